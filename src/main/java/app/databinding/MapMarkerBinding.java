/*
 * Binds a map marker layout whose label and triangle views are only handed to the base class. No
 * variables are declared, so a binding pass does nothing beyond clearing the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.zalvelor.R;

public final class MapMarkerBinding extends SimpleIconTextBinding {


    /**
     * marker_label and marker_triangle have ids but no expressions; they fill slots 1 and 2, which
     * the constructor passes to the base class as the TextView and the ImageView.
     */
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        viewIndexes.put(R.id.marker_label, 1);
        viewIndexes.put(R.id.marker_triangle, 2);
    }

    public MapMarkerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIndexes));
    }

    private MapMarkerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, (ImageView) bindings[2], (TextView) bindings[1], bindingComponent);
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
            // Bit 1 only marks a pending pass; hasPendingBindings stays true until executeBindings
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
        // No variable is stored, and every id is answered with true.
        return true;
    }

    @Override
    public final void executeBindings() {
        // Nothing is bound, so the pass only resets the flags, which makes hasPendingBindings
        // report false.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

}
