package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import pl.solnobex.maps.compose.animation.rememberMapViewportState
import pl.solnobex.maps.compose.rememberMapState
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.LocalScopedLocationMapControlViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingViewEvent
import uk.co.norralio.map.compose.OsMapScaffold
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.rememberOsMaterialBottomSheetState
import uk.co.norralio.material.scaffold.rememberOsMaterialScaffoldState

/** The fragment form's map host: the map, which reports to [mapContract], under the screen's [buildContent]. */
@Composable
fun MapComposeHostWithLocationControlInjected(mapContract: MapContract, buildContent: @Composable () -> Unit) {
    OsMapScaffold(
        mapContract = mapContract,
        scaffoldState = rememberOsMaterialScaffoldState(rememberOsMaterialBottomSheetState(BottomSheetValue.Hidden, false, "TrackingMap")),
        viewportState = rememberMapViewportState(),
        mapState = rememberMapState(),
        overlayContent = buildContent,
    )
}

/**
 * The fragment form's tracking screen over the map: the Tracking destination's screen, whose view models come from
 * the fragment's stores (the same instances as the fragment's own).
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TrackingRoute(
    mainActivityViewModel: MainActivityViewModel,
    trackingViewModel: TrackingViewModel,
    mapControlViewModel: LocalScopedLocationMapControlViewModel,
    searchViewModel: SearchViewModel,
    locationSearchViewModel: LocationSearchViewModel,
    trackingControlViewModel: TrackingControlViewModel,
    onAppResume: () -> Unit,
    doOnDropFlyout: (Boolean) -> Unit,
) {
    TrackingScreen()
}

/**
 * The fragment form's themed screen (TrackingThemeContent): [backHandler] over [trackingViewModel], then the map
 * reporting to [mapViewContract] under the Tracking destination's screen.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TrackingScreen(
    mapControlViewModel: LocalScopedLocationMapControlViewModel,
    trackingViewModel: TrackingViewModel,
    searchViewModel: SearchViewModel,
    mapViewContract: MapContract,
    backHandler: @Composable (TrackingViewModel) -> Unit,
    emitInsetEvent: (Float) -> Unit,
) {
    backHandler(trackingViewModel)
    MapComposeHostWithLocationControlInjected(mapViewContract) { TrackingScreen() }
}

/** Back on the fragment form's screen: the view model's Back (an active session stops, otherwise the screen closes). */
val TrackingBackHandler: @Composable (TrackingViewModel) -> Unit = { viewModel ->
    BackHandler { viewModel.onEvent(TrackingViewEvent.Back) }
}
