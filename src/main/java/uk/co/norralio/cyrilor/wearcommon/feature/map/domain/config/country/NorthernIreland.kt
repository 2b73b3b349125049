/*
 * Both longitudes lie west of Greenwich, hence negative; the box spans 54.02 to 55.31 north and
 * 8.18 to 5.43 west.
 */
package uk.co.norralio.cyrilor.wearcommon.feature.map.domain.config.country

import uk.co.norralio.model.map.Bounds

/**
 * Northern Ireland's bounding box, in degrees.
 */
object NorthernIreland {
    val bounds = Bounds(
        latitudeNorth = 55.31,
        longitudeEast = -5.43,
        latitudeSouth = 54.02,
        longitudeWest = -8.18,
    )
}
