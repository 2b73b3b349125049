/*
 * Copies each outgoing OkHttp request, adds the MetadataInjector's key-value pairs as headers, and
 * passes the rebuilt request down the chain.
 */
package uk.co.norralio.cyrilor.network.interceptor

import java.io.IOException
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response

class ApplicationMetadataInterceptor @Inject constructor(
    private val metadataInjector: MetadataInjector
) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val newRequest = originalRequest.newBuilder().headers(originalRequest.headers)

        // header() replaces any existing header with the same name.
        metadataInjector.inject { key, value -> newRequest.header(key, value) }
        return chain.proceed(newRequest.build())
    }
}
