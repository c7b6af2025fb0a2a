/*
 * Attaches to a card layout and starts a pulse animation on four of its views when bound. There
 * are no variables: setVariable accepts any id without storing it. The only pass that animates is
 * therefore the one requested by invalidateAll, from the constructor or from a later full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.ViewBindingAdapters;

public final class RecordInfoBinding extends ActivityBindingBase {
    /**
     * Maps the wrapper layout id to slot 5 of the six-slot view array; that view has no
     * expressions but is passed to the base class.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final TextView textView;
    public final View wrapperView;

    static {
        sViewsWithIds.put(pl.zalvelor.R.id.recordShortInfoWrapper, 5);
    }

    public RecordInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private RecordInfoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots 1, 5 and 3 go to the base class; slots 2 and 4 are kept here as the text and
        // wrapper views.
        super(bindingComponent, view, (View) bindings[1], (ConstraintLayout) bindings[5], (View) bindings[3]);
        this.dirtyFlags = -1L;
        // Fails at construction when the component cannot supply the view adapters that
        // executeBindings calls.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        ((CardView) bindings[0]).setTag(null);
        this.textView = (TextView) bindings[2];
        this.textView.setTag(null);
        this.wrapperView = (View) bindings[4];
        this.wrapperView.setTag(null);
        this.anchorView.setTag(null);
        ((View) this.extraView).setTag(null);
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Bit 0x1 is set only by invalidateAll, so a rebind without invalidation does not restart
        // the animations.
        if ((dirtyFlags & 1L) != 0L) {
            ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
            TextView textView = this.textView;
            // Each getClass call acts as a null check on the adapter instance, although
            // setPulseAnimation is static.
            viewBindingAdapters.getClass();
            ViewBindingAdapters.setPulseAnimation(textView, true);
            ViewBindingAdapters viewBindingAdapters1 = mBindingComponent.getViewBindingAdapters();
            View wrapperView = this.wrapperView;
            viewBindingAdapters1.getClass();
            ViewBindingAdapters.setPulseAnimation(wrapperView, true);
            ViewBindingAdapters viewBindingAdapters2 = mBindingComponent.getViewBindingAdapters();
            View anchorView = this.anchorView;
            viewBindingAdapters2.getClass();
            ViewBindingAdapters.setPulseAnimation(anchorView, true);
            ViewBindingAdapters viewBindingAdapters3 = mBindingComponent.getViewBindingAdapters();
            View extraView = (View) this.extraView;
            viewBindingAdapters3.getClass();
            ViewBindingAdapters.setPulseAnimation(extraView, true);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id while keeping nothing, so setting variables never triggers a
        // pass here.
        return true;
    }
}
