/*
 * Holds the pieces the discovery map screen lays out around and under its map: bars, buttons and
 * cards that read state passed in or collected from DiscoveryViewModel and send taps back to the
 * view models as calls. The sheet body does the most: it picks its content from the open closable
 * sheet, falls back to the picked or found routes, expands or collapses the sheet to match, and
 * reports expansion and height to the caller through callbacks. Several pieces return early and
 * draw nothing, for instance while navigating or on compact windows.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.solnobex.maps.compose.MapState
import pl.solnobex.maps.compose.animation.MapViewportState
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.screen.component.adaptive.isCompactWidth
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.title
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionDetailsSheet
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionContext
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorComponents
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model.MapSelectorViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.MapButton
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsComponents
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.PinsMapComponents
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.MapSearchField
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsBottomSheet
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.Appearance
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.RouteCard
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveredRoutesState
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveryNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RouteListItemDetails
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.SelectedRouteState
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.model.FindRoutesFilterViewState
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel
import uk.co.norralio.map.model.LocationMode
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.Toasts
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState

/**
 * The discovery screen's top bar: the search bar (the picked result's name; a tap opens the search, the clear button
 * clears it) and the map options; the filter button is the sheet's. Hidden while navigating.
 */
@Composable
internal fun DiscoveryTopBar(
    @Suppress("UNUSED_PARAMETER") isCompassEnabled: Boolean,
    @Suppress("UNUSED_PARAMETER") discoveryViewModel: DiscoveryViewModel,
    mapControlViewModel: MapControlViewModel,
    searchViewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") miniCompassViewModel: MiniCompassViewModel,
    searchText: String,
    @Suppress("UNUSED_PARAMETER") activeFilterCount: Int,
    @Suppress("UNUSED_PARAMETER") filterViewModel: FindRoutesFilterViewModel,
    onSearchClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onCreateReport: () -> Unit,
    isNavigating: Boolean,
    @Suppress("UNUSED_PARAMETER") isNearbySearch: Boolean,
    @Suppress("UNUSED_PARAMETER") filterState: FindRoutesFilterViewState,
) {
    // Returning before any layout leaves no top bar at all while navigating, not an empty row.
    if (isNavigating) return
    Row(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shows searchText; the tap goes to onSearchClick rather than editing text here.
        MapSearchField(searchText, onSearchClick)
        // The clear button appears only while there is text, so an empty search shows just the
        // field and the map options.
        if (searchText.isNotEmpty()) MapButton(stringResource(R.string.maps_clear_search), searchViewModel::onClearSearch)
        // Map options always open with the Default context from here.
        MapButton(stringResource(R.string.maps_map_options)) { mapControlViewModel.showMapOptions(MapOptionContext.Default) }
    }
}

/** The sheet's header: its drag handle, over the found routes and over a closable sheet alike. */
@Composable
internal fun ClosableSheetHeader(@Suppress("UNUSED_PARAMETER") closableSheetState: MapClosableSheetState?) {
    // The same 32 by 4 dp grey rounded bar is centred for every sheet, whatever closableSheetState
    // holds.
    Box(Modifier.fillMaxWidth().padding(vertical = 8.dp)) {
        Box(Modifier.align(Alignment.Center).size(width = 32.dp, height = 4.dp).background(Color.Gray, RoundedCornerShape(2.dp)))
    }
}

/** The map's controls at the top end: layers (the map selector), my location, north up, aerial 3D and a path report. */
@Composable
internal fun DiscoveryMapControls(
    showMapControls: Boolean,
    bearing: Double,
    mapControlViewModel: MapControlViewModel,
    mapSelectorViewModel: MapSelectorViewModel,
    @Suppress("UNUSED_PARAMETER") createReportViewModel: CreateReportViewModel,
    onCreateReport: () -> Unit,
    @Suppress("UNUSED_PARAMETER") locationMode: LocationMode,
    isNavigating: Boolean,
    @Suppress("UNUSED_PARAMETER") isRecording: Boolean,
    isReportVisible: Boolean,
) {
    // Nothing is drawn when showMapControls is false, the report button included.
    if (!showMapControls) return
    // The column is pinned to the top end, 72 dp down and 16 dp in from the end edge, with 8 dp
    // between buttons.
    Box(Modifier.fillMaxSize().padding(top = 72.dp, end = 16.dp)) {
        Column(Modifier.align(Alignment.TopEnd), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.End) {
            MapButton(stringResource(R.string.maps_layers), mapSelectorViewModel::show)
            MapButton(stringResource(R.string.maps_my_location), mapControlViewModel::onShowMyLocationClicked)
            // North up appears only when the map is rotated; any bearing other than exactly 0.0,
            // even a fraction of a degree, shows it.
            if (bearing != 0.0) MapButton(stringResource(R.string.maps_north_up), mapControlViewModel::onBearingClicked)
            MapButton(stringResource(R.string.maps_aerial_3d), mapControlViewModel::onAerial3DClicked)
            // The report button is hidden while navigating and while a report is already showing.
            if (!isNavigating && !isReportVisible) MapButton(stringResource(R.string.create_report_title), onCreateReport)
        }
    }
}

