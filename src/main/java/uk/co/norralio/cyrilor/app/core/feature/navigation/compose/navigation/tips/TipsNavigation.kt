package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tips

import androidx.navigation.NavGraphBuilder
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.horizontallyAnimatedComposable
import uk.co.norralio.cyrilor.app.feature.tips.TipsScreen

/** The tips graph: the tips list, sliding in from the side. */
fun NavGraphBuilder.tipsGraph() {
    horizontallyAnimatedComposable<TipsDestination.List> { TipsScreen() }
}
