/*
 * Binding for a layout whose only bound view is a CardView root and which has no variables, so it
 * only tracks and clears a dirty flag.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import pl.zalvelor.R;

public final class CardBinding extends BaseStubBinding {

    /**
     * Starts with every bit set (-1) until the constructor's invalidateAll narrows it to 1.
     */
    public long dirtyFlags = -1L;

    public CardBinding(@NonNull DataBindingComponent component, @NonNull View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 1, null, null));
    }

    // Receives the views found once by the public constructor.
    private CardBinding(DataBindingComponent component, View view, Object[] mapBindings) {
        super(view, component);

        ((CardView) mapBindings[0]).setTag(null);

        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object variable) {
        // Reports every field id as handled, although nothing is stored, so setting any variable
        // on this binding succeeds and has no effect.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing to apply; resetting the flags is what makes hasPendingBindings return false
            // after a pass.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int index, Object localFieldObject, int variableId) {
        // No observed fields exist, so no field change ever causes a rebind.
        return false;
    }
}
