package app.repository

import app.api.ApiComponents
import app.util.AppHelpers
import pl.zalvelor.model.agents.AgentRecord
import pl.zalvelor.model.agents.SearchRequest
import pl.zalvelor.model.agents.SearchResponse

/**
 * Callers get a Result built by AppHelpers.unwrapResult, not the raw service reply.
 */
class AgentsRepository(val api: ApiComponents) {
    suspend fun getAgent(id: Int): Result<AgentRecord> = AppHelpers.unwrapResult(api.service.getAgent(id))

    suspend fun searchAgents(request: SearchRequest): Result<SearchResponse> =
        AppHelpers.unwrapResult(api.service.searchAgents(request))
}
