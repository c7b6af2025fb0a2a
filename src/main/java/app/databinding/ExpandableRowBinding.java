/*
 * Binds an expandable row to a service item: the name and description texts, an icon rotated by
 * the expanded state, and a description shown only while expanded. setVariable records the view
 * model (bit 2) or the item (bit 4), and invalidateAll sets bit 8. The item's isExpanded flow is
 * registered as observable slot 0, so its changes reach onFieldChange and set bit 1.
 * executeBindings reads and clears the bits under the lock, then updates only the views whose
 * inputs changed. Both click listeners lead to onItemClick, which toggles the item through the
 * view model.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import ui.agents.AgentsRecordViewModel;
import app.ui.bindings.TextViewBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.bottombar.click.ClickListener;
import pl.zalvelor.R;

public final class ExpandableRowBinding extends ImageTextBinding2 implements ClickListener.ClickHandler {
    /**
     * Maps the two guideline ids so that mapBindings places those views in slots 5 and 6 of the
     * 7-slot array.
     */
    public static final SparseIntArray sViewsWithIds;
    public final View expandTarget;
    public final ClickListener rowClickListener;
    public long dirtyFlags;

    public final ClickListener arrowClickListener;

    public final TextView labelView2;

    public ExpandableRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.guideline_left, 5);
        sViewsWithIds.put(R.id.guideline_right, 6);
    }
    private ExpandableRowBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (ImageView) bindings[2],
                (TextView) bindings[1]);
        this.dirtyFlags = -1L;

        Guideline guidelineLeft = (Guideline) bindings[5];
        Guideline guidelineRight = (Guideline) bindings[6];

        // Throws at construction if no binding component is supplied, because executeBindings
        // fetches adapters from mBindingComponent.
        this.ensureBindingComponentIsNotNull(TextViewBindingAdapters.class);

        this.iconView.setTag(null);

        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        this.labelView2 = (TextView) bindings[3];
        this.labelView2.setTag(null);

        this.expandTarget = (View) bindings[4];
        this.expandTarget.setTag(null);

        this.labelView.setTag(null);

        root.setTag(R.id.dataBinding, this);

        // Id 2 marks the listener for the expand target and id 1 the one for the label.
        // onItemClick tells them apart by this id, and both ids lead to the same toggle.
        this.rowClickListener = new ClickListener(this, 2);
        this.arrowClickListener = new ClickListener(this, 1);

        this.invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object data) {
        if (46 == variableId) {
            this.imageModel = (AgentsRecordViewModel) data;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            this.notifyPropertyChanged(46);
            this.requestRebind();

            return true;
        } else if (39 == variableId) {
            this.itemHandler = (AgentsRecordViewModel.Item.Service) data;

            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            this.notifyPropertyChanged(39);
            this.requestRebind();

            return true;
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        boolean isExpanded;
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        Boolean boxedValue;
        AgentsRecordViewModel.Item.Service itemHandler = this.itemHandler;

        // Mask 13 covers bits 1, 4 and 8: a flow change, a new item or a full invalidation.
        // Setting only the view model (bit 2) skips this block. For example, dirtyFlags 1 enters
        // the block but fails the 12 test, so only the rotation and visibility are refreshed.
        long bits = 13L & dirtyFlags;
        isExpanded = false;
        if (0L != bits) {
            kotlinx.coroutines.flow.MutableStateFlow<Boolean> isExpanded1 = null;
            String name = null;
            String description = null;

            if ((dirtyFlags & 12L) != 0L) {
                if (itemHandler != null) {
                    name = itemHandler.getName();
                    description = itemHandler.getDescription();
                }
            }
            // The flow is read and registered again on every pass through this block, so a
            // replaced item switches the observed flow. A null item leaves isExpanded false
            // through safeUnbox.
            if (itemHandler != null) isExpanded1 = itemHandler.isExpanded();

            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, isExpanded1);

            boxedValue = null;
            if (isExpanded1 != null) boxedValue = isExpanded1.getValue();
            isExpanded = ViewDataBinding.safeUnbox(boxedValue);

            if (0L != bits) {
                TextViewBindingAdapters adapters = mBindingComponent.getTextViewBindingAdapters();
                View iconView = this.iconView;
                adapters.getClass();
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(iconView, "view");
                // An expanded row turns the icon to -90 degrees over 100 ms, and a collapsed row
                // animates it back to 0.
                float rotation = isExpanded ? -90f : 0f;
                iconView.animate().rotation(rotation).setDuration(100L);
                mBindingComponent.getViewBindingAdapters().getClass();
                ViewBindingAdapters.setVisibleOrGone(this.labelView2, isExpanded);
            }
            if ((dirtyFlags & 12L) != 0L) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView2, description);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelView, name);
            }
        }

        // Only invalidateAll sets bit 8, so the listeners are attached on full invalidation and
        // not on each item change.
        if ((dirtyFlags & 8L) != 0L) {
            this.expandTarget.setOnClickListener(this.rowClickListener);
            this.labelView.setOnClickListener(this.arrowClickListener);
        }
    }

    @Override
    public final void onItemClick(int viewId) {
        AgentsRecordViewModel viewModel;
        AgentsRecordViewModel.Item.Service itemHandler;

        boolean isEnabled;
        // Ids other than 1 and 2 are ignored. Both known ids need a non-null view model, and both
        // pass the current item, which may be null, to toggleService.
        if (viewId != 1) {
            if (viewId != 2) {
                return;
            }

            viewModel = this.imageModel;
            itemHandler = this.itemHandler;
            isEnabled = (viewModel != null);
            if (!isEnabled) {
                return;
            }
        } else {
            viewModel = this.imageModel;
            itemHandler = this.itemHandler;
            isEnabled = (viewModel != null);
            if (!isEnabled) {
                return;
            }
        }

        // toggleService is called statically, so the view model reference here acts only as the
        // null guard.
        viewModel.getClass();
        AgentsRecordViewModel.toggleService(itemHandler);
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
            // Bit 8 passes the 13 and 12 masks and the listener test, so it refreshes every view.
            this.dirtyFlags = 8;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int index) {
        // Only slot 0, the isExpanded flow, is observed. Returning true after setting bit 1 has
        // the base class schedule a rebind.
        if (fieldId != 0) return false;
        kotlinx.coroutines.flow.MutableStateFlow changedState = (kotlinx.coroutines.flow.MutableStateFlow) obj;
        if (index == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
