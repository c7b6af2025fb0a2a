/*
 * Drives a search map: it loads ad and investment markers for a search criteria from the
 * repository, thins them to a bounded set for each viewport, and emits draw and navigation actions
 * for the screen to collect. fetchMapData stores the full marker lists, the data viewports and the
 * no-location quarters, then hands off to proceedMarkersForViewport. That method keeps markers
 * already drawn near the viewport and spreads new ones over grid cells, so it needs a successful
 * fetch to have filled the lateinit lists first. Its no-location count feeds the button visibility
 * combined in init. Heart toggles change the favourite flows in both marker states at once and
 * roll back if the repository call fails.
 */
package app.searchmap

import app.navigation.AdItem
import analytics.CompositeAnalyticsProvider
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import extensions.investmentPrimary
import app.zalberio.HeartRecordUseCase
import app.grid.MapItem
import app.grid.Viewport
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import app.bottombar.state.Listing
import app.location.LoaderControl
import mappers.getListing
import mappers.getListingAd
import app.map.nolocation.GridCounterRow
import app.map.nolocation.GridIndexComparator
import app.map.nolocation.NoLocationSearch
import app.map.nolocation.QuarterDistanceComparator
import pl.zalvelor.model.CriteriaDisplay
import pl.zalvelor.model.CriteriaWrapper
import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.model.searchMap.NoLocationNoQuarter
import pl.zalvelor.model.searchMap.SearchMapRequest
import app.viewmodel.investment.AdRecordPrimaryViewState
import app.viewmodel.investment.WelreVexPrimaryViewState
import app.viewmodel.investment.PelnoRioPrimaryViewState
import app.viewmodel.investment.RecordListItem
import app.viewmodel.investment.RecordPrimaryBaseData
import app.repository.SearchMapRepository
import timber.log.Timber
import analytics2.AnalyticsEvent
import analytics2.AnalyticsEvent.ScreenSource
import analytics2.RecordTypeMapper
import kotlin.math.PI
import kotlin.math.cos
import kotlin.math.pow
import app.navigation.DefaultArgs
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import pl.zalvelor.R

/**
 * Built through the Factory interfaces below with a criteria that may be null; the other
 * dependencies come in as constructor parameters.
 */
