/*
 * Concrete binding for a container holding a content layout and a loader, where the content
 * layout's visibility follows a fixed toggle state's flow. The setter and the flow listener record
 * dirty bits. executeBindings re-reads state.currentState, keeps it registered as observed local
 * field 0, and passes its unboxed value to the component's ViewBindingAdapters for the content
 * layout. The loader's image, background and animating flag are set once, on the initial bind, and
 * never touched afterwards.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.ViewBindingAdapters;
import app.navigation.FixedToggleState;
import app.navigation.ToggleState;
import pl.zalvelor.ui.view.CustomLoader;

public final class LoaderContainerBinding extends ContainerBaseBinding {

    // bit 0: loading flow changed, bit 1: state variable set, bit 2: initial binding
    public long mDirtyFlags = -1L;
    public final ConstraintLayout contentLayout;
    public final CustomLoader loader;

    public LoaderContainerBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        // Fails at construction when no binding component was supplied, since executeBindings
        // calls getViewBindingAdapters on mBindingComponent.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        // Three slots: 0 is the root, 1 the content layout and 2 the loader.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.loader = (CustomLoader) bindings[2];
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
            // The cast accepts only a FixedToggleState or null; any other type throws
            // ClassCastException here.
            this.state = (FixedToggleState) variable;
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
        if (localFieldId != 0) {
            return false;
        }
        kotlinx.coroutines.flow.MutableStateFlow StateIsLoading = (kotlinx.coroutines.flow.MutableStateFlow) object;
        // A change in the observed flow sets bit 0, and the true result makes the runtime rebind.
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
        ToggleState State = (FixedToggleState) this.state;
        kotlinx.coroutines.flow.MutableStateFlow StateIsLoadingStateFlow = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxStateIsLoadingJavaLangBoolean1 = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (State != null) {
                    StateIsLoadingStateFlow = State.currentState;
                }
                // Registering on each pass follows a newly set state's flow; with a null state the
                // flow is null and the old observation is dropped.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, StateIsLoadingStateFlow);

                if (StateIsLoadingStateFlow != null) {
                    StateIsLoading = (java.lang.Boolean) StateIsLoadingStateFlow.getValue();
                }

                // A null state or null flow value unboxes to false, so right after construction
                // with no state set, visibleOrGone receives false.
                androidxDatabindingViewDataBindingSafeUnboxStateIsLoadingJavaLangBoolean1 = ViewDataBinding.safeUnbox(StateIsLoading);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            mBindingComponent.getViewBindingAdapters().visibleOrGone(contentLayout, androidxDatabindingViewDataBindingSafeUnboxStateIsLoadingJavaLangBoolean1);
        }
        // Runs only on the initial bit, so the loader stays animating whatever the flow later
        // holds.
        if ((dirtyFlags & 0x4L) != 0) {
            loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(loader.getContext(), pl.zalvelor.R.drawable.lo_ic_loader));
            loader.setLoaderBackground(ViewDataBinding.getColorFromResource(loader, pl.zalvelor.R.color.background));
            loader.setAnimating(true);
        }
    }
}
