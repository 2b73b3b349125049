/*
 * Retrofit declarations for the routes resource: listing, discovery, download, multipart create
 * and update, delete and rating. Most calls return the raw Response in an Observable so callers
 * can check the status code. getRoutes by ids instead lets Retrofit deserialize a
 * List<RouteMetadata> directly, and deleteRoute returns a Single.
 */
package uk.co.norralio.routesync.api

import io.reactivex.Observable
import io.reactivex.Single

import okhttp3.MultipartBody
import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Streaming

import uk.co.norralio.routesync.model.routemetadata.RouteMetadata

interface RouteApi {

    /**
     * Each filter map entry becomes its own query parameter, alongside limit and premiumOrdering.
     */
    @GET("routes")
    fun getDiscoveredRoutes(@QueryMap discoverRouteFilters: Map<String, Any>, @Query("limit") limitParameter: Int, @Query("premiumOrdering") premiumOrdering: Boolean): Observable<Response<ResponseBody>>

    @GET("routes")
    fun getRoutes(@Query("owner") ownerType: String, @Query("limit") limit: Int): Observable<Response<ResponseBody>>

    /**
     * Several ids travel together in this one route_ids string value.
     */
    @GET("routes")
    fun getRoutes(@Query("route_ids") routeIds: String): Observable<List<RouteMetadata>>

    @GET("routes/{route_id}")
    @Streaming
    fun readRoute(@Path("route_id") routeId: String): Observable<Response<ResponseBody>>

    @Multipart
    @POST("routes")
    fun createRoute(@Part gpxFile: MultipartBody.Part, @Part visibility: MultipartBody.Part): Observable<Response<ResponseBody>>

    @Multipart
    @POST("routes/{route_id}")
    fun updateRoute(@Part gpxFile: MultipartBody.Part, @Part visibility: MultipartBody.Part, @Path("route_id") routeId: String): Observable<Response<ResponseBody>>

    @DELETE("routes/{route_id}")
    fun deleteRoute(@Path("route_id") routeId: String): Single<Response<ResponseBody>>

    /**
     * The rating value goes in the query string, while the String is sent as the request body.
     */
    @PUT("routes/{route_id}/rating")
    fun addRouteRating(
        @Path("route_id") routeId: String,
        @Query("value") value: Int,
        @Body body: String
    ): Observable<Response<ResponseBody>>

    @GET("routes/{route_id}/rating")
    fun getRouteRating(@Path("route_id") routeId: String): Observable<Response<ResponseBody>>
}
