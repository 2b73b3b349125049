package uk.co.norralio.cyrilor.app.feature.saved.extension

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavGraph
import kotlinx.coroutines.flow.Flow
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.maps.MapsDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.deeplink.Deeplink
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey
import uk.co.norralio.cyrilor.app.feature.saved.navigation.OfflineMapsNavigation
import uk.co.norralio.cyrilor.app.feature.saved.navigation.RoutesNavigation
import uk.co.norralio.cyrilor.app.feature.saved.navigation.SavedNavigation

/**
 * Follows the Saved screen's navigation in the main nav host (a GPX file chosen to import opens
 * Create Route in its import mode; the premium offer opens the settings graph's upsell). A
 * destination whose graph is not in the host yet opens nothing, as the bottom bar does for such
 * tabs.
 */
@Composable
fun HandleNavigationEvent(
    navigation: Flow<SavedNavigation>,
    navigator: Navigator,
    mainActivityViewModel: MainActivityViewModel,
    openFileChooser: () -> Unit,
) {
    LaunchedEffect(navigation, navigator, mainActivityViewModel) {
        navigation.collect { target ->
            when (target) {
                SavedNavigation.Back -> navigator.navigateBack()
                SavedNavigation.FileChooser -> openFileChooser()
                RoutesNavigation.FindRoutesScreen -> navigator.navigateIfInGraph(Graph.Route.Routes.INSTANCE)
                is SavedNavigation.ImportGpx -> navigator.navigateIfInGraph(SingleRouteDestination.Create(CreateRouteScreenKey.ImportGpx(uri = target.uri)))
                SavedNavigation.DownloadMapScreen -> navigator.navigateToDeepLink(Deeplink.Maps.Download.INSTANCE)
                SavedNavigation.RedeemScreen -> navigator.navigateToDeepLink(Deeplink.Saved.Redeem.INSTANCE)
                SavedNavigation.CreateRouteScreen -> navigator.navigateToDeepLink(Deeplink.Routes.Create.INSTANCE)
                // Local routes by their local id, remote ones by their server id, as details tell them apart.
                is RoutesNavigation.RouteDetailsScreen -> navigator.navigateIfInGraph(SingleRouteDestination.Details(routeId = target.id))
                is OfflineMapsNavigation.LocalRouteDetailsScreen -> navigator.navigateIfInGraph(SingleRouteDestination.Details(routeId = target.id))
                is OfflineMapsNavigation.RemoteRouteDetailsScreen -> navigator.navigateIfInGraph(SingleRouteDestination.Details(serverId = target.id))
                is OfflineMapsNavigation.OfflineMapScreen -> navigator.navigateIfInGraph(MapsDestination.Maps(key = target.key))
                is SavedNavigation.GoPremiumScreen -> navigator.navigateIfInGraph(SettingsDestination.Upsell)
                SavedNavigation.Idle -> Unit
            }
        }
    }
}

private fun Navigator.navigateIfInGraph(route: Any) {
    if (navController.graph.holds(route)) navigate(route) { launchSingleTop = true }
}

/** Whether this graph, or a graph nested in it, has a destination of [route]'s class. */
private fun NavGraph.holds(route: Any): Boolean =
    any { it.hasRoute(route::class) || (it is NavGraph && it.holds(route)) }

private fun Navigator.navigateToDeepLink(deeplink: Deeplink) {
    val uri = Uri.parse(deeplink.uri)
    if (navController.graph.hasDeepLink(uri)) navController.navigate(uri)
}
