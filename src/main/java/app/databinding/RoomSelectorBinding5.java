package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import pl.zalvelor.ui.contact.RoomSelectorViewModel;

/**
 * Binding around one container. guestCount, the view model and its state are not final and can be
 * set after creation.
 */
public abstract class RoomSelectorBinding5 extends ViewDataBinding {
  /**
   * The guest count.
   */
  public Integer guestCount;

  /**
   * The room selector view model.
   */
  public RoomSelectorViewModel roomSelectorViewModel;

  /**
   * The room selector state.
   */
  public RoomSelectorViewModel.ViewState roomSelectorState;

  /**
   * The container.
   */
  public final LinearLayout container;

  /**
   * @param component the data binding component
   * @param view_additional_modules the root view
   * @param count_input the container
   */
  public RoomSelectorBinding5(Object component, View view_additional_modules, LinearLayout count_input) {
    // No observed fields, so changes reach this binding only through its variables.
    super(component, view_additional_modules, 0);
    this.container = count_input;
  }

}
