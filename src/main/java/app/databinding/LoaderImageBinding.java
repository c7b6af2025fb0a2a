/*
 * Binds a layout whose root ConstraintLayout holds a single loader ImageView that is passed up to
 * ImageBaseBinding. With no variables and no observed fields, executeBindings only clears the
 * dirty flag. The constructor's job is mapping views, clearing the root's tag and registering the
 * binding on the root.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public final class LoaderImageBinding extends ImageBaseBinding {
    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // Sends the loader image id to slot 1; slot 0 is the root.
        viewIndexMap.put(pl.zalvelor.R.id.loader_image, 1);
    }

    public LoaderImageBinding(DataBindingComponent bindingComponent, View view) {
        // Two slots cover the root and the loader image.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    private LoaderImageBinding(DataBindingComponent bindingComponent, View view,
                               Object[] views) {
        super(bindingComponent, view, (ImageView) views[1]);
        ((ConstraintLayout) views[0]).setTag(null);
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
        // Sets bit 1 and requests a rebind, so hasPendingBindings reports true until the first
        // pass.
        invalidateAll();
    }

    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id is accepted and ignored.
        return true;
    }

    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the pass just marks everything as applied.
            this.dirtyFlags = 0;
        }
    }

    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
