/*
 * Binds a FieldsWrapper to two text views: its label goes to the first line and the first entry of
 * its values list to the second. setVariable stores the wrapper and marks it dirty.
 * executeBindings writes both lines whenever the wrapper bit or the full-rebind bit is set.
 * Nothing is observed, so a change inside an already-set wrapper is not shown until the wrapper is
 * set again or the binding is invalidated.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import pl.zalvelor.R;
import pl.zalvelor.model.pelnoRioDetails.Description;

public final class SectionFieldsBinding2 extends SectionFieldsBinding {
   public final TextView firstLine;
   public final TextView secondLine;
   // Bits: 1 fields, 2 full rebind.
   public long dirtyFlags = -1L;

   public SectionFieldsBinding2(DataBindingComponent bindingComponent, View root) {
      super(root, bindingComponent);
      // Three views are mapped with no id table: slot 0 is a LinearLayout and slots 1 and 2 are
      // the two lines.
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
      ((LinearLayout) bindings[0]).setTag(null);
      this.firstLine = (TextView) bindings[1];
      this.firstLine.setTag(null);
      this.secondLine = (TextView) bindings[2];
      this.secondLine.setTag(null);
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      Description.Section.FieldsWrapper fields = this.fieldsWrapper;
      // Mask 3 covers both bits, so setting the wrapper or a full rebind refreshes both lines.
      // Example: label "A" with values ["x", "y"] shows "A" and "x", and "y" is never shown.
      long changed = dirtyFlags & 3L;
      String label = null;
      String firstValue = null;
      if (changed != 0L) {
         List<String> values = fields != null ? fields.values : null;
         label = fields != null ? fields.label : null;
         // Only a non-empty values list supplies the first value. A null wrapper or a null or
         // empty list leaves the second line bound
         // to null.
         if (values != null && !values.isEmpty()) {
            firstValue = values.get(0);
         }
      }
      if (changed != 0L) {
         TextViewBindingAdapter.setText(this.firstLine, label);
         TextViewBindingAdapter.setText(this.secondLine, firstValue);
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object value, int fieldId) {
      // No observable is registered here, so every change report is ignored.
      return false;
   }

   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Only variable id 47 is accepted, and a value that is not a FieldsWrapper makes the cast
      // throw.
      if (47 == variableId) {
         this.fieldsWrapper = (Description.Section.FieldsWrapper) value;
         synchronized (this) {
            this.dirtyFlags |= 1L;
         }
         this.notifyPropertyChanged(47);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 2L;
      }
      this.requestRebind();
   }
}
