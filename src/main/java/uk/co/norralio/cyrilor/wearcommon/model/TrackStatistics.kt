package uk.co.norralio.cyrilor.wearcommon.model

/**
 * Statistics of a tracking session, one kind per tracking mode.
 */
sealed class TrackStatistics {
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
