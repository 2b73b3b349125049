/*
 * Lazily builds and caches one ReportService, wiring the rating API from the routes Retrofit
 * client to a Gson-backed response extractor.
 */
package uk.co.norralio.route.api.v1.report

import uk.co.norralio.route.api.response.ApiResponseExtractor
import uk.co.norralio.route.config.RoutesLibrary
import uk.co.norralio.route.di.RetrofitProvider.getRatingApi
import uk.co.norralio.route.model.api.v1.moderation.ReportService
import uk.co.norralio.trail.core.di.GsonProvider

object ReportServiceInjector {

    private var service: ReportService? = null

    /**
     * Synchronized so concurrent first calls cannot each build a service; every later call returns
     * the cached one.
     */
    @Synchronized
    fun getInstance(): ReportService {
        if (service == null) {
            val routesApi = RoutesLibrary.routesRetrofit.getRatingApi()
            service = ReportService(routesApi, ApiResponseExtractor(GsonProvider.gson))
        }
        return requireNotNull(service)
    }
}
