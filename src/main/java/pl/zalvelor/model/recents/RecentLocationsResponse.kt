/*
 * Carries a list of recent location matches, empty when absent.
 */
package pl.zalvelor.model.recents

import com.squareup.moshi.JsonClass

import pl.zalvelor.model.location.Location

@JsonClass(generateAdapter = true)
data class RecentLocationsResponse(val matches: List<Location> = emptyList())
