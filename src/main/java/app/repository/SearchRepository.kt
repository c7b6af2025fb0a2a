/*
 * Wraps the search API calls so that each returns an unwrapped Result. Only search records that
 * the user has searched, by setting both a state flow and a stored preference before the request.
 * Counter and notification searches leave that state untouched.
 */
package app.repository

import app.api.ApiComponents
import app.util.unwrapResult
import pl.zalvelor.model.SearchCounterResponse
import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.model.SearchCriteriaRequest
import pl.zalvelor.model.SearchRequest
import pl.zalvelor.model.SearchResponse

class SearchRepository(
    private val appDataRepository: UserPreferences,
    private val api: ApiComponents
) {
    /**
     * Unlike search, this only wraps the criteria in a SearchCriteriaRequest and changes no app
     * state.
     */
    // The count under the name the search view model asks for it by.
    suspend fun api(criteria: SearchCriteria) = getSearchCounter(criteria)

    suspend fun getSearchCounter(criteria: SearchCriteria): Result<SearchCounterResponse> {
        val response: Result<SearchCounterResponse> =
            api.service.getSearchCounter(SearchCriteriaRequest(criteria)).unwrapResult()
        return response
    }

    suspend fun search(request: SearchRequest): Result<SearchResponse> {
        // Both flags are set before the request, so they stay true even if the search fails.
        appDataRepository.searchUsedFlow.value = true
        appDataRepository.preferences.edit().putBoolean(appDataRepository.userUseSearchKey, true)
            .apply()
        val response: Result<SearchResponse> = api.service.search(request).unwrapResult()
        return response
    }

    suspend fun searchByNotification(
        id: Int,
        key: String?,
        page: Int,
        orderType: String?,
        orderMethod: String?
    ): Result<SearchResponse> {
        // A null key, order type or order method is passed to the service as given.
        val response: Result<SearchResponse> = api.service.getSearchNotifications(
            id, key, page, orderType, orderMethod
        ).unwrapResult()
        return response
    }
}
