/*
 * Request body holding the criteria, page number and sort fields, with defaults.
 */
package pl.zalvelor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchRequest(
        val criteria: SearchCriteria,
        val page: Int = 1,
        val ordertype: String = "moddate",
        val ordermethod: String = "desc"
)
