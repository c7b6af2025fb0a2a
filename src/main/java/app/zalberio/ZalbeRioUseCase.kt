/*
 * Fetches the start-up payload from the API and stores it. On success it saves the user, sets the
 * analytics user id, writes the version numbers, legal list and ads counter to preferences, then
 * marks the helper visible. A 400 response resets the stored user to the default and repeats the
 * request. Any other failure goes to the error handler with a retry that runs in GlobalScope.
 * execute turns zalbeRio's result code into a Boolean.
 */
package app.zalberio

import analytics.CompositeAnalyticsProvider
import app.api.ApiComponents
import app.api.ApiException
import app.defaults.UserDefaults
import app.json.JsonProvider
import app.location.ErrorViewModel
import app.location.VisibilityState
import app.repository.UserPreferences
import app.util.unwrapResult
import com.squareup.moshi.Types
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import pl.zalvelor.model.legal.Legal

class ZalbeRioUseCase @Inject constructor(
    private val appDataRepository: UserPreferences,
    private val apiNo: Lazy<ApiComponents>,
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

    /**
     * Returns SUCCESS (1) only when the onSuccess branch ran. Every failure path leaves result at
     * ERROR (2), even after a retry, because the nested call's return value is not used.
     */
    suspend fun zalbeRio(): Int {
        var result = ERROR

        // Called outside any try, so a throw here leaves zalbeRio directly; execute turns it into
        // false.
        val response = apiNo.get().service.getZalberio()
        response.unwrapResult().onSuccess { data ->
            result = SUCCESS
            errorHandler.hideError()

            appDataRepository.saveUser(data.user, false)
            analyticsHelper.setUserId(data.user.ucd)

            val version = data.version
            appDataRepository.preferences.edit().putInt(appDataRepository.apiCavKey, version.api.current).apply()
            appDataRepository.preferences.edit().putInt(appDataRepository.apiNavKey, version.api.newest).apply()
            appDataRepository.preferences.edit().putInt(appDataRepository.apiFvKey, version.filters).apply()
            appDataRepository.preferences.edit().putInt(appDataRepository.apiLbqvKey, version.locations.query).apply()
            appDataRepository.preferences.edit().putInt(appDataRepository.apiFavKey, version.agents.filters).apply()
            // The legal list is stored as a JSON array string, written with a Moshi adapter for
            // the parameterized type List<Legal>.
            appDataRepository.preferences.edit().putString(
                appDataRepository.legalKey,
                JsonProvider.moshi.adapter<List<Legal>>(Types.newParameterizedType(List::class.java, Legal::class.java)).toJson(data.legal)
            ).apply()
            appDataRepository.preferences.edit().putString(appDataRepository.apiAdsCounterKey, data.adsCounter).apply()
            // Ready once all of it is stored: the dashboard reads the counter as it becomes ready
            zalbeRioHelper.visibleState.value = true
        }.onFailure { throwable ->
            when (throwable) {
                is ApiException -> when (throwable.code) {
                    400 -> {
                        // Store the default user and shake hands again.
                        val defaultUser = UserDefaults.EMPTY_USER
                        // Each key gets its own edit and apply, so the default user's fields are
                        // written one by one before userFlow is updated.
                        appDataRepository.preferences.edit().putString(appDataRepository.userUKey, defaultUser.ucd).apply()
                        appDataRepository.preferences.edit().putBoolean(appDataRepository.userIlKey, defaultUser.loggedIn).apply()
                        appDataRepository.preferences.edit().putString(appDataRepository.userNKey, defaultUser.name).apply()
                        appDataRepository.preferences.edit().putBoolean(appDataRepository.userDcKey, defaultUser.deviceConnected).apply()
                        appDataRepository.userFlow.value = defaultUser
                        // Repeats the whole request with the default user stored; its result is
                        // discarded.
                        zalbeRio()
                    }
                    else -> errorHandler.onError(throwable) { GlobalScope.launch { zalbeRio() } }
                }

                else -> errorHandler.onError(throwable) { GlobalScope.launch { zalbeRio() } }
            }
        }

        return result
    }

    /**
     * execute compares only against SUCCESS, so any other value counts as failure.
     */
    private companion object {
        const val ERROR = 2
        const val SUCCESS = 1
    }
}
