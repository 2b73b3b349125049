package uk.co.norralio.routesync.api

import io.reactivex.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryName

interface NonVehicleRoutingApi {

    @GET("nearest")
    fun getNearestPoint(
            @Query("apikey") apiKey: String,
            @Query("srs") srs: String,
            @Query("point") point: String
    ): Single<Response<ResponseBody>>

    /**
     * With encoded = true, each list entry is appended as a bare query name without further
     * escaping, e.g. ["a","b"] adds "&a&b", so entries must already be encoded.
     */
    @GET("route")
    fun getRoute(
        @Query("apikey") apiKey: String,
        @Query("instructions") instructions: Boolean,
        @Query("srs") srs: String,
        @Query("vehicle") vehicle: String,
        @Query("points_encoded") points_encoded: Boolean,
        @QueryName(encoded = true) points: List<String>
    ): Single<Response<ResponseBody>>
}
