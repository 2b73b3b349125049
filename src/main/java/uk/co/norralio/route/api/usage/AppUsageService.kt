package uk.co.norralio.route.api.usage

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The routes API's record of the routes the signed-in user opened.
 */
interface AppUsageService {

    @GET("route-api/v1/routes/last-opened")
    suspend fun getLastOpenedRoutes(): List<LastOpenedRoute>?

    /** [timestamp] in epoch seconds. */
    @PUT("route-api/v1/routes/{route_id}/last-opened")
    suspend fun updateLastOpenedRoute(@Path("route_id") routeId: String, @Query("timestamp") timestamp: Long)
}
