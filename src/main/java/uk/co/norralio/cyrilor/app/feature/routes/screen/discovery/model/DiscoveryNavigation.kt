package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model

/**
 * Where the route discovery screen goes next: route creation, or a found route's details (its local
 * id, and its server id, as route details take them).
 */
sealed class DiscoveryNavigation {
    data object CreateRoute : DiscoveryNavigation()

    data class RouteDetails(val routeId: Long, val serverId: String? = null) : DiscoveryNavigation()
}
