/*
 * Checks the device's active network before each request passes through, either forwarding the
 * request down the OkHttp chain or throwing NoConnectivityException when there is no connected or
 * connecting network.
 */
package uk.co.norralio.search.api

import android.content.Context
import android.net.ConnectivityManager
import okhttp3.Interceptor
import okhttp3.Response
import uk.co.norralio.search.api.exception.NoConnectivityException

class NetworkConnectionInterceptor(private val context: Context): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val connect = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkInfo = connect.activeNetworkInfo
        return if (networkInfo != null && networkInfo.isConnectedOrConnecting) {
            val originalRequest = chain.request()
            // Nothing is changed between newBuilder and build, so the forwarded request carries
            // the same fields as the incoming one.
            val requestBuilder = originalRequest.newBuilder()
            val request = requestBuilder.build()

            chain.proceed(request)
        } else {
            throw NoConnectivityException()
        }
    }

}
