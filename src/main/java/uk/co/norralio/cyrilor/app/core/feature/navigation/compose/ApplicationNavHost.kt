/*
 * Builds the main activity's navigation graph as a Compose NavHost. Every top-level entry is a
 * nested graph keyed by a Graph type, and each names the destination it opens first. Destinations
 * are typed serializable routes. Screens get their view models from hiltViewModel, scoped to their
 * own back stack entry, and read their arguments back with toRoute. Most graphs are filled by a
 * builder object invoked on the graph builder, or by an extension function. The single route
 * graph's destinations are declared inline here.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose

import androidx.compose.runtime.Composable
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsGraphBuilder
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.settings.SettingsDestination
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.flythrough.FlyThroughScreen
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.compose.composable
import androidx.navigation.compose.dialog
import androidx.navigation.compose.navigation
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.activity.SingleActivityGraphBuilder
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.activity.SingleActivityDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.photo.PhotoDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.photo.PhotosGraphBuilder
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.model.AddReviewFragmentKey
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.add.AddReviewScreenContent
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.model.ReviewsScreenKey
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.all.ReviewsScreenContent
import uk.co.norralio.cyrilor.app.feature.ratingsAndReviews.screen.gallery.GalleryScreenContent
import androidx.navigation.toRoute
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.maps.MapsDestination
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.MapsScreen
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.HomeGraphBuilder
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tips.TipsDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tips.tipsGraph
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home.WelcomeSheetContent
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list.RoutesDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.list.routesGraph
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.saved.SavedDestination
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsScreen
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.saved.savedGraph
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.SupportDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.supportGraph
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.offline.OfflineDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.offline.offlineGraph
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty.DifficultyGuideScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.lastOpened.LastOpenedScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteScreenContent
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.SaveRouteBottomSheet
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.UserProfileDestination
import uk.co.norralio.cyrilor.app.feature.profile.screen.profile.navigation.userProfileGraph
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.report.ReportDestination
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tracking.TrackingDestination
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.RouteDetailsMapScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.ReportScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.report.model.ReportTarget
import uk.co.norralio.cyrilor.app.feature.tracking.TrackingScreen

/**
 * The main activity's nav host: one nested graph a Graph, each with the destination it starts
 * at, starting at the home graph. It holds the graphs whose screens are in the build: the home
 * graph (HomeGraphBuilder: Home, a learn tab's tutorial and the last-opened routes; the welcome sheet), the Routes, Saved and Profile tabs' graphs, the
 * single route graph's route details, its map and difficulty guide, the support graph, the tracking screen
 * and the report graph; the Maps, settings, single activity, photos, offline and tips graphs.
 */
