/*
 * Assembles full Route objects from two stores: the database row gives the metadata and the
 * route's file gives the geometry, which readRoute then combines. Reads either run once or follow
 * the metadata flow. Writes save the row first and the GeoJSON file second, all on the injected
 * dispatcher.
 */
package uk.co.norralio.route.repository.route.flow

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.route.metadata.RouteMetadata
import uk.co.norralio.route.repository.database.repository.metadata.LocalRouteMetadataRepository
import uk.co.norralio.route.repository.file.FileMetadataProvider
import uk.co.norralio.route.repository.file.repository.core.FileRepository
import uk.co.norralio.route.repository.route.core.RouteRepository
import uk.co.norralio.trail.core.format.GeoFormat

class FlowRouteRepositoryImpl(
    private val routeRepository: RouteRepository,
    private val localRouteMetadataRepository: LocalRouteMetadataRepository,
    private val fileMetadataProvider: FileMetadataProvider,
    private val fileRepository: FileRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : FlowRouteRepository {

    override fun getRoute(id: Long): Flow<Route?> =
        flow { emit(readRoute(id, routeRepository.getLocalRoute(id))) }.flowOn(dispatcher)

    override fun getRouteFlow(id: Long): Flow<Route?> =
        localRouteMetadataRepository.getRouteByIdFlow(id).map { readRoute(id, it) }.flowOn(dispatcher)

    /**
     * Stores a new route, its metadata in the database and its geometry as a GeoJSON file, and
     * emits its new local id.
     */
    fun createLocalRoute(route: Route): Flow<Long> = flow {
        val id = routeRepository.saveLocalRoute(route)
        // The id exists only after the insert, so the file is written second and named by the new
        // id. If writing the file throws, the row stays stored without a file.
        saveGeometry(route.copy(id = id))
        emit(id)
    }.flowOn(dispatcher)

    /**
     * Replaces the stored route of the route's local id and emits that id.
     */
    fun updateLocalRoute(route: Route): Flow<Long> = flow {
        // Throws IllegalArgumentException before touching storage when the route has no local id.
        val id = requireNotNull(route.id)
        routeRepository.updateLocalRoute(route)
        saveGeometry(route)
        emit(id)
    }.flowOn(dispatcher)

    private fun saveGeometry(route: Route) {
        val id = requireNotNull(route.id)
        // Always writes GeoJSON, whatever format the route came from; writeGeoJson returns text,
        // which is streamed back as bytes.
        routeRepository.saveRouteFile(id, routeRepository.writeGeoJson(route).byteInputStream(), GeoFormat.GeoJson)
    }

    /**
     * The stored metadata over the geometry of the route's file (GeoJSON first, then GPX); null
     * when no route is stored under this id.
     */
    private fun readRoute(id: Long, metadata: RouteMetadata?): Route? {
        metadata ?: return null
        // Takes the first format whose file exists and parses it; a parse error is not caught and
        // ends the flow. With no file at all, the geometry is an empty Route(), so a stored route
        // still comes back with its metadata.
        val geometry = GeoFormat.entries.firstNotNullOfOrNull { format ->
            fileMetadataProvider.getRouteMetadata(id, format)
                .takeIf { fileRepository.exists(it) }
                ?.let { routeRepository.parseRoute(fileRepository.getFile(it), format) }
        } ?: Route()
        // Every listed metadata field replaces the file's value, except bounds, which falls back
        // to the geometry's bounds when the database holds none.
        return geometry.copy(
            id = id,
            legacyRouteId = metadata.legacyRouteId,
            serverId = metadata.serverId,
            offlineMapId = metadata.offlineMapId,
            characteristics = metadata.characteristics,
            metadata = metadata.metadata,
            bounds = metadata.bounds ?: geometry.bounds,
            startCoordinates = metadata.startPoint,
            endCoordinates = metadata.endPoint,
            isBookmarked = metadata.isBookmarked,
            isFollowed = metadata.isFollowed,
            media = metadata.media,
            capabilities = metadata.capabilities,
            viewCount = metadata.viewCount,
            lastOpenedAt = metadata.lastOpenedAt,
        )
    }
}
