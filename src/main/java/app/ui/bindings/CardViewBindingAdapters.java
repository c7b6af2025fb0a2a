/*
 * Sets a card's background from a color resource id, resolved to a color value through the view's
 * context.
 */
package app.ui.bindings;

import androidx.cardview.widget.CardView;

import kotlin.jvm.internal.Intrinsics;

public final class CardViewBindingAdapters {

    public static void bindCardBackgroundColor(CardView view, int color) {
        Intrinsics.checkNotNullParameter(view, "view");
        view.setCardBackgroundColor(view.getContext().getColor(color));
    }
}
