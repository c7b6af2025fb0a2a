/*
 * Backs the details screen of one record passed in as a WelreVexPrimary. It holds the screen's
 * ViewState in a StateFlow and sends one-off navigation and dialog requests to the screen through
 * a SharedFlow of Action. Construction builds the initial state and the notes list from the
 * arguments, selects the starting photo, then starts the details load in viewModelScope. The
 * heart, note and contact handlers first update the heart or the notes and then emit
 * ShowChangeData, so the screen can pass both on. Callbacks from list rows and the gallery become
 * analytics events and navigation actions.
 */
package welrevex

import androidx.fragment.app.a0_2
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import app.location.ErrorViewModel
import app.location.LoaderControl
import app.navigation.AdItem
import app.repository.HeartRepository
import app.repository.InvestmentAdRepository
import app.zalberio.HeartRecordUseCase
import app.zalberio.NoteUseCase
import app.startup.MapBounds
import app.startup.SdkInitializer
import app.gallery.GalleryView
import app.navigation.ListCallbacks
import app.bottombar.state.Listing
import app.bottombar.state.MenuItem2
import app.favourites.EventsState
import app.favourites.FavouriteEventsArgs
import app.favourites.FavouritesEventViewState
import app.favourites.FavouritesRecordViewState
import app.favourites.NoteActions
import app.viewmodel.investment.GalleryCallback
import app.viewmodel.investment.WelreVexPrimaryViewState
import app.viewmodel.investment.RecordListItem
import app.viewmodel.investment.RecordPrimaryBaseData
import analytics.CompositeAnalyticsProvider
import analytics2.AnalyticsEvent
import analytics2.RecordTypeMapper
import logging.ErrorLogger
import mappers.toFavouritesEventRecord
import mappers.toInvestmentAdViewState
import mappers.toFavouritesEvent
import mappers.toPelnoRioPrimary
import mappers.toWelreVexPrimary

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import pl.zalvelor.R
import pl.zalvelor.model.AcknowledgedResponse
import pl.zalvelor.model.FavouritesEvent
import pl.zalvelor.model.WelreVexPrimary
import pl.zalvelor.model.PelnoRioPrimary
import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.model.Share
import pl.zalvelor.model.contact.ContactWrapper
import pl.zalvelor.model.investementAdDetails.WelreVexDetails
import pl.zalvelor.model.investmentAd.InvestmentAdSearchRequest
import pl.zalvelor.model.record.Location
import pl.zalvelor.model.record.SectionItem
import me.tatarka.bindingcollectionadapter2.OnItemBind
import pl.zalvelor.BR

/**
 * Implements the menu, list and gallery callbacks itself, so the rows and binders set up below
 * call back into this same instance. Factory only takes the per-screen arguments, so the
 * repositories, use cases and helpers must be supplied by whatever implements it.
 */
