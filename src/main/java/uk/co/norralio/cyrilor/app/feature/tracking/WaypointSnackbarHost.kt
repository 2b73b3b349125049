/*
 * Builds a snackbar-host slot as a composable lambda. Outside picture-in-picture it stacks the
 * waypoint snackbar above the tracking snackbars in a top-start column; in picture-in-picture it
 * draws nothing.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment

import uk.co.norralio.material.component.OsSnackbarHostState
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.cyrilor.app.feature.tracking.model.RouteGeometry
import uk.co.norralio.cyrilor.app.feature.tracking.screen.component.trackingSnackbars

/**
 * The waypoint and geometry states are read inside the returned lambda, so changes to them
 * recompose only the slot.
 */
@Composable
@Suppress("FunctionNaming")
internal fun WaypointSnackbarHost(
  isInPipMode: Boolean,
  trackingViewModel: TrackingViewModel,
  selectedWaypoint: State<WaypointItem.Key?>,
  routeGeometry: State<RouteGeometry?>,
): @Composable (OsSnackbarHostState) -> Unit =
  { waypointSnackbarHostState ->
    if (!isInPipMode) {
      Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // Waypoints are null whenever there is no route geometry. Deselection is routed back
        // through onWaypointSelected.
        WaypointSnackBar(
          waypoints = routeGeometry.value?.waypoints,
          selectedWaypoint = selectedWaypoint.value,
          onMoreDetailsClicked = trackingViewModel::onMoreDetailsClicked,
          onGetDirectionsClicked = WaypointValueClickedHandler(trackingViewModel),
          unSelectWaypoint = trackingViewModel::onWaypointSelected,
        )
        // The tracking snackbars draw into the host state that the caller passes to this slot.
        trackingSnackbars(waypointSnackbarHostState)
      }
    }
  }
