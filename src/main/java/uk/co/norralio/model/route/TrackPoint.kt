package uk.co.norralio.model.route

import uk.co.norralio.model.map.Coordinates

/**
 * One point of a track: elevation in metres and time in epoch milliseconds, when known.
 */
data class TrackPoint(
    val coordinates: Coordinates,
    var elevation: Double? = null,
    var timeInMs: Long? = null,
)
