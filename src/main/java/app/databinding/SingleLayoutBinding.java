package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.d_2;

import pl.zalvelor.R;

/**
 * Binding for a lone LinearLayout with no variables or expressions.
 */
public final class SingleLayoutBinding extends EmptyStateBinding {
    public long dirtyFlags = -1;
    public SingleLayoutBinding(d_2 bindingComponent, View view) {
        // The bindings array has one slot, and slot 0, the root, becomes the container.
        super(bindingComponent, view, (LinearLayout) ViewDataBinding.t0(bindingComponent, view, 1, null, null)[0]);
        this.container.setTag(null);
        view.setTag(R.id.dataBinding, this);
        r0();
    }
    @Override
    public final boolean p0() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }
    @Override
    public final void r0() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        w0();
    }
    @Override
    public final void j0() {
        // There is nothing to set. Clearing the flags is what makes p0 report no pending work.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean u0(int i, int i2, Object obj) {
        return false;
    }
    @Override
    public final boolean A0(int i, Object obj) {
        return true;
    }
}
