/*
 * Returns a suspend lambda that, when the flag is set, either checks notifications or shows an
 * error, and hides the loader in every case.
 */
package app.navigation

import app.location.hideLoaderWithDefaultDelay
import app.notifications.NotificationsBoxWrapper

fun SaveNotificationAction(boolean: Boolean, viewModel: RecordListViewModel) = suspend {
    if (boolean) {
        when {
            viewModel.criteriaLiveData.value == null -> {
                viewModel.viewState.notificationsBoxWrapper.value = NotificationsBoxWrapper.Error
            }
            // When a device is already connected, the user fetch is skipped.
            viewModel.appDataRepository.userLiveData.value.deviceConnected -> {
                viewModel.checkNotifications()
            }
            else -> {
                val userResult = viewModel.userRepository.fetchUser()

                // Success and failure are tested separately, so a failed fetch shows the error
                // without checking notifications.
                if (userResult.isSuccess) {
                    viewModel.checkNotifications()
                }

                if (userResult.exceptionOrNull() != null) {
                    viewModel.viewState.notificationsBoxWrapper.value = NotificationsBoxWrapper.Error
                }
            }
        }
    }

    viewModel.hideLoaderWithDefaultDelay()
}
