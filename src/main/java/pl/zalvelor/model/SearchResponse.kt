/*
 * Response body holding the echoed criteria, paging result and records list.
 */
package pl.zalvelor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
    val criteria: SearchCriteria,
    val result: ResultPaging,
    val records: List<ListRecord> = emptyList()
)
