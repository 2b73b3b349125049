/*
 * Creates the DataDogLoggingInterceptor from a context, a user id lookup, settings and
 * configuration, then widens what it redacts before handing it out.
 */
package uk.co.norralio.cyrilor.app.core.feature.network.di

import android.content.Context
import javax.inject.Provider
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.configuration.settings.Settings
import uk.co.norralio.cyrilor.app.core.feature.logs.DataDogLoggingInterceptor
import uk.co.norralio.cyrilor.app.feature.account.domain.GetUserId

abstract class RetrofitModule_ProvideDataDogLoggingInterceptorFactory : Provider<DataDogLoggingInterceptor> {
    companion object {
        @JvmStatic
        fun provideDataDogLoggingInterceptor(
            instance: RetrofitModule, context: Context, id: GetUserId, settings: Settings,
            configuration: Configuration
        ): DataDogLoggingInterceptor {
            val interceptor = DataDogLoggingInterceptor(context, id, settings, configuration)
            // Adds to the interceptor's existing redaction keys instead of replacing them, so its
            // own keys stay and refreshToken body fields and the Apikey header are added.
            interceptor.bodyKeysToRedact = interceptor.bodyKeysToRedact + "refreshToken"
            interceptor.headersToRedact = interceptor.headersToRedact + "Apikey"
            return interceptor
        }
    }
}
