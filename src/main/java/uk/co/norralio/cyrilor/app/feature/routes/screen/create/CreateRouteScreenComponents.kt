package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.layout.onSizeChanged
import java.util.Locale
import uk.co.norralio.material.compose.chart.OsMaterialChart
import uk.co.norralio.material.compose.chart.OsMaterialChartDefaults
import uk.co.norralio.material.compose.chart.model.Entry
import uk.co.norralio.material.compose.chart.model.Line
import uk.co.norralio.material.compose.chart.model.OsMaterialChartData
import uk.co.norralio.material.compose.chart.model.Style
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationState
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.BottomSheetContentLambda
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mapbox.geojson.Point
import com.mapbox.maps.ScreenCoordinate
import kotlinx.coroutines.CoroutineScope
import pl.solnobex.maps.compose.MapState
import pl.solnobex.maps.compose.animation.MapViewportState
import pl.solnobex.maps.mapbox.MapBoxMapManager
import uk.co.norralio.map.compose.MapManagerState
import uk.co.norralio.map.model.LocationMode
import uk.co.norralio.material.component.OsSnackbarHostState
import uk.co.norralio.material.component.toast.OsMaterialToastHost
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.tooltip.OsTooltipHostState
import uk.co.norralio.material.component.tooltip.OsTooltipState
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.material.compose.sheet.OsMaterialModalBottomSheet
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.material.scaffold.OsMaterialScaffoldState
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewState
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.main.component.BottomSheetItem
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.MapButton
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.MapSearchField
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin
import uk.co.norralio.cyrilor.app.feature.pois.model.POIToastContext
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype.ActivityTypeBottomSheet
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteBottomSheet
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteError
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.LocationItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.QuickAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.toast.CreateRouteAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.toast.CreateRouteToastContext
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.CreateRouteTooltip
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.EditWaypointContent
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.EditWaypointViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.model.SearchViewState
import uk.co.norralio.cyrilor.app.feature.subscription.screen.upsell.model.IndividualBenefit
import androidx.hilt.navigation.compose.hiltViewModel

// The slots and effects of CreateRouteScreenContent, the full create-route screen.

/**
 * What the screen follows beside its own view model: the sheet the main activity is asked to show (the activity-type
 * picker that the view model's navigation asks for) shows over the screen until it is closed.
 */
@Composable
internal fun SetupObservers(
    mainActivityViewModel: MainActivityViewModel,
    @Suppress("UNUSED_PARAMETER") viewModel: CreateRouteViewModel,
    @Suppress("UNUSED_PARAMETER") mapControlViewModel: MapControlViewModel,
    @Suppress("UNUSED_PARAMETER") navigator: Navigator,
) {
    val sheetRequest by mainActivityViewModel.bottomSheetRequest.collectAsStateWithLifecycle()
    (sheetRequest as? BottomSheetItem.SelectActivityType)?.let { item ->
        OsMaterialModalBottomSheet(onDismissRequest = mainActivityViewModel::closeBottomSheet) {
            ActivityTypeBottomSheet(mainActivityViewModel::closeBottomSheet, item)
        }
    }
}

/** Shows the first of [errors] as a snackbar; once it is gone it is handed to [onErrorDismissed]. */
@Composable
internal fun ErrorHandlerEffect(
    snackbarHostState: OsSnackbarHostState,
    errors: List<CreateRouteError>,
    onErrorDismissed: (CreateRouteError) -> Unit,
) {
    val error = errors.firstOrNull() ?: return
    val dismissed by rememberUpdatedState(onErrorDismissed)
    LaunchedEffect(error) {
        snackbarHostState.showSnackbar(error)
        dismissed(error)
    }
}

/**
 * The content of the screen's own sheet: a waypoint's details to edit (its name and details; save keeps them), or the
 * route styling sheet.
 */
@Composable
internal fun ColumnScope.CreateRouteBottomSheetContent(
    bottomSheet: CreateRouteBottomSheet,
    viewModel: CreateRouteViewModel,
    onDismiss: () -> Unit,
) = SheetContent(bottomSheet, onDismiss, viewModel::onSheetChange, viewModel::onSheetAction)

/**
 * The screen's own sheet for [bottomSheet]: a waypoint's name and details to edit, handed to [onSheetAction] on save, or
 * the route styling sheet, which [onDismiss] closes.
 */
