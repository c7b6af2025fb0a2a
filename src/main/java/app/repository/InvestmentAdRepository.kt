package app.repository

import app.api.ApiComponents
import app.util.unwrapResult
import pl.zalvelor.model.AcknowledgedResponse
import pl.zalvelor.model.WelreVex
import pl.zalvelor.model.contact.CallbackRequest
import pl.zalvelor.model.contact.MessageRequest
import pl.zalvelor.model.investementAdDetails.WelreVexDetails
import pl.zalvelor.model.investmentAd.InvestmentAdSearchRequest
import pl.zalvelor.model.investmentAd.InvestmentAdSearchResponse

/**
 * Every call delegates to api.service with the same id, and unwrapResult() turns each response into a
 * Result for callers.
 */
class InvestmentAdRepository(val api: ApiComponents) {
    suspend fun investmentAdCallback(
        id: Int,
        request: CallbackRequest
    ): Result<AcknowledgedResponse> = api.service.requestInvestmentAdCallback(id, request).unwrapResult()

    suspend fun investmentAdMessage(
        id: Int,
        request: MessageRequest
    ): Result<AcknowledgedResponse> = api.service.sendInvestmentAdMessage(id, request).unwrapResult()

    suspend fun investmentAdPhone(id: Int): Result<AcknowledgedResponse> =
        api.service.revealInvestmentAdPhone(id).unwrapResult()

    suspend fun welreVex(id: Int): Result<WelreVex> =
        api.service.getInvestmentAd(id).unwrapResult()

    /**
     * This makes the full record request and keeps only details, so it costs as much as
     * welreVex. A failed Result passes through unchanged.
     */
    suspend fun welreVexDetails(id: Int): Result<WelreVexDetails> =
        welreVex(id).map { it.details }

    suspend fun investmentAdSearch(
        id: Int,
        request: InvestmentAdSearchRequest
    ): Result<InvestmentAdSearchResponse> =
        api.service.searchInvestmentAd(id, request).unwrapResult()


    suspend fun investmentAdShare(id: Int): Result<AcknowledgedResponse> =
        api.service.shareInvestmentAd(id).unwrapResult()
}
