/*
 * Retrofit endpoint that fetches one map style, sending the legacy flag and style name as query
 * parameters and a caller-supplied tag in an ETag header.
 */
package uk.co.norralio.cyrilor.offline.style.api

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query

interface MapStyleApi {

    @GET("map-style-api/v2/mapstyle")
    suspend fun getMapStyle(
        @Query("legacyLayer") fetchLegacy: Boolean,
        @Query("style") mapStyle: MapStyle,
        @Header("ETag") eTag: String,
    ): Response<ResponseBody>

    enum class MapStyle {
        AUTO, LANDRANGER, EXPLORER
    }
}
