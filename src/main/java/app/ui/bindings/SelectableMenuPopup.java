/*
 * Shows a popup of choices anchored at a view each time it is clicked, marking the currently
 * selected choice. The entry equal to selectedMenuItem gets an orange title and a
 * MenuItemSelectClick; every other entry gets an icon and an UnselectedMenuItemClick. Both kinds
 * pass their own MenuItem2 to the same listener.
 */
package app.ui.bindings;

import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.ContextThemeWrapper;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import pl.zalvelor.R;

import app.bottombar.state.MenuItem2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class SelectableMenuPopup implements View.OnClickListener {

    public final View view;
    public final MenuItem2[] menuItems;
    public final MenuItem2 selectedMenuItem;
    public final Function1 listener;

    public SelectableMenuPopup(View view, Function1 listener, MenuItem2 selectedMenuItem, MenuItem2[] menuItems) {
        this.view = view;
        this.menuItems = menuItems;
        this.selectedMenuItem = selectedMenuItem;
        this.listener = listener;
    }

    @Override
    public final void onClick(View v) {
        View $view = this.view;
        MenuItem2[] $menuItems = this.menuItems;
        MenuItem2 $selectedMenuItem = this.selectedMenuItem;
        Function1 $listener = this.listener;
        Intrinsics.checkNotNullParameter($view, "$view");
        Intrinsics.checkNotNullParameter($menuItems, "$menuItems");
        // The listener is not checked and may be null; the entry click handlers then do nothing.
        Intrinsics.checkNotNullParameter($selectedMenuItem, "$selectedMenuItem");
        ContextThemeWrapper wrapper = new ContextThemeWrapper($view.getContext(), R.style.PopupMenu);
        PopupMenu menu = new PopupMenu(wrapper, $view);

        for (MenuItem2 it : $menuItems) {
            MenuItem item;
            // equals decides selection, so several equal entries are all tinted, and no entry is
            // tinted if none matches.
            if (it.equals($selectedMenuItem)) {
                // The selected entry is tinted orange
                SpannableString title = new SpannableString((CharSequence)it.label);
                // Passing a null theme resolves the color from resources alone, without the view's
                // theme.
                ForegroundColorSpan colorSpan = new ForegroundColorSpan($view.getContext().getResources().getColor(R.color.orange, null));
                // The span covers the whole title, from 0 to its length.
                title.setSpan(colorSpan, 0, title.length(), 0);
                item = menu.getMenu().add(0, 0, 0, (CharSequence)title);
                item.setOnMenuItemClickListener((MenuItem.OnMenuItemClickListener)(new MenuItemSelectClick($listener, it)));
            } else {
                item = menu.getMenu().add(0, 0, 0, (CharSequence)it.label);
                // Only unselected entries get this icon; the selected one has none.
                item.setIcon($view.getContext().getDrawable(R.drawable.ad_ic_access));
                item.setOnMenuItemClickListener((MenuItem.OnMenuItemClickListener)(new UnselectedMenuItemClick($listener, it)));
            }
        }

        // Throws IllegalStateException when the popup has no anchor
        menu.show();
    }
}
