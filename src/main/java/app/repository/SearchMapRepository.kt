/*
 * Forwards search-map queries to the API service, unwraps each response into a Result and returns
 * it unchanged. fetch and fetchRecords are aliases that forward to search and records.
 */
package app.repository

import app.api.ApiComponents
import app.util.unwrapResult
import pl.zalvelor.model.RecordsResponse
import pl.zalvelor.model.searchMap.SearchMapRequest
import pl.zalvelor.model.searchMap.SearchMapResponse

class SearchMapRepository(
        private val api: ApiComponents
) {
    suspend fun records(ids: List<Int>, secondaryIds: List<Int>): Result<RecordsResponse> {
        // Both id lists are converted to arrays for the service call, and their order is kept.
        val response: Result<RecordsResponse> = api.service.getRecords(
                ids.toTypedArray(), secondaryIds.toTypedArray()).unwrapResult()
        return response
    }

    suspend fun search(request: SearchMapRequest): Result<SearchMapResponse> {
        val response: Result<SearchMapResponse> = api.service.searchMap(request).unwrapResult()
        return response
    }

    // The names the search map's view model and its no-location records helper call.
    suspend fun fetch(request: SearchMapRequest) = search(request)

    suspend fun fetchRecords(ids: List<Int>, secondaryIds: List<Int>) = records(ids, secondaryIds)
}
