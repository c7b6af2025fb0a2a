/*
 * Abstract data-binding base that keeps two view references, anchorView and container, plus an
 * optional extraView. Each of the three constructors forwards the binding component and root view
 * to ViewDataBinding with zero observed fields. Only the second constructor sets extraView, so it
 * stays null otherwise.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBindingBase extends ViewDataBinding {

    public final View anchorView;
    public final View container;
    public Object extraView;

    /**
     * The ImageView becomes container and the TextView becomes anchorView, the reverse of how the
     * parameters are ordered.
     */
    public ActivityBindingBase(View view, ImageView imageView, TextView textView, Object obj) {
        super(obj, view, 0);
        this.container = imageView;
        this.anchorView = textView;
    }

    public ActivityBindingBase(Object obj, View view, View view2, ConstraintLayout constraintLayout, View view3) {
        super(obj, view, 0);
        this.anchorView = view2;
        this.container = constraintLayout;
        this.extraView = view3;
    }

    public ActivityBindingBase(Object obj, View view, TextView textView, TextView textView2) {
        super(obj, view, 0);
        this.anchorView = textView;
        this.container = textView2;
    }
}
