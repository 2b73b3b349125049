package uk.co.norralio.activities.model.activity

import uk.co.norralio.trail.core.model.map.Coordinates

/**
 * One recorded fix: elevation in metres, time in epoch seconds, speed in metres per second.
 */
data class TrackPoint(
    val coordinates: Coordinates,
    val elevation: Double = 0.0,
    val time: Long = 0L,
    val speed: Double = 0.0,
)
