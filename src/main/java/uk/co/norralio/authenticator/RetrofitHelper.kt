/*
 * Creates the Retrofit services of the library: Gson bodies, and an OkHttp client that sends the
 * API key (and the app name when given) with every request.
 */
package uk.co.norralio.authenticator

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import uk.co.norralio.authenticator.networking.ApiInfoInterceptor

object RetrofitHelper {

    fun <T> createApi(retrofit: Retrofit, serviceClass: Class<T>): T = retrofit.create(serviceClass)

    /**
     * The client configurer runs after the API info interceptor is added, and the Retrofit
     * configurer after the base URL and the converter are set.
     */
    fun <T> createApi(
        apiKey: String,
        baseUrl: String,
        appName: String? = null,
        clientConfigurer: (OkHttpClient.Builder.() -> Unit)? = null,
        onConfigureRetrofit: ((Retrofit.Builder) -> Unit)? = null,
        serviceClass: Class<T>
    ): T {
        val client = OkHttpClient.Builder()
            .addInterceptor(ApiInfoInterceptor(apiKey, appName))
            .apply { clientConfigurer?.invoke(this) }
            .build()
        val retrofit = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .apply { onConfigureRetrofit?.invoke(this) }
            .build()
        return createApi(retrofit, serviceClass)
    }
}
