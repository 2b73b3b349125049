/*
 * Builds the create-route bottom sheet. A small class renders one CreateRouteBottomSheet state
 * through SheetContent, using view model callbacks. A composable puts the route details sheet and
 * a footer inside a back-aware closable host, and sends map sheet dismissals to the view model
 * that owns each sheet type. Measured peek and half-expanded heights go back to the caller through
 * MutableFloatState parameters. Helpers map a map sheet state to a BottomSheetValue and report
 * elevation scrubbing to analytics once per view model.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteBottomSheet
import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import pl.solnobex.maps.compose.MapState
import uk.co.norralio.material.compose.chart.model.Entry
import uk.co.norralio.material.compose.sheet.MapClosableSheetState
import uk.co.norralio.material.scaffold.BottomSheetValue
import uk.co.norralio.material.scaffold.OsMaterialBottomSheetState
import uk.co.norralio.cyrilor.app.core.screen.component.bottomsheet.BackAwareClosableAnimatedContentSheet
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.sendOsEvent
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.model.PathConditionDetails
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.model.MapSelectorViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.model.MapLegendsViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/**
 * Ties one CreateRouteBottomSheet state to its view model so it can be invoked as a ColumnScope
 * extension. Both are fixed at construction, so a different state needs a new instance.
 */
class CreateRouteSheetContent(
    private val viewModel: CreateRouteViewModel,
    private val state: CreateRouteBottomSheet,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Dismiss, change and action events are passed as bound references to the view model, so
        // SheetContent reports events without holding the view model.
        SheetContent(
            state,
            viewModel::handleDismiss,
            viewModel::onSheetChange,
            viewModel::onSheetAction,
        )
    }
}

/**
 * The current map sheet state and onDismiss go to the sheet host, DetailsSheet goes in as the main
 * content, and the footer goes in as secondary content. The footer also gets both height states
 * and the same map sheet value.
 */
@Composable
fun ColumnScope.CreateRouteSheetContent(
    bottomSheetState: OsMaterialBottomSheetState,
    pathConditionsViewModel: PathConditionsViewModel,
    mapSelectorViewModel: MapSelectorViewModel,
    mapLegendsViewModel: MapLegendsViewModel,
    mapSheetState: State<MapClosableSheetState?>,
    peek: Float,
    viewModel: CreateRouteViewModel,
    sheetScrollState: ScrollState,
    bottomSheetPeekHeight: MutableFloatState,
    viewState: State<CreateRouteViewState>,
    selectedTrailPoint: State<SelectedTrailPoint?>,
    selectedWaypoint: State<WaypointItem?>,
    bottomSheetHalfExpandedHeight: MutableFloatState,
    mainActivityViewModel: MainActivityViewModel,
    mapState: MapState,
) {
    // The value is read once per composition, so the host and the footer get the same value.
    val mapSheetNavigation = mapSheetState.value

    // Keyed on the three view models, so the lambda keeps its identity across recompositions
    // unless one of them changes.
    val onDismiss = remember(pathConditionsViewModel, mapSelectorViewModel, mapLegendsViewModel) {
        { state: MapClosableSheetState? ->
            dismissSheetState(pathConditionsViewModel, mapSelectorViewModel, mapLegendsViewModel, state)
        }
    }

    BackAwareClosableAnimatedContentSheet(
        state = mapSheetNavigation,
        bottomSheetState = bottomSheetState,
        onDismiss = onDismiss,
        onCollapsed = {},
        content = {
            val updatePeek = remember(peek) {
                {
                    // Runs through SideEffect after each successful composition of the content,
                    // copying the current peek into the shared height. remember(peek) builds a new
                    // lambda only when peek changes.
                    bottomSheetPeekHeight.floatValue = peek
                }
            }

            SideEffect(updatePeek)

            DetailsSheet(
                viewState = viewState.value,
                selectedPoint = selectedTrailPoint.value,
                scrollState = sheetScrollState,
                elevationState = viewState.value.elevationState,
                selectedWaypoint = selectedWaypoint.value,
                onBack = remember(viewModel) { detailsBackAction(viewModel) },
                onSelect = remember(viewModel) { detailsSelectAction(viewModel) },
                onWaypointAction = remember(viewModel) { viewModel::onWaypointActionClicked },
                onElevationRetry = remember(viewModel) { viewModel::onElevationRetryClicked },
                onWaypointSelected = remember(viewModel) { viewModel::selectWaypoint },
                onHalfExpandedHeightChanged = remember {
                    { height: Float -> bottomSheetHalfExpandedHeight.floatValue = height }
                },
                onElevationScrubbed = remember(viewModel) {
                    { viewModel.onElevationScrubbed(it) }
                },
                onPeakLabelClicked = remember {
                    { /* no-op */ }
                },
            )
        },
        secondaryContent = {
            CreateRouteSheetFooter(
                mainActivityViewModel,
                mapState,
                mapLegendsViewModel,
                bottomSheetPeekHeight,
                bottomSheetHalfExpandedHeight,
                mapSheetNavigation,
                bottomSheetState,
            )
        },
    )
}

/**
 * Legends and map selector sheets open collapsed, no sheet hides the sheet, and any other sheet
 * state opens fully expanded. CreateRouteScreenContent moves the sheet so, outside the sheet slot (composed only while
 * the sheet is visible).
 */
internal fun MapClosableSheetState?.toBottomSheetValue(): BottomSheetValue = when (this) {
    is MapLegendsViewState, is MapSelectorViewState -> BottomSheetValue.Collapsed
    null -> BottomSheetValue.Hidden
    else -> BottomSheetValue.Expanded
}

/**
 * Sends a dismissal to the view model that owns that sheet type. Any other state, including null,
 * is ignored.
 */
private fun dismissSheetState(
    pathConditionsViewModel: PathConditionsViewModel,
    mapSelectorViewModel: MapSelectorViewModel,
    mapLegendsViewModel: MapLegendsViewModel,
    mapSheetNavigation: MapClosableSheetState?,
) {
    when (mapSheetNavigation) {
        is PathConditionDetails -> pathConditionsViewModel.onPathConditionDetailsDismissed()
        is MapSelectorViewState -> mapSelectorViewModel.onMapSelectorDismissed()
        is MapLegendsViewState -> mapLegendsViewModel.onMapLegendsDismissed()
        else -> Unit
    }
}

/**
 * Sends the ElevationScrubbed event only on the first scrub for this view model, tracked by
 * elevationChartScrubbed, and passes every entry on to selectZLocation. For example, three scrubs
 * send one event and make three selections.
 */
private fun CreateRouteViewModel.onElevationScrubbed(entry: Entry) {
    if (!this.elevationChartScrubbed) {
        // The flag is set before the event is sent, so later calls skip this branch.
        this.elevationChartScrubbed = true

        analyticsController.sendOsEvent(OsEvent.ElevationScrubbed(null))
    }

    this.selectZLocation(entry)
}
