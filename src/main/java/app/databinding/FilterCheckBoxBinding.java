/*
 * Holds the single CheckBox of a filter row, plus two nullable variables: the
 * FilterWrapper.Checkbox being shown and the SearchViewModel that keeps the filter state.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.zalvelor.model.FilterWrapper;
import search.SearchViewModel;

public abstract class FilterCheckBoxBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkbox;

    @Nullable
    public FilterWrapper.Checkbox mfilter;

    @Nullable
    public SearchViewModel mfilterState;

    public FilterCheckBoxBinding(Object obj, View view, CheckBox checkBox) {
        // The zero means no observed fields are tracked.
        super(obj, view, 0);
        this.checkbox = checkBox;
    }
}
