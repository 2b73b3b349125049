/*
 * Wraps a RoutesDao and keeps an in-memory map from id to route row, only for rows that are
 * neither bookmarked nor owned. getRoute reads the map first, falls back to the database and
 * caches what it loads. insert and update write through and refresh the entry via remember. The
 * narrower updates, follow and delete drop the entry so the next getRoute reloads it. Flow and
 * list queries skip the map. Every method that touches the map is @Synchronized, so each database
 * write and its cache change happen under the same lock.
 */
package uk.co.norralio.route.repository.database.dao

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.Flow
import uk.co.norralio.route.repository.database.model.RouteMetadataEntity

/**
 * The routes table, with the discovered routes (looked at, not kept) also held in memory by id.
 */
interface RoutesDaoWithMemoryCache {

    fun getRoute(id: Long): RouteMetadataEntity?

    fun getRouteFlow(id: Long): Flow<RouteMetadataEntity?>

    fun getRouteByServerId(serverId: String): RouteMetadataEntity?

    fun getRouteByServerIdFlow(serverId: String): Flow<RouteMetadataEntity?>

    fun getAllRoutesFlow(): Flow<List<RouteMetadataEntity>>

    fun getOwnedRoutesFlow(): Flow<List<RouteMetadataEntity>>

    fun getRoutesByIdsFlow(ids: List<Long>): Flow<List<RouteMetadataEntity>>

    fun insert(route: RouteMetadataEntity): Long

    fun update(route: RouteMetadataEntity)

    fun updateLastOpenedAt(routeId: Long, lastOpenedAt: Long)

    fun updateViewCount(viewCount: Int, routeId: Long)

    fun removeOfflineMapId(offlineMapId: String)

    fun moveAsFollowedRoute(routeId: Long)

    fun getAllRoutes(): List<RouteMetadataEntity>

    fun delete(id: Long)
}

class RoutesDaoWithMemoryCacheImpl(val dao: RoutesDao) : RoutesDaoWithMemoryCache {

    private val discoveredRoutes = ConcurrentHashMap<Long, RouteMetadataEntity>()

    /**
     * A null result from the database is not remembered, so an unknown id queries the database on
     * every call.
     */
    @Synchronized
    override fun getRoute(id: Long): RouteMetadataEntity? =
        discoveredRoutes[id] ?: dao.getRouteMetadata(id)?.also { remember(it) }

    override fun getRouteFlow(id: Long) = dao.getRouteMetadataFlow(id)

    override fun getRouteByServerId(serverId: String) = dao.getRouteMetadataByServerId(serverId)

    override fun getRouteByServerIdFlow(serverId: String) = dao.getRouteMetadataByServerIdFlow(serverId)

    override fun getAllRoutesFlow() = dao.getAllRouteMetadataFlow()

    override fun getOwnedRoutesFlow() = dao.getOwnedRoutesFlow()

    override fun getRoutesByIdsFlow(ids: List<Long>) = dao.getRoutesByIdsFlow(ids)

    @Synchronized
    override fun insert(route: RouteMetadataEntity): Long =
        dao.insert(route).also { remember(route.copy(id = it)) }

    @Synchronized
    override fun update(route: RouteMetadataEntity) {
        dao.update(route)
        remember(route)
    }

    @Synchronized
    override fun updateLastOpenedAt(routeId: Long, lastOpenedAt: Long) {
        dao.updateLastOpenedAt(routeId, lastOpenedAt)
        // The entry is dropped rather than edited, so the next getRoute reloads the changed field
        // from the database.
        discoveredRoutes.remove(routeId)
    }

    @Synchronized
    override fun updateViewCount(viewCount: Int, routeId: Long) {
        dao.updateViewCount(viewCount, routeId)
        discoveredRoutes.remove(routeId)
    }

    @Synchronized
    override fun removeOfflineMapId(offlineMapId: String) {
        dao.removeOfflineMapId(offlineMapId)
        // The rows that held this offline map id are not known here, so every cached row is
        // dropped.
        discoveredRoutes.clear()
    }

    @Synchronized
    override fun moveAsFollowedRoute(routeId: Long) {
        dao.setFollowed(routeId)
        discoveredRoutes.remove(routeId)
    }

    override fun getAllRoutes(): List<RouteMetadataEntity> = dao.getAllRouteMetadata()

    @Synchronized
    override fun delete(id: Long) {
        dao.delete(id)
        discoveredRoutes.remove(id)
    }

    /**
     * Only discovered rows stay in memory; a row that became bookmarked or owned leaves the cache.
     */
    private fun remember(route: RouteMetadataEntity) {
        // A route without an id cannot be keyed, so it is neither stored nor removed.
        val id = route.id ?: return
        if (route.isDiscovered()) discoveredRoutes[id] = route else discoveredRoutes.remove(id)
    }
}

/**
 * A null bookmarked flag, or missing metadata or origin, counts as not bookmarked and not owned,
 * so such rows are treated as discovered.
 */
private fun RouteMetadataEntity.isDiscovered() = bookmarked != true && metadata?.origin?.owned != true
