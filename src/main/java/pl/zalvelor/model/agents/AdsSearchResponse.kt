/*
 * Pairs a ResultPaging with a list of ListRecord entries, the list empty when absent.
 */
package pl.zalvelor.model.agents

import com.squareup.moshi.JsonClass
import pl.zalvelor.model.ListRecord
import pl.zalvelor.model.ResultPaging

@JsonClass(generateAdapter = true)
data class AdsSearchResponse(
    val result: ResultPaging,
    val records: List<ListRecord> = emptyList(),
)
