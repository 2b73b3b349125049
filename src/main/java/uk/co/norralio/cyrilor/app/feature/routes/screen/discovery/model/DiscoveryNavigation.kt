package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model

/** Where the route discovery screen goes next: route creation, or a found route's details. */
sealed class DiscoveryNavigation {
    data object CreateRoute : DiscoveryNavigation()

    data class RouteDetails(val routeId: Long, val areaName: String? = null) : DiscoveryNavigation()
}
