/*
 * Binds a layout whose only mapped view is its ConstraintLayout root and which has no data
 * expressions. The binding therefore keeps only the dirty-flag bookkeeping: invalidateAll sets bit
 * 0x1 and schedules a rebind, executeBindings clears the flags, and hasPendingBindings reports
 * true until that clear has run.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class ContainerBinding2 extends BaseStubBinding {

    public long dirtyFlags = -1L;

    public ContainerBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }

    /**
     * mapBindings has already found the root through its tag, so the tag is cleared here. The
     * binding is then stored under the dataBinding tag id so it can be looked up from the view.
     */
    private ContainerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindComponent) {
        super(root, bindingComponent);
        ((ConstraintLayout) bindComponent[0]).setTag(null);
        root.setTag(pl.zalvelor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int code, Object ex) {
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
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
