package uk.co.norralio.route.repository.database.repository.metadata

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.route.model.route.metadata.RouteMetadata

/**
 * The route metadata stored on the device, by local or server id.
 */
interface LocalRouteMetadataRepository {

    fun getRouteByServerId(serverId: String): RouteMetadata?

    fun getRouteByIdFlow(routeId: Long): Flow<RouteMetadata?>

    fun getRouteByServerIdFlow(serverId: String): Flow<RouteMetadata?>

    fun getRoutesByIdsFlow(ids: List<Long>): Flow<List<RouteMetadata>>

    fun getAllRoutesFlow(): Flow<List<RouteMetadata>>

    fun getMyRoutesFlow(): Flow<List<RouteMetadata>>

    /**
     * Stores the route and returns its new local id.
     */
    fun insertRoute(route: RouteMetadata): Long

    fun moveAsFollowedRoute(routeId: Long)

    fun removeOfflineMapId(offlineMapId: String)
}
