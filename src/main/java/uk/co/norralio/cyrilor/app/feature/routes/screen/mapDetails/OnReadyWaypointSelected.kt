/*
 * Sets the tapped waypoint as the map view model's selection; items that are not WaypointItem.Key
 * clear it to null.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

internal class OnReadyWaypointSelected(
    private val fragment: RouteDetailsMapFragment
) : (WaypointItem) -> Unit {
    override fun invoke(waypoint: WaypointItem) {
        fragment.routeDetailsMapViewModel.selectedWaypoint.value = waypoint as? WaypointItem.Key
    }
}
