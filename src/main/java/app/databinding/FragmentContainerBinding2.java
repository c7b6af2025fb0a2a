/*
 * Binds a layout whose root is a single FragmentContainerView and which declares no variables. The
 * constructor maps that one view, clears its tag and runs a full invalidation. setVariable reports
 * every id as accepted without storing anything, and executeBindings only clears the pending bit
 * because there is nothing to update.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class FragmentContainerBinding2 extends FragmentContainerBinding {
    public long mDirtyFlags;

    public FragmentContainerBinding2(DataBindingComponent bindingComponent, View view) {
        // The one-slot array holds the root view, which is the fragment container itself.
        super(bindingComponent, view, (FragmentContainerView) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.mDirtyFlags = -1L;
        ((FragmentContainerView) this.fragmentContainer).setTag(null);
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        return true;
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
