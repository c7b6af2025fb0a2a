/*
 * Sends contact actions on listings to the repository that matches a type string: notification
 * subscriptions, phone requests, messages and callbacks. Subscriptions go through submitRequest,
 * which first makes sure the device is registered with the user repository and then dispatches
 * through sendByType. The phone, message and callback methods dispatch straight to a repository
 * and return its Result, or null when the type has no branch.
 */
package app.zalberio

import app.repository.AdRepository
import app.repository.AgentsRepository
import app.repository.InvestmentAdRepository
import app.repository.InvestmentRepository
import app.repository.UserPreferences
import app.repository.UserRepository
import logging.ErrorLogger
import pl.zalvelor.model.contact.CallbackRequest
import pl.zalvelor.model.contact.MessageRequest

/** Takes a specific action for call/message/callback. */
class ContactUseCase(
    private val appDataRepository: UserPreferences,
    private val userRepository: UserRepository,
    private val adRepository: AdRepository,
    private val investmentRepository: InvestmentRepository,
    private val investmentAdRepository: InvestmentAdRepository,
    private val agentsRepository: AgentsRepository,
) {

    /**
     * Skips device registration when the stored user state already shows a connected device.
     * Returns false, not null, when registration fails.
     */
    suspend fun submitRequest(adId: Int, type: String): Any? {
        val data = appDataRepository.userFlow.value
        if (data.deviceConnected) {
            return sendByType(adId, type)
        }

        val userResult = userRepository.userDevice()
        if (userResult.isFailure) {
            userResult.exceptionOrNull()?.let { ErrorLogger.logError(it) }
            return false
        }

        return sendByType(adId, type)
    }

    /**
     * Returns whether the subscription HTTP call succeeded. A type with no branch, such as
     * "ad_phone", subscribes the id as an ad.
     */
    suspend fun sendByType(adId: Int, type: String): Any? {
        return when (type) {
            "ad_message" -> adRepository.api.service.subscribeAdNotifications(adId).isSuccessful
            "investment_message" -> investmentRepository.api.service.subscribeInvestmentNotifications(adId).isSuccessful
            "investment_ad_message" -> investmentAdRepository.api.service.subscribeInvestmentAdNotifications(adId).isSuccessful
            else -> adRepository.api.service.subscribeAdNotifications(adId).isSuccessful
        }
    }

    /**
     * An unknown type returns null rather than a failed Result.
     */
    // The contact form's names for sendPhone and submitRequest.
    suspend fun callRequest(adId: Int, type: String) = sendPhone(adId, type)

    /**
     * Delegates to submitRequest, so the result is a Boolean success flag, or false after a failed
     * device registration.
     */
    suspend fun saveNotification(adId: Int, type: String) = submitRequest(adId, type)

    suspend fun sendPhone(adId: Int, type: String): Result<Any?>? {
        return when (type) {
            "ad_phone" -> adRepository.callPhone(adId)
            "investment_phone" -> investmentRepository.investmentPhone(adId)
            "investment_ad_phone" -> investmentAdRepository.investmentAdPhone(adId)
            else -> null
        }
    }

    /**
     * Only this dispatcher reaches agentsRepository; for "agent_message", adId is passed on
     * unchanged.
     */
    suspend fun sendMessage(type: String, adId: Int, body: MessageRequest): Result<Any?>? {
        return when (type) {
            "ad_message" -> adRepository.sendMessage(adId, body)
            "investment_message" -> investmentRepository.investmentMessage(adId, body)
            "investment_ad_message" -> investmentAdRepository.investmentAdMessage(adId, body)
            "agent_message" -> agentsRepository.agentMessage(adId, body)
            else -> null
        }
    }

    /**
     * Callbacks exist only for ads and investment ads, so "investment_callback" returns null.
     */
    suspend fun sendCallback(type: String, adId: Int, body: CallbackRequest): Result<Any?>? {
        return when (type) {
            "ad_callback" -> adRepository.sendCallback(adId, body)
            "investment_ad_callback" -> investmentAdRepository.investmentAdCallback(adId, body)
            else -> null
        }
    }

}
