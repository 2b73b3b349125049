package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.DiscoveryScreenContent

/**
 * The Routes tab's graph: route discovery, which find-routes links open with their filter, with
 * no animation of its own: the discovery map with the found routes in its sheet.
 */
fun NavGraphBuilder.routesGraph() {
    composable(
        RoutesDestination.Routes::class,
        typeMap = RoutesDestination.Routes.typeMap,
        deepLinks = RoutesDestination.Routes.deepLinks,
    ) { DiscoveryScreenContent() }
}
