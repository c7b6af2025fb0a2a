/*
 * Turns menu items and sub-menus into platform MenuItem and SubMenu wrappers, caching one wrapper
 * per source object so that repeated calls return the same instance. Both caches start null and
 * are created on first use. Objects of any other type pass through unchanged.
 */
package menu;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

import r.h_2;

public abstract class BaseMenuWrapper {

    public final Context context;

    /**
     * Keyed by the g0.b_2 item; stays null until wrapMenuItem first receives such an item.
     */
    public h_2<g0.b_2, MenuItem> menuItems;

    public h_2<g0.c_2, SubMenu> subMenus;

    public BaseMenuWrapper(Context context) {
        this.context = context;
    }

    // Reuses one cached wrapper per support menu item.
    public final MenuItem wrapMenuItem(MenuItem menuItem) {
        if (menuItem instanceof g0.b_2) {
            g0.b_2 supportItem = (g0.b_2) menuItem;
            if (this.menuItems == null) {
                this.menuItems = new h_2<>();
            }
            // A missing entry reads as null, which leads to creation; the new wrapper is stored
            // before it is returned, so the next lookup finds it.
            MenuItem orDefault = this.menuItems.getOrDefault(menuItem, null);
            if (orDefault == null) {
                MenuItem menuItemWrapperICS = new MenuItemWrapperICS(this.context, supportItem);
                this.menuItems.put(supportItem, menuItemWrapperICS);
                return menuItemWrapperICS;
            }
            return orDefault;
        }
        return menuItem;
    }

    // Reuses one cached wrapper per support sub-menu.
    public final SubMenu wrapSubMenu(SubMenu subMenu) {
        if (subMenu instanceof g0.c_2) {
            g0.c_2 supportSubMenu = (g0.c_2) subMenu;
            if (this.subMenus == null) {
                this.subMenus = new h_2<>();
            }
            SubMenu orDefault = this.subMenus.getOrDefault(supportSubMenu, null);
            if (orDefault == null) {
                // Sub-menu wrappers get the same context as item wrappers.
                SubMenuWrapper subMenuWrapper = new SubMenuWrapper(this.context, supportSubMenu);
                this.subMenus.put(supportSubMenu, subMenuWrapper);
                return subMenuWrapper;
            }
            return orDefault;
        }
        return subMenu;
    }
}
