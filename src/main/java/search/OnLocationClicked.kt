/*
 * Asks for the location screen, passing the current location input, or an empty input when no
 * location is set.
 */
package search

import app.location.ValueHolder
import pl.zalvelor.model.SearchCriteria

internal suspend fun SearchViewModel.onLocationClicked() {
    val requestInput = criteriaHolder.value.location?.input ?: SearchCriteria.Location.Input("")
    searchEvents.send(ValueHolder(SearchViewModel.SearchRequest2.LocationRequest(requestInput)))
}