@Composable
internal fun ColumnScope.SheetContent(
    bottomSheet: CreateRouteBottomSheet,
    onDismiss: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onSheetChange: (CreateRouteBottomSheet) -> Unit,
    onSheetAction: (WaypointItem) -> Unit,
) {
    val waypoint = when (bottomSheet) {
        is CreateRouteBottomSheet.EditWaypoint -> bottomSheet.waypoint
        is CreateRouteBottomSheet.WaypointDetails -> bottomSheet.waypoint
        CreateRouteBottomSheet.RouteStyling -> {
            RouteStylingBottomSheet(onClose = onDismiss)
            return
        }
    }
    val editViewModel: EditWaypointViewModel = hiltViewModel()
    LaunchedEffect(waypoint) { editViewModel.init(waypoint) }
    val editState by editViewModel.viewState.collectAsStateWithLifecycle()
    editState?.let { state ->
        EditWaypointContent(state, editViewModel::onNameChanged, editViewModel::onDescriptionChanged, onSheetAction)
    }
}

/** The tour's step on show (the host's visible tooltip), with its position in the tour; its buttons call back. */
@Composable
internal fun CreateRouteTooltips(
    tooltipHostState: OsTooltipHostState,
    viewState: CreateRouteViewState,
    mainActivityViewModel: MainActivityViewModel,
    onNext: () -> Unit,
    onClose: (Int, Int) -> Unit,
    onDismiss: () -> Unit,
) {
    val tooltip = tooltipHostState.visibleTooltip ?: return
    val step = tooltipHostState.currentTooltipIndex()
    val count = tooltipHostState.tooltips?.size ?: 0
    CreateRouteTooltip(
        tooltipContent = tooltip.data,
        tooltipOffset = step,
        tooltipCount = count,
        isVisible = viewState.isTooltipVisible,
        onNextTooltip = onNext,
        onAction = {
            // Snap to path is a premium tool: its tooltip's action offers the subscription.
            mainActivityViewModel.showUpsell(IndividualBenefit.SnapToPath)
            onDismiss()
        },
        onClick = {},
        onClose = { onClose(step, count) },
    )
}

/**
 * The touch blocker of a waypoint drag: a long press on a waypoint blocks the map's own gestures and sets the waypoint
 * pending ([onDragStarted]); the drop unblocks them ([onDragFinished]).
 */
@Composable
internal fun rememberTouchBlocker(
    onDragStarted: (WaypointItem) -> Unit,
    onDragFinished: () -> Unit,
): WaypointBlockerState {
    val blocker = remember { WaypointBlockerState() }
    val started by rememberUpdatedState(onDragStarted)
    val finished by rememberUpdatedState(onDragFinished)
    LaunchedEffect(blocker) {
        snapshotFlow { blocker.isBlocked.value }.collect { blocked ->
            val waypoint = blocker.pendingWaypoint.value as? WaypointItem
            if (blocked && waypoint != null) started(waypoint) else if (!blocked) finished()
        }
    }
    return blocker
}

/**
 * While [touchBlocker] is blocked (a waypoint picked up), a drag over the map reports the point under the finger
 * ([onDrag]) and the drop hands the waypoint and its new point to [onDrop], then unblocks.
 */
internal fun Modifier.dragCoordinatesGesture(
    touchBlocker: WaypointBlockerState,
    mapManagerState: MapManagerState,
    onDrag: (Point?) -> Unit,
    onDrop: (WaypointItem, Point?) -> Unit,
): Modifier = pointerInput(touchBlocker, mapManagerState) {
    fun pointAt(x: Float, y: Float): Point? =
        (mapManagerState.mapManager as? MapBoxMapManager)?.mapView?.mapboxMap?.coordinateForPixel(ScreenCoordinate(x.toDouble(), y.toDouble()))
    var last: Point? = null
    detectDragGestures(
        onDrag = { change, _ ->
            if (touchBlocker.isBlocked.value) {
                last = pointAt(change.position.x, change.position.y)
                onDrag(last)
                change.consume()
            }
        },
        onDragEnd = {
            val waypoint = touchBlocker.pendingWaypoint.value as? WaypointItem
            if (touchBlocker.isBlocked.value && waypoint != null) onDrop(waypoint, last)
            touchBlocker.pendingWaypoint.value = null
            touchBlocker.isBlocked.value = false
        },
        onDragCancel = {
            touchBlocker.pendingWaypoint.value = null
            touchBlocker.isBlocked.value = false
        },
    )
}

