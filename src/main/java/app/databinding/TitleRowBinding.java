/*
 * Abstract binding for a title row holding its root layout, a title TextView and a close view,
 * with no observable local fields reserved.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TitleRowBinding extends ViewDataBinding {
    public static final int STATE_DEFAULT = 0;

    public final ConstraintLayout root;

    public final TextView titleText;

    public final View closeError;

    // The root under the name the message box binding clears its tag by.
    public final ConstraintLayout rootLayout;

    public TitleRowBinding(Object _bindingComponent, View _root,
        ConstraintLayout root, TextView titleText, View closeError) {
        super(_bindingComponent, _root, 0);
        this.root = root;
        this.titleText = titleText;
        this.closeError = closeError;
        // rootLayout and root refer to the same object, so either field reaches one layout.
        this.rootLayout = root;
    }
}
