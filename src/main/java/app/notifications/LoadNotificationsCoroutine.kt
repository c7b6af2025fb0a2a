/*
 * Loads the notification list through the repository and publishes it as view states to the view
 * model's live data, showing the loader before the call and hiding it afterwards. On failure it
 * logs the error, hides the loader and gives the error handler a retry action that relaunches the
 * same load in the view model's scope.
 */
package app.notifications

import androidx.lifecycle.viewModelScope
import app.location.hideLoaderWithDefaultDelay
import app.logging.ErrorLogger
import kotlinx.coroutines.launch
import pl.zalvelor.model.notifications.NotificationsResponse

object LoadNotificationsCoroutine {

    // Retry action handed to the error handler after a failed load
    class RetryLoadAction(
        private val viewModel: NotificationsViewModel
    ) : () -> Unit {
        override fun invoke() {
            viewModel.viewModelScope.launch {
                LoadNotificationsCoroutine.loadNotifications(viewModel)
            }
            if (viewModel.notificationId != -1) {
                viewModel.viewModelScope.launch {
                    GoToAdListTask(viewModel, viewModel.notificationId, viewModel.notificationTitle).invoke()
                }
            }
        }
    }

    suspend fun loadNotifications(viewModel: NotificationsViewModel) {
        viewModel.showLoaderImmediately()

        viewModel.errorHandler.clear()

        val result = viewModel.notificationsRepository.notifications()

        result.exceptionOrNull()?.let { throwable ->
            ErrorLogger.log("get notifications", throwable)
            viewModel.hideLoaderWithDefaultDelay()

            viewModel.errorHandler.onError(
                throwable,
                RetryLoadAction(viewModel)
            )
        } ?: run {
            val notificationsActive = result.getOrNull() as NotificationsResponse

            val notifications = notificationsActive.records.map {
                NotificationsRecordViewState(it)
            }

            viewModel.notificationsLiveData.value = notifications

            viewModel.hideLoaderDelayed(500)
        }

        // This runs on both paths, so after a failure the list keeps its earlier value and the
        // flag is true only if nothing was loaded before.
        viewModel.isEmptyLiveData.value = viewModel.notificationsLiveData.value.isNullOrEmpty()
    }
}
