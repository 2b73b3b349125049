package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.cyrilor.app.core.util.flow.StatefulFlowImpl
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteMapAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.Line
import uk.co.norralio.map.extension.toMapCoordinates
import android.content.ContentResolver
import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.Characteristics
import uk.co.norralio.model.route.Metadata
import uk.co.norralio.model.route.Origin
import uk.co.norralio.model.route.Route
import uk.co.norralio.model.route.Track
import uk.co.norralio.model.route.TrackPoint
import uk.co.norralio.model.route.TrackSegment
import uk.co.norralio.model.route.WayPoint
import uk.co.norralio.model.route.deepCopy
import uk.co.norralio.route.draft.DraftType
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.model.mapper.toRemoteRoute
import uk.co.norralio.route.repository.draft.flow.FlowDraftRepository
import uk.co.norralio.route.repository.route.core.RouteRepository
import uk.co.norralio.trail.core.format.GeoFormat
import uk.co.norralio.preferences.datastore.OsDataStore
import uk.co.norralio.cyrilor.app.feature.tooltip.provider.TooltipDataStoreProviderImpl
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.util.clipboard.ClipboardHelper
import uk.co.norralio.cyrilor.app.feature.toast.manager.ToastManager
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteUseCase
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.material.component.toast.ToastType
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteTooltipMode
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CommandState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteBottomSheet
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteCommand
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteStatistics
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.DraftMode
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteError
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.LocationItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.QuickAction
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationState
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.elevationChartModel
import pl.solnobex.maps.marker.Marker
import pl.solnobex.maps.model.MapCoordinates
import pl.solnobex.maps.model.Camera
import uk.co.norralio.material.compose.chart.model.Entry
import uk.co.norralio.material.compose.dialog.AlertDialog
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.toast.CreateRouteToastContext
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasureUnit
import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasurementsService
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.cyrilor.app.feature.preferences.model.StyleSettings
import uk.co.norralio.cyrilor.app.feature.routes.feature.style.service.RouteStylePreferencesService

/**
 * The create-route screen: each map click adds a point at the end of the route, joined to the one
 * before by a straight leg; a waypoint's name and details are edited in its sheet; edits can be
 * undone and redone; save keeps the route as the planning draft and opens the save sheet. Started with a GPX file (CreateRouteScreenKey.ImportGpx), the
 * route starts as the file's track, under the file's name and description.
 */
