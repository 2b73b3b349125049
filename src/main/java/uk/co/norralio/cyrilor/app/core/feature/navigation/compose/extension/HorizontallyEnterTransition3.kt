/*
 * A stateless singleton that supplies one fixed enter transition wherever a
 * scope-to-EnterTransition function is expected.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.navigation.NavBackStackEntry
import uk.co.norralio.material.compose.Slide

object HorizontallyEnterTransition3 : (AnimatedContentTransitionScope<NavBackStackEntry>) -> EnterTransition {
    /**
     * Returns Slide.c on every call, so the result never depends on the scope's entries.
     */
    override fun invoke(
        scope: AnimatedContentTransitionScope<NavBackStackEntry>,
    ): EnterTransition = Slide.c
}
