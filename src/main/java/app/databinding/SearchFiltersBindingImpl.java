/*
 * Binds the search filters screen: it maps the inflated layout's views, pushes state from a
 * SearchViewModel into them and routes their clicks back to that view model. Changes are tracked
 * in dirtyFlags. LiveData and StateFlow callbacks in onFieldChange, setViewModel and invalidateAll
 * set bits and request a rebind. executeBindings then takes and clears the flags under the lock
 * and refreshes only the view groups whose masks match. Each clickable view gets a ClickListener
 * carrying a numeric source id, and onItemClick switches on that id to call the matching view
 * model action.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;

import java.util.List;

import app.ui.bindings.CardViewBindingAdapters;
import app.ui.bindings.TextViewBindingAdapters;
import app.ui.bindings.ViewBindingAdapters;
import app.bottombar.click.ClickListener;
import app.bottombar.state.MenuItem2;
import pl.zalvelor.R;
import pl.zalvelor.ui.view.CustomLoader;
import pl.zalvelor.utils.bindings.RecyclerViewBindingAdapters;
import app.repository.FiltersRepository;
import search.SearchViewModel;

public final class SearchFiltersBindingImpl extends FilterScreenBinding implements ClickListener.ClickHandler {

    /**
     * Maps layout ids that carry no binding expressions to slots 31 to 38 of the view array filled
     * by mapBindings, so the constructor can still reach those views by index.
     */
    public static final SparseIntArray VIEW_INDEX_MAP = new SparseIntArray();
    // Dirty flag bits: 0x1 categories, 0x2 view state, 0x4 slider items, 0x8 recent items,
    // 0x10 view model, 0x20 initial bind.
    public long dirtyFlags = -1L;
    public final TextView locationText;
    public final TextView distanceText;
    public final MaterialButton filterOptionsButton;
    public final View filterOptionsView;
    public final CardView searchCard;
    public final MaterialButton showMoreButton;
    public final CustomLoader loader;
    public final ClickListener locationClickListener;
    public final ClickListener filterOptionsLayoutClickListener;
    public final ClickListener forSaleClickListener;
    public final ClickListener forRentClickListener;
    public final ClickListener recentSearchesToggleClickListener;
    public final ClickListener backClickListener;
    public final ClickListener showMoreButtonClickListener;
    public final ClickListener filterOptionsViewClickListener;
    public final ClickListener seeAdsClickListener;
    public final ClickListener searchCardClickListener;
    public final ClickListener filterOptionsButtonClickListener;
    public final ClickListener showMoreClickListener;
    public final ClickListener filterOptionsCardClickListener;

    static {
        VIEW_INDEX_MAP.put(R.id.nestedScrollView, 31);
        VIEW_INDEX_MAP.put(R.id.guideline_left, 32);
        VIEW_INDEX_MAP.put(R.id.guideline_right, 33);
        VIEW_INDEX_MAP.put(R.id.search_recents_label, 34);
        VIEW_INDEX_MAP.put(R.id.location_form_wrapper, 35);
        VIEW_INDEX_MAP.put(R.id.location_input_wrapper, 36);
        VIEW_INDEX_MAP.put(R.id.polygon_map_frame_layout, 37);
        VIEW_INDEX_MAP.put(R.id.transactionRow, 38);
    }

    /**
     * mapBindings walks the inflated root and fills a 39-slot array. Tagged views land at their
     * layout indexes and the ids in VIEW_INDEX_MAP land at slots 31 to 38, which the private
     * constructor then casts.
     */
    public SearchFiltersBindingImpl(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 39, null, VIEW_INDEX_MAP));
    }

    /**
     * The superclass fields are filled positionally from the mapped array, so each index must
     * match the view type it is cast to. A layout change that moves a view to another slot would
     * fail here with a ClassCastException.
     */
    private SearchFiltersBindingImpl(DataBindingComponent component, View root, Object[] views) {
        super(component, root, (CardView) views[13], (RecyclerView) views[23], (FrameLayout) views[27],
                (ConstraintLayout) views[5], (ConstraintLayout) views[28], (MaterialButton) views[29],
                (RecyclerView) views[24], (ConstraintLayout) views[1], (ImageView) views[11], (ImageView) views[6],
                (View) views[10], (LinearLayout) views[9], (LinearLayout) views[17], (LinearLayout) views[15],
                (CardView) views[18], (NestedScrollView) views[31], (RecyclerView) views[8], (ImageView) views[2],
                (View) views[3], (ConstraintLayout) views[7], (LinearLayout) views[25], (TextView) views[4],
                (MaterialRadioButton) views[21], (MaterialRadioButton) views[22]);
        // Views mapped by id but not bound here.
        Guideline guidelineLeft = (Guideline) views[32];
        Guideline guidelineRight = (Guideline) views[33];
        TextView recentsLabel = (TextView) views[34];
        ConstraintLayout locationFormWrapper = (ConstraintLayout) views[35];
        ConstraintLayout locationInputWrapper = (ConstraintLayout) views[36];
        FrameLayout polygonMapFrameLayout = (FrameLayout) views[37];
        RadioGroup transactionRow = (RadioGroup) views[38];
        // executeBindings reads every adapter through mBindingComponent, so a binding built
        // without a component is rejected here instead of failing later during the first bind.
        ensureBindingComponentIsNotNull(ViewBindingAdapters.class);
        // The tags written on bound views during inflation have served their purpose once
        // mapBindings has read them, so they are cleared before the views are used.
        distanceCard.setTag(null);
        categoriesRecyclerView.setTag(null);
        emptyLocationFrame.setTag(null);
        recentSearchesHeader.setTag(null);
        bottomContainer.setTag(null);
        seeAdsButton.setTag(null);
        recentSearchesRecyclerView.setTag(null);
        contentContainer.setTag(null);
        locationMarkerIcon.setTag(null);
        recentSearchesArrow.setTag(null);
        locationInput.setTag(null);
        locationLayout.setTag(null);
        collapsedLocationLayout.setTag(null);
        filterOptionsLayout.setTag(null);
        filterOptionsCard.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        locationText = (TextView) views[12];
        locationText.setTag(null);
        distanceText = (TextView) views[14];
        distanceText.setTag(null);
        filterOptionsButton = (MaterialButton) views[16];
        filterOptionsButton.setTag(null);
        filterOptionsView = (View) views[19];
        filterOptionsView.setTag(null);
        searchCard = (CardView) views[20];
        searchCard.setTag(null);
        showMoreButton = (MaterialButton) views[26];
        showMoreButton.setTag(null);
        loader = (CustomLoader) views[30];
        loader.setTag(null);
        filtersContainer.setTag(null);
        backIcon.setTag(null);
        backButton.setTag(null);
        recentSearchesContainer.setTag(null);
        showMoreLayout.setTag(null);
        titleText.setTag(null);
        forSaleRadio.setTag(null);
        forRentRadio.setTag(null);
        // Storing the binding under the dataBinding tag lets the framework find this instance
        // again from the root view.
        root.setTag(R.id.dataBinding, this);
        // Every source id passed here comes back unchanged as the argument of onItemClick. The ids
        // 1 to 13 must stay in step with the cases of that switch, or a click would fall into the
        // default branch and do nothing.
        locationClickListener = new ClickListener(this, 3);
        filterOptionsLayoutClickListener = new ClickListener(this, 4);
        forSaleClickListener = new ClickListener(this, 9);
        forRentClickListener = new ClickListener(this, 10);
        recentSearchesToggleClickListener = new ClickListener(this, 2);
        backClickListener = new ClickListener(this, 1);
        showMoreButtonClickListener = new ClickListener(this, 12);
        filterOptionsViewClickListener = new ClickListener(this, 7);
        seeAdsClickListener = new ClickListener(this, 13);
        searchCardClickListener = new ClickListener(this, 8);
        filterOptionsButtonClickListener = new ClickListener(this, 5);
        showMoreClickListener = new ClickListener(this, 11);
        filterOptionsCardClickListener = new ClickListener(this, 6);
        // Sets only the initial-bind bit and schedules the first executeBindings. That pass
        // attaches the listeners created above and computes every state group.
        invalidateAll();
    }

    @Override
    public final void onItemClick(int sourceId) {
        SearchViewModel viewModel = this.mViewModel;
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.getClass();
                    // The back action runs as a coroutine in the view model's scope, so it is
                    // cancelled together with that view model.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> search.SearchBackButtonCoroutineKt.backButtonClickCoroutine(viewModel, continuation));
                }
                return;
            case 2:
                if (viewModel != null) {
                    // Toggles the recent searches panel by writing a copy of the current ViewData
                    // in which only recentSearchesVisible is inverted. Publishing the new value on
                    // the state flow is what lets observers react. For example, a visible panel
                    // becomes hidden on one click and visible again on the next.
                    kotlinx.coroutines.flow.MutableStateFlow viewState = viewModel.viewState;
                    SearchViewModel.ViewData data = (SearchViewModel.ViewData) viewState.getValue();
                    viewState.setValue(data.copy(data.getAdvancedVisibility(), data.getSearchButtonVisibility(),
                            data.getCurrentAdType(), data.getResultsCounter(), data.getResultsCounterLabel(),
                            data.getCountingResults(), data.getLocationQuery(), data.getDistanceVisibility(),
                            data.getDistance(), data.getDistanceItem(), data.getCurrentCategoryIndex(),
                            data.getCategoryScrollIsUser(), data.getLocationTypeInput(), data.getInputStartPosition(),
                            data.isFromList(), !((SearchViewModel.ViewData) viewModel.viewState.getValue()).recentSearchesVisible,
                            data.getRecentSearchesAvaliable()));
                }
                return;
            case 3:
                if (viewModel != null) {
                    viewModel.getClass();
                    timber.log.Timber.d("Filters, location clicked!");
                    // The location click is logged first and then handled in a coroutine launched
                    // in the view model's scope.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> search.OnLocationClickedKt.onLocationClicked(viewModel, continuation));
                }
                return;
            // Four separate views, the filter options layout, button, view and card, share one
            // action, so a click on any of them opens the filter options.
            case 4:
            case 5:
            case 6:
            case 7:
                if (viewModel != null) {
                    viewModel.onFilterOptionsClicked();
                }
                return;
            case 8:
                if (viewModel != null) {
                    // Switches to the location input before starting the search, so the search
                    // begins from the input mode.
                    viewModel.switchToInputLocation();
                    viewModel.startSearch();
                }
                return;
            case 9:
                if (viewModel != null) {
                    // The two radio buttons pass a fixed ad type. The checked state they show is
                    // redrawn from the view state in executeBindings, not from the click itself.
                    viewModel.onAdTypeClicked(FiltersRepository.AdType.FOR_SALE);
                }
                return;
            case 10:
                if (viewModel != null) {
                    viewModel.onAdTypeClicked(FiltersRepository.AdType.FOR_RENT);
                }
                return;
            // The show-more layout and the show-more button share the same action.
            case 11:
            case 12:
                if (viewModel != null) {
                    viewModel.onClickShowMore();
                }
                return;
            case 13:
                if (viewModel != null) {
                    viewModel.getClass();
                    // The see-ads action is launched as a coroutine in the view model's scope,
                    // like the back and location actions.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> search.OnSeeAdsClickKt.onSeeAdsClick(viewModel, continuation));
                }
                return;
            // Source ids that no listener uses are ignored.
            default:
                return;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A null view model is allowed here. Every group then binds null lists and default flags.
        SearchViewModel viewModel = this.mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind sliderItemBinding;
        boolean locationCollapsed;
        boolean showMoreVisible;
        boolean loading;
        MenuItem2[] distanceOptions;
        boolean emptyLocationVisible;
        String distanceLabel;
        kotlin.jvm.functions.Function1 distanceSelectionHandler;
        List recentItems;
        boolean recentSearchesVisible;
        me.tatarka.bindingcollectionadapter2.OnItemBind categoryItemBinding;
        boolean recentSearchesHeaderVisible;
        int titleRes;
        List sliderItems;
        int locationBackgroundRes;
        boolean seeAdsButtonVisible;
        boolean distanceVisible;
        List categories;
        String seeAdsText;
        int categoryPosition;
        me.tatarka.bindingcollectionadapter2.OnItemBind recentItemBinding;
        int markerIconRes;
        boolean smoothScroll;
        MenuItem2 selectedDistance;
        int distanceColorRes;
        boolean locationExpanded;
        String locationName;
        boolean filtersMode;
        boolean forSale;
        boolean forRent;
        // The labelled block computes the values for each group. Only the view-state branch ends
        // with break, so it skips the default assignments after the block. In every other path
        // those defaults reset the view-state locals, while the list locals keep what their own
        // branches set.
        bindState: {
            // 0x3f covers all six flag bits. With none set, every local falls back to null or
            // false.
            if ((0x3fL & dirtyFlags) != 0L) {
                // 0x34 combines the initial bind, the view model and the slider items bits. For
                // example, a categories update sets only 0x1, and 0x1 & 0x34 is zero, so the
                // slider data is not reread.
                if ((0x34L & dirtyFlags) != 0L) {
                    LiveData sliderItemsData;
                    if (viewModel != null) {
                        sliderItemBinding = viewModel.sliderItemBinding;
                        sliderItemsData = viewModel.sliderItems;
                    } else {
                        sliderItemBinding = null;
                        sliderItemsData = null;
                    }
                    // Registers the slider LiveData under local field id 2. onFieldChange maps
                    // later updates from this source back to bit 0x4. A new view model replaces
                    // the registration held under the same id.
                    updateLiveDataRegistration(2, sliderItemsData);
                    if (sliderItemsData != null) {
                        sliderItems = (List) sliderItemsData.getValue();
                    } else {
                        sliderItems = null;
                    }
                } else {
                    sliderItemBinding = null;
                    sliderItems = null;
                }
                // 0x38 combines the initial bind, the view model and the recent items bits.
                if ((0x38L & dirtyFlags) != 0L) {
                    LiveData recentItemsData;
                    if (viewModel != null) {
                        recentItemBinding = viewModel.recentItemBinding;
                        recentItemsData = viewModel.recentItems;
                    } else {
                        recentItemBinding = null;
                        recentItemsData = null;
                    }
                    // Local field id 3 ties the recent items LiveData to bit 0x8 in onFieldChange.
                    updateLiveDataRegistration(3, recentItemsData);
                    if (recentItemsData != null) {
                        recentItems = (List) recentItemsData.getValue();
                    } else {
                        recentItems = null;
                    }
                } else {
                    recentItemBinding = null;
                    recentItems = null;
                }
                // 0x31 combines the initial bind, the view model and the categories bits.
                if ((0x31L & dirtyFlags) != 0L) {
                    LiveData categoriesData;
                    if (viewModel != null) {
                        categoriesData = viewModel.categories;
                        categoryItemBinding = viewModel.categoryItemBinding;
                    } else {
                        categoryItemBinding = null;
                        categoriesData = null;
                    }
                    // Local field id 0 ties the categories LiveData to bit 0x1 in onFieldChange.
                    updateLiveDataRegistration(0, categoriesData);
                    if (categoriesData != null) {
                        categories = (List) categoriesData.getValue();
                    } else {
                        categories = null;
                    }
                } else {
                    categoryItemBinding = null;
                    categories = null;
                }
                // 0x32 combines the initial bind, the view model and the view state bits. Every
                // view-state-driven value below is computed only when one of these is set.
                if ((0x32L & dirtyFlags) != 0L) {
                    kotlinx.coroutines.flow.MutableStateFlow viewStateFlow;
                    if (viewModel != null) {
                        viewStateFlow = viewModel.viewStateFlow;
                        distanceOptions = viewModel.distanceOptions;
                        distanceSelectionHandler = viewModel.distanceSelectionHandler;
                    } else {
                        distanceSelectionHandler = null;
                        viewStateFlow = null;
                        distanceOptions = null;
                    }
                    // Observes the view model's state flow under local field id 1, which
                    // onFieldChange turns into bit 0x2.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewStateFlow);
                    SearchViewModel.ViewData value;
                    if (viewStateFlow != null) {
                        value = (SearchViewModel.ViewData) viewStateFlow.getValue();
                    } else {
                        value = null;
                    }
                    if (value != null) {
                        loading = value.loading;
                        recentSearchesHeaderVisible = value.recentSearchesHeaderVisible;
                        seeAdsText = value.seeAdsText;
                        filtersMode = value.filtersMode;
                        // Filters mode chooses the filters title. Otherwise the search title is
                        // used.
                        titleRes = filtersMode ? R.string.search_label_filters : R.string.search_label_search;
                        selectedDistance = value.selectedDistance;
                        locationExpanded = value.locationExpanded;
                        categoryPosition = value.categoryPosition;
                        distanceVisible = value.distanceVisible;
                        recentSearchesVisible = value.recentSearchesVisible;
                        smoothScroll = value.smoothScrollCategories;
                        locationName = value.locationName;
                        forSale = value.adType == FiltersRepository.AdType.FOR_SALE;
                        // The highlighted input background is used only when the location name
                        // equals the empty string and the location field is expanded. A null name
                        // fails the areEqual check, so it gets the primary background.
                        locationBackgroundRes = kotlin.jvm.internal.Intrinsics.areEqual(locationName, "") && value.locationExpanded
                                ? R.drawable.bg_input_ecru_highlighted
                                : R.drawable.bg_rounded_primary;
                        // The empty-location frame follows the same rule as the highlighted
                        // background: an empty name while expanded.
                        emptyLocationVisible = kotlin.jvm.internal.Intrinsics.areEqual(value.locationName, "") && value.locationExpanded;
                        // Any name other than the empty string picks the blue marker. That
                        // includes null, because areEqual(null, "") is false.
                        markerIconRes = !kotlin.jvm.internal.Intrinsics.areEqual(value.locationName, "") ? R.drawable.ic_marker_blue
                                : R.drawable.ic_marker;
                        showMoreVisible = value.showMoreVisible;
                        // A distance radius of 0 gives the inactive pill colour, and any other
                        // radius gives the active one.
                        distanceColorRes = value.distanceRadius == 0 ? R.color.distancePillow
                                : R.color.distancePillowActive;
                        forRent = value.adType == FiltersRepository.AdType.FOR_RENT;
                        seeAdsButtonVisible = value.seeAdsButtonVisible;
                    } else {
                        seeAdsText = null;
                        filtersMode = false;
                        forRent = false;
                        titleRes = 0;
                        categoryPosition = 0;
                        distanceVisible = false;
                        recentSearchesVisible = false;
                        smoothScroll = false;
                        recentSearchesHeaderVisible = false;
                        locationName = null;
                        forSale = false;
                        emptyLocationVisible = false;
                        markerIconRes = 0;
                        distanceColorRes = 0;
                        showMoreVisible = false;
                        selectedDistance = null;
                        locationExpanded = false;
                        loading = false;
                        locationBackgroundRes = 0;
                        seeAdsButtonVisible = false;
                    }
                    // Collapsed is derived as the opposite of expanded. When the state value is
                    // null, expanded is false, so the collapsed layout shows.
                    locationCollapsed = !locationExpanded;
                    // The distance label is read from the selected menu item and stays null when
                    // nothing is selected.
                    if (selectedDistance != null) {
                        distanceLabel = selectedDistance.label;
                    } else {
                        distanceLabel = null;
                    }
                    // Leaves the block with the view-state values just computed, so the reset that
                    // follows does not overwrite them.
                    break bindState;
                }
            } else {
                // Reached only when none of the six bits is set. The list locals become null here
                // and the reset below clears the rest.
                sliderItems = null;
                recentItemBinding = null;
                categoryItemBinding = null;
                categories = null;
                recentItems = null;
                sliderItemBinding = null;
            }
            // Runs when the view-state group is not dirty. Those locals get defaults, and the 0x32
            // section below that would read them is skipped anyway.
            distanceSelectionHandler = null;
            distanceOptions = null;
            filtersMode = false;
            forSale = false;
            locationCollapsed = false;
            showMoreVisible = false;
            loading = false;
            recentSearchesVisible = false;
            recentSearchesHeaderVisible = false;
            titleRes = 0;
            distanceVisible = false;
            seeAdsText = null;
            categoryPosition = 0;
            markerIconRes = 0;
            locationName = null;
            smoothScroll = false;
            forRent = false;
            selectedDistance = null;
            distanceColorRes = 0;
            locationExpanded = false;
            locationBackgroundRes = 0;
            seeAdsButtonVisible = false;
            distanceLabel = null;
            emptyLocationVisible = false;
        }
        // Applies every view-state-driven property. It runs on the initial bind, on a new view
        // model and on each state flow emission.
        if ((dirtyFlags & 0x32L) != 0L) {
            ViewBindingAdapters viewAdapters = mBindingComponent.getViewBindingAdapters();
            CardView distanceCard = this.distanceCard;
            viewAdapters.getClass();
            ViewBindingAdapters.setVisible(distanceCard, distanceVisible);
            CardViewBindingAdapters colorAdapters = mBindingComponent.getCardViewBindingAdapters();
            CardView distanceCard1 = this.distanceCard;
            colorAdapters.getClass();
            CardViewBindingAdapters.bindCardBackgroundColor(distanceCard1, distanceColorRes);
            ViewBindingAdapters viewAdapters1 = mBindingComponent.getViewBindingAdapters();
            CardView distanceCard2 = this.distanceCard;
            viewAdapters1.getClass();
            // The distance menu opens only once a selected distance and the options are known.
            if (selectedDistance != null && distanceOptions != null) {
                ViewBindingAdapters.setMenuClickListener(distanceCard2, distanceSelectionHandler, selectedDistance,
                        distanceOptions);
            }
            RecyclerViewBindingAdapters recyclerAdapters = mBindingComponent.getRecyclerViewBindingAdapters();
            RecyclerView categoriesView = this.categoriesRecyclerView;
            recyclerAdapters.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categoriesView, "view");
            // A negative category position is clamped to the first item. For example, -1 scrolls
            // to position 0.
            int position = Math.max(categoryPosition, 0);
            // Smooth scrolling animates to the category, and the other path jumps straight there.
            if (smoothScroll) {
                categoriesView.smoothScrollToPosition(position);
            } else {
                categoriesView.scrollToPosition(position);
            }
            ViewBindingAdapters viewAdapters2 = mBindingComponent.getViewBindingAdapters();
            FrameLayout emptyLocationFrame = this.emptyLocationFrame;
            viewAdapters2.getClass();
            ViewBindingAdapters.setVisible(emptyLocationFrame, emptyLocationVisible);
            ViewBindingAdapters viewAdapters3 = mBindingComponent.getViewBindingAdapters();
            ConstraintLayout recentSearchesHeader = this.recentSearchesHeader;
            viewAdapters3.getClass();
            ViewBindingAdapters.setVisible(recentSearchesHeader, recentSearchesHeaderVisible);
            ViewBindingAdapters viewAdapters4 = mBindingComponent.getViewBindingAdapters();
            MaterialButton seeAdsButton = this.seeAdsButton;
            viewAdapters4.getClass();
            ViewBindingAdapters.setVisible(seeAdsButton, seeAdsButtonVisible);
            TextViewBindingAdapters commonAdapters = mBindingComponent.getTextViewBindingAdapters();
            MaterialButton seeAdsButton1 = this.seeAdsButton;
            String alternateText = seeAdsButton1.getResources()
                    .getString(R.string.search_seeads_alternate_message);
            commonAdapters.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(alternateText, "textAlternate");
            // A null see-ads text falls back to the alternate message string resource. Otherwise
            // the view model's text is shown.
            if (seeAdsText == null) {
                seeAdsButton1.setText(alternateText);
            } else {
                seeAdsButton1.setText(seeAdsText);
            }
            locationMarkerIcon.setImageResource(markerIconRes);
            TextViewBindingAdapters commonAdapters1 = mBindingComponent.getTextViewBindingAdapters();
            View recentSearchesArrow = this.recentSearchesArrow;
            commonAdapters1.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recentSearchesArrow, "view");
            // The arrow turns to 450 degrees when the recent searches are visible and to 270 when
            // hidden. That is a 180-degree turn, animated over 100 milliseconds.
            float rotation = recentSearchesVisible ? 450.0F : 270.0F;
            recentSearchesArrow.animate().rotation(rotation).setDuration(100L);
            locationInput.setBackgroundResource(locationBackgroundRes);
            ViewBindingAdapters viewAdapters5 = mBindingComponent.getViewBindingAdapters();
            LinearLayout locationLayout = this.locationLayout;
            viewAdapters5.getClass();
            // The expanded and collapsed location layouts get opposite visibilities, because
            // locationCollapsed is derived as the negation of locationExpanded.
            ViewBindingAdapters.setVisible(locationLayout, locationExpanded);
            ViewBindingAdapters viewAdapters6 = mBindingComponent.getViewBindingAdapters();
            LinearLayout collapsedLocationLayout = this.collapsedLocationLayout;
            viewAdapters6.getClass();
            ViewBindingAdapters.setVisible(collapsedLocationLayout, locationCollapsed);
            TextViewBindingAdapters commonAdapters2 = mBindingComponent.getTextViewBindingAdapters();
            TextView locationText = this.locationText;
            commonAdapters2.getClass();
            TextViewBindingAdapters.bindHighlightedText(locationText, locationName, locationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(distanceText, distanceLabel);
            loader.setAnimating(loading);
            ViewBindingAdapters viewAdapters7 = mBindingComponent.getViewBindingAdapters();
            ImageView backIcon = this.backIcon;
            viewAdapters7.getClass();
            // The back icon and back button appear only in filters mode.
            ViewBindingAdapters.setVisible(backIcon, filtersMode);
            ViewBindingAdapters viewAdapters8 = mBindingComponent.getViewBindingAdapters();
            View backButton = this.backButton;
            viewAdapters8.getClass();
            ViewBindingAdapters.setVisible(backButton, filtersMode);
            ViewBindingAdapters viewAdapters9 = mBindingComponent.getViewBindingAdapters();
            ConstraintLayout recentSearchesContainer = this.recentSearchesContainer;
            viewAdapters9.getClass();
            ViewBindingAdapters.setVisible(recentSearchesContainer, recentSearchesVisible);
            ViewBindingAdapters viewAdapters10 = mBindingComponent.getViewBindingAdapters();
            LinearLayout showMoreLayout = this.showMoreLayout;
            viewAdapters10.getClass();
            ViewBindingAdapters.setVisible(showMoreLayout, showMoreVisible);
            titleText.setText(titleRes);
            // Each radio button is checked and made bold from its own flag. Both are false when
            // the ad type is neither FOR_SALE nor FOR_RENT, or when there is no state value.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(forSaleRadio, forSale);
            TextViewBindingAdapters commonAdapters3 = mBindingComponent.getTextViewBindingAdapters();
            MaterialRadioButton forSaleRadio = this.forSaleRadio;
            commonAdapters3.getClass();
            TextViewBindingAdapters.bindBoldTypeface(forSaleRadio, forSale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(forRentRadio, forRent);
            TextViewBindingAdapters commonAdapters4 = mBindingComponent.getTextViewBindingAdapters();
            MaterialRadioButton forRentRadio = this.forRentRadio;
            commonAdapters4.getClass();
            TextViewBindingAdapters.bindBoldTypeface(forRentRadio, forRent);
        }
        // The categories adapter is rebuilt with the view model's item binding whenever the list,
        // the view model or the initial bind is dirty.
        if ((dirtyFlags & 0x31L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.categoriesRecyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(categoryItemBinding), categories, null, null, null, null);
        }
        // Set only by invalidateAll. setViewModel adds 0x10 without this bit, so this one-time
        // setup of spacing, click listeners and loader styling does not repeat when the view model
        // changes.
        if ((dirtyFlags & 0x20L) != 0L) {
            RecyclerViewBindingAdapters recyclerAdapters = mBindingComponent.getRecyclerViewBindingAdapters();
            RecyclerView categoriesView = this.categoriesRecyclerView;
            float categoryMargin = categoriesView.getResources()
                    .getDimension(R.dimen.search_filters_category_item_margin);
            recyclerAdapters.getClass();
            RecyclerViewBindingAdapters.setItemSpacing(categoriesView, categoryMargin);
            this.recentSearchesHeader.setOnClickListener(recentSearchesToggleClickListener);
            ViewBindingAdapters viewAdapters = mBindingComponent.getViewBindingAdapters();
            ConstraintLayout bottomContainer = this.bottomContainer;
            viewAdapters.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomContainer, "view");
            // The bottom container is forced visible on every initial bind. No state value
            // controls it afterwards.
            bottomContainer.setVisibility(0);
            this.seeAdsButton.setOnClickListener(seeAdsClickListener);
            ViewBindingAdapters viewAdapters1 = mBindingComponent.getViewBindingAdapters();
            View contentContainer = this.contentContainer;
            // The content container's margin is computed from the horizontal fragment margin
            // dimension together with the status bar.
            viewAdapters1.applyStatusBarMargin(contentContainer,
                    contentContainer.getResources().getDimension(R.dimen.fragment_horizontal_margin));
            locationInput.setOnClickListener(locationClickListener);
            filterOptionsLayout.setOnClickListener(filterOptionsLayoutClickListener);
            filterOptionsCard.setOnClickListener(filterOptionsCardClickListener);
            filterOptionsButton.setOnClickListener(filterOptionsButtonClickListener);
            filterOptionsView.setOnClickListener(filterOptionsViewClickListener);
            searchCard.setOnClickListener(searchCardClickListener);
            showMoreButton.setOnClickListener(showMoreButtonClickListener);
            // The loader is sized first, then given its image and orange and white colours read
            // through ViewDataBinding.getColorFromResource.
            loader.applyImageHeight();
            loader.setLoaderImage(androidx.appcompat.content.res.AppCompatResources.getDrawable(loader.getContext(), R.drawable.lo_ic_loader_lr));
            CustomLoader loader = this.loader;
            loader.setLoaderBackground(ViewDataBinding.getColorFromResource(loader, R.color.orange));
            CustomLoader loader1 = this.loader;
            loader1.setLoaderForeground(ViewDataBinding.getColorFromResource(loader1, R.color.white));
            RecyclerViewBindingAdapters recyclerAdapters1 = mBindingComponent.getRecyclerViewBindingAdapters();
            RecyclerView sliderView = this.filtersContainer;
            recyclerAdapters1.getClass();
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(sliderView, "view");
            sliderView.getContext();
            RecyclerViewBindingAdapters recyclerAdapters2 = mBindingComponent.getRecyclerViewBindingAdapters();
            RecyclerView sliderView1 = this.filtersContainer;
            float sliderSpacing = sliderView1.getResources().getDimension(R.dimen.search_slider_spacing);
            recyclerAdapters2.getClass();
            // The slider list gets its item spacing from the search slider spacing dimension, just
            // as the categories list uses its own margin dimension above.
            RecyclerViewBindingAdapters.setItemSpacing(sliderView1, sliderSpacing);
            this.backButton.setOnClickListener(backClickListener);
            showMoreLayout.setOnClickListener(showMoreClickListener);
            forSaleRadio.setOnClickListener(forSaleClickListener);
            forRentRadio.setOnClickListener(forRentClickListener);
            // getBuildSdkInt reports the device SDK level. On API 21 and above, nested scrolling
            // is turned off for the recent searches list so it does not run its own nested
            // scrolling inside the outer scroll view.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                recentSearchesRecyclerView.setNestedScrollingEnabled(false);
            }
        }
        // The recent searches adapter is rebuilt when its list, the view model or the initial bind
        // is dirty.
        if ((dirtyFlags & 0x38L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(recentSearchesRecyclerView, me.tatarka.bindingcollectionadapter2.ItemBinding.of(recentItemBinding), recentItems, null, null, null, null);
        }
        // The slider adapter for filtersContainer is rebuilt under the 0x34 mask computed earlier.
        if ((dirtyFlags & 0x34L) != 0L) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.filtersContainer, me.tatarka.bindingcollectionadapter2.ItemBinding.of(sliderItemBinding), sliderItems, null, null, null, null);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    if (localFieldId != 3) {
                        return false;
                    }
                    LiveData recentItemsData = (LiveData) object;
                    if (fieldId == 0) {
                        synchronized (this) {
                            dirtyFlags |= 8L;
                            changed = true;
                        }
                    }
                    return changed;
                }
                LiveData sliderItemsData = (LiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 4L;
                        changed = true;
                    }
                }
                return changed;
            }
            kotlinx.coroutines.flow.StateFlow viewStateFlow = (kotlinx.coroutines.flow.StateFlow) object;
            if (fieldId == 0) {
                synchronized (this) {
                    dirtyFlags |= 2L;
                    changed = true;
                }
            }
            return changed;
        }
        LiveData categoriesData = (LiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean handled;
        if (46 == variableId) {
            setViewModel((SearchViewModel) variable);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void setViewModel(SearchViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(46);
        requestRebind();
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
            dirtyFlags = 32L;
        }
        requestRebind();
    }
}
