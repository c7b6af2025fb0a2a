/*
 * Builds the list of selectable wish-list filters for a bottom sheet from two navigation
 * arguments: the current filter and the array of all filters. Each filter whose type matches the
 * current one is marked as selected. The list is published once through items in the constructor.
 * The events flow is typed for CloseFiltersBottomSheetDialog, which carries a non-null new filter.
 */
package pl.zalvelor.ui.wishListFilter;

import app.adapters.DispatchAdapter;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.SharedFlowKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import pl.zalvelor.model.WishListFilter;

public final class WishListFilterViewModel extends ViewModel {
    /**
     * Set once in the constructor, so an observer attaching later still receives the full list.
     */
    public final MutableLiveData<List<WishListFilterViewState>> items = new MutableLiveData<>();
    public final DispatchAdapter selectionHandler = new DispatchAdapter(14, this);
    /**
     * With zero replay and zero buffer under SUSPEND, emitters wait for collectors, and events
     * sent with no collector are dropped.
     */
    public final MutableSharedFlow<WishListFilterEvent> eventChannel =
            SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
    /**
     * Alias of eventChannel; both fields point to the same flow.
     */
    public final MutableSharedFlow<WishListFilterEvent> events = eventChannel;

    public WishListFilterViewModel(SavedStateHandle savedStateHandle) {
        super();
        Intrinsics.checkNotNullParameter(savedStateHandle, "savedStateHandle");
        Object currentFilter = savedStateHandle.get("currentFilter");
        if (currentFilter == null) {
            throw new IllegalStateException("No argument found for key: currentFilter. Available keys: "
                    + savedStateHandle.keys());
        }
        // A value of another type fails here with ClassCastException, and a missing key has
        // already thrown above.
        WishListFilter filter = (WishListFilter) currentFilter;
        Object filters = savedStateHandle.get("filters");
        if (filters == null) {
            throw new IllegalStateException("No argument found for key: filters. Available keys: "
                    + savedStateHandle.keys());
        }
        // Must be an array; an empty array yields an empty list rather than an error.
        Object[] filterArray = (Object[]) filters;
        ArrayList<WishListFilterViewState> list = new ArrayList<>(filterArray.length);
        int length = filterArray.length;
        for (int i = 0; i < length; i++) {
            WishListFilter item = (WishListFilter) filterArray[i];
            // Types are compared with ==, so several filters can be selected if they share the
            // current type. Example: filters of types A, B, A with current type A give selected
            // true, false, true.
            list.add(new WishListFilterViewState(item, item.getType() == filter.getType()));
        }
        items.setValue(list);
    }

    public static final class WishListFilterViewState {
        public final WishListFilter filter;
        public final boolean selected;

        public WishListFilterViewState(WishListFilter filter, boolean selected) {
            this.filter = filter;
            this.selected = selected;
        }

        @Override
        public final String toString() {
            return "WishListFilterViewState(filter=" + filter + ", selected=" + selected + ')';
        }

        @Override
        public final boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof WishListFilterViewState)) {
                return false;
            }
            WishListFilterViewState viewState = (WishListFilterViewState) other;
            if (!Intrinsics.areEqual(filter, viewState.filter)) {
                return false;
            }
            return selected == viewState.selected;
        }

        @Override
        public final int hashCode() {
            // The hash is 31 times the filter hash plus 1 when selected. For example, a filter
            // hash of 5 gives 155 unselected and 156 selected, consistent with equals comparing
            // both fields.
            int result = filter.hashCode() * 31;
            return result + (selected ? 1 : 0);
        }
    }

    public abstract static class WishListFilterEvent {

        public static final class CloseFiltersBottomSheetDialog extends WishListFilterEvent {
            public final WishListFilter newFilter;

            public CloseFiltersBottomSheetDialog(WishListFilter newFilter) {
                super();
                // Rejects a null filter, so collectors can rely on newFilter being set.
                Intrinsics.checkNotNullParameter(newFilter, "newFilter");
                this.newFilter = newFilter;
            }

            @Override
            public final String toString() {
                return "CloseFiltersBottomSheetDialog(newFilter=" + newFilter + ')';
            }

            @Override
            public final boolean equals(Object other) {
                if (this == other) {
                    return true;
                }
                if (!(other instanceof WishListFilterEvent.CloseFiltersBottomSheetDialog)) {
                    return false;
                }
                WishListFilterEvent.CloseFiltersBottomSheetDialog event = (WishListFilterEvent.CloseFiltersBottomSheetDialog) other;
                if (!Intrinsics.areEqual(newFilter, event.newFilter)) {
                    return false;
                }
                return true;
            }

            @Override
            public final int hashCode() {
                return newFilter.hashCode();
            }
        }
    }
}
