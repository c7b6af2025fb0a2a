/*
 * Abstract data-binding base for a layout with one kept view, a FragmentContainerView; the
 * constructor stores it and reserves no observable local fields in ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding5 extends ViewDataBinding {

    // views
    public final FragmentContainerView fragmentContainer;
    public static final int defaultFlags = 0x0;

    public FragmentContainerBinding5(Object bindingComponent, View root, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
