/*
 * Callable bound to one key and to the last combined key; each time it runs, it reports either
 * that key or null to the callback.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.component.waypoint

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

class WaypointKeyToggleAction(
    private val callback: (WaypointItem.Key?) -> Unit,
    private val key: WaypointItem.Key?,
    private val lastCombinedWaypointKey: WaypointItem.Key?,
) : () -> Unit {
    public override fun invoke() {
        // Passing the key that is already set clears it instead.
        val remove = lastCombinedWaypointKey == key
        // Equal keys, nulls included, send null, so a null key always sends null.
        callback(key.takeIf { !remove })
    }
}
