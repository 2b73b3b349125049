package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.mapbox.maps.MapView
import com.mapbox.maps.ScreenCoordinate
import uk.co.norralio.map.extension.getComponentActivity
import uk.co.norralio.material.component.toolbar.OsMaterialToolbar
import uk.co.norralio.material.component.tooltip.OsTooltipHost
import uk.co.norralio.material.component.tooltip.rememberOsTooltipHostState
import uk.co.norralio.material.component.tooltip.rememberOsTooltipState
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.rememberNavigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.core.util.navigation.navigateBack
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.main.component.BottomSheetItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.component.activitytype.ActivityTypeBottomSheet
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteBottomSheet
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.CreateRouteTooltip
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.EditWaypointBottomSheet

/**
 * The create-route screen in its plain form: the map, where a tap adds a point to the route, and
 * a bar with the route's length, undo, redo and save. (CreateRouteScreenContent, the full screen
 * with search, snapping, tooltips and map controls, waits for the map feature's view models.)
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CreateRouteScreen(viewModel: CreateRouteViewModel = hiltViewModel()) {
    val navigator by rememberNavigator()
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val bottomSheet by viewModel.viewStateBottomSheet.collectAsStateWithLifecycle()
    var activityTypeSheet by remember { mutableStateOf<CreateRouteNavigation.ActivityTypeBottomSheet?>(null) }
    val context = LocalContext.current
    val mapView = remember { MapView(context) }
    val mainActivityViewModel = hiltViewModel<MainActivityViewModel>(requireNotNull(context.getComponentActivity()))

    // The map takes the whole screen: the bottom navigation is hidden while this screen shows.
    DisposableEffect(mainActivityViewModel) {
        mainActivityViewModel.setBottomNavigationVisible(false)
        onDispose { mainActivityViewModel.setBottomNavigationVisible(true) }
    }

    BackHandler(onBack = viewModel::onBackClicked)
    LaunchedEffect(viewModel, navigator) {
        viewModel.navigateTo.collect { navigation ->
            when (navigation) {
                CreateRouteNavigation.GoBack -> navigator.navigateBack()
                is CreateRouteNavigation.Save -> navigator.navigate(
                    SingleRouteDestination.Save(navigation.routeId, navigation.title, navigation.description),
                )
                is CreateRouteNavigation.ActivityTypeBottomSheet -> activityTypeSheet = navigation
            }
        }
    }

    Column(Modifier.fillMaxSize()) {
        OsMaterialToolbar(title = stringResource(R.string.screen_name_plot_route), onBackPressed = viewModel::onBackClicked)
        val mapDescription = stringResource(R.string.create_route_map_description)
        Box(Modifier.weight(1f).fillMaxWidth()) {
            AndroidView(factory = { mapView }, modifier = Modifier.matchParentSize())
            Box(
                Modifier
                    .matchParentSize()
                    .semantics { contentDescription = mapDescription }
                    .pointerInput(viewModel) {
                        detectTapGestures { offset ->
                            val point = mapView.mapboxMap.coordinateForPixel(ScreenCoordinate(offset.x.toDouble(), offset.y.toDouble()))
                            viewModel.onMapClick(Coordinates(latitude = point.latitude(), longitude = point.longitude()))
                        }
                    },
            )
        }
        // The route's waypoints: one opens its edit sheet.
        Row(Modifier.fillMaxWidth().horizontalScroll(rememberScrollState())) {
            viewState.route.wayPoints.forEachIndexed { index, wayPoint ->
                TextButton(onClick = { viewModel.onWaypointClicked(index) }) {
                    Text(wayPoint.name ?: stringResource(R.string.create_route_waypoint_number, index + 1))
                }
            }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(viewState.statistics?.distance.orEmpty(), Modifier.weight(1f))
            TextButton(onClick = remember(viewModel) { ActivityTypeClickHandler(viewModel) }) {
                Text(stringResource(viewState.statistics?.activityType?.nameRes ?: R.string.activity_type_sheet_title))
            }
            val undoDescription = stringResource(R.string.create_route_undo_description)
            IconButton(
                onClick = viewModel::undo,
                enabled = viewState.canUndo,
                modifier = Modifier.semantics { contentDescription = undoDescription },
            ) { UndoIcon() }
            Button(onClick = viewModel::onSaveClicked, enabled = viewState.route.allTrackPoints.size >= 2) {
                Text(stringResource(R.string.create_route_save))
            }
        }
    }
    CreateRouteToastHost(PaddingValues(), viewModel, viewModel.activityErrorMessages.collectAsStateWithLifecycle(emptyList()))
    (bottomSheet as? CreateRouteBottomSheet.EditWaypoint)?.let { sheet ->
        EditWaypointBottomSheet(sheet.waypoint, onDismiss = viewModel::onBottomSheetDismissed, onSave = viewModel::onWaypointSaveClicked)
    }
    activityTypeSheet?.let { sheet ->
        val close = { activityTypeSheet = null }
        val selectActivityType = remember(sheet) { BottomSheetItem.SelectActivityType(sheet.selectedActivityType, viewModel::onActivityTypeSelected) }
        ModalBottomSheet(onDismissRequest = close, sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)) {
            ActivityTypeBottomSheet(close, selectActivityType)
        }
    }

    // The tour of the drawing tools, started by the view model on the first visit.
    val tooltipsScope = rememberCoroutineScope()
    val drawTooltip = rememberOsTooltipState(CreateRouteTooltip.Draw)
    val snapTooltip = rememberOsTooltipState(CreateRouteTooltip.Snap)
    val eraseTooltip = rememberOsTooltipState(CreateRouteTooltip.Erase)
    val snapLearnMoreTooltip = rememberOsTooltipState(CreateRouteTooltip.SnapLearnMore)
    val tooltipHostState = rememberOsTooltipHostState(listOf(drawTooltip, snapTooltip, eraseTooltip), viewModel::onDismissTooltip)
    LaunchedEffect(viewModel, tooltipHostState) {
        viewModel.tooltipMode.collect { mode -> showTooltipForMode(mode, tooltipsScope, tooltipHostState, snapLearnMoreTooltip) }
    }
    OsTooltipHost(tooltipHostState, null, null) { tooltip ->
        CreateRouteTooltip(
            tooltipContent = tooltip,
            tooltipOffset = tooltipHostState.currentTooltipIndex(),
            tooltipCount = tooltipHostState.tooltips?.size ?: 0,
            isVisible = true,
            onNextTooltip = { showNextTooltip(tooltipsScope, tooltipHostState) },
            onAction = { dismissTooltip(tooltipsScope, tooltipHostState, viewModel) },
            onClick = {},
            onClose = {
                closeTooltip(tooltipsScope, tooltipHostState, viewModel, tooltipHostState.currentTooltipIndex(), tooltipHostState.tooltips?.size ?: 0)
            },
        )
    }
}
