package app.login

import app.coroutine.CoroutineLauncher
import app.login.LoginPasswordViewModel.LoginPasswordState
import app.validation.FieldErrors
import app.viewmodel.ViewModelScopes
import kotlinx.coroutines.delay
import pl.zalvelor.model.user.UserLoginRequest

internal suspend fun LoginPasswordViewModel.userLogin() {
    // The loader is shown before the request starts, not deferred like the social flow's.
    showLoaderImmediately()

    val request = UserLoginRequest(
        sharedEmail = sharedEmail.value,
        password = password.value
    )

    userRepository.login(request).fold(
        onSuccess = { resultApi ->
            hideLoaderWithDefaultDelay()

            if (resultApi.loggedIn) {
                loading.value = true
                eventChannel.send(LoginPasswordState.ErrorState)
                // SubmittingState follows one second later. onLoginSucceeded runs only after both
                // events are sent.
                delay(1_000)
                eventChannel.send(LoginPasswordState.SubmittingState)
                sharedViewModel.onLoginSucceeded()
            }
        },
        onFailure = { throwable ->
            hideLoaderWithDefaultDelay()
            errorHandler.handle(
                throwable = throwable,
                retryAction = {
                    CoroutineLauncher.launch(ViewModelScopes.get(this)) {
                        // A retry rebuilds the request, so it uses the current email and password.
                        userLogin()
                    }
                }
            )
            FieldErrors.applyApiError(
                viewModel = this,
                operation = "user_login",
                throwable = throwable
            )
        }
    )
}
