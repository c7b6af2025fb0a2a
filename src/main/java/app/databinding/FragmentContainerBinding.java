/*
 * Abstract binding base that holds one FragmentContainerView from its layout. It tracks no
 * observable local fields and declares no variables.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public abstract class FragmentContainerBinding extends ViewDataBinding {
    public static final int rootId = 0;
    public final FragmentContainerView fragmentContainer;

    public FragmentContainerBinding(Object _bindingComponent, View _root, FragmentContainerView fragmentContainer) {
        super(_bindingComponent, _root, 0);
        this.fragmentContainer = fragmentContainer;
    }
}
