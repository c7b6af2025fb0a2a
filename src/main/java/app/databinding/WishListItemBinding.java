/*
 * Binds a header row. Its title shows the current filter's display-name resource, and its icon is
 * shown only while filter changes are allowed. Tapping the row launches a coroutine to show the
 * filters. The view model is the one variable that drives rebinding (bit 0x8). From its view state
 * the binding observes two StateFlows, registered as local ids 0 and 1, whose emissions reach
 * onFieldChange as bits 0x1 and 0x2. executeBindings recomputes only what the set bits cover and,
 * on a full rebind (0x10), attaches the click listener and a status-bar margin.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import app.bottombar.click.ClickListener;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.favourites.EmptyFavourites;
import app.ui.bindings.ViewBindingAdapters;
import pl.zalvelor.R;
import pl.zalvelor.model.WishListFilter;
import pl.zalvelor.ui.wishList.WishListViewModel;

public final class WishListItemBinding extends PlaceItemBinding implements ClickListener.ClickHandler {

    /**
     * Bits: 0x1 filter flow, 0x2 changes-allowed flow, 0x8 view model, 0x10 full rebind.
     */
    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;
    public final ClickListener mCallback3;

    public WishListItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    private WishListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root LinearLayout kept as secondaryView, slot 1 the clickable row, slot 2
        // the title and slot 3 the icon.
        super(bindingComponent, root, (TextView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[0]);
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        ((LinearLayout) this.secondaryView).setTag(null);
        root.setTag(R.id.dataBinding, this);
        mCallback3 = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (47 == variableId) {
            // Stored with no dirty bit and no rebind; executeBindings reads nothing from it.
            this.cachedTip = (EmptyFavourites) variable;
        } else {
            if (46 != variableId) {
                return false;
            }
            this.viewModel = (WishListViewModel) variable;
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            notifyPropertyChanged(46);
            requestRebind();
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is currentSelection and 1 is changeFiltersAvailable, matching the indices
        // passed to ViewDataBindingKtx.updateStateFlowRegistration in executeBindings. Only fieldId 0 marks a change.
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }
            MutableStateFlow changeFiltersAvailable = (MutableStateFlow) object;
            if (fieldId == 0) {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                    changed = true;
                }
            }
            return changed;
        }
        MutableStateFlow currentSelection = (MutableStateFlow) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        WishListViewModel viewModel = (WishListViewModel) this.viewModel;
        int displayName = 0;
        boolean changeFiltersAvailable = false;

        // 0x1b is either flow, the view model or a full rebind; the view state is fetched once and
        // shared by both branches below.
        if ((dirtyFlags & 0x1bL) != 0L) {
            WishListViewModel.ViewState viewModelViewState;
            if (viewModel != null) {
                viewModelViewState = viewModel.getViewState();
            } else {
                viewModelViewState = null;
            }
            // 0x19 leaves out 0x2, so a changes-allowed emit alone skips the title. Example:
            // dirtyFlags 0x2 gives 0x2 & 0x19 = 0, while 0x2 & 0x1a = 0x2 updates only the icon.
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableStateFlow<WishListFilter> currentSelection;
                if (viewModelViewState != null) {
                    currentSelection = viewModelViewState.getCurrentWishListFilter();
                } else {
                    currentSelection = null;
                }
                // Observes the filter flow under local id 0, replacing whatever was observed
                // there; null, when there is no view model, drops it.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, currentSelection);
                WishListFilter currentFilter;
                if (currentSelection != null) {
                    currentFilter = currentSelection.getValue();
                } else {
                    currentFilter = null;
                }
                if (currentFilter != null) {
                    // The display name is an int, used below as a string resource id for setText.
                    displayName = currentFilter.getDisplayName();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                MutableStateFlow<Boolean> changeFiltersAvailableState;
                if (viewModelViewState != null) {
                    changeFiltersAvailableState = viewModelViewState.getChangeFiltersAvailable();
                } else {
                    changeFiltersAvailableState = null;
                }
                // Observes the changes-allowed flow under local id 1, the id onFieldChange maps to
                // bit 0x2.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, changeFiltersAvailableState);
                // A null flow or value becomes false, so the icon is hidden.
                changeFiltersAvailable = ViewDataBinding.safeUnbox(
                        changeFiltersAvailableState != null ? changeFiltersAvailableState.getValue() : null);
            }
        }
        // Before the filters have loaded there is no current filter (no resource id): the title
        // stays as it is until one comes.
        long titleDirtyFlags = displayName == 0 ? 0L : dirtyFlags;
        if ((titleDirtyFlags & 0x19L) != 0L) {
            this.titleText.setText(displayName);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
            viewBindingAdapters.setVisibleOrGone(this.iconImage, changeFiltersAvailable);
        }
        if ((dirtyFlags & 0x10L) != 0L) {
            // Only the full-rebind pass attaches the listener and applies the status-bar margin,
            // with fragment_horizontal_margin in pixels.
            this.rootLayout.setOnClickListener(mCallback3);
            ViewBindingAdapters viewBindingAdapters = mBindingComponent.getViewBindingAdapters();
            View secondaryView = (LinearLayout) this.secondaryView;
            viewBindingAdapters.applyStatusBarMargin(secondaryView,
                    secondaryView.getResources().getDimension(R.dimen.fragment_horizontal_margin));
        }
    }

    @Override
    public final void onItemClick(int sourceId) {
        // The flag is read at tap time; nothing happens with no view model or while changes are
        // not allowed, and otherwise the work runs in a coroutine in the view model's scope.
        WishListViewModel viewModel = (WishListViewModel) this.viewModel;
        if (viewModel != null && viewModel.getViewState().getChangeFiltersAvailable().getValue().booleanValue()) {
            kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> app.favourites.ShowFiltersClickedCoroutineKt.showFiltersClickedCoroutine(viewModel, continuation));
        }
    }
}
