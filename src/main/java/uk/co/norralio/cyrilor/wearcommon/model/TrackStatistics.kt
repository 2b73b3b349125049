package uk.co.norralio.cyrilor.wearcommon.model

import uk.co.norralio.cyrilor.wearcommon.feature.distance.DistanceUtil
import uk.co.norralio.model.unit.Unit

/**
 * Statistics of a tracking session, one kind per tracking mode.
 */
sealed class TrackStatistics {
    /**
     * The statistics in [unit] as they are shown: distances in kilometres or miles, elevation in
     * metres or feet, speed in km/h or mph; times stay as they are.
     */
    fun convertToUnits(unit: Unit): TrackStatistics = when (this) {
        is Recording -> inUnits(unit)
        is Following -> inUnits(unit)
        is FollowingAndRecording -> FollowingAndRecording(following.inUnits(unit), recording.inUnits(unit))
    }

    private fun Recording.inUnits(unit: Unit) = copy(
        elevation = DistanceUtil.meterAscentToUnit(elevation, unit),
        distance = DistanceUtil.metersToUnit(distance, unit),
        averageSpeed = DistanceUtil.speedFromMeterPerSecond(averageSpeed, unit),
    )

    private fun Following.inUnits(unit: Unit) = copy(
        remainingDistance = DistanceUtil.metersToUnit(remainingDistance, unit),
        currentRouteDistance = DistanceUtil.metersToUnit(currentRouteDistance, unit),
        elevation = DistanceUtil.meterAscentToUnit(elevation, unit),
    )

    /** Recording only: metres, milliseconds and metres per second. */
    data class Recording(
        val elevation: Double = 0.0,
        val distance: Double = 0.0,
        val movingTime: Long = 0L,
        val averageSpeed: Double = 0.0,
    ) : TrackStatistics()

    /** Following a route: what is left (metres, seconds), how far along it is, and the elevation. */
    data class Following(
        val remainingDistance: Double = 0.0,
        val estimatedSecondsRemaining: Int = 0,
        val currentRouteDistance: Double = 0.0,
        val elevation: Double = 0.0,
    ) : TrackStatistics()

    /** Following a route while recording it. */
    data class FollowingAndRecording(
        val following: Following = Following(),
        val recording: Recording = Recording(),
    ) : TrackStatistics()
}
