package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.navigation.FixedToggleState;

/**
 * Base of the small container layouts: one bound view (image, card, text or pager) for the layouts
 * without variables, the bound item of the item layouts and the loading state of the loader layout.
 */
public abstract class ContainerBaseBinding extends ViewDataBinding {
    public final View boundView;
    public Object mBoundView;
    public FixedToggleState state;

    public ContainerBaseBinding(Object _bindingComponent, View _root, View _boundView) {
        super(_bindingComponent, _root, 0);
        this.boundView = _boundView;
    }

    public ContainerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.boundView = null;
    }
}
