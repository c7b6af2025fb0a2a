/*
 * Abstract base shared by several item layouts that expose the same four view slots. Each
 * constructor accepts a different mix of view types for those slots and passes a different
 * local-field count (0, 1 or 2) to ViewDataBinding. primaryView and secondaryView are typed as
 * plain View, so one field can hold a CardView in one layout and a TextView in another; callers
 * must cast to the type their layout supplies.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDataBinding extends ViewDataBinding {
    public final View primaryView;
    public final ImageView primaryImage;
    public final View secondaryView;
    public final TextView primaryText;

    public androidx.lifecycle.ViewModel lifecycleOwner;
    public Object selectedState;

    /**
     * Layout with no observed fields: card, image, image, text.
     */
    public ItemDataBinding(Object bindingComponent, View root, CardView primaryView, ImageView primaryImage, ImageView secondaryView, TextView primaryText) {
        super(bindingComponent, root, 0);
        this.primaryView = primaryView;
        this.primaryImage = primaryImage;
        this.secondaryView = secondaryView;
        this.primaryText = primaryText;
    }

    /**
     * Layout with one observed field; primaryView is a TextView here.
     */
    public ItemDataBinding(Object bindingComponent, View root, ImageView primaryImage, TextView primaryText, TextView primaryView, View secondaryView) {
        super(bindingComponent, root, 1);
        this.primaryImage = primaryImage;
        this.primaryText = primaryText;
        this.primaryView = primaryView;
        this.secondaryView = secondaryView;
    }

    /**
     * Layout with two observed fields; secondaryView is a TextView here.
     */
    public ItemDataBinding(Object bindingComponent, View root, CardView primaryView, TextView primaryText, ImageView primaryImage, TextView secondaryView) {
        super(bindingComponent, root, 2);
        this.primaryView = primaryView;
        this.primaryText = primaryText;
        this.primaryImage = primaryImage;
        this.secondaryView = secondaryView;
    }
}
