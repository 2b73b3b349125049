/*
 * Adds an Apikey header to every outgoing request, plus an app-name header when a name was
 * supplied, then sends the rebuilt request on down the OkHttp chain.
 */
package uk.co.norralio.authenticator.networking

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

internal class ApiInfoInterceptor(private val apiKey: String, private val appName: String?) :
    Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain: RealInterceptorChain = chain as RealInterceptorChain
        val request: Request = realChain.request()
        val builder = request.newBuilder()
        builder.headers(request.headers)
        builder.addHeader("Apikey", apiKey)
        // A null appName skips this header entirely rather than sending an empty value.
        appName?.let { builder.addHeader("app-name", it) }

        return realChain.proceed(builder.build())
    }
}
