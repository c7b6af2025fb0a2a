/*
 * Supplies fresh credentials when OkHttp reports an authentication challenge. POST calls to a path
 * ending in "authorize" are left alone. For other requests, a fair lock serializes the blocking
 * refresh, and the request is retried with a bearer token and a Check-Authorize marker.
 */
package app.network.interceptors

import app.zalberio.AuthUseCase
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class RefreshTokenAuthenticator(private val refreshService: AuthUseCase) : Authenticator {
    /**
     * Fair, so threads waiting to refresh get the lock in arrival order.
     */
    private val refreshLock: ReentrantLock = ReentrantLock(true)

    override fun authenticate(route: Route?, response: Response): Request? {
        val request = response.request
        // The authorize call itself must not trigger another token refresh
        if (request.method.equals(
                "POST", ignoreCase = true
            ) && request.url.encodedPath.endsWith("authorize")
        ) {
            return null
        }
        refreshLock.lock()
        try {
            val accessToken = runBlocking {
                refreshService.execute()
            }
            if (accessToken == null) {
                // Returning null makes OkHttp stop retrying and hand back the failed response.
                return null
            } else {
                return request.newBuilder().header("Authorization", "Bearer $accessToken")
                    .header("Check-Authorize", "1").build()
            }
        } finally {
            refreshLock.unlock()
        }
    }
}
