/*
 * Carries location matches, a distance-available flag and a version, all with defaults.
 */
package pl.zalvelor.model.location

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocationsResponse(
    val matches: List<Location> = emptyList(),
    val distanceAvailable: Boolean = true,
    val version: Int? = 0
)
