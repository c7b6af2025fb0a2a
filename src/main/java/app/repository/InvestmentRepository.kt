/*
 * Wraps the investment endpoints of the shared API service so that each call returns a Result.
 * Every method forwards its arguments unchanged to one service call and passes the reply through
 * unwrapResult. The class keeps no state beyond the api holder, so calls can come in any order.
 */
package app.repository

import app.api.ApiComponents
import app.util.unwrapResult
import pl.zalvelor.model.AcknowledgedResponse
import pl.zalvelor.model.PelnoRio
import pl.zalvelor.model.contact.MessageRequest
import pl.zalvelor.model.investment.InvestmentSearchRequest
import pl.zalvelor.model.investment.InvestmentSearchResponse

class InvestmentRepository(
    val api: ApiComponents
) {

    suspend fun investmentMessage(
        id: Int, request: MessageRequest?,
    ): Result<AcknowledgedResponse> = api.service.sendInvestmentMessage(id, request).unwrapResult()

    suspend fun investmentPhone(id: Int): Result<AcknowledgedResponse> =
        api.service.revealInvestmentPhone(id).unwrapResult()

    suspend fun pelnoRio(id: Int, request: InvestmentSearchRequest?): Result<PelnoRio> =
        api.service.getInvestment(id, request).unwrapResult()

    /**
     * listType goes to the search call as given, and nothing here checks its range.
     */
    suspend fun investmentSearch(
        listType: Int, request: InvestmentSearchRequest?,
    ): Result<InvestmentSearchResponse> =
        api.service.searchInvestment(listType, request).unwrapResult()

    suspend fun investmentShare(id: Int): Result<AcknowledgedResponse> =
        api.service.shareInvestment(id).unwrapResult()
}
