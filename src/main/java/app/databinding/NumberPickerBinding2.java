/*
 * Abstract data-binding base for a labelled CustomNumberPicker bound to a FilterSelectViewModel,
 * with a static helper that inflates its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import pl.zalvelor.utils.CustomNumberPicker;
import search.FilterSelectViewModel;

public abstract class NumberPickerBinding2 extends ViewDataBinding {

	public static final int NO_ID;
	@NonNull
	public final TextView labelView;
	@NonNull
	public final CustomNumberPicker pickerView;
	@Nullable
	public FilterSelectViewModel viewModel;

	public NumberPickerBinding2(@NonNull Object obj, @NonNull View view, @NonNull TextView textView, @NonNull CustomNumberPicker numberPicker) {
		// No observable local fields are reserved.
		super(obj, view, 0);
		this.labelView = textView;
		this.pickerView = numberPicker;
	}

	public abstract void setViewModel(@Nullable FilterSelectViewModel viewModel);

	static {
		NO_ID = 0;
	}

    /**
     * inflateInternal inflates view_search_bottom_select with the default binding component and
     * returns the binding created for it. The inflated view is attached to root only when
     * attachToRoot is true.
     */
    public static NumberPickerBinding2 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NumberPickerBinding2>inflateInternal(inflater, pl.zalvelor.R.layout.view_search_bottom_select, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
