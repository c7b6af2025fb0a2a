/*
 * Handles the back click by emitting IdleState on the view model's events channel.
 */
package app.login

import app.login.LoginPasswordViewModel.LoginPasswordState

internal suspend fun LoginPasswordViewModel.onBackClickedCoroutine() {
    eventsChannel.emit(LoginPasswordState.IdleState.INSTANCE)
}
