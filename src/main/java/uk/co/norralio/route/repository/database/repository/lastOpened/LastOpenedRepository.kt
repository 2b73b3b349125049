package uk.co.norralio.route.repository.database.repository.lastOpened

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.route.model.route.metadata.RouteMetadata

/**
 * When the user opened routes: kept in the route database, and merged from the server's list.
 */
interface LastOpenedRepository {
    suspend fun downloadLastOpenedRoutes(): Flow<List<RouteMetadata>>

    fun updateLastOpenedTimestamp(routeId: Long, lastOpenedAt: Long)
}
