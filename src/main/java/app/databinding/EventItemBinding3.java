/*
 * Binds one event row to a FavouritesEventViewState and a Boolean flag, both supplied through
 * setVariable: the state's time and content fill firstText and secondText, and the negated flag
 * drives spacerView's visibility. Each setter sets one dirtyFlags bit and requests a rebind, and
 * executeBindings then updates only the views whose bits are set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.favourites.FavouritesEventViewState;
import app.ui.bindings.ViewBindingAdapters;
import pl.zalvelor.R;

@SuppressWarnings("unchecked")
public final class EventItemBinding3 extends ContactFormBinding2 {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Places eventIcon in slot 4 of the five-slot mapBindings array.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Bits: 0x1 contactState set, 0x2 enabledFlag set, 0x4 full refresh from invalidateAll;
     * guarded by synchronized(this).
     */
    public long dirtyFlags = -1L;
    public final View spacerView;

    static {
        viewIds.put(R.id.eventIcon, 4);
    }

    public EventItemBinding3(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(
                root,
                (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewIds)[2],
                (TextView) ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewIds)[3],
                (ConstraintLayout) ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewIds)[0],
                bindingComponent
        );
        ImageView eventIcon = (ImageView) ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewIds)[4];
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        // Clears the tags mapBindings used to find these views; root then gets this binding under
        // R.id.dataBinding for later lookup.
        this.container.setTag(null);
        View view = (View) ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, viewIds)[1];
        this.spacerView = view;
        view.setTag(null);
        this.firstText.setTag(null);
        this.secondText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Id 9 takes the row state and id 18 the Boolean; nothing observable is registered, so
        // these setters are the only way data changes here.
        if (9 == variableId) {
            contactState = (FavouritesEventViewState) variable;
            synchronized (this) { this.dirtyFlags |= 0x1L; }
            notifyPropertyChanged(9);
            requestRebind();
            return true;
        } else if (18 == variableId) {
            enabledFlag = (java.lang.Boolean) variable;
            synchronized (this) { this.dirtyFlags |= 0x2L; }
            notifyPropertyChanged(18);
            requestRebind();
            return true;
        }
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) { if (dirtyFlags != 0) { return true; } }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) { dirtyFlags = 0x4L; }
        requestRebind();
        return;
    }


    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int index) {
        // No observed fields exist in this binding, so no field change ever asks for a rebind.
        return false;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and reset under the lock so a setter racing with this pass re-marks its bit
            // for the next pass.
            this.dirtyFlags = 0;
        }
        java.lang.String contactStateTime = null;
        java.lang.Boolean enabledFlag = this.enabledFlag;
        java.lang.String contactStateContent = null;
        app.favourites.FavouritesEventViewState favouritesEventViewState = this.contactState;
        // 0x5 means contactState or full refresh, and 0x6 means flag or full refresh; the initial
        // 0x4 pass matches both and binds every view.
        long tempFlag1 = 0x5L;
        long tempFlag2 = 0x6L;
        boolean enabled = false;
        if (((dirtyFlags&tempFlag1)!=0)) {
            // A null state leaves both strings null, which clears the two text views.
            if (favouritesEventViewState != null) {
                contactStateTime = favouritesEventViewState.time;
                contactStateContent = favouritesEventViewState.content;
            }
        }
        if (((dirtyFlags&tempFlag2)!=0)) {
            // A null flag unboxes to false, so visibleOrGone receives the negation: null or FALSE
            // give true, and TRUE gives false.
            enabled = safeUnbox(enabledFlag);
            enabled = !enabled;
            enabled = safeUnbox(enabled);
        }
        if (((dirtyFlags&tempFlag2)!=0)) {
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.spacerView, enabled);
        }
        if (((dirtyFlags&tempFlag1)!=0)) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstText, contactStateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondText, contactStateContent);
        }
        return;
    }
}
