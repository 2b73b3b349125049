/*
 * Registers the Home, Tutorial and LastOpenedRoutes destinations on a navigation graph. Home uses
 * the plain `composable` with every transition null, and HomeScreenContent draws it with the nav
 * controller. The other two go through the animated-composable helpers, chosen by a local value
 * fixed to the horizontal slide. Tutorial is drawn by a private composable extension at the end of
 * the file. LastOpenedRoutes is drawn by a content object built once per invocation, and it is the
 * only animated destination that keeps its own deep links.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.home

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import uk.co.norralio.cyrilor.app.core.feature.animation.AnimationType
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.horizontallyAnimatedComposable
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.verticallyAnimatedComposable

/**
 * A function object handed over as a graph builder; its nav controller reaches the Home content
 * and the last-opened content.
 */
class HomeGraphBuilder(
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {

    override fun invoke(builder: NavGraphBuilder) = builder.run {

        // Null transitions give Home no animation of its own, so the NavHost's transitions apply
        // to it.
        fun homeTransitions() = HomeDestination.Home.run {
            composable<HomeDestination.Home>(
                typeMap = emptyMap(),
                deepLinks = deepLinks,
                enterTransition = null,
                exitTransition = null,
                popEnterTransition = null,
                popExitTransition = null) {
                    HomeScreenContent(navController)
            }
        }

        // Registers Home before the animated destinations; the local helpers add nothing until
        // they are called.
        homeTransitions()

        // The remaining destinations use the horizontal slide animation
        val animationType: AnimationType = AnimationType.SlideInHorizontal

        // Uses Tutorial's own `typeMap` but no deep links, so a URI cannot open this destination;
        // only in-app navigation reaches it.
        fun tutorialTransitions() = HomeDestination.Tutorial.run {
            when (animationType) {
                AnimationType.SlideInHorizontal -> horizontallyAnimatedComposable<HomeDestination.Tutorial>(
                    typeMap = typeMap,
                    deepLinks = emptyList(),
                ) {
                    // Hands the back-stack entry to the private `tutorial` extension, which reads
                    // the route's arguments through it.
                    tutorial(it)
                }
                AnimationType.SlideInVertical -> verticallyAnimatedComposable<HomeDestination.Tutorial>(
                    typeMap = typeMap,
                    deepLinks = emptyList(),
                ) {
                    tutorial(it)
                }
            }
        }

        tutorialTransitions()

        // Reachable through its own deep links. The empty typeMap means its route carries no
        // custom-typed arguments. Its content is the first commit's destination body (HomeNavigationKt$homeGraph$1$2:
        // LastOpenedScreen over the view model of the route's back-stack entry).
        val lastOpenedContent = `HomeNavigationKt$homeGraph$1$2`(navController)
        fun lastOpenedRoutesTransitions() = HomeDestination.LastOpenedRoutes.run {
            when (animationType) {
                // Only this branch runs while `animationType` stays SlideInHorizontal, and both
                // branches register the same type map and deep links.
                AnimationType.SlideInHorizontal -> horizontallyAnimatedComposable<HomeDestination.LastOpenedRoutes>(
                    typeMap = emptyMap(),
                    deepLinks = deepLinks,
                ) {
                    // Passes the animated scope, the entry and the current composer to the content
                    // object that was created once above.
                    lastOpenedContent.invoke(this, it, currentComposer, 0)
                }
                AnimationType.SlideInVertical -> verticallyAnimatedComposable<HomeDestination.LastOpenedRoutes>(
                    typeMap = emptyMap(),
                    deepLinks = deepLinks,
                ) {
                    lastOpenedContent.invoke(this, it, currentComposer, 0)
                }
            }
        }

        // The last registration; changing `animationType` above would affect Tutorial and this
        // destination, but not Home.
        lastOpenedRoutesTransitions()
    }
}

/**
 * The tutorial destination: the first commit's destination body, TutorialScreen with its default view model, which reads
 * the tab and card from [entry]'s route.
 */
@Composable
private fun AnimatedContentScope.tutorial(entry: NavBackStackEntry) {
    // Delegates to a shared singleton content instance, forwarding this scope, the entry and the
    // current composer.
    `ComposableSingletons$HomeNavigationKt$1`.INSTANCE.invoke(this, entry, currentComposer, 0)
}
