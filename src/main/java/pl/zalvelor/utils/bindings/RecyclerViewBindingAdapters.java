package pl.zalvelor.utils.bindings;

import androidx.recyclerview.widget.RecyclerView;

import app.location.SpacingItemDecoration;

import kotlin.jvm.internal.Intrinsics;

/**
 * Item spacing for the app's lists, reached through the binding component.
 */
public final class RecyclerViewBindingAdapters {

    /**
     * Vertical list: itemSpace below each item, lastItemSpace below the last one (null keeps
     * itemSpace there). Sizes are in pixels.
     */
    public static void setItemSpace(RecyclerView view, float itemSpace, Float lastItemSpace) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.addItemDecoration(new SpacingItemDecoration(view.getContext(), itemSpace, lastItemSpace, true));
    }

    /**
     * Horizontal list: spacing to the right of each item but the last. Sizes are in pixels.
     */
    public static void setItemSpacing(RecyclerView view, float spacing) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.addItemDecoration(new SpacingItemDecoration(view.getContext(), spacing, null, false));
    }
}