/** The top bar: back, the search bar (the picked place's name; a tap opens the search) and the map options. */
@Composable
internal fun CreateRouteSearchBar(
    viewModel: CreateRouteViewModel,
    searchViewModel: SearchViewModel,
    mapControlViewModel: MapControlViewModel,
    searchViewState: SearchViewState,
    onSearchClicked: () -> Unit,
    @Suppress("UNUSED_PARAMETER") onUpdateCamera: () -> Unit,
) {
    val searchText = searchViewState.selectedResult?.name.orEmpty()
    Row(
        Modifier.fillMaxWidth().padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        IconButton(onClick = viewModel::onBackClicked) { BackIcon() }
        MapSearchField(searchText, onSearchClicked)
        if (searchText.isNotEmpty()) MapButton(stringResource(R.string.maps_clear_search), searchViewModel::onClearSearch)
        MapButton(stringResource(R.string.maps_map_options)) {
            mapControlViewModel.showMapOptions(uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.model.MapOptionContext.CreateRoute)
        }
    }
}

/**
 * Over the map, below the top bar: the drawing tools (the tour's anchors), undo and redo; hidden while a closable
 * sheet (map selector, legends, path conditions, pin) is up.
 */
@Composable
internal fun CreateRouteMapOverlay(
    closableSheetState: MapClosableSheetState?,
    @Suppress("UNUSED_PARAMETER") drawTooltip: OsTooltipState,
    @Suppress("UNUSED_PARAMETER") snapTooltip: OsTooltipState,
    @Suppress("UNUSED_PARAMETER") eraseTooltip: OsTooltipState,
    @Suppress("UNUSED_PARAMETER") snapLearnMoreTooltip: OsTooltipState,
    viewModel: CreateRouteViewModel,
    viewState: CreateRouteViewState,
) {
    if (closableSheetState != null) return
    Box(Modifier.fillMaxSize().padding(top = 72.dp, start = 16.dp)) {
        Row(Modifier.align(Alignment.TopStart), verticalAlignment = Alignment.CenterVertically) {
            val undoDescription = stringResource(R.string.create_route_undo_description)
            IconButton(
                onClick = viewModel::undo,
                enabled = viewState.canUndo,
                modifier = Modifier.semantics { contentDescription = undoDescription },
            ) { UndoIcon() }
        }
    }
}

/** The map's controls at the top end: layers (the map selector), my location, north up and a path report. */
@Composable
internal fun CreateRouteMapControls(
    isVisible: Boolean,
    mapControlViewModel: MapControlViewModel,
    mapSelectorViewModel: MapSelectorViewModel,
    createReportViewModel: CreateReportViewModel,
    @Suppress("UNUSED_PARAMETER") zoom: Double,
    onUpdateCamera: () -> Unit,
    isEnabled: Boolean,
    createReportViewState: CreateReportViewState?,
    @Suppress("UNUSED_PARAMETER") locationMode: LocationMode,
) {
    if (!isVisible || !isEnabled) return
    Box(Modifier.fillMaxSize().padding(top = 72.dp, end = 16.dp)) {
        Column(Modifier.align(Alignment.TopEnd), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.End) {
            MapButton(stringResource(R.string.maps_layers), mapSelectorViewModel::show)
            MapButton(stringResource(R.string.maps_my_location)) {
                onUpdateCamera()
                mapControlViewModel.onShowMyLocationClicked()
            }
            MapButton(stringResource(R.string.maps_north_up), mapControlViewModel::onBearingClicked)
            if (createReportViewState == null) MapButton(stringResource(R.string.create_report_title)) { createReportViewModel.onCreateReportClick(null) }
        }
    }
}

/**
 * Below the map: the snackbar content (the quick actions over the route, the selected waypoint, an error's snackbar),
 * then the route's waypoints (one opens its edit sheet), its length (a tap opens its details sheet), its activity type
 * (the picker) and save.
 */
