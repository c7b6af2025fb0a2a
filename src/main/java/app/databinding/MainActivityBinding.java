/*
 * Binds the main screen: a bottom bar list, two views whose visibility follows the bottom bar view
 * model's flows, and an included error layout driven by the main view model. Setting either view
 * model ORs in a dirty bit and requests a rebind. executeBindings re-reads and re-registers the
 * two StateFlows and the items LiveData, so later emissions come back through onFieldChange as
 * bits 0x1, 0x2 and 0x4 and refresh only their own views. The included error binding is
 * invalidated, checked for pending work, given the lifecycle owner and executed alongside this
 * one.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Rect;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.bindings.ViewBindingAdapters;
import app.location.SpacingItemDecoration;
import pl.zalvelor.MainViewModel;
import pl.zalvelor.ui.bottomBar.BottomBarViewModel;
import pl.zalvelor.ui.view.Splash;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;

public final class MainActivityBinding extends app.databinding.SplashBinding  {

    public static final ViewDataBinding.IncludedLayouts includedLayoutInfo;
    public static final SparseIntArray viewIdMap;
    static {
        // Sized to the 8 slots that mapBindings fills for this layout.
        includedLayoutInfo = new ViewDataBinding.IncludedLayouts(8);
        String[] includedLayouts = {
            "view_main_error"};
        // The include in slot 4 under root slot 0 inflates view_main_error, so bindings[4] holds
        // that layout's binding object rather than a view.
        includedLayoutInfo.setIncludes(0,
            includedLayouts, new int[] { 4}, new int[] { pl.zalvelor.R.layout.view_main_error});
        // These views are found by id: fragment container in slot 5, splash in 6 and the IME space
        // in 7.
        viewIdMap = new SparseIntArray();
        viewIdMap.put(pl.zalvelor.R.id.fragment_container, 5);
        viewIdMap.put(pl.zalvelor.R.id.splash, 6);
        viewIdMap.put(pl.zalvelor.R.id.imeSpace, 7);
    }
    // views
    @androidx.annotation.Nullable
    public final app.databinding.MainTextBinding errorView;
    @androidx.annotation.NonNull
    public final View mboundView2;
    // This binding's own bottom bar variable; setBottombarViewModel keeps it.
    @androidx.annotation.Nullable
    public BottomBarViewModel mBottombarViewModel;

    public MainActivityBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayoutInfo, viewIdMap));
    }
    private MainActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (ConstraintLayout) bindings[1]
            , (RecyclerView) bindings[3]
            , (Space) bindings[7]
            , (ConstraintLayout) bindings[0]
            , (Splash) bindings[6]
            );
        // The fragment container is located but held only as a local.
        ConstraintLayout fragmentContainer = (ConstraintLayout) bindings[5];
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.rootLayout.setTag(null);
        this.listView.setTag(null);
        this.errorView = (app.databinding.MainTextBinding) bindings[4];
        // Registering the included binding as contained routes its rebind requests through this
        // binding.
        if (this.errorView != null) {
            setContainedBinding(this.errorView);
        }
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        this.mainLayout.setTag(null);
        root.setTag(pl.zalvelor.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit and is part of every mask checked in
                // executeBindings.
                mDirtyFlags = 0x20L;
        }
        // The error binding is invalidated too, so both redraw completely on the next pass.
        errorView.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included error binding also counts as pending here.
        if (errorView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the bottom bar view model and 46 the main view model; any other id returns
        // false.
        if (3 == variableId) {
            setBottombarViewModel((BottomBarViewModel) variable);
        }
        else if (46 == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // The base class's setter, under the name MainActivity calls; the base field keeps the model too.
    @Override
    public final void setBottomBarViewModel(@androidx.annotation.Nullable BottomBarViewModel bottomBarViewModel) {
        this.mBottomBarViewModel = bottomBarViewModel;
        setBottombarViewModel(bottomBarViewModel);
    }

    /**
     * Bit 0x8 is in all three bottom bar masks (0x29, 0x2a, 0x2c), so a new model causes every
     * observable to be re-read from it.
     */
    public final void setBottombarViewModel(@androidx.annotation.Nullable BottomBarViewModel BottombarViewModel) {
        this.mBottombarViewModel = BottombarViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(3);
        requestRebind();
    }
    @Override
    public final void setMainViewModel(@androidx.annotation.Nullable MainViewModel MainViewModel) {
        // Bit 0x10 feeds only the 0x30 block, which passes the model to the error binding.
        this.mMainViewModel = MainViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the registrations in executeBindings: 0 the favEnabled flow, 1 the
        // notificationsEnabled flow, 2 the itemsState LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeBottombarViewModelFavEnabled((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 1 :
                return onChangeBottombarViewModelNotificationsEnabled((kotlinx.coroutines.flow.StateFlow) object, fieldId);
            case 2 :
                return onChangeBottombarViewModelItemsState((LiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottombarViewModelFavEnabled(kotlinx.coroutines.flow.StateFlow BottombarViewModelFavEnabled, int fieldId) {
        boolean changed = false;
        // Each handler sets its bit only for property id 0, the whole-value change reported by the
        // flow or LiveData observer.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }
    private boolean onChangeBottombarViewModelNotificationsEnabled(kotlinx.coroutines.flow.StateFlow BottombarViewModelNotificationsEnabled, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                changed = true;
            }
        }
        return changed;
    }
    private boolean onChangeBottombarViewModelItemsState(LiveData BottombarViewModelItemsState, int fieldId) {
        boolean changed = false;
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Flags are swapped out under the lock, so changes that arrive mid-pass set new bits and
        // schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BottomBarViewModel bottombarViewModel = mBottombarViewModel;
        MainViewModel mainViewModel = mMainViewModel;
        boolean bottombarViewModelFavEnabledValueBooleanValue = false;
        boolean bottombarViewModelNotificationsEnabledValueBooleanValue = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind bottombarViewModelNavigator = null;
        List bottombarViewModelItemsStateValue = null;

        // 0x2f gathers every bit the bottom bar reads use; with no bottom bar model each
        // observable is null, its registration is dropped and the views get false or a null list.
        if ((dirtyFlags & 0x2fL) != 0) {

            if ((dirtyFlags & 0x29L) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow bottombarViewModelFavEnabled = null;
                if (bottombarViewModel != null) {
                    // read bottombarViewModel.favEnabled
                    bottombarViewModelFavEnabled = bottombarViewModel.favEnabled;
                }
                // Re-registering on every model change moves the listener to the new model's flow;
                // a null flow removes it.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, bottombarViewModelFavEnabled);
                // read bottombarViewModel.favEnabled.value.booleanValue()
                bottombarViewModelFavEnabledValueBooleanValue = ViewDataBinding.safeUnbox(bottombarViewModelFavEnabled != null ? (Boolean) bottombarViewModelFavEnabled.getValue() : null);
            }

            if ((dirtyFlags & 0x2aL) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow bottombarViewModelNotificationsEnabled = null;
                if (bottombarViewModel != null) {
                    // read bottombarViewModel.notificationsEnabled
                    bottombarViewModelNotificationsEnabled = bottombarViewModel.notificationsEnabled;
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, bottombarViewModelNotificationsEnabled);
                // read bottombarViewModel.notificationsEnabled.value.booleanValue()
                bottombarViewModelNotificationsEnabledValueBooleanValue = ViewDataBinding.safeUnbox(bottombarViewModelNotificationsEnabled != null ? (Boolean) bottombarViewModelNotificationsEnabled.getValue() : null);
            }

            if ((dirtyFlags & 0x2cL) != 0) {
                LiveData bottombarViewModelItemsState = null;
                if (bottombarViewModel != null) {
                    // read bottombarViewModel.navigator
                    bottombarViewModelNavigator = bottombarViewModel.navigator;
                    // read bottombarViewModel.itemsState
                    bottombarViewModelItemsState = bottombarViewModel.itemsState;
                }
                // The LiveData is observed with the lifecycle owner set on this binding, and each
                // new value returns as bit 0x4.
                updateLiveDataRegistration(2, bottombarViewModelItemsState);
                // read bottombarViewModel.itemsState.getValue()
                bottombarViewModelItemsStateValue = bottombarViewModelItemsState != null ? (List) bottombarViewModelItemsState.getValue() : null;
            }
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // favEnabled decides whether rootLayout is visible; a null flow or value counts as
            // false and hides it.
            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.rootLayout, bottombarViewModelFavEnabledValueBooleanValue);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            mBindingComponent.getRecyclerViewBindingAdapters();
            RecyclerView listView = this.listView;
            RecyclerViewBindingAdapters.setItemWidthRatio(listView, 0.2255F);
            // item spacing is a fraction of the visible window width without the side margins
            Rect rect = new Rect();
            listView.getWindowVisibleDisplayFrame(rect);
            // Example: a frame right edge of 1080 px and a margin of 48 px give 1080 - 96 = 984
            // px, so the spacing passed below is 984 × 0.0326 ≈ 32.1 px.
            float availableWidth = rect.right - 2 * listView.getContext().getResources()
                    .getDimension(pl.zalvelor.R.dimen.activity_horizontal_margin_big);
            Context context = listView.getContext();
            // This block runs only on a full rebind, so the spacing follows the window frame at
            // that moment and is not recomputed on list updates.
            listView.addItemDecoration(new SpacingItemDecoration(context, (float) (availableWidth * 0.0326), null, false));
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            // The navigator item binder and the items list are passed together whenever the model
            // or the LiveData changes.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.listView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(bottombarViewModelNavigator),
                    bottombarViewModelItemsStateValue, null, null, null, null);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The error layout receives the main view model only through its binding;
            // executeBindingsOn below applies it in the same pass.
            this.errorView.setViewModel(mainViewModel);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            mBindingComponent.getViewBindingAdapters().visibleOrGone(this.mboundView2, bottombarViewModelNotificationsEnabledValueBooleanValue);
        }
        // Runs the error binding's pending work after its view model has been set above.
        executeBindingsOn(this.errorView);
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner so its own LiveData observers can deliver
        // updates.
        errorView.setLifecycleOwner(lifecycleOwner);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
