package app.network.interceptors

import app.location.VisibilityState
import app.repository.UserPreferences
import app.zalberio.ZalbeRioUseCase
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

class UcdInterceptor(
    private val appDataRepository: UserPreferences,
    private val ucdService: ZalbeRioUseCase,
    private val zalbeRioHelper: VisibilityState
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Perform the shake hand first unless it is already done or this is the shake hand request itself
        if (!zalbeRioHelper.visibleAlias.value && !(request.method.equals("GET", ignoreCase = true) && request.url.encodedPath.endsWith("zalberio"))) {
            // Interceptors are synchronous, so this thread blocks until the shake hand finishes.
            runBlocking {
                if (!ucdService.execute()) {
                    throw ZalbeRioRejectedException()
                }
            }
        }
        if (appDataRepository.preferences.getString(appDataRepository.userUKey, "").toString().isBlank()) {
            // With no stored ucd, only a GET ending in "zalberio" goes through. Every other
            // method always throws.
            if ((if (request.method.equals("GET", ignoreCase = true)) !request.url.encodedPath.endsWith("zalberio") else true)) {
                throw UcdRequiredException()
            }
            return chain.proceed(request)
        }
        // addHeader appends rather than replaces, so an existing "ucd" header would be sent twice.
        val ucdPrefKey = request.newBuilder()
            .addHeader("ucd", appDataRepository.preferences.getString(appDataRepository.userUKey, "").toString())
            .build()
        return chain.proceed(ucdPrefKey)
    }
}
