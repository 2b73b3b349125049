/*
 * Draws the route-creation map layers for points of interest, pins, path conditions, alternative
 * paths, waypoints and elevation, each fed from the State objects given at construction. The class
 * is itself a composable MapScope lambda, so it can be passed as map content, and it reads every
 * State again on each recomposition. Tap handlers are the companion functions wrapped in remember
 * and keyed on the objects they capture, so a lambda is rebuilt only when one of those keys
 * changes. POI, pin and road taps go to both view models, waypoint taps launch work and expand the
 * bottom sheet, and long presses arm the WaypointBlockerState.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.json.JSONObject
import pl.solnobex.maps.compose.MapState
import pl.solnobex.maps.compose.animation.MapViewportState
import pl.solnobex.maps.compose.annotation.MapScope
import uk.co.norralio.material.scaffold.OsMaterialScaffoldState
import uk.co.norralio.model.livedata.PathCondition
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.pois.POICategory
import uk.co.norralio.cyrilor.app.feature.elevation.component.ElevationMap
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsMap
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.PinsMap
import uk.co.norralio.cyrilor.app.feature.pois.map.component.PoiMap
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.AlternativePaths
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteEditMode
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.LocationItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.WaypointMap
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/**
 * Holds only references, and because the State fields are read inside invoke, a change to any of
 * them recomposes the map content.
 */
