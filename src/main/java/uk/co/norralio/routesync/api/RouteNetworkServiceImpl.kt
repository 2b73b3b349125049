/*
 * Wraps RouteApi calls in RxJava streams that emit parsed models or throw mapped errors. Most
 * parsing methods check the status code against RetrofitUtil.SUCCESSFUL_RESPONSE_RANGE and parse
 * the body with fromJson. On failure they throw the ApiErrorHandler's error if a handler was
 * supplied, and a ModelMappingException otherwise. GPX transfer goes through PathProvider and
 * FileIoService: a download is written to a temp file and then renamed to the final GPX path, and
 * an upload reads that same final path into multipart parts built by PartProvider. geRoutesByIds
 * returns the API observable unchanged.
 */
package uk.co.norralio.routesync.api

import io.reactivex.Completable
import io.reactivex.Observable
import java.io.File
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Response
import uk.co.norralio.fileio.FileIoService
import uk.co.norralio.routesync.api.response.Route
import uk.co.norralio.routesync.exception.ModelMappingException
import uk.co.norralio.routesync.model.VisibilityType
import uk.co.norralio.routesync.model.rating.RouteRating
import uk.co.norralio.routesync.model.routediscovery.RouteDiscoveryFilter
import uk.co.norralio.routesync.model.routemetadata.RouteMetadata
import uk.co.norralio.routesync.model.routemetadata.RoutesMetadataCollection
import uk.co.norralio.routesync.provider.PathProvider
import uk.co.norralio.routesync.util.ApiErrorHandler
import uk.co.norralio.routesync.util.RetrofitUtil
import uk.co.norralio.routesync.util.extractBody
import uk.co.norralio.routesync.util.fromJson
import uk.co.norralio.routesync.util.mapToCompletable

/**
 * errorHandler is nullable; when it is null, the parsing methods fall back to
 * ModelMappingException.
 */
