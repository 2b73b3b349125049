/*
 * Turns one-shot navigation events from three flows into effects inside composables. Each function
 * hands its flow's events to a lambda through observeEvents. The lambda branches on the event type
 * and then calls the Navigator, writes state on the main activity view model, or starts an Android
 * share intent. All three are Composable, so they can only be called from composition.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.extension

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.SharedFlow
import uk.co.norralio.material.utils.observeEvents
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tracking.TrackingDestination
import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.core.util.intent.IntentUtils
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.model.MapNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.extension.RouteDatabaseActions
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.model.Navigation
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode

@Composable
fun StatefulFlowImpl<MapNavigation>.observeMapNavigation(
    mainActivityViewModel: MainActivityViewModel,
    navigator: Navigator,
) {
    // Settings opens through the Navigator. OpenUpSellScreen only updates the view model and
    // navigates nowhere itself.
    observeEvents { mapNavigation ->
        when (mapNavigation) {
            MapNavigation.Settings -> navigator.openSettings()
            is MapNavigation.OpenUpSellScreen -> {
                val benefit = mapNavigation.benefit
                // Storing the benefit hands the upsell to whatever reads upSellBenefit. The
                // snackbar field is cleared in the same event.
                mainActivityViewModel.upSellBenefit.value = benefit
                mainActivityViewModel.upSellSnackbar = null
            }
        }
    }
}

@Composable
fun SharedFlow<RouteDetailsNavigation>.observeRouteDetailsNavigation(showUpsell: (IndividualBenefit) -> Unit) {
    // LocalContext.current can only be read in a composable scope, so it is read here and captured
    // by the event lambda.
    val context = LocalContext.current
    observeEvents { routeDetailsNavigation ->
        if (routeDetailsNavigation is RouteDetailsNavigation.Share) {
            val url = routeDetailsNavigation.url
            val title = context.getString(R.string.route_details_share_route)
            IntentUtils.shareText(context, url, title)
        } else if (routeDetailsNavigation is RouteDetailsNavigation.UpSellScreen) {
            showUpsell(routeDetailsNavigation.benefit)
        }
    }
}

@Composable
fun StatefulFlowImpl<Navigation>.observeNavigation(navigator: Navigator) {
    // Start opens tracking for the event's route id, always in Follow mode. Back delegates to
    // navigateBack with the same navigator.
    observeEvents { navigation ->
        when (navigation) {
            is Navigation.Start -> {
                val tracking = TrackingDestination.Tracking(navigation.routeId, TrackingMode.Follow)
                navigator.navigate(RouteDatabaseActions(9), tracking)
            }
            is Navigation.Back -> navigateBack(navigator)
        }
    }
}
