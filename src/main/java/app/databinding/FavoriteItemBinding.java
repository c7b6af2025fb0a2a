/*
 * Attaches a binding with no variables to a layout whose single mapped view is the anchor; every
 * rebind only clears the dirty flags and touches no view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class FavoriteItemBinding extends AnchoredViewBinding {
    public long dirtyFlags;

    public FavoriteItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // Exactly one view slot is mapped, and that view becomes the anchor passed to the base
        // class.
        super(bindingComponent, view, (View) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.dirtyFlags = -1L;
        this.anchorView.setTag(null);
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // There are no expressions to evaluate, so the pass just marks the binding clean;
        // hasPendingBindings then returns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Accepts any variable id and stores nothing, so no call here leads to a rebind.
        return true;
    }
}