/**
 * Over the map on wider windows, the picked route on show (a tap opens its details; close drops the selection); on
 * compact windows the sheet shows it.
 */
@Composable
internal fun SelectedRouteCard(selectedRoute: SelectedRouteState?, discoveryViewModel: DiscoveryViewModel) {
    // Both checks return before any layout, so no empty box covers the map.
    val route = selectedRoute?.selectedRoute ?: return
    if (isCompactWidth()) return
    Box(Modifier.fillMaxSize().padding(16.dp)) {
        Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth()) {
            // The close button sits above the card in the same column, at the bottom centre.
            MapButton(stringResource(R.string.toast_message_generic_close), discoveryViewModel::clearSelection)
            DiscoveredRouteCard(route, discoveryViewModel)
        }
    }
}

/**
 * Shared by the floating card and the sheet list, so a tap in either place navigates the same way:
 * to RouteDetails with the item's id and routeId, drawn in the Preview appearance.
 */
@Composable
private fun DiscoveredRouteCard(route: RouteListItemDetails, discoveryViewModel: DiscoveryViewModel) {
    RouteCard(
        details = route,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { discoveryViewModel.navigate(DiscoveryNavigation.RouteDetails(route.id, route.routeId)) },
        appearance = Appearance.Preview,
    )
}

/**
 * What is drawn on the map itself: the map stand-in draws no content of its own, so the found routes' markers (a tap
 * picks the route) and the pins are listed at its start.
 */
@Composable
internal fun DiscoveryMapContent(
    pinDetailsViewModel: PinDetailsViewModel,
    mapState: MapState,
    @Suppress("UNUSED_PARAMETER") mapViewportState: MapViewportState,
    discoveryViewModel: DiscoveryViewModel,
    pathConditionsViewModel: PathConditionsViewModel,
    @Suppress("UNUSED_PARAMETER") discoveredRoutes: DiscoveredRoutesState?,
    pins: List<Pin>,
    pinDetailsViewState: PinDetailsViewState?,
) {
    // Found route items are collected from the view model; each new list redraws the route
    // buttons.
    val routes by discoveryViewModel.discoveredRouteItems.collectAsState()
    Box(Modifier.fillMaxSize().padding(start = 16.dp)) {
        // Buttons are stacked at the start edge, centred vertically, 16 dp in.
        Column(Modifier.align(Alignment.CenterStart), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The selection lambda passes the picked condition to onPathConditionSelected and then
            // returns true.
            PathConditionsComponents(mapState, { pathConditionsViewModel.onPathConditionSelected(it); true }, null, pathConditionsViewModel)
            // Pins are drawn with the current pin detail state, and a picked pin goes to
            // onPinSelected.
            PinsMapComponents(mapState, pins, pinDetailsViewState, pinDetailsViewModel::onPinSelected)
            // Only routes with a routeId get a button; its label is a marker sign before the
            // title, empty when null, and a tap calls onPinClick with that id.
            routes.forEach { route -> route.routeId?.let { id -> MapButton("\u25B2 ${route.title.orEmpty()}") { discoveryViewModel.onPinClick(id) } } }
        }
    }
}

/** Above the map: a progress bar while routes are searched for, and the screen's toasts (a tap acts on one). */
@Composable
internal fun DiscoveryMapOverlay(
    @Suppress("UNUSED_PARAMETER") isCompassEnabled: Boolean,
    @Suppress("UNUSED_PARAMETER") isNavigating: Boolean,
    @Suppress("UNUSED_PARAMETER") isNearbySearch: Boolean,
    @Suppress("UNUSED_PARAMETER") discoveryViewModel: DiscoveryViewModel,
    toasts: List<Toast>,
    isLoading: Boolean,
    onToastClick: (Toast) -> Unit,
) {
    Box(Modifier.fillMaxSize()) {
        // The bar sits at the top only while isLoading is true.
        if (isLoading) LinearProgressIndicator(Modifier.fillMaxWidth().align(Alignment.TopCenter))
        // Toasts sit at the bottom centre with 16 dp padding; their dismiss callback is wired to
        // onToastClick, so a dismissal reaches the same handler as a tap.
        Box(Modifier.align(Alignment.BottomCenter)) { Toasts(PaddingValues(16.dp), toasts, onToastDismissed = onToastClick) }
    }
}

/** Collapses the sheet when the map is moved (the callback the sheet content registers with the map). */
@Composable
internal fun rememberMapSheetHandler(onMapMoved: suspend () -> Unit): () -> Unit {
    // The scope belongs to this composition, so calls it launched are cancelled when the
    // composition leaves.
    val scope = rememberCoroutineScope()
    // Keyed on onMapMoved, the returned lambda keeps its identity while the same function is
    // passed, and each call starts a new coroutine without waiting for the previous one.
    return remember(onMapMoved) { { scope.launch { onMapMoved() } } }
}

/**
 * The bottom sheet's body: the open closable sheet (pin details, a path condition, the map selector), else the picked
 * routes, else the found routes with the filter button and a progress bar while a search runs. Its expanded state and
 * height are reported back.
 */
