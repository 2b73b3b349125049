package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/**
 * Removes the given waypoint from the route editor, and does nothing while editRouteManager is
 * null.
 */
internal class CreateRouteFragmentSetupObservers22(
    private val fragment: CreateRouteFragment,
) : (WaypointItem) -> Unit {
    override fun invoke(item: WaypointItem) {
        fragment.editRouteManager?.removeWaypoint(item)
    }
}
