/*
 * Binds a layout of three CardViews under a ConstraintLayout and starts a pulse animation on each
 * of them. The constructor maps four views by layout tags alone, clears their tags and
 * invalidates. executeBindings then calls setPulseAnimation on every card through the component's
 * ViewBindingAdapters while bit 1 is set. There are no variables or observed fields, so only
 * invalidateAll marks it dirty again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.ViewBindingAdapters;

public final class CardsBinding extends ContainerBaseBinding {
    public long dirtyFlags = -1;
    public final CardView primaryCard;
    public final CardView secondaryCard;

    public CardsBinding(DataBindingComponent bindingComponent, View view) {
        // No id map: root at slot 0, cards at 1 and 2, and slot 3 is the card passed to the
        // superclass as boundView.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, (ViewDataBinding.IncludedLayouts) null, (SparseIntArray) null));
    }

    private CardsBinding(DataBindingComponent bindingComponent, View view, Object[] views) {
        super(bindingComponent, view, (CardView) views[3]);
        // Requires a binding component, since executeBindings calls getViewBindingAdapters on it
        // for every card.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        ((ConstraintLayout) views[0]).setTag((Object) null);
        CardView cardView = (CardView) views[1];
        this.primaryCard = cardView;
        cardView.setTag((Object) null);
        CardView cardView2 = (CardView) views[2];
        this.secondaryCard = cardView2;
        cardView2.setTag((Object) null);
        ((CardView) this.boundView).setTag((Object) null);
        // Registers this binding on the root so that a lookup by view finds it.
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
        invalidateAll();
    }

    
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under the lock means an invalidate that lands after this point
            // stays pending for the next pass and is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 comes from invalidateAll; the starting value of -1 also contains it.
        if ((dirtyFlags & 1) != 0) {
            ViewBindingAdapters adapters1 = mBindingComponent.getViewBindingAdapters();
            CardView cardView = this.primaryCard;
            // The true argument is passed for all three cards, so they all start pulsing in the
            // same pass.
            adapters1.setPulseAnimation(cardView, true);
            ViewBindingAdapters adapters2 = mBindingComponent.getViewBindingAdapters();
            CardView cardView2 = this.secondaryCard;
            adapters2.setPulseAnimation(cardView2, true);
            ViewBindingAdapters adapters3 = mBindingComponent.getViewBindingAdapters();
            CardView cardView3 = (CardView) this.boundView;
            adapters3.setPulseAnimation(cardView3, true);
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
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
