/*
 * Backs a property search filter screen. It keeps a SearchCriteriaHolder, builds the category list
 * and the filter rows for the current category and ad type, and reruns a result count whenever a
 * filter, category, ad type or distance changes. Screen actions arrive through the on… methods and
 * the bound list callbacks. Requests that need navigation leave as SearchRequest2 values on
 * searchEvents, and everything drawn lives in the ViewData flow and the filters, categories and
 * mapItems LiveData. A category or ad type change keeps one order: fillCriteriaFromFilters copies
 * the visible rows into the criteria, _setFilters rebuilds the rows and reads their values back,
 * then startSearch launches the count.
 */
package search

import analytics.CompositeAnalyticsProvider
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adapters.RecommendationItemViewHolder
import app.adapters.SearchPreviewViewHolder
import app.adapters.dispatchAdapter
import app.bottombar.state.MenuItem2
import app.callbacks.MultiPurposeListener
import app.filter.FilterOption
import app.location.ErrorViewModel
import app.location.ValueHolder
import app.repository.FiltersRepository
import app.repository.FiltersRepository.AdType
import app.repository.FiltersRepository.CategoryType
import app.repository.LocationsRepository
import app.repository.RecentsRepository
import app.repository.SearchCriteriaHolder
import app.repository.SearchRepository
import app.repository.UserPreferences
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dashboard.coroutines.RecentSearchItem
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import logging.ErrorLogger
import pl.zalvelor.model.CriteriaDisplay
import pl.zalvelor.model.DrawOnMapObject
import pl.zalvelor.model.FilterCategoryWrapper
import pl.zalvelor.model.FilterWrapper
import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.model.SearchCriteria.Location
import pl.zalvelor.model.filter.FilterCategory
import pl.zalvelor.model.filter.FilterCheckbox
import pl.zalvelor.model.filter.FilterInput
import pl.zalvelor.model.filter.FilterMultiCheckbox
import pl.zalvelor.model.filter.FilterRange
import pl.zalvelor.model.filter.FilterSelect
import pl.zalvelor.model.location.Coordinates
import util.boundsOf
import me.tatarka.bindingcollectionadapter2.OnItemBind
import pl.zalvelor.R

/**
 * The assisted parameters come from the screen through the factory, and the repositories, error
 * handler, preferences and analytics come from injection. The coordinates only seed
 * inputStartPosition in the first state, and isFromList only seeds its isFromList flag.
 */
