package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tips

import androidx.compose.runtime.currentComposer
import androidx.navigation.NavGraphBuilder
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.horizontallyAnimatedComposable

/** The tips graph: the tips list (the first commit's destination body, TipsScreen with its default view model), sliding in from the side. */
fun NavGraphBuilder.tipsGraph() {
    horizontallyAnimatedComposable<TipsDestination.List> { `ComposableSingletons$TipsNavigationKt$1`.INSTANCE.invoke(this, it, currentComposer, 0) }
}
