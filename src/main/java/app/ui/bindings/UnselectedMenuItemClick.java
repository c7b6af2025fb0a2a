/*
 * Passes a captured MenuItem2 to a listener when an unselected popup entry is clicked;
 * SelectableMenuPopup uses it for each entry other than the selected one.
 */
package app.ui.bindings;

import android.view.MenuItem;

import app.bottombar.state.MenuItem2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UnselectedMenuItemClick implements MenuItem.OnMenuItemClickListener {

    public final Function1 listener;
    public final MenuItem2 menuItem;
    public UnselectedMenuItemClick(Function1 listener, MenuItem2 menuItem) {
        this.listener = listener;
        this.menuItem = menuItem;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        Function1 $listener = this.listener;
        MenuItem2 $item = this.menuItem;
        Intrinsics.checkNotNullParameter($item, "$item");
        Intrinsics.checkNotNullParameter(it, "it");
        // A null listener makes the click a no-op, but the click still counts as handled.
        if ($listener != null) {
            $listener.invoke($item);
        }
        return true;
    }
}
