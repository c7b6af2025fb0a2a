/*
 * Wraps the account endpoints of the API service and keeps the locally stored user in step with
 * the server. Most calls return the server's User, and on success hand it to
 * UserPreferences.saveUser before the caller sees it. The join and logout calls save nothing, and
 * recovery only reports a yes or no. Clearing and deleting pass true as the second saveUser
 * argument, while every other save passes false.
 */
package app.repository

import app.api.ApiComponents
import pl.zalvelor.model.user.User
import pl.zalvelor.model.user.UserDeviceRequest
import pl.zalvelor.model.user.UserJoinRecoverRequest
import pl.zalvelor.model.user.UserJoinResponse
import pl.zalvelor.model.user.UserLoginRequest
import pl.zalvelor.model.user.UserRegisterRequest
import pl.zalvelor.model.user.UserSocialLoginRequest
import app.util.unwrapResult

class UserRepository(
    private val appDataRepository: UserPreferences,
    private val apiNo: ApiComponents
) {
    /**
     * runCatching turns any exception from the call or the save into a failed Result, and the user
     * is saved only after the server answers.
     */
    suspend fun userClear(): Result<User> {
        return runCatching {
            val response = apiNo.service.clearUser()

            appDataRepository.saveUser(response, true)

            response
        }
    }

    suspend fun userDelete(): Result<User> {
        return runCatching {
            val response = apiNo.service.deleteUser()

            appDataRepository.saveUser(response, true)

            response
        }
    }

    suspend fun userDevice(): Result<User> {
        // The device token comes from the shared preferences under the Firebase key, and a missing
        // or null value falls back to the default, so a request is always built.
        val udidToken = appDataRepository.preferences.getString(appDataRepository.firebaseDeviceTokenKey, "") ?: ""
        val request = UserDeviceRequest(udidToken)

        // onSuccess runs the save only for a successful Result and passes that same Result on to
        // the caller unchanged.
        return apiNo.service.registerUserDevice(request).unwrapResult().onSuccess {
            appDataRepository.saveUser(it, false)
        }
    }

    suspend fun userDeviceDelete(): Result<User> {
        return apiNo.service.deleteUserDevice().unwrapResult().onSuccess {
            appDataRepository.saveUser(it, false)
        }
    }

    // The device calls under the names the notifications and results screens use: notifications
    // are enabled by registering the device and disabled by deleting it
    suspend fun enableNotifications() = userDevice()
    suspend fun disableNotifications() = userDeviceDelete()
    /**
     * Fetching reuses device registration, so each fetch also registers the stored token again and
     * saves the returned user.
     */
    suspend fun fetchUser() = userDevice()

    /**
     * The join response is passed straight through, and nothing is written to local storage.
     */
    suspend fun userJoin(request: UserJoinRecoverRequest): Result<UserJoinResponse> {
        return apiNo.service.joinUser(request).unwrapResult()
    }

    suspend fun userLogin(request: UserLoginRequest): Result<User> {
        return apiNo.service.login(request).unwrapResult().onSuccess {
            appDataRepository.saveUser(it, false)
        }
    }

    suspend fun userLogout(): Result<User> {
        return apiNo.service.logout().unwrapResult()
    }

    // Recovery counts as successful only when the server answers with HTTP 200.
    suspend fun userRecover(request: UserJoinRecoverRequest): Boolean {
        // Any other status code yields false, while an exception thrown by the call is not caught
        // here and reaches the caller.
        return apiNo.service.recoverUser(request).raw().code == 200
    }

    suspend fun userRegister(request: UserRegisterRequest): Result<User> {
        return apiNo.service.registerUser(request).unwrapResult().onSuccess {
            appDataRepository.saveUser(it, false)
        }
    }

    suspend fun userSocialLogin(request: UserSocialLoginRequest): Result<User> {
        return apiNo.service.loginWithSocial(request).unwrapResult().onSuccess {
            appDataRepository.saveUser(it, false)
        }
    }

    /**
     * Connecting a social account follows the same path as a social login and replaces the stored
     * user with the server's answer.
     */
    suspend fun userSocialLoginConnect(request: UserSocialLoginRequest): Result<User> {
        return apiNo.service.connectSocial(request).unwrapResult().onSuccess {
            appDataRepository.saveUser(it, false)
        }
    }
}
