/*
 * Binds an error panel to the errorReporter StateFlow of a MainViewModel. The flow's current
 * ErrorState supplies resource ids for the header, details and action texts, plus an icon and
 * visibility for the panel and the action text. setViewModel sets bit 0x2, and executeBindings
 * re-registers the flow under local field 0. Each emission then reaches onFieldChange, which sets
 * bit 0x1 and triggers the next rebind. A tap on the action text goes through mCallback to
 * onItemClick.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.bottombar.click.ClickListener;
import app.location.ErrorViewModel.ErrorState;
import app.ui.bindings.ViewBindingAdapters;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import pl.zalvelor.MainViewModel;

public final class MainFragmentBinding extends MainTextBinding implements ClickListener.ClickHandler {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The space view gets slot 5, so mapBindings needs 6 slots; no field keeps it.
        sViewsWithIds.put(pl.zalvelor.R.id.space, 5);
    }

    // bit 0: mainViewModel.errorReporter, bit 1: mainViewModel, bit 2: invalidate all
    public long dirtyFlags = -1L;
    public final ConstraintLayout container;
    public final ImageView image;
    public final ClickListener mCallback;

    public MainFragmentBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private MainFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 4, 3 and 2 become the base-class title, label and value texts; slot 0 is the
        // container and slot 1 the image.
        super(bindingComponent, root, (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]);
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.titleText.setTag(null);
        this.labelText.setTag(null);
        this.valueText.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.image = (ImageView) bindings[1];
        this.image.setTag(null);
        root.setTag(pl.zalvelor.R.id.dataBinding, this);
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MainViewModel mainViewModel = this.viewModel;
        // Mask 0x7 means any of the three bits refreshes every error view: a flow emission, a new
        // view-model or a full rebind.
        long errorStateChanged = dirtyFlags & 0x7L;
        int titleLabel = 0;
        boolean titleLabelVisible = false;
        int icon = 0;
        boolean visible = false;
        int errorLabel = 0;
        int label = 0;
        if (errorStateChanged != 0L) {
            ErrorState errorState = null;
            StateFlow<?> errorReporter;
            if (mainViewModel != null) {
                errorReporter = mainViewModel.errorReporter;
            } else {
                errorReporter = null;
            }
            // This runs on every such rebind, so slot 0 follows the current view-model. A null
            // view-model passes null, which drops the old flow's registration.
            ViewDataBindingKtx.updateStateFlowRegistration(this, 0, errorReporter);
            if (errorReporter != null) {
                errorState = (ErrorState) errorReporter.getValue();
            }
            // With no view-model, flow or state, every id stays 0 and both visibilities stay
            // false.
            if (errorState != null) {
                label = errorState.detailsLabel;
                titleLabel = errorState.ctaLabel;
                titleLabelVisible = errorState.ctaVisible;
                icon = errorState.icon;
                visible = errorState.errorVisible;
                errorLabel = errorState.headerLabel;
            }
        }
        if ((dirtyFlags & 0x4L) != 0L) {
            // The click listener is attached only on a full rebind and looks up the view-model
            // when tapped.
            this.titleText.setOnClickListener(this.mCallback);
        }
        if (errorStateChanged != 0L) {
            // A resource id of 0 is mapped to null text instead of being looked up, so a missing
            // state clears the texts.
            this.titleText.setText(titleLabel != 0 ? this.titleText.getResources().getText(titleLabel) : null);
            this.mBindingComponent.getViewBindingAdapters().setVisible(this.titleText, titleLabelVisible);
            this.labelText.setText(errorLabel != 0 ? this.labelText.getResources().getText(errorLabel) : null);
            this.valueText.setText(label != 0 ? this.valueText.getResources().getText(label) : null);
            this.mBindingComponent.getViewBindingAdapters().setVisible(this.container, visible);
            this.image.setImageResource(icon);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (46 == variableId) {
            setViewModel((MainViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(MainViewModel mainViewModel) {
        this.viewModel = mainViewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final void onItemClick(int callbackId) {
        MainViewModel mainViewModel = this.viewModel;
        if (mainViewModel != null) {
            // Tapping does nothing while no view-model is bound.
            mainViewModel.invokeAndClearCallback();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean fieldChanged = false;
        // Only local field 0, the errorReporter registration, is tracked; any other id reports no
        // change.
        if (localFieldId != 0) {
            return false;
        }
        Flow<?> errorReporter = (Flow<?>) object;
        // Returning true tells the framework the binding is dirty. For example, an emission sets
        // bit 0x1, and the next executeBindings finds 0x1 & 0x7 nonzero and redraws from the new
        // value.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                fieldChanged = true;
            }
        }
        return fieldChanged;
    }
}
