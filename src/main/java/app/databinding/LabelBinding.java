/*
 * Shows the label of a PelnoRioViewModel.TextItem, passed in as variable 5. setVariable and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then takes those bits
 * and clears them under the lock, and writes the label only when a bit in mask 3 is set.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import pelnorio.PelnoRioViewModel;
import pl.zalvelor.R;

/**
 * Binding that shows the text of an PelnoRioViewModel.TextItem in one TextView.
 */
public final class LabelBinding extends BaseBinding {
  /**
   * The dirty flags.
   */
  public long dirtyFlags = -1L; // Marks pending UI changes

  /**
   * The value text.
   */
  public final TextView valueText;

  /**
   * Creates the binding for the given root view.
   *
   * @param component the component
   * @param root_view the root view
   */
  public LabelBinding(androidx.databinding.DataBindingComponent component, View root_view) {
    // mapBindings collects two views: index 0 is the root layout and index 1 is the text view, in
    // the order the private constructor reads them.
    this(component, root_view, ViewDataBinding.mapBindings(component, root_view, 2, null, null));
  }

  private LabelBinding(androidx.databinding.DataBindingComponent component, View root_view, Object[] json_objects) {
    super(root_view, component);
    ConstraintLayout layout_view = ((ConstraintLayout) json_objects[0]);
    layout_view.setTag(null);
    this.valueText = ((TextView) json_objects[1]);
    this.valueText.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view. invalidateAll
    // then queues the first full bind.
    root_view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    long dirty_flag;
    String text_message = null;

    synchronized(this) {
        dirty_flag = dirtyFlags;
        dirtyFlags = 0L;
    }
    PelnoRioViewModel.TextItem text_item = viewModel;

    // Bit 1 comes from setVariable and bit 2 from invalidateAll, so either one rewrites the text.
    // A null item sets the text to null.
    long ui_flag_string = dirty_flag & 3L;
    if (ui_flag_string != 0L && text_item != null) {
        text_message = text_item.getLabel();
    }
    if (ui_flag_string != 0L) {
        TextViewBindingAdapter.setText(this.valueText, text_message);
    }
  }

  @Override
  public final boolean setVariable(int variable_id, Object object) {
    boolean flag_var;
    if (5 == variable_id) {
        viewModel = ((PelnoRioViewModel.TextItem) object);
        synchronized(this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        flag_var = true;
    } else {
        flag_var = false;
    }
    return flag_var;
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0L) {
            return true;
        }
        return false;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int flipbook_field_index, Object object, int index_output) {
    // No observable fields are registered, so a field change never marks anything dirty.
    return false;
  }
}
