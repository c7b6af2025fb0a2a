package app.zalberio

import app.api.ApiComponents
import app.location.ErrorViewModel
import app.repository.UserPreferences
import app.util.AppHelpers
import coroutines.CoroutineLauncher
import inject.DeferredInstance
import pl.zalvelor.Secrets

class AuthUseCase(
    private val appDataRepository: UserPreferences,
    private val apiNo: DeferredInstance<ApiComponents>,
    private val errorHandler: ErrorViewModel
) {

    /**
     * Returns the new access token, or null when authorization fails; the failure goes to the
     * error handler.
     */
    suspend fun execute(): String? {
        val api = apiNo.get()

        val params = hashMapOf(
            "grant_type" to Secrets().getGWZkTdhy(api.helper.context.packageName),
            "client_id" to Secrets().getpHaTkfyk(api.helper.context.packageName),
            "client_secret" to Secrets().getUjBfjoDo(api.helper.context.packageName)
        )

        val result = AppHelpers.unwrapResult(api.miscService.authorize(params))
        result.onSuccess {
            appDataRepository.sharedPreferences.edit().putString(appDataRepository.accessTokenKey, it.accessToken).apply()
            // expiresIn is taken as seconds and stored as an absolute epoch time in milliseconds,
            // e.g. expiresIn 3600 gives now + 3,600,000.
            appDataRepository.sharedPreferences.edit().putLong(appDataRepository.expiresAtKey, System.currentTimeMillis() + it.expiresIn * 1000).apply()

            return it.accessToken
        }.onFailure {
            // The retry action reruns the whole authorization in a new coroutine.
            errorHandler.onError(it) { CoroutineLauncher.launch { execute() } }
        }

        return null
    }
}
