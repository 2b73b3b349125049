/*
 * Sends route operations to a remote service through two API versions: GPX reads, uploads and
 * deletes use the v0 API, while GeoJSON edits, search, bookmarks and nearby or popular lookups use
 * v1. Every call's retrofit Response goes to the shared ResponseExtractor, which turns it into a
 * model or a byte stream. Search requests pass through validate before the v1 call, which rejects
 * requests that mix two ways of filtering the same thing. GPX files and visibility are turned into
 * request parts by the GpxPartProvider before upload.
 */
package uk.co.norralio.route.api.v1.route

import java.io.File
import java.io.InputStream
import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.norralio.route.api.v0.GpxPartProvider
import uk.co.norralio.route.api.v0.RoutesApiV0
import uk.co.norralio.route.api.v1.route.model.NearbyProvidersResponse
import uk.co.norralio.route.api.v1.route.model.NearbySavedRoutesResponse
import uk.co.norralio.route.api.v1.route.model.RouteStreamResponse
import uk.co.norralio.route.exception.RouteApiException
import uk.co.norralio.route.model.api.v1.popular.PopularRoutesResponse
import uk.co.norralio.route.model.api.v1.search.SearchRequest
import uk.co.norralio.route.model.route.metadata.RouteMetadata
import uk.co.norralio.route.repository.database.converter.RouteConverter
import uk.co.norralio.route.repository.route.remote.RemoteRouteRepository
import uk.co.norralio.trail.core.api.Capabilities
import uk.co.norralio.trail.core.api.ResponseExtractor
import uk.co.norralio.trail.core.format.GeoFormat
import uk.co.norralio.trail.core.model.Page
import uk.co.norralio.trail.core.model.characteristics.ActivityType
import uk.co.norralio.trail.core.model.characteristics.Visibility
import uk.co.norralio.trail.core.model.map.Coordinates

