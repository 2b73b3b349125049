package uk.co.norralio.cyrilor.app.feature.map.manager.edit

import android.content.Context
import pl.solnobex.maps.MapManager
import uk.co.norralio.cyrilor.app.feature.map.manager.details.DetailsManager
import uk.co.norralio.cyrilor.app.feature.map.manager.details.DetailsManagerImpl
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem

/**
 * The create-route map's details, drawn through [mapManager] as any details map draws them (the
 * route being edited as a trail, its selected point, its waypoints); a tap on a waypoint's marker
 * is handed to the waypoint click listener.
 */
class EditRouteManagerImpl private constructor(
    private val details: DetailsManagerImpl,
) : EditRouteManager, DetailsManager by details {

    constructor(context: Context, mapManager: MapManager) : this(DetailsManagerImpl(context, mapManager))

    /** [listener] hears each waypoint whose marker is tapped. */
    fun setOnWaypointClickListener(listener: (WaypointItem) -> Unit) {
        details.setOnWaypointSelectedListener { waypoint -> waypoint?.let(listener) }
    }

    override fun removeWaypoint(item: WaypointItem) {
        if (details.selectedWaypoint?.coordinates == item.coordinates) details.selectWaypoint(null)
    }
}
