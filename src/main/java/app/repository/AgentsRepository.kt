/*
 * Forwards agent lookups, searches and messages to api.service and passes each reply through
 * unwrapResult. Each method is a thin suspend wrapper that keeps no state of its own.
 */
package app.repository

import app.api.ApiComponents
import app.util.unwrapResult
import pl.zalvelor.model.AcknowledgedResponse
import pl.zalvelor.model.agents.AgentRecord
import pl.zalvelor.model.agents.SearchRequest
import pl.zalvelor.model.agents.SearchResponse
import pl.zalvelor.model.contact.MessageRequest

/**
 * Callers get a Result built by unwrapResult, not the raw service reply.
 */
class AgentsRepository(val api: ApiComponents) {
    suspend fun getAgent(id: Int): Result<AgentRecord> = api.service.getAgent(id).unwrapResult()

    suspend fun searchAgents(request: SearchRequest): Result<SearchResponse> =
        api.service.searchAgents(request).unwrapResult()

    /**
     * The id picks the agent the message goes to, and the request is handed on as given.
     */
    suspend fun agentMessage(id: Int, request: MessageRequest): Result<AcknowledgedResponse> =
        api.service.sendAgentMessage(id, request).unwrapResult()
}
