/*
 * Wraps search criteria with an investments flag that defaults to false, as a Parcelable,
 * Moshi-serialisable request.
 */
package pl.zalvelor.model.searchMap

import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import pl.zalvelor.model.SearchCriteria

@JsonClass(generateAdapter = true)
@Parcelize
data class SearchMapRequest(
    val criteria: SearchCriteria,
    val requestInvestments: Boolean = false
) : Parcelable
