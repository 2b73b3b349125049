/*
 * Wraps the cached routes DAO for metadata. Single reads and inserts map entities through
 * RouteConverter directly, while each flow method maps every emission. As a result, each change
 * the DAO flow reports reaches callers as fresh RouteMetadata. Writes that only touch columns,
 * such as following a route or dropping an offline map id, pass straight to the DAO.
 */
package uk.co.norralio.route.repository.database.repository.metadata

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uk.co.norralio.route.model.route.metadata.RouteMetadata
import uk.co.norralio.route.repository.database.converter.RouteConverter
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCache
import uk.co.norralio.route.repository.database.model.RouteMetadataEntity

class LocalRouteMetadataRepositoryImpl(val routesDao: RoutesDaoWithMemoryCache) : LocalRouteMetadataRepository {

    override fun getRouteByServerId(serverId: String) =
        routesDao.getRouteByServerId(serverId)?.let { RouteConverter.toRouteMetadata(it) }

    override fun getRouteByIdFlow(routeId: Long) =
        routesDao.getRouteFlow(routeId).map { it?.let { RouteConverter.toRouteMetadata(it) } }

    override fun getRouteByServerIdFlow(serverId: String) =
        routesDao.getRouteByServerIdFlow(serverId).map { it?.let { RouteConverter.toRouteMetadata(it) } }

    override fun getRoutesByIdsFlow(ids: List<Long>) = routesDao.getRoutesByIdsFlow(ids).toMetadata()

    override fun getAllRoutesFlow() = routesDao.getAllRoutesFlow().toMetadata()

    override fun getMyRoutesFlow() = routesDao.getOwnedRoutesFlow().toMetadata()

    override fun insertRoute(route: RouteMetadata): Long = routesDao.insert(RouteConverter.toEntity(route))

    override fun moveAsFollowedRoute(routeId: Long) = routesDao.moveAsFollowedRoute(routeId)

    override fun removeOfflineMapId(offlineMapId: String) = routesDao.removeOfflineMapId(offlineMapId)

    /**
     * Converts each list the DAO emits element by element, keeping its order, so an empty list
     * stays empty.
     */
    private fun Flow<List<RouteMetadataEntity>>.toMetadata(): Flow<List<RouteMetadata>> =
        map { routes -> routes.map { RouteConverter.toRouteMetadata(it) } }
}
