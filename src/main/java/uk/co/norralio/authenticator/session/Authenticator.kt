/*
 * Answers OkHttp authentication challenges by rebuilding the failed request with a current bearer
 * token. It only acts on requests that already carried a Bearer header. It counts attempts in a
 * RetryCount header that it writes itself. Both entry points are synchronized, so concurrent
 * failures run one at a time. A later failure first checks whether storage already holds a newer
 * token than the one it sent, and reuses it rather than refreshing again. The refresh runs inside
 * runBlocking, which blocks the OkHttp thread until it finishes.
 */
package uk.co.norralio.authenticator.session

import kotlinx.coroutines.runBlocking
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber
import uk.co.norralio.authenticator.CommonApiException
import uk.co.norralio.authenticator.auth2Api.Adb2cService
import uk.co.norralio.authenticator.authapi.AuthService
import uk.co.norralio.authenticator.networking.Jwt

/**
 * Being an OkHttp authenticator,
 * this customised version replaces the authorization header with a new one,
 * using the saved JWT or a freshly refreshed one.
 */
class Authenticator(
    private val authService: AuthService,
    private val adb2CService: Adb2cService,
    private val sessionStorage: SessionStorage,
    private val refreshTokenFailureListener: ((Throwable) -> Unit)? = null
) : okhttp3.Authenticator {

    @Synchronized
    override fun authenticate(route: Route?, response: Response): Request? {
        // Returning null makes OkHttp stop retrying and hand the original response back to the
        // caller.
        if (!hasBearerAuthorizationToken(response)) {
            return null
        }
        // The first failure has no RetryCount header, so the count is 0 and the retry is sent with
        // 1. If the retry sent with 3 also fails, the next value is 4, which exceeds
        // MAX_RETRIES_COUNT and yields null.
        val retryCount = extractRetryCount(response)
        return reAuthenticateRequestUsingRefreshToken(response.request, retryCount + 1)
    }

    private fun extractRetryCount(response: Response): Int {
        // toInt throws if the header holds a value that is not a number.
        return response.request.headers["RetryCount"]?.toInt() ?: 0
    }

    private fun hasBearerAuthorizationToken(response: Response?): Boolean {
        return response?.request?.headers?.get("Authorization")?.contains("Bearer") ?: false
    }

    @Synchronized
    private fun reAuthenticateRequestUsingRefreshToken(staleRequest: Request?, retryCount: Int): Request? {
        if (retryCount > MAX_RETRIES_COUNT) {
            return null
        }
        return runBlocking {
            val storedLoginResponse = sessionStorage.loadToken()

            // If the request token is stale, while we were waiting for the previous request to complete, refresh using updated token and replay
            if (storedLoginResponse?.accessToken != null &&
                staleRequest?.headers?.get("Authorization") != Jwt.formatToken(storedLoginResponse.accessToken)
            ) {
                return@runBlocking rewriteRequest(staleRequest, retryCount, storedLoginResponse.accessToken)

            } else {
                // That means we need to get a new token in order to proceed.
                try {
                    val authoriseResponse = adb2CService.refreshToken()
                    return@runBlocking rewriteRequest(staleRequest, retryCount, authoriseResponse.accessToken)
                } catch (e: Throwable) {
                    Timber.e(e)
                    // Only a bad-request failure clears the session and notifies the listener. Any
                    // other error just returns null and leaves the stored session in place.
                    if (e is CommonApiException.BadRequestException) {
                        // The provided refresh token is invalid
                        authService.logoutUser()
                        refreshTokenFailureListener?.invoke(e)
                    }
                }
                return@runBlocking null
            }
        }
    }

    /**
     * Returns null when the request is null. Setting RetryCount here is what lets
     * extractRetryCount see the count on the next failure.
     */
    private fun rewriteRequest(request: Request?, retryCount: Int, accessToken: String) =
        request?.newBuilder()?.apply {
            header("Authorization", Jwt.formatToken(accessToken))
            header("RetryCount", retryCount.toString())
        }?.build()

    companion object {
        const val MAX_RETRIES_COUNT = 3
    }
}
