/*
 * Declares the offline-map calls as suspending Retrofit methods returning the raw Response.
 * Callers therefore check status codes and headers themselves instead of catching exceptions for
 * error statuses.
 */
package uk.co.norralio.offlinemaps.api

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import uk.co.norralio.offlinemaps.api.model.RemoteOfflineMap

/**
 * Retrofit view of the user's offline maps on the server.
 */
interface OfflineMapsApi {
    /**
     * A non-null eTag is sent as If-None-Match, and Retrofit leaves the header out when it is
     * null.
     */
    @GET("offline-maps")
    suspend fun getOfflineMaps(@Header("If-None-Match") eTag: String?): Response<List<RemoteOfflineMap>>

    @POST("offline-maps")
    suspend fun provisionOfflineMap(@Body map: RemoteOfflineMap): Response<RemoteOfflineMap>

    @DELETE("offline-maps/{id}")
    suspend fun deleteOfflineMap(@Path("id") id: String): Response<Unit>
}
