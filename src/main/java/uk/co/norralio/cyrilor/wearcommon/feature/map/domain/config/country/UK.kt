/*
 * The box crosses the Greenwich meridian: its west edge is negative at -8.65 and its east edge
 * positive at 1.77.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.map.domain.config.country

import uk.co.norralio.model.map.Bounds

/**
 * Great Britain's bounding box, in degrees.
 */
object UK {
    val bounds = Bounds(
        latitudeNorth = 60.86,
        longitudeEast = 1.77,
        latitudeSouth = 49.86,
        longitudeWest = -8.65,
    )
}
