package app.repository

import app.api.ApiComponents
import pl.zalvelor.model.AcknowledgedResponse
import pl.zalvelor.model.AdRecord
import pl.zalvelor.model.contact.CallbackRequest
import pl.zalvelor.model.contact.MessageRequest
import util.unwrapResult

/**
 * Each method sends one ads-service request for the given ad id and returns its outcome as a
 * Result from unwrapResult.
 */
class AdRepository(val api: ApiComponents) {

    suspend fun sendCallback(id: Int, requestData: CallbackRequest): Result<AcknowledgedResponse> {
        return unwrapResult(api.adsService.adCallback(id, requestData))
    }

    suspend fun sendMessage(id: Int, requestData: MessageRequest): Result<AcknowledgedResponse> {
        return unwrapResult(api.adsService.adMessage(id, requestData))
    }

    suspend fun callPhone(id: Int): Result<AcknowledgedResponse> {
        return unwrapResult(api.adsService.adPhone(id))
    }

    suspend fun shareAd(id: Int): Result<AcknowledgedResponse> {
        return unwrapResult(api.adsService.adShare(id))
    }

    /**
     * Unlike the other calls, this returns the ad record itself.
     */
    suspend fun fetchRecord(id: Int): Result<AdRecord> {
        return unwrapResult(api.adsService.adRecord(id))
    }

}
