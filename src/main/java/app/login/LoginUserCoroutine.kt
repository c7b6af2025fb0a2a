/*
 * Logs a user in with the shared email and password, with a loader shown around the repository
 * call. A result with loggedIn set turns on loading, emits two states one second apart and then
 * notifies the shared view model; any other result does nothing more. A failure opens an error
 * popup whose retry runs this login again, then applies the API error to fields under
 * "user_login".
 */
package app.login

import app.login.LoginPasswordViewModel.LoginPasswordState
import app.validation.FieldErrors
import androidx.lifecycle.viewModelScope
import app.location.hideLoaderWithDefaultDelay
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.zalvelor.model.user.UserLoginRequest

internal suspend fun LoginPasswordViewModel.userLogin() {
    showLoaderImmediately()

    // The request reads the current field values, so a retry sends whatever they hold at that
    // moment.
    val request = UserLoginRequest(
        sharedEmail.value,
        password.value
    )

    userRepository.login(request).fold(
        onSuccess = { resultApi ->
            hideLoaderWithDefaultDelay()

            if (resultApi.loggedIn) {
                loading.value = true
                eventsChannel.emit(LoginPasswordState.ErrorState.INSTANCE)
                delay(1_000)
                eventsChannel.emit(LoginPasswordState.SubmittingState.INSTANCE)
                sharedViewModel.onLoginSucceeded()
            }
        },
        onFailure = { throwable ->
            hideLoaderWithDefaultDelay()
            errorHandler.onErrorPopup(
                throwable
            ) {
                    viewModelScope.launch {
                        userLogin()
                    }
            }
            FieldErrors.FieldErrorUtils.applyApiError(
                this,
                "user_login",
                throwable
            )
        }
    )
}
