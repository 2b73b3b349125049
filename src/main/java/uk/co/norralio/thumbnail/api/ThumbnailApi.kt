package uk.co.norralio.thumbnail.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import uk.co.norralio.thumbnail.models.LineColour
import uk.co.norralio.thumbnail.models.ThumbnailApiData
import uk.co.norralio.thumbnail.models.ThumbnailSize

/**
 * Paths have no leading slash, so they resolve against the Retrofit base URL. Routes use v3 and
 * return the raw streamed body, which is not buffered and must be closed by the caller. Activities
 * use v2 and return a converted ThumbnailApiData.
 */
interface ThumbnailApi {

    /**
     * Fetches a route thumbnail from the Thumbnail API.
     *
     * This method accepts an optional [eTag] parameter, that if included, it will be used to redeem from
     * the endpoint a 304 HTTP response if the resource has not been modified.
     *
     * @param [eTag] The optional ETag to use for cache validation of the response.
     * @param [id] The specified route identifier string.
     * @param [size] The preferred thumbnail dimensions.
     * @param [lineColor] The color for the drawing of the route.
     * @param [retina] Indicates if the retina version of the thumbnail size should be rendered.
     * @param [padding] The amount of padding (percentage) to add to all sides of a thumbnail.
     */
    @GET("$THUMBNAIL_API/$API_V3/routes/{$PATH_ID}")
    @Streaming
    suspend fun getRouteThumbnail(
        @Header("If-None-Match") eTag: String = "",
        @Path(PATH_ID) id: String,
        @Query(SIZE_QUERY_PARAM) size: ThumbnailSize,
        @Query(LINE_COLOR_QUERY_PARAM) lineColor: LineColour,
        @Query(RETINA_QUERY_PARAM) retina: Boolean,
        @Query(PADDING_QUERY_PARAM) padding: Int
    ): Response<ResponseBody>

    /**
     * Fetches an activity thumbnail from the Thumbnail API.
     *
     * @param [id] The specified activity record identifier string.
     * @param [size] The preferred thumbnail dimensions.
     * @param [lineColor] The color of the activity line.
     * @param [retina] Indicates if the retina version of the thumbnail size should be rendered.
     * @param [padding] The amount of padding (percentage) to add to all sides of a thumbnail.
     */
    @GET("$THUMBNAIL_API/$API_V2/activities/{$PATH_ID}")
    suspend fun getActivityThumbnail(
        @Path(PATH_ID) id: String,
        @Query(SIZE_QUERY_PARAM) size: ThumbnailSize,
        @Query(LINE_COLOR_QUERY_PARAM) lineColor: LineColour,
        @Query(RETINA_QUERY_PARAM) retina: Boolean,
        @Query(PADDING_QUERY_PARAM) padding: Int
    ): Response<ThumbnailApiData>

    /**
     * These strings are sent on the wire and must match the server exactly.
     */
    companion object {

        // For example, the route path expands to "thumbnail-api/v3/routes/{id}".
        const val THUMBNAIL_API = "thumbnail-api"
        const val API_V2 = "v2"
        const val API_V3 = "v3"
        const val PATH_ID = "id"
        const val SIZE_QUERY_PARAM = "size"
        // The server expects the "lineColour" spelling, even though the Kotlin parameter is
        // lineColor.
        const val LINE_COLOR_QUERY_PARAM = "lineColour"
        const val RETINA_QUERY_PARAM = "retina"
        const val PADDING_QUERY_PARAM = "padding"
    }
}