@Composable
fun ApplicationNavHost(navController: NavHostController, mainActivityViewModel: MainActivityViewModel, startGraph: Graph = Graph.Home.INSTANCE) {
    // The start destination is a graph object, so startGraph must be one of the graphs declared
    // below; the default opens the home graph.
    NavHost(navController = navController, startDestination = startGraph) {
        // Home() leaves source null, so entering the graph this way carries no link source; only
        // the premium welcome deep link sets it.
        navigation<Graph.Home>(startDestination = HomeDestination.Home()) {
            // The builder is constructed with the controller and then invoked on this graph
            // builder, so its destinations join Graph.Home next to the Welcome dialog declared
            // after it.
            HomeGraphBuilder(navController)(this)
            // As a dialog with its own deep link, the social welcome link can open the sheet over
            // the screen beneath. WelcomeSheetContent then returns to Home, or opens Home and pops
            // the sheet when nothing is below it.
            dialog<HomeDestination.Welcome>(deepLinks = HomeDestination.Welcome.deepLinks, dialogProperties = DialogProperties(usePlatformDefaultWidth = false)) { WelcomeSheetContent(navController) }
        }
        // The start destination uses Routes' default arguments; navigateFromHome's discovery card
        // navigates to RoutesDestination.Routes with a search filter instead of to this graph.
        navigation<Graph.Route.Routes>(startDestination = RoutesDestination.Routes()) { routesGraph() }
        navigation<Graph.Saved>(startDestination = SavedDestination.Saved()) { savedGraph() }
        // Callers such as navigateFromHome navigate straight to Details(routeId, serverId), so the
        // argument-less start destination only applies when the graph itself is the target.
        navigation<Graph.Route.SingleRoute>(startDestination = SingleRouteDestination.Details()) {
            // hiltViewModel() with no owner takes the current back stack entry, so each details
            // entry on the stack has its own view model.
            composable<SingleRouteDestination.Details> { RouteDetailsScreen(hiltViewModel()) }
            // Both view models are scoped to the fly-through entry; their types come from
            // FlyThroughScreen's parameters.
            composable<SingleRouteDestination.FlyThrough> { FlyThroughScreen(hiltViewModel(), hiltViewModel()) }
            dialog<SingleRouteDestination.Difficulty>(dialogProperties = DialogProperties(usePlatformDefaultWidth = false)) {
                // Closing goes back through a Navigator wrapped around this host's controller,
                // popping the dialog.
                DifficultyGuideScreen(onCloseClick = { Navigator(navController).navigateBack() })
            }
            // typeMap tells the navigation library how to write Create's non-primitive fields into
            // the route and read them back; deepLinks lets an app link open the create screen
            // directly.
            composable<SingleRouteDestination.Create>(typeMap = SingleRouteDestination.Create.typeMap, deepLinks = SingleRouteDestination.Create.deepLinks) { CreateRouteScreenContent() }
            // As the first commit's single route graph: without the platform default width the sheet sizes its own width (with
            // it, a phone-sized window measured the sheet's text field again on every frame and the save never settled).
            dialog<SingleRouteDestination.Save>(dialogProperties = DialogProperties(usePlatformDefaultWidth = false)) {
                // The sheet gets a Navigator over the same controller so it can leave or move on
                // from the dialog itself.
                SaveRouteBottomSheet(Navigator(navController))
            }
            composable<SingleRouteDestination.Reviews> { entry ->
                val destination = entry.toRoute<SingleRouteDestination.Reviews>()
                // The typed route is decoded from the entry's arguments, and only its routeId and
                // serverId reach the reviews screen.
                ReviewsScreenContent(ReviewsScreenKey(destination.routeId, destination.serverId))
            }
            dialog<SingleRouteDestination.AddReview>(dialogProperties = DialogProperties(usePlatformDefaultWidth = false)) { entry ->
                val destination = entry.toRoute<SingleRouteDestination.AddReview>()
                // With a null serverId the lambda returns before composing anything, so the
                // add-review screen only appears for a route that has a server id; reviewId is
                // passed on as it is.
                AddReviewScreenContent(AddReviewFragmentKey(destination.serverId ?: return@dialog, destination.reviewId), Navigator(navController))
            }
            // The map screen's view model belongs to its own entry, separate from the details
            // screen's.
            composable<SingleRouteDestination.Map> { RouteDetailsMapScreen(hiltViewModel()) }
            // toRoute's type is inferred from GalleryScreenContent's parameter, and decoding it
            // needs the same typeMap the destination was registered with.
            composable<SingleRouteDestination.Gallery>(typeMap = SingleRouteDestination.Gallery.typeMap) { entry ->
                GalleryScreenContent(entry.toRoute())
            }
        }
        // SettingsDestination.Settings is also the target of Navigator.navigateToSettings and of
        // the home tab's settings card, which navigate to it directly.
        navigation<Graph.Settings>(startDestination = SettingsDestination.Settings) { SettingsGraphBuilder(navController)(this) }
        // The builder is built with the controller, so the activity screens can navigate from
        // inside the graph.
        navigation<Graph.Activity.SingleActivity>(startDestination = SingleActivityDestination.Overview()) { SingleActivityGraphBuilder(navController)(this) }
        navigation<Graph.Photos>(startDestination = PhotoDestination.Photos(-1L)) { PhotosGraphBuilder(navController)(this) }
        // The Maps graph holds only the Maps screen. Its deep links let a link open it, and
        // mapsTypeMap covers its non-primitive arguments.
        navigation<Graph.Maps>(startDestination = MapsDestination.Maps()) {
            composable<MapsDestination.Maps>(typeMap = MapsDestination.Maps.mapsTypeMap, deepLinks = MapsDestination.Maps.deepLinks) { MapsScreen() }
        }
        // supportGraph, tipsGraph, offlineGraph and savedGraph take no controller, unlike the
        // profile graph below.
        navigation<Graph.Support>(startDestination = SupportDestination.Support) { supportGraph() }
        navigation<Graph.Tips>(startDestination = TipsDestination.List.INSTANCE) { tipsGraph() }
        navigation<Graph.Offline>(startDestination = OfflineDestination.DownloadMap()) { offlineGraph() }
        // userProfileGraph gets the host's controller for navigation inside the profile screens.
        navigation<Graph.Profile>(startDestination = UserProfileDestination.Profile) { userProfileGraph(navController) }
        navigation<Graph.Tracking>(startDestination = TrackingDestination.Tracking(-1L)) {
            // navTypes lets Tracking's route carry its custom argument types, and deepLinks lets a
            // link open the tracking screen directly.
            composable<TrackingDestination.Tracking>(
                typeMap = TrackingDestination.Tracking.navTypes,
                deepLinks = TrackingDestination.Tracking.deepLinks,
            ) { TrackingScreen() }
        }
        navigation<Graph.Report>(startDestination = ReportDestination.Report(ReportTarget.Route(-1L))) {
            // ReportTarget is a sealed type, so the destination's typeMap is needed to put it into
            // the route and decode it again.
            composable<ReportDestination.Report>(typeMap = ReportDestination.Report.typeMap) { ReportScreen(hiltViewModel()) }
        }
    }
}
