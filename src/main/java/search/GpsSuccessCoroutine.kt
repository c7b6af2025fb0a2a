package search

import android.location.Location
import timber.log.Timber
import app.suggest.LocationSuggestion

internal suspend fun SearchLocationViewModel.gpsSuccessCoroutine(location: Location) {
    val gpsResponse = locationsRepository.findLocations(location.latitude, location.longitude)
    val loaderControl = viewState.value.gpsFetchingLoaderControl
    // The loader is hidden only after the lookup returns.
    loaderControl.hideLoader()
    Timber.d("Location, gps:(${gpsResponse.locations.size}:${gpsResponse.locations}")
    // GPS results replace the current tips.
    tipItems.value = gpsResponse.locations.map {
        LocationSuggestion(1, it, "")
    }
    // Distance shows only when the response allows it and full-address mode is on.
    viewState.value = viewState.value.copy(distanceVisible = gpsResponse.distanceAvailable && fullAddressMode, gpsVisible = false)
    // Without distance, any selected index is cleared.
    if (!gpsResponse.distanceAvailable) {
        clearSelectedIndex()
    }
    lastLocationText.value = ""
    viewState.value = viewState.value.copy(location = "")
}
