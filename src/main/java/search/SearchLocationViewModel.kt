/*
 * Runs a location search screen in which each change to the query text cancels the running tip
 * search and starts a new one. An empty query lists the recent locations. Otherwise the
 * repository's matches are listed, followed by the recents whose words match the query. The view
 * state flow holds what the screen shows, and selectedIndex holds the chosen radius that the back
 * and done clicks put into the emitted Done event. In full address mode the recents are loaded
 * once at start, and the current query is re-run when they arrive.
 */
package search

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.location.LoaderControl
import logging.ErrorLogger
import app.bottombar.state.MenuItem2
import pl.zalvelor.R
import pl.zalvelor.model.LocationInputWrapper
import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.model.location.Location
import app.repository.LocationsRepository
import app.repository.RecentsRepository
import app.suggest.LocationSuggestion
import app.suggest.NoSuggestion
import app.suggest.SuggestionItem
import me.tatarka.bindingcollectionadapter2.ItemBinding
import me.tatarka.bindingcollectionadapter2.OnItemBind

/**
 * The first three parameters come from the assisted factory for each screen; the two repositories
 * are injected.
 */
class SearchLocationViewModel @AssistedInject constructor(
    @Assisted private val initialInput: SearchCriteria.Location.Input,
    @Assisted val fullAddressMode: Boolean,
    @Assisted inModal: Boolean,
    val locationsRepository: LocationsRepository,
    private val recentsRepository: RecentsRepository
) : ViewModel() {

    @AssistedFactory
    fun interface ViewModelFactory {
        fun create(
            initialInput: SearchCriteria.Location.Input,
            fullAddressMode: Boolean,
            inModal: Boolean
        ): SearchLocationViewModel
    }

    // The factory under the name the generated component and the screen use.
    fun interface Factory : ViewModelFactory

    /**
     * The running tip search. updateQuery checks that this is initialized before cancelling it,
     * because its first call comes from init, before any job exists.
     */
    lateinit var tipJob: Job

    /**
     * The last text given to updateQuery, in its original case; initRecents re-runs the search
     * with it.
     */
    var query = ""

    /**
     * With no replay, an event emitted while nothing collects is dropped, and emit suspends until
     * active collectors take it.
     */
    val eventChannel = MutableSharedFlow<ViewEvent>()

    val events: SharedFlow<ViewEvent> = eventChannel

    val tipItems = MutableStateFlow<List<SuggestionItem>>(emptyList())
    val tipItemsFlow: StateFlow<List<SuggestionItem>> = tipItems

    // The tip list's rows as the screen's binding reads them: a location tip bound with this view
    // model, or the separator before the recent locations.
    @JvmField val adapter = OnItemBind<SuggestionItem> { itemBinding, _, item ->
        when (item) {
            is LocationSuggestion -> itemBinding.set(24, R.layout.view_location_tip_item).bindExtra(46, this)
            is NoSuggestion -> itemBinding.set(ItemBinding.VAR_NONE, R.layout.view_location_tip_separator)
        }
    }

    var lastLocationText = MutableStateFlow("")

    val onQueryChanged: (String) -> Unit = { updateQuery(it) }

    val menuItems = locationsRepository.distanceOptions()

    /**
     * Stays empty until initRecents succeeds, and is never loaded outside full address mode, so an
     * empty query then shows no tips.
     */
    private var recentLocations: List<Location> = emptyList()

    val viewState = MutableStateFlow(
        ViewState(
            location = "",
            distanceVisibility = false,
            gpsVisibility = true,
            gpsFetchingLoaderControl = LoaderControl(false),
            distanceItem = null,
            locationInputHint = if (fullAddressMode) R.string.location_tip_input_hint_full else R.string.location_tip_input_hint_city,
            positionOnMap = null,
            inModal = inModal,
        )
    )

    val viewStateFlow: StateFlow<ViewState> = viewState

    /**
     * 0 means no radius chosen: clearSelectedIndex resets to 0, and the back click only acts on
     * values above 0.
     */
    var selectedIndex: Int

    // The chosen radius under the name a tip's click reads it by.
    val radiusSelectedValue get() = selectedIndex

    init {
        // Set before the first updateQuery, so every search this instance makes uses it.
        locationsRepository.language = if (fullAddressMode) 1 else 2

        selectedIndex = initialInput.radius ?: 0

        viewState.value = viewState.value.copy(
            distanceItem = locationsRepository.findDistanceOption(selectedIndex)
        )

        if (fullAddressMode) initRecents()

        // A null query also passes this check, so GPS is hidden and the text is set to empty.
        if (initialInput.query != "") {
            lastLocationText.value = initialInput.query ?: ""
            viewState.value = viewState.value.copy(
                location = initialInput.query ?: "",
                gpsVisibility = false
            )
        }

        // With an empty initial query this clears the radius: for example, radius 3 in, and the
        // empty-query branch resets selectedIndex to 0.
        updateQuery(initialInput.query ?: "")
    }

    /**
     * A menu value that isn't an integer selects 0.
     */
    val menuItemClickHandler: (MenuItem2) -> Unit = { menuItem ->
        selectedIndex = menuItem.value.toIntOrNull() ?: 0
        viewState.value = viewState.value.copy(distanceItem = menuItem)
    }

    private fun initRecents() {
        viewModelScope.launch {
            // Recents with an empty display name are dropped before the current query is re-run,
            // so the tip list picks them up.
            recentsRepository.recentsLocations().onSuccess { payload ->
                recentLocations = payload.matches.filter { it.display != "" }
                updateQuery(query)
            }.onFailure {
                ErrorLogger.error("location recents", it)
            }
        }
    }

    fun updateQuery(query: String) {
        this.query = query
        val query2 = query.lowercase()
        // The text updates at once; only the tip list waits for the search.
        viewState.value = viewState.value.copy(location = query)

        // Cancelling stops a slower earlier search from overwriting the list of a newer query.
        if (::tipJob.isInitialized && tipJob.isActive) tipJob.cancel(null)
        tipJob = viewModelScope.launch {
            if (query == "") {
                viewState.value = viewState.value.copy(
                    distanceVisibility = false,
                    gpsVisibility = true
                )
                // distanceVisibility was just set to false, so the radius is always cleared here.
                if (!viewState.value.distanceVisibility) clearSelectedIndex()
                tipItems.value = recentLocations.map { LocationSuggestion(2, it, "") }
                return@launch
            }
            // A null response leaves the previous state and tips in place.
            locationsRepository.searchLocations(query2)?.let { response ->
                viewState.value = viewState.value.copy(
                    distanceVisibility = response.distanceAvailable && query != "" && fullAddressMode,
                    gpsVisibility = query == ""
                )
                if (!viewState.value.distanceVisibility) clearSelectedIndex()

                // Recent locations whose name contains every word of the query at a word start
                val queryPatterns = Regex("""[^a-z]+""")
                    .split(query.lowercase().removePolishDiacritics())
                    .map { Regex(" $it") }
                val nonLetters = Regex("""[^a-z]+""")
                // Names are padded and their non-letters turned into spaces, so every word follows
                // a space. For example, "New-York City" becomes " new york city ".
                val matchingRecents = recentLocations.filter { location ->
                    val name = " " + location.display.lowercase().removePolishDiacritics()
                        .replace(nonLetters, " ") + " "
                    queryPatterns.all { it.containsMatchIn(name) }
                }

                // The separator row appears only when at least one recent location matches.
                val recentSection: List<SuggestionItem> =
                    (if (matchingRecents.size > 0) listOf<SuggestionItem>(NoSuggestion.instance) else emptyList()) +
                        matchingRecents.map { LocationSuggestion(2, it, query2) }

                // Repository matches that are also matching recents are left out here, so each
                // location shows once, in the recent section.
                tipItems.value = response.matches
                    .filter { it !in matchingRecents }
                    .map { LocationSuggestion(1, it, query2) } + recentSection
            }
        }
    }

    /**
     * Emits Done with the initial input at the new radius only when a positive radius differs from
     * the initial one. For example, initial null and selected 2 emits Done, while initial 2 and
     * selected 2, or selected 0, emits BackClicked. Done carries the initial query, not the typed
     * text.
     */
    fun onBackButtonClick() {
        if (selectedIndex > 0
            && (initialInput.radius == null || selectedIndex != initialInput.radius)
        ) {
            viewModelScope.launch {
                eventChannel.emit(
                    ViewEvent.Done(
                        LocationInputWrapper(initialInput.withRadius(selectedIndex), initialInput.query ?: "", viewState.value.positionOnMap)
                    )
                )
            }
            return
        }
        viewModelScope.launch { eventChannel.emit(ViewEvent.BackClicked) }
    }

    fun onDoneButtonClick() {
        viewModelScope.launch {
            // The typed text becomes the query and the current radius is sent with it, even when
            // that radius is 0.
            val input = SearchCriteria.Location.Input(viewState.value.location, radius = selectedIndex)

            eventChannel.emit(
                ViewEvent.Done(
                    LocationInputWrapper(input, viewState.value.location, viewState.value.positionOnMap)
                )
            )
        }
    }

    fun clearSelectedIndex() {
        // The state is only rewritten when a radius was set.
        if (selectedIndex > 0) {
            selectedIndex = 0
            viewState.value = viewState.value.copy(
                distanceItem = locationsRepository.findDistanceOption(selectedIndex)
            )
        }
    }

    /**
     * Immutable; every change goes through copy on viewState.value.
     */
    data class ViewState(
        val location: String,
        val distanceVisibility: Boolean,
        val gpsVisibility: Boolean,
        val gpsFetchingLoaderControl: LoaderControl,
        val distanceItem: MenuItem2?,
        @StringRes val locationInputHint: Int,
        val positionOnMap: LatLng?,
        val inModal: Boolean,
    )

    sealed class ViewEvent {
        data class Done(val locationInputWrapper: LocationInputWrapper) : ViewEvent()
        object Dismiss : ViewEvent()
        object BackClicked : ViewEvent()
    }
}
