package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavHostController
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
 * and upsell destinations join with the settings graph, route details and the last-opened routes
 * with the routes' graphs.
 */
internal fun navigateFromHome(navController: NavController, navigation: HomeNavigation) {
    when (navigation) {
        is HomeNavigation.AdventureDetails -> {
            val uri = navigation.card.uri
            if (navController.graph.hasDeepLink(uri)) navController.navigate(uri)
        }
        HomeNavigation.Settings, is HomeNavigation.Upsell, is HomeNavigation.RouteDetails,
        HomeNavigation.LastOpenedRoutes -> Unit
    }
}
