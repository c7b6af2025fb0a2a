/*
 * Binding for a layout whose single bound view is a LinearLayout container with no expressions to
 * evaluate. The constructor maps one slot, hands the container to the superclass and calls
 * invalidateAll. executeBindings then only clears the pending bit, so no view is ever changed.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import pl.zalvelor.R;

public final class SingleLayoutBinding extends EmptyStateBinding {
    public long dirtyFlags = -1;
    public SingleLayoutBinding(DataBindingComponent bindingComponent, View view) {
        super(bindingComponent, view, (LinearLayout) ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null)[0]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Every variable id is reported as accepted, and nothing is stored.
        return true;
    }
}
