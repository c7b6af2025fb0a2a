/*
 * Holds search criteria, a Result whose total, pages and page counts default to 0, and the agent
 * records, all mapped from JSON by Moshi.
 */
package pl.zalvelor.model.agents

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SearchResponse(
  val criteria: SearchRequest.Criteria,
  val result: Result,
  val records: List<AgentRecordPrimary>
) {
  @JsonClass(generateAdapter = true)
  data class Result(
    val total: Int = 0,
    val pages: Int = 0,
    val page: Int = 0
  )
}
