/*
 * Holds the bottom navigation bar's state for observers: a LiveData list of four BottomBarItem
 * entries (dashboard, search, wish list, notifications), Boolean state flows for visibility and
 * enabled flags, and a shared flow of NavEvent values. selectItem and setBadgeCount never change
 * items in place. They read the current list, build a new list of BottomBarItem copies and set it
 * back, so observers always receive a fresh list. updateVisibility derives the wish-list and
 * notifications flags from the hidden, dashboard and search flags. Several public field pairs
 * refer to the same underlying object, so a write through one name shows through the other.
 */
package pl.zalvelor.ui.bottomBar;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import actions.ViewModelAction;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import app.location.ErrorViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import app.bottombar.state.BottomBarItem;

import pl.zalvelor.R;


public final class BottomBarViewModel extends ViewModel {
    public final ErrorViewModel errorHandler;
    public final ViewModelAction navigator;
    /**
     * dashboardSelected and dashboardVisible are one flow object, so a value set through either
     * name is seen through both; favVisible/favEnabled and
     * notificationsVisible/notificationsEnabled are paired in the same way by the constructor.
     */
    public final MutableStateFlow<Boolean> dashboardSelected;
    public final MutableStateFlow<Boolean> dashboardVisible;
    public final MutableStateFlow<Boolean> hidden;
    public final MutableStateFlow<Boolean> searchVisible;
    public final MutableStateFlow<Boolean> favVisible;
    public final MutableStateFlow<Boolean> favEnabled;
    public final MutableStateFlow<Boolean> notificationsVisible;
    public final MutableStateFlow<Boolean> notificationsEnabled;
    /**
     * items and itemsState are the same LiveData, created in the constructor with the four default
     * items, so it is never null right after construction.
     */
    public final MutableLiveData<List<BottomBarItem>> items;
    public final MutableLiveData itemsState;
    public final MutableSharedFlow<NavEvent> events;
    public final MutableSharedFlow<NavEvent> eventsFlow;
    public final ArrayList<Integer> itemIds;
    public final Integer[] itemIdArray;
    public int selectedIndex;

    public BottomBarViewModel(ErrorViewModel errorHandler) {
        Intrinsics.checkNotNullParameter(errorHandler, "errorHandler");
        this.errorHandler = errorHandler;
        this.navigator = new ViewModelAction(7, this);

        Boolean trueVal = Boolean.TRUE;
        MutableStateFlow dashboardState = StateFlowKt.MutableStateFlow(trueVal);
        this.dashboardSelected = dashboardState;
        this.dashboardVisible = dashboardState;

        this.hidden = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.searchVisible = StateFlowKt.MutableStateFlow(trueVal);
        MutableStateFlow favState = StateFlowKt.MutableStateFlow(trueVal);
        this.favVisible = favState;
        this.favEnabled = favState;

        MutableStateFlow notificationsState = StateFlowKt.MutableStateFlow(trueVal);
        this.notificationsVisible = notificationsState;
        this.notificationsEnabled = notificationsState;

        BottomBarItem[] defaultItems = new BottomBarItem[] {
                new BottomBarItem(R.id.nav_dashboard, R.color.bottomBarHome, R.drawable.ic_home_bar, R.drawable.ic_home_bar_active, false, true, 448),
                new BottomBarItem(R.id.nav_search, R.color.bottomBarSearch, R.drawable.ic_search_bar, R.drawable.ic_search_bar_active, false, false, 496),

                new BottomBarItem(R.id.nav_wish_list, R.color.bottomBarFav, R.drawable.ic_fav_bar, R.drawable.ic_fav_bar_active, true, false, 480),
                new BottomBarItem(R.id.nav_notifications, R.color.bottomBarNotifications, R.drawable.ic_notification_bar, R.drawable.ic_notification_bar_active, true, false, 480)
        };

        MutableLiveData<List<BottomBarItem>> itemsLiveData = new MutableLiveData<>((List<BottomBarItem>) CollectionsKt.listOf(defaultItems));
        this.items = itemsLiveData;
        this.itemsState = itemsLiveData;
        // With no replay and no extra buffer, a value emitted while nothing collects is not kept,
        // and emit suspends until every active collector has taken the value; events and
        // eventsFlow are this one flow.
        MutableSharedFlow eventChannel = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        this.events = eventChannel;
        this.eventsFlow = eventChannel;

        Integer[] ids = new Integer[]{
                R.id.nav_dashboard,
                R.id.nav_search,
                R.id.nav_wish_list,
                R.id.nav_notifications,
                R.id.nav_list
        };
        // Five ids are listed here, including nav_list, while the default item list above holds
        // only four items.
        this.itemIds = CollectionsKt.arrayListOf(ids);

        Integer[] searchIds = new Integer[]{
                R.id.nav_search
        };
        this.itemIdArray = searchIds;
    }

