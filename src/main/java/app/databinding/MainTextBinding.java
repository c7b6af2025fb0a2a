/*
 * Abstract binding for title, value and label texts driven by a MainViewModel set through
 * setViewModel; it reserves one observed field slot in ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import pl.zalvelor.MainViewModel;

public abstract class MainTextBinding extends ViewDataBinding {
   public final TextView labelText;
   public final TextView titleText;
   public final TextView valueText;

   public MainViewModel viewModel;

   /**
    * The arguments come in the order title, value, label, which differs from the field order.
    */
   public MainTextBinding(Object bindingComponent, View root, TextView title, TextView value, TextView label) {
      super(bindingComponent, root, 1);
      this.titleText = title;
      this.valueText = value;
      this.labelText = label;
   }

   public abstract void setViewModel(MainViewModel viewModel);
}
