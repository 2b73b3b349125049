package uk.co.norralio.cyrilor.app.feature.tracking.model

/**
 * Figures of the activity being recorded, as RecordActivityStatisticsService computes them.
 */
data class ActivityStatistics(
    val distanceMetres: Double,
    val durationMillis: Int,
    val elapsedTimeMillis: Int,
    val avgSpeedMetresPerSecond: Double,
    val ascentMetres: Double,
    val descentMetres: Double,
    val elevation: Double,
    val timeStampMillis: Long,
)
