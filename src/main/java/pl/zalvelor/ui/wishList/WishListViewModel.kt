/*
 * Backs the wish-list screen with a paged favourites list from the repository, and keeps the
 * filter, emptiness and loading flags in state flows for the layout. It also turns row clicks into
 * note edits, heart updates and navigation events. In init it subscribes to the repository's
 * filters, selected filter, emptiness and action flows. A filter change starts the loader and
 * resets errors, and the initial-page-loaded action ends it. Note add and delete go through the
 * note use case, which changes the record's events list in place on success and hands failures to
 * the error handler with a retry of the same call. Record openings track analytics first, then
 * emit a GoToRecord event on a shared flow that the screen collects.
 */
package pl.zalvelor.ui.wishList

import analytics.CompositeAnalyticsProvider
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagedList
import app.location.ErrorViewModel
import app.location.LoaderInterface
import app.favourites.EmptyFavourites
import app.favourites.EventsState
import app.favourites.FavouritesEventViewState
import app.favourites.FavouriteListItem
import app.favourites.FavouritesRecordViewState
import app.favourites.FavouriteEventsArgs
import app.favourites.FetchFavouritesUseCase
import app.favourites.trashClickedCoroutine
import app.navigation.ToggleState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import me.tatarka.bindingcollectionadapter2.OnItemBind
import pl.zalvelor.R
import timber.log.Timber
import app.gallery.GalleryView
import mappers.toAdRecordPrimary
import mappers.toWelreVexPrimary
import mappers.toPelnoRioPrimary
import mappers.toFavouritesEventRecord
import mappers.toFavouritesEvent
import app.bottombar.state.Listing
import pl.zalvelor.model.FavouritesEvent
import pl.zalvelor.model.FavouritesEventWrapper
import pl.zalvelor.model.WishListFilter
import app.viewmodel.investment.AdRecordPrimaryViewState
import app.viewmodel.investment.WelreVexPrimaryViewState
import app.viewmodel.investment.PelnoRioPrimaryViewState
import app.viewmodel.investment.RecordPrimaryBaseData
import app.viewmodel.investment.RecordListItem
import app.repository.FavouritesPagedRepository
import app.repository.FavouritesDiffCallback
import analytics2.AnalyticsEvent
import analytics2.RecordTypeMapper
import app.zalberio.HeartRecordUseCase
import app.zalberio.NoteUseCase

/**
 * Implements the record menu callback, the gallery view and the loader interface, so rows receive
 * it as their click target and the loader helpers keep their timing state in it through shownAt,
 * onShown and loadingState.
 */
