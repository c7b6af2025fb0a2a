/*
 * Abstract binding holding a text input layout plus the input filter and search view model
 * variables. It reserves no observable slots, passing 0 to the base constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import pl.zalvelor.model.FilterWrapper;
import search.SearchViewModel;

public abstract class FilterInputBinding2 extends ViewDataBinding {

    public final TextInputLayout inputLayout;

    public FilterWrapper.Input filterInput;

    public SearchViewModel viewModel;

    public FilterInputBinding2(Object bindingComponent, View rootView, TextInputLayout inputLayout) {
        super(bindingComponent, rootView, 0);
        this.inputLayout = inputLayout;
    }
}
