/*
 * Shows or hides the root constraint layout from a Boolean MutableStateFlow named visible on a
 * ContactBaseViewModel. setState stores the model and marks bit 1. When the flow emits, the
 * listener registered in executeBindings reaches onFieldChange with local id 0 and marks bit 0.
 * Either path requests a rebind; executeBindings then snapshots and clears the flags, re-registers
 * on the current flow and passes its value to the setVisibleOrGone adapter.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import contact.ContactBaseViewModel;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.ui.bindings.ViewBindingAdapters;

import pl.zalvelor.R;

public final class PlaceholderVisibilityBinding extends DetailStateBinding {
    // Bit 0: visibility flow changed, bit 1: state variable set, bit 2: full rebind requested.
    public long dirtyFlags = -1L;
    public final ConstraintLayout constraintLayout;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.placeholder, 1);
    }

    public PlaceholderVisibilityBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 2, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    private PlaceholderVisibilityBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view);
        // executeBindings calls getViewBindingAdapters on the binding component, so a missing
        // component is reported here at construction instead of at the first bind.
        this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.constraintLayout = (ConstraintLayout) bindings[0];
        this.constraintLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0:
            return onChangeState((MutableStateFlow) object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeState(MutableStateFlow flow, int fieldId) {
        // Only field id 0 marks the visibility bit; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ContactBaseViewModel state = this.mState;
        boolean boolValue = false;
        // Mask 7 matches any of the three bits, so a new state, a flow emission or a full rebind
        // all re-read the flow.
        if ((dirtyFlags & 7L) != 0L) {
            MutableStateFlow visible;
            if (state != null) {
                visible = state.visible;
            } else {
                visible = null;
            }
            // Moves the observer for local id 0 to the current model's flow; with a null flow the
            // previous observer is dropped and none is added.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, visible);
            // safeUnbox turns a null flow or value into false, so with no state the adapter gets
            // false; with a state whose flow holds true, it gets true.
            boolValue = safeUnbox(visible != null ? (Boolean) visible.getValue() : null);
        }

        if ((dirtyFlags & 7L) != 0L) {
            this.mBindingComponent.getViewBindingAdapters().setVisibleOrGone(this.constraintLayout, boolValue);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet;
        // 46 is the binding id of the state variable.
        if (46 == variableId) {
            setState((ContactBaseViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setState(ContactBaseViewModel state) {
        this.mState = state;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(46);
        this.requestRebind();
    }
}
