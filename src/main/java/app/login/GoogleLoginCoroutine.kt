/*
 * Emits the Google login action on the email view model's event channel.
 */
package app.login

class GoogleLoginCoroutine(private val viewModel: LoginEmailViewModel) {

    suspend fun run() = viewModel.eventChannel.emit(LoginEmailViewModel.EmailAction.GoogleLoginAction)

}
