/*
 * Exposes the one FragmentContainerView of a host layout. It has no variables, and the zero passed
 * to the base constructor means it tracks no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentHostBinding extends ViewDataBinding {
    public static final int layoutIndex = 0;

    @NonNull
    public final FragmentContainerView fragmentContainer;

    public FragmentHostBinding(Object obj, View view, FragmentContainerView fragmentContainerView) {
        super(obj, view, 0);
        this.fragmentContainer = fragmentContainerView;
    }
}
