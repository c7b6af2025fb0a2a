/*
 * Drives the email step of login: it checks the typed email against the platform email pattern,
 * asks the user repository to join, and reports the outcome as actions on a shared flow. Google
 * sign-in sends the account's ID token to social login. A 409 conflict is not shown as an error:
 * the account details are copied into the shared view model instead. Email and wish-list state are
 * the shared view model's own flows, so writes here are seen by the other login screens. Failures
 * go to the error handler with a retry callback that reruns the same method, and field errors go
 * through the FieldErrors helpers under the "email" key.
 */
package app.login

import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.api.ApiException
import app.location.ErrorViewModel
import app.location.LoaderInterface
import app.logging.ErrorLogger
import app.location.hideLoaderWithDefaultDelay
import app.location.showLoaderWithDefaultDelay
import app.repository.StringResolver
import app.repository.UserRepository
import app.validation.FieldErrors
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pl.zalvelor.R
import pl.zalvelor.model.user.UserJoinRecoverRequest
import pl.zalvelor.model.user.UserSocialLoginRequest
import pl.zalvelor.ui.login.LoginSharedViewModel

class LoginEmailViewModel(
    private val sharedViewModel: LoginSharedViewModel,
    private val errorRepository: StringResolver,
    private val userRepository: UserRepository,
    private val errorHandler: ErrorViewModel
) : ViewModel(), FieldErrors, LoaderInterface {

    /**
     * Same flow as the shared view model, so an email typed on another login screen is already
     * here.
     */
    // The email login binding reads these flows as fields.
    @JvmField
    val emailState: MutableStateFlow<String> = sharedViewModel.emailState
    /**
     * Read only once, in init, to pick the description text; later changes leave the description
     * as it is.
     */
    @JvmField
    val wishListState = sharedViewModel.isCheckedState

    @JvmField
    val descriptionResState = MutableStateFlow(R.string.login_email_fragment_description)

    @JvmField
    val loadingAlias = MutableStateFlow(false)
    /**
     * Same flow object as loadingAlias. It is set to true only after a successful social login and
     * is never reset here.
     */
    val isLoading = loadingAlias
    /**
     * Loader flow required by LoaderInterface; loadingFlag below exposes the same object to the
     * binding.
     */
    override val loadingState = MutableStateFlow(false)
    @JvmField
    val loadingFlag = loadingState
    override var shownAt: Long = 0
    override var onShown: (() -> Unit)? = null
    /**
     * Only the "email" key is registered, and it starts with an empty error message.
     */
    @JvmField
    val fieldStates = hashMapOf<String, MutableStateFlow<FieldErrors.FieldError>>(
        "email" to MutableStateFlow(FieldErrors.FieldError(""))
    )

    /**
     * Built with defaults: no replay and no buffer. So emit suspends until every current
     * subscriber has taken the action, and an action emitted with no subscriber is lost. eventFlow
     * is the same object.
     */
    val eventChannel = MutableSharedFlow<EmailAction>()
    val eventFlow = eventChannel

    override fun getTranslator() = errorRepository
    override fun getErrorStates() = fieldStates
    /**
     * Both field helpers receive this object and reach the flows through getErrorStates.
     */
    override fun setError(key: String, error: String) = FieldErrors.FieldErrorUtils.setField(this, key, error)
    override fun resetField(key: String) = FieldErrors.FieldErrorUtils.clearField(this, key)

    interface Factory {
        fun create(loginSharedViewModel: LoginSharedViewModel): LoginEmailViewModel
    }

    /**
     * Runs after the property initialisers above, so both flows already exist when the wish-list
     * flag is checked.
     */
    init {
        if (wishListState.value) {
            descriptionResState.value = R.string.login_email_fragment_description_wish_list
        }
    }

    sealed class EmailAction {
        object CancelAction : EmailAction()
        object JoinSucceededAction : EmailAction()
        object JoinFailedAction : EmailAction()
        object GoogleLoginAction : EmailAction()
        object SocialAccountExistsAction : EmailAction()
        object SocialLoginSucceededAction : EmailAction()
    }

    /**
     * Validation happens inside the coroutine, so an address such as "abc" only sets the email
     * field error. It returns before the loader or any request.
     */
    fun submitEmail() {
        viewModelScope.launch {
            if (!Patterns.EMAIL_ADDRESS.matcher(emailState.value).matches()) {
                setError("email", errorRepository.getLocalizedString("email_invalid"))
                return@launch
            }
            showLoaderImmediately()
            val request = UserJoinRecoverRequest(emailState.value)
            val result = userRepository.join(request)
            val exception = result.exceptionOrNull()
            if (exception != null) {
                // The retry reruns submitEmail, which reads emailState again, so an edit made in
                // the meantime is what gets sent.
                errorHandler.onErrorPopup(exception) {
                    submitEmail()
                }
                // The failure path hides the loader after 500 ms, not the default delay, and then
                // maps the exception onto the email field.
                hideLoaderDelayed(500L)
                applyApiError("email", exception)
            } else {
                hideLoaderWithDefaultDelay()
                // This cannot throw, since a null exceptionOrNull means the Result succeeded.
                val user = result.getOrThrow()
                // The shared name state is written before the event, so a collector reacting
                // to JoinFailedAction can already read it.
                if (user.exists) {
                    // An existing account writes no shared state before its action.
                    eventChannel.emit(EmailAction.JoinSucceededAction)
                } else {
                    //user does not exists
                    sharedViewModel.nameState.value = user.name ?: ""
                    eventChannel.emit(EmailAction.JoinFailedAction)
                }
            }
        }
    }

    fun loginWithGoogleAccount(
        account: GoogleSignInAccount
    ) {
        // A null ID token ends the coroutine after the loader is started, without sending any
        // request.
        val token = account.idToken
        viewModelScope.launch {
            // Launched as a separate child, so the outer coroutine moves on to the request without
            // waiting for the loader helper.
            viewModelScope.launch {
                showLoaderWithDefaultDelay()
            }
            if (token == null) return@launch
            val request = UserSocialLoginRequest(token)
            val result =  userRepository.socialLogin(request)
            val error = result.exceptionOrNull()
            hideLoaderWithDefaultDelay()

            if (error != null) {
                if (error is ApiException) {
                    // HTTP 409 Conflict. The token and any non-null email, display name and family
                    // name are copied into shared state before SocialAccountExistsAction. Null
                    // fields keep their earlier shared values.
                    if (error.code == 409) {
                        sharedViewModel.codeState.value = account.idToken!!
                        account.email?.let {
                            sharedViewModel.emailState.value = it
                        }
                        account.displayName?.let {
                            sharedViewModel.nameState.value = it
                        }

                        account.familyName?.let {
                            sharedViewModel.phoneState.value = it
                        }
                        eventChannel.emit(EmailAction.SocialAccountExistsAction)
                    } else {
                        // Both non-409 API errors and other errors show a popup whose retry reuses
                        // the same account, and log under "social login".
                        errorHandler.onErrorPopup(error) {
                            loginWithGoogleAccount(account)
                        }
                        ErrorLogger.error("social login", error)
                    }
                } else {
                    errorHandler.onErrorPopup(error) {
                        loginWithGoogleAccount(account)
                    }
                    ErrorLogger.error("social login", error)
                }
                // Every error returns here, so getOrThrow below only runs on success.
                return@launch
            }
            val user = result.getOrThrow()
            // When loggedIn is false, nothing is emitted.
            if (user.loggedIn) {
                loadingAlias.value = true
                eventChannel.emit(EmailAction.SocialLoginSucceededAction)
                // CancelAction follows SocialLoginSucceededAction by at least one second.
                delay(1000)
                eventChannel.emit(EmailAction.CancelAction)
            }
        }
    }
}
