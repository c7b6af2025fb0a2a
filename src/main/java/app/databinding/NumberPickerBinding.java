/*
 * Abstract binding for a labelled range picker with minimum and maximum CustomNumberPicker views
 * and a BottomRangeViewModel. It reserves two observed field slots, and inflate builds it from the
 * view_search_bottom_range layout with the default component.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.zalvelor.utils.CustomNumberPicker;
import search.BottomRangeViewModel;

public abstract class NumberPickerBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public final TextView labelText;
    public final CustomNumberPicker maxPicker;
    public final CustomNumberPicker minPicker;

    public BottomRangeViewModel pickerModel;

    public NumberPickerBinding(Object _bindingComponent, View _root, TextView labelText, CustomNumberPicker minPicker, CustomNumberPicker maxPicker) {
        super(_bindingComponent, _root, 2);
        this.labelText = labelText;
        this.minPicker = minPicker;
        this.maxPicker = maxPicker;
    }

    public abstract void setPickerModel(BottomRangeViewModel pickerModel);

    /**
     * attachToRoot decides whether the inflated view joins root; the concrete class comes from the
     * framework's layout mapping.
     */
    public static NumberPickerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<NumberPickerBinding>inflateInternal(inflater, pl.zalvelor.R.layout.view_search_bottom_range, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
