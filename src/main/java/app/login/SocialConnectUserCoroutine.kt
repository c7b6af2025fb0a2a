package app.login

import app.coroutine.CoroutineLauncher
import app.login.LoginSocialViewModel.LoginSocialState
import app.logging.ErrorLogger
import app.viewmodel.ViewModelScopes
import kotlinx.coroutines.delay
import pl.zalvelor.model.user.UserSocialLoginRequest

internal suspend fun LoginSocialViewModel.socialConnectUser() {
    // The loader runs in its own coroutine, so its delay doesn't hold back the login request.
    CoroutineLauncher.launch(ViewModelScopes.get(this)) {
        showLoaderWithDefaultDelay()
    }

    val request = UserSocialLoginRequest(
        sharedTerms = sharedTerms.value
    )

    userRepository.socialLogin(request).fold(
        onSuccess = { resultApi ->
            hideLoaderWithDefaultDelay()

            if (resultApi.loggedIn) {
                loading.value = true

                eventChannel.send(LoginSocialState.SuccessState)

                // SuccessState stays current for one second before SubmittingState replaces it.
                delay(1_000)

                eventChannel.send(LoginSocialState.SubmittingState)
            }
        },
        onFailure = { throwable ->
            hideLoaderWithDefaultDelay()
            errorHandler.handle(
                throwable = throwable,
                retryAction = {
                    CoroutineLauncher.launch(ViewModelScopes.get(this)) {
                        // A retry reruns the whole flow, including the loader and a fresh request
                        // from the current sharedTerms.
                        socialConnectUser()
                    }
                }
            )
            ErrorLogger.logError("social login connect", throwable)
        }
    )
}
