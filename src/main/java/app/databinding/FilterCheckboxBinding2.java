/*
 * Binding base with no view references that carries a multi-checkbox filter wrapper and a search
 * view model for subclasses to read; both start null.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.zalvelor.model.FilterWrapper;

import search.SearchViewModel;

public abstract class FilterCheckboxBinding2 extends ViewDataBinding {
    public FilterWrapper.MultiCheckbox mWrapper;
    public SearchViewModel mPresenter;

    public FilterCheckboxBinding2(Object obj, View view) {
        super(obj, view, 0);
    }
}
