/*
 * Adapts a g0.c_2 sub-menu to the platform SubMenu interface by forwarding each header and icon
 * call to it. Every setter returns the wrapper rather than the wrapped object, so chained calls
 * keep going through this class.
 */
package menu;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MenuItem;
import android.view.SubMenu;
import android.view.View;

public final class SubMenuWrapper extends MenuWrapper implements SubMenu {

    /**
     * The same object is also passed to the superclass; it is kept here typed as g0.c_2 for the
     * SubMenu-only calls.
     */
    public final g0.c_2 subMenu;

    public SubMenuWrapper(Context context, g0.c_2 subMenu) {
        super(context, subMenu);
        this.subMenu = subMenu;
    }

    @Override // android.view.SubMenu
    public final void clearHeader() {
        this.subMenu.clearHeader();
    }

    @Override // android.view.SubMenu
    public final MenuItem getItem() {
        // The sub-menu's item goes through wrapMenuItem instead of being returned raw, so callers
        // get it from the wrapper side.
        return wrapMenuItem(this.subMenu.getItem());
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderIcon(int iconRes) {
        this.subMenu.setHeaderIcon(iconRes);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderTitle(int titleRes) {
        this.subMenu.setHeaderTitle(titleRes);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderView(View view) {
        this.subMenu.setHeaderView(view);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setIcon(int iconRes) {
        this.subMenu.setIcon(iconRes);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderIcon(Drawable drawable) {
        this.subMenu.setHeaderIcon(drawable);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setHeaderTitle(CharSequence charSequence) {
        this.subMenu.setHeaderTitle(charSequence);
        return this;
    }

    @Override // android.view.SubMenu
    public final SubMenu setIcon(Drawable drawable) {
        this.subMenu.setIcon(drawable);
        return this;
    }
}
