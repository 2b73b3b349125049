/*
 * Layout callback bound to one waypoint key: each time it runs, it reports that key together with
 * the vertical offset of the node's top within its parent, in pixels.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.component.waypoint

import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInParent
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

class WaypointPositionCallback(
    private val callback: (WaypointItem.Key, Float) -> Unit,
    private val key: WaypointItem.Key,
) : (LayoutCoordinates) -> Unit {
    public override fun invoke(coordinates: LayoutCoordinates) {
        // Only y is kept, so a purely horizontal move reports the same value again.
        val newVerticalOffset = coordinates.positionInParent().y
        callback(key, newVerticalOffset)
    }
}
