/*
 * Builds the tracking screen over the app's tracking session and the buttons that drive it.
 * TrackingScreen gathers its view models: the screen's own TrackingViewModel, the sheet and map
 * ones, and the activity-scoped control, rate-app and main ones. It then turns their flows into
 * Compose state. Commands set as LiveData by TrackingViewModel or TrackingControlViewModel pass
 * through requestTracking to TrackingAndroidService, and navigation values pass through leave to
 * the navigator. The layout stacks the controls (or an open sheet in their place), the statistics
 * sheet content and a fixed-height map in one scrolling column, with the dialog drawn over them.
 * TrackingControls picks its buttons from the session's TrackingState alone.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import android.content.Context
import androidx.activity.ComponentActivity
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import java.util.Locale
import uk.co.norralio.material.compose.button.OsButton
import uk.co.norralio.material.compose.button.OsTextButton
import uk.co.norralio.material.compose.dialog.OsHorizontalAlertDialog
import uk.co.norralio.material.component.OsMaterialToolbarWithBackButton
import uk.co.norralio.material.utils.CollectFlowEffect
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.model.unit.Unit
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.model.Graph
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.activity.SingleActivityDestination
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.formatDistance
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.formatDuration
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.analytics.AnalyticsScreenProps
import uk.co.norralio.cyrilor.app.feature.activities.screen.overview.model.ActivityOverviewLaunchMode
import uk.co.norralio.cyrilor.app.feature.activities.screen.save.SaveActivityBottomSheet
import pl.solnobex.maps.compose.rememberMapState
import kotlinx.coroutines.flow.MutableSharedFlow
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.compose.animation.rememberMapViewportState
import pl.solnobex.maps.compose.annotation.MapScope
import uk.co.norralio.map.compose.OsMapScaffold
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.material.scaffold.rememberOsMaterialScaffoldState
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.navigation.AddPinDetailsSuccessAction
import uk.co.norralio.material.compose.sheet.rememberActiveClosableSheet
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.rememberOsMaterialBottomSheetState
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype.ActivityTypeBottomSheet
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingAction
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingBottomSheet
import uk.co.norralio.cyrilor.app.feature.tracking.model.TrackingNavigation
import uk.co.norralio.cyrilor.app.feature.rateMyApp.screen.RateAppViewModel
import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.TrackingDialog
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingAndroidService
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics
import uk.co.norralio.cyrilor.wearcommon.model.TrackingState

/**
 * The tracking screen of the Tracking destination: the session's live statistics and its
 * start / pause / finish / discard controls, whose commands go to the tracking service.
 */
