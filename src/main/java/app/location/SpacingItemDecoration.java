/*
 * Adds spacing after each RecyclerView item: a bottom offset when vertical, a right offset
 * otherwise. The last item, meaning position itemCount - 1, uses lastSpacing instead of spacing
 * when lastSpacing is non-null.
 */
package app.location;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppHelpers;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    public final Context context;
    public final float spacing;
    public final Float lastSpacing;
    public final boolean vertical;
    /**
     * While this is false, spacing values are taken as pixels and rounded with roundToInt (7.5
     * becomes 8); otherwise they pass through dpToPx.
     */
    public final boolean dpUnits = false;

    public SpacingItemDecoration(Context context, float spacing, Float lastSpacing, boolean vertical) {
        this.context = context;
        this.spacing = spacing;
        this.lastSpacing = lastSpacing;
        this.vertical = vertical;
    }

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // -1 when the view has no holder. That never matches the last position in a non-empty
        // list, so such views get the regular spacing.
        int itemPosition = parent.getChildViewHolder(view) != null? (int) parent.getChildViewHolder(view).getAbsoluteAdapterPosition() : -1;
        if (this.vertical) {
            // In vertical mode a null lastSpacing gives the last item the regular spacing.
            if (this.lastSpacing != null && itemPosition == state.getItemCount() - 1) {
                if (!this.dpUnits)
                    outRect.bottom = kotlin.math.MathKt.roundToInt(this.lastSpacing);
                 else {
                    Context context = this.context;
                    outRect.bottom = (int)AppHelpers.dpToPx(context, this.lastSpacing);
                }
            } else {
                if (!this.dpUnits)
                    outRect.bottom = kotlin.math.MathKt.roundToInt(this.spacing);
                 else {
                    Context context = this.context;
                    outRect.bottom = (int)AppHelpers.dpToPx(context, this.spacing);
                }
            }
        } else {
            if (itemPosition == state.getItemCount() - 1) {
                Float lastSpacing = this.lastSpacing;
                // In horizontal mode a null lastSpacing returns without touching outRect, so the
                // last item gets no added right offset from this decoration.
                if (lastSpacing == null) {
                    return;
                }
                if (!dpUnits)
                    outRect.right = kotlin.math.MathKt.roundToInt(lastSpacing);
                 else {
                    outRect.right = (int)AppHelpers.dpToPx(this.context, this.lastSpacing.floatValue());
                }
            } else {
                if (!this.dpUnits)
                    outRect.right = kotlin.math.MathKt.roundToInt(this.spacing);
                 else {
                    outRect.right = (int)AppHelpers.dpToPx(this.context, this.spacing);
                }
            }
        }
    }}
