/*
 * Binding base that keeps one linear-layout container from an inflated layout and declares no
 * observable fields; its visibility constant holds zero.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding extends ViewDataBinding {
    public static final int DEFAULT_VISIBILITY = 0;
    public final LinearLayout container;

    public EmptyStateBinding(Object obj, View view, LinearLayout linearLayout) {
        super(obj, view, 0);
        this.container = linearLayout;
    }
}