@Composable
internal fun CreateRouteBottomBar(
    viewModel: CreateRouteViewModel,
    selectedWaypoint: WaypointItem?,
    coroutineScope: CoroutineScope,
    scaffoldState: OsMaterialScaffoldState,
    quickActions: List<QuickAction>,
    selectedLocation: LocationItem?,
    viewState: CreateRouteViewState,
) {
    val selectedWaypointState = rememberUpdatedState(selectedWaypoint)
    val quickActionsState = rememberUpdatedState(quickActions)
    val selectedLocationState = rememberUpdatedState(selectedLocation)
    val viewStateState = rememberUpdatedState<CreateRouteViewState?>(viewState)
    val snackbarContent = remember(viewModel, coroutineScope, scaffoldState) {
        CreateRouteSnackbarContent(
            viewModel, selectedWaypointState, coroutineScope, scaffoldState, quickActionsState, selectedLocationState, viewStateState,
        )
    }
    Column(Modifier.fillMaxWidth()) {
        snackbarContent(scaffoldState.snackbarHostState)
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            viewState.route.wayPoints.forEachIndexed { index, wayPoint ->
                TextButton(onClick = { viewModel.onWaypointClicked(index) }) {
                    Text(wayPoint.name ?: stringResource(R.string.create_route_waypoint_number, index + 1))
                }
            }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            TextButton(onClick = viewModel::onShowStats, modifier = Modifier.weight(1f)) { Text(viewState.statistics?.distance.orEmpty()) }
            TextButton(onClick = remember(viewModel) { ActivityTypeClickHandler(viewModel) }) {
                Text(stringResource(viewState.statistics?.activityType?.nameRes ?: R.string.activity_type_sheet_title))
            }
            Button(onClick = viewModel::onSaveClicked, enabled = viewState.route.allTrackPoints.size >= 2) {
                Text(stringResource(R.string.create_route_save))
            }
        }
    }
}

/**
 * What is drawn over the map: the map itself takes the taps (the route's points, drawn by the map's edit manager), so
 * this only names the map for accessibility and lists the user's pins picked as a place to add.
 */
@Composable
internal fun CreateRouteMapContent(
    @Suppress("UNUSED_PARAMETER") pathConditionsViewModel: PathConditionsViewModel,
    @Suppress("UNUSED_PARAMETER") viewModel: CreateRouteViewModel,
    @Suppress("UNUSED_PARAMETER") mapState: MapState,
    @Suppress("UNUSED_PARAMETER") mapViewportState: MapViewportState,
    @Suppress("UNUSED_PARAMETER") coroutineScope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") scaffoldState: OsMaterialScaffoldState,
    @Suppress("UNUSED_PARAMETER") touchBlocker: WaypointBlockerState,
    @Suppress("UNUSED_PARAMETER") selectedLocation: LocationItem?,
    @Suppress("UNUSED_PARAMETER") pins: List<Pin>,
    @Suppress("UNUSED_PARAMETER") alternativePaths: List<Route>,
    @Suppress("UNUSED_PARAMETER") viewState: CreateRouteViewState,
    @Suppress("UNUSED_PARAMETER") selectedWaypoint: WaypointItem?,
    @Suppress("UNUSED_PARAMETER") selectedTrailPoint: SelectedTrailPoint?,
) {
    val mapDescription = stringResource(R.string.create_route_map_description)
    Box(Modifier.fillMaxSize().semantics { contentDescription = mapDescription })
}

/** The screen's toasts (its own and the POI ones), at the top; a tap on one goes to [onToastClicked]. */
@Composable
internal fun CreateRouteToasts(toasts: List<Toast>, onToastClicked: (Toast) -> Unit) {
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        OsMaterialToastHost(
            contentPadding = PaddingValues(top = 72.dp),
            toasts = toasts,
            contexts = listOf(CreateRouteToastContext, POIToastContext),
            onToastDismissed = onToastClicked,
        )
    }
}

/**
 * The route's details sheet (CreateRouteSheetContent's body): its length, its elevation profile (a tap or a drag picks
 * the point drawn on the map, [onSelect] / [onElevationScrubbed]), and its waypoints (a tap selects one, its edit
 * button opens its edit sheet).
 */
