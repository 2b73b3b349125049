package uk.co.norralio.cyrilor.app.feature.main.extension

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import kotlinx.coroutines.flow.Flow
import timber.log.Timber
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.UpsellNavigation
import uk.co.norralio.cyrilor.app.feature.tracking.TrackingControlViewModel
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction

/**
 * Follows the upsell's navigation on the main screen: a skip goes back; a purchase goes back when
 * asked and opens the link it came with, where the nav host knows it.
 */
@Composable
fun observeNavigationActions(
    navigation: Flow<UpsellNavigation>,
    navigator: Navigator,
    mainActivityViewModel: MainActivityViewModel,
) {
    LaunchedEffect(navigation, navigator, mainActivityViewModel) {
        navigation.collect { action ->
            when (action) {
                UpsellNavigation.Skip -> navigator.navigateBack()
                is UpsellNavigation.Success -> {
                    if (action.shouldGoBack) navigator.navigateBack()
                    navigator.navigateToDeepLink(action.onboardingRedirectUri)
                }
                is UpsellNavigation.SuccessAction -> navigator.navigateToDeepLink(action.uri)
            }
        }
    }
}

/**
 * Opens the tracking screen for each tracking action and hands the action to the tracking
 * control, which the tracking screen passes on to the recording service.
 */
@Composable
fun observeTracking(
    trackingEvents: Flow<TrackingAction>,
    navigator: Navigator,
    trackingControlViewModel: TrackingControlViewModel,
) {
    LaunchedEffect(trackingEvents, navigator, trackingControlViewModel) {
        trackingEvents.collect { action ->
            if (navigator.navController.graph.findNode(Graph.Tracking.INSTANCE) != null) {
                navigator.navigate(Graph.Tracking.INSTANCE) { launchSingleTop = true }
            }
            trackingControlViewModel.setTrackingAction(action)
        }
    }
}

/** Opens each destination the main activity's view model is asked for (the link interceptors'), where the nav host holds it. */
@Composable
fun observeNavigationRequests(navigation: Flow<Any>, navigator: Navigator) {
    LaunchedEffect(navigation, navigator) {
        navigation.collect { route ->
            try {
                navigator.navigate(route)
            } catch (notInTheHost: IllegalArgumentException) {
                Timber.w(notInTheHost, "No destination for %s", route)
            }
        }
    }
}

private fun Navigator.navigateToDeepLink(uri: Uri) {
    if (navController.graph.hasDeepLink(uri)) navController.navigate(uri)
}
