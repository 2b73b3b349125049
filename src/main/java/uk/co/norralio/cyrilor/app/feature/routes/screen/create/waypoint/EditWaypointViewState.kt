package uk.co.norralio.cyrilor.app.feature.routes.screen.create.waypoint

import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/**
 * The edit-waypoint sheet's fields for [waypoint]; [editedWaypoint] is the waypoint as saved.
 */
data class EditWaypointViewState(
    val waypoint: WaypointItem,
    val name: String,
    val description: String,
) {
    val editedWaypoint: WaypointItem
        get() = WaypointItem.Key(name = name.trim(), coordinates = waypoint.coordinates, description = description.trim().ifEmpty { null })
}
