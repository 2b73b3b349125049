package uk.co.norralio.cyrilor.app.core.feature.navigation.compose

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeScreenContent
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list.RoutesDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list.routesGraph
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.saved.SavedDestination
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsScreen
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.saved.savedGraph
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.SupportDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.supportGraph
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty.DifficultyGuideScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.LastOpenedScreen
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.userProfileGraph

/**
 * The main activity's nav host: one nested graph a Graph, each with the destination it starts
 * at, starting at the home graph. It holds the graphs whose screens are in the build: the home
 * graph's Home destination (f-home's HomeScreen) and the last-opened routes (HomeGraphBuilder takes
 * these registrations' place when its tutorial screens join), the Routes, Saved and Profile tabs' graphs, the
 * single route graph's route details and difficulty guide, and the support graph; the Maps, single activity, photos, report, offline,
 * tracking, settings and tips graphs join with their parts.
 */
@Composable
fun ApplicationNavHost(navController: NavHostController, mainActivityViewModel: MainActivityViewModel) {
    NavHost(navController = navController, startDestination = Graph.Home.INSTANCE) {
        navigation<Graph.Home>(startDestination = HomeDestination.Home()) {
            composable<HomeDestination.Home>(deepLinks = HomeDestination.Home.deepLinks) { HomeScreenContent(navController) }
            composable<HomeDestination.LastOpenedRoutes> { LastOpenedScreen() }
        }
        navigation<Graph.Route.Routes>(startDestination = RoutesDestination.Routes()) { routesGraph() }
        navigation<Graph.Saved>(startDestination = SavedDestination.Saved()) { savedGraph() }
        navigation<Graph.Route.SingleRoute>(startDestination = SingleRouteDestination.Details()) {
            composable<SingleRouteDestination.Details> { RouteDetailsScreen(hiltViewModel()) }
            dialog<SingleRouteDestination.Difficulty>(dialogProperties = DialogProperties(usePlatformDefaultWidth = false)) {
                DifficultyGuideScreen(Navigator(navController))
            }
        }
        navigation<Graph.Support>(startDestination = SupportDestination.Support) { supportGraph() }
        navigation<Graph.Profile>(startDestination = UserProfileDestination.Profile) { userProfileGraph(navController) }
    }
}
