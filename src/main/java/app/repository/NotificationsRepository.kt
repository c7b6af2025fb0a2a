/*
 * Deletes notifications, fetches them and registers saved searches through the API service; a
 * successful fetch also saves the badge counter and publishes it.
 */
package app.repository

import androidx.core.content.edit
import app.api.ApiComponents
import app.util.unwrapResult
import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.model.SearchCriteriaRequest

class NotificationsRepository (
    val appDataRepository: UserPreferences,
    val api: ApiComponents
) {
    suspend fun deleteNotification(id: Int) = runCatching {
        api.service.deleteNotification(id).raw().code == 200
    }

    suspend fun notifications() = api.service.getNotifications().unwrapResult().onSuccess {
        val count = it.result.badgeCounter
        // The count is written to preferences and to the flow, so both hold the same value.
        appDataRepository.preferences.edit { putInt(appDataRepository.totalNotificationsKey, count) }
        appDataRepository.totalNotificationsFlow.value = count
    }

    /**
     * runCatching turns thrown errors into a failed Result, while a non-200 reply gives a
     * successful false.
     */
    suspend fun createSavedSearch(criteria: SearchCriteria) = runCatching {
        val response = api.service.subscribeSearchNotifications(SearchCriteriaRequest(criteria))
        response.raw().code == 200
    }
}