class CreateRouteMapScaffoldContent(
    private val pathConditionsViewModel: PathConditionsViewModel,
    private val viewModel: CreateRouteViewModel,
    private val mapState: MapState,
    private val mapViewportState: MapViewportState,
    private val tooltipsScope: CoroutineScope,
    private val scaffoldState: OsMaterialScaffoldState,
    private val touchBlocker: WaypointBlockerState,
    private val selectedLocation: State<LocationItem>,
    private val pins: State<List<Pin>>,
    private val alternativePaths: State<AlternativePaths>,
    private val viewState: State<CreateRouteViewState>,
    private val selectedWaypoint: State<WaypointItem?>,
    private val selectedTrailPoint: State<SelectedTrailPoint?>
) : @Composable MapScope.() -> Unit {
    @Composable
    override operator fun invoke(mapScope: MapScope) {
        // The selection is one shared LocationItem. The safe cast gives PoiMap the POI, or null
        // when a pin or other location is selected, and PinsMap below does the same for pins.
        val selectedPOILocation = selectedLocation.value
        PoiMap(
            null,
            selectedPOILocation as? LocationItem.POI,
            remember(pathConditionsViewModel, viewModel) {
                { coordinates, poiCategory, jsonObject ->
                    poiSelectedAction(pathConditionsViewModel, viewModel, coordinates, poiCategory, jsonObject)
                }
            },
            mapState,
            mapViewportState
        )

        // Show pins
        val viewStatePins = pins.value
        val pinsLocation = selectedLocation.value
        PinsMap(
            mapState = mapState,
            pins = viewStatePins,
            selectedPin = pinsLocation as? LocationItem.Pin,
            onPinClicked = remember(pathConditionsViewModel, viewModel) {
                { pin ->
                    pinSelectedAction(pathConditionsViewModel, viewModel, pin)
                }
            }
        )

        // A road tap clears any pin selection first, as done in pathConditionSelectedAction.
        PathConditionsMap(
            mapState = mapState,
            onRoadSelected = remember(viewModel, pathConditionsViewModel) { { pathConditionSelectedAction(viewModel, pathConditionsViewModel, it) } },
            null
        )

        AlternativePaths(alternativePaths.value, viewModel)

        val viewStateValue = viewState.value

        // What a tap does depends on the edit mode, while a long press always stores the waypoint
        // in touchBlocker.
        WaypointMap(
            waypoints = viewStateValue.waypoints,
            selectedWaypoint = selectedWaypoint.value,
            onWaypointClicked = remember(viewModel, tooltipsScope, scaffoldState) {
                { waypointClickedAction(viewModel, tooltipsScope, scaffoldState, it) }
            },
            onWaypointLongPressed = remember(touchBlocker) {
                { waypointBlockedAction(touchBlocker, it) }
            }
        )

        ElevationMap(
            elevationMapData = selectedTrailPoint.value
        )
    }

    companion object {
        /**
         * Calls close on the path-conditions view model for every POI tap. It then selects the POI
         * only if neither the Plot nor the Remove edit mode is active, and returns whether it did.
         * With Plot active it returns false and does not call selectPoi.
         */
        private fun poiSelectedAction(
            pathConditionsViewModel: PathConditionsViewModel,
            viewModel: CreateRouteViewModel,
            coordinates: Coordinates,
            poiCategory: POICategory,
            jsonObject: JSONObject
        ): Boolean {
            pathConditionsViewModel.close()
            val inPlotMode = viewModel.editModes().contains(CreateRouteEditMode.Plot)
            val inRemoveMode = viewModel.editModes().contains(CreateRouteEditMode.Remove)
            val canPOIBeSelected = !inPlotMode && !inRemoveMode
            if (canPOIBeSelected) {
                viewModel.selectPoi(
                    id = jsonObject.getString("id"), // POI id
                    displayName = jsonObject.getString("name"), // POI name
                    coordinates = coordinates,
                    category = poiCategory
                )
                return true
            }
            return false
        }

        /**
         * Closes path conditions, then lets selectPin decide whether the tap counts as a selection
         * and returns that result unchanged.
         */
        private fun pinSelectedAction(
            pathConditionsViewModel: PathConditionsViewModel,
            viewModel: CreateRouteViewModel,
            pin: Pin
        ): Boolean {
            pathConditionsViewModel.close()

            val pinEvaluatedAsSelected = viewModel.selectPin(pin)
            return pinEvaluatedAsSelected
        }

        private fun pathConditionSelectedAction(
            viewModel: CreateRouteViewModel,
            pathConditionsViewModel: PathConditionsViewModel,
            pathCondition: PathCondition?
        ): Boolean {
            // Clearing the pin with selectPin(null) comes first. The road is selected only when
            // that call returns true, and the same flag is returned, so a refused clear leaves the
            // path-condition selection untouched.
            val pinEvaluatedAsSelected = viewModel.selectPin(null)
            if (pinEvaluatedAsSelected) {
                pathConditionsViewModel.selectPathCondition(pathCondition)
            }
            return pinEvaluatedAsSelected
        }

        /**
         * Suspend wrapper around onWaypointClicked, launched from waypointClickedAction in the
         * view model's own scope.
         */
        suspend fun viewModelOnWaypointClicked(
            viewModel: CreateRouteViewModel,
            item: WaypointItem
        ) {
            viewModel.onWaypointClicked(item)
        }

        private fun waypointClickedAction(
            viewModel: CreateRouteViewModel,
            tooltipsScope: CoroutineScope,
            scaffoldState: OsMaterialScaffoldState,
            item: WaypointItem
        ): Boolean {
            // In Plot mode a waypoint tap does nothing and returns false. Otherwise the click runs
            // in viewModelScope and the sheet expands in tooltipsScope. These are two separate
            // launches, so expanding the sheet does not wait for onWaypointClicked to finish.
            val inPlotMode = viewModel.editModes().contains(CreateRouteEditMode.Plot)
            var showTooltip = false
            if (!inPlotMode) {
                showTooltip = true
                viewModel.viewModelScope.launch {
                    viewModelOnWaypointClicked(viewModel, item)
                }
            }
            if (showTooltip) {
                tooltipsScope.launch {
                    expandScaffoldBottomSheet(scaffoldState)
                }
            }
            return showTooltip
        }

        private fun waypointBlockedAction(
            touchBlocker: WaypointBlockerState,
            waypoint: WaypointItem
        ): Boolean {
            // Stores the waypoint before raising the blocked flag, and returns true on every long
            // press.
            touchBlocker.pendingWaypoint.value = waypoint
            touchBlocker.isBlocked.value = true
            return true
        }
    }
}
