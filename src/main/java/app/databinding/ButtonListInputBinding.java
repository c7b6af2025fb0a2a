/*
 * Declares the binding for a layout made of an action button, a text input layout and a recycler
 * view. It keeps those three views as final fields next to a nullable ContactViewModel variable,
 * which concrete subclasses store through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

import contact.ContactViewModel;

public abstract class ButtonListInputBinding extends ViewDataBinding {
    public static final int layoutIndex = 0;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextInputLayout inputLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @Nullable
    public ContactViewModel viewModel;

    public ButtonListInputBinding(Object obj, View view, MaterialButton materialButton, RecyclerView recyclerView, TextInputLayout textInputLayout) {
        // The third argument sets how many observed fields the base class tracks, four here, so a
        // subclass can register up to four observables.
        super(obj, view, 4);
        this.actionButton = materialButton;
        this.recyclerView = recyclerView;
        this.inputLayout = textInputLayout;
    }

    public abstract void setViewModel(@Nullable ContactViewModel contactViewModel);
}
