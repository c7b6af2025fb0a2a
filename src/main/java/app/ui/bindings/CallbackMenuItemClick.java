/*
 * Reports a delete of one stored event, together with its list, to the callback when a menu entry
 * is clicked. PopupMenuOnClick attaches one of these to every entry it adds, so any entry in that
 * popup triggers the same delete.
 */
package app.ui.bindings;

import android.view.MenuItem;

import app.favourites.EventsState;
import app.favourites.FavouritesEventViewState;
import app.favourites.FavouritesRecordViewState.MenuCallback;

import kotlin.jvm.internal.Intrinsics;

public final class CallbackMenuItemClick implements MenuItem.OnMenuItemClickListener {

    public final MenuCallback callback;
    public final FavouritesEventViewState popupMenuData;
    public final EventsState eventsList;
    public CallbackMenuItemClick(MenuCallback callback, FavouritesEventViewState popupMenuData, EventsState eventsList) {
        this.callback = callback;
        this.popupMenuData = popupMenuData;
        this.eventsList = eventsList;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        MenuCallback $callback = this.callback;
        FavouritesEventViewState $popupMenuData = this.popupMenuData;
        EventsState $eventsList = this.eventsList;
        Intrinsics.checkNotNullParameter($callback, "$callback");
        Intrinsics.checkNotNullParameter($popupMenuData, "$popupMenuData");
        Intrinsics.checkNotNullParameter($eventsList, "$eventsList");
        Intrinsics.checkNotNullParameter(it, "it");
        // The clicked MenuItem is not consulted; only the data captured at construction reaches
        // the callback.
        $callback.onEventDeleted($popupMenuData, $eventsList);
        // Returning true marks the click as handled.
        return true;
    }
}
