package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.toRoute
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import timber.log.Timber
import pl.solnobex.maps.model.MapCoordinates
import uk.co.norralio.location.provider.flow.FlowLocationProvider
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.map.extension.toMapCoordinates
import uk.co.norralio.cyrilor.app.feature.map.config.trail.route.RouteStyle
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailConfig
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailLineKey
import uk.co.norralio.model.route.Route
import uk.co.norralio.activity.model.mapper.toDomain
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.material.component.toast.Toast
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.tracking.TrackingDestination
import uk.co.norralio.cyrilor.app.core.util.clipboard.ClipboardHelper
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.util.ActivitySaver.Companion.withStatistics
import uk.co.norralio.cyrilor.app.feature.analytics.helper.AnalyticsHelper
import uk.co.norralio.cyrilor.app.feature.elevation.model.ElevationState
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.elevationChartModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.tracking.model.PathConditionNotificationState
import uk.co.norralio.cyrilor.app.feature.livedata.service.PathConditionsService
import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState
import uk.co.norralio.cyrilor.app.feature.tracking.model.ActivityGeometry
import uk.co.norralio.cyrilor.app.feature.tracking.model.RouteGeometry
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingBottomSheet
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingNavigation
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingModeAction
import uk.co.norralio.cyrilor.app.core.feature.navigation.InAppUriFactory
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingPopup
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingViewEvent
import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.TrackingDialog
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingManager
import uk.co.norralio.cyrilor.app.feature.tracking.service.record.RecordActivityService
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.cyrilor.wearcommon.extension.isActive
import uk.co.norralio.cyrilor.wearcommon.feature.livedata.screen.tracking.domain.ShouldShowNotificationForReportUseCase
import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasureUnit
import uk.co.norralio.cyrilor.wearcommon.feature.measurment.MeasurementsServiceImpl
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.cyrilor.wearcommon.feature.unit.UnitPreferenceProvider
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState
import uk.co.norralio.cyrilor.app.feature.wear.service.WearServiceBridge
import uk.co.norralio.cyrilor.wearcommon.message.wearpilot.phone.ActivityDiscardDismissedMessage

/**
 * The tracking screen's state over the app's tracking session: what the session does and shows,
 * and the commands (start, pause, stop, discard) that the screen hands to the tracking service.
 */