class WelreVexViewModel(
    internal val investmentAdRepository: InvestmentAdRepository,
    argsWelreVex: WelreVexPrimary,
    argsFavouritesEvent: Array<FavouritesEvent>?,
    argsPhotoIndexId: String,
    internal val searchCriteria: SearchCriteria?,
    internal val argsSource: AnalyticsEvent.ScreenSource,
    heartRepository: HeartRepository,
    private val heartRecordUseCase: HeartRecordUseCase,
    internal val favouritesRepository: NoteUseCase,
    internal val errorHandler: ErrorViewModel,
    internal val analyticsHelper: CompositeAnalyticsProvider,
) : ViewModel(), FavouritesRecordViewState.MenuCallback, ListCallbacks, GalleryCallback {

    /**
     * One-off requests to the screen. They go through a SharedFlow with no replay, so an action
     * emitted while nothing collects is lost.
     */
    sealed class Action {
        class ShowContact(val contact: ContactWrapper) : Action()
        /**
         * Carries the record's type and id, whether the heart is set, and the current notes, so
         * the receiver gets all three together.
         */
        class ShowChangeData(
            val recordData: RecordPrimaryBaseData,
            val showDescription: Boolean,
            val items: FavouriteEventsArgs
        ) : Action()

        object NoOp : Action()
        class OpenWebView(val url: String) : Action()
        /**
         * Emitted only while the gallery is collapsed; galleryIndexId is the id of the tapped
         * photo.
         */
        data class ShowGalleryHalfStep(
            val recordPrimary: Listing,
            val galleryIndexId: String
        ) : Action()

        class ShowLocationOnMap(val location: Location) : Action()
        class ShowLocationDetails(val location: Location) : Action()
        class ShareRecord(val shareData: Share) : Action()
        class GoToInvestment(val primary: PelnoRioPrimary) : Action()
        class GoToInvestmentAd(
            val primary: WelreVexPrimary,
            val searchCriteria: SearchCriteria?
        ) : Action()
    }

    /**
     * Details, both section lists and the ads start empty through the secondary constructor;
     * investmentAdSearchNextRequest holds the request for the next page of investmentAds.
     */
    data class ViewState(
        val primary: WelreVexPrimaryViewState,
        val details: WelreVexDetails?,
        val locationItems: List<SectionItem>?,
        val descriptionItems: List<SectionItem>?,
        val descriptionVisible: Boolean,
        val investmentAds: List<AdItem>,
        val investmentAdSearchNextRequest: InvestmentAdSearchRequest,
        val loaderControl: LoaderControl?
    ) {
        /**
         * State before anything is loaded: no details or sections, description hidden, no ads, and
         * the ad search set to page 1.
         */
        constructor(
            primary: WelreVexPrimaryViewState,
            loaderControl: LoaderControl
        ) : this(
            primary,
            null,
            null,
            null,
            false,
            emptyList(),
            InvestmentAdSearchRequest(page = 1),
            loaderControl
        )
    }

    /**
     * Already built from the arguments here so that currentPhotoIndex, initialised below it, can
     * look the photo up in a gallery; init then replaces this value.
     */
    internal val _state: MutableStateFlow<ViewState> = MutableStateFlow(
        ViewState(
            primary = argsWelreVex.toWelreVex(),
            LoaderControl(true)
        )
    )
    /**
     * Read-only view for the screen; only this class and the details coroutine write through
     * _state.
     */
    val state: StateFlow<ViewState> = _state

    /**
     * Computed once during construction from the first gallery; init writes it into the gallery of
     * the state it rebuilds.
     */
    private val currentPhotoIndex: Int =
        state.value.primary.gallery.findIndexById(argsPhotoIndexId)

    /**
     * Has no replay and no buffer, so emit suspends until every collector has taken the action.
     * Every emit in this class runs inside viewModelScope.launch, so no caller waits on it.
     */
    internal val _action = MutableSharedFlow<Action>()
    // The details coroutine reads the state and the actions under these names.
    internal val stateFlow get() = _state
    internal val actionChannel get() = _action
    val action: SharedFlow<Action> = _action

    private val changePhotoEvent = MutableLiveData<Boolean?>(null)
    /**
     * The notes list is handed to favouritesWrapper, through which the note rows and
     * sendEventForCallChangeData read it.
     */
    val eventsList = MutableLiveData<List<FavouritesEventViewState>?>()
    /**
     * Gives the note rows a single menu entry keyed delete, plus the notes list and two flows that
     * start at an empty string and 1.
     */
    val favouritesWrapper = EventsState(
        eventsList,
        NoteActions(listOf(MenuItem2("Usuń", "delete"))),
        MutableStateFlow(""),
        MutableStateFlow(1)
    )

    val galleryCallback = MapBounds(14)
    val recordListCallback = SdkInitializer(11)
    val galleryView = a0_2(7, this)

    // The screen's binding reads the list item bindings under these names: section rows,
    // features and the other units through the binders above, notes as on the investment screen.
    @JvmField val sectionItemBinding = recordListCallback
    @JvmField val featureItemBinding = galleryCallback
    @JvmField val offerItemBinding = galleryView
    /**
     * Every note row uses item_favourites_event with its own view state and this view model as the
     * handler, so the row calls back into this instance.
     */
    @JvmField val eventsItemBinding = OnItemBind<FavouritesEventViewState> { itemBinding, _, _ ->
        itemBinding.set(BR.eventViewState, R.layout.item_favourites_event)
            .bindExtra(BR.eventActionHandler, this@WelreVexViewModel)
            // The row's menu (delete) reads the actions and the list it removes the note from.
            .bindExtra(BR.noteActions, favouritesWrapper.noteActions)
            .bindExtra(BR.events, favouritesWrapper)
    }

    init {
        // Each note is tagged with this record's id and type. A null array leaves the list null
        // rather than empty.
        val items = argsFavouritesEvent?.map {
            it.toFavouritesEventRecord(
                recordPrimaryId = argsWelreVex.id,
                recordPrimaryType = argsWelreVex.type
            )
        }
        eventsList.value = items
        // Replaces the state built during property initialisation with a fresh one from the same
        // arguments. The selected photo has to be set after this step, on the new gallery.
        _state.value = ViewState(
            primary = argsWelreVex.toWelreVex(),
            LoaderControl(true)
        )
        // Written into the gallery object in place. The StateFlow does not emit for this change,
        // because its value object stays the same.
        _state.value.primary.gallery.selectedIndex = currentPhotoIndex
        viewModelScope.launch {
            // Loads the details, then hands the contact and the location to the screen; a failure
            // offers a retry.
            getDetailsCoroutine(this@WelreVexViewModel)
        }
    }

    /**
     * Logs two events, a record view and a page view, both with the opened record's type and
     * analytics. Both use the Record screen source instead of argsSource; goToInvestment and
     * goToInvestmentAd call this before they navigate.
     */
    private fun trackRecordOpen(recordPrimaryViewState: RecordListItem) {
        analyticsHelper.log(
            AnalyticsEvent.RecordEvent.RecordViewEvent(
                RecordTypeMapper.toRecordType(recordPrimaryViewState.type),
                recordPrimaryViewState.analytics,
                AnalyticsEvent.ScreenSource.Record
            )
        )
        analyticsHelper.log(
            AnalyticsEvent.RecordEvent.PageViewRecordEvent(
                RecordTypeMapper.toRecordType(recordPrimaryViewState.type),
                recordPrimaryViewState.analytics,
                AnalyticsEvent.ScreenSource.Record
            )
        )
    }

    /**
     * Acts only when the response reports acknowledged as true; false or null changes nothing. The
     * heart is then set, not toggled, and the primary counter goes up without any heart request
     * being sent. The change is passed on, and a heart-add event is logged with 4 as its last
     * argument, where onHeartToggled passes 2.
     */
    fun onContactAcknowledged(response: AcknowledgedResponse) {
        if (response.affected.acknowledged == true) {
            heartRecordUseCase.adjustPrimaryCounter(true)
            // Assigning the same ViewState back does not make the StateFlow emit, since it equals
            // the current value; the screen only sees the change through heart itself.
            val value = _state.value
            value.primary.heart.value = true
            _state.value = value
            sendEventForCallChangeData(_state.value.primary.heart.value)
            // Type codes: ad gives 1, investment 2, investmentad 3, and any other type falls back
            // to 1.
            analyticsHelper.log(
                AnalyticsEvent.RecordEvent.HeartAddRecordEvent(
                    when (_state.value.primary.type) {
                        "ad" -> 1
                        "investment" -> 2
                        "investmentad" -> 3
                        else -> 1
                    },
                    _state.value.primary.analytics,
                    argsSource,
                    4
                )
            )
        }
    }

    /**
     * Logs a phone-contact event and a general contact event for the current record, both with
     * argsSource; only the second takes an extra argument, 2.
     */
    fun trackContactClick() {
        analyticsHelper.log(
            AnalyticsEvent.RecordEvent.ContactRecordPhoneEvent(
                RecordTypeMapper.toRecordType(_state.value.primary.type),
                _state.value.primary.analytics,
                argsSource
            )
        )
        analyticsHelper.log(
            AnalyticsEvent.RecordEvent.ContactRecordEvent(
                RecordTypeMapper.toRecordType(_state.value.primary.type),
                _state.value.primary.analytics,
                argsSource,
                2
            )
        )
    }

    /**
     * Notes without a delete entry are ignored. On success the error popup is hidden, the note is
     * removed from the wrapper's list and the change is sent on. On failure the error is logged
     * and a popup offers a retry.
     */
    override fun onEventDeleted(
        favouritesEvent: FavouritesEventViewState,
        eventsWrapper: EventsState
    ) {
        if (favouritesEvent.delete != null) {
            viewModelScope.launch {
                val result = favouritesRepository.deleteNote(
                    favouritesEvent.recordId,
                    favouritesEvent.delete.id,
                    favouritesEvent.recordType
                )
                if (result.isSuccess) {
                    errorHandler.hidePopupError()
                    // minus removes the first element equal to the note; a null list stays null.
                    eventsWrapper.eventsList.value = eventsWrapper.eventsList.value?.minus(favouritesEvent)
                    sendEventForCallChangeData(state.value.primary.heart.value)
                }
                result.exceptionOrNull()?.let {
                    ErrorLogger.logMessage("NOTE DELETE FAILURE FOR RECORD ID:${favouritesEvent.recordId}, TYPE: ${favouritesEvent.recordType}")
                    // The retry runs this whole method again for the same note and wrapper. Since
                    // the method only launches a coroutine, runBlocking returns as soon as that
                    // launch is made.
                    errorHandler.onErrorPopup(
                        it,
                        { runBlocking { onEventDeleted(favouritesEvent, eventsWrapper) } },
                    )
                }
            }
        }
    }

    /**
     * Asks the screen to open the given url in a web view.
     */
    override fun showMessage(url: String) {
        viewModelScope.launch {
            _action.emit(Action.OpenWebView(url))
        }
    }

    /**
     * Logs the opening of the record's investmentPrimary, then converts it to a PelnoRioPrimary
     * for navigation.
     */
    fun goToInvestment() {
        viewModelScope.launch {
            trackRecordOpen(_state.value.primary.investmentPrimary)
            _action.emit(
                Action.GoToInvestment(
                    primary = _state.value.primary.investmentPrimary.toPelnoRioPrimary()
                )
            )
        }
    }

    /**
     * The heart flips before the request, and the request sends the new value. On failure the
     * heart flips back and the error is logged; on success the change is sent on. Example: the
     * heart goes from false to true, the request fails, the heart is false again, and nothing is
     * sent or logged.
     */
    fun onHeartToggled() {
        viewModelScope.launch {
            _state.value.primary.heart.value = !_state.value.primary.heart.value
            val result = heartRecordUseCase.execute(
                id = _state.value.primary.id,
                type = _state.value.primary.type,
                liked = _state.value.primary.heart.value
            ).onSuccess {
                sendEventForCallChangeData(_state.value.primary.heart.value)
            }.onFailure {
                _state.value.primary.heart.value = !_state.value.primary.heart.value
                ErrorLogger.logThrowable(it)
            }
            // Only additions are logged, and only when the request succeeded.
            if (result.isSuccess && _state.value.primary.heart.value) {
                // Uses the same type codes as onContactAcknowledged, with 2 as the last argument.
                analyticsHelper.log(
                    AnalyticsEvent.RecordEvent.HeartAddRecordEvent(
                        when (_state.value.primary.type) {
                            "ad" -> 1
                            "investment" -> 2
                            "investmentad" -> 3
                            else -> 1
                        },
                        _state.value.primary.analytics,
                        argsSource,
                        2
                    )
                )
            }
        }
    }

    /**
     * showDescription mirrors the heart state. Items are null when no events list was ever set,
     * and an empty list maps to an empty list.
     */
    // The note coroutine sends the change under this name.
    fun sendChangeData(isHeartActive: Boolean) = sendEventForCallChangeData(isHeartActive)

    /**
     * Each note is mapped back to a FavouritesEvent and collected in a new ArrayList, so two notes
     * give a two-element list.
     */
    fun sendEventForCallChangeData(isHeartActive: Boolean) {
        viewModelScope.launch {
            _action.emit(
                Action.ShowChangeData(
                    recordData = RecordPrimaryBaseData(
                        state.value.primary.type, state.value.primary.id
                    ),
                    showDescription = isHeartActive,
                    items = FavouriteEventsArgs(
                        if (favouritesWrapper.eventsList.value != null) {
                            favouritesWrapper.eventsList.value?.map {
                                it.toFavouritesEvent()
                            }?.let { ArrayList(it) }
                        } else {
                            null
                        }
                    )
                )
            )
        }
    }

    /**
     * A tapped photo opens the half-step gallery with the current record and the photo's id. While
     * the gallery is expanded, nothing is emitted.
     */
    override fun showRecord(recordPrimaryBaseData: RecordPrimaryBaseData, galleryItemId: String) {
        viewModelScope.launch {
            if (!_state.value.primary.gallery.expanded) {
                _action.emit(
                    Action.ShowGalleryHalfStep(
                        recordPrimary = _state.value.primary.toWelreVexPrimary(),
                        galleryIndexId = galleryItemId
                    )
                )
            }
        }
    }

    // The other units' cards call back as list rows: a card opens its unit, its heart stores the unit's heart.
    override fun onMessage(record: RecordListItem, msg: String) {
        // Only rows of type WelreVexPrimaryViewState navigate; any other row does nothing.
        if (record is WelreVexPrimaryViewState) goToInvestmentAd(record)
    }

    /**
     * Toggles the unit's own favoriteFlow before the request and reverts it if the request fails.
     * Unlike onHeartToggled, it sends no change data and logs no analytics.
     */
    override fun onRetry(record: RecordListItem) {
        viewModelScope.launch {
            val heart = !record.favoriteFlow.value
            record.favoriteFlow.value = heart
            heartRecordUseCase.execute(id = record.id, type = record.type, liked = heart).onFailure {
                record.favoriteFlow.value = !heart
                ErrorLogger.logThrowable(it)
            }
        }
    }

    /**
     * Logs the unit's opening, then navigates to it, carrying this screen's searchCriteria along.
     */
    override fun goToInvestmentAd(welreVexPrimaryViewState: WelreVexPrimaryViewState) {
        viewModelScope.launch {
            trackRecordOpen(welreVexPrimaryViewState)
            _action.emit(
                Action.GoToInvestmentAd(
                    primary = welreVexPrimaryViewState.toWelreVexPrimary(),
                    searchCriteria = searchCriteria
                )
            )
        }
    }

    /**
     * Maps a status to a colour resource: reserved gives blue, and any other value, null included,
     * gives brown.
     */
    override fun findIndexById(status: String?): Int =
        if (status == "reserved") R.color.blue else R.color.brown

    /**
     * Takes only the per-screen arguments. Its result is the ViewModel, which starts its details
     * load as soon as it is created.
     */
    interface Factory {
        fun create(
            primary: WelreVexPrimary,
            favouriteEvents: Array<FavouritesEvent>?,
            photoIndexId: String,
            searchCriteria: SearchCriteria?,
            source: AnalyticsEvent.ScreenSource,
        ): WelreVexViewModel
    }
}

/**
 * The screen state's primary part for the ad passed in the arguments.
 */
internal fun WelreVexPrimary.toWelreVex() = toInvestmentAdViewState()
