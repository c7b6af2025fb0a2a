/*
 * Wraps the favourites API: three delete calls that only log when the raw HTTP status is not 200,
 * and a fetch that, on success, stores the hearts counter in preferences and in a shared flow
 * before returning the unchanged API result.
 */
package app.repository

import app.api.ApiComponents
import com.slack.eithernet.ApiResult
import logging.ErrorLogger
import app.util.unwrapResult
import pl.zalvelor.model.ApiError
import pl.zalvelor.model.Favourites

class FavouritesRepository(private val appDataRepository: UserPreferences, private val api: ApiComponents) {
    suspend fun deleteFavouriteAd(id: Int) {
        val apiResult = api.service.removeAdFavourite(id)
        // Any status other than exactly 200 (for example 204 or 404) is only logged. Nothing is
        // thrown or returned, so the caller gets no failure signal.
        if (apiResult.raw().code != 200) {
            ErrorLogger.logMessage("deleteFavouriteAd has return code <> 200 ${apiResult.raw().code} apiResult $apiResult")
        }
    }

    suspend fun deleteFavouriteInvestmentAd(id: Int) {
        val apiResult = api.service.removeInvestmentAdFavourite(id)
        if (apiResult.raw().code != 200) {
            ErrorLogger.logMessage("deleteFavouriteAd has return code <> 200 ${apiResult.raw().code} apiResult $apiResult")
        }
    }

    suspend fun deleteFavouriteInvestment(id: Int) {
        val apiResult = api.service.removeInvestmentFavourite(id)
        if (apiResult.raw().code != 200) {
            ErrorLogger.logMessage("deleteFavouriteAd has return code <> 200 ${apiResult.raw().code} apiResult $apiResult")
        }
    }

    suspend fun getFavourites(participantId: Int, participantType: String): ApiResult<Favourites, ApiError> {
        val apiResult = api.service.getFavourites(participantId, participantType)
        // unwrapResult turns the ApiResult into a Kotlin Result. The hearts count is written to
        // preferences first, so it persists, and then pushed to totalHeartsFlow for live
        // observers.
        apiResult.unwrapResult().fold(
            onSuccess = {
                val count = it.counters.hearts
                appDataRepository.preferences.edit().putInt(appDataRepository.totalHeartsKey, count).apply()
                appDataRepository.totalHeartsFlow.value = count
            },
            onFailure = {
                ErrorLogger.logError(it)
            }
        )

        // The fold exists only for its side effects. Callers receive the original ApiResult and
        // handle failures themselves.
        return apiResult

    }
}
