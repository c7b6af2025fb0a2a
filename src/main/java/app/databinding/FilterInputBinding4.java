/*
 * Binding base for a text input row. It keeps the input layout, a divider and the container, and
 * declares three observable field slots to the data binding base. Storing the view model is left
 * to subclasses through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import app.login.LoginEmailViewModel2;

public abstract class FilterInputBinding4 extends ViewDataBinding {
    public static final int DEFAULT_INDEX = 0;
    public final View divider;
    public final LinearLayout input;
    public final TextInputLayout inputLayout;
    public LoginEmailViewModel2 mViewModel;

    public FilterInputBinding4(Object obj, View view, TextInputLayout textInputLayout, View dividerView, LinearLayout inputContainer) {
        super(obj, view, 3);
        this.inputLayout = textInputLayout;
        this.divider = dividerView;
        this.input = inputContainer;
    }

    public abstract void setViewModel(LoginEmailViewModel2 viewModel);
}
