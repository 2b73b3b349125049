/*
 * Wraps Navigation Compose's composable so that one call gives a destination a matching set of
 * transitions. The horizontal variant fills all four transition slots. The vertical one leaves
 * popEnterTransition null, so when the screen underneath returns it falls back to the transition
 * set on the NavHost. animatedComposable picks between the two from an AnimationType and passes
 * typeMap and deepLinks on unchanged. All are inline with reified T because composable<T> builds
 * the route from T's type.
 */
package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDeepLink
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import kotlin.reflect.KType
import uk.co.norralio.cyrilor.app.core.feature.animation.AnimationType

/** A destination that slides in from the side and back out the same way. */
inline fun <reified T : Any> NavGraphBuilder.horizontallyAnimatedComposable(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = composable<T>(
    typeMap = typeMap,
    deepLinks = deepLinks,
    enterTransition = HorizontallyEnterTransition1,
    exitTransition = HorizontallyExitTransition2,
    popEnterTransition = HorizontallyEnterTransition3,
    popExitTransition = HorizontallyExitTransition4,
    content = content,
)

/** A destination that slides up from the bottom and back down, over the screen it opens from. */
inline fun <reified T : Any> NavGraphBuilder.verticallyAnimatedComposable(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    deepLinks: List<NavDeepLink> = emptyList(),
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = composable<T>(
    typeMap = typeMap,
    deepLinks = deepLinks,
    enterTransition = VerticallyEnterTransition1,
    exitTransition = VerticallyExitTransition2,
    popEnterTransition = null,
    popExitTransition = VerticallyExitTransition4,
    content = content,
)

/** A destination animated as [animationType] says. */
inline fun <reified T : Any> NavGraphBuilder.animatedComposable(
    typeMap: Map<KType, @JvmSuppressWildcards NavType<*>> = emptyMap(),
    deepLinks: List<NavDeepLink> = emptyList(),
    animationType: AnimationType,
    noinline content: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit,
) = when (animationType) {
    // T is passed on explicitly because none of the arguments carries it.
    AnimationType.SlideInHorizontal -> horizontallyAnimatedComposable<T>(typeMap, deepLinks, content)
    // Since the when is used as an expression, a new AnimationType needs its own branch here or
    // this stops compiling.
    AnimationType.SlideInVertical -> verticallyAnimatedComposable<T>(typeMap, deepLinks, content)
}
