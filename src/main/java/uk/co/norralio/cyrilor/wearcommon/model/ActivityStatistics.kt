package uk.co.norralio.cyrilor.wearcommon.model

/**
 * Figures of a running recording: metres, milliseconds and metres per second.
 */
data class ActivityStatistics(
    val currentElevation: Double = 0.0,
    val distance: Double = 0.0,
    val movingTime: Long = 0L,
    val averageSpeed: Double = 0.0,
)
