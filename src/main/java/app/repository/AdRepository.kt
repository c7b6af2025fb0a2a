/*
 * Wraps the ad endpoints of api.service: each suspend method passes the ad id, and any request
 * body, to one service call and runs the response through unwrapResult, so callers get a Result
 * instead of a raw response.
 */
package app.repository

import app.api.ApiComponents
import pl.zalvelor.model.AcknowledgedResponse
import pl.zalvelor.model.AdRecord
import pl.zalvelor.model.contact.CallbackRequest
import pl.zalvelor.model.contact.MessageRequest
import app.util.unwrapResult

class AdRepository(val api: ApiComponents) {

    suspend fun sendCallback(id: Int, requestData: CallbackRequest): Result<AcknowledgedResponse> {
        return api.service.requestAdCallback(id, requestData).unwrapResult()
    }

    suspend fun sendMessage(id: Int, requestData: MessageRequest): Result<AcknowledgedResponse> {
        return api.service.sendAdMessage(id, requestData).unwrapResult()
    }

    /**
     * Returns only the acknowledgement from revealAdPhone and does not place a call itself.
     */
    suspend fun callPhone(id: Int): Result<AcknowledgedResponse> {
        return api.service.revealAdPhone(id).unwrapResult()
    }

    suspend fun shareAd(id: Int): Result<AcknowledgedResponse> {
        return api.service.shareAd(id).unwrapResult()
    }

    /**
     * Unlike the other methods, yields the ad's own data instead of an acknowledgement.
     */
    suspend fun fetchRecord(id: Int): Result<AdRecord> {
        return api.service.getAd(id).unwrapResult()
    }

}
