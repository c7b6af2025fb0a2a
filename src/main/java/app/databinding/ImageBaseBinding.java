/*
 * Abstract base that keeps the one ImageView its subclasses bind. It passes 0 to ViewDataBinding
 * as the observed-field count, so it watches no fields itself.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageBaseBinding extends ViewDataBinding {

    public static final int NO_ID;

    static {
        NO_ID = 0;
    }

    // Views
    public final ImageView loaderImage;

    public ImageBaseBinding(Object bindingComponent, View root, ImageView imageView) {
        super(bindingComponent, root, 0);
        this.loaderImage = imageView;
    }

}
