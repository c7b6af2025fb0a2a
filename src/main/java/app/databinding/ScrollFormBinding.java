/*
 * Abstract data-binding base for a scrolling search form. It holds a root ConstraintLayout, a
 * NestedScrollView, a text input, an action button, an image, a separator and a title, and is
 * bound to an AgentsSearchViewModel through setViewModel, which concrete bindings implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import ui.agents.AgentsSearchViewModel;

public abstract class ScrollFormBinding extends ViewDataBinding {

    /**
     * Constant 0, set in the static initializer.
     */
    public static final int NO_ID;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final NestedScrollView agentSearchNestedScrollView;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final MaterialButton actionButton;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final View separatorView;
    @NonNull
    public final TextView titleView;
    @Nullable
    public AgentsSearchViewModel viewModel;

    /**
     * Each view argument is stored as-is in its final field; nothing is checked here.
     */
    public ScrollFormBinding(@NonNull Object bindingComponent, @NonNull View root, @NonNull ConstraintLayout rootLayout,
                             @NonNull NestedScrollView scrollView, @NonNull TextInputLayout inputLayout,
                             @NonNull MaterialButton actionButton, @NonNull ImageView imageView,
                             @NonNull View separatorView, @NonNull TextView titleView) {
        // Two observable local fields are reserved for the concrete binding.
        super(bindingComponent, root, 2);
        this.rootLayout = rootLayout;
        this.agentSearchNestedScrollView = scrollView;
        this.inputLayout = inputLayout;
        this.actionButton = actionButton;
        this.imageView = imageView;
        this.separatorView = separatorView;
        this.titleView = titleView;
    }

    public abstract void setViewModel(@Nullable AgentsSearchViewModel viewModel);

    static {
        NO_ID = 0;
    }
}
