package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.DiscoveredRoutesList

/**
 * The Routes tab's graph: route discovery, which find-routes links open with their filter, with
 * no animation of its own. It shows the discovered routes' list until the discovery map joins.
 */
fun NavGraphBuilder.routesGraph() {
    composable(
        RoutesDestination.Routes::class,
        typeMap = RoutesDestination.Routes.typeMap,
        deepLinks = RoutesDestination.Routes.deepLinks,
    ) { DiscoveredRoutesList() }
}
