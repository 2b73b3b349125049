/*
 * Composes the tracking screen's map layers inside a MapScope: elevation highlight, route
 * waypoints, points of interest, pins and path conditions. Every layer's input comes from a
 * Compose State held by the constructor. Because each State is read inside invoke, a change to any
 * of them recomposes the layers that read it. Taps and long clicks on the layers go back to the
 * tracking, pin details or path conditions view models.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import pl.solnobex.maps.compose.MapState
import pl.solnobex.maps.compose.animation.MapViewportState
import pl.solnobex.maps.compose.annotation.MapScope
import uk.co.norralio.cyrilor.app.feature.elevation.component.ElevationMap
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsComponents
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint
import uk.co.norralio.cyrilor.app.feature.pins.model.Pin
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.GetPinActionsUseCase
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.model.PinDetailsViewState
import uk.co.norralio.cyrilor.app.feature.pins.screen.map.PinsMapComponents
import uk.co.norralio.cyrilor.app.feature.pois.map.component.POIMapComponents
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint.WaypointMap
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.cyrilor.app.feature.tracking.model.RouteGeometry

class TrackingMapContent(
    private val pinDetailsViewModel: PinDetailsViewModel,
    private val mapState: MapState,
    private val mapViewportState: MapViewportState,
    private val pathConditionsViewModel: PathConditionsViewModel,
    private val selectedTrailPoint: State<SelectedTrailPoint?>,
    private val routeGeometry: State<RouteGeometry?>,
    private val trackingViewModel: TrackingViewModel,
    private val selectedWaypoint: State<WaypointItem.Key?>,
    private val pins: State<List<Pin>>,
    private val pinDetailsState: State<PinDetailsViewState?>,
) {
    @Composable
    fun MapScope.invoke() {
        ElevationMap(selectedTrailPoint = selectedTrailPoint.value)

        // The waypoint layer is composed only when a route geometry exists and has waypoints. If
        // either is null, the layer is skipped entirely.
        routeGeometry.value?.waypoints?.let { waypointInfo ->
            WaypointMap(
                waypointGeometry = waypointInfo,
                selectedWaypoint = selectedWaypoint.value,
                selectWaypoint = {
                    trackingViewModel.onWaypointSelected(it)
                    true
                },
            )
        }

        // POI taps go to the pin details view model, tagged with the tracking screen type so the
        // pin actions are resolved for this screen. The first two arguments are passed as null.
        POIMapComponents(
            null,
            null,
            onPoiSelected = { coordinates, category, properties ->
                pinDetailsViewModel.onPoiSelected(
                    properties,
                    coordinates,
                    category,
                    GetPinActionsUseCase.ScreenType.TRACKING,
                )
            },
            mapState = mapState,
            mapViewportState = mapViewportState,
        )

        // A long click on a pin opens its details. The current details state is handed back in
        // alongside the pins.
        PinsMapComponents(
            mapState = mapState,
            pins = pins.value,
            pinDetailsViewState = pinDetailsState.value,
            onPinLongClick = { pinDetailsViewModel.onPinSelected(it) },
        )

        // Tapping a path condition forwards it to its view model and returns true, the same
        // pattern as the waypoint handler. No check-location callback is supplied.
        PathConditionsComponents(
            mapState = mapState,
            onPathConditionSelected = {
                pathConditionsViewModel.onPathConditionSelected(it)
                true
            },
            onCheckLocationClicked = null,
        )
    }
}
