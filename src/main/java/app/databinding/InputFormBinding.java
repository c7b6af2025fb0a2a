/*
 * Abstract data-binding base for a form with an action button, a text input layout, a separator
 * view and a content layout. It is bound to a LoginPasswordViewModel through setViewModel, which
 * concrete bindings implement.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import app.login.LoginPasswordViewModel;

public abstract class InputFormBinding extends ViewDataBinding {

    /**
     * Constant 0, assigned in the static initializer rather than inline.
     */
    public static final int NO_ID;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final View separatorView;
    @NonNull
    public final LinearLayout contentLayout;
    @Nullable
    public LoginPasswordViewModel viewModel;

    public InputFormBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull MaterialButton actionButton,
                            @NonNull TextInputLayout inputLayout, @NonNull View separatorView, @NonNull LinearLayout contentLayout) {
        // The 5 is the number of observable local fields the concrete binding may register.
        super(bindingComponent, root, 5);
        this.actionButton = actionButton;
        this.inputLayout = inputLayout;
        this.separatorView = separatorView;
        this.contentLayout = contentLayout;
    }

    public abstract void setViewModel(@Nullable LoginPasswordViewModel viewModel);

    static {
        NO_ID = 0;
    }
}
