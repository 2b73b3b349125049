/*
 * Adds the stored access token to each outgoing request as an Authorization header, except
 * Retrofit calls whose service method is annotated with ApiKey. The Retrofit Invocation tag tells
 * it which method made the call. If no token is stored, the request goes out unchanged.
 */
package uk.co.norralio.authenticator.session

import okhttp3.Interceptor
import okhttp3.Response
import retrofit2.Invocation
import uk.co.norralio.authenticator.annotation.ApiKey
import uk.co.norralio.authenticator.networking.Jwt

/**
 * AuthInterceptor decorates the request with the Authorization header containing the JWT access token.
 * Requests whose service method is annotated with [ApiKey] are passed through unchanged.
 */
class AuthInterceptor(private val sessionStorage: SessionStorage) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // Requests not built by Retrofit have no Invocation tag, so method is null and they take
        // the token path.
        val method = request.tag(Invocation::class.java)?.method()
        val apiKeyAuth = method?.getAnnotation(ApiKey::class.java)

        if (apiKeyAuth != null) {
            return chain.proceed(request)
        }

        val storedLoginResponse = sessionStorage.loadToken() ?: return chain.proceed(request)

        val newRequest = request.newBuilder().also { builder ->
            builder.headers(request.headers)
            // header() replaces any existing Authorization value instead of adding a second one.
            builder.header("Authorization", Jwt.formatToken(storedLoginResponse.accessToken))
        }
        return chain.proceed(newRequest.build())
    }
}
