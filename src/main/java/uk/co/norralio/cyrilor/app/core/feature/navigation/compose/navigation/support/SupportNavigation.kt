package uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support

import androidx.navigation.NavGraphBuilder
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.extension.horizontallyAnimatedComposable
import uk.co.norralio.cyrilor.app.feature.support.screen.about.AboutScreen
import uk.co.norralio.cyrilor.app.feature.support.screen.legends.MapLegendsScreen
import uk.co.norralio.cyrilor.app.feature.support.screen.support.SupportScreen

/**
 * The support graph's destinations, sliding in from the side: About, Support and MapLegends, the
 * one of them that a link opens.
 */
fun NavGraphBuilder.supportGraph() {
    horizontallyAnimatedComposable<SupportDestination.About> { AboutScreen() }
    horizontallyAnimatedComposable<SupportDestination.Support> { SupportScreen() }
    horizontallyAnimatedComposable<SupportDestination.MapLegends>(deepLinks = SupportDestination.MapLegends.deepLinks) {
        MapLegendsScreen()
    }
}
