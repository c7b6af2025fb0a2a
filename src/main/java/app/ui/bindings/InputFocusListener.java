package app.ui.bindings;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import errors.InputErrors;

import kotlin.jvm.internal.Intrinsics;

/**
 * When the view gains focus, hides the input error of the stored layout. Losing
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
            InputErrors.hideError($view);
        }

    }
}
