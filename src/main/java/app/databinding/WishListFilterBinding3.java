/*
 * Binds a wish-list filter screen whose single dynamic part is a RecyclerView fed from the view
 * model's LiveData items. setViewModel marks bit 2, and a LiveData change reaches onFieldChange
 * and marks bit 1. invalidateAll marks bit 4. executeBindings re-registers the LiveData observer
 * and resets the adapter whenever any of the three bits is set, and turns nested scrolling off
 * only on full invalidation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import pl.zalvelor.R;
import pl.zalvelor.ui.wishListFilter.WishListFilterViewModel;

public final class WishListFilterBinding3 extends WishListFilterBinding2 {
    public static final SparseIntArray viewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1;

    static {
        // view5 is found by id at index 2; the root and list come from binding tags at 0 and 1.
        viewsWithIds.put(R.id.view5, 2);
    }

    @SuppressWarnings("UnusedDeclaration")
    public WishListFilterBinding3(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewsWithIds));
    }

    private WishListFilterBinding3(DataBindingComponent bindingComponent, View root, Object[] os) {
        super(bindingComponent, root, (RecyclerView) os[1]);
        View view5 = (View) os[2];
        ((ConstraintLayout) os[0]).setTag(null);
        this.wishListView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags_ = 0;
        synchronized (this) {
            dirtyFlags_ = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        WishListFilterViewModel viewModel_ = this.viewModel;
        // 0x7 covers all three bits, so any change rebuilds the adapter.
        long dirtyFlagsAndViewModel = dirtyFlags_ & 0x7;
        me.tatarka.bindingcollectionadapter2.OnItemBind viewModelSelectionHandler;
        List viewModelItemsGetValue_;

        if (dirtyFlagsAndViewModel != 0) {
            LiveData viewModelItems;
            if (viewModel_ != null) {
                // read viewModel.items
                viewModelItems = viewModel_.items;
                // read viewModel.selectionHandler
                viewModelSelectionHandler = viewModel_.selectionHandler;
            } else {
                // A null view model clears the handler and items, and the registration call below
                // then drops any earlier LiveData observer.
                viewModelSelectionHandler = null;
                viewModelItems = null;
            }
            // Registers the items LiveData as local field 0, so its later changes come back
            // through onFieldChange with localFieldId 0.
            this.updateLiveDataRegistration(0, viewModelItems);

            // read viewModel.items.getValue()
            viewModelItemsGetValue_ = viewModelItems != null ? (List) viewModelItems.getValue() : null;
        } else {
            viewModelSelectionHandler = null;
            viewModelItemsGetValue_ = null;
        }
        if ((dirtyFlags_ & 0x4) != 0) {
            // Runs only under bit 4, which only invalidateAll sets.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.wishListView.setNestedScrollingEnabled(false);
            }
        }
        if (dirtyFlagsAndViewModel != 0) {
            BindingRecyclerViewAdapters.setAdapter(this.wishListView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(viewModelSelectionHandler), viewModelItemsGetValue_, null, null, null, null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId_, Object object) {
        boolean variableSet = true;
        if (46 == variableId_) {
            // Id 46 is routed through setViewModel so that direct calls and variable binding mark
            // the same bit.
            this.setViewModel((WishListFilterViewModel) object);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(WishListFilterViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x2;
        }
        this.notifyPropertyChanged(46);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean variableSet = false;
        // Only local field 0, the items LiveData, is observed; any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData viewModelItems = (androidx.lifecycle.MutableLiveData) object;
        // fieldId 0 marks bit 1, and the true result signals that a rebind is needed; other field
        // ids return false.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1;
                variableSet = true;
            }
        }
        return variableSet;
    }
}
