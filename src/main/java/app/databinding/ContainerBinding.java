/*
 * Concrete binding for a layout whose only mapped view is a LinearLayout. It accepts a
 * SearchViewModel under variable index 46, and its executeBindings writes nothing to the views, so
 * the class only keeps the dirty-flag bookkeeping that ViewDataBinding expects.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.zalvelor.R;
import search.SearchViewModel;

public final class ContainerBinding extends CardPairBinding {
    public long dirtyFlags = -1;

    public ContainerBinding(DataBindingComponent component, View root) {
        // mapBindings fills one slot from the root, and slot 0 is the LinearLayout handed to the
        // base as its first card.
        super(component, root, 0, (LinearLayout) ViewDataBinding.mapBindings(component, root, 1, null, null)[0]);
        ((LinearLayout) this.firstCard).setTag(null);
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
            // A full rebind sets bit 2, while the initial -1 marks every bit.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int fieldId, Object obj, int attrId) {
        return false;
    }

    @Override
    public boolean setVariable(int index, Object data) {
        // Returning false reports that this layout does not use any variable other than index 46.
        if (46 != index) {
            return false;
        }
        this.listing = (SearchViewModel) data;
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