class RouteNetworkServiceImpl constructor(
    private val fileIoService: FileIoService,
    private val pathProvider: PathProvider,
    private val routeApi: RouteApi,
    private val partProvider: PartProvider,
    private val errorHandler: ApiErrorHandler?
) : RouteNetworkService {

    /**
     * Uses RouteRequestDataProvider for the multipart parts and passes no error handler.
     */
    constructor(
        fileIoService: FileIoService,
        pathProvider: PathProvider,
        routeApi: RouteApi
    ) : this(
        fileIoService, pathProvider, routeApi,
        partProvider = RouteRequestDataProvider(), errorHandler = null
    )

    override fun getUsersRoutes(): Observable<RoutesMetadataCollection> {
        return routeApi.getRoutes("me", 1000)
                .map {
                    if (RetrofitUtil.SUCCESSFUL_RESPONSE_RANGE.contains(it.code())) {
                        val json = it.extractBody()
                        // A success code with a null body or a null parse result does not return
                        // here; it falls through to the error path below.
                        json?.fromJson(RoutesMetadataCollection::class.java)?.let { json ->
                            return@map json
                        }
                    }

                    // The handler returns a throwable, which is thrown here, so the
                    // ModelMappingException line runs only when no handler exists.
                    errorHandler?.let { handler ->
                        throw handler.handleError(it)
                    }

                    // If error handler not passed, default to standard error mapping
                    throw ModelMappingException(it)
                }
    }

    override fun geRoutesByIds(routeIds: List<String>): Observable<List<RouteMetadata>> {
        // Ids are sent as one comma-joined string, e.g. ["a", "b"] becomes "a,b".
        val remoteIds = routeIds.joinToString(separator = ",")
        return routeApi.getRoutes(remoteIds)
    }

    override fun deleteRoute(remoteRouteId: String): Completable {
        // How the status is handled is left to mapToCompletable, which receives the possibly null
        // handler.
        return routeApi.deleteRoute(remoteRouteId).mapToCompletable(errorHandler)
    }

    override fun downloadGpxFile(localRouteId: String, remoteRouteId: String): Observable<File> {
        return routeApi.readRoute(remoteRouteId)
            .map {
                // Unlike the other methods, download failures bypass errorHandler and throw
                // IllegalStateException directly.
                if (!it.isSuccessful) {
                    throw IllegalStateException("error during downloading gpx file")
                }
                val tempGpxFile = pathProvider.getTempGPXFile(localRouteId)
                // Clears any leftover temp file before the copy; a false result is only left
                // unlogged and is not treated as an error.
                if (fileIoService.deleteFile(tempGpxFile)) {
                    println(String.format("temp file for route:%s deleted", localRouteId))
                }
                // If body() is null, errorBody() is streamed instead; the method throws only when
                // both are null.
                val body = it.body() ?: it.errorBody() ?:
                            throw IllegalStateException("error: empty response body")
                // The copy goes to the temp file first, so the final GPX path is replaced only
                // after the whole stream has been written.
                fileIoService.copyStreamToFile(body.byteStream(), tempGpxFile)
                val gpxFile = pathProvider.getGPXFile(localRouteId)
                // If the rename fails, the temp file is left in place and the stream errors.
                if (!fileIoService.rename(tempGpxFile, gpxFile)) {
                    throw IllegalStateException("cannot renamed temp gpx file")
                }
                gpxFile
            }
    }

    override fun sendGpxFile(
        localRouteId: String,
        remoteRouteId: String?,
        visibilityType: VisibilityType
    )
            : Observable<Route> {
        // Uploads from the final GPX path, the same file that downloadGpxFile renames into.
        val gpxFile = pathProvider.getGPXFile(localRouteId)
        return updateOrCreateRoute(
            remoteRouteId,
            partProvider.provideGpxFilePart(gpxFile),
            partProvider.provideVisibilityPart(visibilityType)
        )
            .map {
                if (RetrofitUtil.SUCCESSFUL_RESPONSE_RANGE.contains(it.code())) {
                    val json = it.extractBody()
                    json?.fromJson(Route::class.java)?.let { json ->
                        return@map json
                    }
                }

                errorHandler?.let { handler ->
                    throw handler.handleError(it)
                }

                // If error handler not passed, default to standard error mapping
                throw ModelMappingException(it)
            }
    }

    private fun updateOrCreateRoute(
        remoteRouteId: String?,
        part: MultipartBody.Part,
        visibility: MultipartBody.Part
    ): Observable<Response<ResponseBody>> {

        // A null or empty id creates a route; e.g. "" calls createRoute, while "42" calls
        // updateRoute with that id.
        return if (remoteRouteId?.isNotEmpty() == true) {
            routeApi.updateRoute(part, visibility, routeId = remoteRouteId)
        } else {
            routeApi.createRoute(part, visibility)
        }
    }

    override fun getDiscoveredRoutes(routeDiscoveryFilter: RouteDiscoveryFilter): Observable<RoutesMetadataCollection> {
        val query = HashMap<String, Any>()
        // bbox is always sent; the other filters use -1 or -1.0 to mean unset and are left out of
        // the query in that case.
        query["bbox"] = routeDiscoveryFilter.boundingBox
        if (routeDiscoveryFilter.activityType != -1) {
            query["activity_type"] = routeDiscoveryFilter.activityType
        }
        if (routeDiscoveryFilter.difficulty != -1) {
            query["difficulty"] = routeDiscoveryFilter.difficulty
        }
        if (routeDiscoveryFilter.maxDistance != -1.0) {
            query["max_distance"] = routeDiscoveryFilter.maxDistance
        }
        if (routeDiscoveryFilter.minDistance != -1.0) {
            query["min_distance"] = routeDiscoveryFilter.minDistance
        }
        if (routeDiscoveryFilter.minAverageRating != -1) {
            // ratings of 1 or more are sent lowered by 0.25
            val val1 = if (routeDiscoveryFilter.minAverageRating >= 1)
                // e.g. a minimum of 3 is sent as 2.75; a minimum of 0 takes the else branch and is
                // sent as 0.0.
                routeDiscoveryFilter.minAverageRating.toDouble() - 0.25
            else
                routeDiscoveryFilter.minAverageRating.toDouble()

            query["min_average_rating"] = val1
        }

        return routeApi.getDiscoveredRoutes(query, 50, true)
                .map {
                    // Parsing and error mapping here are the same as in getUsersRoutes, but the
                    // target type is RoutesMetadataCollection from the discovery endpoint.
                    if (RetrofitUtil.SUCCESSFUL_RESPONSE_RANGE.contains(it.code())) {
                        val json = it.extractBody()
                        json?.fromJson(RoutesMetadataCollection::class.java)?.let { json ->
                            return@map json
                        }
                    }

                    errorHandler?.let { handler ->
                        throw handler.handleError(it)
                    }

                    // If error handler not passed, default to standard error mapping
                    throw ModelMappingException(it)
                }
    }

    override fun getRouteRating(routeId: String): Observable<RouteRating> {
        return routeApi.getRouteRating(routeId)
                .map {
                    // A success code with an unparseable or missing body is reported through the
                    // handler or ModelMappingException, not as an empty result.
                    if (RetrofitUtil.SUCCESSFUL_RESPONSE_RANGE.contains(it.code())) {
                        val json = it.extractBody()
                        json?.fromJson(RouteRating::class.java)?.let { json ->
                            return@map json
                        }
                    }

                    errorHandler?.let { handler ->
                        throw handler.handleError(it)
                    }

                    // If error handler not passed, default to standard error mapping
                    throw ModelMappingException(it)
                }
    }

    override fun addRouteRating(routeId: String, value: Int): Observable<RouteRating> {
        return routeApi.addRouteRating(routeId, value, "")
            .map {
                // The new rating is taken from the response body, not from the value that was
                // sent.
                if (RetrofitUtil.SUCCESSFUL_RESPONSE_RANGE.contains(it.code())) {
                    val json = it.extractBody()
                    json?.fromJson(RouteRating::class.java)?.let { json ->
                        return@map json
                    }
                }

                errorHandler?.let { handler ->
                    throw handler.handleError(it)
                }

                // If error handler not passed, default to standard error mapping
                throw ModelMappingException(it)
            }

    }
}
