/*
 * Emits SuccessState on the password view model's events channel, nothing else.
 */
package app.login

import app.login.LoginPasswordViewModel.LoginPasswordState

internal suspend fun LoginPasswordViewModel.goToRecoverCoroutine() {
    eventsChannel.emit(LoginPasswordState.SuccessState.INSTANCE)
}
