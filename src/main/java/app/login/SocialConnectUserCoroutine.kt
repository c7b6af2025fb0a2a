/*
 * Connects a social login using the shared terms value and shows a loader meanwhile. A result with
 * loggedIn set turns on loading, emits SuccessState, waits one second and then emits
 * SubmittingState; any other result does nothing more. A failure opens an error popup whose retry
 * runs this function again, and the error is also logged.
 */
package app.login

import androidx.lifecycle.viewModelScope
import app.login.LoginSocialViewModel.LoginSocialState
import app.logging.ErrorLogger
import app.location.hideLoaderWithDefaultDelay
import app.location.showLoaderWithDefaultDelay
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.zalvelor.model.user.UserSocialLoginRequest

internal suspend fun LoginSocialViewModel.socialConnectUser() {
    // Because this is launched as its own coroutine, the request below starts without waiting for
    // the loader call to finish.
    viewModelScope.launch {
        showLoaderWithDefaultDelay()
    }

    val request = UserSocialLoginRequest(
        sharedTerms.value
    )

    userRepository.userSocialLoginConnect(request).fold(
        onSuccess = { resultApi ->
            hideLoaderWithDefaultDelay()

            if (resultApi.loggedIn) {
                loading.value = true

                eventsChannel.emit(LoginSocialState.SuccessState.INSTANCE)

                delay(1_000)

                eventsChannel.emit(LoginSocialState.SubmittingState.INSTANCE)
            }
        },
        onFailure = { throwable ->
            hideLoaderWithDefaultDelay()
            errorHandler.onErrorPopup(
                throwable
            ) {
                    viewModelScope.launch {
                        socialConnectUser()
                    }
            }
            ErrorLogger.error("social login connect", throwable)
        }
    )
}
