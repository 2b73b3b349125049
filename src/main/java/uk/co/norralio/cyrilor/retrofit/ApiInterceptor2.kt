/*
 * Adds headers to each outgoing request: a bearer Authorization header built from TokenStore's
 * access token, and a fixed app-name header. It then passes the request down the chain and returns
 * the response unchanged.
 */
package uk.co.norralio.cyrilor.retrofit

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import uk.co.norralio.cyrilor.account.token.TokenStore
import javax.inject.Inject

/**
 * Interceptor that adds the access token and a custom header to every outgoing request
 */
class ApiInterceptor2 @Inject constructor(private val mTokenStore: TokenStore) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val accessToken: String = mTokenStore.getAccessToken()


        val request: Request = chain.request()

        // header() replaces any Authorization value already on the request.
        val response = chain.proceed(request.newBuilder()
                .headers(request.headers)
                .header("Authorization", "Bearer $accessToken")
                .header("app-name", "CyriLor")
                .build())

        return response
    }
}
