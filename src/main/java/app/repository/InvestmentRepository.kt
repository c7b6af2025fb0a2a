package app.repository

import app.api.ApiComponents
import app.util.unwrapResult
import pl.zalvelor.model.AcknowledgedResponse
import pl.zalvelor.model.PelnoRio
import pl.zalvelor.model.contact.MessageRequest
import pl.zalvelor.model.investment.InvestmentSearchRequest
import pl.zalvelor.model.investment.InvestmentSearchResponse

/**
 * Each call forwards its arguments unchanged to api.service and hands the response to
 * unwrapResult, so callers get a Result rather than the raw service response.
 */
class InvestmentRepository(
    private val api: ApiComponents
) {

    suspend fun investmentMessage(
        id: Int, request: MessageRequest?,
    ): Result<AcknowledgedResponse> = unwrapResult(api.service.investmentMessage(id, request))

    suspend fun investmentPhone(id: Int): Result<AcknowledgedResponse> =
        unwrapResult(api.service.investmentPhone(id))

    suspend fun pelnoRio(id: Int, request: InvestmentSearchRequest?): Result<PelnoRio> =
        unwrapResult(api.service.pelnoRio(id, request))

    suspend fun investmentSearch(
        listType: Int, request: InvestmentSearchRequest?,
    ): Result<InvestmentSearchResponse> =
        unwrapResult(api.service.investmentSearch(listType, request))

    suspend fun investmentShare(id: Int): Result<AcknowledgedResponse> =
        unwrapResult(api.service.investmentShare(id))
}