@Composable
fun TrackingScreen() {
    // With no owner given, hiltViewModel takes the current ViewModelStoreOwner, so this instance
    // lives as long as the screen's entry.
    val viewModel: TrackingViewModel = hiltViewModel()
    // Activity-scoped: the tracking actions that MainScreen hands on (a notification's, say).
    val trackingControlViewModel: TrackingControlViewModel = hiltViewModel(LocalActivity.current as ComponentActivity)
    // Like the control view model, these come from the activity's store, so they are the same
    // instances other screens of the activity use.
    val rateAppViewModel: RateAppViewModel = hiltViewModel(LocalActivity.current as ComponentActivity)
    val mainActivityViewModel: MainActivityViewModel = hiltViewModel(LocalActivity.current as ComponentActivity)
    // The sheets over the tracking screen's statistics (the first commit's TrackingScreenSheetContent)
    val pinDetailsViewModel: PinDetailsViewModel = hiltViewModel()
    // These three, with the pin details one, feed the map sheet and the map content below; they
    // are scoped to the screen's owner.
    val pathConditionsViewModel: PathConditionsViewModel = hiltViewModel()
    val mapSelectorViewModel: MapSelectorViewModel = hiltViewModel()
    val mapLegendsViewModel: MapLegendsViewModel = hiltViewModel()
    // requestTracking needs a Context to reach the tracking service.
    val context = LocalContext.current
    val navigator by rememberNavigator()
    // The State object is kept as well as its value: the value picks the buttons here, and the
    // State itself is handed to the sheet content.
    val trackingStateState = viewModel.trackingState.collectAsStateWithLifecycle()
    val trackingState by trackingStateState
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED and keeps
    // the last value in between; these State objects are read inside the sheet content.
    val statistics = viewModel.trackStatistics.collectAsStateWithLifecycle()
    val unit = viewModel.unit.collectAsStateWithLifecycle()
    val isExpanded = viewModel.isExpanded.collectAsStateWithLifecycle()
    // trackingMode is a val fixed when the view model is made, so this state never changes; it is
    // remembered per view model only to be handed on as State.
    val trackingMode = remember(viewModel) { mutableStateOf(viewModel.trackingMode) }
    val elevation = viewModel.elevation.collectAsStateWithLifecycle()
    // LiveData turned into State, null until a waypoint has been picked.
    val selectedWaypoint = viewModel.selectedWaypoint.observeAsState()
    val selectedTrailPoint = viewModel.selectedTrailPoint.collectAsStateWithLifecycle()
    // One sheet chosen from five sources (the path-condition alert, path conditions, pin details,
    // map selector and map legends); its value is shared by the sheet content and the map content.
    val mapSheet = rememberActiveClosableSheet(
        viewModel.pathConditionAlert,
        pathConditionsViewModel.sheetContent,
        pinDetailsViewModel.pinDetails,
        mapSelectorViewModel.mapSelectorFlow,
        mapLegendsViewModel.mapLegendsFlow,
    ).collectAsStateWithLifecycle()
    // The statistics sheet starts expanded and may not be skipped half way; the map below has its
    // own hidden sheet state.
    val sheetState = rememberOsMaterialBottomSheetState(BottomSheetValue.Expanded, false, "Tracking")
    // Shared by the sheet content and the map scaffold, so both act on the same map.
    val mapState = rememberMapState()
    // Starts at 0 and is handed to the sheet content, which can write to it.
    val bottomSheetHalfExpandedHeight = remember { mutableFloatStateOf(0f) }
    // Delegated values read only in this composable: the dialog, the sheet that replaces the
    // controls and the open alert that enables the second back handler.
    val dialog by viewModel.dialog.collectAsStateWithLifecycle()
    val bottomSheet by viewModel.bottomSheet.collectAsStateWithLifecycle()
    val pathConditionAlert by viewModel.pathConditionAlert.collectAsStateWithLifecycle()
    // As with the tracking state, the State goes to the type picker sheet and the value labels the
    // activity-type button.
    val activityTypeState = viewModel.activityType.collectAsStateWithLifecycle()
    val activityType by activityTypeState
    // The map under the session's controls, with the first commit's tracking map content (as the Maps tab hosts its own)
    val createReportViewModel: CreateReportViewModel = hiltViewModel()
    // Both the viewport state and the contract are remembered, so recompositions keep the same map
    // objects; the contract's event flow has no emitter in this file.
    val mapViewportState = rememberMapViewportState()
    val mapContract = remember { object : MapContract { override val mapEvent = MutableSharedFlow<MapEvent>(); override fun onMapReady(mapManager: MapManager) = Unit } }
    // The last argument narrows the active map sheet to pin details; any other sheet, or none,
    // gives null.
    val mapContent = TrackingMapContent(
        pinDetailsViewModel, mapState, mapViewportState, pathConditionsViewModel, selectedTrailPoint,
        viewModel.routeTrailFlow.collectAsStateWithLifecycle(null), viewModel, selectedWaypoint,
        pinDetailsViewModel.pins.collectAsStateWithLifecycle(), remember { derivedStateOf { mapSheet.value as? PinDetailsViewState } },
    )
    // Toasts from a successfully added pin are queued on the tracking view model's toast list.
    AddPinDetailsSuccessAction(pinDetailsViewModel.navigationEvent, navigator, createReportViewModel) { viewModel.toasts += it }

    // asFlow delivers the LiveData's latest value when collection starts, so an action set before
    // the screen collects, such as the Stop from init, still reaches the service; remember keeps
    // one flow per view model so recomposition does not restart the collection.
    CollectFlowEffect(remember(viewModel) { viewModel.trackingAction.asFlow() }) { requestTracking(context, it) }
    // Actions handed on by MainScreen take the same path to the service as the screen's own.
    CollectFlowEffect(remember(trackingControlViewModel) { trackingControlViewModel.trackingAction.asFlow() }) {
        requestTracking(context, it)
    }
    // The rate-app count comes before the branch, so it runs for every navigation value received.
    CollectFlowEffect(remember(viewModel) { viewModel.navigation.asFlow() }) { navigation ->
        // A session ended, saved or discarded, counts towards the rate-the-app prompt.
        rateAppViewModel.onTrackingCompleted()
        when (navigation) {
            // Cancel comes from stop when not recording, from discard, and from back with no
            // active session.
            TrackingNavigation.Cancel -> leave(navigator)
            is TrackingNavigation.ActivitySummary -> {
                // Leaving first means the overview replaces the tracking screen instead of
                // stacking on it.
                leave(navigator)
                // The saved activity's overview, where the host holds the single activity graph.
                if (navigator.navController.graph.findNode(Graph.Activity.SingleActivity.INSTANCE) != null) {
                    // The graph is checked first because navigating to a destination the graph
                    // lacks throws; without the node the summary step is skipped and only the
                    // leave happens.
                    navigator.navigate(SingleActivityDestination.Overview(navigation.activityId, ActivityOverviewLaunchMode.Save))
                }
            }
            // The fragment form's navigations (TrackingNavigationHandler); nothing on this screen sends them.
            else -> Unit
        }
    }
    // When the alert's handler below is enabled it runs instead of this one, since the most
    // recently added enabled back callback wins; with no alert, back stops an active session or
    // closes the screen.
    BackHandler(onBack = viewModel::onStopRequest)
    // Back closes an open path-condition alert first.
    BackHandler(enabled = pathConditionAlert != null, onBack = remember(viewModel) { PathConditionAlertClosedAction(viewModel) })

    // The toolbar's back arrow calls the same onStopRequest as the system back.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            OsMaterialToolbarWithBackButton(
                title = stringResource(
                    if (viewModel.trackingMode == TrackingMode.Follow) {
                        // Follow mode alone gets the following title; Record and RecordAndFollow
                        // show the recording title.
                        R.string.follow_route_notification_title
                    } else {
                        R.string.activities_recorder_notification_recording_title
                    },
                ),
                onBackClicked = viewModel::onStopRequest,
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier.padding(paddingValues).verticalScroll(rememberScrollState()).padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The save sheet or the activity-type picker takes the controls' place while it is open.
            val sheet = bottomSheet
            // Copied into a local because a delegated property cannot be smart-cast to non-null.
            if (sheet != null) {
                // The first commit's sheets: the activity-type picker (applied when saved; cancel drops it), the save sheet
                // of a stopped recording, a key waypoint's details.
                TrackingBottomSheetContent(sheet, viewModel, activityTypeState)
            } else {
                // Each handler is remembered per view model, so the controls get the same lambda
                // across recompositions; with canDiscard false (Follow), a stopped session shows
                // no buttons at all.
                TrackingControls(
                    trackingState = trackingState,
                    onStart = remember(viewModel) { StartClickHandler(viewModel) },
                    onPause = remember(viewModel) { PauseClickHandler(viewModel) },
                    onStop = remember(viewModel) { StopClickHandler(viewModel) },
                    onDiscard = remember(viewModel) { DiscardActivityAction(viewModel) },
                    onSave = viewModel::onSaveClicked,
                    canDiscard = viewModel.trackingMode != TrackingMode.Follow,
                )
                // The recording's activity type; tapping it opens the picker.
                if (viewModel.trackingMode != TrackingMode.Follow) {
                    // Shown in every mode but Follow; the label is the picked type's name.
                    OsTextButton(
                        text = stringResource(activityType.nameRes),
                        onClick = remember(viewModel) { ActivityTypeClickHandler(viewModel) },
                    )
                }
                // A followed route's elevation profile (its ascent and highest point) opens and closes under the statistics.
                if (viewModel.trackingMode != TrackingMode.Record) {
                    // Shown in every mode but Record, since only a followed route has an elevation
                    // profile; the toggle flips isElevationExpanded.
                    OsTextButton(
                        text = stringResource(R.string.tracking_elevation),
                        onClick = remember(viewModel) { ElevationToggleHandler(viewModel, viewModel.isElevationExpanded) },
                    )
                }
            }
            // The session's status and statistics (with discard while recording), under the controls, and the sheet open over them (the
            // path-condition alert).
            TrackingScreenSheetContent(
                sheetState, pinDetailsViewModel, pathConditionsViewModel, viewModel, mapSelectorViewModel, mapLegendsViewModel,
                mapSheet, false, statistics, unit, isExpanded, trackingMode, trackingStateState, elevation, selectedWaypoint,
                viewModel.isElevationExpanded, selectedTrailPoint, mainActivityViewModel, mapState, bottomSheetHalfExpandedHeight,
            )(this)
            // The map under them.
            OsMapScaffold(
                mapContract, rememberOsMaterialScaffoldState(rememberOsMaterialBottomSheetState(BottomSheetValue.Hidden, false, "TrackingMap")),
                mapViewportState, mapState, Modifier.fillMaxWidth().height(240.dp),
                mapContent = { with(mapContent) { remember { MapScope() }.invoke() } },
            )
        }
    }

    // InsufficientPoints gets its own title; any other dialog is titled as the discard question.
    dialog?.let { current ->
        OsHorizontalAlertDialog(
            title = stringResource(
                if (current == TrackingDialog.InsufficientPoints) R.string.tracking_insufficient_points_title else R.string.tracking_discard_title,
            ),
            text = null,
            onDismissRequest = viewModel::dismissDialog,
        ) {
            // The current dialog is passed on, so the handler can tell which question was turned
            // down.
            OsTextButton(text = stringResource(R.string.cancel)) { DialogNegativeClickedHandler(viewModel)(current) }
            // Both dialogs drop the recording (the discard question reports it to analytics first).
            OsTextButton(text = stringResource(R.string.tracking_discard)) { DialogPositiveClickedHandler(viewModel)(current) }
        }
    }
}

