package uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint

import androidx.compose.runtime.Composable
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.MapButton
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/**
 * The route's key waypoints on the map: the map stand-in draws no markers, so each is a labelled button (the
 * selected one marked); a press hands it to [selectWaypoint].
 */
@Composable
fun WaypointMap(
    waypointGeometry: List<WaypointItem.Key>,
    selectedWaypoint: WaypointItem.Key?,
    selectWaypoint: (WaypointItem.Key) -> Boolean,
) {
    waypointGeometry.forEach { waypoint ->
        MapButton(if (waypoint == selectedWaypoint) "● ${waypoint.name}" else waypoint.name) { selectWaypoint(waypoint) }
    }
}
