package app.ui.bindings;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.input.InputLayoutUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any click calls InputLayoutUtils.focusEditText on the stored layout, whichever view was clicked.
 */
public final class ClickFocusListener implements View.OnClickListener {

    public final TextInputLayout textInputLayout;
    public ClickFocusListener(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onClick(View view) {
        TextInputLayout $view = this.textInputLayout;
        Intrinsics.checkNotNullParameter($view, "$view");
        InputLayoutUtils.focusEditText($view);
    }
}
