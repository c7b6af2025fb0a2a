/*
 * Handles a GPS fix by looking up locations near its coordinates, hiding the fetching loader, and
 * offering the matches as suggestions. It then hides the GPS option, shows distance only when the
 * response supports it in full-address mode, and clears the typed location text.
 */
package search

import android.location.Location
import timber.log.Timber
import app.suggest.LocationSuggestion
import kotlinx.coroutines.CoroutineScope

internal suspend fun SearchLocationViewModel.gpsSuccessCoroutine(location: Location) {
    // The loader is hidden only after this lookup returns, so it stays visible for the whole
    // query.
    val gpsResponse = locationsRepository.findLocations(location.latitude, location.longitude)
    val loaderControl = viewState.value.gpsFetchingLoaderControl
    loaderControl.hideLoader()
    Timber.d("Location, gps:(${gpsResponse.matches.size}:${gpsResponse.matches}")
    tipItems.value = gpsResponse.matches.map {
        LocationSuggestion(1, it, "")
    }
    viewState.value = viewState.value.copy(distanceVisibility = gpsResponse.distanceAvailable && fullAddressMode, gpsVisibility = false)
    if (!gpsResponse.distanceAvailable) {
        clearSelectedIndex()
    }
    lastLocationText.value = ""
    viewState.value = viewState.value.copy(location = "")
}

/** The fix handler as the block the location screen hands to viewModelScope.launch. */
fun GpsSuccessCoroutine(viewModel: SearchLocationViewModel, location: Location): suspend CoroutineScope.() -> Unit =
    { viewModel.gpsSuccessCoroutine(location) }
