/*
 * Concrete binding for a ConstraintLayout with one TextView found by id. It binds no data, so its
 * work is only the dirty-flag bookkeeping that ViewDataBinding expects. setVariable reports every
 * variable as handled without storing anything, and executeBindings clears the flags without
 * touching any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.zalvelor.R;

public final class SimpleTextBinding extends ContainerBaseBinding {
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags = -1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // R.id.textView6 is found by id into slot 1, which becomes the base class's text view.
        sparseIntArray.put(R.id.textView6, 1);
    }

    public SimpleTextBinding(DataBindingComponent component, View root) {
        // Two slots are mapped: the root at 0 and the text view at 1.
        this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, sViewsWithIds));
    }

    private SimpleTextBinding(DataBindingComponent component, View root, Object[] bindings) {
        super(component, root, (TextView) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A full rebind sets bit 1, while the initial -1 marks every bit.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int attrId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
