/*
 * Builds Retrofit implementations of UserApi, either from an existing Retrofit or from an API key
 * and base URL through RetrofitHelper. The second path wires the session interceptor and
 * authenticator into the OkHttp client, then applies the optional client and Retrofit callbacks.
 */
package uk.co.norralio.authenticator.userapi

import okhttp3.OkHttpClient
import retrofit2.Retrofit
import uk.co.norralio.authenticator.RetrofitHelper
import uk.co.norralio.authenticator.session.AuthInterceptor
import uk.co.norralio.authenticator.session.Authenticator

object UserApiInjector {

    /**
     * Adds no interceptor or authenticator itself, so any auth handling comes from the given
     * Retrofit's client.
     */
    fun createAuthApi(retrofit: Retrofit): UserApi {
        return RetrofitHelper.createApi(retrofit, UserApi::class.java)
    }

    /**
     * Because onConfigureClient runs last, calling authenticator() there replaces the one set
     * here, while added interceptors run after authInterceptor.
     */
    fun createUserApi(apiKey: String,
                      baseUrl: String,
                      authenticator: Authenticator,
                      authInterceptor: AuthInterceptor,
                      onConfigureClient: ((OkHttpClient.Builder) -> Unit)? = null,
                      onConfigureRetrofit: ((Retrofit.Builder) -> Unit)? = null): UserApi {

        // Adds the auth interceptor and authenticator before any caller-supplied client configuration
        return RetrofitHelper.createApi(apiKey, baseUrl, clientConfigurer = {
                    addInterceptor(authInterceptor)
                    this.authenticator(authenticator)
                    onConfigureClient?.invoke(this)
                },
                onConfigureRetrofit = onConfigureRetrofit, serviceClass = UserApi::class.java)
    }

}
