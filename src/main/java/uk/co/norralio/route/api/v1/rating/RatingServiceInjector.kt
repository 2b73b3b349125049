/*
 * Builds one RatingService on the first getInstance call and returns that same instance
 * afterwards; @Synchronized stops concurrent first calls from building two.
 */
package uk.co.norralio.route.api.v1.rating

import uk.co.norralio.route.api.response.ApiResponseExtractor
import uk.co.norralio.route.config.RoutesLibrary
import uk.co.norralio.route.di.RetrofitProvider.getRatingApi

object RatingServiceInjector {

    private var service: RatingService? = null

    @Synchronized
    fun getInstance(): RatingService {
        if (service == null) {
            service = RatingService(RoutesLibrary.routesRetrofit.getRatingApi(), ApiResponseExtractor(RoutesLibrary.gson))
        }
        return requireNotNull(service)
    }
}
