/*
 * Backs a screen that shows a paged list of search results. records comes from
 * RecordsPagedRepository as a LiveData of PagedList, and the list callbacks (showRecord,
 * onMessage, onRetry) act on items from its current snapshot. Opening an item logs two analytics
 * events and emits GoToRecord on the shared events flow, for a collector to navigate with. A
 * favorite toggle changes the item's favoriteFlow at once, calls the favorites use case and rolls
 * back on failure. A sort choice is stored, handed to the repository and followed by a
 * boundary-callback retry, and saving a notification reports its outcome through viewState.
 */
package app.navigation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.adapters.DispatchAdapter
import app.location.FragmentHolder
import app.location.LoaderInterface
import app.logging.ErrorLogger
import app.notifications.NotificationsBoxWrapper
import androidx.paging.PagedList
import app.repository.NotificationsRepository
import app.repository.RecordsPagedRepository
import app.repository.SearchItemDiffCallback
import app.repository.UserPreferences
import app.repository.UserRepository
import app.zalberio.HeartRecordUseCase
import mappers.toWelreVexPrimary
import mappers.toPelnoRioPrimary
import mappers.toAdRecordPrimary
import app.bottombar.state.MenuItem2
import app.bottombar.state.SearchOrder
import app.bottombar.state.Listing
import app.viewmodel.investment.AdRecordPrimaryViewState
import app.viewmodel.investment.WelreVexPrimaryViewState
import app.viewmodel.investment.PelnoRioPrimaryViewState
import app.viewmodel.investment.RecordListItem
import app.viewmodel.investment.RecordPrimaryBaseData
import analytics.CompositeAnalyticsProvider
import analytics2.AnalyticsEvent
import analytics2.RecordTypeMapper
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch
import pl.zalvelor.model.CriteriaWrapper
import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.model.analytics.ApiAnalytics
import pl.zalvelor.model.location.Coordinates

/**
 * index above 0 marks a list opened from a notification, and it then selects the notification
 * context as the source of record-view analytics; criteria is passed unchanged into every
 * GoToRecord event.
 */
