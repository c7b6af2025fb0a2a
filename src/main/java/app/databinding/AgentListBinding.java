/*
 * Binds a paged agents list screen to its view model. The constructor maps the inflated views,
 * clears their layout tags and schedules a first pass. A new view model or an emission from the
 * observed agents LiveData only sets a bit in mDirtyFlags. executeBindings then takes and clears
 * those bits under the lock and pushes the paged list, the item binding and the diff settings into
 * the RecyclerView. Item spacing and the divider's click handler are set only on the initial pass,
 * and a divider click reaches the view model's back action through onItemClick.
 */
package app.databinding;

import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import ui.agents.AgentsSearchViewModel2;
import ui.agents.BackButtonClickCoroutineKt;
import app.repository.ItemDiffCallback;
import androidx.paging.PagedList;
import app.bottombar.click.ClickListener;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;

public final class AgentListBinding extends ListItemBaseBinding implements ClickListener.ClickHandler {
    /**
     * Maps ids of views that have no binding expression to their slots in the array mapBindings
     * fills; slots 0 to 2 hold the bound views, and slot 8 is passed on as the wrapper.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * The only click callback, created with id 1; it routes divider clicks to onItemClick.
     */
    public final ClickListener mCallback;
    // Bit 0: agents list, bit 1: view model, bit 2: initial binding.
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(pl.zalvelor.R.id.guideline_top, 3);
        sViewsWithIds.put(pl.zalvelor.R.id.guideline_left, 4);
        sViewsWithIds.put(pl.zalvelor.R.id.guideline_right, 5);
        sViewsWithIds.put(pl.zalvelor.R.id.view8, 6);
        sViewsWithIds.put(pl.zalvelor.R.id.searchBackIco, 7);
        sViewsWithIds.put(pl.zalvelor.R.id.scroll_shadow, 8);
    }

    public AgentListBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View view) {
        // Nine slots: the three bound views plus the six listed in sViewsWithIds.
        this(DataBindingComponent, view, mapBindings(DataBindingComponent, view, 9, null, sViewsWithIds));
    }

    private AgentListBinding(androidx.databinding.DataBindingComponent DataBindingComponent, View view, Object[] objArr) {
        super(DataBindingComponent, view, (RecyclerView) objArr[2], (ConstraintLayout) objArr[0], (FrameLayout) objArr[8], (View) objArr[1]);
        // Every bit stays set only until invalidateAll at the end narrows the flags to the
        // initial-pass bit.
        this.mDirtyFlags = -1L;
        // executeBindings fetches RecyclerViewBindingAdapters from mBindingComponent, so this
        // fails construction early when no component is supplied.
        ensureBindingComponentIsNotNull(RecyclerViewBindingAdapters.class);
        this.recyclerView.setTag(null);
        this.container.setTag(null);
        this.divider.setTag(null);
        // Lets the root view be mapped back to this binding object.
        view.setTag(pl.zalvelor.R.id.dataBinding, this);
        this.mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        // Swapping the flags out in one locked step means a change flagged during the view updates
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AgentsSearchViewModel2 page = this.viewModel;
        // Any of the three bits reloads the list. For example, a LiveData emission alone gives j =
        // 1 and j2 = 1, which rebinds the adapter but skips the spacing block that needs bit 2.
        long j2 = j & 7L;
        PagedList agentListPage = null;
        LiveData liveData = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind page2 = null;
        ItemDiffCallback page3 = null;
        if (j2 != 0L) {
            if (page != null) {
                liveData = page.agents;
                page2 = page.pager;
                page3 = page.pagingState;
            }
            // Moves observer slot 0 to the current view model's LiveData, or drops it when that is
            // null, so emissions arrive in onFieldChange as slot 0.
            updateLiveDataRegistration(0, liveData);
            if (liveData != null) {
                agentListPage = (PagedList) liveData.getValue();
            }
        }
        if (j2 != 0L) {
            // With no view model, the binding, list and diff config are all built from null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(page2), agentListPage, null, null, null, BindingRecyclerViewAdapters.toAsyncDifferConfig(page3));
        }
        // Runs only after invalidateAll sets bit 2, so spacing is not added again on later list
        // updates.
        if ((j & 4L) != 0L) {
            RecyclerViewBindingAdapters a = mBindingComponent.getRecyclerViewBindingAdapters();
            RecyclerView recyclerView = this.recyclerView;
            float dimension = recyclerView.getResources().getDimension(pl.zalvelor.R.dimen.agent_list_margin_vertical);
            Float f = this.recyclerView.getResources().getDimension(pl.zalvelor.R.dimen.agent_list_margin_vertical_bottom);
            a.getClass();
            RecyclerViewBindingAdapters.setItemSpace(recyclerView, dimension, f);
            this.divider.setOnClickListener(this.mCallback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Slot 0 is the only observed field; anything else reports no change, so no rebind is
        // requested.
        if (i != 0) {
            return false;
        }
        LiveData liveData = (LiveData) obj;
        // Only a whole-value change (field id 0) marks the list dirty; returning true makes the
        // base class schedule a rebind.
        if (i2 != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        return true;
    }

    @Override
    public final void setViewModel(AgentsSearchViewModel2 agendo) {
        this.viewModel = agendo;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        // 46 is the same id that setVariable matches for this view model.
        notifyPropertyChanged(46);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int i, Object obj) {
        boolean z = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (46 == i) {
            setViewModel((AgentsSearchViewModel2) obj);
        } else {
            z = false;
        }
        return z;
    }

    @Override
    public final void onItemClick(int i) {
        // The callback id is ignored because mCallback is the only ClickListener here; nothing
        // happens while no view model is set.
        AgentsSearchViewModel2 page = this.viewModel;
        if (page != null) {
            ui.agents.BackButtonClickCoroutineKt.onBackButtonClick(page);
        }
    }
}
