/*
 * Builds the bottom sheet for route discovery over the map and chooses which state it shows. A
 * gesture listener on the map manager reports map moves through onMapMoved. A launched effect
 * hides the bottom bar and blocks map dragging while a map sheet is open. One state object is
 * picked by a fixed priority and handed to BackAwareClosableAnimatedContentSheet. That sheet maps
 * the state's type to a collapsed or expanded position, sends back presses to the view model that
 * owns the state, and draws it through RoutesScreenSheetContent.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.extensions.ComposeExtensionsKt
import pl.solnobex.maps.mapbox.MapBoxMapManager
import pl.solnobex.maps.mapbox.listener.GestureMoveListener
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.BackAwareClosableAnimatedContentSheet
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model.MapSelectorViewState
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveredRoutesState
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.SelectedRouteState
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel

@Suppress("LongParameterList", "LongMethod")
@Composable
fun ColumnScope.DiscoverySheetContent(
    onMapMoved: () -> Unit,
    mapSheetState: State<MapClosableSheetState?>,
    mainActivityViewModel: MainActivityViewModel,
    controlViewModel: MapControlViewModel,
    noNearRoutes: Boolean,
    isNearPoint: Boolean,
    bottomSheetState: OsMaterialBottomSheetState,
    pinDetailsViewModel: PinDetailsViewModel,
    pathConditionsViewModel: PathConditionsViewModel,
    discoveryViewModel: DiscoveryViewModel,
    filterViewModel: FindRoutesFilterViewModel,
    mapSelectorViewModel: MapSelectorViewModel,
    selectedRouteState: State<SelectedRouteState?>,
    discoveredRoutesState: State<DiscoveredRoutesState?>,
    filtersCount: Int,
    discoveryHalfExpanded: Float,
    isSheetRectangle: MutableState<Boolean>,
    pinDetailsState: State<PinDetailsViewState?>,
    bottomSheetHalfExpandedHeight: MutableFloatState,
    isExpanded: State<Boolean>,
    isLoading: State<Boolean>,
) {
    // The manager may be null, and then no listener is added; keying the DisposableEffect on it
    // re-registers the listener whenever a different manager is provided.
    val mapManager = ComposeExtensionsKt.LocalMapManager.current as MapManager?
    DisposableEffect(mapManager) {
        // The cast throws if a MapManager other than MapBoxMapManager is provided; the first
        // lambda calls onMapMoved on each gesture move, and the second returns false for both
        // arguments.
        if (mapManager != null) {
            (mapManager as MapBoxMapManager).addGestureMoveListener(
                GestureMoveListener(
                    { onMapMoved() },
                    { _, _ -> false },
                ),
            )
        }
        // Removing the listener when the effect leaves or its key changes stops a stale onMapMoved
        // from firing; with a null manager this does nothing.
        onDispose {
            mapManager?.removeGestureMoveListener()
        }
    }

    // Reading the value during composition makes the sheet a key of the effect below, so the
    // effect reruns each time the sheet changes.
    val mapSheet = mapSheetState.value
    LaunchedEffect(mapSheet, mapManager) {
        // Any non-null map sheet counts as shown, so the bottom bar is hidden and dragging is
        // disallowed; both flip back once the sheet returns to null.
        val isSheetShown = mapSheetState.value != null
        mainActivityViewModel.hideBottomBar(isSheetShown)
        controlViewModel.isDragAllowed = !isSheetShown
    }
    // Picks content by priority. With noNearRoutes, the selected route is shown, even when it is
    // null. With isNearPoint, nothing is shown. Otherwise an open map sheet wins, then the
    // discovered routes, but only when no route is selected. For example, with both flags false,
    // no map sheet and no selection, the result is discoveredRoutesState.value.
    val mapSheetContent = when {
        noNearRoutes -> selectedRouteState.value
        isNearPoint -> null
        else -> mapSheetState.value
            ?: if (selectedRouteState.value == null) discoveredRoutesState.value else null
    }
    // On a back press, the state's type picks the view model to call; a selected route also closes
    // the filters, and any other type is ignored.
    BackAwareClosableAnimatedContentSheet(
        container = mapSheetContent,
        mapSheetState = bottomSheetState,
        mapSheetValue = {
            when (it) {
                // Any type not listed here, such as PathConditionDetails, leaves the sheet
                // collapsed.
                null,
                is DiscoveredRoutesState,
                is MapSelectorViewState,
                -> BottomSheetValue.Collapsed

                is PinDetailsViewState,
                is SelectedRouteState,
                -> BottomSheetValue.Expanded

                else -> BottomSheetValue.Collapsed
            }
        },
        onBackPressed = {
            when (it) {
                is PinDetailsViewState -> pinDetailsViewModel.onPinDetailsDismissed()
                is PathConditionDetails -> pathConditionsViewModel.onPathConditionDetailsDismissed()
                is SelectedRouteState -> discoveryViewModel.clearSelection().also { filterViewModel.closeFilters() }
                is MapSelectorViewState -> mapSelectorViewModel.onMapSelectorDismissed()
            }
        },
    ) { container ->
        RoutesScreenSheetContent(
            bottomSheetState = bottomSheetState,
            filtersCount = filtersCount,
            discoveryViewModel = discoveryViewModel,
            filterViewModel = filterViewModel,
            discoveryHalfExpanded = discoveryHalfExpanded,
            mainActivityViewModel = mainActivityViewModel,
            isSheetRectangle = isSheetRectangle,
            pinDetailsState = pinDetailsState,
            bottomSheetHalfExpandedHeight = bottomSheetHalfExpandedHeight,
            isExpanded = isExpanded,
            isLoading = isLoading,
        )(container)
    }
}
