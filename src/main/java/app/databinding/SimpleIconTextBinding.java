package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding with only a label and an icon, and no observed fields.
 */
public abstract class SimpleIconTextBinding extends ViewDataBinding {
  /**
   * The default index.
   */
  public static final int DEFAULT_INDEX = 0;

  /**
   * The label text.
   */
  public final TextView labelText;

  /**
   * The icon image.
   */
  public final ImageView iconImage;

  /**
   * @param component the root view
   * @param icon_view the icon view
   * @param text_view the text view
   * @param data_binding_component the data binding component
   */
  public SimpleIconTextBinding(View component, ImageView icon_view, TextView text_view, Object data_binding_component) {
    // The root view comes first and the component last, unlike the other bindings. There are zero
    // observed fields.
    super(data_binding_component, component, 0);
    this.labelText = text_view;
    this.iconImage = icon_view;
  }

}
