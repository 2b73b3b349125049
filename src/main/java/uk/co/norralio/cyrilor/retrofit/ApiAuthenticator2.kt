/*
 * Answers OkHttp authentication challenges by refreshing the token through TokenService and
 * retrying the failed request with the new bearer token; returning null gives up and leaves the
 * 401 response as the result.
 */
package uk.co.norralio.cyrilor.retrofit

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import timber.log.Timber
import uk.co.norralio.cyrilor.account.token.TokenService
import javax.inject.Inject

class ApiAuthenticator2 @Inject constructor(private val tokenService: TokenService) : Authenticator {

    companion object {
        private const val MAX_AUTH_RETRIES: Int = 3
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // Gives up when the prior-response chain is too long or the refresh yields no token.
        if (responseCount(response) > MAX_AUTH_RETRIES) {
            Timber.e("Tried to refresh the token too many times")
            return null
        }

        val newToken = tokenService.refreshToken()

        if (newToken == null) {
            Timber.e("Unable to refresh access token")
            return null
        }

        return response.request.newBuilder()
                .header("Authorization", "Bearer ${newToken.accessToken}")
                .build()
    }

    // Basic way to stop infinite loop repeating incorrect requests
    private fun responseCount(resp: Response?): Int {
        // Counts this response and each prior one, plus one: a first 401 gives 2, so a third
        // consecutive 401 gives 4 and stops the retries.
        var result = 1
        var response = resp
        while (response != null) {
            result++
            response = response.priorResponse
        }
        return result
    }
}
