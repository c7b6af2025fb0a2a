package pl.zalvelor.ui.dashboard

import analytics.CompositeAnalyticsProvider
import androidx.annotation.StringRes
import androidx.fragment.app.a0_2
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.location.ErrorViewModel
import app.location.LoaderControl
import dashboard.DashboardCallback
import dashboard.coroutines.FavouritesLoader
import dashboard.coroutines.FeaturedLoader
import dashboard.coroutines.RecentRecordsLoader
import dashboard.coroutines.RecentSearchesLoader
import handlers.ItemHandler
import app.navigation.DefaultArgs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.ErrorLogger
import pl.zalvelor.model.FavouritesEvent
import pl.zalvelor.model.SearchCriteria
import app.bottombar.state.Listing
import app.repository.UserPreferences
import app.repository.FavouritesRepository
import app.repository.FeaturedRepository
import app.repository.RecentsRepository
import app.repository.UserRepository
import app.zalberio.HeartRecordUseCase

/**
 * View model of the dashboard screen.
 *
 * @property userRepository for fetching user object.
 */
class DashboardViewModel(
    val appDataRepository: UserPreferences,
    val recentsRepository: RecentsRepository,
    val userRepository: UserRepository,
    val favouritesRepository: FavouritesRepository,
    val featuredRepository: FeaturedRepository,
    val analyticsHelper: CompositeAnalyticsProvider,
    val navigator: HeartRecordUseCase?,
    val errorHandler: ErrorViewModel
) : ViewModel() {

    // Lists shown on the dashboard; the first two start with three placeholder items
    val mutableRecentRecords = MutableStateFlow<List<Any>>(listOf(DefaultArgs.INSTANCE, DefaultArgs.INSTANCE, DefaultArgs.INSTANCE))
    /**
     * Each public flow is a read-only view of the mutable flow above it.
     */
    val recentRecords: StateFlow<List<Any>> = mutableRecentRecords
    val mutableFavourites = MutableStateFlow<List<Any>>(listOf(DefaultArgs.INSTANCE, DefaultArgs.INSTANCE, DefaultArgs.INSTANCE))
    val favourites: StateFlow<List<Any>> = mutableFavourites
    /**
     * Featured starts empty, so viewState.searchUsed stays false until this list has items.
     */
    val mutableFeatured = MutableStateFlow<List<Any>>(emptyList())
    val featured: StateFlow<List<Any>> = mutableFeatured
    val mutableRecentSearches = MutableStateFlow<List<Any>>(emptyList())
    val recentSearches: StateFlow<List<Any>> = mutableRecentSearches
    val mutableSavedSearches = MutableStateFlow<List<Any>>(emptyList())
    val savedSearches: StateFlow<List<Any>> = mutableSavedSearches

    // The featured loader's two lists and the recent searches under the names the loaders use
    val searchUsedFlow get() = mutableFeatured
    val featuredListFlow get() = mutableSavedSearches
    val recentsFlow get() = mutableRecentSearches

    // Listeners handed to the dashboard lists
    val recentRecordsListener = DashboardCallback(this, 0)
    val favouritesListener = a0_2(5, this)
    val featuredListener = v3.b_2(7, this)
    val recentSearchesListener = ItemHandler(8, this)
    val savedSearchesListener = DashboardCallback(this, 1)

    // The lists and their binders under the names the dashboard binding reads them by (fields)
    @JvmField val gridItems = mutableRecentRecords
    @JvmField val gridBinder = recentRecordsListener
    @JvmField val secondGridItems = mutableFavourites
    @JvmField val secondGridBinder = favouritesListener
    @JvmField val horizontalItems = mutableFeatured
    @JvmField val horizontalBinder = featuredListener
    @JvmField val sliderItems = mutableRecentSearches
    @JvmField val sliderBinder = recentSearchesListener
    @JvmField val secondSliderItems = mutableSavedSearches
    @JvmField val secondSliderBinder = savedSearchesListener

    val appState = appDataRepository.appState

    // Navigation events for the view
    val mutableEvents = MutableSharedFlow<ViewEvent>()
    /**
     * With no replay or buffer, an event emitted while no collector is subscribed is dropped, and
     * emit suspends until every current collector has taken it.
     */
    val events: MutableSharedFlow<ViewEvent> = mutableEvents
    // The events under the name the screen collects them by
    val eventsAlias get() = events

    /** Handles all view actions. */
    sealed class ViewEvent {

        /** Used for handling back actions. */
        object BackRequest : ViewEvent()

        /** Used for handing clicking search button. */
        object SearchRequest : ViewEvent()

        /** Opens a web page given by a string resource. */
        data class GoToWebBrowser(@StringRes val stringResId: Int) : ViewEvent()

        /** Used for handing clicking on the record. */
        data class GoToRecord(val record: Listing, val events: Array<FavouritesEvent>?) : ViewEvent()

        /** Used for handling clicking one of searches from recents list. */
        data class GoToListByRecents(val searchCriteria: SearchCriteria) : ViewEvent()

        /** Used for handling pull-to-refresh actions. */
        object RefreshRequest : ViewEvent()

        /** Called for signing an unknown user. */
        object SignInRequest : ViewEvent()

        /** Called for logging out a known user. */
        object SignOutRequest : ViewEvent()

    }

    /**
     * Current view state of the dashboard.
     *
     * @property logoutLoaderControl control for sign out loader.
     */
    data class ViewState(
        val searchUsed: StateFlow<Boolean>,
        val logoutLoaderControl: LoaderControl = LoaderControl(false),
        val portalAdsCounter: MutableStateFlow<String>
    ) {
        // The counter under the name the dashboard binding reads it by (a field)
        @JvmField val searchName = portalAdsCounter
    }

    // Display data for the dashboard.
    val viewState = ViewState(
        // true only when search was used and the featured list is not empty
        searchUsed = appDataRepository.searchUsedFlow
            .combine(featured) { searchUsed, list -> searchUsed && list.isNotEmpty() }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false),
        portalAdsCounter = MutableStateFlow(appDataRepository.prefs.getString(appDataRepository.PREF_PORTAL_ADS_COUNTER, "") ?: "")
    )

    /**
     * Request for refresh.
     * Also refreshes data on [viewState].
     */
    fun refresh() {
        // The counter is read again from preferences on every refresh; a missing or null value
        // becomes an empty string.
        viewState.portalAdsCounter.value = appDataRepository.prefs.getString(appDataRepository.PREF_PORTAL_ADS_COUNTER, "") ?: ""
        // The three loaders start as separate coroutines and finish in any order. Featured items
        // and saved searches are not reloaded here.
        viewModelScope.launch { RecentRecordsLoader(this@DashboardViewModel)() }
        viewModelScope.launch { FavouritesLoader(this@DashboardViewModel)() }
        viewModelScope.launch { RecentSearchesLoader(this@DashboardViewModel)() }
    }

    /** Loads the featured records (the search-used and featured lists). */
    suspend fun loadFeatured() = FeaturedLoader(this)()

    /** Logs out and then refreshes. */
    fun logout() {
        // The loader is shown from its own coroutine, separate from the user request below.
        viewModelScope.launch {
            viewState.logoutLoaderControl.showLoader()
        }
        viewModelScope.launch {
            val result = userRepository.userLogout()
            if (result.isSuccess) {
                // On success the loader is hidden before the user is saved and the lists are
                // refreshed.
                viewState.logoutLoaderControl.hideLoader()
                appDataRepository.saveUser(result.getOrThrow(), true)
                refresh()
            } else {
                viewState.logoutLoaderControl.hideLoader()
                // On failure, a retry callback is registered that launches LogoutRetry in this
                // view model's scope.
                errorHandler.setRetryCallback {
                    viewModelScope.launch(block = LogoutCoroutine(this@DashboardViewModel, null) as suspend CoroutineScope.() -> Unit)
                }
                // The failure is logged only when the result carries an exception.
                result.exceptionOrNull()?.let { ErrorLogger.log(it) }
            }
        }
    }

    /** Called from search button. */
    fun onSearchButtonClicked() {
        // Saved criteria are cleared before the event is emitted, so when the view handles
        // SearchRequest there are none left.
        appDataRepository.saveCriteria(null)
        // Emit is a suspending call, so it runs in its own coroutine instead of blocking the click
        // handler.
        viewModelScope.launch { mutableEvents.emit(ViewEvent.SearchRequest) }
    }

}
