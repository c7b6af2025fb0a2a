package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.favourites.FavouritesEventViewState;

/**
 * Binding with a container and two texts. enabledFlag and contactState are not final, and the
 * boxed Boolean may hold null.
 */
public abstract class ContactFormBinding2 extends ViewDataBinding {
  /**
   * The enabled flag.
   */
  public Boolean enabledFlag;

  /**
   * The contact state.
   */
  public FavouritesEventViewState contactState;

  /**
   * The container.
   */
  public final ConstraintLayout container;

  /**
   * The first text.
   */
  public final TextView firstText;

  /**
   * The second text.
   */
  public final TextView secondText;

  /**
   * @param view_additional_modules the root view
   * @param feedback_flag_grade_temperature the first text
   * @param text_label the second text
   * @param layout the container
   * @param component the data binding component
   */
  public ContactFormBinding2(View view_additional_modules, TextView feedback_flag_grade_temperature, TextView text_label, ConstraintLayout layout, Object component) {
    // Arguments come as root, first text, second text, container, then component. There are no
    // observed fields.
    super(component, view_additional_modules, 0);
    this.container = layout;
    this.firstText = feedback_flag_grade_temperature;
    this.secondText = text_label;
  }

}
