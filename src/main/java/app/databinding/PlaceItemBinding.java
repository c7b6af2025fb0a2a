package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Shared base for list item bindings. viewModel and cachedTip are loosely typed, so subclasses
 * cast them back on every read.
 */
public abstract class PlaceItemBinding extends ViewDataBinding {
  /**
   * The main title.
   */
  public final TextView titleText;

  /**
   * The secondary content.
   */
  public final View secondaryView;

  /**
   * The view model.
   */
  public androidx.lifecycle.ViewModel viewModel;

  /**
   * The location tip.
   */
  public Object cachedTip;

  /**
   * The secondary icon image.
   */
  public final ImageView iconImage;

  /**
   * @param data_binding_component the data binding component
   * @param root_view the root view
   * @param view_additional_modules the local field count
   * @param title_text the title text
   * @param icon_view the secondary view
   * @param text_view the icon image
   */
  public PlaceItemBinding(Object data_binding_component, View root_view, int view_additional_modules, TextView title_text, View icon_view, ImageView text_view) {
    // The caller supplies the observed field count. LocationItemBinding passes 1, for its single
    // view state flow.
    super(data_binding_component, root_view, view_additional_modules);
    this.titleText = title_text;
    this.secondaryView = icon_view;
    this.iconImage = text_view;
  }

  /**
   * @param view_module_component the data binding component
   * @param linear_view the root view
   * @param text_view the text view
   * @param image_view the image view
   * @param layout_view the layout view
   */
  public PlaceItemBinding(Object view_module_component, View linear_view, TextView text_view, ImageView image_view, LinearLayout layout_view) {
    // Two observed fields here. Unlike the first constructor, the image comes before the secondary
    // view in the arguments.
    super(view_module_component, linear_view, 2);
    this.titleText = text_view;
    this.iconImage = image_view;
    this.secondaryView = layout_view;
  }

}