@Composable
internal fun DetailsSheet(
    viewState: CreateRouteViewState,
    selectedPoint: SelectedTrailPoint?,
    scrollState: ScrollState,
    elevationState: ElevationState,
    selectedWaypoint: WaypointItem?,
    onBack: () -> Unit,
    onSelect: (Entry) -> Unit,
    onWaypointAction: (WaypointItem) -> Unit,
    @Suppress("UNUSED_PARAMETER") onElevationRetry: () -> Unit,
    onWaypointSelected: (WaypointItem?) -> Unit,
    onHalfExpandedHeightChanged: (Float) -> Unit,
    onElevationScrubbed: (Entry) -> Unit,
    @Suppress("UNUSED_PARAMETER") onPeakLabelClicked: (Entry?) -> Unit,
) {
    Column(
        Modifier.fillMaxWidth().verticalScroll(scrollState).padding(16.dp).onSizeChanged { onHalfExpandedHeightChanged(it.height.toFloat()) },
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        Text(viewState.statistics?.distance.orEmpty())
        when (elevationState) {
            is ElevationState.Loaded -> {
                val model = elevationState.elevationChartModel
                val color = MaterialTheme.colorScheme.primary
                val data = remember(model, color) { OsMaterialChartData(lines = listOf(model.entries to Line(Style.Solid(color), 2.dp))) }
                OsMaterialChart(
                    data = data,
                    modifier = Modifier.fillMaxWidth().height(120.dp),
                    enableTap = true,
                    enableDrag = true,
                    yAxisConfiguration = OsMaterialChartDefaults.Axis(),
                    xAxisConfiguration = OsMaterialChartDefaults.Axis(),
                    xAxisLabelFormatter = { String.format(Locale.ROOT, "%.1f", it / 1000) },
                    yAxisLabelFormatter = { String.format(Locale.ROOT, "%.0f", it) },
                    onEntrySelected = { entry -> if (selectedPoint == null) onSelect(entry) else onElevationScrubbed(entry) },
                )
                if (selectedPoint != null) TextButton(onClick = onBack) { Text(stringResource(R.string.toast_message_generic_close)) }
            }
            else -> Unit
        }
        viewState.route.wayPoints.forEachIndexed { index, wayPoint ->
            val item = WaypointItem.Key(wayPoint.name.orEmpty(), wayPoint.coordinates, wayPoint.description)
            val label = wayPoint.name ?: stringResource(R.string.create_route_waypoint_number, index + 1)
            Row(verticalAlignment = Alignment.CenterVertically) {
                TextButton(onClick = { onWaypointSelected(item) }, modifier = Modifier.weight(1f)) {
                    Text(if (selectedWaypoint == item) "\u2022 $label" else label)
                }
                IconButton(onClick = { onWaypointAction(item) }) { EditIcon() }
            }
        }
    }
}

/** Back from the point picked on the elevation chart: none is drawn. */
internal fun detailsBackAction(viewModel: CreateRouteViewModel): () -> Unit = { viewModel.selectZLocation(null) }

/** A point tapped on the elevation chart is drawn on the map. */
internal fun detailsSelectAction(viewModel: CreateRouteViewModel): (Entry) -> Unit = { viewModel.selectZLocation(it) }

/**
 * Under the route's details, the map's closable sheet on show (map selector, legends, path conditions, a pin), drawn
 * as the Maps tab draws it; its content sets the sheet's half-expanded height.
 */
@Composable
internal fun CreateRouteSheetFooter(
    mainActivityViewModel: MainActivityViewModel,
    mapState: MapState,
    mapLegendsViewModel: MapLegendsViewModel,
    @Suppress("UNUSED_PARAMETER") bottomSheetPeekHeight: MutableFloatState,
    bottomSheetHalfExpandedHeight: MutableFloatState,
    closableSheetState: MapClosableSheetState?,
    bottomSheetState: OsMaterialBottomSheetState,
) {
    closableSheetState ?: return
    BottomSheetContentLambda(bottomSheetState, mainActivityViewModel, mapState, mapLegendsViewModel, bottomSheetHalfExpandedHeight)(closableSheetState)
}

/** A tap on a create-route toast: only a zoom-in toast acts (the map zooms in); any other is left as it is. */
internal fun onToastClicked(viewModel: CreateRouteViewModel, toast: Toast) {
    if (toast.action is CreateRouteAction.ZoomIn) {
        viewModel.onZoomInClicked()
    }
}
