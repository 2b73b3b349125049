package uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.norralio.model.map.Coordinates

/**
 * A waypoint of a route as the screens show it. A key waypoint is a named one (WayPoint.isKey);
 * it is found in its route by its coordinates.
 */
sealed class WaypointItem : Parcelable {
    abstract val coordinates: Coordinates

    @Parcelize
    data class Key(
        val name: String,
        override val coordinates: Coordinates,
        val description: String? = null,
    ) : WaypointItem()
}
