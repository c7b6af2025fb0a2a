/*
 * Emits the cancel action on the email view model's event channel.
 */
package app.login

class CancelClickedCoroutine(private val viewModel: LoginEmailViewModel) {

    suspend fun run() {
        viewModel.eventChannel.emit(LoginEmailViewModel.EmailAction.CancelAction)
    }
}
