/*
 * Registers the Overview and Map destinations on a navigation graph, each drawn by a content
 * object that is built once per invocation from the nav controller and called inside an animated
 * composable. The animation variant is chosen by a local value fixed to the horizontal slide, so
 * only the horizontal branch of each `when` registers anything. The two local helper functions
 * register nothing until they are called, and they run in a fixed order: Overview first, then Map.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.activity

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import uk.co.norralio.cyrilor.app.core.feature.animation.AnimationType
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.horizontallyAnimatedComposable
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.verticallyAnimatedComposable

/**
 * Passed to a NavHost as its graph builder; invoking it registers both destinations on the given
 * graph. Each destination runs the first commit's destination body (SingleActivityNavigationKt$singleActivityGraph$1$1
 * for the overview, $1$2 for its map), which shares the overview's view model through the parent graph's back-stack entry.
 */
class SingleActivityGraphBuilder(
    private val navController: NavHostController
) : (NavGraphBuilder) -> Unit {

    /**
     * `run` makes the builder the receiver, so the animated-composable extension calls inside the
     * helpers register on this graph; the expression evaluates to Unit, which matches the function
     * type.
     */
    override fun invoke(builder: NavGraphBuilder) = builder.run {

        // Both destinations use the horizontal slide animation
        val animationType: AnimationType = AnimationType.SlideInHorizontal
        // Built once each time the graph is built and captured by both branches, so every
        // composition of a destination calls the same content instance with the current back-stack
        // entry.
        val overviewContent = `SingleActivityNavigationKt$singleActivityGraph$1$1`(navController)
        val mapContent = `SingleActivityNavigationKt$singleActivityGraph$1$2`(navController)

        // `run` on the destination object supplies its `typeMap`, so custom-typed route arguments
        // decode with that object's own nav types.
        fun overviewTransitions() = SingleActivityDestination.Overview.run {
            // With `animationType` fixed to SlideInHorizontal, only this branch is taken; changing
            // that one local switches both destinations together, because Map reads it the same
            // way.
            when (animationType) {
                AnimationType.SlideInHorizontal -> horizontallyAnimatedComposable<SingleActivityDestination.Overview>(
                    typeMap = typeMap,
                    deepLinks = emptyList(),
                ) {
                    // Forwards the animated scope, the back-stack entry and the current composer
                    // to the shared content object.
                    overviewContent.invoke(this, it, currentComposer, 0)
                }
                AnimationType.SlideInVertical -> verticallyAnimatedComposable<SingleActivityDestination.Overview>(
                    typeMap = typeMap,
                    deepLinks = emptyList(),
                ) {
                    overviewContent.invoke(this, it, currentComposer, 0)
                }
            }
        }

        // Defining the helper alone adds nothing to the graph; this call performs the
        // registration.
        overviewTransitions()

        // Mirrors the Overview helper but uses Map's `typeMap` and `mapContent`; it also has no
        // deep links, so Map is reached only by in-app navigation.
        fun mapTransitions() = SingleActivityDestination.Map.run {
            when (animationType) {
                AnimationType.SlideInHorizontal -> horizontallyAnimatedComposable<SingleActivityDestination.Map>(
                    typeMap = typeMap,
                    deepLinks = emptyList(),
                ) {
                    mapContent.invoke(this, it, currentComposer, 0)
                }
                AnimationType.SlideInVertical -> verticallyAnimatedComposable<SingleActivityDestination.Map>(
                    typeMap = typeMap,
                    deepLinks = emptyList(),
                ) {
                    mapContent.invoke(this, it, currentComposer, 0)
                }
            }
        }

        // Registers Map after Overview and finishes the graph.
        mapTransitions()
    }
}