class RecordListViewModel(
    val criteria: SearchCriteria?,
    val index: Int,
    val listId: String?,
    val source: AnalyticsEvent.ScreenSource,
    val recordsRepository: RecordsPagedRepository,
    val appDataRepository: UserPreferences,
    val userRepository: UserRepository,
    private val notificationsRepository: NotificationsRepository,
    private val favoritesRepository: HeartRecordUseCase,
    val analyticsHelper: CompositeAnalyticsProvider,
    val navigationHelper: FragmentHolder
) : ViewModel(), ListCallbacks, LoaderInterface {
    override var shownAt: Long = 0
    val galleryListener = DispatchAdapter(9, this)
    override val loadingState = MutableStateFlow(false)
    var location: Coordinates? = null
    /**
     * Analytics data sent with the notification-add event in checkNotifications; it holds its
     * initial two fields until something replaces it.
     */
    var analytics = ApiAnalytics("", "")

    override var onShown: (() -> Unit)? = null

    /**
     * Only the loading flag is passed, starting true; the box state starts Idle and the map-button
     * flag false, from the class defaults.
     */
    val viewState = ViewState(
        MutableStateFlow(true),
    )
    /**
     * Pages of 40 items without placeholders and a first-load hint of 4; a prefetch distance of
     * 120 means a new page is requested once access comes within 120 items of the loaded edge,
     * which is three pages of 40.
     */
    val records = recordsRepository.createLiveData(
        PagedList.Config.Builder()
            .setEnablePlaceholders(false)
            .setPageSize(40)
            .setInitialLoadSizeHint(4)
            .setPrefetchDistance(120)
            .build()
    )

    /**
     * Has no replay and no buffer, so emit suspends until every current collector has taken the
     * event, and an event emitted while nothing collects is dropped; each emit therefore runs
     * inside viewModelScope.
     */
    val events = MutableSharedFlow<Event>()
    /**
     * Read-only view of events for collectors.
     */
    val eventFlow: SharedFlow<Event> = events
    private val mutex = SearchItemDiffCallback()
    // The list's diff callback under the name the results binding reads it by (a field)
    @JvmField val diskCacheCoroutineStrategy = mutex
    // The notification's index (above 0 on a notification's list, which offers the way back to
    // the notifications), under the name the results binding reads it by (a field)
    @JvmField val pageCount = index
    val criteriaLiveData = MutableLiveData<CriteriaWrapper>()
    /**
     * sortOrder holds the order handed to the repository and selectedSortOption the menu item
     * shown as chosen; menuItemListener updates the two together.
     */
    val sortOrder = MutableStateFlow(SearchOrder(0))
    @JvmField val selectedSortOption = MutableStateFlow(SearchOrder.defaultMenuItem)
    /**
     * Each entry pairs a display label with a key made of a field and a direction, such as
     * price-asc.
     */
    val sortOptions = arrayOf(
        MenuItem2("Od najnowszych", "moddate-desc"),
        MenuItem2("Od najdroższych", "price-desc"),
        MenuItem2("Od najtańszych", "price-asc"),
        MenuItem2("Od najdroższych (m²)", "pricepm-desc"),
        MenuItem2("Od najtańszych (m²)", "pricepm-asc"),
        MenuItem2("Od największych", "area-desc"),
        MenuItem2("Od najmniejszych", "area-asc")
    )

    // Stores the chosen sort order and makes the repository reload its data.
    val menuItemListener: (MenuItem2) -> Unit = { menuItem ->
        sortOrder.value = SearchOrder.fromMenuItem(menuItem)
        selectedSortOption.value = menuItem
        recordsRepository.paging = sortOrder.value
        recordsRepository.boundaryCallback?.let { boundaryCallback ->
            recordsRepository.initialized = !recordsRepository.initialized
            // Runs only once the repository has a boundary callback; before the retry the
            // initialized flag is flipped, not set. Without a callback the new order is only
            // stored in paging.
            boundaryCallback.retry()
        }
    }

    override fun showMessage(url: String) {

    }

    /**
     * Looks the record up in the current PagedList snapshot, matching on both id and type, so an
     * item of another type with the same id is not picked. If no loaded item matches, including
     * when records has no value yet, nothing is logged or emitted.
     */
    override fun showRecord(recordPrimaryBaseData: RecordPrimaryBaseData, galleryItemId: String) {
        viewModelScope.launch {
            val selectedItem = records.value?.snapshot()?.firstOrNull { item ->
                item is RecordListItem && item.id == recordPrimaryBaseData.id && item.description == recordPrimaryBaseData.type
            } as? RecordListItem ?: return@launch
            trackRecordClick(selectedItem)

            // The item's view-state class picks the mapper that turns it into the Listing carried
            // by GoToRecord, together with the gallery item id and this list's criteria.
            when (selectedItem) {
                is WelreVexPrimaryViewState -> {
                    events.emit(
                        Event.GoToRecord(
                            selectedItem.toWelreVexPrimary(),
                            galleryItemId,
                            criteria
                        )
                    )
                }

                is PelnoRioPrimaryViewState -> {
                    events.emit(
                        Event.GoToRecord(
                            selectedItem.toPelnoRioPrimary(),
                            galleryItemId,
                            criteria
                        )
                    )
                }

                else -> {
                    // Any item that is neither of the two types above is treated as an
                    // AdRecordPrimaryViewState.
                    events.emit(
                        Event.GoToRecord(
                            (selectedItem as AdRecordPrimaryViewState).toAdRecordPrimary(),
                            galleryItemId,
                            criteria
                        )
                    )
                }
            }
        }
    }

    /**
     * Logs a view event and a page-view event for the same record, each with the type mapped from
     * description and the item's analytics. Both pick the source from index: index 2 gives
     * ListRecordNotificationContext and index 0 gives ListRecord, even though the second event
     * writes the test the other way round.
     */
    private fun trackRecordClick(item: RecordListItem) {
        analyticsHelper.log(
            AnalyticsEvent.RecordEvent.RecordViewEvent(
                RecordTypeMapper.toRecordType(item.description),
                item.analytics,
                
                if (index > 0) AnalyticsEvent.ScreenSource.ListRecordNotificationContext
                else AnalyticsEvent.ScreenSource.ListRecord
            )
        )
        analyticsHelper.log(
            AnalyticsEvent.RecordEvent.PageViewRecordEvent(
                RecordTypeMapper.toRecordType(item.description),
                item.analytics,
                
                if (index <= 0) AnalyticsEvent.ScreenSource.ListRecord
                else AnalyticsEvent.ScreenSource.ListRecordNotificationContext
            )
        )
    }

    /**
     * Does the same as showRecord, but uses the item passed in directly instead of looking it up
     * in the snapshot.
     */
    override fun onMessage(recordPrimaryViewState: RecordListItem, galleryItemId: String) {
        viewModelScope.launch {
            trackRecordClick(recordPrimaryViewState)
            when (recordPrimaryViewState) {
                is WelreVexPrimaryViewState -> {
                    events.emit(
                        Event.GoToRecord(
                            recordPrimaryViewState.toWelreVexPrimary(),
                            galleryItemId,
                            criteria
                        )
                    )
                }

                is PelnoRioPrimaryViewState -> {
                    events.emit(
                        Event.GoToRecord(
                            recordPrimaryViewState.toPelnoRioPrimary(),
                            galleryItemId,
                            criteria
                        )
                    )
                }

                else -> {
                    events.emit(
                        Event.GoToRecord(
                            (recordPrimaryViewState as AdRecordPrimaryViewState).toAdRecordPrimary(),
                            galleryItemId,
                            criteria
                        )
                    )
                }
            }
        }
    }

    override fun onRetry(recordPrimaryViewState: RecordListItem) {
        viewModelScope.launch {
            // heart is the new state, the opposite of what the item shows now.
            val heart = !recordPrimaryViewState.favoriteFlow.value
            // The item is updated before the use case runs, so the heart changes at once; on
            // failure it is set back to !heart and the error is logged.
            setRecordFavorite(
                RecordPrimaryBaseData(
                    recordPrimaryViewState.description,
                    recordPrimaryViewState.id
                ),
                heart
            )
            favoritesRepository
                .execute(
                    recordPrimaryViewState.id,
                    recordPrimaryViewState.description,
                    heart
                )
                .onFailure { e ->
                    setRecordFavorite(
                        RecordPrimaryBaseData(
                            recordPrimaryViewState.description,
                            recordPrimaryViewState.id
                        ),
                        !heart
                    )
                    ErrorLogger.log(e)
                }
            // Only an add is logged, with type code 2 for investment, 3 for investmentad and 1 for
            // anything else. This check looks only at heart, not at whether execute succeeded.
            if (heart) {
                analyticsHelper.log(
                    AnalyticsEvent.SearchEvent.HeartAddSearchEvent(
                        when (recordPrimaryViewState.description) {
                            "investment" -> 2
                            "investmentad" -> 3
                            else -> 1
                        },
                        recordPrimaryViewState.analytics,
                        source
                    )
                )
            }
        }
    }

    // The list's start and the saving of its search as a notification, as the screen calls them
    suspend fun initAction() = InitAction(this)()
    suspend fun saveNotificationAction(granted: Boolean) = SaveNotificationAction(granted, this)()

    /**
     * emit suspends, so it is launched in viewModelScope rather than called directly.
     */
    fun goBack() {
        viewModelScope.launch {
            events.emit(Event.GoBack)
        }
    }

    /**
     * Saves the current criteria as a notification. criteriaLiveData must already hold a wrapper
     * whose searchCriteria is set, since the !! throws otherwise. A Result is either a success or
     * a failure, so exactly one of the two branches below runs, and only success is logged.
     */
    suspend fun checkNotifications() {
        val result = notificationsRepository.createSavedSearch(
            criteriaLiveData.value?.searchCriteria!!
        )
        if (result.isSuccess) {
            viewState.notificationsBoxWrapper.value = NotificationsBoxWrapper.Success
            analyticsHelper.log(AnalyticsEvent.SearchEvent.NotificationAddEvent(analytics, source))
        }
        if (result.isFailure) {
            viewState.notificationsBoxWrapper.value = NotificationsBoxWrapper.Error
        }
    }

    /**
     * Sets favoriteFlow on the loaded item that matches both id and type, and does nothing when
     * records has no value or no item matches. onRetry uses it both for the immediate update and
     * for the rollback.
     */
    fun setRecordFavorite(
        recordPrimaryBaseData: RecordPrimaryBaseData,
        favorite: Boolean
    ) {
        val recordFavorite =
            records.value?.snapshot()?.firstOrNull {
                it is RecordListItem && it.id == recordPrimaryBaseData.id && it.description == recordPrimaryBaseData.type
            }
        if (recordFavorite != null) {
            (recordFavorite as RecordListItem).favoriteFlow.value = favorite
        }
    }

    /**
     * Mutable flows that the screen observes. Because this is a data class, equality compares the
     * three flow objects, not the values they hold.
     */
    data class ViewState(
        val loadingInProgress: MutableStateFlow<Boolean> = MutableStateFlow(true),
        val notificationsBoxWrapper: MutableStateFlow<NotificationsBoxWrapper> = MutableStateFlow(
            NotificationsBoxWrapper.Idle
        ),
        val showSearchMapButton: MutableStateFlow<Boolean> = MutableStateFlow(false)
    ) {
        // The box state under the name the box's row binding reads it by (a field)
        @JvmField val notificationsBox = notificationsBoxWrapper
        // The loading and map-button flags under the names the list's start reads them by
        val loading get() = loadingInProgress
        val showMap get() = showSearchMapButton
    }

    /**
     * One-off screen events sent through events: objects for those with no data, classes for those
     * carrying criteria or a record.
     */
    sealed class Event {
        object Reset : Event()
        object GoBack : Event()
        class CriteriaWrapperChanged(
            val criteriaWrapper: CriteriaWrapper,
            val coordinates: Coordinates?
        ) : Event()

        class CriteriaChanged(val searchCriteria: SearchCriteria, val coordinates: Coordinates?) :
            Event()

        /**
         * photoIndexId is the galleryItemId given to showRecord or onMessage.
         */
        data class GoToRecord(
            val record: Listing,
            val photoIndexId: String,
            val searchCriteria: SearchCriteria?,
        ) : Event()

        object Close : Event()
    }

    /**
     * Builds the view model with non-null criteria and list id, although the constructor also
     * accepts null for both.
     */
    fun interface Factory {
        fun create(
            searchCriteria: SearchCriteria,
            index: Int,
            listId: String,
            source: AnalyticsEvent.ScreenSource
        ): RecordListViewModel
    }

}

// The events' criteria under the name the results screen reads them by
val RecordListViewModel.Event.GoToRecord.criteria get() = searchCriteria
val RecordListViewModel.Event.CriteriaChanged.criteria get() = searchCriteria
