/*
 * Base for menu popups: measures how wide the item list needs to be, checks for icons, and turns a
 * list click into a call on the wrapped menu adapter. Subclasses supply display settings through
 * the abstract setters. c and k always answer false, and e does nothing.
 */
package menu;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.view.menu.h_2;
import androidx.appcompat.view.menu.j_2;

public abstract class MenuPopup implements ShowableMenu, j_2, AdapterView.OnItemClickListener {

    public Rect bounds;

    // Returns the widest item width, capped at maxAllowedWidth.
    public static int measureContentWidth(androidx.appcompat.view.menu.e_2 adapter, Context context, int maxAllowedWidth) {
        FrameLayout frameLayout;
        // Both specs have size 0 and mode 0, which MeasureSpec defines as UNSPECIFIED, so each row
        // reports its natural width.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        View itemView = null;
        FrameLayout parent = null;
        int itemType = 0;
        int maxWidth = 0;
        for (int i = 0; i < count; i++) {
            int itemViewType = adapter.getItemViewType(i);
            // A previous view is offered for reuse only while the view type stays the same; a
            // change drops it, so getView receives null.
            if (itemViewType != itemType) {
                itemView = null;
                itemType = itemViewType;
            }
            // One FrameLayout is created on the first pass and then reused as the parent for every
            // row.
            if (parent == null) {
                frameLayout = new FrameLayout(context);
            } else {
                frameLayout = parent;
            }
            itemView = adapter.getView(i, itemView, frameLayout);
            itemView.measure(makeMeasureSpec, makeMeasureSpec2);
            int measuredWidth = itemView.getMeasuredWidth();
            // Stops once a row reaches the cap. For a cap of 300 and widths 120 then 310, it
            // returns 300 without measuring further rows. An empty adapter returns 0.
            if (measuredWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
            parent = frameLayout;
        }
        return maxWidth;
    }

    public static boolean hasVisibleIcon(androidx.appcompat.view.menu.f_2 menu) {
        int size = menu.size();
        // Hidden items are skipped, and an empty menu gives false.
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean c(h_2 item) {
        return false;
    }

    @Override
    public final void e(Context context, androidx.appcompat.view.menu.f_2 menu) {
    }

    @Override
    public final boolean k(h_2 item) {
        return false;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // The clicked item is taken from the outer adapter, whose positions count header rows,
        // while the header wrapper is peeled off to reach the menu adapter.
        ListAdapter adapter = (ListAdapter) adapterView.getAdapter();
        androidx.appcompat.view.menu.e_2 wrappedAdapter = adapter instanceof HeaderViewListAdapter ? (androidx.appcompat.view.menu.e_2) ((HeaderViewListAdapter) adapter).getWrappedAdapter() : (androidx.appcompat.view.menu.e_2) adapter;
        // Passes 4 as the last argument when this popup is a b_2, otherwise 0.
        wrappedAdapter.s.q((MenuItem) adapter.getItem(position), this, !(this instanceof androidx.appcompat.view.menu.b_2) ? 0 : 4);
    }

    public abstract void setAnchorView(View anchor);

    public abstract void setDropDownGravity(int gravity);

    public abstract void setForceShowIcon(boolean forceShow);

    public abstract void setHorizontalOffset(int offset);

    public abstract void setMenu(androidx.appcompat.view.menu.f_2 menu);

    public abstract void setModal(boolean modal);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener onDismissListener);

    public abstract void setVerticalOffset(int offset);
}
