/*
 * Shows or hides a view from window insets, depending on whether the soft keyboard is visible.
 * Built from a ConstraintLayout, it sets invertVisibility to false, so the layout is shown while
 * the keyboard is hidden and gone while it shows.
 */
package app.ui.bindings;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisibilityToggleLambda extends Lambda<Unit> implements Function4<View, WindowInsetsCompat, Insets, Insets, Unit> {

    public final View view;
    public final boolean invertVisibility;

    @Override
    public final Unit invoke(View p1, WindowInsetsCompat imeState, Insets p3, Insets p4) {
        Intrinsics.checkNotNullParameter(p1, "<anonymous parameter 0>");
        View $view = VisibilityToggleLambda.this.view;
        boolean invertVisibility = VisibilityToggleLambda.this.invertVisibility;
        // With the flag false, a visible keyboard gives GONE (8) and a hidden one gives VISIBLE
        // (0).
        boolean isVisible = imeState.isVisible(WindowInsetsCompat.Type.ime());

        // Shown only while the IME visibility equals the inversion flag
        $view.setVisibility((isVisible ? invertVisibility : !invertVisibility) ? 0 : 8);
        return Unit.INSTANCE;
    }

    public VisibilityToggleLambda(ConstraintLayout layout) {
        // Arity 4 matches the four parameters of invoke.
        super(4);
        this.view = layout;
        this.invertVisibility = false;
    }
}
