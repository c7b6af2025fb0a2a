/*
 * Binds one CheckBox to a single variable with id 46. setVariable stores the value and sets dirty
 * bit 1, and invalidateAll sets bit 2. executeBindings runs after requestRebind, takes and clears
 * the bits under the lock, and writes the checkbox text when either bit is set. The constructor
 * ends with invalidateAll, so the first pass always runs.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.databinding.ViewDataBinding;

import pl.zalvelor.R;

public final class CheckboxBinding extends OptionalViewBinding {
    public final CheckBox checkBox;
    public long dirtyFlags;

    public CheckboxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.dirtyFlags = -1L;

        // One slot is mapped from the root, and index 0 holds the checkbox. Clearing its tag
        // removes the marker the layout used to locate it.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null);

        CheckBox checkBox = (CheckBox) bindings[0];
        this.checkBox = checkBox;
        checkBox.setTag(null);

        root.setTag(R.id.dataBinding, this);

        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        if (46 == variableId) {
            Object checkableItem = data;
            this.boundView = checkableItem;
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            this.notifyPropertyChanged(46);
            this.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 3 covers bits 1 and 2, so either a new variable or a full invalidation triggers the
        // text write, which here writes null.
        if (0L != (dirtyFlags & 3L)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, null);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean bl;
        synchronized (this) {
            bl = this.dirtyFlags != 0L;
        }
        return bl;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int index) {
        return false;
    }
}
