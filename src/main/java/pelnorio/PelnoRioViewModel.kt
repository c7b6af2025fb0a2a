/*
 * Backs a detail screen for one PelnoRioPrimary record: it keeps the screen's ViewState in a
 * StateFlow, loads a paged list of units through InvestmentRepository, and sends one-off Actions
 * to the screen through a SharedFlow. Construction goes through the assisted Factory. Init then
 * chooses the visibility flags and the room filter flag from the record's contextInfo, adds a
 * rooms filter to the next search request, fills the notes list and starts the details load.
 * loadInvestmentAds runs one job at a time; it rebuilds or extends the list of HideState items and
 * stores the next page number back into the state. Heart toggling, favourite responses and note
 * deletion each end in sendEventForCallChangeData, which reports the heart flag and the current
 * notes to the caller.
 */
package pelnorio

import analytics.CompositeAnalyticsProvider
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.ErrorViewModel
import app.location.LoaderControl
import app.location.LoaderInterface
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import app.favourites.EventsState
import app.favourites.FavouriteEventsArgs
import app.favourites.FavouritesEventViewState
import app.favourites.FavouritesRecordViewState
import app.favourites.NoteActions
import app.gallery.GalleryView
import investmentads.AdsHeaderItem
import app.navigation.DefaultArgs
import investmentads.HideState
import investmentads.LoaderItem
import app.navigation.NoArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import mappers.toFavouritesEventRecord
import mappers.toFavouritesEvent
import mappers.toInvestmentAdRecord
import mappers.toInvestmentAdViewState
import mappers.toInvestmentRecord
import mappers.toInvestmentRecordPrimary
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind
import menu.MenuItem
import app.bottombar.state.SearchOrder
import pl.zalvelor.BR
import pl.zalvelor.R
import pl.zalvelor.model.AcknowledgedResponse
import pl.zalvelor.model.FavouritesEvent
import pl.zalvelor.model.WelreVexPrimary
import pl.zalvelor.model.PelnoRioPrimary
import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.model.Share
import pl.zalvelor.model.contact.ContactWrapper
import pl.zalvelor.model.investment.InvestmentSearchRequest
import pl.zalvelor.model.investment.InvestmentSearchRequest.InvestmentSearchRequestCriteria
import pl.zalvelor.model.pelnoRioDetails.Description
import pl.zalvelor.model.pelnoRioDetails.PelnoRioDetails
import pl.zalvelor.model.record.Location
import pl.zalvelor.model.record.SectionItem
import app.viewmodel.investment.GalleryCallback
import app.viewmodel.investment.WelreVexPrimaryViewState
import app.viewmodel.investment.PelnoRioPrimaryViewState
import app.viewmodel.investment.RecordPrimaryBaseData
import app.repository.HeartRepository
import app.repository.InvestmentRepository
import analytics2.AnalyticsEvent.RecordEvent
import analytics2.AnalyticsEvent.ScreenSource
import tracking.toRecordType
import timber.log.Timber
import app.zalberio.HeartRecordUseCase
import app.zalberio.NoteUseCase
import app.startup.MapBounds

/**
 * Built through Factory with the screen's arguments. The ViewModel is also the note menu callback,
 * the gallery view and the gallery callback, so layouts bound with it call its overrides directly.
 */