class RoutesService(
    private val apiV0: RoutesApiV0,
    private val apiV1: RoutesApiV1,
    private val responseExtractor: ResponseExtractor,
    private val gpxPartProvider: GpxPartProvider,
) : RemoteRouteRepository {
    /**
     * validate runs before the request is built, so a bad combination of filters throws
     * RouteApiException without any network call. Each item of the extracted page is then
     * converted into RouteMetadata by RouteConverter.
     */
    suspend fun search(request: SearchRequest): Page<RouteMetadata> =
        apiV1
            .getRoutes(
                validate(
                    request,
                ),
            ).extractResponse()
            .map { RouteConverter.toMetadata(it) }

    suspend fun getRoute(
        id: String,
        format: GeoFormat,
    ): RouteStreamResponse {
        // The format picks the API version: a GPX read goes to v0 and a GeoJSON read goes to v1.
        // Both return a raw body that is read as a stream.
        val response =
            when (format) {
                GeoFormat.Gpx -> apiV0.readRoute(id)
                GeoFormat.GeoJson -> apiV1.readRoute(id)
            }
        val stream = response.extractStream()
        // Capabilities come from the raw response's "x-oscp-user-capabilities" header and stay
        // null when the header is absent.
        val capabilities =
            response
                .raw()
                .headers["x-oscp-user-capabilities"]
                ?.let { Capabilities(it) }
        return RouteStreamResponse(stream, capabilities)
    }

    /**
     * Longitude is passed before latitude. The GPX file and the visibility are each wrapped as a
     * separate part by the GpxPartProvider.
     */
    suspend fun createGpx(
        gpx: File,
        visibility: Visibility,
        downloadCoordinates: Coordinates,
    ) = apiV0
        .createRoute(
            downloadCoordinates.longitude,
            downloadCoordinates.latitude,
            gpx.getGpxPart(),
            visibility.getVisibilityPart(),
        ).extractResponse()

    suspend fun replaceGpx(
        id: String,
        gpx: File,
        visibility: Visibility,
        downloadCoordinates: Coordinates,
    ) = apiV0
        .updateRoute(
            id,
            downloadCoordinates.longitude,
            downloadCoordinates.latitude,
            gpx.getGpxPart(),
            visibility.getVisibilityPart(),
        ).extractResponse()

    suspend fun createGeoJson(geoJson: String): RouteMetadata =
        apiV1
            .createRoute(
                geoJson,
            ).extractResponse()

    /**
     * requireNotNull throws IllegalArgumentException for a null geoJson before any request is
     * sent.
     */
    suspend fun updateRoute(
        id: String,
        geoJson: String?,
    ): RouteMetadata =
        apiV1
            .updateRoute(
                id,
                requireNotNull(geoJson),
            ).extractResponse()

    /**
     * Sends to replaceRoute rather than updateRoute, with the same null check on geoJson.
     */
    suspend fun replaceGeoJson(
        id: String,
        geoJson: String?,
    ): RouteMetadata =
        apiV1
            .replaceRoute(
                id,
                requireNotNull(geoJson),
            ).extractResponse()

    suspend fun delete(
        id: String,
        format: GeoFormat,
    ) {
        // Both branches yield a Response, so a single extractResponse after the when handles
        // either API version.
        when (format) {
            GeoFormat.Gpx -> apiV0.deleteRoute(id)
            GeoFormat.GeoJson -> apiV1.deleteRoute(id)
        }.extractResponse()
    }

    /**
     * true adds the route as a favourite and false removes it. The extracted result is discarded.
     */
    suspend fun updateBookmark(
        id: String,
        bookmarked: Boolean,
    ) {
        (if (bookmarked) apiV1.addFavourite(id) else apiV1.removeFavourite(id)).extractResponse()
    }

    /**
     * A null coordinates argument sends null for both longitude and latitude. Activities are sent
     * as their keys, and a null list stays null.
     */
    suspend fun getNearbyProviders(
        coordinates: Coordinates?,
        searchTerm: String?,
        activities: List<ActivityType>?,
    ): NearbyProvidersResponse =
        apiV1
            .getNearbyProviders(
                coordinates?.longitude,
                coordinates?.latitude,
                searchTerm,
                activities?.map { it.key },
            ).extractResponse()

    suspend fun getNearbySavedRoutes(coordinates: Coordinates?): NearbySavedRoutesResponse =
        apiV1
            .getNearbySavedRoutes(
                coordinates?.longitude,
                coordinates?.latitude,
            ).extractResponse()

    /**
     * The third query argument is always sent as null.
     */
    suspend fun getPopularRoutes(coordinates: Coordinates?): PopularRoutesResponse =
        apiV1.getPopularRoutes(coordinates?.longitude, coordinates?.latitude, null).extractResponse()

    /**
     * A null activityQueries list counts as having no activity.
     */
    private fun activityTypeIsAvailable(request: SearchRequest) =
        request.activityQueries?.any { query ->
            query.activity != null
        } ?: false

    /**
     * A query counts only when its suitableActivities list is non-null and non-empty.
     */
    private fun suitableActivitiesTypesAreAvailable(request: SearchRequest) =
        request.activityQueries?.any { query ->
            query.suitableActivities?.isNotEmpty() == true
        } ?: false

    /**
     * Either bound on its own counts as a range.
     */
    private fun difficultyRangeIsAvailable(request: SearchRequest) =
        request.minDifficulty != null || request.maxDifficulty != null

    private fun difficultiesListIsAvailable(request: SearchRequest) = request.difficulties?.isNotEmpty() == true

    /**
     * For example, a request with a difficulties list and a minDifficulty both set throws. A
     * request that passes both checks is returned unchanged.
     */
    private fun validate(request: SearchRequest): SearchRequest {
        if (activityTypeIsAvailable(request) && suitableActivitiesTypesAreAvailable(request)) {
            throw RouteApiException.General.InvalidParameters("use activity type or suitable activities")
        }
        if (difficultiesListIsAvailable(request) && difficultyRangeIsAvailable(request)) {
            throw RouteApiException.General.InvalidParameters("use difficulties or min/max difficulty")
        }
        return request
    }

    private fun <T> Response<T>.extractResponse(): T = responseExtractor.extractModel(this)

    private fun Response<ResponseBody>.extractStream(): InputStream = responseExtractor.extractStream(this)

    private fun File.getGpxPart() = gpxPartProvider.provideGpxFilePart(this)

    private fun Visibility.getVisibilityPart() = gpxPartProvider.provideVisibilityPart(this)
}
