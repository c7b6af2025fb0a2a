/*
 * Declares the abstract data-binding class for a filter dialog layout. It holds non-null
 * references to the dialog's buttons, remember checkbox, two price inputs with their layouts, chip
 * row, title texts, footer and options list, plus two bindable variables. A concrete subclass
 * passes in views that are already inflated and implements the two abstract setters. Nothing here
 * reads or writes the views itself.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import contact.ContactViewModel2;

public abstract class FilterDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton applyButton;

  @NonNull
  public final MaterialButton resetButton;

  @NonNull
  public final CheckBox rememberCheckBox;

  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final TextInputLayout minPriceLayout;

  @NonNull
  public final TextInputEditText minPriceInput;

  @NonNull
  public final LinearLayout chipContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final TextInputLayout maxPriceLayout;

  @NonNull
  public final TextInputEditText maxPriceInput;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RecyclerView optionsList;

  /**
   * A nullable Boolean rather than a primitive, so it starts as null until a value is set.
   */
  @Bindable
  public Boolean enabled;

  @Bindable
  public ContactViewModel2 viewModel;

  public FilterDialogBinding(final Object _bindingComponent, final View _root,
      final MaterialButton applyButton, final MaterialButton resetButton,
      final CheckBox rememberCheckBox, final MaterialButton cancelButton,
      final TextInputLayout minPriceLayout, final TextInputEditText minPriceInput,
      final LinearLayout chipContainer, final TextView titleText, final TextView subtitleText,
      final MaterialButton saveButton, final TextInputLayout maxPriceLayout,
      final TextInputEditText maxPriceInput, final ConstraintLayout footerLayout,
      final RecyclerView optionsList) {
    // The third argument is the number of observable local fields the binding tracks; seven slots
    // are reserved here for the subclass to register observers in.
    super(_bindingComponent, _root, 7);
    this.applyButton = applyButton;
    this.resetButton = resetButton;
    this.rememberCheckBox = rememberCheckBox;
    this.cancelButton = cancelButton;
    this.minPriceLayout = minPriceLayout;
    this.minPriceInput = minPriceInput;
    this.chipContainer = chipContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.saveButton = saveButton;
    this.maxPriceLayout = maxPriceLayout;
    this.maxPriceInput = maxPriceInput;
    this.footerLayout = footerLayout;
    this.optionsList = optionsList;
  }

  /**
   * Abstract: the concrete subclass decides how the value is stored and when the views refresh,
   * and callers may pass null.
   */
  public abstract void setFilterActive(@Nullable java.lang.Boolean filterActive);

  /**
   * Takes the same view model type as the viewModel field; null is allowed, so any implementation
   * has to cope with the value being cleared.
   */
  public abstract void setFilterState(@Nullable ContactViewModel2 filterState);

}
