/*
 * Renders the tracking screen inside the app theme. It gives the screen the fragment's view
 * models, map contract and back handler, and sends inset changes to the map as events.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.runtime.Composable
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import uk.co.norralio.material.theme.AppTheme
import uk.co.norralio.material.theme.setStatusBarIconsColors
import uk.co.norralio.cyrilor.app.feature.map.extension.emitInsetsEvent

/**
 * Receiver lambda for rendering the theme-wrapped contents of the tracking screen
 */
val TrackingThemeContent: @Composable TrackingFragment.() -> Unit = {
    AppTheme {
        // Applies the status bar icon colours through the remembered system UI controller before
        // the screen content is composed.
        setStatusBarIconsColors(rememberSystemUiController(), true)
        TrackingScreen(
            mapControlViewModel,
            trackingViewModel,
            searchViewModel = searchViewModel.value,
            mapViewContract = mapContract,
            backHandler = TrackingBackHandler,
            emitInsetEvent = { emitInsetsEvent(mapContract.mapEvent, it) }
        )
    }
}
