/*
 * Fetches one page of agent ads from the search API and wraps the response in a Result.
 */
package app.zalberio

import app.api.ApiComponents
import app.util.unwrapResult
import pl.zalvelor.model.agents.AdsSearchResponse

class GetAgentAdsUseCase(private val api: ApiComponents) {

    suspend fun getAgentAds(pageNumber: Int, pageSize: Int): Result<AdsSearchResponse> {
        return api.service.searchAgentAds(pageNumber, pageSize).unwrapResult()
    }

}
