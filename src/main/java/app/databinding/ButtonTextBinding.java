/*
 * Base binding for a layout with one Material button and two text views, driven by a contact view
 * model that each concrete subclass receives through setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import contact.ContactBaseViewModel;

public abstract class ButtonTextBinding extends ViewDataBinding {
   public final MaterialButton button;
   public final TextView firstText;
   public final TextView secondText;
   public ContactBaseViewModel viewModel;

   public ButtonTextBinding(Object bindingComponent, View root, MaterialButton button, TextView firstText, TextView secondText) {
      // Reserves one local observer slot, so a subclass can watch a single observable value.
      super(bindingComponent, root, 1);
      this.button = button;
      this.firstText = firstText;
      this.secondText = secondText;
   }

   public abstract void setViewModel(ContactBaseViewModel viewModel);
}
