/*
 * Lazily creates one AppUsageService on the routes library's Retrofit and shares it. Calls are
 * synchronized, so only one is built.
 */
package uk.co.norralio.route.api.usage

import uk.co.norralio.route.config.RoutesLibrary

object AppUsageInjector {

    private var service: AppUsageService? = null

    @Synchronized
    fun getInstance(): AppUsageService {
        if (service == null) {
            service = RoutesLibrary.routesRetrofit.create(AppUsageService::class.java)
        }
        return requireNotNull(service)
    }
}
