package app.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Hook for the backend's canary mode. Nothing in the app sets canary mode, so requests pass
 * through unchanged.
 */
class CannaryModeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(chain.request())
}
