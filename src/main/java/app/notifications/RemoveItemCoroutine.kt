/*
 * Removes one notification. The counter decrement and list update run in a separately launched
 * coroutine, while the caller suspends only on the repository delete.
 */
package app.notifications

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

object RemoveItemCoroutine {

    suspend fun removeItem(
        viewModel: NotificationsViewModel,
        t: NotificationsRecordViewState,
        it: List<NotificationsRecordViewState>
    ) {
        viewModel.viewModelScope.launch {
            viewModel.appDataRepository.decrementNotifications(t.notification.isNew)

            // Subtracting t drops its first equal element and builds a new list, so the passed
            // list stays unchanged.
            viewModel.notificationsLiveData.value = it - t

            viewModel.isEmptyLiveData.value = viewModel.notificationsLiveData.value.isNullOrEmpty()
        }

        viewModel.notificationsRepository.deleteNotification(t.notification.idNotification)

    }
}