@Composable
internal fun ColumnScope.DiscoverySheetContent(
    @Suppress("UNUSED_PARAMETER") onMapMoved: () -> Unit,
    closableSheetState: MapClosableSheetState?,
    mainActivityViewModel: MainActivityViewModel,
    @Suppress("UNUSED_PARAMETER") mapControlViewModel: MapControlViewModel,
    @Suppress("UNUSED_PARAMETER") isSelectedRouteEmpty: Boolean,
    @Suppress("UNUSED_PARAMETER") isSelectedRouteActive: Boolean,
    sheetState: OsMaterialBottomSheetState,
    pinDetailsViewModel: PinDetailsViewModel,
    pathConditionsViewModel: PathConditionsViewModel,
    discoveryViewModel: DiscoveryViewModel,
    @Suppress("UNUSED_PARAMETER") filterViewModel: FindRoutesFilterViewModel,
    @Suppress("UNUSED_PARAMETER") mapSelectorViewModel: MapSelectorViewModel,
    selectedRoute: SelectedRouteState?,
    @Suppress("UNUSED_PARAMETER") discoveredRoutes: DiscoveredRoutesState?,
    activeFilterCount: Int,
    routesBottomSheetHeightPx: Float,
    onFullyExpandedChanged: (Boolean) -> Unit,
    @Suppress("UNUSED_PARAMETER") pinDetailsViewState: PinDetailsViewState?,
    onSheetHeightChanged: (Float) -> Unit,
    @Suppress("UNUSED_PARAMETER") isNavigating: Boolean,
    isLoading: Boolean,
) {
    // Only the Expanded value counts; the effect reports the first value on entry and each change
    // after it.
    val isExpanded = sheetState.currentValue == BottomSheetValue.Expanded
    LaunchedEffect(isExpanded) { onFullyExpandedChanged(isExpanded) }
    // As the first commit's sheet content: the bottom bar shows, as on the other tabs, unless a closable sheet is open.
    LaunchedEffect(closableSheetState) { mainActivityViewModel.hideBottomBar(closableSheetState != null) }
    // Pin details and picked routes open the sheet; the found routes and the other sheets start collapsed.
    val opensExpanded = closableSheetState is PinDetailsViewState || (closableSheetState == null && selectedRoute != null)
    // Runs only when opensExpanded flips, so the user can drag the sheet freely until the content
    // kind changes; for example, opening pin details expands it, and leaving them for the found
    // list with nothing picked collapses it.
    LaunchedEffect(opensExpanded) { if (opensExpanded) sheetState.expand() else sheetState.collapse() }
    // A closable sheet of any other type falls to the route list, just as no sheet does.
    when (closableSheetState) {
        is PinDetailsViewState -> PinDetailsBottomSheet(closableSheetState, sheetState, onSheetHeightChanged, pinDetailsViewModel)
        is PathConditionDetails -> PathConditionDetailsSheet(
            closableSheetState,
            { pathConditionsViewModel.onPathConditionAnswered(it, true) },
            { pathConditionsViewModel.onPathConditionAnswered(it, false) },
            pathConditionsViewModel::onPathConditionDetailsDismissed
        )
        is MapSelectorViewState -> MapSelectorComponents(null, closableSheetState, { benefit -> mainActivityViewModel.showUpsell(benefit) }, onSheetHeightChanged)
        else -> {
            // The route list reports its configured height whenever that changes; the other
            // branches pass onSheetHeightChanged to their own sheets to report theirs.
            LaunchedEffect(routesBottomSheetHeightPx) { onSheetHeightChanged(routesBottomSheetHeightPx) }
            // Collected here as well, so the list follows the same found routes as the map
            // buttons.
            val routes by discoveryViewModel.discoveredRouteItems.collectAsState()
            // Picked routes replace the found list when selectedRoute and its routes are both
            // non-null; otherwise the collected found routes are shown.
            val shown = selectedRoute?.routes ?: routes
            Box(Modifier.fillMaxWidth()) {
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    // The filter button is always the first item, under a fixed key so it keeps
                    // its place as the list changes.
                    item(key = "filter") {
                        TextButton(onClick = discoveryViewModel::openFiltersSheet) {
                            // The count is appended only when above zero: 3 active filters give
                            // the label followed by " (3)", none gives the bare label.
                            Text(stringResource(R.string.routes_filter) + activeFilterCount.takeIf { it > 0 }?.let { " ($it)" }.orEmpty())
                        }
                    }
                    // Items are keyed by routeId, falling back to the position for routes without
                    // one; LazyColumn keys must be unique, so routeIds must not repeat in the
                    // list.
                    itemsIndexed(shown, key = { index, route -> route.routeId ?: index }) { _, route ->
                        DiscoveredRouteCard(route, discoveryViewModel)
                    }
                }
                // The progress bar is drawn over the top of the list, inside the same box.
                if (isLoading) LinearProgressIndicator(modifier = Modifier.fillMaxWidth().align(Alignment.TopCenter))
            }
        }
    }
}
