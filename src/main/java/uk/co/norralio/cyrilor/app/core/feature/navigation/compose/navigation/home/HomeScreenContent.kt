package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list.RoutesDestination
import uk.co.norralio.cyrilor.app.feature.home.model.HomeNavigation
import uk.co.norralio.cyrilor.app.feature.home.screen.home.HomeScreen
import uk.co.norralio.cyrilor.app.feature.home.screen.home.HomeViewModel

/**
 * The home graph's Home destination: the home screen with its view model from the nav entry.
 * Its navigation is handed to [navController] (see [navigateFromHome]).
 */
@Composable
fun HomeScreenContent(navController: NavHostController) {
    val viewModel: HomeViewModel = hiltViewModel()
    LaunchedEffect(viewModel) {
        viewModel.navigation.collect { navigateFromHome(navController, it) }
    }
    HomeScreen(viewModel)
}

/**
 * An adventure card opens the screen its in-app link names, when the host holds it. The settings
 * and upsell destinations join with the settings graph; "see all" of the last-opened routes opens
 * their full list; a route card opens the route's details, "see all" of popular routes route discovery, and
 * the location prompt the app's page of the system settings.
 */
internal fun navigateFromHome(navController: NavController, navigation: HomeNavigation) {
    when (navigation) {
        is HomeNavigation.AdventureDetails -> {
            val uri = navigation.card.uri
            if (navController.graph.hasDeepLink(uri)) navController.navigate(uri)
        }
        is HomeNavigation.RouteDetails ->
            navController.navigate(SingleRouteDestination.Details(routeId = navigation.route, serverId = navigation.serverId))
        is HomeNavigation.Discovery -> navController.navigate(RoutesDestination.Routes(searchFilter = navigation.searchOptions))
        HomeNavigation.SystemSettings -> navController.context.let { context ->
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
            )
        }
        HomeNavigation.LastOpenedRoutes -> navController.navigate(HomeDestination.LastOpenedRoutes)
        HomeNavigation.Settings, is HomeNavigation.Upsell -> Unit
    }
}
