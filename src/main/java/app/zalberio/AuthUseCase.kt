/*
 * Gets an API access token using client credentials that Secrets supplies for the app's package
 * name, caches the token and its expiry time in preferences, and returns the token. On failure it
 * passes the error to the error handler along with a retry action, and returns null.
 */
package app.zalberio

import app.api.ApiComponents
import app.location.ErrorViewModel
import app.repository.UserPreferences
import app.util.unwrapResult
import dagger.Lazy
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pl.zalvelor.Secrets

class AuthUseCase(
    private val appDataRepository: UserPreferences,
    private val apiNo: Lazy<ApiComponents>,
    private val errorHandler: ErrorViewModel
) {

    suspend fun execute(): String? {
        val api = apiNo.get()

        val params = hashMapOf(
            "grant_type" to Secrets().getGWZkTdhy(api.helper.context.packageName),
            "client_id" to Secrets().getpHaTkfyk(api.helper.context.packageName),
            "client_secret" to Secrets().getUjBfjoDo(api.helper.context.packageName)
        )

        val result = api.miscService.authorize(params).unwrapResult()
        result.onSuccess {
            appDataRepository.preferences.edit().putString(appDataRepository.apiAtKey, it.accessToken).apply()
            // Expiry is stored in epoch milliseconds: an expiresIn of 3600 seconds gives the
            // current time plus 3,600,000.
            appDataRepository.preferences.edit().putLong(appDataRepository.apiAteKey, System.currentTimeMillis() + it.expiresIn * 1000).apply()

            return it.accessToken
        }.onFailure {
            errorHandler.onError(it) { GlobalScope.launch { execute() } }
        }

        return null
    }
}
