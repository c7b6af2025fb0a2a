/*
 * Binds a card layout holding three CardViews and styles them on a full rebind. The constructor
 * maps the layout's views once into a five-slot array, passes slots 1 and 2 to the superclass as
 * its two cards, and keeps slot 3 as imageCard. It then calls invalidateAll, which sets the one
 * dirty bit that executeBindings checks. No variable or observable field feeds this binding, so
 * that bit only ever comes from invalidateAll, and only then is applyCardStyle run on each of the
 * three cards.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.ui.bindings.ViewBindingAdapters;
import pl.zalvelor.R;

public final class CardImageBinding extends DualCardBinding {
    public static final SparseIntArray viewIds;
    public final CardView imageCard;
    public long dirtyFlags = -1;
    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The view with this id is placed in slot 4 of the mapped array.
        sparseIntArray.put(R.id.item_image, 4);
    }
    public CardImageBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, null, viewIds));
    }
    // The layout's views are mapped once and shared with the superclass constructor.
    private CardImageBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (CardView) bindings[1], (CardView) bindings[2]);
        View itemImage = (View) bindings[4];
        // Fails at construction when the binding component is missing, since executeBindings asks
        // that component for its adapters.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        ((CardView) bindings[0]).setTag(null);
        CardView cardView = (CardView) bindings[3];
        this.imageCard = cardView;
        cardView.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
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
            // Replaces the initial -1 with bit 1 alone, so hasPendingBindings stays true until
            // executeBindings clears it.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        if ((j & 1) != 0) {
            // The getter makes the component supply its adapters, and getClass throws if it
            // returned null; applyCardStyle itself is called statically.
            mBindingComponent.getViewBindingAdapters().getClass();
            ViewBindingAdapters.applyCardStyle(this.imageCard, true);
            mBindingComponent.getViewBindingAdapters().getClass();
            ViewBindingAdapters.applyCardStyle(this.firstCard, true);
            mBindingComponent.getViewBindingAdapters().getClass();
            ViewBindingAdapters.applyCardStyle(this.secondCard, true);
        }
    }
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
    @Override
    public final boolean setVariable(int i, Object obj) {
        // Reports any variable id as accepted without storing anything.
        return true;
    }
}
