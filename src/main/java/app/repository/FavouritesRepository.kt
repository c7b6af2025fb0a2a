package app.repository

import app.api.ApiComponents
import app.log.ErrorLogger
import app.network.ApiResponse
import app.util.unwrapResult
import pl.zalvelor.model.ApiError
import pl.zalvelor.model.Favourites

class FavouritesRepository(private val appDataRepository: AppDataRepository, private val api: ApiComponents) {
    /**
     * A status other than exactly 200 is only logged, never thrown, so the caller gets no sign
     * that the delete failed.
     */
    suspend fun deleteFavouriteAd(id: Int) {
        val apiResult = api.service.deleteFavouriteAd(id)
        if (apiResult.rawResponse.code != 200) {
            ErrorLogger.logMessage("deleteFavouriteAd has return code <> 200 ${apiResult.rawResponse.code} apiResult $apiResult")
        }
    }

    suspend fun deleteFavouriteInvestmentAd(id: Int) {
        val apiResult = api.service.deleteFavouriteInvestmentAd(id)
        if (apiResult.rawResponse.code != 200) {
            ErrorLogger.logMessage("deleteFavouriteAd has return code <> 200 ${apiResult.rawResponse.code} apiResult $apiResult")
        }
    }

    suspend fun deleteFavouriteInvestment(id: Int) {
        val apiResult = api.service.deleteFavouriteInvestment(id)
        if (apiResult.rawResponse.code != 200) {
            ErrorLogger.logMessage("deleteFavouriteAd has return code <> 200 ${apiResult.rawResponse.code} apiResult $apiResult")
        }
    }

    /**
     * On success the counter is saved to preferences and to favouritesCount. On failure it is only
     * logged. The untouched apiResult is returned in both cases.
     */
    suspend fun getFavourites(participantId: Int, participantType: String): ApiResponse<Favourites, ApiError> {
        val apiResult = api.service.getFavourites(participantId, participantType)
        apiResult.unwrapResult().fold(
            onSuccess = {
                val count = it.counters.count
                appDataRepository.preferences.edit().putInt(appDataRepository.favouritesCountKey, count).apply()
                appDataRepository.favouritesCount.value = count
            },
            onFailure = {
                ErrorLogger.logException(it)
            }
        )

        return apiResult

    }
}
