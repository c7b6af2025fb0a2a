/*
 * Holds the state of an ad detail screen, built from the ad summary and saved notes it is given,
 * and turns user actions into state changes, repository calls, analytics events and one-shot
 * effects. Construction copies the summary into a ViewState inside a MutableStateFlow, selects the
 * opening photo, loads the notes into EventsState and launches LoadDetailsCoroutine. Toggling or
 * acknowledging the heart flips the heart flow inside the state, and deleting a note edits the
 * notes list. After either change, SendCallChange carries the heart value and the current notes.
 * Effects go out through a shared flow the screen collects.
 */
package app.adrecord

import analytics.CompositeAnalyticsProvider
import analytics2.AnalyticsEvent
import analytics2.RecordType
import analytics2.RecordTypeMapper
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bottombar.state.Listing
import app.bottombar.state.MenuItem2
import mappers.toAdRecordPrimary
import app.favourites.EventsState
import app.favourites.FavouriteEventsArgs
import app.favourites.FavouritesEventViewState
import app.favourites.FavouritesRecordViewState
import app.favourites.NoteActions
import app.gallery.GalleryView
import app.viewmodel.investment.AdRecordPrimaryViewState
import app.viewmodel.investment.GalleryViewState
import app.viewmodel.investment.RecordPrimaryBaseData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import layout.SizeSpec
import app.location.ErrorViewModel
import app.location.LoaderControl
import logging.ErrorLogger
import mappers.toFavouritesEvent
import mappers.toFavouritesEventRecord
import pl.zalvelor.model.AcknowledgedResponse
import pl.zalvelor.model.AdRecordPrimary
import pl.zalvelor.model.FavouritesEvent
import pl.zalvelor.model.Share
import pl.zalvelor.model.adRecordDetails.AdRecordDetails
import pl.zalvelor.model.contact.ContactWrapper
import pl.zalvelor.model.record.Location
import pl.zalvelor.model.record.SectionItem
import app.repository.AdRepository
import app.repository.HeartRepository
import app.zalberio.HeartRecordUseCase
import app.zalberio.NoteUseCase
import app.startup.MapBounds
import app.startup.SdkInitializer
import me.tatarka.bindingcollectionadapter2.OnItemBind
import pl.zalvelor.BR
import pl.zalvelor.R

