package uk.co.norralio.map.extension

import uk.co.norralio.model.map.Coordinates

/**
 * The same point with its longitude wrapped into -180..180, e.g. -190 becomes 170.
 */
fun Coordinates.normalizeCoordinate(): Coordinates {
    val wrapped = ((longitude + 180) % 360 + 360) % 360 - 180
    // 180 stays 180 rather than wrapping to -180.
    return copy(longitude = if (wrapped == -180.0 && longitude > 0) 180.0 else wrapped)
}
