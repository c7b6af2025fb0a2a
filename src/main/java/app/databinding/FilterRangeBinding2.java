/*
 * Binds a range filter, with a from and a to text field, a min and a max number picker and an
 * apply button, to a BottomRangeViewModel. In executeBindings, data flows from the model's min and
 * max ViewData state flows into the fields and pickers. It comes back through listeners: typing
 * writes the text into the current ViewData and also posts a rebuilt one, moving a picker posts a
 * ViewData with the new selection, and the apply button launches the model's done action. Bits 1
 * and 2 come from the observed max and min flows, bit 4 from setPickerModel and bit 8 from
 * invalidateAll, and each group of views refreshes only for the bits its mask names.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.bottombar.click.ClickListener;
import app.bottombar.click.TextChangeListener;
import app.bottombar.click.ValueChangeListener;
import pl.zalvelor.model.filter.FilterRange;
import pl.zalvelor.utils.CustomNumberPicker;
import search.BottomRangeViewModel;

public final class FilterRangeBinding2 extends NumberPickerBinding
        implements TextChangeListener.TextChangeHandler,
        ValueChangeListener.ValueChangeHandler, ClickListener.ClickHandler {

    /**
     * Gives the nine views that carry ids but no binding tags the fixed slots 7 to 15 of the
     * sixteen-slot array; slots 0 to 6 hold the root and the tagged views the constructor keeps.
     */
    @NonNull
    public static final SparseIntArray idIndexMap = new SparseIntArray();
    @NonNull
    public final TextInputEditText fromInput;
    @Nullable
    public final TextChangeListener fromChangeCallback;
    /**
     * Inverse callback for the from field. It copies the field's current text into the inputValue
     * of whatever ViewData minViewDataFlow holds, changing that object in place without posting a
     * new flow value. A null model, flow or value at any step stops it quietly.
     */
    @Nullable
    public InverseBindingListener fromTextWatcher = new InverseBindingListener() {

        @Override
        public final void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FilterRangeBinding2.this.fromInput);
            BottomRangeViewModel pickerModel = FilterRangeBinding2.this.pickerModel;

            if ((pickerModel != null ? 1 : 0) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow existingViewDataFlow = pickerModel.minViewDataFlow;
                if ((existingViewDataFlow != null ? 1 : 0) != 0) {
                    BottomRangeViewModel.ViewData existingViewData = (BottomRangeViewModel.ViewData) existingViewDataFlow.getValue();
                    if ((existingViewData != null ? 1 : 0) != 0) {
                        existingViewData.inputValue = value;
                    }
                }
            }

        }

    };
    @NonNull
    public final TextInputEditText toInput;
    @Nullable
    public final TextChangeListener toChangeCallback;
    /**
     * Same as the from callback, but for the to field and maxViewDataFlow.
     */
    @Nullable
    public InverseBindingListener toTextWatcher = new InverseBindingListener() {

        @Override
        public final void onChange() {
            String value = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(FilterRangeBinding2.this.toInput);
            BottomRangeViewModel pickerModel = FilterRangeBinding2.this.pickerModel;

            if ((pickerModel != null ? 1 : 0) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow existingViewDataFlow = pickerModel.maxViewDataFlow;
                if ((existingViewDataFlow != null ? 1 : 0) != 0) {
                    BottomRangeViewModel.ViewData existingViewData = (BottomRangeViewModel.ViewData) existingViewDataFlow.getValue();
                    if ((existingViewData != null ? 1 : 0) != 0) {
                        existingViewData.inputValue = value;
                    }
                }
            }

        }

    };
    @NonNull
    public final MaterialButton applyButton;
    @Nullable
    public final ClickListener applyClickListener;
    @Nullable
    public final ValueChangeListener minPickerListener;
    @Nullable
    public final ValueChangeListener maxPickerListener;
    /**
     * Begins with every bit set until the constructor's invalidateAll narrows it to bit 8.
     */
    public long dirtyFlags = -1L;

    static {
        idIndexMap.put(pl.zalvelor.R.id.guideline_top, 7);
        idIndexMap.put(pl.zalvelor.R.id.guidlineVerticalMiddle, 8);
        idIndexMap.put(pl.zalvelor.R.id.guideline_left, 9);
        idIndexMap.put(pl.zalvelor.R.id.guideline_right, 10);
        idIndexMap.put(pl.zalvelor.R.id.textInputLayout, 11);
        idIndexMap.put(pl.zalvelor.R.id.textInputLayout3, 12);
        idIndexMap.put(pl.zalvelor.R.id.view, 13);
        idIndexMap.put(pl.zalvelor.R.id.textView6, 14);
        idIndexMap.put(pl.zalvelor.R.id.textView8, 15);
    }

    public FilterRangeBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout's views are mapped once and then handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, idIndexMap));
    }

    private FilterRangeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[1],
                (CustomNumberPicker) bindings[4],
                (CustomNumberPicker) bindings[5]);
        Guideline guidelineLeft = (Guideline) bindings[9];
        Guideline guidelineRight = (Guideline) bindings[10];
        Guideline guidelineTop = (Guideline) bindings[7];
        Guideline guidelineMiddle = (Guideline) bindings[8];
        TextInputLayout inputLayout = (TextInputLayout) bindings[11];
        TextInputLayout inputLayout3 = (TextInputLayout) bindings[12];
        TextView textView6 = (TextView) bindings[14];
        TextView textView8 = (TextView) bindings[15];
        View divider = (View) bindings[13];
        // mapBindings found these views by their binding tags; the tags are cleared once the views
        // are held.
        this.labelText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.fromInput = (TextInputEditText) bindings[2];
        this.fromInput.setTag(null);
        this.toInput = (TextInputEditText) bindings[3];
        this.toInput.setTag(null);
        this.applyButton = (MaterialButton) bindings[6];
        this.applyButton.setTag(null);
        this.minPicker.setTag(null);
        this.maxPicker.setTag(null);
        root.setTag(pl.zalvelor.R.id.dataBinding, this);
        // The ids given here are the source ids the handlers switch on: 1 and 2 for the from and
        // to text, 3 and 4 for the min and max pickers, 5 for the apply button. The listeners are
        // created before invalidateAll so the first binding pass can attach them.
        this.fromChangeCallback = new TextChangeListener(this, 1);
        this.maxPickerListener = new ValueChangeListener(this, 4);
        this.toChangeCallback = new TextChangeListener(this, 2);
        this.applyClickListener = new ClickListener(this, 5);
        this.minPickerListener = new ValueChangeListener(this, 3);
        this.invalidateAll();
    }

    @Override
    public final void onTextEdited(int sourceId, CharSequence text) {

        switch (sourceId) {
            case 1: {
                BottomRangeViewModel pickerModel = this.pickerModel;

                if ((pickerModel != null ? 1 : 0) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow existingViewDataFlow = pickerModel.minViewData;
                    BottomRangeViewModel.ViewData newData = BottomRangeViewModel.createViewData(text.toString(), pickerModel.minValues);
                    existingViewDataFlow.setValue(newData);
                }
            }
            break;

            case 2: {
                BottomRangeViewModel pickerModel = this.pickerModel;

                if ((pickerModel != null ? 1 : 0) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow existingViewDataFlow = pickerModel.maxViewData;
                    BottomRangeViewModel.ViewData newData = BottomRangeViewModel.createViewData(text.toString(), pickerModel.maxValues);
                    existingViewDataFlow.setValue(newData);
                }
            }
            break;
        }
    }

    @Override
    public final void onValueChanged(int sourceId, int newValue) {
        String displayLabel = "";

        switch (sourceId) {
            case 3: {
                BottomRangeViewModel pickerModel = this.pickerModel;

                if ((pickerModel != null ? 1 : 0) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow existingViewDataFlow = pickerModel.minViewData;
                    BottomRangeViewModel.ViewData newData = BottomRangeViewModel.ViewData.withSelection(
                            (BottomRangeViewModel.ViewData) existingViewDataFlow.getValue(), newValue,
                            newValue != 0
                                    ? ((BottomRangeViewModel.ViewData) pickerModel.minViewData.getValue()).displayValues[newValue]
                                    : displayLabel);
                    existingViewDataFlow.setValue(newData);
                }
            }
            break;

            case 4: {
                BottomRangeViewModel pickerModel = this.pickerModel;

                if ((pickerModel != null ? 1 : 0) != 0) {
                    kotlinx.coroutines.flow.MutableStateFlow existingViewDataFlow = pickerModel.maxViewData;
                    BottomRangeViewModel.ViewData newData = BottomRangeViewModel.ViewData.withSelection(
                            (BottomRangeViewModel.ViewData) existingViewDataFlow.getValue(), newValue,
                            newValue != 0
                                    ? ((BottomRangeViewModel.ViewData) pickerModel.maxViewData.getValue()).displayValues[newValue]
                                    : displayLabel);
                    existingViewDataFlow.setValue(newData);
                }
            }
            break;
        }
    }

    @Override
    public final void executeBindings() {
        long currentFlags;
        String labelValue = null;
        String minInputValue = null;
        String[] minDisplayValues = null;
        int minSelectedIndex = 0;
        int minPickerMax = 0;
        String maxInputValue = null;
        String[] maxDisplayValues = null;
        int maxSelectedIndex = 0;
        int maxPickerMax = 0;
        synchronized (this) {
            currentFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        BottomRangeViewModel pickerModel = this.pickerModel;

        if ((currentFlags & 15L) != 0L) {
            if ((currentFlags & 12L) != 0L) {
                // A null model or a filter without a value leaves the label null.
                FilterRange rangeFilter = pickerModel != null ? pickerModel.getRangeWrapper().getFilter() : null;
                if (rangeFilter != null) {
                    labelValue = rangeFilter.getLabel();
                }
            }

            if ((currentFlags & 13L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow maxViewDataFlow = pickerModel != null ? pickerModel.maxViewDataFlow : null;
                // Pointing local field 0 at the current max flow, or at null when there is no
                // model, moves the observation when setPickerModel swaps models. Later emissions
                // come back through onFieldChange as bit 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, maxViewDataFlow);
                BottomRangeViewModel.ViewData maxViewData = maxViewDataFlow != null
                        ? (BottomRangeViewModel.ViewData) maxViewDataFlow.getValue() : null;
                if (maxViewData != null) {
                    maxPickerMax = maxViewData.maxValue;
                    maxInputValue = maxViewData.inputValue;
                    maxSelectedIndex = maxViewData.selectedIndex;
                    maxDisplayValues = maxViewData.displayValues;
                }
            }

            if ((currentFlags & 14L) != 0L) {
                kotlinx.coroutines.flow.MutableStateFlow minViewDataFlow = pickerModel != null ? pickerModel.minViewDataFlow : null;
                // Same for the min flow on local field 1, which onFieldChange turns into bit 2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, minViewDataFlow);
                BottomRangeViewModel.ViewData minViewData = minViewDataFlow != null
                        ? (BottomRangeViewModel.ViewData) minViewDataFlow.getValue() : null;
                if (minViewData != null) {
                    minDisplayValues = minViewData.displayValues;
                    minSelectedIndex = minViewData.selectedIndex;
                    minInputValue = minViewData.inputValue;
                    minPickerMax = minViewData.maxValue;
                }
            }
        }

        if ((currentFlags & 12L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, labelValue);
        }

        if ((currentFlags & 14L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fromInput, minInputValue);
            // The picker setters run only when the build SDK is above 10. Display values go in
            // before the maximum and the selection last, so the index is applied against the new
            // range.
            if ((ViewDataBinding.getBuildSdkInt() > 10)) {
                this.minPicker.setDisplayedValues(minDisplayValues);
                this.minPicker.setMaxValue(minPickerMax);
                this.minPicker.setValue(minSelectedIndex);
            }
        }

        // Listeners, the minimum of 0 and the disabled wheel wrapping depend on no data, so they
        // are applied only on a full invalidate.
        if ((currentFlags & 8L) != 0L) {
            // Each field gets both the change callback, which posts a rebuilt ViewData, and the
            // inverse watcher, which writes the raw text into the current one.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fromInput, null, this.fromChangeCallback, null, this.fromTextWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.toInput, null, this.toChangeCallback, null, this.toTextWatcher);
            this.applyButton.setOnClickListener(this.applyClickListener);
            this.minPicker.setOnValueChangedListener(this.minPickerListener);
            this.maxPicker.setOnValueChangedListener(this.maxPickerListener);
            if ((ViewDataBinding.getBuildSdkInt() > 10)) {
                this.minPicker.setMinValue(0);
                this.minPicker.setWrapSelectorWheel(false);
                this.maxPicker.setMinValue(0);
                this.maxPicker.setWrapSelectorWheel(false);
            }
        }

        if ((currentFlags & 13L) != 0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toInput, maxInputValue);
            if ((ViewDataBinding.getBuildSdkInt() > 10)) {
                this.maxPicker.setDisplayedValues(maxDisplayValues);
                this.maxPicker.setMaxValue(maxPickerMax);
                this.maxPicker.setValue(maxSelectedIndex);
            }
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean result = true;

        if (46 == variableId) {
            this.setPickerModel((BottomRangeViewModel) variable);
        } else {
            result = false;
        }

        return result;
    }

    @Override
    public final void onItemClick(int buttonId) {
        BottomRangeViewModel pickerModel = this.pickerModel;

        if ((pickerModel != null ? 1 : 0) != 0) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(pickerModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> search.OnDoneButtonClickKt.onDoneButtonClick(pickerModel, continuation));
        }

    }

    @Override
    public final boolean onFieldChange(int fieldId, Object observable, int observableIndex) {
        boolean result = false;
        switch (fieldId) {
            case 0:
                kotlinx.coroutines.flow.StateFlow value = (kotlinx.coroutines.flow.StateFlow) observable;

                if (observableIndex == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        result = true;
                    }
                }
                break;

            case 1:
                value = (kotlinx.coroutines.flow.StateFlow) observable;

                if (observableIndex == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2L;
                        result = true;
                    }
                }
                break;
        }

        return result;
    }

    @Override
    public final void setPickerModel(@Nullable BottomRangeViewModel pickerModel) {
        this.pickerModel = pickerModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }

        this.notifyPropertyChanged(46);
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any bit left over, including one set during a pass, counts as pending.
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }

        this.requestRebind();
    }
}
