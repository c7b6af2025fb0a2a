package app.ui.bindings;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import app.input.InputLayoutUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * When the view gains focus, calls InputLayoutUtils.focusEditText on the stored layout. Losing
 * focus does nothing.
 */
public final class InputFocusListener implements View.OnFocusChangeListener {
    public final TextInputLayout textInputLayout;

    public InputFocusListener(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        TextInputLayout $view = this.textInputLayout;
        Intrinsics.checkNotNullParameter($view, "$view");
        if (hasFocus) {
            InputLayoutUtils.focusEditText($view);
        }

    }
}