class SearchViewModel @AssistedInject constructor(
    @Assisted val searchCriteria: SearchCriteria?,
    @Assisted var criteriaDisplay: CriteriaDisplay?,
    @Assisted("isFromList") isFromList: Boolean,
    @Assisted("fromList") val fromList: Boolean,
    @Assisted coordinates: Coordinates?,

    private val filtersRepository: FiltersRepository,
    val searchRepository: SearchRepository,
    private val locationsRepository: LocationsRepository,
    val recentsRepository: RecentsRepository,
    val errorHandler: ErrorViewModel,
    val appDataRepository: UserPreferences,
    val analyticsHelper: CompositeAnalyticsProvider,
) : ViewModel() {

    @AssistedFactory
    interface SearchViewModelFactory {
        fun create(searchCriteria: SearchCriteria?, criteriaDisplay: CriteriaDisplay?, @Assisted("isFromList") searchCriteria2: Boolean, @Assisted("fromList") fromList: Boolean, coordinates: Coordinates?): SearchViewModel
    }

    // The factory under the name the generated component and the screen use.
    interface Factory : SearchViewModelFactory

    /**
     * One-shot requests for the screen to act on, each sent wrapped in a ValueHolder on
     * searchEvents.
     */
    sealed class SearchRequest2 {
        object EmptyRequest: SearchRequest2()
        /**
         * goToMap says whether the ads should open on the map, and source tags where the request
         * came from.
         */
        data class SeeAdsRequest(val searchCriteria: SearchCriteria, val goToMap: Boolean, val source: String) :
            SearchRequest2()

        /**
         * Sent by onFilterClicked for a select row so the screen can open a picker for it.
         */
        data class BottomSelectRequest(val filterWrapper: FilterWrapper.Select) :
            SearchRequest2()

        /**
         * Sent by onFilterClicked for a range row.
         */
        data class BottomRangeRequest(val filterWrapper: FilterWrapper.Range) :
            SearchRequest2()

        data class LocationRequest(val locationInput: SearchCriteria.Location.Input) :
            SearchRequest2() {
            // The input under the name the search screen opens the location search with.
            val initLocation get() = locationInput
        }

        /**
         * Carries the current polygon, which is null when none has been drawn, together with the
         * start position and zoom.
         */
        data class DrawOnMapRequest(val drawOnMapObject: DrawOnMapObject?) : SearchRequest2()

        /**
         * Sent by mapInitLoaded with the polygon's points and the bounds the camera should fit.
         */
        data class DrawSearchPolygonOnMapPreview(
            val previewPolygon: List<LatLng>,
            val cameraPosition: LatLngBounds
        ) : SearchRequest2()
    }

    data class ViewData constructor(
        val advancedVisibility: Boolean = true,
        val searchButtonVisibility: Boolean = false,
        val currentAdType: FiltersRepository.AdType = AdType.FOR_SALE,
        val resultsCounter: Int = 0,
        val resultsCounterLabel: String? = null,
        val countingResults: Boolean = false,
        val locationQuery: String = "",
        val distanceVisibility: Boolean = true,
        val distance: Int = 0,
        val distanceItem: MenuItem2? = null,
        val currentCategoryIndex: Int = 0,
        val categoryScrollIsUser: Boolean = false,
        val locationTypeInput: Boolean = true,
        val inputStartPosition: LatLng? = null,
        val isFromList: Boolean = false,

        @JvmField val recentSearchesVisible: Boolean = false,
        val recentSearchesAvaliable: Boolean = false,

        ) {
        // The state's fields under the names the screen's binding (fragment_search) reads them by.
        @JvmField val loading = countingResults
        @JvmField val recentSearchesHeaderVisible = recentSearchesAvaliable
        @JvmField val seeAdsText = resultsCounterLabel
        @JvmField val filtersMode = isFromList
        @JvmField val selectedDistance = distanceItem
        @JvmField val locationExpanded = locationTypeInput
        @JvmField val categoryPosition = currentCategoryIndex
        @JvmField val distanceVisible = distanceVisibility
        @JvmField val smoothScrollCategories = categoryScrollIsUser
        @JvmField val locationName = locationQuery
        @JvmField val adType = currentAdType
        @JvmField val showMoreVisible = advancedVisibility
        @JvmField val distanceRadius = distance
        @JvmField val seeAdsButtonVisible = searchButtonVisibility
    }


    /**
     * Once true, it stays true: onClickShowMore sets it, or _setFilters does when an advanced
     * filter already holds a value, and nothing in this class sets it back to false.
     */
    private var showMore = false
    /**
     * The rows actually shown, already narrowed by showMore and by checkbox dependencies.
     * fillCriteriaFromFilters reads values from here, so hidden rows add nothing to the criteria.
     */
    val filters = MutableLiveData<List<FilterWrapper>>(emptyList())

    val filtersData = filters

    /**
     * The running count. It stays uninitialised until the first ready startSearch, which checks
     * isInitialized before cancelling it.
     */
    lateinit var searchJob: Job

    /**
     * Passes a picked distance item on to menuItemListener and ignores a null item.
     */
    private val menuCallback = MultiPurposeListener<View, MenuItem2>(
        { _, t: MenuItem2?, _ ->
            t?.let {
                menuItemListener(it)
            }
        },
        { view, t: MenuItem2?, i: Int ->

        })

    /**
     * Parses the item's value as an Int, using 0 when it is not a number. For example, picking
     * "15" while the distance is 10 stores 15 and the item, and picking "15" again does nothing.
     * The new radius is also copied into the criteria's location, but only when that location is
     * of input type with an input set, and then a count starts.
     */
    val menuItemListener: (MenuItem2) -> Unit = { menuItem: MenuItem2 ->
        val newDistance = menuItem.value.toIntOrNull() ?: 0
        if (newDistance != viewState.value.distance) {
            viewState.value = viewState.value.copy(distance = newDistance, distanceItem = menuItem)
            //update location if already set on map
            val oldLocation = criteriaHolder.criteria.location
            val oldInput = oldLocation?.input
            if (oldLocation?.type == Location.LocationType.input && oldInput != null) {
                val newInput = oldInput.copy(radius = newDistance)
                val newLocation = SearchCriteria.InputLocation(newInput)
                criteriaHolder.criteria.location = newLocation
            }

            startSearch()
        }
    }

    /**
     * All wrappers for the current category and ad type, before visibility filtering. Only
     * _setFilters(true) builds it, so _setFilters(false) must not run before that has happened
     * once.
     */
    private lateinit var _filterItems: ArrayList<FilterWrapper>

    /**
     * Category chips, in which isChecked marks currentCategory.
     */
    @JvmField val categories = MutableLiveData<List<FilterCategoryWrapper>>(emptyList())
    val categoriesData = categories

    /**
     * A tap on the preview asks the screen to show the ads for the current criteria with goToMap
     * false and source PREVIEW. The send runs in a coroutine because it may suspend on a full
     * channel.
     */
    private val searchCallback = dispatchAdapter<SearchPreviewViewHolder>(
        { _, data, _, _ ->
            viewModelScope.launch {
                searchEvents.send(
                    ValueHolder(SearchRequest2.SeeAdsRequest(criteriaHolder.criteria, false, "PREVIEW"))
                )
            }
        }
    )
    /**
     * With capacity 1, one event can wait for the collector, and a further send suspends its
     * coroutine until that event is taken, so events keep their order and none is dropped.
     */
    val searchEvents = Channel<ValueHolder<SearchRequest2>>(1)

    val searchEventsOut = searchEvents

    /**
     * Starts at FLATS and changes only through selectCategory.
     */
    var currentCategory = CategoryType.FLATS
    var criteriaHolder: SearchCriteriaHolder = SearchCriteriaHolder()
    /**
     * The alias of every dependency named by the current checkbox filters, gathered in
     * _setFilters(true). An alias appears once for each dependency that names it.
     */
    var selectedValues: List<String> = emptyList()
    /**
     * Read once from the locations repository when the view model is built.
     */
    val menuItems = locationsRepository.distanceOptions()
    /**
     * The first state shows the show-more button and the input location, and starts the map at the
     * given coordinates or at null.
     */
    private val viewState2 = MutableStateFlow(
        ViewData(
            advancedVisibility = true,
            currentAdType = AdType.FOR_SALE,
            distanceVisibility = true,
            locationTypeInput = true,
            inputStartPosition = coordinates?.let { LatLng(it.latitude, it.longitude) },
            isFromList = isFromList
        )
    )

    @JvmField val viewState = viewState2

    /**
     * Recent searches, which the binding shows as recentItems rows.
     */
    val mapItems = MutableLiveData<List<RecentSearchItem>>()
    val mapItemsData = mapItems

    // What the screen's binding (fragment_search) reads as fields: the state, the distance menu
    // and the three lists (filters, recent searches, categories) with their rows.
    @JvmField val viewStateFlow = viewState2
    @JvmField val distanceOptions = menuItems
    @JvmField val distanceSelectionHandler = menuItemListener
    @JvmField val sliderItems = filters
    @JvmField val recentItems = mapItems

    // Every filter row shares variable 13 and differs only in its layout, as the first commit's
    // merged listener (kind 11) bound them; an unknown filter kind gets no row.
    @JvmField val sliderItemBinding = OnItemBind<FilterWrapper> { itemBinding, _, item ->
        val layout = when (item.filter) {
            is FilterRange -> R.layout.view_filter_range
            is FilterCheckbox -> R.layout.view_filter_checkbox
            is FilterMultiCheckbox -> R.layout.view_filter_multi_checkbox
            is FilterInput -> R.layout.view_filter_input
            is FilterSelect -> R.layout.view_filter_select
            else -> return@OnItemBind
        }
        // Reached only for the five known kinds. Each row also gets this view model bound as an
        // extra variable.
        itemBinding.set(13, layout).bindExtra(46, this)
    }
    /**
     * Every recent search row uses one layout and gets the view model the same way.
     */
    @JvmField val recentItemBinding = OnItemBind<RecentSearchItem> { itemBinding, _, _ ->
        itemBinding.set(47, R.layout.view_recent_search_on_filters_record).bindExtra(46, this)
    }
    /**
     * Category chips are bound with one layout and the view model as their extra.
     */
    @JvmField val categoryItemBinding = OnItemBind<FilterCategoryWrapper> { itemBinding, _, _ ->
        itemBinding.set(12, R.layout.view_search_category_item).bindExtra(46, this)
    }

    // The screen's draw-on-map entry (its four filter-option views), the one entry the view
    // model offers for it.
    fun onFilterOptionsClicked() = onDrawOnMapClicked()

    /**
     * A tapped item becomes a location request. Its display text is the query, and its city id,
     * when present, becomes a one-element list, otherwise null.
     */
    val mapCallback = dispatchAdapter<RecommendationItemViewHolder>(
        { item, data, _, _ ->
            val coordinates = Coordinates(item.latitude, item.longitude)
            viewModelScope.launch {
                searchEvents.send(
                    ValueHolder(
                        SearchRequest2.LocationRequest(
                            SearchCriteria.Location.Input(
                                query = item.display,
                                idCity = item.idCity?.let { listOf(it) }
                            )
                        )
                    )
                )
            }
        }
    )

    /**
     * Zero-size bounds at (0,0) until mapInitLoaded fits them to a polygon. A preview sent while
     * the polygon gives no bounds carries these.
     */
    val cameraBounds = MutableStateFlow(LatLngBounds(LatLng(0.0, 0.0), LatLng(0.0, 0.0)))

    /**
     * Set in init when the criteria have no location at all.
     */
    var isLocationMissing : Boolean = false

    /**
     * The filter load and the recents load run as coroutines on viewModelScope, and the map
     * preview check runs between them using the holder's criteria as they are now.
     */
    init {
        viewModelScope.launch(block = InitFiltersCoroutine(this))
        mapInitLoaded()
        viewModelScope.launch(block = GetSearchRecentsCoroutine(this))

        if (criteriaHolder.criteria.location == null ) isLocationMissing = true

    }


    /**
     * Acts only on a map-type location whose polygon has points. The camera is fitted to the
     * polygon's bounds, and a preview request carries the points and those bounds. For example,
     * three points give bounds from their lowest to highest latitude and longitude.
     */
    private fun mapInitLoaded() {
        val locationType = criteriaHolder.criteria.location?.type
        if (locationType == Location.LocationType.map) {
            if (
                (criteriaHolder.criteria.location!!.polygon?.polygon ?: emptyList())
                    .isNotEmpty()
            ) {
                viewModelScope.launch {
                    val bounds = criteriaHolder.criteria.location!!.polygon?.let {
                        boundsOf(it.toLatLngs())
                    }
                    if (bounds != null) {
                        cameraBounds.value = bounds
                    }
                    searchEvents.send(
                        ValueHolder(
                            SearchRequest2.DrawSearchPolygonOnMapPreview(
                                criteriaHolder.criteria.location!!.polygon?.toLatLngs()!!,
                                cameraBounds.value
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Rebuilds the category list and filter rows when needsUpdate is true, then always restores
     * row values from the criteria, decides the show-more state and publishes the visible rows.
     */
    suspend fun _setFilters(needsUpdate: Boolean) {
        if (needsUpdate) {
            // For sale offers five categories, and any other ad type adds ROOMS as a sixth.
            val categoryData: List<FilterCategory> =
                if (viewState2.value.currentAdType == AdType.FOR_SALE)
                    listOf(
                        FilterCategory("Mieszkanie", CategoryType.FLATS),
                        FilterCategory("Dom", CategoryType.HOUSES),
                        FilterCategory("Działka", CategoryType.PLOTS),
                        FilterCategory("Lokal użytkowy", CategoryType.PREMISSES),
                        FilterCategory("Budynek użytkowy", CategoryType.BUILDINGS)
                    )
                else
                    listOf(
                        FilterCategory("Mieszkanie", CategoryType.FLATS),
                        FilterCategory("Dom", CategoryType.HOUSES),
                        FilterCategory("Działka", CategoryType.PLOTS),
                        FilterCategory("Lokal użytkowy", CategoryType.PREMISSES),
                        FilterCategory("Budynek użytkowy", CategoryType.BUILDINGS),
                        FilterCategory("Pokój", CategoryType.ROOMS)

                    )

            categories.value = categoryData.map {
                FilterCategoryWrapper(
                    it.name,
                    it.alias,
                    currentCategory == it.alias
                )
            }
            // Finds the index again in the fresh list without marking the scroll as the user's. If
            // the category is absent, the index is -1.
            selectCategory(currentCategory, false)
            ErrorLogger.log("Filters, category:${currentCategory.value} adType:${viewState2.value.currentAdType.value}")
            // Filter definitions depend on both the category and the ad type, so a change to
            // either needs this rebuild.
            val filters = filtersRepository.getFiltersOnCategoryAdType(
                currentCategory,
                viewState2.value.currentAdType
            )

            // Each repository option gets the wrapper for its kind, and any other option gets
            // Default. Checkboxes start unchecked until the pass below restores them.
            _filterItems =
                ArrayList(filters.map { filter: FilterOption ->
                    val wrapper = when (filter) {
                        is FilterCheckbox -> {
                            FilterWrapper.Checkbox(filter, false)
                        }
                        is FilterMultiCheckbox -> {
                            FilterWrapper.MultiCheckbox(filter)
                        }
                        is FilterInput -> {
                            FilterWrapper.Input(filter)
                        }
                        is FilterRange -> {
                            FilterWrapper.Range(filter)
                        }
                        is FilterSelect -> {
                            FilterWrapper.Select(filter)
                        }
                        else -> {
                            FilterWrapper.Default(
                                filter
                            )
                        }
                    }
                    wrapper
                })
            // Starts empty so aliases from the previous category do not carry over.
            selectedValues = listOf()
            _filterItems.forEach {
                if (it.filter is FilterCheckbox) {
                    (it.filter as FilterCheckbox).dependencies?.forEach {
                        selectedValues = selectedValues + it.filterAlias
                    }
                }
            }
        }

        // Runs on every call and reads each value back from the criteria by parameter; a checkbox
        // counts as checked when its stored value is non-empty. Range rows use childs[0] for the
        // lower bound and childs[1] for the upper, so every range needs at least two children.
        _filterItems.forEach {
            when (it) {
                is FilterWrapper.Checkbox -> it.isChecked =
                    criteriaHolder.getFilterValue(it.filter.parameter) != ""
                is FilterWrapper.MultiCheckbox -> it.isChecked =
                    criteriaHolder.getFilterValue(it.filter.parameter) != ""
                is FilterWrapper.Select -> it.value = criteriaHolder.getFilterValue(it.filter.parameter)
                is FilterWrapper.Input -> it.value = criteriaHolder.getFilterValue(it.filter.parameter)
                is FilterWrapper.Range -> {
                    it.valueFrom = criteriaHolder.getFilterValue(it.filter.childs[0].parameter)
                    it.valueTo = criteriaHolder.getFilterValue(it.filter.childs[1].parameter)
                }
                else -> {}
            }
        }

        // True when some enabled filter already holds a value, for example a restored range with
        // only valueTo set.
        val advancedShouldBeEnabled = _filterItems.any {
            (it.filter as FilterOption).isEnabled &&
                    when (it) {
                        is FilterWrapper.Checkbox -> it.isChecked
                        is FilterWrapper.MultiCheckbox -> it.isChecked
                        is FilterWrapper.Select -> it.value != ""
                        is FilterWrapper.Input -> it.value != ""
                        is FilterWrapper.Range -> (it.valueFrom != "" || it.valueTo != "")
                        else -> false
                    }
        }
        // Opening the advanced part is one-way: the show-more button is hidden and showMore stays
        // true.
        if (showMore || advancedShouldBeEnabled) {
            viewState2.value = viewState2.value.copy(advancedVisibility = false)
            showMore = true
        }
        // Before show more, only filters whose isEnabled is false are listed; after it, all of
        // them are.
        val visibleItems = _filterItems.filterTo(ArrayList()) { showMore || !it.filter.isEnabled }
        // Dependencies are checked against the visible rows only, so a dependency on a hidden
        // checkbox does not block.
        val filteredItems = visibleItems
            .filter {
                if (it.filter is FilterCheckbox) {
                    areDependenciesMet(it.filter as FilterCheckbox, visibleItems, 0)
                } else {
                    true
                }

            }
        // Assigning a new list makes the filter rows redraw.
        this.filters.value = filteredItems
    }

    /**
     * Rewrites the criteria's filters from scratch: category and transaction first, then each
     * visible row that has a value. A checked box stores its filter's own value as text, and a
     * range stores each non-empty bound under its child's parameter. Values of rows that are
     * hidden are dropped.
     */
    fun fillCriteriaFromFilters() {
        criteriaHolder.apply {
            criteria.filters.clear()
            setFilter("category", currentCategory.value)
            setFilter("transaction", viewState.value.currentAdType.value)
            (filters.value ?: emptyList()).forEach {
                when (it) {
                    is FilterWrapper.Checkbox -> if (it.isChecked) setFilter(
                        it.filter.parameter,
                        it.filter.value.toString()
                    )
                    is FilterWrapper.MultiCheckbox -> if (it.isChecked) setFilter(
                        it.filter.parameter,
                        it.filter.value.toString()
                    )
                    is FilterWrapper.Select -> if (it.value != "") setFilter(
                        it.filter.parameter,
                        it.value
                    )
                    is FilterWrapper.Input -> if (it.value != "") setFilter(
                        it.filter.parameter,
                        it.value
                    )
                    is FilterWrapper.Range -> {
                        if (it.valueFrom != "") setFilter(
                            it.filter.childs[0].parameter,
                            it.valueFrom
                        )
                        if (it.valueTo != "") setFilter(
                            it.filter.childs[1].parameter,
                            it.valueTo
                        )
                    }
                    else -> {}
                }
            }
        }

    }

    /**
     * Saves the current rows into the criteria before the ad type changes, so the rebuilt rows can
     * read them back. Switching to FOR_SALE with ROOMS selected falls back to FLATS, since the
     * for-sale list has no ROOMS, and goes through changeCategory, which rebuilds the rows and
     * counts.
     */
    suspend fun changeAdType(adType: AdType) {
        fillCriteriaFromFilters()
        viewState2.value = viewState.value.copy(currentAdType = adType)
        if (viewState2.value.currentAdType == AdType.FOR_SALE && currentCategory == CategoryType.ROOMS) {
            selectCategory(CategoryType.FLATS, false)
            changeCategory(currentCategory)
        } else {

            _setFilters(true)
            startSearch()
        }
    }


    /**
     * Saves the rows first so that values whose parameters exist in the new category survive the
     * switch. The chip marks are then recomputed against the new currentCategory.
     */
    suspend fun changeCategory(category: CategoryType) {
        fillCriteriaFromFilters()
        selectCategory(category, true)
        categories.value = (categories.value ?: emptyList()).map {
            it.copy(isChecked = it.alias == currentCategory)
        }
        _setFilters(true)
        startSearch()
    }

    /**
     * Keeps the previous input, if there is one, and passes null as the middle Location argument.
     * The state flag makes the input location the shown one.
     */
    fun switchToInputLocation() {
        val oldLoc = criteriaHolder.criteria.location
        val newLocation = Location(Location.LocationType.input, null, oldLoc?.input)
        criteriaHolder.criteria.location = newLocation
        viewState2.value = viewState2.value.copy(locationTypeInput = true)
    }

    /**
     * Button visibility follows isSearchReady on every call. When ready, an active earlier count
     * is cancelled first, so only the count for the latest criteria can finish.
     */
    fun startSearch() {
        val isReady = criteriaHolder.isSearchReady()
        viewState2.value = viewState.value.copy(searchButtonVisibility = isReady)
        if (isReady) {
            if (::searchJob.isInitialized && searchJob.isActive) {
                searchJob.cancel()
            }
            searchJob = viewModelScope.launch(block = GetCountersCoroutine(this))
        }
    }

    // Names the search screen calls: a changed filter or location reruns the count, a drawn
    // polygon is shown through mapInitLoaded, and a cleared one goes back to an input location.
    val filtersOut get() = filters
    val criteriaBuilder get() = criteriaHolder

    /**
     * A changed row is already in filters, so only the count reruns.
     */
    fun onFiltersChanged() = startSearch()

    // An input filter's editor action: its value is in the list already, so only the count reruns.
    fun onInputDone() = startSearch()

    /**
     * The category is stored without rebuilding the rows or counting, unlike changeCategory.
     */
    fun setCategory(category: CategoryType, manualSwitch: Boolean) = selectCategory(category, manualSwitch)

    suspend fun setFilters(needsUpdate: Boolean) = _setFilters(needsUpdate)

    // The view state under the name the counters' load reads it by.
    val viewStateData get() = viewState2
    val uiState get() = viewState2

    fun updateLocationFromMap() = mapInitLoaded()

    fun resetLocation() = switchToInputLocation()

    /**
     * manualSwitch true sets categoryScrollIsUser, which the binding reads as
     * smoothScrollCategories. Nothing in this class sets it back to false.
     */
    fun selectCategory(category: CategoryType, manualSwitch: Boolean) {
        currentCategory = category
        val indexNumber = (categories.value ?: emptyList()).indexOfFirst { it.alias == category }
        viewState2.value = viewState.value.copy(currentCategoryIndex = indexNumber)
        if (manualSwitch) viewState2.value =
            viewState.value.copy(categoryScrollIsUser = true)
    }

    /**
     * Runs in a coroutine because changeAdType suspends while rebuilding the rows.
     */
    fun onAdTypeClicked(adType: AdType) {
        viewModelScope.launch {
            ErrorLogger.log("Filters, adType clicked")
            changeAdType(adType)
        }
    }


    /**
     * Sets the flag before the rebuild so that _setFilters lists every filter.
     */
    fun onClickShowMore() {
        viewModelScope.launch {
            ErrorLogger.log("Filters, show more")
            showMore = true
            viewState2.value = viewState.value.copy(advancedVisibility = false)
            _setFilters(true)
        }
    }

    /**
     * The start position is the coordinates given at construction, or null, and the zoom is fixed.
     */
    fun onDrawOnMapClicked() {
        viewModelScope.launch {
            val polygon = criteriaHolder.criteria.location?.polygon
            searchEvents.send(
                ValueHolder(
                    SearchRequest2.DrawOnMapRequest(
                        DrawOnMapObject(
                            noPolygon = polygon,
                            startPosition = viewState.value.inputStartPosition,
                            startZoom = 12.8f
                        )
                    )
                )
            )
        }
    }

    /**
     * Only select and range rows open a picker; other kinds do nothing on a tap.
     */
    fun onFilterClicked(filter: FilterWrapper) {
        viewModelScope.launch {
            ErrorLogger.log("Filters, filterClicked: $filter")
            when (filter) {
                is FilterWrapper.Select ->
                    searchEvents.send(
                        ValueHolder(SearchRequest2.BottomSelectRequest(filter))
                    )
                is FilterWrapper.Range ->
                    searchEvents.send(
                        ValueHolder(SearchRequest2.BottomRangeRequest(filter))
                    )
                else -> {}

            }
        }
    }

    /**
     * Replaces every row equal to filter and reassigns the list so observers redraw. If no row
     * matches, the list is reassigned unchanged.
     */
    fun replaceFilter(filter: FilterWrapper, new: FilterWrapper) {
        filters.value =
            (filters.value ?: emptyList()).map {
                if (it == filter) new
                else {
                    it
                }
            }
    }

    /*
    Returns true when dependencies are satisfied
     */
    private fun areDependenciesMet(
        filter: FilterCheckbox,
        filtersPassed: ArrayList<FilterWrapper>,
        level: Int
    ): Boolean {
        // Depth is capped so that checkboxes depending on each other cannot recurse forever; past
        // ten levels a filter counts as met.
        if (level > 10) { // possible cycle, ignore

            return true
        }
        // For each dependency, looks for a visible checkbox whose parameter equals the
        // dependency's alias; a dependency with no such row does not block.
        filter.dependencies?.forEach {
            val checkDeps = filtersPassed
                .firstOrNull { filterToCheck ->
                    if (filterToCheck is FilterWrapper.Checkbox)
                        filterToCheck.filter.parameter == it.filterAlias
                    else false
                } as FilterWrapper.Checkbox?
            if (checkDeps != null) {
                if (checkDeps.isChecked != it.checked) {
                    // A mismatch hides this filter only when the dependency's own row would be
                    // shown. For example, if B requires A checked and A is unchecked with no
                    // dependencies of its own, then B is hidden.
                    if (areDependenciesMet(checkDeps.filter, filtersPassed, level + 1)) {
                        return false
                    }
                }
            }
        }
        // True when no shown dependency mismatched, which includes a filter that has no
        // dependencies.
        return true
    }
}
