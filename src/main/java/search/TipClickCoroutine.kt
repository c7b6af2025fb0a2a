/*
 * Applies a picked location suggestion by showing its display text and map position, building
 * search criteria from its ids with the selected radius, and emitting them wrapped as Done.
 */
package search

import com.google.android.gms.maps.model.LatLng
import pl.zalvelor.model.LocationInputWrapper
import pl.zalvelor.model.SearchCriteria
import search.SearchLocationViewModel.ViewEvent
import app.suggest.LocationSuggestion

internal suspend fun SearchLocationViewModel.tipClickCoroutine(tip: LocationSuggestion) {
    val location = tip.location
    // Latitude at or below zero counts as no position, so latitude 0.0 gives null in both the view
    // state and the emitted wrapper.
    val positionOnMap =
        if (location.latitude > 0) LatLng(location.latitude, location.longitude) else null
    viewState.value = viewState.value.copy(location = location.display, positionOnMap = positionOnMap)
    val locationInput = SearchCriteria.Location.Input(
        query = location.display,
        idCity = location.idCity?.let { listOf(it) },
        idQuarter = location.idQuarter?.let { listOf(it) },
        idStreet = location.idStreet?.let { listOf(it) },
    ).withRadius(radiusSelectedValue)
    val locationInputWrapper = LocationInputWrapper(
        locationInput = locationInput,
        rawDisplay = location.display,
        positionOnMap = positionOnMap
    )
    eventChannel.emit(ViewEvent.Done(locationInputWrapper))
}
