package app.ui.bindings;

import android.view.View;

import com.google.android.material.textfield.TextInputLayout;

import errors.InputErrors;

import kotlin.jvm.internal.Intrinsics;

/**
 * Any click hides the input error of the stored layout, whichever view was clicked.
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
        InputErrors.hideError($view);
    }
}
