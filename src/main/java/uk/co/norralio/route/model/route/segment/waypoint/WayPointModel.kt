package uk.co.norralio.route.model.route.segment.waypoint

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import uk.co.norralio.trail.core.model.map.Coordinates

/**
 * A named point of interest of a route (a GPX wpt, a GeoJSON WAYPOINT feature).
 */
@Parcelize
data class WayPointModel @JvmOverloads constructor(
    val coordinates: Coordinates,
    var name: String? = null,
    var description: String? = null,
    var type: String? = null,
    var elevation: Double? = null,
    var timeInMs: Long? = null,
) : Parcelable
