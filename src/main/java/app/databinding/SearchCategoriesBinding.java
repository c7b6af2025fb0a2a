/*
 * Binds the search filter header. The data view model supplies a list of filters shown in a
 * width-aware grid, a result count that toggles footer and contentLayout, and a sort menu on
 * cardView, while the HeaderPair supplies the title and subtitle texts. setVariable marks bits 4
 * and 8, and two StateFlows from the data object are registered as local fields 0 and 1, so each
 * emission sets bit 1 or 2 through onFieldChange. executeBindings takes the flags once,
 * re-registers the flows whenever data or a full pass is involved, reads the current values, and
 * then updates each group of views by its own mask.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.ui.bindings.SimpleMenuPopup;
import app.ui.bindings.TextWidthSpanSizeLookup;
import app.ui.bindings.ViewBindingAdapters;
import app.navigation.HeaderPair;
import pelnorio.PelnoRioViewModel;
import app.bottombar.state.MenuItem2;
import pl.zalvelor.R;
import pl.zalvelor.utils.StaggeredGridLayoutManagerNO;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import app.util.AppHelpers;

public final class SearchCategoriesBinding extends SliderBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();

    // dirty bits: 1 filters list, 2 results count, 4 viewModel, 8 data, 16 full rebind
    public long dirtyFlags = -1;

    static {
        // headers_holder has an id but no expression; it fills slot 9 of the ten mapBindings slots
        // and is passed to the base class as a ConstraintLayout.
        viewIndexes.put(R.id.headers_holder, 9);
    }

    public SearchCategoriesBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, viewIndexes));
    }

    private SearchCategoriesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here decides which base field gets which view; slot 0, the root
        // ConstraintLayout, is not passed on.
        super(bindingComponent, root, (RecyclerView) bindings[8], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[3], (TextView) bindings[2], (ConstraintLayout) bindings[9], (ConstraintLayout) bindings[1], (ConstraintLayout) bindings[4], (CardView) bindings[7]);
        // Fails early, naming ViewBindingAdapters, when the binding component is null; the full
        // pass also reads RecyclerViewBindingAdapters from that component.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        ((RecyclerView) pagerView).setTag((Object) null);
        titleView.setTag((Object) null);
        subtitleView.setTag((Object) null);
        priceView.setTag((Object) null);
        ((TextView) dotsView).setTag((Object) null);
        ((ConstraintLayout) footer).setTag((Object) null);
        ((ConstraintLayout) contentLayout).setTag((Object) null);
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        cardView.setTag((Object) null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 16 is part of every mask tested in executeBindings, so a full pass refreshes
            // every view.
            dirtyFlags = 16l;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int index) {
        boolean changed = false;
        // The local field ids match the registration calls in executeBindings: 0 for the filters
        // flow and 1 for the results count flow. Any other id reports no change.
        switch (localFieldId) {
            case 0:
                changed = onChangeDataFiltersList((kotlinx.coroutines.flow.StateFlow) object, index);
                break;
            case 1:
                changed = onChangeDataResultsCountState((kotlinx.coroutines.flow.MutableStateFlow) object, index);
                break;
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            // Bit 4 drives only the title and subtitle texts, through mask 20.
            this.viewModel = (HeaderPair) variable;
            synchronized (this) {
                dirtyFlags |= 4l;
            }
            notifyPropertyChanged(47);
            requestRebind();
        } else if (46 == variableId) {
            // Bit 8 is in masks 25, 26 and 24, so a new data object re-registers both flows and
            // rebuilds the grid, the result views and the sort menu.
            this.data = (PelnoRioViewModel) variable;
            synchronized (this) {
                dirtyFlags |= 8l;
            }
            notifyPropertyChanged(46);
            requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeDataFiltersList(kotlinx.coroutines.flow.StateFlow dataFiltersList, int fieldId) {
        // Field id 0 means the whole value changed; only then is the bit set and true returned,
        // which makes the library request a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1l;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDataResultsCountState(kotlinx.coroutines.flow.MutableStateFlow dataResultsCountState,
                                                  int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2l;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HeaderPair viewModel = (HeaderPair) this.viewModel;
        PelnoRioViewModel data = (PelnoRioViewModel) this.data;
        String viewModelTitle = null;
        String viewModelSubtitle = null;
        boolean singleResult = false;
        boolean noResults = false;
        boolean filtersListEmpty = false;
        List filtersListValue = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind owner = null;
        kotlin.jvm.functions.Function1 sortMenuListener = null;
        MenuItem2[] sortOptions = null;

        // With a null HeaderPair both texts stay null and are written as null under mask 20.
        if ((dirtyFlags & 20l) != 0 && viewModel != null) {
            viewModelSubtitle = viewModel.header2;
            viewModelTitle = viewModel.header1;
        }
        // Mask 27 covers filters (1), results count (2), data (8) and the full pass (16); bit 4
        // alone skips every data read.
        if ((dirtyFlags & 27l) != 0) {
            // Mask 25 means the filters flow changed, a new data object arrived, or this is a full
            // pass.
            if ((dirtyFlags & 25l) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow filtersList = null;
                if (data != null) {
                    filtersList = data.getFiltersState$zalvelor();
                    owner = data.getRoomFilterItemBinding();
                }
                // Re-registers local field 0 on the current flow, or drops the observation when
                // filtersList is null, so a replaced data object stops driving this view.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, filtersList);

                if (filtersList != null) {
                    filtersListValue = (List) filtersList.getValue();
                }
                // filtersListEmpty stays false when the flow or its list is null, and becomes true
                // only for an actual empty list.
                if (filtersListValue != null) {
                    filtersListEmpty = filtersListValue.isEmpty();
                }
            }
            if ((dirtyFlags & 26l) != 0) {
                kotlinx.coroutines.flow.MutableStateFlow resultsCountState = null;
                if (data != null) {
                    resultsCountState = data.resultsCountState;
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, resultsCountState);
                // A null flow or value unboxes to 0. For example, 0 makes noResults true, 1 makes
                // singleResult true, and 5 leaves both false.
                int resultsCount = ViewDataBinding.safeUnbox(resultsCountState != null ? (Integer) resultsCountState.getValue() : null);
                noResults = resultsCount == 0;
                singleResult = resultsCount == 1;
            }
            // Mask 24 means only a new data object or a full pass refreshes the sort options and
            // listener; with null data both stay null.
            if ((dirtyFlags & 24l) != 0 && data != null) {
                sortMenuListener = data.getSortMenuListener();
                sortOptions = data.sortOptions;
            }
        }
        if ((dirtyFlags & 16l) != 0) {
            // setNestedScrollingEnabled is called only on API 21 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                ((RecyclerView) this.pagerView).setNestedScrollingEnabled(false);
            }
            RecyclerViewBindingAdapters adapters = mBindingComponent.getRecyclerViewBindingAdapters();
            RecyclerView pagerView = (RecyclerView) this.pagerView;
            // The spacing comes from the search_filters_category_item_margin dimension in pixels
            // and is set once per full pass.
            adapters.setItemSpacing(pagerView, pagerView.getResources().getDimension(R.dimen.search_filters_category_item_margin), null);
        }
        if ((dirtyFlags & 25l) != 0) {
            RecyclerView pagerView = (RecyclerView) this.pagerView;
            // the grid spans the screen width minus 32dp of side padding
            float screenWidth = pagerView.getContext().getResources().getDisplayMetrics().widthPixels;
            Context context = pagerView.getContext();
            float availableWidth = screenWidth - AppHelpers.dpToPx(context, 32.0F);
            Context layoutContext = pagerView.getContext();
            // A new layout manager is built on each filters change and given the available width
            // as an int. Its span lookup is built from the current list, so the spans match the
            // items about to be shown.
            GridLayoutManager manager = new StaggeredGridLayoutManagerNO(layoutContext, (int) availableWidth);
            manager.setSpanSizeLookup(new TextWidthSpanSizeLookup(pagerView, filtersListValue));
            pagerView.setLayoutManager(manager);
            pagerView.invalidate();
            // The adapter gets an ItemBinding built from owner together with the current list;
            // owner is null when data is null.
            BindingRecyclerViewAdapters.setAdapter((RecyclerView) this.pagerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(owner), filtersListValue, null, null, null, null);
            // Both title views are driven by filtersListEmpty, which is false when no list is
            // available.
            ViewBindingAdapters.visibleOrGone(this.titleView, filtersListEmpty);
            ViewBindingAdapters.visibleOrGone(this.subtitleView, filtersListEmpty);
        }
        if ((dirtyFlags & 20l) != 0) {

            TextViewBindingAdapter.setText(this.titleView, viewModelTitle);
            TextViewBindingAdapter.setText(this.subtitleView, viewModelSubtitle);
            // priceView and dotsView repeat the title and subtitle.
            TextViewBindingAdapter.setText(this.priceView, viewModelTitle);
            TextViewBindingAdapter.setText((TextView) this.dotsView, viewModelSubtitle);
        }
        if ((dirtyFlags & 26l) != 0) {

            // footer follows noResults and contentLayout follows singleResult.
            ViewBindingAdapters.setVisibleOrGone((ConstraintLayout) this.footer, noResults);
            ViewBindingAdapters.setVisibleOrGone((ConstraintLayout) this.contentLayout, singleResult);
        }
        if ((dirtyFlags & 24l) != 0) {

            CardView cardView = this.cardView;
            // Each pass creates a new SimpleMenuPopup listener that replaces the old one and holds
            // the options and callback read in this pass.
            cardView.setOnClickListener(new SimpleMenuPopup(cardView, sortOptions, sortMenuListener));
        }
    }

}
