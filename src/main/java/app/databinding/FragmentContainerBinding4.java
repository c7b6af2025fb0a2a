/*
 * Binds a layout whose only mapped view is a fragment container. The binding has no variables, so
 * all its work happens in the constructor: it clears the container's tag, stores itself as the
 * root's data-binding tag and requests a first rebind. executeBindings only takes and clears the
 * dirty flags under this object's lock, so hasPendingBindings turns false afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import pl.zalvelor.R;

public final class FragmentContainerBinding4 extends FragmentContainerBinding3 {
    public long dirtyFlags = -1;

    @SuppressWarnings("UnusedDeclaration")
    public FragmentContainerBinding4(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 1 view; index 0 is the fragment container passed to the
        // superclass.
        super(bindingComponent, root, (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);

        this.fragmentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId_, Object object) {
        // Accepts any variable id without storing it, as nothing in the layout reads a variable.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags_ = 0;
        synchronized (this) {
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
