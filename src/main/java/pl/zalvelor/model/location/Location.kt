/*
 * Holds one location match: display text, optional city, quarter and street ids and names,
 * distance and coordinates, with a Moshi-generated JSON adapter. Equality and hashing look only at
 * the three ids, so text and coordinates never make two locations differ.
 */
package pl.zalvelor.model.location

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Location(
    val display: String,
    val query: String,
    val displayMore: String,
    val idCity: Int?,
    val cityName: String?,
    val idQuarter: Int?,
    val quarterName: String?,
    val idStreet: Int?,
    val streetName: String?,
    val distance: Double = 0.0,
    val latitude: Double,
    val longitude: Double
) {

    // Two locations are the same place when their city, quarter and street ids match
    override fun equals(other: Any?): Boolean {
        if (other is Location) {
            if (other.idCity == idCity
                && other.idQuarter == idQuarter
                && other.idStreet == idStreet
            ) {
                return true
            }
        }
        return false
    }

    override fun hashCode(): Int {
        // A null id counts as 0, so equal ids always give equal hashes; for ids 1, 2, 3 the result
        // is ((1*31)+2)*31+3 = 1026.
        var result = (idCity ?: 0) * 31
        result = (result + (idQuarter ?: 0)) * 31
        return result + (idStreet ?: 0)
    }
}
