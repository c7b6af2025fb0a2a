/*
 * Looks up locations by coordinates or by typed text through two API services, and supplies the
 * fixed choices for a search radius. The language field, 1 unless changed, is turned into a
 * language code on every request, so it must be set before calling. The coordinate lookup turns
 * failure into an empty response, while the tip lookup turns any exception into null.
 */
package app.repository

import app.api.ApiComponents
import app.bottombar.state.MenuItem2
import logging.ErrorLogger
import app.util.languageCode
import app.util.unwrapResult
import pl.zalvelor.model.location.LocationsResponse

class LocationsRepository(
    private val appDataRepository: UserPreferences,
    private val api: ApiComponents,
) {
    companion object {
        fun findDistanceOption(searchDistance: Int): MenuItem2 {
            val items = distanceOptions()
            // Matches on the option's string value, so 15 finds "+15 km", while 7 or any other
            // unlisted number falls back to the first entry, "+0 km".
            return items.firstOrNull { p -> p.value == searchDistance.toString() } ?: items[0]
        }

        fun distanceOptions(): Array<MenuItem2> {
            return arrayOf(
                MenuItem2("+0 km", "0"),
                MenuItem2("+5 km", "5"),
                MenuItem2("+10 km", "10"),
                MenuItem2("+15 km", "15"),
                MenuItem2("+20 km", "20"),
                MenuItem2("+25 km", "25"),
                MenuItem2("+50 km", "50"),
            )
        }
    }

    var language: Int = 1

    // The distance options and the two location lookups under the names the search view models
    // call them by.
    fun distanceOptions() = Companion.distanceOptions()

    fun findDistanceOption(searchDistance: Int) = Companion.findDistanceOption(searchDistance)

    suspend fun findLocations(lat: Double, lng: Double) = getLocationOnCoordinates(lat, lng)

    suspend fun searchLocations(query: String) = getLocationTip(query)

    suspend fun getLocationOnCoordinates(lat: Double, lng: Double): LocationsResponse {
        val result =
            api.service.getLocationsByCoordinates(languageCode(this.language), lat, lng).unwrapResult()
        result.onFailure {
            ErrorLogger.error("getLocationOnCoordinates", it)
            // The failure is logged and replaced by an empty response, so getOrThrow below is
            // reached only on success.
            return LocationsResponse()
        }
        return result.getOrThrow()
    }

    // Returns null when the request fails.
    suspend fun getLocationTip(query: String): LocationsResponse? {
        try {
            // The stored locations version, 0 if never saved, goes with every tip query.
            val distance = appDataRepository.preferences.getInt(appDataRepository.apiLbqvKey, 0)
            val res = api.miscService.queryLocations(
                languageCode(this.language),
                query.lowercase(),
                distance,
            )
            // A null body yields an empty response, so a null result means only that an exception
            // was thrown.
            return res.body() ?: LocationsResponse()
        } catch (e: Exception) {
            return null
        }
    }
}
