/*
 * Shows a popup listing each MenuItem2 label every time the card is clicked; choosing an entry
 * passes that MenuItem2 to the listener.
 */
package app.ui.bindings;

import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;

import pl.zalvelor.R;

import app.bottombar.state.MenuItem2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleMenuPopup implements View.OnClickListener {
    public final View view;
    public final MenuItem2[] menuItems;
    public final Function1 listener;

    /**
     * Takes a CardView but stores it as a plain View, which is all the popup needs as anchor and
     * context source.
     */
    public SimpleMenuPopup(CardView view, MenuItem2[] menuItems, Function1 listener) {
        this.view = view;
        this.menuItems = menuItems;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        View $view = this.view;
        MenuItem2[] $menuItems = this.menuItems;
        Function1 $listener = this.listener;
        Intrinsics.checkNotNullParameter($view, "$view");
        // The listener is not checked here; MenuItemSelectClick skips a null one.
        Intrinsics.checkNotNullParameter($menuItems, "$menuItems");
        ContextThemeWrapper wrapper = new ContextThemeWrapper($view.getContext(), R.style.PopupMenu);
        PopupMenu menu = new PopupMenu(wrapper, $view);

        // An empty array still shows a popup, just one with no entries.
        for (MenuItem2 it : $menuItems) {
            MenuItem item = menu.getMenu().add(0, 0, 0, (CharSequence)it.label);
            item.setOnMenuItemClickListener((MenuItem.OnMenuItemClickListener)(new MenuItemSelectClick($listener, it)));
        }

        // Throws IllegalStateException when the popup has no anchor
        menu.show();
    }
}
