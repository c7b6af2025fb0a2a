/*
 * Builds and shows a popup menu of note actions each time its anchor view is clicked. Each entry's
 * label comes from NoteActions.menuItems, and each entry gets a CallbackMenuItemClick that reports
 * the same event and list to the callback as a delete. A new popup is built on every click;
 * nothing is kept between clicks.
 */
package app.ui.bindings;

import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import java.util.Iterator;

import pl.zalvelor.R;

import app.bottombar.state.MenuItem2;
import app.favourites.EventsState;
import app.favourites.FavouritesEventViewState;
import app.favourites.FavouritesRecordViewState.MenuCallback;
import app.favourites.NoteActions;

import kotlin.jvm.internal.Intrinsics;

public final class PopupMenuOnClick implements View.OnClickListener {

    public final View view;
    public final NoteActions menuItems;
    public final MenuCallback callback;
    public final FavouritesEventViewState popupMenuData;
    public final EventsState eventsList;
    public PopupMenuOnClick(View view, NoteActions menuItems, MenuCallback callback, FavouritesEventViewState popupMenuData, EventsState eventsList) {
        this.view = view;
        this.menuItems = menuItems;
        this.callback = callback;
        this.popupMenuData = popupMenuData;
        this.eventsList = eventsList;
    }

    @Override
    public final void onClick(View v) {
        View $view = this.view;
        NoteActions $menuItems = this.menuItems;
        MenuCallback $callback = this.callback;
        FavouritesEventViewState $popupMenuData = this.popupMenuData;
        EventsState $eventsList = this.eventsList;
        Intrinsics.checkNotNullParameter($view, "$view");
        Intrinsics.checkNotNullParameter($menuItems, "$menuItems");
        Intrinsics.checkNotNullParameter($callback, "$callback");
        Intrinsics.checkNotNullParameter($popupMenuData, "$popupMenuData");
        Intrinsics.checkNotNullParameter($eventsList, "$eventsList");
        // The popup takes the PopupMenu style through a themed wrapper around the anchor's
        // context.
        ContextThemeWrapper wrapper = new ContextThemeWrapper($view.getContext(), R.style.PopupMenu);
        PopupMenu menu = new PopupMenu(wrapper, $view);
        // An empty list still yields a popup, just one with no entries.
        Iterator<MenuItem2> iterator = $menuItems.menuItems.iterator();

        while(iterator.hasNext()) {
            MenuItem2 it = iterator.next();
            // Group, id and order are all 0, so entries cannot be told apart by id; their own
            // listeners carry the meaning.
            MenuItem item = menu.getMenu().add(0, 0, 0, (CharSequence)it.label);
            // Each entry gets its own listener object, but all of them hold the same callback,
            // event and list.
            item.setOnMenuItemClickListener((MenuItem.OnMenuItemClickListener)(new CallbackMenuItemClick($callback, $popupMenuData, $eventsList)));
        }

        // Throws IllegalStateException when the popup has no anchor
        menu.show();
    }
}
