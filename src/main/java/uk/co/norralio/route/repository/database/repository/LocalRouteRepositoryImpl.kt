/*
 * Adapts the cached routes DAO to LocalRouteRepository. Each call converts between the Route model
 * and the database entity through RouteConverter. Reads go through routesDao.getRoute, so an
 * unknown local id gives null instead of an error.
 */
package uk.co.norralio.route.repository.database.repository

import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.route.metadata.RouteMetadata
import uk.co.norralio.route.repository.database.converter.RouteConverter
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCache

class LocalRouteRepositoryImpl(val routesDao: RoutesDaoWithMemoryCache) : LocalRouteRepository {

    override fun get(routeId: Long): RouteMetadata? =
        routesDao.getRoute(routeId)?.let { RouteConverter.toRouteMetadata(it) }

    /**
     * Reads the whole row only for its serverId, so null means either no such route or a stored
     * route without a server id.
     */
    override fun getServerId(routeId: Long): String? = routesDao.getRoute(routeId)?.serverId

    override fun save(route: Route): Long = routesDao.insert(RouteConverter.toEntity(route))

    /**
     * Updates the row of the route's local id, so a route without one is not stored.
     */
    override fun update(route: Route) {
        routesDao.update(RouteConverter.toEntity(route))
    }

    /**
     * Looks up by server id instead of local id, and gives null when the DAO finds no row for it.
     */
    fun findFirstMetadataForServerId(serverId: String): RouteMetadata? =
        routesDao.getRouteByServerId(serverId)?.let { RouteConverter.toRouteMetadata(it) }
}
