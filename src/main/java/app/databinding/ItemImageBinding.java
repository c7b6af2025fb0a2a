/*
 * Binds a placeholder card layout that has no variables: on a full rebind it turns on a pulse
 * animation for three cards. invalidateAll sets 0x1, the only bit executeBindings tests, and
 * executeBindings clears it, so the animation is applied once per invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import app.ui.bindings.ViewBindingAdapters;

public final class ItemImageBinding extends app.databinding.DualCardBinding  {

    /**
     * item_image is found by id and placed in slot 4; the constructor keeps it only as a local.
     */
    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(pl.zalvelor.R.id.item_image, 4);
    }
    // views
    @androidx.annotation.NonNull
    public final CardView mboundView3;

    public ItemImageBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // Five slots: 0 root card, 1 and 2 the base class's first and second cards, 3 the third
        // card, 4 the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }
    private ItemImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CardView) bindings[1]
            , (CardView) bindings[2]
            );
        View itemImage = (View) bindings[4];
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        ((CardView) bindings[0]).setTag(null);
        this.mboundView3 = (CardView) bindings[3];
        this.mboundView3.setTag(null);
        this.firstCard.setTag(null);
        this.secondCard.setTag(null);
        root.setTag(pl.zalvelor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        // Returns true for any id without storing a value; the layout declares no variables.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so field changes are never reported as dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            mBindingComponent.getViewBindingAdapters().setPulseAnimation(this.mboundView3, true);
            mBindingComponent.getViewBindingAdapters().setPulseAnimation(this.firstCard, true);
            mBindingComponent.getViewBindingAdapters().setPulseAnimation(this.secondCard, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
