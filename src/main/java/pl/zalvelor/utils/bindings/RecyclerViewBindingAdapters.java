package pl.zalvelor.utils.bindings;

import android.view.View;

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
        setItemSpacing(view, spacing, null);
    }

    /**
     * Horizontal list: spacing to the right of each item, lastSpacing to the right of the last one
     * (null leaves the last without a gap). Sizes are in pixels.
     */
    // The gallery and map list bindings space their items under this name.
    public static void setSpacing(RecyclerView view, float spacing, Float lastSpacing) {
        setItemSpacing(view, spacing, lastSpacing);
    }

    public static void setItemSpacing(RecyclerView view, float spacing, Float lastSpacing) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.addItemDecoration(new SpacingItemDecoration(view.getContext(), spacing, lastSpacing, false));
    }

    /**
     * Horizontal slider: each item, as it is attached, takes ratio of the list's width, so the next
     * item peeks in (0.8 leaves a fifth of the width for it).
     */
    // The dashboard binding sets its slider widths under this name.
    public static void setItemWidthModifier(RecyclerView view, float ratio) {
        setItemWidthRatio(view, ratio);
    }

    public static void setItemWidthRatio(RecyclerView view, float ratio) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(View child) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                params.width = (int) (view.getWidth() * ratio);
                child.setLayoutParams(params);
            }

            @Override
            public void onChildViewDetachedFromWindow(View child) {
            }
        });
    }
}
