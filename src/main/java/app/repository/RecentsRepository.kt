/*
 * Fetches recent locations, records and searches through the service held in apiNo. Each suspend
 * method makes one call and passes the response through unwrapResult, so callers receive a Result
 * rather than the raw response.
 */
package app.repository

import app.api.ApiComponents
import app.util.unwrapResult
import pl.zalvelor.model.RecordsResponse
import pl.zalvelor.model.recents.RecentLocationsResponse
import pl.zalvelor.model.recents.RecentSearchesResponse

class RecentsRepository(
    private val apiNo: ApiComponents
) {
    suspend fun recentsLocations(): Result<RecentLocationsResponse> =
            apiNo.service.getRecentLocations().unwrapResult()

    suspend fun recentsRecords(): Result<RecordsResponse> =
            apiNo.service.getRecentRecords().unwrapResult()

    suspend fun recentsSearches(): Result<RecentSearchesResponse> =
            apiNo.service.getRecentSearches().unwrapResult()
}
