/*
 * Abstract binding for the email login form layout. It holds the form and button containers, the
 * text input and its layout, and the login view model variable. inflate builds it from that layout
 * with the default binding component.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.login.LoginEmailViewModel;

public abstract class FragmentFormBinding extends ViewDataBinding {
    public static final int defaultId = 0;

    public final LinearLayout buttonLayout;

    public final LinearLayout formLayout;

    public final TextInputEditText inputEditText;
    public final TextInputLayout inputLayout;

    public LoginEmailViewModel viewModel;

    public FragmentFormBinding(Object bindingComponent, View rootView, LinearLayout formLayout, TextInputEditText inputEditText,
                               TextInputLayout inputLayout, LinearLayout buttonLayout) {
        // Six observable slots are reserved for subclasses to register.
        super(bindingComponent, rootView, 6);
        this.formLayout = formLayout;
        this.inputEditText = inputEditText;
        this.inputLayout = inputLayout;
        this.buttonLayout = buttonLayout;
    }

    public abstract void setViewModel(LoginEmailViewModel viewModel);

    /**
     * Returns the concrete binding created for fragment_login_email, typed as this abstract class.
     */
    public static FragmentFormBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentFormBinding>inflateInternal(inflater, pl.zalvelor.R.layout.fragment_login_email, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
