/*
 * Concrete binding that drives a CustomLoader from a toggle state's flow. Setting the state
 * variable, a new flow value and the initial bind each set their own dirty bit. executeBindings
 * then re-reads the state's currentState flow and keeps it registered as observed local field 0.
 * It sets the loader animating to the flow's value, and a null state or null value gives false.
 * The loader's image and background are applied once, on the initial-binding bit.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.navigation.ToggleState;
import pl.zalvelor.ui.view.CustomLoader;

public final class LoaderBinding3 extends LoaderBaseBinding {

    // bit 0: loading flow changed, bit 1: state variable set, bit 2: initial binding
    public long mDirtyFlags = -1L;
    public final CustomLoader loader;

    public LoaderBinding3(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        // Two slots: 0 is the root ConstraintLayout and 1 is the loader, and both have their
        // layout tags cleared once mapped.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.loader = (CustomLoader) bindings[1];
        this.loader.setTag(null);
        View view = root;
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (23 == variableId) {
            this.state = (ToggleState) variable;
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(23);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0, the state's flow, is observed; anything else reports no change.
        if (localFieldId != 0) {
            return false;
        }
        kotlinx.coroutines.flow.MutableStateFlow StateIsLoading = (kotlinx.coroutines.flow.MutableStateFlow) object;
        // Only fieldId 0 sets bit 0, and returning true makes the runtime schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean StateIsLoading = null;
        ToggleState State = this.state;
        kotlinx.coroutines.flow.MutableStateFlow StateIsLoadingStateFlow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateIsLoadingJavaLangBoolean = false;

        // Mask 0x7 covers all three bits, so the flow is re-read for a new state, a new value or
        // the first bind. For example, a flow emitting true after binding sets only bit 0, which
        // re-runs this block and calls setAnimating(true) but skips the image block.
        if ((dirtyFlags & 0x7L) != 0) {

                if (State != null) {
                    StateIsLoadingStateFlow = State.currentState;
                }
                // Registering on every pass moves the observer to a replaced state's flow, and a
                // null flow drops the old registration.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, StateIsLoadingStateFlow);

                if (StateIsLoadingStateFlow != null) {
                    StateIsLoading = (java.lang.Boolean) StateIsLoadingStateFlow.getValue();
                }

                // safeUnbox turns a null Boolean into false, so a missing state or value stops the
                // animation.
                androidxDatabindingViewDataBindingSafeUnboxStateIsLoadingJavaLangBoolean = ViewDataBinding.safeUnbox(StateIsLoading);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loader.getContext(), pl.zalvelor.R.drawable.lo_ic_loader));
            this.loader.setLoaderBackground(ViewDataBinding.getColorFromResource(loader, pl.zalvelor.R.color.background));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.loader.setAnimating(androidxDatabindingViewDataBindingSafeUnboxStateIsLoadingJavaLangBoolean);
        }
    }
}
