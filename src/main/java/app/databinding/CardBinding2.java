/*
 * Binds a layout made of a constraint-layout root and two card views, and has no variables to
 * bind. The constructor maps the three views, clears their tags, tags the root with this binding
 * and marks everything dirty. The first executeBindings pass then starts a pulse animation on both
 * cards. The dirtyFlags field is guarded by this object's monitor: invalidateAll sets it, and
 * executeBindings takes and clears it before acting.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.ViewBindingAdapters;

import pl.zalvelor.R;

public final class CardBinding2 extends CardPairBinding {
    /**
     * Bit 1 marks the one-off animation setup; -1 before construction finishes so any check sees
     * pending work.
     */
    public long dirtyFlags;

    public CardBinding2(DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 3 views: index 0 is the root layout, 1 and 2 are the two cards
        // handed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private CardBinding2(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, (CardView) os[1], (CardView) os[2]);
        this.dirtyFlags = -1L;
        this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        ((ConstraintLayout) os[0]).setTag(null);
        ((CardView) this.firstCard).setTag(null);
        ((CardView) this.secondCard).setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Reports every variable id as handled even though nothing is stored, since this layout
        // declares none.
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags_ = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so an invalidateAll arriving mid-pass
            // sets them again and schedules a new pass instead of being lost.
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags_ & 1) != 0) {
            // Bit 1 is only set by invalidateAll, so the pulse is started once per full
            // invalidation, not on every rebind.
            this.mBindingComponent.getViewBindingAdapters().setPulseAnimation((CardView) this.firstCard, true);
            this.mBindingComponent.getViewBindingAdapters().setPulseAnimation((CardView) this.secondCard, true);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
