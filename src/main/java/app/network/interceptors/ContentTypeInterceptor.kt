package app.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Marks every request as JSON, the only body format of the API.
 */
class ContentTypeInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request().newBuilder()
            .header("Content-Type", "application/json")
            .build()
        return chain.proceed(request)
    }
}
