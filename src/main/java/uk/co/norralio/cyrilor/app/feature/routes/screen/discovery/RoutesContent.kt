/*
 * Builds the routes screen inside the app theme, wiring the fragment's view models, map contract
 * and callbacks into RoutesScreens.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.material.theme.setStatusBarIconsColors
import uk.co.norralio.cyrilor.app.feature.map.extension.emitInsetsEvent

@Composable
fun RoutesContent(fragment: RoutesFragment) {
    val systemUiController = rememberSystemUiController()
    AppTheme {
        // Called inside the theme content, so the status bar icon colours are applied again each
        // time that content recomposes.
        setStatusBarIconsColors(systemUiController, true)

        RoutesScreens(
            mapControlViewModel = fragment.mapControlViewModel,
            discoveryViewModel = fragment.discoveryViewModel,
            findRoutesFilterViewModel = fragment.findRoutesFilterViewModel,
            mapContract = fragment.mapContract,
            onAttributesClicked = fragment::onAttributesClicked,
            onInsetUpdated = { fragment.emitInsetsEvent(fragment.mapContract.mapEvent, it) },
            searchViewModel = fragment.searchViewModel
        )
    }
}
