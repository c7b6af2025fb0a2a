package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.navigation.ToggleState;

/**
 * Loader layout bound to a toggle state whose flow tells whether loading is going on.
 */
public abstract class LoaderBaseBinding extends ViewDataBinding {
    public ToggleState state;

    public LoaderBaseBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 1);
    }
}
