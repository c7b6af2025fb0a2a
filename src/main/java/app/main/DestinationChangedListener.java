/*
 * Keeps the bottom bar and the keyboard behaviour in step with navigation. Each time the
 * controller reaches a new destination, the listener takes one of two paths. On a dialog
 * destination it stops the window from resizing for the keyboard. Otherwise it marks whether the
 * destination is one of the bar's items, uses the destination id and its arguments to pick which
 * tab to select, records the id and asks the bar model to recompute its visibility. All of this
 * reads and writes the state of MainActivity's BottomBarViewModel: itemIds, items,
 * dashboardSelected and selectedIndex.
 */
package app.main;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.List;

import pl.zalvelor.MainActivity;
import pl.zalvelor.R;
import pl.zalvelor.ui.bottomBar.BottomBarViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.bottombar.state.BottomBarItem;

public final class DestinationChangedListener
        implements NavController.OnDestinationChangedListener
{

    public final MainActivity activity;

    public DestinationChangedListener(MainActivity activity)
    {
        this.activity = activity;
    }


    @Override
    public void onDestinationChanged(@NonNull NavController controller,
                                     @NonNull NavDestination destination,
                                     @Nullable Bundle arguments)
    {
        // Reads the controller's current destination rather than the passed one. On a "dialog"
        // destination the keyboard must not resize the window, and the bottom bar state is left as
        // it was.
        NavDestination breadDestination = activity.getNavController().getCurrentDestination();
        if (breadDestination != null &&
                Intrinsics.areEqual(breadDestination.getNavigatorName(),
                        "dialog"))
        {
            activity.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        } else {
            BottomBarViewModel model = activity.getBottomBarViewModel();
            int id = destination.getId();

            // Only destinations listed in itemIds set dashboardSelected and may change the
            // selected tab. Any other destination clears dashboardSelected and skips selection.
            if (model.itemIds.contains(id)) {
                model.dashboardSelected.setValue(true);

                Integer requiredId = id;

                // Null arguments are read as Bundle.EMPTY, so each flag is false when no bundle
                // came with the destination. searchCriteria and notification count only by being
                // non-null, whatever their value.
                boolean hasSearchOnly = (arguments != null ? arguments : Bundle.EMPTY).get("searchCriteria") != null;
                boolean hasNotificationSearch = (arguments != null ? arguments : Bundle.EMPTY).get("notification") != null;
                boolean ignoreNavBarSwitch = (arguments != null ? arguments : Bundle.EMPTY).getBoolean("ignoreNavBarSwitch", false);

                // A list opened from a notification or a search selects that tab instead
                if (id == R.id.nav_list) {
                    // The notification check comes first, so a nav_list destination that carries
                    // both a notification and searchCriteria selects nav_notifications, not
                    // nav_search.
                    if (hasNotificationSearch) {
                        requiredId = R.id.nav_notifications;
                    } else if (hasSearchOnly) {
                        requiredId = R.id.nav_search;
                    }
                }

                // ignoreNavBarSwitch overrides the remapping above. With it set, no item is
                // selected and the bar keeps its current selection, though dashboardSelected has
                // already been set to true.
                if (ignoreNavBarSwitch)
                    requiredId = null;

                if (requiredId != null) {
                    List<BottomBarItem> items =
                            model.items.getValue();
                    if (items == null) items = CollectionsKt.emptyList();
                    // Each item whose itemId matches is passed to selectItem. If items holds no
                    // value it counts as an empty list, and then nothing is selected.
                    for (BottomBarItem item : items) {
                        boolean requiredIdSelected = (item.itemId == requiredId);
                        if (requiredIdSelected) {
                            model.selectItem(item);
                        }
                    }
                }
            } else {
                model.dashboardSelected.setValue(false);
            }

            // selectedIndex gets the raw destination id, not the remapped requiredId. It is set
            // for destinations outside the bar too, before updateVisibility runs.
            model.selectedIndex = id;
            model.updateVisibility();
            // Restores resizing for every non-dialog destination, replacing the ADJUST_NOTHING a
            // dialog destination may have set.
            activity.getWindow().setSoftInputMode(
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
    }
}
