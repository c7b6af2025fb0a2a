package app.zalberio

import a9.f0_2
import analytics.CompositeAnalyticsProvider
import app.api.ApiComponents
import app.api.ApiException
import app.coroutines.CoroutineLauncher
import app.defaults.UserDefaults
import app.json.JsonProvider
import app.location.ErrorViewModel
import app.location.VisibilityState
import app.repository.UserPreferences
import app.util.toResult
import d9.a_2
import javax.inject.Inject
import pl.zalvelor.model.legal.Legal

/**
 * Runs the server handshake; on success it stores the returned user, version numbers, legal list
 * and ads counter, and on failure it may reset the user or show a retryable error.
 */
class ZalbeRioUseCase @Inject constructor(
    private val appDataRepository: UserPreferences,
    private val apiNo: a_2<ApiComponents>,
    private val zalbeRioHelper: VisibilityState,
    private val errorHandler: ErrorViewModel,
    private val analyticsHelper: CompositeAnalyticsProvider
) {
    /**
     * True only when zalbeRio returns SUCCESS; any throwable, including one from the request,
     * yields false instead of propagating.
     */
    suspend fun execute(): Boolean {
        return try {
            zalbeRio() == SUCCESS
        } catch (throwable: Throwable) {
            false
        }
    }

    suspend fun zalbeRio(): Int {
        // Changes only in the success branch, so failures and the 400 path return ERROR.
        var result = ERROR

        val response = apiNo.get().service.zalbeRio()
        response.toResult().onSuccess { data ->
            result = SUCCESS
            errorHandler.hideError()
            zalbeRioHelper.visible.value = true

            appDataRepository.saveUser(data.user, false)
            analyticsHelper.setUserId(data.user.ucd)

            val version = data.version
            // Each value uses its own editor and apply(), which writes to disk asynchronously.
            appDataRepository.sharedPreferences.edit().putInt(appDataRepository.apiVersionKey, version.api.version).apply()
            appDataRepository.sharedPreferences.edit().putInt(appDataRepository.apiSubVersionKey, version.api.subVersion).apply()
            appDataRepository.sharedPreferences.edit().putInt(appDataRepository.filtersVersionKey, version.filters).apply()
            appDataRepository.sharedPreferences.edit().putInt(appDataRepository.locationsVersionKey, version.locations.version).apply()
            appDataRepository.sharedPreferences.edit().putInt(appDataRepository.agentsVersionKey, version.agents.version).apply()
            // The legal list is stored as a JSON string under legalKey.
            appDataRepository.sharedPreferences.edit().putString(
                appDataRepository.legalKey,
                JsonProvider.serializer.b<List<Legal>>(f0_2.d(List::class.java, Legal::class.java)).e(data.legal)
            ).apply()
            appDataRepository.sharedPreferences.edit().putString(appDataRepository.adsCounterKey, data.adsCounter).apply()
        }.onFailure { throwable ->
            when (throwable) {
                is ApiException -> when (throwable.code) {
                    // A 400 resets the stored user fields to the defaults, publishes the default
                    // user, then shakes hands again with them.
                    400 -> {
                        // Store the default user and shake hands again.
                        val defaultUser = UserDefaults.defaultUser
                        appDataRepository.sharedPreferences.edit().putString(appDataRepository.userUcdKey, defaultUser.ucd).apply()
                        appDataRepository.sharedPreferences.edit().putBoolean(appDataRepository.userLoggedInKey, defaultUser.isLoggedIn).apply()
                        appDataRepository.sharedPreferences.edit().putString(appDataRepository.userEmailKey, defaultUser.email).apply()
                        appDataRepository.sharedPreferences.edit().putBoolean(appDataRepository.userVerifiedKey, defaultUser.isVerified).apply()
                        appDataRepository.currentUser.value = defaultUser
                        zalbeRio()
                    }
                    else -> errorHandler.onError(throwable) { CoroutineLauncher.launch { zalbeRio() } }
                }

                else -> errorHandler.onError(throwable) { CoroutineLauncher.launch { zalbeRio() } }
            }
        }

        return result
    }

    private companion object {
        /**
         * Only compared against SUCCESS inside this class.
         */
        const val ERROR = 2
        const val SUCCESS = 1
    }
}