class TrackingViewModel(
    savedStateHandle: SavedStateHandle,
    private val trackingManager: TrackingManager,
    private val recordActivityService: RecordActivityService,
    unitPreferenceProvider: UnitPreferenceProvider,
    private val pathConditionsService: PathConditionsService,
    private val getRouteUseCase: ParametrizedUseCase<Route?, Long>,
    private val locationProvider: FlowLocationProvider,
    private val shouldShowNotificationForReport: ShouldShowNotificationForReportUseCase,
    private val wearBridge: WearServiceBridge,
    val analyticsHelper: AnalyticsHelper,
    val clipboard: ClipboardHelper,
) : ViewModel() {
    private val destination = savedStateHandle.toRoute<TrackingDestination.Tracking>(TrackingDestination.Tracking.navTypes)

    /** A route to follow is only followed when the screen was opened with one. */
    val trackingMode: TrackingMode = destination.trackingMode?.takeIf { destination.routeID != null } ?: TrackingMode.Record

    /** Whether the session records an activity (to be saved once stopped); following a route may start recording later. */
    private var isRecording = trackingMode != TrackingMode.Follow

    val trackingState: StateFlow<TrackingState> =
        trackingManager.trackingStatusFlow.stateIn(viewModelScope, SharingStarted.Eagerly, TrackingState.Idle)

    val trackStatistics: StateFlow<TrackStatistics?> =
        trackingManager.trackStatisticsFlow.stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val unit: StateFlow<Unit?> = unitPreferenceProvider.getUnitFlow().stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val _dialog = MutableStateFlow<TrackingDialog?>(null)
    val dialog: StateFlow<TrackingDialog?> = _dialog.asStateFlow()

    private val _bottomSheet = MutableStateFlow<TrackingBottomSheet?>(null)
    val bottomSheet: StateFlow<TrackingBottomSheet?> = _bottomSheet.asStateFlow()

    private val _trackingAction = MutableLiveData<TrackingAction>()

    /** The command for the tracking service. */
    val trackingAction: LiveData<TrackingAction> = _trackingAction

    private val _navigation = MutableLiveData<TrackingNavigation>()
    val navigation: LiveData<TrackingNavigation> = _navigation

    private val _activityType = MutableStateFlow<ActivityType>(ActivityType.OnFootWalking)

    /** The type of the activity being recorded, as the picker shows it. */
    val activityType: StateFlow<ActivityType> = _activityType.asStateFlow()

    private val _isExpanded = MutableStateFlow(false)

    /** Whether the statistics are shown expanded. */
    val isExpanded: StateFlow<Boolean> = _isExpanded.asStateFlow()

    private val _selectedWaypoint = MutableLiveData<WaypointItem.Key?>()

    /** The route's key waypoint picked on the map or in its list; null when none is. */
    val selectedWaypoint: LiveData<WaypointItem.Key?> = _selectedWaypoint

    /** The path condition on the followed route that the user came to, asked about ('is it still there?'); null when none. */
    val pathConditionAlert = MutableStateFlow<PathConditionNotificationState?>(null)

    /** The toasts the screen shows, queued by its handlers (a copied waypoint's coordinates). */
    val toasts = mutableStateListOf<Toast>()

    /** The followed route, once loaded; null when recording alone. */
    var route: Route? = null
        private set

    private val _elevation = MutableStateFlow<ElevationState>(ElevationState.Idle)

    /** The followed route's elevation profile. */
    val elevation: StateFlow<ElevationState> = _elevation.asStateFlow()

    private val _selectedTrailPoint = MutableStateFlow<SelectedTrailPoint?>(null)

    /** The point of the followed route picked on its elevation profile, marked on the map. */
    val selectedTrailPoint: StateFlow<SelectedTrailPoint?> = _selectedTrailPoint.asStateFlow()

    /** Whether the elevation profile is open under the statistics. */
    val isElevationExpanded = mutableStateOf(false)
    var elevationExpanded by isElevationExpanded

    /** Whether the elevation profile was scrubbed yet (its analytics event goes once). */
    var elevationScrubbed = false

    init {
        // Opened to finish the session (the notification's finish action).
        if (destination.trackingAction == TrackingAction.Stop) stop()
        // A stopped recording is to be saved or discarded.
        viewModelScope.launch {
            trackingState.collect { state ->
                if (state == TrackingState.Stopped && isRecording) onSaveClicked()
            }
        }
        if (trackingMode != TrackingMode.Record) destination.routeID?.let(::watchPathConditions)
    }

    /**
     * The followed route, loaded once (with its elevation profile), and its reports, downloaded once; while the session goes
     * on, each one the user comes to is asked about once.
     */
    private fun watchPathConditions(routeId: Long) = viewModelScope.launch {
        val route = getRouteUseCase.execute(routeId) ?: return@launch
        this@TrackingViewModel.route = route
        launch { route.elevationChartModel(unit.filterNotNull().first())?.let { _elevation.value = ElevationState.Loaded(it) } }
        val reports = try {
            pathConditionsService.downloadReports(route, "")?.second.orEmpty()
        } catch (error: CancellationException) {
            throw error
        } catch (error: Exception) {
            Timber.w(error, "Cannot download the route's path conditions")
            return@launch
        }
        val asked = mutableSetOf<String>()
        locationProvider.locationUpdates().filterNotNull().catch { Timber.d(it, "No fixes for path conditions") }.collect { location ->
            if (trackingState.value !is TrackingState.Started || pathConditionAlert.value != null) return@collect
            val userLocation = Coordinates(location.latitude, location.longitude)
            val report = reports.firstOrNull {
                it.id !in asked && shouldShowNotificationForReport.execute(ShouldShowNotificationForReportUseCase.Params(userLocation, it, route))
            } ?: return@collect
            asked += report.id
            pathConditionAlert.value = PathConditionNotificationState(report.id, report.category)
        }
    }

    /** A waypoint was picked: a key waypoint is selected, any other one clears the selection. */
    fun onWaypointSelected(item: WaypointItem?) {
        _selectedWaypoint.value = item as? WaypointItem.Key
    }

    /** The session's error was seen: the tracking service leaves it and goes idle. */
    fun onErrorDismissed(error: TrackingPopup.TrackingError) {
        _trackingAction.value = TrackingAction.IdleAfterError
    }

    /** The user says the condition is still there: the answer is queued for upload and the alert closes. */
    fun onPathConditionConfirm(id: String) {
        pathConditionsService.enqueueReportResponse(id, true)
        pathConditionAlert.value = null
    }

    /** The user says the condition is not there any more: the answer is queued for upload and the alert closes. */
    fun onPathConditionReject(id: String) {
        pathConditionsService.enqueueReportResponse(id, false)
        pathConditionAlert.value = null
    }

    /** Opens the save sheet over the stopped recording, with its statistics; one without a valid track can only be discarded. */
    fun onSaveClicked() {
        if (_bottomSheet.value != null) return
        viewModelScope.launch {
            val recorded = recordActivityService.getActivity()?.toDomain() ?: return@launch
            if (!recorded.hasAtLeastOneValidSegment) {
                _dialog.value = TrackingDialog.InsufficientPoints
                return@launch
            }
            val statistics = withTimeoutOrNull(STATISTICS_TIMEOUT_MS) { recordActivityService.getRecordingStatisticsFlow().first() } ?: return@launch
            val activity = recorded.withStatistics(statistics, recorded.characteristics.activityType ?: ActivityType.OnFootWalking, null)
            _bottomSheet.value = TrackingBottomSheet.SaveActivity(
                trackingManager.followedRouteID?.let { activity.copy(characteristics = activity.characteristics.copy(routeLocalId = it)) } ?: activity,
            )
        }
    }

    fun onEvent(event: TrackingViewEvent) {
        when (event) {
            TrackingViewEvent.ActivityType -> {
                recordActivityService.getActivity()?.toDomain()?.characteristics?.activityType?.let { _activityType.value = it }
                _bottomSheet.value = TrackingBottomSheet.ActivityTypeSelector
            }
            TrackingViewEvent.Back -> onStopRequest()
            TrackingViewEvent.Expand -> _isExpanded.value = !_isExpanded.value
            is TrackingViewEvent.ElevationPoint -> _selectedTrailPoint.value = route?.pointAtDistance(event.entry.x)
            TrackingViewEvent.ChangeRoute, TrackingViewEvent.FindRoute ->
                navigate(TrackingNavigation.FindRoute(InAppUriFactory().createUri(InAppUriFactory.Screen.Routes.Main)))
        }
    }

    /** The map options' events take the same way as the screen's ([onEvent]). */
    fun handleViewEvent(event: TrackingViewEvent) = onEvent(event)

    /** Recording as well starts a recording of the followed route; no longer following ends the session ([stop]). */
    fun handleTrackingModeAction(action: TrackingModeAction) {
        when (action) {
            TrackingModeAction.Recording.Enable -> {
                trackingManager.startFollowing(trackingManager.followedRouteID ?: destination.routeID, activityType.value)
                isRecording = true
                _trackingAction.value = TrackingAction.Start
            }
            TrackingModeAction.Following.Disable -> stop()
        }
    }

    fun onAction(action: TrackingModeAction) = handleTrackingModeAction(action)

    /** The end of the followed route was confirmed: the session ends. */
    fun completeRoute() = stop()

    fun navigate(navigation: TrackingNavigation) {
        _navigation.value = navigation
    }

    fun showDialog(dialog: TrackingDialog) {
        _dialog.value = dialog
    }

    /** The tracking bars' play/pause: a running session pauses, any other starts (or resumes). */
    fun onPlayPauseClicked() {
        if (trackingState.value is TrackingState.Started) pause() else start()
    }

    /** The tracking bars' finish: the recording stops to be saved. */
    fun onFinishClicked() = stop()

    /** The tracking bars' stop: following the route ends. */
    fun onStopClicked() = stop()

    /** The elevation profile was opened or closed: a closed one drops the point picked on it. */
    fun onElevationToggled(expanded: Boolean) {
        if (!expanded) _selectedTrailPoint.value = null
    }

    /** The activity type the recording goes on as. */
    fun currentActivityType(): ActivityType = activityType.value

    /** The route's track point [distance] metres along its track (as its elevation profile measures it); the last one past its end. */
    private fun Route.pointAtDistance(distance: Double): SelectedTrailPoint? {
        val points = allTrackCoordinates
        val measurements = MeasurementsServiceImpl()
        var along = 0.0
        val point = points.withIndex().firstOrNull { (index, coordinates) ->
            if (index > 0) along += measurements.distance(points[index - 1], coordinates, MeasureUnit.Meters)
            along >= distance
        }?.value ?: points.lastOrNull()
        return point?.let { SelectedTrailPoint(MapCoordinates(it.latitude, it.longitude)) }
    }

    /** The recording goes on as [activityType] (and is saved as it). */
    fun changeActivityType(activityType: ActivityType) {
        _activityType.value = activityType
        recordActivityService.updateActivityType(activityType)
    }

    fun dismissBottomSheet() {
        _bottomSheet.value = null
    }

    /** The details sheet of the key waypoint [waypoint] opens. */
    fun onMoreDetailsClicked(waypoint: WaypointItem.Key) {
        _bottomSheet.value = TrackingBottomSheet.WaypointDetails(waypoint)
    }

    /** The waypoint details sheet is closed. */
    fun dismissWaypointDetails() {
        _bottomSheet.value = null
    }

    /** The waypoint of the details sheet is selected on the map, and the sheet closes. */
    fun selectWaypointOnMap(waypoint: WaypointItem.Key) {
        _selectedWaypoint.value = waypoint
        _bottomSheet.value = null
    }

    /** The recording was saved as [activityId]. */
    fun onSaveActivityDismiss(activityId: Long) {
        _bottomSheet.value = null
        _navigation.value = TrackingNavigation.ActivitySummary(activityId)
    }

    fun start() {
        if (trackingMode != TrackingMode.Record && trackingManager.followedRouteID != destination.routeID) {
            trackingManager.startFollowing(
                destination.routeID,
                activityType.value.takeIf { trackingMode == TrackingMode.RecordAndFollow },
            )
        }
        // A new recording is made as the type the screen shows: the record service takes its type only from an update.
        if (trackingMode == TrackingMode.Record && recordActivityService.getRecordingState() == RecordingState.Shutdown) {
            recordActivityService.updateActivityType(activityType.value)
        }
        _trackingAction.value = TrackingAction.Start
    }

    fun pause() {
        _trackingAction.value = TrackingAction.Pause
    }

    /** Ends the session: a recording stops to be saved; following a route ends and the screen closes. */
    fun stop() {
        _trackingAction.value = TrackingAction.Stop
        if (!isRecording) _navigation.value = TrackingNavigation.Cancel
    }

    /** Back: an active session is stopped, otherwise the screen closes. */
    fun onStopRequest() {
        if (trackingState.value.isActive()) stop() else _navigation.value = TrackingNavigation.Cancel
    }

    fun onDiscardClicked() {
        _dialog.value = TrackingDialog.DiscardActivity
    }

    fun discard() {
        _trackingAction.value = TrackingAction.Discard
        _navigation.value = TrackingNavigation.Cancel
    }

    fun dismissDialog() {
        _dialog.value = null
    }

    /** The discard question was turned down here: the watch, which asks it too, closes its own; without a watch nothing happens. */
    fun tryDismissWearableDiscardDialog(dialog: TrackingDialog) {
        if (dialog != TrackingDialog.DiscardActivity) return
        viewModelScope.launch {
            try {
                wearBridge.sendMessage(ActivityDiscardDismissedMessage())
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                Timber.d(error, "No watch to close its discard dialog")
            }
        }
    }

    private val _trail = MutableStateFlow<TrailConfig?>(null)

    /** The followed route's trail for the fragment form's map: set once the map's style has loaded and the route is known. */
    val trail: StateFlow<TrailConfig?> = _trail.asStateFlow()

    /** The record service's state, which the fragment form hands on to the activity's tracking controls. */
    val recordingState: Flow<RecordingState> get() = recordActivityService.getRecordingStateFlow()

    /** The recording as the fragment form's map draws it. */
    val activityTrailFlow: Flow<ActivityGeometry?> get() = recordActivityService.getActivityFlow().map { it.toDomain().let { activity -> ActivityGeometry(activity, activity.allTrackPoints.size) } }

    /** The followed route as the fragment form's map draws it: once its trail is ([trail]), null before. */
    val routeTrailFlow: Flow<RouteGeometry?> get() = trail.map { drawn -> route?.takeIf { drawn != null }?.let { RouteGeometry(it, it.allTrackPoints.size, null, null) } }

    val selectedTrackPointFlow: Flow<SelectedTrailPoint?> get() = selectedTrailPoint

    /** The map's style has loaded: the followed route's trail is drawn (with its start and end markers). */
    fun onStyleLoaded() {
        _trail.value = route?.let { TrailConfig(TrailLineKey.Route, it.allTrackCoordinates.map(Coordinates::toMapCoordinates), it.metadata.name, RouteStyle) }
    }

    /** The map came to rest: a route that loaded after the style is drawn now. */
    fun onMapIdle() {
        if (_trail.value == null) onStyleLoaded()
    }

    /** The location settings were put right: a session that is not running starts. */
    fun requestStart(state: TrackingState) {
        if (state !is TrackingState.Started) start()
    }

    private companion object {
        const val STATISTICS_TIMEOUT_MS = 5_000L
    }
}