class SearchMapViewModel(
    val searchCriteria: SearchCriteria?,
    val searchMapRepository: SearchMapRepository,
    private val favoritesRepository: HeartRecordUseCase,
    val analyticsHelper: CompositeAnalyticsProvider
) : ViewModel() {

    /**
     * Full marker lists from the last successful fetch, which proceedMarkersForViewport filters on
     * every call; the investments list is only assigned when a response contains investments.
     */
    private lateinit var markersAds: List<MapItem>
    private lateinit var markersInvestments: List<MapItem>

    /**
     * Viewports from the last response, passed unchanged with every DrawMarkers action.
     */
    lateinit var dataViewport: Viewport
    lateinit var investmentDataViewport: Viewport

    /**
     * Markers drawn by the last proceedMarkersForViewport call; those still inside the widened
     * viewport are kept as they are, so a small map move does not reshuffle the visible markers.
     */
    var previousMarkers = listOf<MapItem>()
    var hasFullResult = false
    /**
     * Holds the no-location quarters, the single no-quarter group and the count derived from them;
     * fetchMapData writes it and proceedMarkersForViewport reads it.
     */
    private val noLocationSearch: NoLocationSearch = NoLocationSearch()

    /**
     * The running fetch, kept so that a new fetchMapData call can cancel it and only the latest
     * response is applied.
     */
    private var searchJob: Job? = null
    @JvmField var pendingJob: Job? = null

    /**
     * Created with no replay or buffer, so emit suspends until the current collectors take the
     * action, and an action emitted while nothing collects is dropped.
     */
    private val _actions = MutableSharedFlow<ViewAction>()
    val actions = _actions
    // The actions under the name the screen collects them by.
    val actionsCopy get() = _actions
    /**
     * Both marker states start as empty lists rather than null; the ads state also backs the
     * no-location modal's items.
     */
    private val _adsMarkersState = MutableStateFlow<List<AdItem>?>(listOf())
    val adsMarkersState = _adsMarkersState
    private val _investmentMarkersState = MutableStateFlow<List<AdItem>?>(listOf())
    val investmentMarkersState = _investmentMarkersState
    // The marker records' state under the name the marker activation writes it by.
    val investmentsState get() = _investmentMarkersState
    /**
     * The number shown on the no-location button; any value above zero shows the button while the
     * record list is hidden.
     */
    private val _markerCountState = MutableStateFlow(0)
    val markerCountState = _markerCountState
    // First names of the two states, as the no-location records helper reads them.
    val adsState get() = _adsMarkersState
    val markerCount get() = _markerCountState

    // The no-location records modal's list as its binding reads it: the records, or one
    // placeholder row while they load, each on its own row layout.
    @JvmField val items = adsMarkersState
    /**
     * Items of any other type leave the binding unset.
     */
    @JvmField val itemBinding = OnItemBind<Any> { itemBinding, _, item ->
        when (item) {
            is AdRecordPrimaryViewState -> itemBinding.set(47, R.layout.view_map_ad_record_no_location).bindExtra(46, this)
            is DefaultArgs -> itemBinding.set(ItemBinding.VAR_NONE, R.layout.view_map_no_location_record_placeholder)
        }
    }

    /**
     * A function value for bindings that forwards a row's heart tap to onHeartToggleClicked.
     */
    val heartToggleHandler: (RecordListItem) -> Unit = { this.onHeartToggleClicked(it) }
    // The marker records slider's rows as the screen's binding reads them: a record row by its
    // type, with the record and this view model (its click opens the record), or a placeholder.
    @JvmField val recordOpenHandler = OnItemBind<Any> { itemBinding, _, item ->
        when (item) {
            is MarkerRecordWrapper -> when (item.record) {
                is AdRecordPrimaryViewState -> itemBinding.set(25, R.layout.view_map_ad_record)
                is PelnoRioPrimaryViewState -> itemBinding.set(25, R.layout.view_map_investment_record)
                else -> return@OnItemBind
            }.bindExtra(47, item.record).bindExtra(46, this)
            is DefaultArgs -> itemBinding.set(ItemBinding.VAR_NONE, R.layout.view_map_record_placeholder)
        }
    }

    /**
     * Set only when fewer than 20 markers fall inside the viewport; a later call with 20 or more
     * leaves the last value in place.
     */
    var viewportRecordIds: List<Int>? = null

    /**
     * The record list and the no-location button both start hidden.
     */
    val viewState = ViewState(MutableStateFlow(false), MutableStateFlow(false), LoaderControl(false))

    /**
     * Null when the criteria is null; otherwise its display text starts empty and is replaced with
     * the response's location display on fetches that ask for it.
     */
    var criteriaWrapper: CriteriaWrapper? = null

    init {
        if (searchCriteria != null) {
            criteriaWrapper = CriteriaWrapper(searchCriteria, CriteriaDisplay(""))
        } else {
            Timber.e("SearchMapViewModel has empty searchCriteria")
        }
        // The no-location button follows the no-location count and the visibility of the record list
        combine(markerCountState, viewState.markerRecordsVisible) { count, recordsVisible ->
            viewState.noLocationAdsButtonVisible.value = count > 0 && !recordsVisible
        }.launchIn(viewModelScope)
        // The first load asks for investments and updates the criteria display.
        fetchMapData(searchCriteria as SearchCriteria, true, true)
        // Runs alongside the fetch, so the loader's delayed hide does not wait for the response.
        viewModelScope.launch {
            viewState.loaderControl.hideLoaderDelayed()
        }
    }

    /**
     * includeInvestments only goes into the request; investment markers and their viewport are
     * replaced only when the response says it contains investments, otherwise the earlier ones
     * stay.
     */
    fun fetchMapData(
        criteria: SearchCriteria,
        includeInvestments: Boolean,
        updateCriteriaDisplay: Boolean
    ) {
        // Cancelling the earlier search stops a slow older response from overwriting newer
        // markers.
        searchJob?.let {
            if (it.isActive) {
                it.cancel()
            }
        }
        searchJob = viewModelScope.launch {
            val request = SearchMapRequest(criteria, includeInvestments)
            searchMapRepository.fetch(request).onSuccess {
                Timber.d(
                    "XXX map response: adsNum: ${it.records.ads.size} investmentsNum " +
                            "${it.records.investments.size} fullResult: ${it.result.isFullResult}"
                )
                if (updateCriteriaDisplay) {
                    // A null wrapper stays null; otherwise the stored criteria is kept and only
                    // the display text changes.
                    criteriaWrapper = criteriaWrapper?.let { wrapper ->
                        CriteriaWrapper(wrapper.searchCriteria, CriteriaDisplay(it.result.locationDisplay))
                    }
                }

                dataViewport = Viewport(it.result.dataViewport)

                if (it.result.containsInvestments) {
                    investmentDataViewport = Viewport(it.result.investmentDataViewport)
                    markersInvestments = it.records.investments
                }

                markersAds = it.records.ads
                hasFullResult = it.result.isFullResult

                // When the response has no no-location data, the earlier quarters and group stay.
                if (it.result.containsNoLocation) {
                    val quarters = it.records.noLocationQuarters
                    val noLocationNoQuarter = it.records.noLocationNoQuarters
                    noLocationSearch.quarters = quarters
                    // The no-quarter group is kept only when there are no quarters, so
                    // proceedMarkersForViewport takes just one of its two paths.
                    noLocationSearch.noQuarter = if (quarters.isEmpty()) { noLocationNoQuarter } else { null }
                }

                // onMove is false, so markers are always redrawn for the response's own viewport,
                // however few there are.
                proceedMarkersForViewport(Viewport(it.result.viewport), false)
            }.onFailure {
                // Failures are only logged; the earlier markers and states stay.
                Timber.e(it)
            }
        }
    }

    /**
     * Only the first matching row in each list is updated: the ads state holds record items
     * directly, the investments state holds them inside MarkerRecordWrapper. A null list or no
     * match is skipped.
     */
    fun updateHeartState(record: RecordPrimaryBaseData, state: Boolean) {
        // Records are matched on both id and description (the record type).
        val r = adsMarkersState.value
            ?.find { it is RecordListItem && it.getId() == record.id && it.getDescription() == record.type } as RecordListItem?
        r?.getFavoriteFlow()?.value = state

        investmentMarkersState.value?.find { it is MarkerRecordWrapper && it.record.getId() == record.id && it.record.getDescription() == record.type }
            ?.let {
                (it as MarkerRecordWrapper).record.getFavoriteFlow().value = state
            }
    }

    /**
     * Returns false without drawing only on a move with fewer than 50 markers in view; otherwise
     * it draws and returns true.
     */
    fun proceedMarkersForViewport(requestViewport: Viewport, onMove: Boolean): Boolean {
        val adMarkers = markersAds.filter { requestViewport.contains(it.toPosition()) }
        val investmentMarkers = markersInvestments.filter { requestViewport.contains(it.toPosition()) }

        val markers = adMarkers + investmentMarkers
        if (onMove && markers.size < 50) {
            return false
        }

        // Earlier markers are kept within the viewport widened by 20% of its span on each side;
        // longitudes 20.0 to 21.0 give a difference of 0.2 and a range of 19.8 to 21.2.
        val vpLngDiff = (requestViewport.maxLng - requestViewport.minLng).times(0.40).div(2)
        val vpLngMin = requestViewport.minLng - vpLngDiff
        val vpLngMax = requestViewport.maxLng + vpLngDiff

        val vpLatDiff = (requestViewport.maxLat - requestViewport.minLat).times(0.40).div(2)
        val vpLatMin = requestViewport.minLat - vpLatDiff
        val vpLatMax = requestViewport.maxLat + vpLatDiff

        // fields holds, per grid cell, the new markers waiting to be shown; indexes counts per
        // cell how many are already shown and how many wait.
        val fields = HashMap<Int, MutableList<MapItem>>()
        val indexes = HashMap<Int, GridCounterRow>()
        val previousMarkersInRegion =
            previousMarkers.filter { it.toPosition().latitude in vpLatMin..vpLatMax && it.toPosition().longitude in vpLngMin..vpLngMax }
        // Markers already drawn in the widened region are left out, so they are neither added
        // twice nor counted as new.
        val filteredMarkers =
            markers.filterIndexed { index, mapItem -> !previousMarkersInRegion.contains(mapItem) }

        Timber.d("XXX previousMarkers: ${previousMarkersInRegion.size}, newMarkers: ${filteredMarkers.size}")

        // Kept markers count as used in their cell; those with an out-of-bounds grid index or no
        // cell are not counted.
        var usedCounter = 0
        previousMarkersInRegion.forEach {
            val gridIndex = requestViewport.toGridIndex(it.toPosition(), 6, 8)
            if (!gridIndex.outOfBounds) {
                val cell = gridIndex.index
                if (cell != null) {
                    indexes.putIfAbsent(cell, GridCounterRow(gridIndex))
                    indexes[cell]!!.usedCounter++
                    usedCounter++
                }
            }
        }

        var availableCounter = 0
        filteredMarkers.forEach {
            val gridIndex = requestViewport.toGridIndex(it.toPosition(), 6, 8)
            if (!gridIndex.outOfBounds) {
                val cell = gridIndex.index
                if (cell != null) {
                    indexes.putIfAbsent(cell, GridCounterRow(gridIndex))
                    indexes[cell]!!.availableCounter++
                    fields.putIfAbsent(cell, mutableListOf())
                    fields[cell]?.add(it)
                    availableCounter++
                }
            }
        }

        val resultMarkers = mutableListOf<MapItem>()

        // Hands out new markers round by round, one per grid cell, until 50 markers are shown
        if (availableCounter > 0 && indexes.isNotEmpty()) {
            // Cells are visited in the order GridIndexComparator gives, which decides which cell
            // gets a marker first in each round.
            val sortedIndexes = indexes.toList().sortedWith(GridIndexComparator<Any>())

            var round = 1
            // In round n a cell gets one marker only if fewer than n are shown in it. Cell A with
            // 0 used and 3 waiting and cell B with 1 used and 2 waiting: round 1 gives one to A
            // only, round 2 one to each. The cap of 50 is only checked between rounds, so the last
            // round can go past it.
            while (availableCounter > 0 && usedCounter < 50) {
                val keys = sortedIndexes.iterator()
                while (keys.hasNext()) {
                    val currentIndex = keys.next()
                    val index = currentIndex.second
                    if (index.usedCounter < round && index.availableCounter > 0) {
                        val items = fields[currentIndex.first]
                        if (!items.isNullOrEmpty()) {
                            // Each cell's markers are taken in the order they arrived in the
                            // filtered list.
                            resultMarkers.add(items.removeFirst())
                            index.usedCounter = index.usedCounter + 1
                            index.availableCounter = index.availableCounter - 1
                            usedCounter++
                            availableCounter--
                        }
                    }
                }

                round++
            }
        }

        // Kept markers outside the widened region drop out here and are no longer drawn or
        // remembered.
        val drawnMarkers = resultMarkers.toList() + previousMarkersInRegion
        previousMarkers = drawnMarkers
        val totalCount = markers.size
        val centerLng = requestViewport.maxLng.plus(requestViewport.minLng).div(2)
        val centerLat = requestViewport.maxLat.plus(requestViewport.minLat).div(2)
        if (totalCount < 20) {
            // The single no-quarter group, when set, gives the ids and the count without any
            // distance check.
            viewportRecordIds = if (noLocationSearch.noQuarter != null) {
                val quarter: NoLocationNoQuarter = noLocationSearch.noQuarter!!
                noLocationSearch.quartersCount = quarter.num
                quarter.ids
            } else {
                val availableQuarters = mutableListOf<NoLocationSearch.QuarterDistance>()
                noLocationSearch.quarters.forEach {
                    val latDiff = it.lat - centerLat
                    val lngDiff = it.lng - centerLng

                    // The longitude difference is scaled by the cosine of the centre latitude; the
                    // degree distance times PI * 12756.274 / 360, minus the quarter's radius,
                    // gives km. Centre latitude 52, a quarter 0.1 degrees north with radius 2: 0.1
                    // * 111.32 ≈ 11.13, minus 2 ≈ 9.13.
                    val lngComp = (cos(centerLat * PI / 180) * lngDiff).pow(2)
                    val latComp = latDiff.pow(2)
                    val latLngSum = latComp + lngComp
                    var distance =
                        latLngSum.pow(0.5) * PI * 12756.274 / 360 - it.radius // distance in km

                    // Only quarters closer than the configured maximum distance count.
                    if (distance < noLocationSearch.config.maxDistance) {
                        availableQuarters.add(NoLocationSearch.QuarterDistance(it, distance))
                    }
                }

                if (availableQuarters.isNotEmpty()) {
                    if (availableQuarters.size > 1) {
                        availableQuarters.sortWith(QuarterDistanceComparator<Any>())
                    }

                    val ids = mutableListOf<Int>()
                    var quartersCount = 0
                    // Ids and counts of every quarter within range are added in sorted order.
                    availableQuarters.forEach { q ->
                        ids.addAll(q.quarter.ids)
                        quartersCount += q.quarter.num
                        val maxCount = noLocationSearch.config.maxCount
                    }
                    noLocationSearch.quartersCount = quartersCount
                    ids
                } else {
                    noLocationSearch.quartersCount = 0
                    null
                }
            }
            _markerCountState.value = viewportRecordIds?.size ?: 0
        } else {
            // With 20 or more markers the count drops to zero, which hides the no-location button.
            _markerCountState.value = 0
        }

        // For fewer than 20 markers the button count ends as the quarters' count, replacing the id
        // count set above.
        if (totalCount < 20) {
            _markerCountState.value = noLocationSearch.quartersCount
        }

        // Emitted from a coroutine because this function does not suspend; it reads both lateinit
        // data viewports.
        viewModelScope.launch {
            Timber.d("XXX go draw markers")
            _actions.emit(ViewAction.DrawMarkers(drawnMarkers, requestViewport, dataViewport, investmentDataViewport))
        }

        return true
    }

    /**
     * Logs two analytics events, then maps the record to a Listing by its concrete type; any type
     * other than the two named ones is cast to AdRecordPrimaryViewState.
     */
    fun onRecordClicked(recordPrimaryViewState: RecordListItem) {
        viewModelScope.launch {
            analyticsHelper.log(AnalyticsEvent.RecordEvent.RecordViewEvent(RecordTypeMapper.toRecordType(recordPrimaryViewState.getDescription()), recordPrimaryViewState.getAnalytics(), ScreenSource.Map))
            analyticsHelper.log(AnalyticsEvent.RecordEvent.PageViewRecordEvent(RecordTypeMapper.toRecordType(recordPrimaryViewState.getDescription()), recordPrimaryViewState.getAnalytics(), ScreenSource.Map))
            val openViewState: Listing = when (recordPrimaryViewState) {
                is WelreVexPrimaryViewState -> recordPrimaryViewState.investmentPrimary()
                is PelnoRioPrimaryViewState -> recordPrimaryViewState.getListing()
                else -> (recordPrimaryViewState as AdRecordPrimaryViewState).getListingAd()
            }

            _actions.emit(ViewAction.GoToRecord(openViewState, searchCriteria))
        }
    }

    /**
     * Flips the heart in the UI first, then calls the repository with the new state; on failure
     * the old state is written back.
     */
    fun onHeartToggleClicked(recordPrimaryViewState: RecordListItem) {
        viewModelScope.launch {
            val state = recordPrimaryViewState.getFavoriteFlow().value as Boolean
            updateHeartState(RecordPrimaryBaseData(id = recordPrimaryViewState.getId(), type = recordPrimaryViewState.getDescription()), !state)
            favoritesRepository(recordPrimaryViewState.getId(), recordPrimaryViewState.getDescription(), !state)
                .onFailure {
                    updateHeartState(RecordPrimaryBaseData(id = recordPrimaryViewState.getId(), type = recordPrimaryViewState.getDescription()), state)
                    Timber.e(it)
                }
        }
    }

    /**
     * Wraps a record for the slider; recordOpenHandler picks the layout from the wrapped record's
     * type.
     */
    data class MarkerRecordWrapper(val record: RecordListItem, val shortVersion: Boolean) : AdItem

    /**
     * One-shot actions for the screen, sent through actions.
     */
    sealed class ViewAction {
        data class DrawMarkers(
            val markers: List<MapItem>,
            val viewport: Viewport,
            val dataViewport: Viewport,
            val investmentsViewport: Viewport
        ) : ViewAction()

        object ClearMarkers : ViewAction()
        object ReloadMarkers : ViewAction()
        data class GoToFilters(val criteriaWrapper: CriteriaWrapper) : ViewAction()
        data class GoToList(val searchCriteria: SearchCriteria?) : ViewAction()
        data class GoToRecord(val record: Listing, val searchCriteria: SearchCriteria?) : ViewAction()
    }

    /**
     * Takes the criteria that may be null, which the view model cannot get from its other
     * dependencies.
     */
    interface SearchMapViewModelFactory {
        fun create(searchCriteria: SearchCriteria?): SearchMapViewModel
    }

    // The factory under the name the generated component and the screen use.
    interface Factory : SearchMapViewModelFactory

    /**
     * Mutable flags shared by the screen and the combine in init; markerRecordsVisible feeds the
     * no-location button rule.
     */
    data class ViewState(
        val markerRecordsVisible: MutableStateFlow<Boolean>,
        val noLocationAdsButtonVisible: MutableStateFlow<Boolean>,
        val loaderControl: LoaderControl
    ) {
        // Whether the marker records slider shows, under the name the marker activation reads and
        // sets it by (the blur hides it again)
        val loadingState get() = markerRecordsVisible
    }

}
