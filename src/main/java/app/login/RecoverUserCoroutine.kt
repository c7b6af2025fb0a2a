/*
 * Builds a recover request from the shared email, awaits the repository's recover call, then emits
 * the submitting state on the events channel.
 */
package app.login

import pl.zalvelor.model.user.UserJoinRecoverRequest

class RecoverUserCoroutine(private val viewModel: LoginRecoverViewModel) {

    suspend fun run() {
        val request= UserJoinRecoverRequest(viewModel.sharedEmail.value)
        viewModel.userRepository.recover(request)
        viewModel.eventsChannel.emit(LoginEmailViewModel2.LoginEmailState.SubmittingState.INSTANCE)
    }
}
