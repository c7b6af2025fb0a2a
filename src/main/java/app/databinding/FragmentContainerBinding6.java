/*
 * Binds a layout whose one mapped view is a fragment container and which takes no variables. A
 * rebind therefore does nothing except clear the pending flag that invalidateAll set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import pl.zalvelor.R;

public final class FragmentContainerBinding6 extends FragmentContainerBinding5 {

    // State
    public long dirtyFlags = -1L;

    public FragmentContainerBinding6(DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for one slot. Slot 0 must hold the FragmentContainerView, or the
        // cast throws at construction.
        super(bindingComponent, root, (FragmentContainerView)ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.fragmentContainer.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted, but stores nothing and marks nothing dirty.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view depends on a variable, so clearing the flags is the whole rebind. After
            // this, hasPendingBindings returns false.
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
