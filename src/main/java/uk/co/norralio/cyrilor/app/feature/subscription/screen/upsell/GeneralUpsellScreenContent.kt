/*
 * Wires the general upsell screen to its dependencies: it fetches the activity-scoped main and
 * upsell view models, runs the map-stop effect, logs the UpsellGeneral analytics screen and passes
 * a back-navigating logo click to GeneralUpsellScreen.
 */
package uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.cyrilor.app.core.extension.navigation.navigator
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.core.util.compose.stopMapEngineEffect
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.analytics.extension.TrackAnalyticsScreen
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel

@Composable
fun GeneralUpsellScreenContent() {
    val context = LocalContext.current

    // Both view models are scoped to the activity rather than to this destination, so they are
    // shared with the activity's other screens; requireNotNull throws when the context yields no
    // ComponentActivity.
    val mainActivity = hiltViewModel<MainActivityViewModel>(requireNotNull(context.getComponentActivity()))
    val upsellViewModel = hiltViewModel<UpsellViewModel>(requireNotNull(context.getComponentActivity()))
    val navigator by navigator()

    mainActivity.stopMapEngineEffect()

    TrackAnalyticsScreen(AnalyticsScreen.UpsellGeneral)

    GeneralUpsellScreen(
        upsellViewModel = upsellViewModel,
        onLogoClicked = { navigator.navigateBack() }
    )
}
