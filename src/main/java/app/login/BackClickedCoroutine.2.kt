/*
 * Emits the idle state on the recover view model's events channel.
 */
package app.login

class BackClickedCoroutine(private val viewModel: LoginRecoverViewModel) {

    suspend fun run() {
        viewModel.eventsChannel.emit(LoginEmailViewModel2.LoginEmailState.IdleState.INSTANCE)
    }
}
