/*
 * Abstract binding that passes the root and component to ViewDataBinding with no observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BaseStubBinding extends ViewDataBinding {
    public BaseStubBinding(View root, Object bindingComponent) {
        super(bindingComponent, root, 0);
    }
}
