/*
 * Base binding for one text input layout tied to a select filter. The filter and search view model
 * are public variables that a concrete subclass sets and binds, and no local observer slots are
 * requested.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import pl.zalvelor.model.FilterWrapper;
import search.SearchViewModel;

public abstract class FilterInputBinding extends ViewDataBinding {
   public final TextInputLayout inputLayout;
   public FilterWrapper.Select filter;
   public SearchViewModel viewModel;

   public FilterInputBinding(Object bindingComponent, View root, TextInputLayout inputLayout) {
      super(bindingComponent, root, 0);
      this.inputLayout = inputLayout;
   }
}