    /**
     * Does nothing when the last item flagged isActive equals the given item. Otherwise it hides
     * any shown error and replaces the list with copies, each told whether it equals the given
     * item.
     */
    public final void selectItem(BottomBarItem bottomBarItem) {
        List<BottomBarItem> currentItems = items.getValue();

        // A list that has not been set is treated as empty, so no item is found and any non-null
        // argument counts as a change.
        if (currentItems == null) {
            currentItems = EmptyList.INSTANCE;
        }
        BottomBarItem found = null;
        // The loop does not stop at the first match, so if several items are active the last one
        // decides the comparison.
        for (BottomBarItem it : currentItems) {
            if (it.isActive) {
                found = it;
            }
        }
        if(!Intrinsics.areEqual(found, bottomBarItem)) {
            errorHandler.hideError();

            MutableLiveData<List<BottomBarItem>> listLiveData = items;
            List<BottomBarItem> value = listLiveData.getValue();

            if (value == null) {
               value = EmptyList.INSTANCE;
            }
            // Sizes the new list to the current list's size, falling back to 10 only for a
            // non-collection iterable.
            ArrayList<BottomBarItem> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(value, 10));
            for (BottomBarItem it : value) {
                // Items are matched with equals, so if the argument equals none of them, every
                // copy gets false and the rebuilt list has no selected item.
                arrayList.add(BottomBarItem.copy(it, Intrinsics.areEqual(it, bottomBarItem), false, 0, false, 479));
            }
            listLiveData.setValue(arrayList);
        }
    }

    /**
     * Every item whose itemId matches gets the new count; non-matching items are added unchanged.
     * When nothing matches, an equal list is still set and observers are notified.
     */
    public final void setBadgeCount(int itemId, int badgeCount) {
        MutableLiveData<List<BottomBarItem>> listLiveData = items;
        List<BottomBarItem> list = listLiveData.getValue();
        if (list == null) {
            list = EmptyList.INSTANCE;
        }

        ArrayList<BottomBarItem> updatedItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (BottomBarItem bottomBarItem : list) {
            if(bottomBarItem.itemId == itemId) {
                // The first copy stores the count, and the second copy below stores the badge
                // flags derived from that stored value.
                bottomBarItem = BottomBarItem.copy(bottomBarItem, false, false, badgeCount, false, 383);

                int count = bottomBarItem.badgeValue;

                // A badge shows only for a positive count on an item that has hasBadge set, and
                // overflow applies only to a shown badge above 99. For example, 150 with hasBadge
                // gives visible and overflow, 99 gives visible only, and 0 or a missing hasBadge
                // gives neither.
                boolean showBadge = count > 0 && bottomBarItem.hasBadge;
                boolean overflow = count > 99;

                boolean badgeVisible = showBadge;
                boolean badgeOverflow = overflow;
                if (!showBadge) {
                    badgeOverflow = false;
                    badgeVisible = false;
                } else if (!overflow) {
                    badgeOverflow = false;
                }
                bottomBarItem = BottomBarItem.copy(bottomBarItem, false, badgeVisible, 0, badgeOverflow, 191);
            }
            updatedItems.add(bottomBarItem);
        }
        listLiveData.setValue(updatedItems);
    }

    public final void updateVisibility() {
        // Because favVisible and notificationsVisible share objects with favEnabled and
        // notificationsEnabled, these writes set the enabled flags too. For example, hidden false
        // with dashboardSelected true makes the wish-list flags true.
        favVisible.setValue(!(Boolean) hidden.getValue() && (Boolean) dashboardSelected.getValue());
        notificationsVisible.setValue(!(Boolean) hidden.getValue() && (Boolean) searchVisible.getValue());
    }

    public abstract static class NavEvent {

        /**
         * Navigation request carrying a destination id and optional extras. equals and hashCode
         * make two requests with the same id and the same Bundle reference equal.
         */
        public static final class Navigate extends NavEvent {
            public final int itemId;
            public final Bundle extras;

            public Navigate(int itemId, Bundle extras) {
                this.itemId = itemId;
                this.extras = extras;
            }

            @Override
            public final String toString() {
                return new StringBuilder("Navigate(itemId=").append(this.itemId).append(", extras=").append(this.extras)
                        .append(')').toString();
            }

            @Override
            public final boolean equals(Object o) {
                if (this == o) {
                    return true;
                }
                if (!(o instanceof Navigate)) {
                    return false;
                }
                Navigate e = (Navigate) o;
                if (this.itemId != e.itemId) {
                    return false;
                }
                // Bundle does not override equals, so extras match only when both are the same
                // object or both are null.
                return Intrinsics.areEqual(this.extras, e.extras);
            }

            @Override
            public final int hashCode() {
                // Combines the id hash times 31 with the extras hash, using 0 for null extras; for
                // example, id 5 with null extras gives 155.
                int y = Integer.hashCode(this.itemId) * 31;
                Bundle bundle = this.extras;
                return y + (bundle == null ? 0 : bundle.hashCode());
            }
        }

    }
}
