/*
 * Handles the social back click by emitting IdleState on the view model's events channel.
 */
package app.login

internal suspend fun LoginSocialViewModel.onBackClickedCoroutine() {
    eventsChannel.emit(LoginSocialViewModel.LoginSocialState.IdleState.INSTANCE)
}
