/*
 * Stacks list items in depth by setting each item's translation Z to minus its adapter position.
 * It adds no offsets. Position 0, and views whose holder reports -1, keep their Z; position 3, for
 * example, gets -3.
 */
package app.location;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Places each item below the previous one by lowering its translation Z. */
public final class ElevationItemDecoration extends RecyclerView.ItemDecoration {

    public ElevationItemDecoration(Context context) {
    }

    @Override

    public final void getItemOffsets(
            Rect outRect, View view, RecyclerView parent, RecyclerView.State state
    ) {
        int position = parent.getChildViewHolder(view) != null? (int) parent.getChildViewHolder(view).getAbsoluteAdapterPosition() : -1;
        if (position > 0) {
            view.setTranslationZ(-(float) position);
        }
    }
}