/** Back to the screen that opened the tracking screen; Home when it was opened by a link, with nothing under it. */
private fun leave(navigator: Navigator) {
    // Pops the tracking screen off the back stack.
    navigator.navigateBack()
    // After the pop an empty stack means nothing was under the screen; Home is opened so the app
    // is not left blank.
    if (navigator.navController.currentBackStackEntry == null) navigator.navigate(Graph.Home.INSTANCE)
}

/** Hands a command of the screen to the tracking service, which runs the session. */
private fun requestTracking(context: Context, action: TrackingAction) {
    // The when is exhaustive over TrackingAction, so a new action will not compile until it is
    // mapped to a service request.
    when (action) {
        TrackingAction.Start -> TrackingAndroidService.requestStart(context)
        TrackingAction.Pause -> TrackingAndroidService.requestPause(context)
        TrackingAction.Stop -> TrackingAndroidService.requestStop(context)
        TrackingAction.Discard -> TrackingAndroidService.requestDiscard(context)
        TrackingAction.IdleAfterError -> TrackingAndroidService.requestIdleAfterError(context)
        TrackingAction.Idle -> TrackingAndroidService.requestIdle(context)
    }
}

/**
 * The session's buttons, chosen by [trackingState]: Started shows pause and stop, Paused shows
 * resume and stop, Stopped shows save and discard when [canDiscard], and any other state shows
 * start.
 */
