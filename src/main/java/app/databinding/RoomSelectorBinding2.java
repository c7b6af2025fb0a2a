/*
 * Fills a RecyclerView of rooms from a RoomSelectorViewModel: the model's visibleItems LiveData
 * supplies the list, and its selectionListener is wrapped as the item binding. setViewModel marks
 * bit 1, and a LiveData change reaching onFieldChange with local id 0 marks bit 0; both request a
 * rebind. executeBindings snapshots and clears the flags, re-registers on the current LiveData and
 * hands the list to the collection adapter. Nested scrolling is turned off only on a full rebind.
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

import app.callbacks.MultiPurposeListener;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

import pl.zalvelor.R;
import pl.zalvelor.ui.contact.RoomSelectorViewModel;

public final class RoomSelectorBinding2 extends RoomSelectorBinding {
    // Bit 0: visible items changed, bit 1: view model set, bit 2: full rebind requested.
    public long dirtyFlags = -1L;
    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.rooms_selector_label, 2);
    }

    public RoomSelectorBinding2(DataBindingComponent bindingComponent, View view) {
        // Slot 0 is the root, 1 the tagged RecyclerView and 2 the label found via viewIndexMap;
        // the label is located but not passed on.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, (ViewDataBinding.IncludedLayouts) null, viewIndexMap));
    }

    private RoomSelectorBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(view, (ConstraintLayout) bindings[0], (RecyclerView) bindings[1], bindingComponent);
        this.roomList.setTag(null);
        this.container.setTag(null);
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
            return this.onChangeViewModelVisibleItems((LiveData) object, fieldId);
        default:
            return false;
        }
    }

    private boolean onChangeViewModelVisibleItems(LiveData liveData, int fieldId) {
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
        RoomSelectorViewModel viewModel = this.mViewModel;
        MultiPurposeListener roomSource;
        List items;
        if ((dirtyFlags & 7L) != 0L) {
            LiveData visibleItems;
            if (viewModel != null) {
                roomSource = viewModel.selectionListener;
                visibleItems = viewModel.visibleItems;
            } else {
                visibleItems = null;
                roomSource = null;
            }
            // Moves the observer for local id 0 to the current LiveData, dropping the old one when
            // the model or its field is null.
            updateLiveDataRegistration(0, visibleItems);
            // With no model the list and listener stay null and are still passed to the adapter.
            items = visibleItems != null ? (List) visibleItems.getValue() : null;
        } else {
            items = null;
            roomSource = null;
        }

        // Bit 2 is only set by invalidateAll, which the constructor calls, so this runs on the
        // first pass and on later full rebinds. It also runs only on API 21 and up, where the
        // method exists.
        if ((dirtyFlags & 4L) != 0L && getBuildSdkInt() >= 21) {
            this.roomList.setNestedScrollingEnabled(false);
        }

        if ((dirtyFlags & 7L) != 0L) {
            BindingRecyclerViewAdapters.setAdapter(this.roomList, me.tatarka.bindingcollectionadapter2.ItemBinding.of(roomSource), items, null, null, null, null);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 37 is the view model variable; other ids return false and leave the binding
        // unchanged.
        if (37 == variableId) {
            this.setViewModel((RoomSelectorViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final void setViewModel(RoomSelectorViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }

        // Notifies listeners of property 37, then schedules the pass that reads the new model.
        this.notifyPropertyChanged(37);
        this.requestRebind();
    }
}
