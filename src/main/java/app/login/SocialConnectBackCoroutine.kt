package app.login

/**
 * Emits IdleState and suspends until the channel accepts the event.
 */
internal suspend fun LoginSocialViewModel.onBackClickedCoroutine() {
    eventChannel.send(LoginSocialViewModel.LoginSocialState.IdleState)
}
