/*
 * Binds a filter-select view model to a label, a number picker and a done button. setViewModel, or
 * setVariable with id 46, stores the model and marks bit 0x1. A full rebind, bit 0x2, also wires
 * the listeners and fixes the picker's lower bound and wrapping. Picker changes write the selected
 * index straight back to the model, and the button launches the done coroutine in the model's
 * scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.bottombar.click.ClickListener;
import app.bottombar.click.ValueChangeListener;
import pl.zalvelor.model.filter.FilterSelect;
import pl.zalvelor.utils.CustomNumberPicker;
import search.FilterSelectViewModel;

public final class PickerBinding extends NumberPickerBinding2 implements ClickListener.ClickHandler, ValueChangeListener.ValueChangeHandler {
    /**
     * Maps the ids of views that have no binding expressions, the guidelines and a plain view, to
     * slots 4 to 8 of the nine-slot array.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final MaterialButton button;
    public final ClickListener mCallback28;
    public final ValueChangeListener mCallback29;

    static {
        sViewsWithIds.put(pl.zalvelor.R.id.guideline_top, 4);
        sViewsWithIds.put(pl.zalvelor.R.id.guidlineVerticalMiddle, 5);
        sViewsWithIds.put(pl.zalvelor.R.id.guideline_left, 6);
        sViewsWithIds.put(pl.zalvelor.R.id.guideline_right, 7);
        sViewsWithIds.put(pl.zalvelor.R.id.view, 8);
    }

    public PickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 9, null, sViewsWithIds));
    }

    private PickerBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[1], (CustomNumberPicker) bindings[2]);
        this.dirtyFlags = -1L;
        Guideline guideline_left = (Guideline) bindings[6];
        Guideline guideline_right = (Guideline) bindings[7];
        Guideline guideline_top = (Guideline) bindings[4];
        Guideline guidlineVerticalMiddle = (Guideline) bindings[5];
        View view_view = (View) bindings[8];
        this.labelView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.button = (MaterialButton) bindings[3];
        this.button.setTag(null);
        this.pickerView.setTag(null);
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
        this.mCallback28 = new ClickListener(this, 2);
        this.mCallback29 = new ValueChangeListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        FilterSelectViewModel viewModel = this.viewModel;
        // Mask 3 means the label and the picker are refreshed on a new view model or on a full
        // rebind.
        long bindFlags = 3L & dirtyFlags;
        String filterSelectLabel = null;
        int value;
        int maxValue;
        String[] displayedValues;
        if (bindFlags != 0L) {
            FilterSelect filterSelect;
            if (viewModel != null) {
                value = viewModel.getSelectedIndex();
                filterSelect = viewModel.getFilterSelect();
                maxValue = viewModel.getLastIndex();
                displayedValues = viewModel.getOptions();
            } else {
                // Without a view model, the label is cleared and the picker falls back to the
                // range 0..0 at index 0 with no labels.
                displayedValues = null;
                filterSelect = null;
                value = 0;
                maxValue = 0;
            }
            if (filterSelect != null) {
                filterSelectLabel = filterSelect.getLabel();
            }
        } else {
            displayedValues = null;
            value = 0;
            maxValue = 0;
        }
        if (bindFlags != 0L) {
            TextViewBindingAdapter.setText(this.labelView, filterSelectLabel);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                // Labels are cleared before the range changes and set again after it, so the
                // picker never holds a label array that is out of step with its new range.
                this.pickerView.setDisplayedValues(null);
                this.pickerView.setMaxValue(maxValue);
                this.pickerView.setDisplayedValues(displayedValues);
                // Setting the value after the range lets the picker fit it into the new bounds.
                // setValue does not notify the change listener, so binding never writes back into
                // the view model.
                this.pickerView.setValue(value);
            }
        }
        // Wiring and the fixed lower bound of 0 need no model data, so they run only on a full
        // rebind.
        if ((2 & dirtyFlags) != 0) {
            this.button.setOnClickListener(this.mCallback28);
            this.pickerView.setOnValueChangedListener(this.mCallback29);
            if (ViewDataBinding.getBuildSdkInt() >= 11) {
                this.pickerView.setWrapSelectorWheel(false);
                this.pickerView.setMinValue(0);
            }
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        if (46 != variableId) {
            return false;
        }
        setViewModel((FilterSelectViewModel) variable);
        return true;
    }

    @Override // app.databinding.NumberPickerBinding2
    public final void setViewModel(FilterSelectViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override // app.bottombar.click.ClickListener.ClickHandler
    public final void onItemClick(int sourceId) {
        FilterSelectViewModel viewModel = this.viewModel;
        // The source id is ignored because the button is the only click source; with a null view
        // model, the click does nothing.
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            // The done work runs as a coroutine in the view model's scope with the default start,
            // so it is tied to the view model's lifetime rather than to the view's.
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> search.DoneButtonCoroutineKt.doneButtonCoroutine(viewModel, continuation));
        }
    }

    @Override // app.bottombar.click.ValueChangeListener.ValueChangeHandler
    public final void onValueChanged(int sourceId, int newVal) {
        FilterSelectViewModel viewModel = this.viewModel;
        boolean viewModelJavaLangObjectNull = viewModel != null;
        if (viewModelJavaLangObjectNull) {
            // The new index goes straight to the model without setting a dirty bit, so the picker
            // is not re-bound by its own change.
            viewModel.setSelectedIndex(newVal);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks the full rebind; both mask 3 and mask 2 include it.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
