package uk.co.norralio.cyrilor.map.api

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Query
import retrofit2.http.Url
import uk.co.norralio.configuration.core.Configuration

/**
 * To get all the map styles in json format if they are changed or implemented
 */
interface MapStyleApi {

    @GET
    suspend fun getMapStyle(
        @Url url: String = Configuration.backendUrl("https://api.example/") + "map-style-api/v1/mapstyle",
        @Query("legacyLayer") fetchLegacy: Boolean,
        @Query("style") mapStyle: MapStyle,
        @Header("ETag") eTag: String
    ): Response<ResponseBody>

    /**
     * Enum names are sent as the style query value and also name the cached files, so renaming a
     * constant changes both.
     */
    enum class MapStyle {
        AUTO,
        LANDRANGER,
        EXPLORER
    }
}
