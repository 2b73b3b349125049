/*
 * Folds timer ticks and refresh messages into activity statistics: an Int tick recomputes only the
 * duration from the clock, a refresh returns the current statistics unchanged, and anything else
 * yields null.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import uk.co.norralio.cyrilor.app.feature.tracking.model.ActivityStatistics
import uk.co.norralio.time.provider.KotlinTimeProvider

/**
 * Transform that produces new ActivityStatistics when timer ticks or a refresh is requested.
 */
class RecordingStatisticsTransform(private val service: RecordActivityServiceImpl) :
    suspend (ActivityStatistics, Any?) -> ActivityStatistics? {
    override suspend fun invoke(currentStats: ActivityStatistics, input: Any?): ActivityStatistics? {
        val isTimerTick = input is Int
        val isRefresh = input is RecordingMessage.Refresh

        // On each timer tick, recompute the duration from the clock, the start and the paused time
        return if (currentStats.recordingStartSec > 0 && isTimerTick) {
            // Pause is the start time in seconds minus the duration. For example, startTimeMs
            // 1,000,000 and durationSec 600 give 400, and then now 2000 s with recordingStartSec
            // 1000 gives 600.
            val pause = currentStats.startTimeMs / 1000 - currentStats.durationSec

            val updatedDuration = (((service.timeProvider as KotlinTimeProvider).now().epochMillis / 1000) - currentStats.recordingStartSec - pause).toInt()

            ActivityStatistics(
                startOfDataUnixMs = currentStats.startOfDataUnixMs,
                durationSec = updatedDuration,
                startTimeMs = currentStats.startTimeMs,
                distanceMetres = currentStats.distanceMetres,
                ascentMetres = currentStats.ascentMetres,
                descentMetres = currentStats.descentMetres,
                elevationGainMetres = currentStats.elevationGainMetres,
                recordingStartSec = currentStats.recordingStartSec,
            )
        } else if (isRefresh) {
            currentStats
        } else {
            // Null for ticks that arrive before recordingStartSec is positive, and for any input
            // that is neither a tick nor a refresh.
            null
        }
    }
}
