package pl.zalvelor.ui.wishList

import analytics.AnalyticsHelper
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import common.ErrorHandler
import common.LoadingHandler
import favourites.EventsWrapper
import favourites.FavouritesEventItem
import favourites.FavouritesItem
import app.favourites.FavouritesRecordViewState
import favourites.RecordEvents
import filters.FilterRepository
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import links.LinkHandler
import mapping.apartmentRecordPrimary
import mapping.developmentInvestmentRecordPrimary
import mapping.investmentRecordPrimary
import mapping.toEventItem
import mapping.toFavouritesEvent
import navigation.RecordPrimary
import pl.zalvelor.model.FavouritesEvent
import pl.zalvelor.model.FavouritesEventWrapper
import pl.zalvelor.model.WishListFilter
import record.ApartmentViewState
import record.DevelopmentInvestmentViewState
import record.InvestmentViewState
import app.viewmodel.investment.RecordPrimaryBaseData
import record.RecordPrimaryViewState
import app.repository.FavouritesPagedRepository
import repository.PagingHelper
import analytics2.AnalyticsEvent
import tracking.ItemTypeMapper
import usecase.FavouritesUseCase
import usecase.NotesUseCase

class WishListViewModel(
    private val favouritesPagedRepository: FavouritesPagedRepository,
    private val filterRepository: FilterRepository,
    private val fetchFavouritesUseCase: FavouritesUseCase,
    private val deleteFavouriteUseCase: NotesUseCase,
    private val errorHandler: ErrorHandler,
    private val analyticsHelper: AnalyticsHelper
) : ViewModel(), FavouritesRecordViewState.Listener, LinkHandler, LoadingHandler {

    sealed class ViewEvent {
        data class GoToRecord(val recordPrimary: RecordPrimary, val events: Array<FavouritesEvent>, val photoIndexId: String) : ViewEvent()
        data class GoToSearchFragment(val variable: Boolean? = null) : ViewEvent()
        data class ShowFiltersDialog(val currentFilter: WishListFilter, val allFilters: List<WishListFilter>) : ViewEvent()
    }

    /**
     * Holds live flows rather than snapshots, so views observe changes directly; pagedItems is
     * assigned once in init.
     */
    data class ViewState(
            val currentWishListFilter: MutableStateFlow<WishListFilter?>,
            var pagedItems: LiveData<PagedList<FavouritesItem>>? = null,
            val isEmpty: MutableStateFlow<Boolean>,
            val deleteActionAvaliable: MutableStateFlow<Boolean>,
            val changeFiltersAvaliable: MutableStateFlow<Boolean>
    )

    val viewState = ViewState(
        currentWishListFilter = MutableStateFlow(null),
        isEmpty = MutableStateFlow(false),
        deleteActionAvaliable = MutableStateFlow(false),
        changeFiltersAvaliable = MutableStateFlow(true)
    )

    private val loading = MutableStateFlow(false)

    private var multiselectCallback: (() -> Unit)? = null

    private var first_position = 0L

    /**
     * Invoked by the selection UI to put the screen into the loading state.
     */
    val selectionTracker = { startLoading() }

    /**
     * No replay and no buffer, so emit waits for active collectors and an event emitted while
     * nothing collects is dropped.
     */
    private val events = MutableSharedFlow<ViewEvent>()

    val viewEvents: SharedFlow<ViewEvent> = events

    private val pagingHelper = PagingHelper()

    init {
        // Starts with no filter; filter changes later come through the repository flows.
        viewState.pagedItems = favouritesPagedRepository.getPagedItems(null)

        // Every emission of either flow restarts loading and clears the error state; the derived
        // fields below are recomputed from both latest values.
        combine(
            favouritesPagedRepository.filters,
            favouritesPagedRepository.currentFilterType
        ) { allFilters, currentFilter ->
            viewModelScope.launch {
                startLoading()
                errorHandler.reset()
            }
            // Null when no filter in the list has the current type.
            viewState.currentWishListFilter.value = allFilters.firstOrNull { it.type == currentFilter }
            // Entries shown under the HEARTS filter cannot be deleted; every other filter allows
            // deletion.
            viewState.deleteActionAvaliable.value = currentFilter != WishListFilter.WishListFilterType.HEARTS
            // Switching filters is offered only when there is more than one to choose from, e.g. a
            // single filter disables it.
            viewState.changeFiltersAvaliable.value = allFilters.size > 1
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            favouritesPagedRepository.isEmpty.collect {
                viewState.isEmpty.value = it
            }
        }

        viewModelScope.launch {
            favouritesPagedRepository.repositoryEvents.collect {
                // Only Refresh events end the loading started by a filter change; other repository
                // events leave it running.
                if (it is FavouritesPagedRepository.Event.Refresh) {
                    viewModelScope.launch {
                        finishLoading()
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun setupAnalytics(model: WishListViewModel, baseData: RecordPrimaryViewState) {
            val sourceView = AnalyticsEvent.Screen.WishList
            model.analyticsHelper.track(
                    AnalyticsEvent.Record.Clicked(
                            ItemTypeMapper.fromType(baseData.type),
                            baseData.apiAnalytics,
                            sourceView))
            model.analyticsHelper.track(
                    AnalyticsEvent.Record.Opened(
                            ItemTypeMapper.fromType(baseData.type),
                            baseData.apiAnalytics,
                            sourceView))
        }
    }

    fun updateRecord(recordPrimaryBaseData: RecordPrimaryBaseData, isFavourite: Boolean, recordEvents: RecordEvents?) {
        // Searches only the currently loaded page snapshot, so a record not loaded yet is left
        // unchanged.
        val item = viewState.pagedItems?.value?.snapshot()?.find {
            it is FavouritesRecordViewState && it.record.recordPrimary.id == recordPrimaryBaseData.id
        }
        if (item is FavouritesRecordViewState) {
            item.viewState.isFavourite.value = isFavourite
            if (recordEvents != null) {
                // A null events list in recordEvents clears the shown events.
                item.events.eventsList.value = recordEvents.events?.map {
                    it.toEventItem(item.viewState.recordId, item.viewState.type)
                }
            }
        }
    }

    override fun onEventDeleted(favouritesEvent: FavouritesEventItem, eventsWrapper: EventsWrapper) {
        favouritesEvent.eventDelete?.also { eventDelete ->

            viewModelScope.launch {

                deleteFavouriteUseCase.deleteNote(favouritesEvent.recordId, eventDelete.id, favouritesEvent.type)
                        .onSuccess {
                            errorHandler.hideError()
                            // Removes the deleted event from the visible list; a null list stays
                            // null.
                            eventsWrapper.eventsList.value = eventsWrapper.eventsList.value?.minus(favouritesEvent)
                        }
                        .onFailure { failure ->
                            dd.a_2.a.c("NOTE DELETE FAILURE FOR RECORD ID:${favouritesEvent.recordId}, TYPE: ${favouritesEvent.type}")
                            // A retry repeats the full deletion for the same event and wrapper.
                            errorHandler.handleError(failure) {
                                runBlocking {
                                    onEventDeleted(favouritesEvent, eventsWrapper)
                                }
                            }
                        }
            }
        }
    }

    /**
     * Links clicked in this screen trigger no action.
     */
    override fun onLinkClicked(url: String) {
    }


    fun addNote(favouritesRecordViewState: FavouritesRecordViewState) {
        viewModelScope.launch {
            // Status 2 is set before the empty check, so blank text leaves status 2 and sends
            // nothing.
            favouritesRecordViewState.events.noteSendStatus.value = 2
            if (favouritesRecordViewState.events.newNoteText.value == "")
                return@launch

            deleteFavouriteUseCase.addNote(
                    favouritesRecordViewState.viewState.recordId,
                    favouritesRecordViewState.events.newNoteText.value,
                    favouritesRecordViewState.viewState.type)
                    .onSuccess { eventWrapper: FavouritesEventWrapper ->
                        errorHandler.hideError()
                        favouritesRecordViewState.events.eventsList.value =
                                favouritesRecordViewState.events.eventsList.value?.plus(
                                        eventWrapper.event.toEventItem(favouritesRecordViewState.viewState.recordId,
                                                favouritesRecordViewState.viewState.type))
                        favouritesRecordViewState.events.newNoteText.value = ""
                        // Status 3 is reached only after the note was stored and the input
                        // cleared.
                        favouritesRecordViewState.events.noteSendStatus.value = 3
                        // Analytics item type of the record: apartments and unknown types count as 1
                        val itemType = when (favouritesRecordViewState.viewState.type) {
                            "investment" -> 2
                            "investmentad" -> 3
                            else -> 1
                        }
                        analyticsHelper.track(AnalyticsEvent.Record.NoteAdded(
                                itemType,
                                favouritesRecordViewState.viewState.apiAnalytics,
                                AnalyticsEvent.Screen.WishList))
                    }
                    .onFailure { failure ->
                        errorHandler.handleError(failure) {
                            // A retry re-runs the whole addNote, including the empty-text check
                            // and a fresh coroutine.
                            runBlocking {
                                addNote(favouritesRecordViewState)
                            }
                        }
                    }
        }
    }

    fun goToRecord(favouritesRecordViewState: FavouritesRecordViewState, events: EventsWrapper, photoIndexId: String) {
        viewModelScope.launch {
            // A missing events list is passed on as an empty array.
            val eventsList = events.eventsList.value ?: emptyList()
            val eventsArray = eventsList.map { it.toFavouritesEvent() }.toTypedArray()
            // Analytics are tracked before the navigation event is emitted.
            setupAnalytics(this@WishListViewModel, favouritesRecordViewState.viewState)
            this@WishListViewModel.events.emit(ViewEvent.GoToRecord(
                    recordPrimary = favouritesRecordViewState.record.recordPrimary,
                    events = eventsArray,
                    photoIndexId = photoIndexId))
        }
    }

    fun removeFromWishList(favouritesRecord: FavouritesRecordViewState) {
        viewModelScope.launch {
            favouritesPagedRepository.remove(favouritesRecord)
        }
    }

    fun refreshRecord(favouritesRecordInterface: FavouritesRecordViewState) {
        viewModelScope.launch {
            favouritesPagedRepository.refresh(favouritesRecordInterface)
        }
    }

    override fun onGalleryItemClicked(recordPrimaryBaseData: RecordPrimaryBaseData, galleryItemId: String) {

        viewModelScope.launch {
            // Matches on both id and type, since ids alone may repeat across record types.
            viewState.pagedItems?.value?.snapshot()?.find {
                it is FavouritesRecordViewState &&
                        it.record.recordPrimary.id == recordPrimaryBaseData.id &&
                        it.record.recordPrimary.type == recordPrimaryBaseData.type
            }?.also {
                if (it is FavouritesRecordViewState) {
                    setupAnalytics(this@WishListViewModel, it.viewState)

                    val recordViewState = it.viewState
                    // Any view state that is neither apartment nor investment must be a
                    // DevelopmentInvestmentViewState, otherwise the cast throws.
                    val navDirections = when (recordViewState) {
                        is ApartmentViewState -> apartmentRecordPrimary(recordViewState)
                        is InvestmentViewState -> investmentRecordPrimary(recordViewState)
                        else -> developmentInvestmentRecordPrimary(recordViewState as DevelopmentInvestmentViewState)
                    }

                    events.emit(ViewEvent.GoToRecord(
                            recordPrimary = navDirections,
                            events = (it.events.eventsList.value ?: emptyList())
                                    .map { event -> event.toFavouritesEvent() }.toTypedArray(),
                            photoIndexId = galleryItemId))
                }
            }
        }
    }

    /**
     * Backing field used by LoadingHandler to time the current loading phase.
     */
    override var loadingStartTime: Long
        get() = first_position
        set(value) {
            first_position = value
        }
    /**
     * Callback stored for LoadingHandler to run when loading finishes.
     */
    override var loadingCallback: (() -> Unit)?
        get() = multiselectCallback
        set(value) {
            multiselectCallback = value
        }
    override val isLoading: MutableStateFlow<Boolean>
        get() = loading

}