class WishListViewModel(
    private val favouritesPagedRepository: FavouritesPagedRepository,
    val filterRepository: FetchFavouritesUseCase,
    val favouriteService: HeartRecordUseCase,
    private val deleteFavouriteUseCase: NoteUseCase,
    private val errorHandler: ErrorViewModel,
    val analyticsHelper: CompositeAnalyticsProvider
) : ViewModel(), FavouritesRecordViewState.MenuCallback, GalleryView, LoaderInterface {

    /**
     * One-shot requests to the screen; within this class's own code only GoToRecord is emitted.
     */
    sealed class ViewEvent {
        /**
         * Because events is an Array, the generated equals and hashCode compare it by reference,
         * not by content.
         */
        data class GoToRecord(val recordPrimary: Listing, val events: Array<FavouritesEvent>, val photoIndexId: String) : ViewEvent()
        data class GoToSearchFragment(val variable: Boolean? = null) : ViewEvent()
        data class ShowFiltersDialog(val currentFilter: WishListFilter, val allFilters: List<WishListFilter>) : ViewEvent()
    }

    /**
     * pagedItems is a var that is assigned only in init; the other members are flows the layout
     * observes.
     */
    data class ViewState(
            val currentWishListFilter: MutableStateFlow<WishListFilter?>,
            var pagedItems: LiveData<PagedList<FavouriteListItem>>? = null,
            val isEmpty: MutableStateFlow<Boolean>,
            val deleteActionAvaliable: MutableStateFlow<Boolean>,
            val changeFiltersAvaliable: MutableStateFlow<Boolean>
    ) {
        // The two flags under the spelling the bindings read them by
        val deleteActionAvailable get() = deleteActionAvaliable
        val changeFiltersAvailable get() = changeFiltersAvaliable
        // The current filter under the name the wish-list coroutines read it by
        val selectedFilter get() = currentWishListFilter
    }

    /**
     * Starting values are no filter, not empty, delete off and filter change on, until the first
     * combined emission in init overwrites them.
     */
    val viewState = ViewState(
        currentWishListFilter = MutableStateFlow(null),
        isEmpty = MutableStateFlow(false),
        deleteActionAvaliable = MutableStateFlow(false),
        changeFiltersAvaliable = MutableStateFlow(true)
    )

    /**
     * The list's loading state (the layout shows the loader while it is true).
     */
    private val loading = MutableStateFlow(false)
    /**
     * emptyFlow is the loading flow, not isEmpty, so emptyFlow, loading and loadingState always
     * hold the same value.
     */
    val emptyFlow get() = loading

    /**
     * Diff callback of the paged wish list.
     */
    val notesBuffer = FavouritesDiffCallback()

    /**
     * Item binder of the wish list: each record in the row of its type, with its primary view
     * state and this view model for the clicks, the filter header before the records and the page loader.
     */
    @JvmField
    val pagingHandler = OnItemBind<FavouriteListItem> { itemBinding, _, item ->
        when (item) {
            is FavouritesRecordViewState -> when (val record = item.data) {
                is PelnoRioPrimaryViewState -> itemBinding.set(47, R.layout.view_wish_list_investment_record).bindExtra(49, record).bindExtra(46, this)
                is WelreVexPrimaryViewState -> itemBinding.set(47, R.layout.view_wish_list_investment_ad_record).bindExtra(49, record).bindExtra(46, this)
                else -> itemBinding.set(47, R.layout.view_wish_list_record).bindExtra(49, record).bindExtra(46, this)
            }
            is EmptyFavourites -> itemBinding.set(47, R.layout.view_wish_list_header).bindExtra(46, this)
            is ToggleState -> itemBinding.set(23, R.layout.view_list_element_loader)
        }
    }

    /**
     * Holds the callback the loader interface stores through onShown; it stays null until one is
     * set.
     */
    private var multiselectCallback: (() -> Unit)? = null

    /**
     * Backs shownAt and stays zero until the loader stores a time.
     */
    private var first_position = 0L

    /**
     * Starts loading each time the lambda is invoked, not when it is created.
     */
    val selectionTracker = { startLoading() }

    /**
     * Has no replay and no buffer, so emit suspends until every current collector takes the event,
     * and an event emitted while nobody collects is dropped.
     */
    private val events = MutableSharedFlow<ViewEvent>()

    /**
     * Read-only view of events, so the screen can collect but not emit.
     */
    val viewEvents: SharedFlow<ViewEvent> = events

    // The repository under the name the screen and the wish-list coroutines use
    val favouritesRepository get() = favouritesPagedRepository

    // The events under the names the screen and the wish-list coroutines use
    val eventsChannel get() = events
    /**
     * eventsChannel exposes the mutable flow, so code outside the class can emit; eventsFlow is
     * the read-only view.
     */
    val eventsFlow get() = viewEvents

    init {
        // The LiveData is created once with a null argument, and no code in this class replaces it
        // when the filter changes.
        viewState.pagedItems = favouritesPagedRepository.createLiveData(null)

        // combine emits once both flows have a value and again whenever either changes. Each
        // emission starts loading, resets errors and recomputes the three flags. For example, two
        // filters with HEARTS selected give the HEARTS filter as current, delete false and filter
        // change true.
        combine(
            favouritesPagedRepository.filters,
            favouritesPagedRepository.selectedFilter
        ) { allFilters, currentFilter ->
            viewModelScope.launch {
                startLoading()
                errorHandler.reset()
            }
            // If no filter has the selected type, the current filter becomes null.
            viewState.currentWishListFilter.value = allFilters.firstOrNull { it.type == currentFilter }
            // Delete is offered for every selected type except HEARTS.
            viewState.deleteActionAvaliable.value = currentFilter != WishListFilter.WishListFilterType.HEARTS
            // Switching filters needs at least two filters, so zero or one disables it.
            viewState.changeFiltersAvaliable.value = allFilters.size > 1
        }.launchIn(viewModelScope)

        viewModelScope.launch {
            // Copies the repository's emptiness into isEmpty for as long as the scope lives.
            favouritesPagedRepository.isListEmpty.collect {
                viewState.isEmpty.value = it
            }
        }

        viewModelScope.launch {
            favouritesPagedRepository.flow.collect {
                // Only the initial-page-loaded event ends the loading started by a filter change;
                // other repository events leave it running.
                if (it is FavouritesPagedRepository.Action.OnInitialPageLoaded) {
                    // finishLoading suspends, so it runs in its own coroutine and the collector
                    // keeps receiving repository actions while the hide waits.
                    viewModelScope.launch {
                        finishLoading()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * JvmStatic makes this callable as a static method of WishListViewModel from Java code.
         */
        @JvmStatic
        fun setupAnalytics(model: WishListViewModel, baseData: RecordListItem) {
            val sourceView = AnalyticsEvent.ScreenSource.WishList
            // Each call tracks two events, a record view and then a page view, with the same
            // record type mapped from description, the same analytics data and the WishList
            // source.
            model.analyticsHelper.track(
                    AnalyticsEvent.RecordEvent.RecordViewEvent(
                            RecordTypeMapper.toRecordType(baseData.description),
                            baseData.analytics,
                            sourceView))
            model.analyticsHelper.track(
                    AnalyticsEvent.RecordEvent.PageViewRecordEvent(
                            RecordTypeMapper.toRecordType(baseData.description),
                            baseData.analytics,
                            sourceView))
        }
    }

    /**
     * Looks only in the currently loaded snapshot, matching the record's position to the given id.
     * A record that is not loaded, or a missing list value, leaves everything unchanged.
     */
    fun setRecordFavourite(recordPrimaryBaseData: RecordPrimaryBaseData, isFavourite: Boolean, recordEvents: FavouriteEventsArgs?) {
        val item = viewState.pagedItems?.value?.snapshot()?.find {
            it is FavouritesRecordViewState && it.favouriteRecord.data.position == recordPrimaryBaseData.id
        }
        if (item is FavouritesRecordViewState) {
            item.viewState.isFavourite.value = isFavourite
            if (recordEvents != null) {
                // A null recordEvents keeps the current events, but arguments whose events are
                // null set the list to null.
                item.events.eventsList.value = recordEvents.events?.map {
                    it.toFavouritesEventRecord(item.data.id, item.data.description)
                }
            }
        }
    }

    /**
     * Does nothing when the event has no delete. On success it resets the error and removes the
     * event from the shown list; on failure it logs and passes a retry that calls this method
     * again with the same arguments.
     */
    override fun onEventDeleted(favouritesEvent: FavouritesEventViewState, eventsWrapper: EventsState) {
        favouritesEvent.delete?.also { eventDelete ->

            viewModelScope.launch {

                deleteFavouriteUseCase.deleteNote(favouritesEvent.recordId, eventDelete.id, favouritesEvent.type)
                        .onSuccess {
                            errorHandler.hideError()
                            // minus drops the first equal element, and a null list stays null.
                            eventsWrapper.eventsList.value = eventsWrapper.eventsList.value?.minus(favouritesEvent)
                        }
                        .onFailure { failure ->
                            Timber.e("NOTE DELETE FAILURE FOR RECORD ID:${favouritesEvent.recordId}, TYPE: ${favouritesEvent.type}")
                            // The retry lambda reruns the whole delete, including the launch of a
                            // new coroutine.
                            errorHandler.handleError(failure) {
                                runBlocking {
                                    onEventDeleted(favouritesEvent, eventsWrapper)
                                }
                            }
                        }
            }
        }
    }

    override fun showMessage(url: String) {
    }


    /**
     * The send status is set to 2 before the text check, so an empty text returns with status 2
     * and sends no request.
     */
    fun addNote(favouritesRecordViewState: FavouritesRecordViewState) {
        viewModelScope.launch {
            favouritesRecordViewState.events.noteSendStatus.value = 2
            if (favouritesRecordViewState.events.newNoteText.value == "")
                return@launch

            deleteFavouriteUseCase.addNote(
                    favouritesRecordViewState.viewState.recordId,
                    favouritesRecordViewState.events.newNoteText.value,
                    favouritesRecordViewState.viewState.type)
                    .onSuccess { eventWrapper: FavouritesEventWrapper ->
                        errorHandler.hideError()
                        // On success the new event is appended, converted with the record's id and
                        // type, then the text is cleared and the status is set to 3.
                        favouritesRecordViewState.events.eventsList.value =
                                favouritesRecordViewState.events.eventsList.value?.plus(
                                        eventWrapper.event.toFavouritesEventRecord(favouritesRecordViewState.data.id,
                                                favouritesRecordViewState.viewState.type))
                        favouritesRecordViewState.events.newNoteText.value = ""
                        favouritesRecordViewState.events.noteSendStatus.value = 3
                        // Analytics item type of the record: apartments and unknown types count as 1
                        val itemType = when (favouritesRecordViewState.viewState.type) {
                            "investment" -> 2
                            "investmentad" -> 3
                            else -> 1
                        }
                        // Logged only after a successful add, with the item type computed above
                        // and the WishList source.
                        analyticsHelper.log(AnalyticsEvent.RecordEvent.NoteAddEvent(
                                itemType,
                                favouritesRecordViewState.viewState.apiAnalytics,
                                AnalyticsEvent.ScreenSource.WishList))
                    }
                    .onFailure { failure ->
                        errorHandler.handleError(failure) {
                            // The retry reruns addNote from the start, so it resets the status and
                            // checks the text again.
                            runBlocking {
                                addNote(favouritesRecordViewState)
                            }
                        }
                    }
        }
    }

    /**
     * A null events list becomes an empty array. Analytics are tracked before the emit, which
     * suspends until collectors take the event.
     */
    fun goToRecord(favouritesRecordViewState: FavouritesRecordViewState, events: EventsState, photoIndexId: String) {
        viewModelScope.launch {
            val eventsList = events.eventsList.value ?: emptyList()
            val eventsArray = eventsList.map { it.toFavouritesEvent() }.toTypedArray()
            setupAnalytics(this@WishListViewModel, favouritesRecordViewState.viewState)
            // The qualifier is needed because the parameter named events shadows the property.
            this@WishListViewModel.events.emit(ViewEvent.GoToRecord(
                    recordPrimary = favouritesRecordViewState.favouriteRecord.data,
                    events = eventsArray,
                    photoIndexId = photoIndexId))
        }
    }

    /**
     * Delegates the removal to the trashClickedCoroutine extension, passing this view model.
     */
    fun removeFromWishList(favouritesRecord: FavouritesRecordViewState) {
        viewModelScope.launch {
            favouritesRecord.trashClickedCoroutine(this@WishListViewModel)
        }
    }

    /**
     * Invalidates the repository's boundary callback; when there is no boundary callback, nothing
     * happens.
     */
    fun refreshRecord(favouritesRecordInterface: FavouritesRecordViewState) {
        viewModelScope.launch {
            favouritesPagedRepository.boundaryCallback?.invalidate()
        }
    }

    /**
     * Matches a loaded record by both position against id and label against type. With no match,
     * or no loaded list, no event is emitted.
     */
    override fun showRecord(recordPrimaryBaseData: RecordPrimaryBaseData, galleryItemId: String) {

        viewModelScope.launch {
            viewState.pagedItems?.value?.snapshot()?.find {
                it is FavouritesRecordViewState &&
                        it.favouriteRecord.data.position == recordPrimaryBaseData.id &&
                        it.favouriteRecord.data.label == recordPrimaryBaseData.type
            }?.also {
                // find returns the base item type, so this check is what allows the view-state
                // access below.
                if (it is FavouritesRecordViewState) {
                    setupAnalytics(this@WishListViewModel, it.viewState)

                    val recordViewState = it.viewState
                    // Any view state that is neither apartment nor investment must be a
                    // WelreVexPrimaryViewState, otherwise the cast throws.
                    val navDirections = when (recordViewState) {
                        is AdRecordPrimaryViewState -> recordViewState.toAdRecordPrimary()
                        is PelnoRioPrimaryViewState -> recordViewState.toPelnoRioPrimary()
                        else -> (recordViewState as WelreVexPrimaryViewState).toWelreVexPrimary()
                    }

                    // Unlike goToRecord, this sends the navigation value mapped from the view
                    // state, not the record's data.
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
     * Backing field used by LoaderInterface to time the current loading phase.
     */
    override var shownAt: Long
        get() = first_position
        set(value) {
            // Writes go straight to first_position, where the loader interface reads them back.
            first_position = value
        }
    /**
     * Callback stored for LoaderInterface to run when loading finishes.
     */
    override var onShown: (() -> Unit)?
        get() = multiselectCallback
        set(value) {
            // Storing null clears the callback.
            multiselectCallback = value
        }
    /**
     * Exposes the same flow as loading, so the loader helpers drive what the layout shows.
     */
    override val loadingState: MutableStateFlow<Boolean>
        get() = loading

    // Deleting an event and adding a note under the names the wish list's click lambdas call
    fun removeEvent(favouritesEvent: FavouritesEventViewState, eventsWrapper: EventsState) = onEventDeleted(favouritesEvent, eventsWrapper)
    /**
     * Behaves exactly like addNote, including its retry on failure.
     */
    fun updateRecord(favouritesRecordViewState: FavouritesRecordViewState) = addNote(favouritesRecordViewState)

    // Loading starts at once and ends no sooner than the loader's minimum time
    private fun startLoading() = showLoaderImmediately()
    /**
     * Suspends while the hide waits, which is why init calls it only from a coroutine of its own.
     */
    private suspend fun finishLoading() = hideLoaderDelayed()
}
