package uk.co.norralio.cyrilor.util

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * This interceptor converts url encoded '=' to the
 * normal, non URL encoded '='
 *
 */
class EncodingAwareInterceptor: Interceptor {
    /**
     * Every "%3D" anywhere in the URL is turned into "=", e.g. "q=a%3Db" becomes "q=a=b". The
     * request keeps its method, headers and body; only the URL is replaced.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val url = chain.request().url.toString()
        val urlEncodedEquals = "%3D"
        val nonUrlEncodedEquals = "="
        val scrubbedDirtyEncodedUrl = url.replace(urlEncodedEquals, nonUrlEncodedEquals)
        val scrubbedRequest = chain.request().newBuilder().url(scrubbedDirtyEncodedUrl).build()
        return chain.proceed(scrubbedRequest)
    }
}
