/*
 * Clears the device-connected flag on the stored user and then sends a Refresh event to the
 * screen. When the flag is already off, it neither saves nor sends anything.
 */
package app.notifications

import app.location.ValueHolder
import pl.zalvelor.model.user.User
import app.navigation.send

object NotLoggedInSwitchCoroutine {

    suspend fun notLoggedInSwitchChange(viewModel: NotificationsViewModel) {
        if (viewModel.appDataRepository.userFlow.value.deviceConnected) {
            viewModel.appDataRepository.saveUser(
                User.withDeviceConnected(
                    viewModel.appDataRepository.user.value,
                    false
                ), false
            )

            viewModel.actionChannel.send(ValueHolder(NotificationsViewModel.NotificationsEvent.Refresh))
        }
    }
}
