package app.zalberio

import app.api.ApiComponents
import app.util.AppHelpers
import pl.zalvelor.model.agents.AdsSearchResponse

class GetAgentAdsUseCase(private val api: ApiComponents) {

    /**
     * Page number and size pass through unchecked. The response comes back wrapped by
     * unwrapResult.
     */
    suspend fun getAgentAds(pageNumber: Int, pageSize: Int): Result<AdsSearchResponse> {
        return AppHelpers.unwrapResult(api.service.searchAgentAds(pageNumber, pageSize))
    }

}
