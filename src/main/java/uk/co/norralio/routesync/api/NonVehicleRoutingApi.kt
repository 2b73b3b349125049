/*
 * Retrofit declarations for the nearest and route GET endpoints, resolved against the client's
 * base URL. Both return the whole Retrofit Response in a Single, so callers can check the status
 * before reading the body.
 */
package uk.co.norralio.routesync.api

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface NonVehicleRoutingApi {

    /**
     * point is sent as one preformatted string.
     */
    @GET("nearest")
    fun getNearestPoint(
            @Query("apikey") apiKey: String,
            @Query("srs") srs: String,
            @Query("point") point: String
    ): Single<Response<ResponseBody>>

    /**
     * Each list entry is sent as one point parameter, e.g. ["a","b"] adds "&point=a&point=b".
     */
    @GET("route")
    fun getRoute(
        @Query("apikey") apiKey: String,
        @Query("instructions") instructions: Boolean,
        @Query("srs") srs: String,
        @Query("vehicle") vehicle: String,
        @Query("points_encoded") points_encoded: Boolean,
        @Query("point") points: List<String>
    ): Single<Response<ResponseBody>>
}
