/*
 * Declares the reads and writes on the routes table, each taking or returning RouteMetadataEntity
 * rows, and RoutesDao_Impl runs them. Methods ending in Flow return streams that emit again when
 * the table changes; the others run once and block the calling thread.
 */
package uk.co.norralio.route.repository.database.dao

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.route.repository.database.model.RouteMetadataEntity

/**
 * The queries on the routes table. [RoutesDao_Impl] is the database's implementation.
 */
interface RoutesDao {

    /**
     * Returns the row id of the inserted or replacing row.
     */
    fun insert(route: RouteMetadataEntity): Long

    fun update(route: RouteMetadataEntity)

    fun getRouteMetadata(id: Long): RouteMetadataEntity?

    fun getRouteMetadataFlow(id: Long): Flow<RouteMetadataEntity?>

    fun getRouteMetadataByServerId(serverId: String): RouteMetadataEntity?

    fun getRouteMetadataByServerIdFlow(serverId: String): Flow<RouteMetadataEntity?>

    fun getAllRouteMetadata(): List<RouteMetadataEntity>

    fun getAllRouteMetadataFlow(): Flow<List<RouteMetadataEntity>>

    fun getOwnedRoutesFlow(): Flow<List<RouteMetadataEntity>>

    fun getRoutesByIdsFlow(ids: List<Long>): Flow<List<RouteMetadataEntity>>

    fun updateLastOpenedAt(routeId: Long, lastOpenedAt: Long)

    fun updateViewCount(viewCount: Int, routeId: Long)

    fun setFollowed(routeId: Long)

    fun removeOfflineMapId(offlineMapId: String)

    fun delete(id: Long)
}
