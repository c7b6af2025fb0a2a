package app.repository

import androidx.core.content.edit
import app.api.ApiComponents
import app.util.unwrapResult
import pl.zalvelor.model.SearchCriteria
import pl.zalvelor.model.SearchCriteriaRequest

class NotificationsRepository (
    val appDataRepository: AppDataRepository,
    val api: ApiComponents
) {
    /**
     * Thrown errors become a failed Result. A reply other than HTTP 200 gives a successful false.
     */
    suspend fun deleteNotification(id: Int) = runCatching {
        api.service.deleteNotification(id).rawResponse.code == 200
    }

    suspend fun notifications() = unwrapResult(api.service.fetchNotifications()).onSuccess {
        val count = it.result.count
        // Runs only on success. The count is saved to preferences and published to
        // notificationsCount.
        appDataRepository.preferences.edit { putInt(appDataRepository.notificationsKey, count) }
        appDataRepository.notificationsCount.value = count
    }

    suspend fun createSavedSearch(criteria: SearchCriteria) = runCatching {
        val response = api.service.createSavedSearch(SearchCriteriaRequest(criteria))
        response.rawResponse.code == 200
    }
}
