/*
 * Sends like and unlike calls for ads, investment ads and investments through api.service,
 * reporting success as a Boolean that is true only when the raw HTTP status is exactly 200.
 */
package app.repository

import app.api.ApiComponents

class HeartRepository(val api: ApiComponents) {
    /**
     * Any other status code, such as 201 or 204, returns false.
     */
    suspend fun addAdHeart(id: Int): Boolean = api.service.likeAd(id).raw().code == 200

    suspend fun addInvestmentAdHeart(id: Int): Boolean = api.service.likeInvestmentAd(id).raw().code == 200

    suspend fun addInvestmentHeart(id: Int): Boolean = api.service.likeInvestment(id).raw().code == 200

    suspend fun removeAdHeart(id: Int): Boolean = api.service.unlikeAd(id).raw().code == 200

    suspend fun removeInvestmentAdHeart(id: Int): Boolean =
        api.service.unlikeInvestmentAd(id).raw().code == 200

    suspend fun removeInvestmentHeart(id: Int): Boolean =
        api.service.unlikeInvestment(id).raw().code == 200
}
