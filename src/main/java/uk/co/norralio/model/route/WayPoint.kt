package uk.co.norralio.model.route

import uk.co.norralio.model.map.Coordinates

/**
 * A named or unnamed point along a route. The *FromPrevious values are filled in when the route is
 * shown: distance and elevation change in metres since the way point before.
 */
data class WayPoint(
    val coordinates: Coordinates,
    var name: String? = null,
    var description: String? = null,
    var elevation: Double? = null,
    var distanceFromPrevious: Double? = null,
    var ascentFromPrevious: Double? = null,
    var descentFromPrevious: Double? = null,
) {
    /** Key way points are the named ones. */
    val isKey: Boolean
        get() = !name.isNullOrBlank()
}
