package app.login

import app.location.LoaderInterface
import app.repository.UserRepository
import app.validation.FieldErrors
import pl.zalvelor.model.user.UserJoinRecoverRequest
import pl.zalvelor.model.user.UserLoginRequest
import pl.zalvelor.model.user.UserRegisterRequest
import pl.zalvelor.model.user.UserSocialLoginRequest

// The recover screen's view model under the name its coroutines use.
typealias LoginRecoverViewModel = LoginEmailViewModel2

// The names the login screens call the shared loader, field errors and user requests by.

internal suspend fun LoaderInterface.hideLoader(delayMs: Long) = hideLoaderDelayed(delayMs)

internal fun FieldErrors.applyApiError(endpoint: String, throwable: Throwable) =
    FieldErrors.FieldErrorUtils.applyApiError(this, endpoint, throwable)

internal fun FieldErrors.handleFieldErrors(endpoint: String, throwable: Throwable) = applyApiError(endpoint, throwable)

internal suspend fun UserRepository.join(request: UserJoinRecoverRequest) = userJoin(request)

internal suspend fun UserRepository.login(request: UserLoginRequest) = userLogin(request)

internal suspend fun UserRepository.recover(request: UserJoinRecoverRequest) = userRecover(request)

internal suspend fun UserRepository.register(request: UserRegisterRequest) = userRegister(request)

internal suspend fun UserRepository.socialLogin(request: UserSocialLoginRequest) = userSocialLogin(request)
