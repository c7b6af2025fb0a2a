package app.network.interceptors

import app.repository.UserPreferences
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends the stored access token as a Bearer token. Without a token the request goes out as it
 * is; a 401 then lets RefreshTokenAuthenticator authorize and resend it.
 */
class AccessTokenInterceptor(private val appDataRepository: UserPreferences) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val accessToken = appDataRepository.preferences.getString(appDataRepository.apiAtKey, "").orEmpty()
        if (accessToken.isBlank()) {
            return chain.proceed(request)
        }
        return chain.proceed(request.newBuilder().header("Authorization", "Bearer $accessToken").build())
    }
}
