/*
 * Binds a card holding a loader to a ToggleState view model and animates the loader while the
 * model's currentState flow holds true. setVariable stores the model and onFieldChange reacts to
 * flow emissions; both only set dirty bits. executeBindings later takes and clears those bits
 * under the lock and applies them. The loader's image and background are set only after a full
 * invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.navigation.ToggleState;
import pl.zalvelor.R;
import pl.zalvelor.ui.view.CustomLoader;

public final class RecordShortInfoLoaderBinding extends CardPairBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // bit 0: currentState changed, bit 1: viewModel set, bit 2: static bindings pending
    public long dirtyFlags = ((long)-1);
    public final CustomLoader loader;

    static {
        // The wrapper lands at index 2 of the bindings array, which the private constructor casts
        // and passes to the superclass.
        viewIdMap.put(R.id.recordShortInfoWrapper, 2);
    }

    public RecordShortInfoLoaderBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }

    private RecordShortInfoLoaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed: the currentState flow, as local id 0.
        super(bindingComponent, root, 1, (ConstraintLayout) bindings[2]);

        ((CardView) bindings[0]).setTag(null);

        this.loader = (CustomLoader) bindings[1];
        this.loader.setTag((Object) null);

        // Tagging the root with this binding lets binding lookups on the view return this object.
        root.setTag(R.id.dataBinding, this);

        // Replaces the initial all-ones flags with 4 alone. The first pass then applies the static
        // loader resources and, because the mask 7 includes bit 4, also reads the state.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long dirty;
        boolean booleanValue = false;

        synchronized (this) {
            dirty = this.dirtyFlags;
            // Clearing inside the lock means a change that arrives during this pass sets fresh
            // bits for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }

        ToggleState viewModel = (ToggleState) this.viewModel;

        // Example: a flow emission leaves dirty as 1, giving 1 here, so the animation is updated
        // while the resource block below is skipped.
        long stateDirty = dirty & 7;

        if (stateDirty != 0) {
            MutableStateFlow<Boolean> currentState = viewModel != null ? viewModel.currentState : null;

            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, currentState);
            // safeUnbox gives false for null, so a missing view model or a null value stops the
            // animation.
            booleanValue = ViewDataBinding.safeUnbox(currentState != null ? (Boolean) currentState.getValue() : null);
        }

        if ((dirty & 4) != 0) {
            this.loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.loader.getContext(), R.drawable.lo_ic_loader));

            CustomLoader customLoader = this.loader;
            customLoader.setLoaderBackground(ViewDataBinding.getColorFromResource(customLoader, R.color.lightBackground));
        }

        if (stateDirty != 0) {
            this.loader.setAnimating(booleanValue);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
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
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        boolean z = false;
        if (localFieldId != 0) {
            return false;
        }

        MutableStateFlow mutableValueState = (MutableStateFlow) obj;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                z = true;
            }
        }
        return z;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean setVariable(int variableId, Object variable) {
        // Only variable id 23 is accepted, as the view model; a value of another type fails the
        // ToggleState cast.
        if (23 != variableId) {
            return false;
        }
        this.viewModel = (ToggleState) variable;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(23);
        requestRebind();
        return true;
    }
}
