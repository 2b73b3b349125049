package uk.co.norralio.route.repository.database.repository

import uk.co.norralio.route.model.Route
import uk.co.norralio.route.model.route.metadata.RouteMetadata

/**
 * The routes stored on the device, by local id.
 */
interface LocalRouteRepository {
    fun get(routeId: Long): RouteMetadata?

    fun getServerId(routeId: Long): String?

    /**
     * Stores a new route and returns its local id.
     */
    fun save(route: Route): Long

    fun update(route: Route)
}
