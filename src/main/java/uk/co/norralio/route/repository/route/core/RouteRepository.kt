/*
 * Links the remote routes service, the local route database and route files on disk. Remote calls
 * take a local route id and first look up its server id through getServerId. They fail with
 * IllegalArgumentException when no server id is stored, so a route needs a stored server id before
 * it can be fetched, updated or deleted remotely. Parsing and writing pick a GPX or GeoJSON parser
 * or writer by GeoFormat. Local save, update and lookup go straight to the database repository and
 * log a debug line.
 */
package uk.co.norralio.route.repository.route.core

import java.io.File
import java.io.InputStream
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.withContext
import timber.log.Timber
import uk.co.norralio.route.api.v1.route.RoutesService
import uk.co.norralio.route.format.GeoFormatResolver
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.route.metadata.RouteMetadata
import uk.co.norralio.route.reader.core.geojson.GeoJsonRouteParser
import uk.co.norralio.route.reader.core.gpx.GPXRouteParser
import uk.co.norralio.route.repository.database.repository.LocalRouteRepository
import uk.co.norralio.route.repository.file.repository.RouteFileRepository
import uk.co.norralio.route.util.services.bounds.RouteBoundsCalculator
import uk.co.norralio.route.writer.core.geojson.GeoJsonWriter
import uk.co.norralio.route.writer.core.gpx.GpxWriter
import uk.co.norralio.trail.core.format.GeoFormat
import uk.co.norralio.trail.core.model.characteristics.Visibility
import uk.co.norralio.trail.core.model.map.Coordinates

class RouteRepository(
    private val routesService: RoutesService,
    private val localRouteRepository: LocalRouteRepository,
    private val fileRepository: RouteFileRepository,
    private val geoFormatResolver: GeoFormatResolver,
    private val geoJsonParser: GeoJsonRouteParser,
    private val gpxParser: GPXRouteParser,
    private val geoJsonWriter: GeoJsonWriter,
    private val gpxWriter: GpxWriter,
    private val boundsCalculator: RouteBoundsCalculator,
) {

    /**
     * Returns whatever routesService.getRoute gives for the resolved server id, in the requested
     * format.
     */
    suspend fun fetchRoute(routeId: Long, geoFormat: GeoFormat) = run {
        val serverId = requireNotNull(getServerId(routeId))
        routesService.getRoute(serverId, geoFormat)
    }

    fun getLocalRoute(routeId: Long): RouteMetadata? {
        // apply hands back the lookup result unchanged, so the log line is written even when no
        // route is found and null is returned.
        return localRouteRepository.get(routeId).apply {
            Timber.d("Get local route = $routeId in database")
        }
    }

    /**
     * Runs the database lookup in the caller's own coroutine context, so no dispatcher switch
     * happens here; null means no server id is stored for this local id.
     */
    suspend fun getServerId(routeId: Long): String? = withContext(coroutineContext) {
        localRouteRepository.getServerId(routeId)
    }

    fun parseRoute(file: File, format: GeoFormat): Route {
        return when (format) {
            GeoFormat.Gpx -> gpxParser.parse(file)
            GeoFormat.GeoJson -> geoJsonParser.parse(file)
        }
    }

    /**
     * Same format dispatch as the File overload, for data already open as a stream, which is
     * passed straight to the parser.
     */
    fun parseRoute(inputStream: InputStream, format: GeoFormat): Route {
        return when (format) {
            GeoFormat.Gpx -> gpxParser.parse(inputStream)
            GeoFormat.GeoJson -> geoJsonParser.parse(inputStream)
        }
    }

    fun saveRouteFile(routeId: Long, inputStream: InputStream, format: GeoFormat): File {
        return fileRepository.saveFile(routeId, inputStream, format)
    }

    fun saveLocalRoute(route: Route): Long {
        // Returns the Long from the database save; the log line shows the route's server id, not
        // this returned value.
        return localRouteRepository.save(route).apply {
            Timber.d("Save local route = ${route.serverId} in database")
        }
    }

    suspend fun update(routeId: Long, geoJson: String) = run {
        val serverId = requireNotNull(getServerId(routeId))
        routesService.replaceGeoJson(serverId, geoJson)
    }

    suspend fun updateGpx(routeId: Long, file: File, visibility: Visibility, bounds: Coordinates) {
        val serverId = requireNotNull(getServerId(routeId))
        routesService.replaceGpx(serverId, file, visibility, bounds)
    }

    fun updateLocalRoute(route: Route) {
        localRouteRepository.update(route).apply {
            Timber.d("Update local route = ${route.serverId} in database")
        }
    }

    fun writeGeoJson(route: Route): String {
        val format: GeoFormat = GeoFormat.GeoJson
        // format is always GeoJson here, so the string comes from geoJsonWriter.
        return when (format) {
            GeoFormat.Gpx -> gpxWriter.writeToString(route)
            GeoFormat.GeoJson -> geoJsonWriter.writeToString(route)
        }
    }

    suspend fun delete(routeId: Long) {
        val serverId = requireNotNull(getServerId(routeId))
        // The remote delete is always sent with the GeoJSON format, whatever format the route was
        // stored in.
        routesService.delete(serverId, GeoFormat.GeoJson)
    }
}
