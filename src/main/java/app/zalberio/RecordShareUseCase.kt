/*
 * Records a share of one record by routing to the repository that matches type: "investment",
 * "investmentad", or anything else as an ad.
 */
package app.zalberio

import app.repository.AdRepository
import app.repository.InvestmentAdRepository
import app.repository.InvestmentRepository
import pl.zalvelor.model.AcknowledgedResponse

class RecordShareUseCase(
    private val investmentAdRepository: InvestmentAdRepository,
    private val investmentRepository: InvestmentRepository,
    private val adRepository: AdRepository
) {
    /**
     * The repository's Result is returned as is; nothing here catches exceptions.
     */
    suspend fun execute(id: Int, type: String): Result<AcknowledgedResponse> {
        return when (type) {
            "investment" -> investmentRepository.investmentShare(id)
            "investmentad" -> investmentAdRepository.investmentAdShare(id)
            else -> adRepository.shareAd(id)
        }
    }
}