class AdRecordViewModel(
    val adRepository: AdRepository,
    primary: AdRecordPrimary?,
    events: Array<FavouritesEvent>?,
    argsPhotoIndexId: String,
    internal val argsSource: AnalyticsEvent.ScreenSource,
    heartRepository: HeartRepository,
    private val favouritesRepository: HeartRecordUseCase,
    internal val eventRepository: NoteUseCase,
    internal val errorHandler: ErrorViewModel,
    internal val analyticsHelper: CompositeAnalyticsProvider
) : ViewModel(), FavouritesRecordViewState.MenuCallback, GalleryView {

    /**
     * The summary is copied field by field, with the heart wrapped in its own MutableStateFlow so
     * it can change without replacing the ViewState. A null primary makes the cast throw, so
     * construction needs one. The loader starts switched on.
     */
    val stateHolder: MutableStateFlow<ViewState> = (primary as AdRecordPrimary).let { adPrimary ->
        MutableStateFlow(
            ViewState(
                primary = AdRecordPrimaryViewState(
                    adPrimary.id,
                    adPrimary.type,
                    adPrimary.analytics,
                    adPrimary.name,
                    MutableStateFlow(adPrimary.heart),
                    adPrimary.modDate,
                    adPrimary.priceD,
                    adPrimary.areaD,
                    adPrimary.areaPriceD,
                    adPrimary.share,
                    adPrimary.media,
                    adPrimary.badge,
                    adPrimary.live,
                    adPrimary.openDay,
                    adPrimary.features,
                    GalleryViewState.create(
                        RecordPrimaryBaseData(adPrimary.type, adPrimary.id),
                        adPrimary.media.gallery
                    )
                ),
                loaderControl = LoaderControl(true)
            )
        )
    }
    /**
     * This is the same flow object as stateHolder, not a copy, so a write through either name is
     * seen through both.
     */
    private val viewStateFlow: MutableStateFlow<ViewState> = stateHolder
    // The note coroutine reads the state holder and the source screen under these names.
    internal val state get() = stateHolder
    internal val source get() = argsSource
    /**
     * Runs after stateHolder is set, because property initializers run in declaration order. The
     * gallery built above is searched for the photo id passed in.
     */
    private val photoIndex = stateHolder.value.primary.gallery.indexOfId(argsPhotoIndexId)
    val favouritesEvents: EventsState
    /**
     * Both this and effects point at the one flow assigned in init, so emitting to effectChannel
     * reaches collectors of effects.
     */
    val effectChannel: MutableSharedFlow<Effect>
    val effects: MutableSharedFlow<Effect>
    val observableSize = ObservableInt(12)
    val sizeSpec = SizeSpec(12)

    // The screen's binding reads its list item bindings under these names: section rows and
    // features through the binders the investment ad screen uses, notes as on the investment
    // screen.
    @JvmField val sectionItemBinding = SdkInitializer(11)
    @JvmField val featureItemBinding = MapBounds(14)
    /**
     * The lambda runs only when a row is bound, after init has assigned favouritesEvents, so
     * reading it here does not see an unset field.
     */
    @JvmField val eventsItemBinding = OnItemBind<FavouritesEventViewState> { itemBinding, _, _ ->
        itemBinding.set(BR.eventViewState, R.layout.item_favourites_event)
            .bindExtra(BR.eventActionHandler, this@AdRecordViewModel)
            // The row's menu (delete) reads the actions and the list it removes the note from.
            .bindExtra(BR.noteActions, favouritesEvents.noteActions)
            .bindExtra(BR.events, favouritesEvents)
    }

    init {
        effectChannel = MutableSharedFlow()
        effects = effectChannel

        MutableLiveData<Any?>(null)
        // The delete menu has a single item with action key "delete". The notes list starts unset
        // and is filled a few lines below.
        favouritesEvents = EventsState(
            MutableLiveData(),
            NoteActions(
                listOf(
                    MenuItem2(
                        "Usuń",
                        "delete"
                    )
                )
            ),
            MutableStateFlow(""),
            MutableStateFlow(1)
        )

        // Opens the gallery on the photo whose id came in the arguments.
        stateHolder.value.primary.gallery.selectIndex(photoIndex)

        // Each note is tied to this ad's id and type. When no notes array is passed, the result is
        // null and the list value stays null rather than becoming empty.
        val eventViewStates = events?.let { eventsArray ->
            eventsArray.asIterable().map { contacts ->
                contacts.toFavouritesEventRecord(
                    recordPrimaryId = stateHolder.value.primary.id,
                    recordPrimaryType = stateHolder.value.primary.type
                )
            }
        }
        favouritesEvents.eventsList.value = eventViewStates
        // copy builds a new ViewState, so its showInfo field is worked out again. For example,
        // openDay null and live false give false, and live true alone gives true.
        viewStateFlow.value = viewStateFlow.value.copy(
            bannersVisible = stateHolder.value.primary.openDay != null || stateHolder.value.primary.live
        )
        // Launched in viewModelScope, so it is cancelled when the ViewModel is cleared.
        viewModelScope.launch {
            LoadDetailsCoroutine(this@AdRecordViewModel)
        }
    }

    /**
     * Takes only the navigation arguments, so whatever implements it must supply the repositories
     * and helpers itself.
     */
    fun interface Factory {
        fun create(
            primary: AdRecordPrimary?,
            events: Array<FavouritesEvent>?,
            argsPhotoIndexId: String,
            argsSource: AnalyticsEvent.ScreenSource,
        ): AdRecordViewModel
    }

    fun onAcknowledged(response: AcknowledgedResponse) {
        // A null or false flag counts as not acknowledged, and then nothing happens.
        if (response.affected.acknowledged == true) {
            favouritesRepository.adjustPrimaryCounter(true)

            // apply changes the heart inside the existing ViewState and assigns that same object
            // back. Collectors of the heart flow see the change, while the outer state flow keeps
            // an equal value.
            viewStateFlow.value = stateHolder.value.apply {
                primary.heart.value = true
            }

            sendEventForCallChangeData(viewStateFlow.value.primary.heart.value)

            // Types other than "ad", "investment" and "investmentad" are reported as an ad (1).
            analyticsHelper.log(
                AnalyticsEvent.RecordEvent.HeartAddRecordEvent(
                    when (viewStateFlow.value.primary.type) {
                        "ad" -> RecordType.ApartmentSale
                        "investment" -> RecordType.Investment
                        "investmentad" -> RecordType.LocalInvestment
                        else -> RecordType.ApartmentSale
                    },
                    viewStateFlow.value.primary.analytics,
                    argsSource,
                    4
                )
            )
        }
    }

    /**
     * Logs two events in a fixed order: the phone contact first, then the general contact. Both
     * get their record type through RecordTypeMapper instead of the inline mapping used for
     * hearts.
     */
    fun trackAdClicks() {
        analyticsHelper.log(
            AnalyticsEvent.RecordEvent.ContactRecordPhoneEvent(
                RecordTypeMapper.toRecordType(stateHolder.value.primary.type),
                stateHolder.value.primary.analytics,
                argsSource
            )
        )

        analyticsHelper.log(
            AnalyticsEvent.RecordEvent.ContactRecordEvent(
                RecordTypeMapper.toRecordType(stateHolder.value.primary.type),
                stateHolder.value.primary.analytics,
                argsSource,
                2
            )
        )
    }


    override fun onEventDeleted(favouritesEvent: FavouritesEventViewState, eventsWrapper: EventsState) {
        // A note without delete data is left alone and no request is made.
        favouritesEvent.delete?.let {
            viewModelScope.launch {
                eventRepository.deleteNote(
                    id = favouritesEvent.recordId,
                    noteId = it.id,
                    type = favouritesEvent.recordType
                ).onSuccess {
                    errorHandler.hidePopupError()
                    // minus drops the first element equal to this note. If the list is null, it
                    // stays null.
                    eventsWrapper.eventsList.value = eventsWrapper.eventsList.value?.minus(favouritesEvent)
                    sendEventForCallChangeData(viewStateFlow.value.primary.heart.value)
                }.onFailure {
                    ErrorLogger.logMessage("NOTE DELETE FAILURE FOR RECORD ID:${favouritesEvent.recordId}, TYPE: ${favouritesEvent.recordType}")
                    // The popup's retry action calls retryDeleteNote, which runs this whole method
                    // again with the same note and list.
                    errorHandler.onErrorPopup(
                        it
                    ) {
                        runBlocking {
                            retryDeleteNote(this@AdRecordViewModel, favouritesEvent, eventsWrapper)
                        }
                    }
                }
            }
        }
    }

    override fun showMessage(url: String) {
            // effectChannel has no replay or buffer. If no collector is active, emit returns at
            // once and the effect is lost.
            viewModelScope.launch {
                effectChannel.emit(
                    Effect.OpenWebView(
                        url = url
                    )
                )
           }
    }


    fun onHeartToggled() {
        viewModelScope.launch {

            // The heart is flipped before the request so the screen updates straight away. It is
            // flipped back if the request fails.
            viewStateFlow.value.primary.heart.value = !viewStateFlow.value.primary.heart.value

            favouritesRepository.execute(
                id = viewStateFlow.value.primary.id,
                type = viewStateFlow.value.primary.type,
                liked = viewStateFlow.value.primary.heart.value
            ).fold(
                onSuccess = {
                    sendEventForCallChangeData(viewStateFlow.value.primary.heart.value)
                },
                onFailure = {
                    viewStateFlow.value.primary.heart.value = !viewStateFlow.value.primary.heart.value
                    ErrorLogger.logException(it)
                    return@launch
                }
            )

            // Only a switch to hearted is logged. For example, false to true with success logs
            // HeartAddRecordEvent, and true to false logs nothing.
            if (viewStateFlow.value.primary.heart.value)
                analyticsHelper.log(
                    AnalyticsEvent.RecordEvent.HeartAddRecordEvent(
                        when (viewStateFlow.value.primary.type) {
                            "ad" -> RecordType.ApartmentSale
                            "investment" -> RecordType.Investment
                            "investmentad" -> RecordType.LocalInvestment
                            else -> RecordType.ApartmentSale
                        },
                        viewStateFlow.value.primary.analytics,
                        argsSource,
                        2
                    )
                )
        }
    }


    fun sendEventForCallChangeData(hasHeart: Boolean) {
        viewModelScope.launch { // This coroutine is for sending the effect
            // Reads the notes at the moment the coroutine runs, so a deletion applied before it
            // runs is already reflected. A null list gives null items.
            val favouritesEventViewStates: List<FavouritesEventViewState>? = favouritesEvents.eventsList.value
            val favouriteEventsArgs: FavouriteEventsArgs = FavouriteEventsArgs(
                favouritesEventViewStates?.map { it.toFavouritesEvent() }?.let { ArrayList(it) }
            )

            effectChannel.emit(
                Effect.SendCallChange(
                    baseData = RecordPrimaryBaseData(
                        stateHolder.value.primary.type,
                        stateHolder.value.primary.id
                    ),
                    visible = hasHeart,
                    items = favouriteEventsArgs
                )
            )
        }
    }


    /**
     * The listing is built from the state's own primary, not from the base data passed in, and no
     * effect is sent while the gallery is empty.
     */
    override fun showRecord(recordPrimaryBaseData: RecordPrimaryBaseData, galleryItemId: String) {
        viewModelScope.launch {
            if (!stateHolder.value.primary.gallery.isEmpty) {
                val listingType = stateHolder.value.primary.toAdRecordPrimary()
                effectChannel.emit(Effect.ShowGalleryHalfStep(listingType, galleryItemId))
            }
        }
    }


    /**
     * One-shot actions for the screen to carry out, sent through effectChannel rather than kept in
     * ViewState.
     */
    sealed class Effect {
        data class ShowGalleryHalfStep(val ad: Listing, val galleryItemId: String) : Effect()

        class ShowLocation(val location: Location) : Effect()
        object Dismiss : Effect()
        class ShowLocationOnMap(
            val location: Location
        ) : Effect()
        class OpenWebView(
            val url: String,
        ) : Effect()
        class SendCallChange(
            val baseData: RecordPrimaryBaseData,
            val visible: Boolean,
            val items: FavouriteEventsArgs,
        ) : Effect()
        class OpenContact(
            val contact: ContactWrapper,
        ) : Effect()
        class ShareAd(
            val shareData: Share,
        ) : Effect()
    }

    /**
     * Only primary is required. The other fields start empty or off until later updates fill them.
     */
    data class ViewState(
        val primary: AdRecordPrimaryViewState,
        val details: AdRecordDetails? = null,
        val bannersVisible: Boolean = false,
        val locationItems: List<SectionItem>? = null,
        val descriptionItems: List<SectionItem>? = null,
        val descriptionVisible: Boolean = false,
        val loaderControl: LoaderControl? = null,
        val thermometer: Int? = null,
    ) {
        // The binding's names: the interest icon is the thermometer drawable, the info banners
        // show as bannersVisible says.
        @JvmField val interestIcon: Int? = thermometer
        /**
         * Both fields are fixed when a ViewState is built, so only a copy with new values changes
         * what the binding reads.
         */
        @JvmField val showInfo: Boolean = bannersVisible
    }
}

/**
 * The retry a failed note delete offers: the same delete again.
 */
internal fun retryDeleteNote(viewModel: AdRecordViewModel, favouritesEvent: FavouritesEventViewState, eventsWrapper: EventsState) =
    viewModel.onEventDeleted(favouritesEvent, eventsWrapper)
