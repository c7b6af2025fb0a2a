/*
 * Abstract binding that holds a range filter's TextInputLayout, a Range wrapper slot and a
 * SearchViewModel slot named mFilterValue, with no observable-field slots reserved.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import pl.zalvelor.model.FilterWrapper;
import search.SearchViewModel;

public abstract class RangeInputBinding extends ViewDataBinding {
    public final TextInputLayout inputLayout;
    public SearchViewModel mFilterValue;
    public FilterWrapper.Range mRange;
    public RangeInputBinding(Object obj, View view, TextInputLayout textInputLayout) {
        super(obj, view, 0);
        this.inputLayout = textInputLayout;
    }
}
