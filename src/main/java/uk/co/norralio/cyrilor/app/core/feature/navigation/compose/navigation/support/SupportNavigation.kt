package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support

import androidx.navigation.NavGraphBuilder
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.horizontallyAnimatedComposable
import uk.co.norralio.cyrilor.app.feature.support.screen.about.AboutScreen
import uk.co.norralio.cyrilor.app.feature.support.screen.support.SupportScreen

/**
 * The support graph's destinations, sliding in from the side: About and Support (MapLegends, with
 * its deep link, joins with the map legends screen).
 */
fun NavGraphBuilder.supportGraph() {
    horizontallyAnimatedComposable<SupportDestination.About> { AboutScreen() }
    horizontallyAnimatedComposable<SupportDestination.Support> { SupportScreen() }
}