class CreateRouteViewModel(
    savedStateHandle: SavedStateHandle,
    private val measurementsService: MeasurementsService,
    private val draftRepository: FlowDraftRepository,
    private val routeRepository: RouteRepository,
    private val contentResolver: ContentResolver,
    private val tooltipDataStore: OsDataStore,
    private val clipboardHelper: ClipboardHelper,
    private val toastManager: ToastManager,
    private val getRouteUseCase: GetRouteUseCase,
    val analyticsController: AnalyticsHelper,
    private val locationProvider: FlowLocationProvider,
    private val routeStylePreferencesService: RouteStylePreferencesService,
) : ViewModel() {

    private val key: CreateRouteScreenKey =
        savedStateHandle.toRoute<SingleRouteDestination.Create>(SingleRouteDestination.Create.typeMap).key

    private var activityType: ActivityType? = key.activityType
    private var imported: Route? = null

    /** The route as edited: its way points (one a tapped point) and its track; a route imported from GPX keeps the file's. */
    private var route: Route = Route()

    /** The edits to undo, each holding the route before it; undone, each holds the route to redo it to. */
    private val undoStack = ArrayDeque<CreateRouteCommand>()
    private val redoStack = ArrayDeque<CreateRouteCommand>()

    private val mutableViewState = MutableStateFlow(CreateRouteViewState())
    val viewState: StateFlow<CreateRouteViewState> = mutableViewState.asStateFlow()

    private val mutableBottomSheet = MutableStateFlow<CreateRouteBottomSheet?>(null)
    val viewStateBottomSheet: StateFlow<CreateRouteBottomSheet?> = mutableBottomSheet.asStateFlow()

    private val navigation = MutableSharedFlow<CreateRouteNavigation>(extraBufferCapacity = 1)
    val navigateTo = StatefulFlowImpl(navigation)

    /** The waypoint picked on the route (null when none is). */
    val selectedWaypoint = MutableStateFlow<WaypointItem?>(null)

    /** What leaving the screen does with the route drawn so far: Save keeps it as the planning draft. */
    var draftMode: DraftMode = DraftMode.Save

    /** The draft mode before the last [applyDraftMode], to go back to. */
    var previousDraftMode: DraftMode = DraftMode.Save
        private set

    /** Leaving the screen does [mode] with the draft from now on; the mode it replaces is kept. */
    fun applyDraftMode(mode: DraftMode) {
        previousDraftMode = draftMode
        draftMode = mode
    }

    private val mutableTooltipMode = MutableStateFlow<CreateRouteTooltipMode>(CreateRouteTooltipMode.Idle.instance)
    val tooltipMode: StateFlow<CreateRouteTooltipMode> = mutableTooltipMode.asStateFlow()

    fun updateTooltipMode(mode: CreateRouteTooltipMode) {
        mutableTooltipMode.value = mode
    }

    /** Whether the tools tour is still to be shown (it was never closed or dismissed). */
    var showOnboarding: Boolean = false
        private set

    /** The tour starts when it is still to be shown. */
    fun onShowOnboardingChanged(show: Boolean) {
        if (show) updateTooltipMode(CreateRouteTooltipMode.Intro.instance)
    }

    /** The tour was closed at [step] of [totalSteps]: it is not shown again. */
    fun onTooltipClosed(step: Int, totalSteps: Int) = onDismissTooltip()

    /** The tour was dismissed: it is not shown again. */
    fun onDismissTooltip() {
        showOnboarding = false
        updateTooltipMode(CreateRouteTooltipMode.Idle.instance)
        viewModelScope.launch { tooltipDataStore.edit(TooltipDataStoreProviderImpl.createRouteKey, TOOLTIP_SHOWN) }
    }

    /** Adds [coordinates] at the end of the route: a way point, and a point of the track's last segment. */
    fun onMapClick(coordinates: Coordinates) = edit(
        CreateRouteCommand.AddPoint(CommandState.Straight, route, pinItem = null),
        route.deepCopy().apply {
            wayPoints.add(WayPoint(coordinates))
            val segments = tracks.lastOrNull()?.trackSegments ?: mutableListOf<TrackSegment>().also { tracks.add(Track(trackSegments = it)) }
            (segments.lastOrNull() ?: TrackSegment().also { segments.add(it) }).trackPoints.add(TrackPoint(coordinates))
        },
    )

    /** Opens the edit sheet of the route's waypoint at [index]. */
    fun onWaypointClicked(index: Int) {
        val wayPoint = route.wayPoints[index]
        mutableBottomSheet.value = CreateRouteBottomSheet.EditWaypoint(
            WaypointItem.Key(name = wayPoint.name.orEmpty(), coordinates = wayPoint.coordinates, description = wayPoint.description),
        )
    }

    /** Gives the waypoint at the edited item's coordinates its name and details, as an edit that can be undone. */
    fun onWaypointSaveClicked(waypointItem: WaypointItem) {
        val key = waypointItem as? WaypointItem.Key ?: return
        val index = route.wayPoints.indexOfFirst { it.coordinates == key.coordinates }
        mutableBottomSheet.value = null
        if (index == -1) return
        edit(
            CreateRouteCommand.EditWaypoint(CommandState.Straight, route, waypointItem),
            route.deepCopy().apply { wayPoints[index] = wayPoints[index].copy(name = key.name.ifEmpty { null }, description = key.description) },
        )
    }

    /** A value of the selected waypoint (its coordinates) was clicked: it is copied, and a toast says so. */
    fun onWaypointValueClicked(value: String) {
        clipboardHelper.copyToClipboard(value)
        toastManager.addToast(Toast(type = ToastType.Success(), message = R.string.get_directions_copy_to_clipboard))
    }

    /** The toasts to show: a copied value, a GPX file that could not be imported. */
    val activityErrorMessages: Flow<List<Toast>> = toastManager.toastsFlow()

    fun onToastDismissed(toast: Toast) {
        toastManager.removeToast(toast)
    }

    fun onBottomSheetDismissed() {
        // The route styling sheet may have stored a new route style.
        if (mutableBottomSheet.value == CreateRouteBottomSheet.RouteStyling) readRouteStyle()
        mutableBottomSheet.value = null
        mutableViewState.update { it.copy(isTooltipVisible = true) }
    }

    fun showBottomSheet(sheet: CreateRouteBottomSheet) {
        mutableBottomSheet.value = sheet
        mutableViewState.update { it.copy(isTooltipVisible = false) }
    }

    /** Opens the screen's [sheet] (a waypoint's details from its snackbar). */
    fun onNavigateToSheet(sheet: CreateRouteBottomSheet) = showBottomSheet(sheet)

    /** [waypointItem] is the selected waypoint now (null: none). */
    fun onWaypointSelected(waypointItem: WaypointItem?) {
        selectedWaypoint.value = waypointItem
    }

    /** A tap on [marker]: the route's waypoint drawn there is the selected one (none there: no waypoint is). */
    fun onMarkerClicked(marker: Marker) {
        val wayPoint = route.wayPoints.firstOrNull {
            it.coordinates.latitude == marker.coordinates.latitude && it.coordinates.longitude == marker.coordinates.longitude
        }
        onWaypointSelected(
            wayPoint?.let { WaypointItem.Key(name = it.name.orEmpty(), coordinates = it.coordinates, description = it.description) },
        )
    }

    /** A parent screen's sheet opened: the screen's own sheet closes under it. */
    fun onSheetOpened() = onBottomSheetDismissed()

    /** The screen's own sheet closes (another sheet, a map control's or the parent screen's, opens). */
    fun closeBottomSheet() = onBottomSheetDismissed()

    /** The dialog on show (null: none); each of its answers closes it. */
    private val dialog = MutableStateFlow<AlertDialog?>(null)
    val showDialog: StateFlow<AlertDialog?> = dialog.asStateFlow()

    fun onDialogDismissed(dialog: AlertDialog) {
        this.dialog.value = null
    }

    fun onDialogConfirmed(dialog: AlertDialog) = onDialogDismissed(dialog)

    fun onDialogAction(dialog: AlertDialog) = onDialogDismissed(dialog)

    fun onDialogDismiss(dialog: CreateRouteDialog) = onDialogDismissed(dialog)

    fun onDialogPositiveClicked(dialog: CreateRouteDialog) = onDialogConfirmed(dialog)

    fun onDialogNegativeClicked(dialog: CreateRouteDialog) = onDialogAction(dialog)

    /** An error shown (a snackbar) was dismissed: it leaves the view state. */
    fun onErrorDismissed(error: CreateRouteError) {
        mutableViewState.update { it.copy(errors = it.errors - error) }
    }

    /** The place picked on the map (a pin or a POI) that a point can be added at; null when none is. */
    val selectedLocation = MutableStateFlow<LocationItem?>(null)

    /** The quick actions offered over the route (loop, retrace, reverse): none while the route has fewer than two points. */
    private val mutableQuickActions = MutableStateFlow<List<QuickAction>>(emptyList())
    val quickActions: StateFlow<List<QuickAction>> = mutableQuickActions.asStateFlow()

    /**
     * Runs [action] on the route, as an edit that can be undone: Loop goes back to the start (a straight leg),
     * Retrace comes back the same way, Reverse runs the route the other way.
     */
    fun onQuickActionClicked(action: QuickAction) {
        val points = route.allTrackPoints
        if (points.size < 2) return
        val (command, track) = when (action) {
            is QuickAction.Loop -> CreateRouteCommand.LoopRoute(route, snap = false) to points + points.first()
            is QuickAction.Retrace -> CreateRouteCommand.RetraceRoute(route) to points + points.dropLast(1).reversed()
            is QuickAction.Reverse -> CreateRouteCommand.ReverseRoute(route) to points.reversed()
            else -> return
        }
        edit(
            command,
            route.deepCopy().apply {
                tracks = mutableListOf(Track(trackSegments = mutableListOf(TrackSegment(track.map { it.copy() }.toMutableList()))))
                if (action is QuickAction.Reverse) wayPoints.reverse()
            },
        )
    }

    /** The other ways between the last two points that path snapping offers (no routing engine here: none). */
    val alternativePaths: StateFlow<List<Route>> = MutableStateFlow<List<Route>>(emptyList()).asStateFlow()

    /** The point of the route picked on its elevation chart, drawn on the map while the sheet shows. */
    val trailSelectedPoint = MutableStateFlow<SelectedTrailPoint?>(null)

    /** Whether the elevation chart was scrubbed yet (its analytics event goes once). */
    var elevationChartScrubbed = false

    /** [entry] of the elevation chart (height over distance along the track) picked: its track point is drawn on the map. */
    fun selectZLocation(entry: Entry?) {
        trailSelectedPoint.value = entry?.let { picked ->
            val points = route.allTrackPoints
            var distance = 0.0
            points.withIndex().firstOrNull { (index, point) ->
                if (index > 0) distance += measurementsService.distance(points[index - 1].coordinates, point.coordinates, MeasureUnit.Meters)
                distance >= picked.x
            }?.value?.coordinates?.let { SelectedTrailPoint(MapCoordinates(it.latitude, it.longitude)) }
        }
    }

    /** [waypointItem] is the selected waypoint now (null: none), as picked in the details sheet. */
    fun selectWaypoint(waypointItem: WaypointItem?) = onWaypointSelected(waypointItem)

    /** A waypoint's action in the details sheet: its edit sheet opens. */
    fun onWaypointActionClicked(waypointItem: WaypointItem) = showBottomSheet(CreateRouteBottomSheet.EditWaypoint(waypointItem))

    /** The elevation profile is worked out again from the route's heights. */
    fun onElevationRetryClicked() = show(route)

    /** The screen's own sheet is closed. */
    fun handleDismiss() = onBottomSheetDismissed()

    /** The screen's own sheet moves on to [sheet]. */
    fun onSheetChange(sheet: CreateRouteBottomSheet) = showBottomSheet(sheet)

    /** The sheet's action on [waypointItem] (its save): the waypoint keeps its name and details. */
    fun onSheetAction(waypointItem: WaypointItem) = onWaypointSaveClicked(waypointItem)

    /** Asks the screen to open its details sheet. */
    private val mutableSheetEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val sheetEvents: Flow<Unit> = mutableSheetEvents

    /** The map options' statistics entry: the route's details sheet opens. */
    fun onShowStats() {
        mutableSheetEvents.tryEmit(Unit)
    }

    /** The details sheet moved to [value]: the tour's tooltip shows only while the sheet is not fully open. */
    fun onBottomSheetValueChanged(value: BottomSheetValue) {
        mutableViewState.update { it.copy(isTooltipVisible = value != BottomSheetValue.Expanded && mutableBottomSheet.value == null) }
    }

    /** The screen left the composition: its draft is kept as when it stops. */
    fun onScreenDisposed() = onStop()

    /** The tour moved on to its next step: it is kept seen only once closed or dismissed. */
    fun onNextTooltipShown() = Unit

    /** The map zooms in by one level at each request (the zoom-in toast's tap). */
    private val mutableZoomInEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val zoomInEvents: Flow<Unit> = mutableZoomInEvents

    /** What the fragment form draws on its map: a loaded route, framed by its bounds (the compose screen's map, ready later, frames the last one). */
    private val mutableMapActions = MutableSharedFlow<CreateRouteMapAction>(replay = 1)
    val mapActions: Flow<CreateRouteMapAction> = mutableMapActions

    fun onZoomInClicked() {
        mutableZoomInEvents.tryEmit(Unit)
    }

    /** The waypoint being dragged on the map (null: none). */
    private var draggedWaypoint: WaypointItem? = null

    fun onWaypointDragStarted(waypoint: WaypointItem) {
        draggedWaypoint = waypoint
    }

    fun onWaypointDragged(coordinates: Coordinates?) = Unit

    fun onWaypointDragFinished() {
        draggedWaypoint = null
    }

    /** [waypointItem] was dropped at [coordinates]: the route's point there moves, as an edit that can be undone. */
    fun onWaypointMoved(waypointItem: WaypointItem, coordinates: Coordinates?) {
        val target = coordinates ?: return
        val index = route.wayPoints.indexOfFirst { it.coordinates == waypointItem.coordinates }
        if (index == -1) return
        val from = route.wayPoints[index].coordinates
        edit(
            CreateRouteCommand.MoveWaypoint(CommandState.Straight, route, waypointItem),
            route.deepCopy().apply {
                wayPoints[index] = wayPoints[index].copy(coordinates = target)
                tracks.forEach { track ->
                    track.trackSegments.forEach { segment ->
                        segment.trackPoints.replaceAll { point -> if (point.coordinates == from) point.copy(coordinates = target) else point }
                    }
                }
            },
        )
    }

    fun undo() {
        val command = undoStack.removeLastOrNull() ?: return
        val previous = command.route
        command.route = route
        redoStack.addLast(command)
        show(previous)
    }

    fun redo() {
        val command = redoStack.removeLastOrNull() ?: return
        val next = command.route
        command.route = route
        undoStack.addLast(command)
        show(next)
    }

    fun onActivityTypeSelected(activityType: ActivityType) {
        this.activityType = activityType
        show(route)
    }

    fun onBackClicked() = onNavigateTo(CreateRouteNavigation.GoBack)

    fun onNavigateTo(navigation: CreateRouteNavigation) {
        this.navigation.tryEmit(navigation)
    }

    /** A route needs two points; it is kept as the planning draft, which the save sheet stores. */
    fun onSaveClicked() {
        if (route.allTrackPoints.size < 2) return
        val route = mutableViewState.value.route
        viewModelScope.launch {
            draftRepository.saveDraft(DraftType.PLANNING, route.toRemoteRoute()).collect()
            navigation.emit(CreateRouteNavigation.Save((key as? CreateRouteScreenKey.Edit)?.routeId ?: -1L, route.metadata.name, route.metadata.description))
        }
    }

    /** The screen is left while its draft is kept: a route of two points or more is stored as the planning draft. */
    fun onStop() {
        if (draftMode != DraftMode.Save || route.allTrackPoints.size < 2) return
        val route = mutableViewState.value.route
        viewModelScope.launch(NonCancellable) { draftRepository.saveDraft(DraftType.PLANNING, route.toRemoteRoute()).collect() }
    }

    /**
     * Starts the route from a GPX file: gpx is the file's (URI-encoded) content URI, or, for a key
     * without one, its text. The route keeps the file's track (with its elevations) and its way points;
     * a file of way points only takes them as its track too. A file that can't be read or parsed
     * leaves the route empty and says so in a toast.
     */
    fun importGpx(gpx: String) {
        val fromText = (key as? CreateRouteScreenKey.ImportGpx)?.uri == null
        mutableViewState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val parsed = withContext(Dispatchers.IO) {
                runCatching {
                    val input = if (fromText) gpx.byteInputStream() else contentResolver.openInputStream(Uri.parse(Uri.decode(gpx)))
                    input?.use { routeRepository.parseRoute(it, GeoFormat.Gpx) }
                }.getOrNull()
            }?.toDomain()
            if (parsed == null) {
                mutableViewState.update { it.copy(isLoading = false) }
                toastManager.addToast(
                    Toast(type = ToastType.Error(), context = CreateRouteToastContext, message = R.string.routes_import_notification_error_title),
                )
                return@launch
            }
            imported = parsed
            activityType = activityType ?: parsed.characteristics.activityType
            val wayPointsTrack = Track(trackSegments = mutableListOf(TrackSegment(parsed.wayPoints.map { TrackPoint(it.coordinates, it.elevation) }.toMutableList())))
            // The imported route is where editing starts, as a loaded route is.
            show(Route(wayPoints = parsed.wayPoints, tracks = if (parsed.allTrackPoints.isEmpty()) mutableListOf(wayPointsTrack) else parsed.tracks))
        }
    }

    /** Starts the route from the stored route [routeId] of an edit or duplicate key: its track, way points, name and description. */
    private fun loadRoute(routeId: Long) {
        mutableViewState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            val stored = withContext(Dispatchers.IO) { getRouteUseCase.execute(routeId) }
            mutableViewState.update { it.copy(isLoading = false) }
            stored ?: return@launch
            imported = stored
            activityType = activityType ?: stored.characteristics.activityType
            show(Route(wayPoints = stored.wayPoints, tracks = stored.tracks))
            stored.allTrackCoordinates.takeIf { it.isNotEmpty() }?.let { track ->
                mutableMapActions.tryEmit(CreateRouteMapAction.DrawRoute(Line(track.first(), track.last(), track.toMapCoordinates()), routeId, stored.bounds))
            }
        }
    }

    /** Starts from the stored route of an edit key (the fragment form asks once its map has a style). */
    fun loadRoute() {
        ((key as? CreateRouteScreenKey.Edit)?.routeId ?: (key as? CreateRouteScreenKey.Duplicate)?.routeId)?.let { loadRoute(it) }
    }

    /** Where the map's camera is: first on the route's given point (a dropped pin's), then as the fragment form reports each move. */
    var camera: Camera? = (key as? CreateRouteScreenKey.Create)?.origin?.let { Camera(it.toMapCoordinates(), POINT_ZOOM) }
        private set

    /** Where the map opens: [camera], else on the device's fix, at the zoom where a tap lands on a path; null while neither is known. */
    suspend fun startCamera(): Camera? =
        camera ?: locationProvider.getCurrentLocation()?.let { Camera(MapCoordinates(it.latitude, it.longitude), POINT_ZOOM) }

    /** The user's route style (Settings' or the route styling sheet's), which the route being drawn takes; null until read. */
    private val mutableRouteStyle = MutableStateFlow<StyleSettings?>(null)
    val routeStyle: StateFlow<StyleSettings?> = mutableRouteStyle.asStateFlow()

    private fun readRouteStyle() {
        viewModelScope.launch { mutableRouteStyle.value = withContext(Dispatchers.IO) { routeStylePreferencesService.getStyle() } }
    }

    fun onCameraMove(camera: Camera) {
        this.camera = camera
    }

    /** A long press on the map (the fragment form) adds a point there, as a tap does. */
    fun onMapLongClick(coordinates: Coordinates) = onMapClick(coordinates)

    /** The fragment form's map has loaded: nothing waits for it. */
    fun onMapLoaded() = Unit

    /** The GPX file of an import key (its URI, else its text); null when the route starts empty. */
    val gpxPath: String?
        get() = (key as? CreateRouteScreenKey.ImportGpx)?.let { it.uri ?: it.buildFile }

    /** [command] (holding the route before it) can be undone. */
    private fun edit(command: CreateRouteCommand, newRoute: Route) {
        undoStack.addLast(command)
        redoStack.clear()
        show(newRoute)
    }

    /** Shows [newRoute] with its length, its ascent (the sum of the track's rises) and its start and end. */
    private fun show(newRoute: Route) {
        route = newRoute
        val coordinates = newRoute.allTrackCoordinates
        val distance = if (coordinates.size < 2) 0.0 else measurementsService.length(coordinates, MeasureUnit.Meters)
        val elevations = newRoute.allTrackPoints.mapNotNull { it.elevation }
        val shown = newRoute.deepCopy().apply {
            characteristics = Characteristics(
                distance = distance,
                ascent = elevations.zipWithNext { from, to -> (to - from).coerceAtLeast(0.0) }.sum(),
                activityType = activityType,
            )
            metadata = Metadata(name = imported?.metadata?.name, description = imported?.metadata?.description, origin = Origin(owned = true))
            startCoordinates = coordinates.firstOrNull()
            endCoordinates = coordinates.lastOrNull()
        }
        mutableQuickActions.value = if (coordinates.size < 2) emptyList() else listOf(QuickAction.Loop.instance, QuickAction.Retrace.instance, QuickAction.Reverse.instance)
        mutableViewState.value = CreateRouteViewState(
            route = shown,
            statistics = CreateRouteStatistics(
                distance = String.format(Locale.ROOT, "%.2f km", distance / METRES_IN_KILOMETRE),
                activityType = activityType,
            ),
            canUndo = undoStack.isNotEmpty(),
            canRedo = redoStack.isNotEmpty(),
            isTooltipVisible = mutableBottomSheet.value == null,
            errors = mutableViewState.value.errors,
            elevationState = newRoute.elevationChartModel(uk.co.norralio.model.unit.Unit.METRIC)?.let { ElevationState.Loaded(it) } ?: ElevationState.Idle,
        )
    }

    init {
        show(route)
        readRouteStyle()
        // A route started from a point (the Maps tab's dropped pin) has it as its first point, as a tap adds one.
        (key as? CreateRouteScreenKey.Create)?.origin?.let(::onMapClick)
        gpxPath?.let(::importGpx)
        ((key as? CreateRouteScreenKey.Edit)?.routeId ?: (key as? CreateRouteScreenKey.Duplicate)?.routeId)?.let { loadRoute(it) }
        // The tour starts on the first visit only.
        viewModelScope.launch {
            showOnboarding = tooltipDataStore.get(TooltipDataStoreProviderImpl.createRouteKey, "").isEmpty()
            onShowOnboardingChanged(showOnboarding)
        }
    }

    private companion object {
        const val METRES_IN_KILOMETRE = 1000.0
        const val TOOLTIP_SHOWN = "shown"

        /** The zoom the app's map screens show a point at. */
        const val POINT_ZOOM = 13.0
    }
}
