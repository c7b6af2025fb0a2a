/*
 * Binds a button row that shows a label and a progress indicator. The label comes from the bound
 * button item, and the indicator follows the item's hideLoader flow. setVariable records the item
 * (bit 2) or the view model (bit 4), and invalidateAll sets bit 8. A flow change arriving through
 * observable slot 0 sets bit 1. A click on the row asks the view model to load investment ads.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.ui.bindings.ViewBindingAdapters;
import app.bottombar.click.ClickListener;
import pelnorio.PelnoRioViewModel;
import pl.zalvelor.R;

public final class LoaderItemBinding extends SimpleViewBinding implements ClickListener.ClickHandler {
    public final LinearLayout clickableLayout;

    public final ClickListener clickListener;
    public long dirtyFlags;

    public final ProgressBar loadingIndicator;

    public final TextView titleText;

    /**
     * Maps the id view6 to slot 4 of the 5-slot binding array, so that view is found by its id.
     */
    public static final SparseIntArray sViewsWithIds;

    public LoaderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.view6, 4);
    }
    private LoaderItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        this.dirtyFlags = -1L;

        View view6 = (View) bindings[4];
        this.ensureBindingComponentIsNotNull(ViewBindingAdapters.class);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        this.clickableLayout = (LinearLayout) bindings[1];
        this.clickableLayout.setTag(null);

        this.titleText = (TextView) bindings[2];
        this.titleText.setTag(null);

        this.loadingIndicator = (ProgressBar) bindings[3];
        this.loadingIndicator.setTag(null);

        root.setTag(R.id.dataBinding, this);
        this.clickListener = new ClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        PelnoRioViewModel.ButtonItem buttonItem;
        long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        buttonItem = this.mitemHandler;

        boolean isLoadingVisible = false;
        String buttonTitle = null;

        // Mask 0xB covers bits 1, 2 and 8. A view model change alone (bit 4) refreshes nothing,
        // since the view model is read only on click.
        flags = 0xBL & dirtyFlags;
        if (flags != 0L) {
            boolean isLoading = false;

            kotlinx.coroutines.flow.MutableStateFlow<Boolean> loadingState = null;
            if (buttonItem != null) {
                loadingState = buttonItem.getHideLoader();
            }
            // Registering on every pass keeps slot 0 on the current item's flow. A null item or
            // flow value leaves isLoading false.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, loadingState);

            Boolean boxedLoading = null;
            if (loadingState != null) {
                boxedLoading = loadingState.getValue();
            }

            isLoading = ViewDataBinding.safeUnbox(boxedLoading);
            // From here flags holds the full dirty set, which is non-zero inside this block, so
            // the visibility write below runs whenever this block did.
            flags = dirtyFlags;

            // Mask 0xA covers bits 2 and 8, so the label is rewritten only for a new item or a
            // full invalidation. For example, dirtyFlags 1 (a flow change) skips the label but
            // still updates the indicator.
            long titleFlags = flags & 0xA;
            if ((titleFlags) != 0L) {
                if (buttonItem != null) {
                    buttonTitle = buttonItem.getButtonLabel();
                }
            }

            isLoadingVisible = isLoading;
            // Only invalidateAll sets bit 8, so the click listener is attached on a full
            // invalidation.
            if ((flags & 0x8) != 0) {
                this.clickableLayout.setOnClickListener(this.clickListener);
            }

            if ((titleFlags) != 0L) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, buttonTitle);
            }
        }

        if (flags != 0L) {
            mBindingComponent.getViewBindingAdapters().getClass();
            // The indicator is visible exactly when the hideLoader flow holds true, and gone
            // otherwise.
            ViewBindingAdapters.setVisibleOrGone(this.loadingIndicator, isLoadingVisible);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        if (41 == variableId) {
            this.mitemHandler = (PelnoRioViewModel.ButtonItem) data;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(41);
            this.requestRebind();

            return true;
        } else if (46 == variableId) {
            this.mviewModel = (PelnoRioViewModel) data;

            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(46);
            this.requestRebind();

            return true;
        }

        return false;
    }

    @Override
    public final void onItemClick(int viewId) {
        // viewId is ignored because the only listener uses id 1. A null view model makes the click
        // do nothing.
        PelnoRioViewModel viewModel = this.mviewModel;
        if (viewModel != null) {
            viewModel.loadInvestmentAds$zalvelor();
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean bl;
        synchronized (this) {
            bl = this.dirtyFlags != 0L;
        }
        return bl;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int index) {
        // Only slot 0 is observed. Returning true after setting bit 1 lets the base class schedule
        // a rebind.
        if (fieldId != 0) return false;
        kotlinx.coroutines.flow.MutableStateFlow changedState = (kotlinx.coroutines.flow.MutableStateFlow) obj;
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }
}
