/*
 * Binds one string to the aspect ratio of a card inside a constraint layout. A caller sets the
 * ratio through setVariable, which marks a dirty bit and requests a rebind. executeBindings then
 * takes and clears the bits under the lock and pushes the ratio to the card through the view
 * binding adapters. invalidateAll, called from the constructor, forces the same push on the first
 * bind.
 */
package app.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.ViewBindingAdapters;
import app.navigation.DefaultArgs;

public final class CardBinding4 extends CardPairBinding {
    /**
     * Bit 0x2 marks a new ratio and 0x4 a full rebind; the -1 set in the constructor is replaced
     * by invalidateAll before any binding runs.
     */
    public long dirtyFlags;
    public final CardView cardView;

    public CardBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, null));
    }

    private CardBinding4(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, bindingComponent);
        this.dirtyFlags = -1L;
        // Fails at construction when the binding component cannot supply the view adapters used in
        // executeBindings, instead of failing on the first bind.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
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
        String secondCardRatio = (String) this.secondCard_ratio;
        // Mask 6 covers both the ratio bit and the full-rebind bit, so the first pass applies the
        // ratio even while it is still null.
        if ((dirtyFlags & 6L) != 0L) {
            ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
            CardView cardView = this.cardView;
            // Acts as a null check on the adapter instance, even though the method called is
            // static.
            viewBindingAdapters.getClass();
            ViewBindingAdapters.setDimensionRatio(cardView, secondCardRatio);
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
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Id 7 only stores the reference: no dirty bit is set and no rebind is requested.
        if (7 == variableId) {
            this.firstCard = (DefaultArgs) variable;
            return true;
        } else if (32 != variableId) {
            return false;
        } else {
            this.secondCard_ratio = (String) variable;
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            notifyPropertyChanged(32);
            requestRebind();
            return true;
        }
    }
}
