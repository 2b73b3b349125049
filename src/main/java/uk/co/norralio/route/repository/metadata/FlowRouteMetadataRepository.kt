package uk.co.norralio.route.repository.metadata

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.route.model.route.metadata.RouteMetadata

/**
 * The stored route metadata as flows that follow the database.
 */
interface FlowRouteMetadataRepository {

    fun getAllRoutesFlow(): Flow<List<RouteMetadata>>

    fun getRouteByIdFlow(routeId: Long): Flow<RouteMetadata?>

    fun getRouteByServerIdFlow(serverId: String): Flow<RouteMetadata?>

    /** The stored routes among [ids], kept up to date. */
    fun routesByIds(ids: List<Long>): Flow<List<RouteMetadata>>

    /**
     * The local id of the stored route with this server id, or null when none is stored.
     */
    suspend fun getLocalRouteId(serverId: String): Long?

    suspend fun moveAsFollowedRoute(routeId: Long)
}
