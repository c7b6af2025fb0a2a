/*
 * Binds a layout that holds only the services divider: the divider view is handed to the base
 * class and no variables exist, so a binding pass just clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.zalvelor.R;

public final class ServicesDividerBinding extends AnchoredViewBinding {

    /**
     * dividerServices has an id but no expression; it fills slot 1 of two, and the root
     * ConstraintLayout fills slot 0.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIndexes.put(R.id.dividerServices, 1);
    }

    public ServicesDividerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIndexes));
    }

    private ServicesDividerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (View) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        // Stores this binding on the root view so it can be found from the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a pending pass, so hasPendingBindings reports true until executeBindings
            // runs.
            dirtyFlags = 1l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        boolean changed = false;
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Nothing is stored, and every id gets true.
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // No view depends on a variable, so the pass only resets the flags.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
