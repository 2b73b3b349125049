package uk.co.norralio.cyrilor.retrofit

import okhttp3.Interceptor
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okio.Buffer

/**
 * Sends the OAuth token requests (TokenService's "grant_type=...&client_id=..." bodies) as form posts: the body is
 * kept, its content type becomes application/x-www-form-urlencoded, and JSON is asked for.
 */
class OAuthInterceptorV2 : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val body = request.body ?: return chain.proceed(request)
        val content = Buffer().also { body.writeTo(it) }.readUtf8()
        return chain.proceed(
            request.newBuilder()
                .header("Accept", "application/json")
                .method(request.method, content.toRequestBody("application/x-www-form-urlencoded".toMediaType()))
                .build()
        )
    }
}
