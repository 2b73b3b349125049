package uk.co.norralio.authenticator.authapi

import uk.co.norralio.authenticator.RetrofitHelper

/**
 * Builds the Retrofit implementation of AuthApi for a configuration.
 */
object AuthApiInjector {
    fun createAuthApi(apiConfiguration: ApiConfiguration): AuthApi =
        RetrofitHelper.createApi(
            apiConfiguration.apiKey,
            apiConfiguration.baseUrl,
            appName = apiConfiguration.appName,
            serviceClass = AuthApi::class.java
        )
}
