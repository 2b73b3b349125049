/*
 * Turns navigation events into actions on screen. Each composable collects its event flow inside a
 * LaunchedEffect. Each event then becomes a system intent, a navigator destination or a view model
 * call that opens a sheet or starts recording. Collection runs only while the composable is in
 * composition, and it restarts when a key changes. Whether events sent while nobody collects are
 * kept depends on the flow passed in.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps.extension

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.Flow
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.saved.SavedDestination
import uk.co.norralio.cyrilor.app.feature.saved.model.ScreenSetup
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.support.SupportDestination
import uk.co.norralio.cyrilor.app.core.util.intent.IntentUtils
import uk.co.norralio.cyrilor.app.feature.locateMe.screen.compass.model.CompassNavigation
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.model.MapsNavigation as MapsNavigationEvent
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsNavigationEvent
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionContext
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction

/** The locate-me screen's navigation: the app's settings page (where the location permission is given), a share. */
@Composable
fun LocationPermissionsPage(navigationEvent: Flow<CompassNavigation>, @Suppress("UNUSED_PARAMETER") navigator: Navigator) {
    // The context is read during composition and captured by the effect's coroutine, because it
    // cannot read LocalContext itself.
    val context = LocalContext.current
    // Only the flow is a key, so a new flow instance cancels the old collection and starts a new
    // one.
    LaunchedEffect(navigationEvent) {
        navigationEvent.collect { event ->
            when (event) {
                // Opens this app's details page in system settings, addressed by a "package:" URI
                // built from the context's package name. FLAG_ACTIVITY_NEW_TASK lets the intent
                // start even when the context is not an Activity.
                CompassNavigation.SystemSettings -> context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
                is CompassNavigation.Share -> IntentUtils.share(context, event.text, event.text)
                // Close has no action here.
                CompassNavigation.Close -> Unit
            }
        }
    }
}

/** The map options' navigation: the map legends open in the support graph. */
@Composable
internal fun MapOptionsNavigation(navigationEvent: Flow<MapOptionsNavigationEvent>, navigator: Navigator) {
    // Keyed on both the flow and the navigator, so replacing either restarts collection.
    LaunchedEffect(navigationEvent, navigator) {
        navigationEvent.collect { event ->
            when (event) {
                // Map legends are a destination in the support graph, reached through the
                // navigator.
                MapOptionsNavigationEvent.MapLegends -> navigator.navigate(SupportDestination.MapLegends)
                // Opens the Saved screen set up for offline maps, passing null as that setup's
                // argument.
                MapOptionsNavigationEvent.OfflineMaps -> navigator.navigate(SavedDestination.Saved(ScreenSetup.OfflineMaps(null)))
            }
        }
    }
}

/**
 * The maps screen's navigation: its own sheets (layers: the map selector; options; locate me), recording (the main
 * activity starts it), and the Saved screen. Download map, the subscription offer and an activity's overview are
 * screens the nav host does not hold yet.
 */
@Composable
fun MapsNavigation(
    navigationEvent: Flow<MapsNavigationEvent>,
    navigator: Navigator,
    mainActivityViewModel: MainActivityViewModel,
    mapControlViewModel: MapControlViewModel,
    mapSelectorViewModel: MapSelectorViewModel,
) {
    // Keyed on the flow and the navigator. The three view models are not keys, so new view model
    // instances alone do not restart collection.
    LaunchedEffect(navigationEvent, navigator) {
        navigationEvent.collect { event ->
            when (event) {
                // Layers, Options and LocateMe open sheets through view models rather than the
                // navigator. Options opens the map options in their Maps context.
                MapsNavigationEvent.Layers -> mapSelectorViewModel.show()
                MapsNavigationEvent.Options -> mapControlViewModel.showMapOptions(MapOptionContext.Maps)
                MapsNavigationEvent.LocateMe -> mapControlViewModel.showLocateMe()
                // Recording starts through the main activity's view model with a Start tracking
                // action.
                MapsNavigationEvent.Record -> mainActivityViewModel.requestTracking(TrackingAction.Start)
                is MapsNavigationEvent.SavedScreen -> navigator.navigate(SavedDestination.Saved(event.screenSetup))
                // These events are listed so the when covers every event, but they lead to no
                // navigation here.
                MapsNavigationEvent.DownloadMap, is MapsNavigationEvent.Subscribe, is MapsNavigationEvent.ActivityOverview -> Unit
            }
        }
    }
}
