package uk.co.norralio.cyrilor.app.feature.saved.extension

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list.RoutesDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.deeplink.Deeplink
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.saved.navigation.OfflineMapsNavigation
import uk.co.norralio.cyrilor.app.feature.saved.navigation.RoutesNavigation
import uk.co.norralio.cyrilor.app.feature.saved.navigation.SavedNavigation

/**
 * Follows the Saved screen's navigation in the main nav host. A destination whose graph is not in
 * the host yet (route details, create route, offline maps, upsell) opens nothing, as the bottom
 * bar does for such tabs.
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
                is SavedNavigation.ImportGpx -> navigator.navigateIfInGraph(RoutesDestination.Routes(importGpxUri = target.uri))
                SavedNavigation.DownloadMapScreen -> navigator.navigateToDeepLink(Deeplink.Maps.Download.INSTANCE)
                SavedNavigation.RedeemScreen -> navigator.navigateToDeepLink(Deeplink.Saved.Redeem.INSTANCE)
                SavedNavigation.CreateRouteScreen -> navigator.navigateToDeepLink(Deeplink.Routes.Create.INSTANCE)
                SavedNavigation.Idle, is SavedNavigation.GoPremiumScreen, is RoutesNavigation.RouteDetailsScreen,
                is OfflineMapsNavigation -> Unit
            }
        }
    }
}

private fun Navigator.navigateIfInGraph(route: Any) {
    if (navController.graph.findNode(route) != null) navigate(route) { launchSingleTop = true }
}

private fun Navigator.navigateToDeepLink(deeplink: Deeplink) {
    val uri = Uri.parse(deeplink.uri)
    if (navController.graph.hasDeepLink(uri)) navController.navigate(uri)
}
