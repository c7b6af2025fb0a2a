/*
 * Pairs a count with an optional id list that defaults to empty; it is Parcelable and
 * Moshi-serialisable.
 */
package pl.zalvelor.model.searchMap

import com.squareup.moshi.JsonClass

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@JsonClass(generateAdapter = true)
@Parcelize
data class NoLocationNoQuarter(
    val num: Int,
    val ids: List<Int>? = emptyList()
) : Parcelable
