/*
 * Registers the single-route pages of a navigation graph, with sliding composables for the
 * details, map and other pages and full-width dialogs for saving and the difficulty guide. The
 * Details and Map pages each get a RouteDetailsViewModel scoped to the back stack entry found by
 * their own route. If that lookup fails, they fall back to the composition's default owner.
 * Dialogs act through the navigator, while the controller is used only for back stack lookups.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route

import androidx.compose.runtime.remember
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.dialog
import timber.log.Timber
import uk.co.norralio.cyrilor.app.core.feature.animation.AnimationType
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.animatedComposable
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.difficulty.DifficultyGuideScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.RouteDetailsMapScreen
import uk.co.norralio.cyrilor.app.feature.routes.screen.save.component.SaveRouteBottomSheet

/**
 * Must run inside a NavHost builder, because the controller has to own the back stack that the
 * route lookups search.
 */
fun NavGraphBuilder.singleRouteGraph(
    navHostController: NavHostController,
    navigator: Navigator,
) {
    // One value is passed to every animatedComposable, so all these pages enter and leave with the
    // same horizontal slide.
    val animationType = AnimationType.SlideInHorizontal

    animatedComposable<SingleRouteDestination.Details>(
        typeMap = SingleRouteDestination.Details.navArguments,
        deepLinks = SingleRouteDestination.Details.deepLinks,
        animationType = animationType
    ) { entry ->
        // Shares the view model of the current route's back stack entry, falling back to the local owner
        val viewModel =
                entry.destination.route?.let { route ->
                    remember(entry) {
                        // getBackStackEntry throws when no entry with that route is on the back
                        // stack. runCatching turns that into a logged error and null, so the plain
                        // hiltViewModel() fallback applies. remember(entry) keeps the lookup from
                        // repeating on each recomposition.
                        runCatching { navHostController.getBackStackEntry(route) }.onFailure { error ->
                            Timber.e("Cannot resolve shared view model, reason = $error")
                        }.getOrNull()
                    }
                }?.let { parentEntry -> hiltViewModel<RouteDetailsViewModel>(parentEntry) } ?: hiltViewModel<RouteDetailsViewModel>()
        RouteDetailsScreen(viewModel)
    }

    // Repeats the Details lookup with this destination's own route, so the view model is keyed to
    // the Map entry and not shared with Details.
    animatedComposable<SingleRouteDestination.Map>(
        typeMap = SingleRouteDestination.Map.navArguments,
        deepLinks = emptyList(),
        animationType = animationType
    ) { entry ->
        val viewModel =
                entry.destination.route?.let { route ->
                    remember(entry) {
                        runCatching { navHostController.getBackStackEntry(route) }.onFailure { error ->
                            Timber.e("Cannot resolve shared view model, reason = $error")
                        }.getOrNull()
                    }
                }?.let { parentEntry -> hiltViewModel<RouteDetailsViewModel>(parentEntry) } ?: hiltViewModel<RouteDetailsViewModel>()
        RouteDetailsMapScreen(viewModel)
    }

    animatedComposable<SingleRouteDestination.Create>(
        typeMap = SingleRouteDestination.Create.typeMap,
        deepLinks = SingleRouteDestination.Create.deepLinks,
        animationType = animationType
    ) {
    }

    // usePlatformDefaultWidth = false drops the platform's standard dialog width, so the content
    // sets its own width.
    dialog<SingleRouteDestination.Save>(
        typeMap = emptyMap(),
        deepLinks = emptyList(),
        dialogProperties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // The sheet receives the navigator itself, not a close callback.
        SaveRouteBottomSheet(navigator)
    }

    animatedComposable<SingleRouteDestination.Reviews>(
        typeMap = SingleRouteDestination.Reviews.navArguments,
        deepLinks = emptyList(),
        animationType = animationType
    ) {
    }

    dialog<SingleRouteDestination.Difficulty>(
        typeMap = emptyMap(),
        deepLinks = emptyList(),
        dialogProperties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
        // Closing delegates to navigator.navigateBack instead of calling the controller directly.
        DifficultyGuideScreen(onCloseClick = { navigator.navigateBack() })
    }

    dialog<SingleRouteDestination.AddReview>(
        typeMap = SingleRouteDestination.AddReview.navArguments,
        deepLinks = emptyList(),
        dialogProperties = DialogProperties(usePlatformDefaultWidth = false)
    ) {
    }

    animatedComposable<SingleRouteDestination.FlyThrough>(
        typeMap = SingleRouteDestination.FlyThrough.navArguments,
        deepLinks = emptyList(),
        animationType = animationType
    ) {
    }
}