class PelnoRioViewModel @AssistedInject constructor(
    internal val investmentRepository: InvestmentRepository,
    @Assisted argsPelnoRio: PelnoRioPrimary,
    @Assisted argsEvents: Array<FavouritesEvent>?,
    @Assisted argsPhotoIndexId: String,
    @Assisted private val searchCriteria: SearchCriteria?,
    @Assisted shouldShowRoomFilter: Boolean,
    @Assisted val argsSource: ScreenSource,
    heartRepository: HeartRepository,
    private val heartRecordUseCase: HeartRecordUseCase,
    internal val noteUseCase: NoteUseCase,
    internal val errorHandler: ErrorViewModel,
    internal val analyticsHelper: CompositeAnalyticsProvider,
) : ViewModel(), FavouritesRecordViewState.MenuCallback, GalleryView, GalleryCallback {

    /**
     * The running units-list load, kept so that a new loadInvestmentAds call can cancel it before
     * starting its own.
     */
    private var eventsJob: Job? = null

    /**
     * Dagger supplies the repositories and use cases, and the caller passes the screen arguments
     * declared here.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            argsPelnoRio: PelnoRioPrimary,
            argsEvent: Array<FavouritesEvent>?,
            argsPhotoIndexId: String,
            searchCriteria: SearchCriteria?,
            shouldShowRoomFilter: Boolean,
            source: ScreenSource
        ): PelnoRioViewModel
    }

    /**
     * One-off commands the screen collects from eventsChannelRef. Each one is emitted once and is
     * not kept in the state.
     */
    sealed class Action {
        object DismissAction : Action()
        /**
         * Opens a unit from the list and passes on the search criteria this screen was opened
         * with.
         */
        data class ShowInvestmentAd(
            val record: WelreVexPrimary,
            val searchCriteria: SearchCriteria?
        ) : Action()

        data class ShowLocation(val location: Location) : Action()
        data class ShowLocationDetails(val location: Location) : Action()
        data class OpenWebView(val url: String) : Action()
        /**
         * Reports the record's type and id, its heart flag and its current notes so the caller can
         * update its own copy of the record.
         */
        data class CallChangeData(
            val recordPrimaryBaseData: RecordPrimaryBaseData,
            val isHeart: Boolean,
            val favouriteEventsArgs: FavouriteEventsArgs
        ) : Action()

        data class ShareAction(val shareData: Share) : Action()
        data class ShowGalleryHalfStep(val recordPrimary: PelnoRioPrimary, val galleryItemId: String) :
            Action()

        data class ShowContact(val contactWrapper: ContactWrapper) : Action()
        data class SelectRooms(val filters: List<Int>) : Action()
    }


    /**
     * An immutable snapshot of the screen. Every change is made by copy and assigned back to
     * state, so observers see a new value each time a field changes.
     */
    data class ViewState(
        val primary: PelnoRioPrimaryViewState,
        val details: PelnoRioDetails?,
        val locationItems: List<SectionItem>?,
        val descriptionItems: List<DescriptionSectionsViewState>?,
        val investmentMoreButtonVisible: Boolean,
        val investmentDataVisible: Boolean,
        val investmentDataWithContextVisible: Boolean,
        val investmentAds: List<HideState>,
        val investmentSearchNextRequest: InvestmentSearchRequest,
        val declarativeAdsLabel: String?,
        val declarativeAdsLabelVisible: Boolean,
        val investmentAdsVisible: Boolean,
        val loaderControl: LoaderControl?
    ) {
        // The screen's binding reads the visibility flags under these names: the investment data,
        // the data with context, the units list and the more button.
        @JvmField val actionsVisible: Boolean = investmentDataVisible
        @JvmField val containerVisible: Boolean = investmentDataWithContextVisible
        @JvmField val contactVisible: Boolean = investmentAdsVisible
        @JvmField val footerVisible: Boolean = investmentMoreButtonVisible
        // The details load reads the next request under this name.
        val searchRequest get() = investmentSearchNextRequest
    }

    /**
     * One description section. By default each of its fields is bound to item_description_field.
     */
    data class DescriptionSectionsViewState(
        val title: String,
        val counter: Int?,
        val counterName: String,
        val valuesBinding: OnItemBind<Description.Section.FieldsWrapper> = OnItemBind { itemBinding, _, _ ->
            itemBinding.set(BR.viewState, R.layout.item_description_field)
        },
        val values: List<Description.Section.FieldsWrapper>
    )

    /**
     * The list footer that shows the declarative label when no further page is offered.
     */
    class TextItem(val label: String) : HideState

    /**
     * The "more" footer. hideLoader is set to true while the next page loads and back to false
     * after a failed load.
     */
    class ButtonItem(val buttonLabel: String, val hideLoader: MutableStateFlow<Boolean>) : HideState

    /**
     * One room option. The value of each checked option goes into the rooms search filter, and
     * formSelect holds the values offered to the filter.
     */
    data class RoomFilterViewState(
        val label: String,
        val price: String,
        val value: Int,
        val isChecked: Boolean,
        val hasPrice: Boolean,
        val formSelect: List<Int>
    )

    /**
     * The page starts at 1, so the first load fetches the first page. Init rebuilds primary from
     * the same argument.
     */
    internal val state = MutableStateFlow(
        ViewState(
            primary = argsPelnoRio.toInvestmentRecord(),
            details = null,
            locationItems = null,
            descriptionItems = null,
            investmentMoreButtonVisible = false,
            investmentDataVisible = false,
            investmentDataWithContextVisible = false,
            investmentAds = emptyList(),
            investmentSearchNextRequest = InvestmentSearchRequest(page = 1),
            declarativeAdsLabel = null,
            declarativeAdsLabelVisible = false,
            investmentAdsVisible = false,
            loaderControl = LoaderControl(true)//pokazywana od razu na pierwsze otwarcie
        )
    )

    val stateRef: StateFlow<ViewState> = state

    /**
     * The position of the requested photo id in the gallery, looked up once. This must stay below
     * state, because property initializers run in order and this one reads state.value.
     */
    val photoIndex = argsPhotoIndexId.let { index ->
        state.value.primary.gallery.indexOf(index)
    }

    /**
     * Created with no replay and no buffer, so an emit suspends until every current collector has
     * taken the action. An action emitted while nothing collects is dropped.
     */
    internal val eventsChannel = MutableSharedFlow<Action>()

    val eventsChannelRef: SharedFlow<Action> = eventsChannel

    init {
        MutableLiveData<Any?>(null)
    }

    /**
     * The notes shown under the record. The list starts empty and is filled in init; the row menu
     * offers a single delete item with the id "delete".
     */
    internal val eventsWrapper =
        EventsState(
            MutableLiveData(),
            NoteActions(
                listOf(
                    MenuItem("Usuń", "delete")
                )
            ),
            MutableStateFlow(""),
            MutableStateFlow(1)
        )

    /**
     * Set only in init: it becomes 1 when the record has contextInfo and the room filter is
     * requested, and 0 when the record has no contextInfo.
     */
    private val roomsState = MutableStateFlow(0)

    // The units header binding reads the room filter flag (0 or 1) under this name.
    @JvmField val resultsCountState = roomsState

    /**
     * Each location section is bound to item_location_section.
     */
    val locationItemBinding = OnItemBind<SectionItem> { itemBinding, _, _ ->
        itemBinding.set(BR.viewState, R.layout.item_location_section)
    }

    /**
     * Each description section is bound to item_description_section.
     */
    val descriptionItemBinding = OnItemBind<DescriptionSectionsViewState> { itemBinding, _, _ ->
        itemBinding.set(BR.viewState, R.layout.item_description_section)
    }

    val roomFilterItemBinding = OnItemBind<RoomFilterViewState> { itemBinding, _, _ ->
        itemBinding.set(BR.viewState, R.layout.item_room_filter)
            // The filter item toggles itself through this ViewModel.
            .bindExtra(BR.viewModel, this@PelnoRioViewModel)
    }

    /**
     * The room options; buildRoomsFilter reads the checked ones.
     */
    internal val filtersState = MutableStateFlow(emptyList<RoomFilterViewState>())

    val filtersStateRef: StateFlow<List<RoomFilterViewState>> = filtersState

    /**
     * Ad item layouts get this ViewModel as their callback.
     * Each kind of item has its own layout: units, the header, the declarative label, the more
     * button, the loader (which starts showing when it is built enabled) and the two placeholders
     * of a first load.
     */
    val investmentAdsItemBinding = OnItemBind<HideState> { itemBinding, _, item ->
        when (item) {
            is WelreVexPrimaryViewState ->
                itemBinding.set(BR.viewState, R.layout.view_investment_ad_list_investment_record)
                    .bindExtra(BR.viewModel, this@PelnoRioViewModel)
            is AdsHeaderItem ->
                itemBinding.set(BR.viewState, R.layout.view_investment_ad_list_investment_record_header)
                    .bindExtra(BR.viewModel, this@PelnoRioViewModel)
            is TextItem ->
                itemBinding.set(BR.declarationRecord, R.layout.view_investment_ad_list_investment_record_declaration)
            is ButtonItem ->
                itemBinding.set(BR.showMoreAds, R.layout.view_investment_ad_list_investment_record_show_more_ads)
                    .bindExtra(BR.viewModel, this@PelnoRioViewModel)
            is LoaderItem -> {
                itemBinding.set(BR.loader, R.layout.view_investment_ad_list_investment_record_loader)
                if (item.enabled) {
                    viewModelScope.launch { InvestmentAdsBindingCoroutine(item) }
                }
            }
            is DefaultArgs ->
                itemBinding.set(ItemBinding.VAR_NONE, R.layout.view_investment_ad_list_investment_record_placeholder)
            is NoArgs ->
                itemBinding.set(ItemBinding.VAR_NONE, R.layout.view_investment_ad_list_investment_record_header_placeholder)
        }
    }

    // The features list, bound as on the investment ad screen; the binding reads this name.
    @JvmField val featuresBinding = MapBounds(14)

    val eventsItemBinding = OnItemBind<FavouritesEventViewState> { itemBinding, _, _ ->
        itemBinding.set(BR.eventViewState, R.layout.item_favourites_event)
            .bindExtra(BR.eventActionHandler, this@PelnoRioViewModel)
            // The row's menu (delete) reads the actions and the list it removes the note from.
            .bindExtra(BR.noteActions, eventsWrapper.noteActions)
            .bindExtra(BR.events, eventsWrapper)
    }

    /**
     * The sort menu entries. Each entry pairs a visible label with the id that sortMenuListener
     * turns into an order method and type.
     */
    @JvmField val sortOptions = arrayOf(
        MenuItem("Od najdroższych","price-desc"),
        MenuItem("Od najtańszych","price-asc"),
        MenuItem("Od najdroższych (m²)","pricepm-desc"),
        MenuItem("Od najtańszych (m²)","pricepm-asc"),
        MenuItem("Od największych","area-desc"),
        MenuItem("Od najmniejszych","area-asc")
    )

    // Changing the sort order restarts the search from the first page
    val sortMenuListener = { menuItem: MenuItem ->
        val sortState = SearchOrder.fromMenuItem(menuItem)
        state.value = state.value.copy(
            investmentSearchNextRequest = state.value.investmentSearchNextRequest.copy(
                page = 1, ordermethod = sortState.orderMethod, ordertype = sortState.orderType
            )
        )

        loadInvestmentAds()
    }

    init {
        // The caller's filters are used only when there is at least one. A null criteria or one
        // with no filters falls back to a default criteria.
        val criteria = searchCriteria?.takeIf { criteria ->
            criteria.filters.isNotEmpty()
        }?.let { criteria ->
            InvestmentSearchRequestCriteria(criteria.filters)
        } ?: InvestmentSearchRequestCriteria()

        // A record with contextInfo shows the investment data and hides the data-with-context
        // block; a record without it does the opposite.
        when {
            argsPelnoRio.contextInfo != null -> {
                // The room filter flag changes only when it is asked for; otherwise it keeps its
                // current value, which is 0 at this point.
                roomsState.value = when (shouldShowRoomFilter) {
                    true -> 1
                    false -> roomsState.value
                }
                // The search criteria and the declarative label are set in this branch and in the
                // other one alike, so the later load and the list footer see them either way.
                state.value = state.value.copy(
                    primary = argsPelnoRio.toInvestmentRecord(),
                    investmentSearchNextRequest = state.value.investmentSearchNextRequest.copy(
                        criteria = criteria
                    ),
                    investmentDataVisible = true,
                    declarativeAdsLabel = argsPelnoRio.totalAvailable?.label,
                    investmentDataWithContextVisible = false,
                )

            }
            else -> {
                // Without contextInfo the room filter is always hidden, whatever
                // shouldShowRoomFilter says.
                roomsState.value = 0

                state.value = state.value.copy(
                    primary = argsPelnoRio.toInvestmentRecord(),
                    investmentSearchNextRequest = state.value.investmentSearchNextRequest.copy(
                        criteria = criteria
                    ),
                    investmentDataVisible = false,
                    investmentDataWithContextVisible = true,
                    declarativeAdsLabel = argsPelnoRio.totalAvailable?.label,
                )
            }
        }

        // Appends a rooms filter to the request's criteria, changing the filters list in place. At
        // this point filtersState still holds its initial empty list, so no room is selected yet.
        state.value.investmentSearchNextRequest.criteria.filters.add(buildRoomsFilter())

        // Each passed event becomes a note row tied to this record's id and type. A null array
        // leaves the list null.
        eventsWrapper.eventsList.value =
            argsEvents?.asList()?.map { event ->
                event.toFavouritesEventRecord(
                    argsPelnoRio.id, argsPelnoRio.type
                )
            }

        // Opens the gallery at the requested photo.
        state.value.primary.gallery.select(photoIndex)

        // The details load starts the units list itself once it knows there are units to show.
        viewModelScope.launch {
            GetDetailsCoroutine()
        }
    }

    /**
     * Returns the blue color resource for the id "reserved" and the brown one for any other id,
     * null included.
     */
    override fun findIndexById(id: String?): Int {
        return if (id == "reserved") {
            R.color.blue
        } else {
            R.color.brown
        }
    }

    /**
     * Joins the values of the checked room options with commas. For example, options 1, 2 and 3
     * with only 2 and 3 checked give the filter "rooms" with the value "2,3".
     */
    fun buildRoomsFilter(): SearchCriteria.Filter {
        val filters = filtersState.value.filter {
            it.isChecked
        }.map {
            it.value
        }

        return SearchCriteria.Filter("rooms", filters.joinToString(","))
    }

    /**
     * Handles the result of a favourite request sent elsewhere. It only acts on an acknowledged
     * response.
     */
    fun onFavouriteResponse(response: AcknowledgedResponse) {
        // A null or false acknowledgement changes nothing and logs nothing.
        if (response.affected.acknowledged == true) {
            // Raises the shared favourites counter before the heart is marked here.
            heartRecordUseCase.adjustPrimaryCounter(true)
            val view = state.value
            // heart is a mutable holder inside primary, so setting its value updates the icon
            // without building a new primary.
            view.primary.heart.value = true
            state.value = view

            // Sends the now-set heart flag together with the current notes to the caller.
            sendEventForCallChangeData(state.value.primary.heart.value)

            // Logs a contact event for this record with the screen source it was opened from.
            analyticsHelper.log(
                RecordEvent.ContactRecordEvent(
                    state.value.primary.type.toRecordType(),
                    state.value.primary.analytics,
                    argsSource,
                    4
                )
            )
        }
    }

    /**
     * Loads the next page of units into investmentAds, or the first page when the request's page
     * is 1. Sorting and the retry popup both call it again.
     */
    internal fun loadInvestmentAds() {
        // Any earlier load still running is cancelled, so only the latest request can fill the
        // list.
        val job = eventsJob
        if (job != null && job.isActive) {
            job.cancel()
        }

        // The new job is stored so that the next call can cancel it in turn.
        eventsJob = viewModelScope.launch {
            // A fresh loader item for this load only. It is built enabled, so binding it starts
            // its display.
            val loaderInterface = LoaderItem(true)
            // Read before the list is replaced below. It decides whether the header placeholder is
            // added.
            val noInvestmentAds = state.value.investmentAds.size == 0
            when {
                // A later page keeps the list as it is and shows progress on the "more" button.
                // The first page swaps the list for placeholders and the loader.
                state.value.investmentSearchNextRequest.page != 1 -> {
                    // next page: the "more" button shows the progress
                    val buttonItem = state.value.investmentAds.firstOrNull {
                        it is ButtonItem
                    }
                    // If the list has no "more" button, no progress is shown for a later page.
                    if (buttonItem != null) {
                        (buttonItem as ButtonItem).hideLoader.value = true
                        loaderInterface.showLoaderDelayed()
                    }
                }
                else -> {
                    // first page: keep the headers and show the loader
                    state.value = state.value.copy(
                        investmentAds = state.value.investmentAds.filter { it is AdsHeaderItem } +
                                (if (noInvestmentAds) listOf(NoArgs.INSTANCE) else emptyList()) +
                                listOf(DefaultArgs.INSTANCE, loaderInterface)
                    )
                }
            }

            println("XXX " + state.value.investmentSearchNextRequest)
            // Sends the request as it stands in the state at this moment, including the sort order
            // and the rooms filter.
            investmentRepository.investmentSearch(
                state.value.primary.id,
                state.value.investmentSearchNextRequest
            ).onSuccess { response ->
                loaderInterface.hideLoaderDelayed()

                val view = state.value
                // A first page replaces the whole list with a header and its units. A first page
                // with no records leaves only the footer, if there is one.
                val ads = if (response.result.page == 1) {
                    if (response.records.size > 0) {
                        val headers = response.result.headers
                        listOf(AdsHeaderItem(headers.primary, headers.secondary, true)) +
                                response.records.map { it.toInvestmentAdViewState() }
                    } else {
                        emptyList()
                    }
                } else {
                    // A later page drops the old loader and "more" button and appends the new
                    // units after the units already shown.
                    state.value.investmentAds.filter {
                        !(it is LoaderItem || it is ButtonItem)
                    } + response.records.map { it.toInvestmentAdViewState() }
                }

                // A "more" button is offered only while pages remain and this page brought
                // records. For example, page 2 of 5 with 10 records adds a button; page 5 of 5
                // adds the declarative label instead, if one is set, or nothing if it is null.
                val footer = if (response.result.page < response.result.pages && response.records.size > 0) {
                    listOf(ButtonItem(response.result.label, MutableStateFlow(false)))
                } else if (state.value.declarativeAdsLabel == null) {
                    emptyList()
                } else {
                    listOf(TextItem(state.value.declarativeAdsLabel ?: ""))
                }

                // The next request asks for the page after the one received, so page 2 leads to
                // page 3 on the next call.
                state.value = view.copy(
                    investmentAds = ads + footer,
                    investmentSearchNextRequest = state.value.investmentSearchNextRequest.copy(
                        page = response.result.page + 1
                    )
                )
            }.onFailure { error ->
                // On failure the loader and placeholders are removed and a retry is offered; the
                // page number is not advanced.
                Timber.e(error)
                // Skipped when this coroutine is no longer active, for example after a newer
                // loadInvestmentAds call cancelled it. This way a superseded request neither
                // clears the newer request's items nor shows a popup.
                if (isActive) {
                    loaderInterface.hideLoaderDelayed()
                    // Restores the "more" button so that it can be pressed again.
                    state.value.investmentAds.filterIsInstance<ButtonItem>().forEach { item ->
                        item.hideLoader.value = false
                    }
                    // The units already loaded and the header stay; only the loader and both
                    // placeholders are removed.
                    state.value = state.value.copy(
                        investmentAds = state.value.investmentAds.filter {
                            !(it is LoaderItem || it is DefaultArgs || it is NoArgs)
                        }
                    )
                    // The retry calls loadInvestmentAds again with the same page, because the page
                    // number was not advanced.
                    errorHandler.onErrorPopup(error) { loadInvestmentAds() }
                }
            }
        }
    }

    /**
     * Logs a page view and a contact event for this record, both with the screen source it was
     * opened from.
     */
    fun trackInvestmentView() {
        analyticsHelper.log(
            RecordEvent.PageViewRecordEvent(
                state.value.primary.type.toRecordType(),
                state.value.primary.analytics,
                argsSource
            )
        )
        analyticsHelper.log(
            RecordEvent.ContactRecordEvent(
                state.value.primary.type.toRecordType(),
                state.value.primary.analytics,
                argsSource,
                2
            )
        )
    }

    /**
     * When the more button is visible, it is hidden and both data blocks are shown. Otherwise the
     * plain data is hidden and only the data-with-context block stays visible.
     */
    fun updateDataVisibility() {
        when {
            state.value.investmentMoreButtonVisible -> {
                state.value = state.value.copy(
                    investmentMoreButtonVisible = false,
                    investmentDataVisible = true,
                    investmentDataWithContextVisible = true
                )
            }
            else -> {
                state.value = state.value.copy(
                    investmentDataVisible = false,
                    investmentDataWithContextVisible = true
                )
            }
        }
    }

    /**
     * Nothing happens when the event has no delete action. The note is deleted by the delete id.
     * On success the event is removed from the list and the change is sent to the caller. On
     * failure a popup offers a retry.
     */
    override fun onEventDeleted(favouritesEvent: FavouritesEventViewState, eventsWrapper: EventsState) {
        // The delete action's id is what identifies the note on the server side.
        favouritesEvent.delete?.let { delete ->
            viewModelScope.launch {
                // Deletes by the record id and type carried in the event row, not by this screen's
                // record.
                noteUseCase.deleteNote(favouritesEvent.recordId, delete.id, favouritesEvent.recordType)
                    .onSuccess {
                        errorHandler.hideError()
                        /**
                         * Z [eventsWrapper] usuwamy z listy omawiane zdarzenie jeśli zostało poprawnie podpięte pod rekord
                         */
                        eventsWrapper.eventsList.value = eventsWrapper.eventsList.value?.minus(favouritesEvent)

                        // Sends the unchanged heart flag with the shortened notes list, so the
                        // caller sees that the note was removed.
                        sendEventForCallChangeData(stateRef.value.primary.heart.value)
                    }
                    .onFailure { error ->
                        Timber.e("NOTE DELETE FAILURE FOR RECORD ID:" + favouritesEvent.recordId + ", TYPE: " + favouritesEvent.recordType)
                        // The retry is a separate callback object holding this ViewModel, the
                        // event and the list it should be removed from.
                        errorHandler.onErrorPopup(
                            error,
                            OnDeleteFailureCallback(
                                this@PelnoRioViewModel,
                                favouritesEvent,
                                eventsWrapper
                            )
                        )
                    }
            }
        }
    }


    /**
     * Retries a failed note deletion by calling onEventDeleted again with the same event and list.
     */
    class OnDeleteFailureCallback(
        private val ref: PelnoRioViewModel,
        private val eventViewState: FavouritesEventViewState,
        private val eventsWrapper: EventsState
    ) : () -> Unit {
        override fun invoke() {
            // onEventDeleted only launches a coroutine, so this block returns as soon as that
            // coroutine is started, without waiting for the deletion to finish.
            runBlocking {
                ref.onEventDeleted(eventViewState, eventsWrapper)
            }
        }
    }

    /**
     * The icon is flipped before the request, and the request sends that new value. On failure it
     * is flipped back. The contact event is logged only when the request succeeded and the heart
     * ends up set.
     */
    fun onHeartToggled() {
        viewModelScope.launch {
            // Flipped before the request, so the icon changes at once and the request carries the
            // new value.
            state.value.primary.heart.value = !state.value.primary.heart.value
            val result = heartRecordUseCase.execute(
                state.value.primary.id,
                state.value.primary.type,
                state.value.primary.heart.value
            ).onSuccess {
                sendEventForCallChangeData(state.value.primary.heart.value)
            }.onFailure { error ->
                //toggle the icon back
                state.value.primary.heart.value = !state.value.primary.heart.value
                Timber.e(error)
            }

            // Read after a possible flip-back, so a failed request or an unset heart logs nothing.
            if (result.isSuccess && state.value.primary.heart.value) {
                analyticsHelper.log(
                    RecordEvent.ContactRecordEvent(
                        state.value.primary.type.toRecordType(),
                        state.value.primary.analytics,
                        argsSource,
                        2
                    )
                )
            }
        }
    }

    /**
     * The parameter shadows the state flow, so the record fields are read through stateRef. When
     * there is no events list, null is passed on.
     */
    // The note coroutine's names for the note use case and for sending the change.
    internal val favouritesRepository get() = noteUseCase

    /**
     * Another name for sending the change; it sends the same data.
     */
    internal fun sendCallChangeEvent(state: Boolean) = sendEventForCallChangeData(state)

    /**
     * Launched on viewModelScope, so the emit can wait for collectors without blocking the caller.
     */
    internal fun sendEventForCallChangeData(state: Boolean) {
        viewModelScope.launch {
            // The notes are converted back to FavouritesEvent and wrapped in an ArrayList. If the
            // notes list is null, null is passed on.
            eventsChannel.emit(
                Action.CallChangeData(
                    RecordPrimaryBaseData(
                        stateRef.value.primary.type, stateRef.value.primary.id
                    ),
                    state,
                    FavouriteEventsArgs(eventsWrapper.eventsList.value?.map { it.toFavouritesEvent() }?.let { ArrayList(it) })
                )
            )
        }
    }


    /**
     * Asks the screen to open the given url in a web view.
     */
    override fun showMessage(url: String) {
        viewModelScope.launch {
            eventsChannel.emit(Action.OpenWebView(url))
        }
    }

    /**
     * A disabled gallery opens nothing; otherwise the half-step gallery opens this record at the
     * tapped item.
     */
    override fun showRecord(recordPrimaryBaseData: RecordPrimaryBaseData, galleryItemId: String) {
        viewModelScope.launch {
            when {
                !state.value.primary.gallery.disabled -> {
                    eventsChannel.emit(
                        Action.ShowGalleryHalfStep(
                            state.value.primary.toInvestmentRecordPrimary(),
                            galleryItemId
                        )
                    )
                }
            }
        }
    }


    /**
     * Logs a record view and a page view for the tapped unit, with the source set to Record,
     * before the screen opens it.
     */
    override fun goToInvestmentAd(welreVexPrimaryViewState: WelreVexPrimaryViewState) {
        viewModelScope.launch {

            analyticsHelper.log(
                RecordEvent.RecordViewEvent(
                    welreVexPrimaryViewState.type.toRecordType(),
                    welreVexPrimaryViewState.analytics,
                    ScreenSource.Record
                )
            )
            analyticsHelper.log(
                RecordEvent.PageViewRecordEvent(
                    welreVexPrimaryViewState.type.toRecordType(),
                    welreVexPrimaryViewState.analytics,
                    ScreenSource.Record
                )
            )
            // Sends the unit as an ad record with the criteria this screen received, so the next
            // screen searches with the same filters.
            eventsChannel.emit(
                Action.ShowInvestmentAd(
                    welreVexPrimaryViewState.toInvestmentAdRecord(),
                    searchCriteria
                )
            )
        }
    }
}
