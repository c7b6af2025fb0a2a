/*
 * Turns notifications off for the user, then clears the error, sets the stored total count and its
 * flow to zero, and empties the list. On failure the error handler gets a retry that starts the
 * whole operation again in a new coroutine.
 */
package app.notifications

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class DisableAndRemoveNotification(private val viewModel: NotificationsViewModel) {
  suspend operator fun invoke() {
    viewModel.userRepository.disableNotifications().onSuccess {
      viewModel.errorHandler.clearError()

      with(viewModel.appDataRepository) {
        preferences.edit()
            .putInt(totalNotificationsKey, 0)
            .apply()

        totalNotificationsFlow.value = 0
      }

      viewModel.notificationsLiveData.value = emptyList()

      // The list was set to empty just above, so this sets the flag to true.
      viewModel.isEmptyLiveData.value = viewModel.notificationsLiveData.value?.isEmpty() ?: true
    }.onFailure { error ->
      viewModel.errorHandler.handleError(error) { LaunchDisableAndRemove(viewModel).invoke() }
    }
  }

  /**
   * The retry callback cannot suspend, so it launches the suspending operation in viewModelScope.
   */
  private class LaunchDisableAndRemove(private val viewModel: NotificationsViewModel) {
    operator fun invoke() {
      viewModel.viewModelScope.launch {
        DisableAndRemoveNotification(viewModel).invoke()
      }
    }
  }
}