@Composable
internal fun TrackingControls(
    trackingState: TrackingState,
    onStart: () -> kotlin.Unit,
    onPause: () -> kotlin.Unit,
    onStop: () -> kotlin.Unit,
    onDiscard: () -> kotlin.Unit,
    onSave: () -> kotlin.Unit,
    canDiscard: Boolean,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Started is matched by type (it carries data), Paused as a single object.
        when (trackingState) {
            is TrackingState.Started, TrackingState.Paused -> {
                // Resume reuses onStart, so it goes through the same start path as the first
                // start.
                if (trackingState == TrackingState.Paused) {
                    OsButton(text = stringResource(R.string.activities_recorder_notification_action_resume_recording), onClick = onStart)
                } else {
                    OsButton(text = stringResource(R.string.activities_recorder_notification_action_pause), onClick = onPause)
                }
                OsButton(text = stringResource(R.string.activities_recorder_notification_action_stop), onClick = onStop)
            }
            // In Follow mode canDiscard is false, so a stopped session leaves the row empty: the
            // route-following stop has already navigated away.
            TrackingState.Stopped -> if (canDiscard) {
                OsButton(text = stringResource(R.string.save_activity_save), onClick = onSave)
                // Discard only opens the confirmation dialog through the handler; the recording is
                // dropped once the dialog is confirmed.
                OsButton(text = stringResource(R.string.tracking_discard), destructive = true, onClick = onDiscard)
            }
            else -> OsButton(text = stringResource(R.string.tracking_start), onClick = onStart)
        }
    }
}
