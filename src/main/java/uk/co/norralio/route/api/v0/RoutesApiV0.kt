/*
 * Retrofit endpoints for GPX routes. Each call suspends and returns the raw Retrofit Response, so
 * callers check the status and body themselves. createRoute and updateRoute put the upload
 * position in the query string and take two ready-made multipart parts, the kind GpxPartProvider
 * builds under the names "gpx" and "visibility".
 */
package uk.co.norralio.route.api.v0

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import uk.co.norralio.route.model.route.metadata.RouteMetadata

/**
 * The GPX routes API: routes travel as GPX files, uploaded with their visibility and the position
 * the upload was made from.
 */
interface RoutesApiV0 {

    @Streaming
    @GET("route-api/v0/routes/{route_id}")
    suspend fun readRoute(@Path("route_id") routeId: String): Response<ResponseBody>

    /**
     * Longitude comes before latitude in the parameter list; both are plain doubles, so swapped
     * arguments still compile.
     */
    @Multipart
    @POST("route-api/v0/routes")
    suspend fun createRoute(
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Part gpx: MultipartBody.Part,
        @Part visibility: MultipartBody.Part,
    ): Response<RouteMetadata>

    /**
     * Takes the same parts and position as createRoute, with the route's id added in the path.
     */
    @Multipart
    @PUT("route-api/v0/routes/{route_id}")
    suspend fun updateRoute(
        @Path("route_id") routeId: String,
        @Query("longitude") longitude: Double,
        @Query("latitude") latitude: Double,
        @Part gpx: MultipartBody.Part,
        @Part visibility: MultipartBody.Part,
    ): Response<RouteMetadata>

    /**
     * The reply is kept as an unparsed body.
     */
    @DELETE("route-api/v0/routes/{route_id}")
    suspend fun deleteRoute(@Path("route_id") routeId: String): Response<ResponseBody>
}
