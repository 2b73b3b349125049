/*
 * Before each request proceeds, asks TokenService whether the token needs refreshing and, if so,
 * refreshes it; the request itself is passed on unchanged and the refresh result is not used here.
 */
package uk.co.norralio.cyrilor.retrofit

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import uk.co.norralio.cyrilor.account.token.TokenService
import javax.inject.Inject

/**
 * Interceptor that determines whether to refresh the access token
 */
class TokenInterceptor2 @Inject constructor(private val tokenService: TokenService) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        if (tokenService.shouldRefreshToken()) {
            tokenService.refreshToken()
        }

        val originalRequest: Request = chain.request()

        val response = chain.proceed(originalRequest)

        return response
    }
}
