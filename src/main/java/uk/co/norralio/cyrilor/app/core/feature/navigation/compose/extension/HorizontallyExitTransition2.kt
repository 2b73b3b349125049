/*
 * A stateless singleton that supplies one fixed exit transition wherever a scope-to-ExitTransition
 * function is expected.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ExitTransition
import androidx.navigation.NavBackStackEntry
import uk.co.norralio.material.compose.Slide

object HorizontallyExitTransition2 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> ExitTransition {
    /**
     * Returns Slide.b on every call, so the result never depends on the scope's entries.
     */
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): ExitTransition = Slide.b
}
