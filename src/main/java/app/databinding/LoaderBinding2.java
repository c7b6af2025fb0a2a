/*
 * Binds a loading row whose visibility and spinner animation follow a Boolean MutableStateFlow
 * held by a ToggleState. Setting the ToggleState marks bit 0x2. The binding also observes the flow
 * itself, so each new value arrives through onFieldChange as bit 0x1. executeBindings re-reads the
 * flow's current value and shows or hides the row. The loader's image and background colour are
 * set only on a full rebind (0x4).
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import kotlinx.coroutines.flow.MutableStateFlow;
import app.navigation.ToggleState;
import app.ui.bindings.ViewBindingAdapters;
import kotlinx.coroutines.flow.MutableStateFlow;
import pl.zalvelor.R;
import pl.zalvelor.ui.view.CustomLoader;

public final class LoaderBinding2 extends AbstractTermsBinding {

    public long mDirtyFlags = -1L;
    /** The loader state this row binds (variable 23). */
    public ToggleState mTermsList;
    public final ConstraintLayout rootLayout;
    public final CustomLoader loader;

    public LoaderBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 the root, 1 the row layout whose visibility changes, 2 the loader.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private LoaderBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(root, bindingComponent);
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.loader = (CustomLoader) bindings[2];
        this.loader.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Leaves only the full bit, which the 0x7 mask also covers, so state, image and colour
            // are all applied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        if (23 == variableId) {
            this.mTermsList = (ToggleState) variable;
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(23);
            requestRebind();
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Local id 0 is the only one executeBindings registers; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        MutableStateFlow currentState = (MutableStateFlow) object;
        // Only fieldId 0 counts as a change; returning true lets the base class schedule a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        ToggleState termsList = mTermsList;
        // 0x7 means a flow emit, a new ToggleState or a full rebind, since any of these can change
        // what is shown.
        long stateDirty = 0x7L & dirtyFlags;
        boolean loading = false;

        if (stateDirty != 0L) {
            MutableStateFlow currentState;
            if (termsList != null) {
                currentState = termsList.currentState;
            } else {
                currentState = null;
            }
            // Re-registers local id 0 on the current flow each pass, so swapping the ToggleState
            // moves observation to the new flow; null drops it.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, currentState);
            // A null flow or value unboxes to false, hiding the row and stopping the animation.
            // Example: an emit of true gives dirtyFlags 0x1, 0x7 & 0x1 is nonzero, and the row
            // shows with the loader animating.
            loading = ViewDataBinding.safeUnbox(currentState != null ? (Boolean) currentState.getValue() : null);
        }
        if (stateDirty != 0L) {
            ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
            viewBindingAdapters.setVisibleOrGone(this.rootLayout, loading);
            this.loader.setAnimating(loading);
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // The drawable and colour are resolved through the loader's own context.
            this.loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loader.getContext(), R.drawable.lo_ic_loader));
            CustomLoader loader = this.loader;
            loader.setLoaderBackground(ViewDataBinding.getColorFromResource(loader, R.color.background));
        }
    }
}
