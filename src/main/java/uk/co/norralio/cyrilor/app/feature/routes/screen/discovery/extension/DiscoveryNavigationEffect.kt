package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.extension

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.deeplink.Deeplink
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveryNavigation

/**
 * Follows route discovery's navigation in the main nav host: a found route opens its details (by
 * its server id, as discovered routes are not stored on the device); route creation opens through
 * its link when the host holds it.
 */
@Composable
fun DiscoveryNavigationEffect(navigation: Flow<DiscoveryNavigation>, navigator: Navigator) {
    LaunchedEffect(navigation, navigator) {
        navigation.collect { target ->
            when (target) {
                is DiscoveryNavigation.RouteDetails ->
                    navigator.navigate(SingleRouteDestination.Details(routeId = target.routeId, serverId = target.serverId))
                DiscoveryNavigation.CreateRoute -> {
                    val uri = Uri.parse(Deeplink.Routes.Create.INSTANCE.uri)
                    if (navigator.navController.graph.hasDeepLink(uri)) navigator.navController.navigate(uri)
                }
            }
        }
    }
}
