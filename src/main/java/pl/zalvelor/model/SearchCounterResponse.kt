/*
 * Models a count reply as a nested result holding a total and a label that defaults to empty when
 * absent.
 */
package pl.zalvelor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchCounterResponse(
    val result: Result,
) {
    @JsonClass(generateAdapter = true)
    data class Result(
        val total: Int, val label: String = ""
    )
}
