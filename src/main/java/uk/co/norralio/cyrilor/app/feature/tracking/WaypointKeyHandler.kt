/*
 * Forwards a chosen waypoint key to the fragment's details manager for selection; nothing happens
 * while detailsManager is null.
 */
package uk.co.norralio.cyrilor.app.feature.tracking

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

private class WaypointKeyHandler(
    val receiver: TrackingFragment,
) : (WaypointItem.Key) -> Unit {
    override fun invoke(key: WaypointItem.Key) {
        receiver.detailsManager?.selectWaypoint(key)
    }
}
