/*
 * Shows one of two side views depending on whether a border view state is checked. setVariable
 * stores the state under id 47 and sets bit 1, and invalidateAll sets bit 2. executeBindings
 * reacts to either bit: it reads isChecked, which is false when no state is set, and passes that
 * value and its negation to setVisibleOrGone. No fields are observed, so changing the state object
 * in place does not trigger a rebind; a new state must be set again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.ViewBindingAdapters;
import pl.zalvelor.ui.contact.RoomSelectorViewModel;

public final class RoomSelectorBinding4 extends RoomSelectorBinding3 {
    public final View leftView;
    public final View rightView;
    public long dirtyFlags = -1;

    public RoomSelectorBinding4(DataBindingComponent bindingComponent, View view) {
        // Three slots come from layout tags: root at 0, left view at 1, right view at 2.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private RoomSelectorBinding4(DataBindingComponent bindingComponent, View view, Object[] views) {
        // The superclass takes only the root and the component; the side views are kept as fields
        // here.
        super(view, bindingComponent);
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        View view2 = (View) views[1];
        this.leftView = view2;
        view2.setTag((Object) null);
        View view3 = (View) views[2];
        this.rightView = view3;
        view3.setTag((Object) null);
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
        invalidateAll();
    }

    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (47 != variableId) {
            // Other ids return false, which reports the variable as not handled here.
            return false;
        }
        this.viewModel = (RoomSelectorViewModel.ViewStateBorder) variable;
        synchronized (this) {
            // The OR keeps any invalidation bit that is already pending.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(47);
        requestRebind();
        return true;
    }

    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoomSelectorViewModel.ViewStateBorder viewStateBorder = this.viewModel;
        // Mask 3 covers bit 1 from setVariable and bit 2 from invalidateAll. For example, right
        // after invalidateAll the flags are 2, 2 & 3 is 2, and both views are refreshed.
        long changedFlags = dirtyFlags & 3;
        boolean checked = false;
        boolean notChecked;
        if (changedFlags != 0) {
            if (viewStateBorder != null) {
                // With a null state, checked stays false, so the left view is hidden and the right
                // one shown.
                checked = viewStateBorder.isChecked;
            }
            notChecked = !checked;
        } else {
            // This value is used only when changedFlags is nonzero.
            notChecked = false;
        }
        if (changedFlags != 0) {
            ViewBindingAdapters adapters1 = mBindingComponent.getViewBindingAdapters();
            View view = this.leftView;
            adapters1.setVisibleOrGone(view, checked);
            ViewBindingAdapters adapters2 = mBindingComponent.getViewBindingAdapters();
            View view2 = this.rightView;
            adapters2.setVisibleOrGone(view2, notChecked);
        }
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
