package pl.zalvelor.utils;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Grid of one span per pixel of the width the list has: with a span size lookup that gives each
 * item its measured width in pixels (TextWidthSpanSizeLookup), items of different widths fill a row
 * side by side and wrap to the next row when the width is used up.
 */
public final class StaggeredGridLayoutManagerNO extends GridLayoutManager {

    public StaggeredGridLayoutManagerNO(Context context, int availableWidth) {
        super(context, availableWidth);
    }
}
