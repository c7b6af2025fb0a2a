/*
 * Draws a red-style delete backdrop and a trash icon behind a list item while it is swiped. The
 * constructor looks up both drawables by resource name at runtime and derives the icon geometry
 * from a 23 dp margin. onChildDraw paints the background across the uncovered strip and scales the
 * icon down until the swipe passes the action width. getSwipeThreshold turns that same width into
 * a fraction of the item. The class stays abstract, so subclasses supply the movement flags and
 * onSwiped handling that ItemTouchHelper.Callback requires.
 */
package app.location;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelpers;

/**
 * Swipe callback that draws a delete background and a trash icon behind the swiped item.
 */
public abstract class SwipeToDeleteCallback extends ItemTouchHelper.Callback {
    public Context context;
    public final Drawable background;
    public final Drawable icon;
    public final Paint paint;
    public final int iconMargin;
    public final int iconWidth;
    public final int iconHeight;
    public final int actionWidth;

    public SwipeToDeleteCallback(Context context) {
        this.context = context;
        Paint paint = new Paint();
        // CLEAR mode erases pixels instead of painting them; it is used for the cancelled-swipe
        // case.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.paint = paint;
        Context backgroundContext = this.context;
        // getIdentifier resolves the drawable by name at runtime; the intrinsic-size reads below
        // assume the icon was found.
        int resource = backgroundContext.getResources().getIdentifier("bg_swipe_to_delete", "drawable", this.context.getPackageName());
        this.background = ContextCompat.getDrawable(backgroundContext, resource);
        Context iconContext = this.context;
        int resource2 = iconContext.getResources().getIdentifier("ic_trash", "drawable", this.context.getPackageName());
        this.icon = ContextCompat.getDrawable(iconContext, resource2);

        this.iconWidth = this.icon.getIntrinsicWidth();
        this.iconHeight = this.icon.getIntrinsicHeight();
        this.iconMargin = (int) AppHelpers.dpToPx(this.context, 23.0F);
        // Width the action needs: a margin on each side of the icon. At density 2 with a 48 px
        // icon, this gives 46·2 + 48 = 140 px.
        this.actionWidth = this.iconMargin * 2 + this.iconWidth;
    }

    @Override
    public final void onChildDraw(
            Canvas c,
            RecyclerView recyclerView,
            RecyclerView.ViewHolder viewHolder,
            float dX,
            float dY,
            int actionState,
            boolean isCurrentlyActive
    ) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        View itemView = viewHolder.itemView;
        int itemHeight = itemView.getHeight();
        // No offset and no finger down means the swipe was released back to rest.
        boolean isCanceled = dX == 0.0F && !isCurrentlyActive;

        if (isCanceled) {
            // Erases the strip from right + dX to the right edge with the CLEAR paint.
            c.drawRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(),
                    itemView.getBottom(), this.paint);

            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        } else {
            int iconMargin = this.iconMargin;
            // Centres the icon vertically. A 200 px item with a 48 px icon gives a top of itemTop
            // + 76.
            int iconTop = itemView.getTop() + (itemHeight - this.iconHeight) / 2;

            int iconBottom = iconTop + this.iconHeight;
            int iconLeft = itemView.getRight() - iconMargin - this.iconWidth;

            int iconRight = itemView.getRight() - iconMargin;
            Drawable drawable = this.background;
            // For a leftward swipe dX is negative, so right + dX lies left of the edge. The extra
            // 10 px carries the background slightly under the moving item.
            drawable.setBounds(itemView.getRight() + (int) dX - 10, itemView.getTop(), itemView.getRight(), itemView.getBottom());

            this.background.draw(c);
            // Shrink the icon until the swipe passes the action area
            if (Math.abs(dX) < this.actionWidth + 10) {
                // Insets of 30% per side leave the icon at 40% of its size; a 48 px icon is inset
                // 14 px per side and drawn 20 px wide.
                int offset = (int) (this.iconWidth * 0.3);
                int offsetFab = (int) (this.iconHeight * 0.3);
                drawable = this.icon;
                drawable.setBounds(iconLeft + offset, iconTop + offsetFab, iconRight - offset, iconBottom - offsetFab);
            } else {
                drawable = this.icon;
                drawable.setBounds(iconLeft, iconTop, iconRight, iconBottom);
            }
            this.icon.draw(c);
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
    }


    // Fraction of the item width covered by the delete action
    @Override
    public final float getSwipeThreshold(RecyclerView.ViewHolder viewHolder) {
        View itemView = viewHolder.itemView;

        // With actionWidth 140 and a 1080 px item, about 0.13 of the width must be swiped before
        // the swipe counts.
        return (float) this.actionWidth / (float) itemView.getWidth();
    }

    /**
     * Defers to the base class to reset the item view in clearView.
     */
    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Returning false means items are never moved by dragging.
        return false;
    }
}
