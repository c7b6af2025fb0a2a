/*
 * Binding for a layout whose only mapped view is a fragment container; it has no variables or
 * observed fields, so binding only resets the dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import pl.zalvelor.R;

public final class ContainerFragmentBinding extends FragmentHostBinding {

    public long dirtyFlags;

    public ContainerFragmentBinding(DataBindingComponent bindingComponent,
            View view) {
        super(
                bindingComponent,
                view,
                (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, (ViewDataBinding.IncludedLayouts) null, null)[0]);
        this.dirtyFlags = -1L;
        fragmentContainer.setTag(null);

        view.setTag(R.id.dataBinding, this);
        // Leaves the flag at 1, so hasPendingBindings stays true until the first executeBindings
        // clears it.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int localFieldId, Object variable) {
        // Returns true for any id without storing anything, so setting a variable here has no
        // effect on the views.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean hasPendingBindings;
        synchronized (this) {
            hasPendingBindings = this.dirtyFlags != 0;
        }
        return hasPendingBindings;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind(); // starts the processing of invalidations
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldObject, int rebindDirection) {
        return false;
    }

}
