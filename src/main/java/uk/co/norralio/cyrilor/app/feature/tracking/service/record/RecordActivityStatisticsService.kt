package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import uk.co.norralio.activities.model.activity.Activity
import uk.co.norralio.activities.model.activity.TrackPoint
import uk.co.norralio.cyrilor.app.core.util.time.Debouncer
import uk.co.norralio.cyrilor.app.feature.tracking.model.ActivityStatistics
import uk.co.norralio.route.util.services.distance.DistanceService
import uk.co.norralio.route.util.services.unit.Unit

class RecordActivityStatisticsService(
    private val distanceService: DistanceService,
    getCurrentTimeMillis: () -> Long = { System.currentTimeMillis() },
) {

    // One value is replayed, so a collector that subscribes late still receives the latest
    // statistics straight away.
    val statisticsFlow = MutableSharedFlow<ActivityStatistics>(1)

    val debouncer: Debouncer<ActivityStatistics?> = Debouncer(
        getCurrentTimeMillis,
        900
    )

    // Recomputes every total from all points of the activity on each call, so the result never
    // depends on earlier calls.
    suspend fun update(activity: Activity): ActivityStatistics? {
        // Stays null when the debouncer skips this update
        var stats: ActivityStatistics? = null
        debouncer.perform {
            var distance = 0.0
            var duration = 0
            var speedNumerator = 0.0
            var ascent = 0.0
            var descent = 0.0

            val startTime = activity.trackSegments.firstOrNull()?.trackPoints?.firstOrNull()?.time
            // This is the first point's own time, not a duration; with no points it is 0.
            val elapsedTime = startTime ?: 0L
            // Spans the first point of the first segment to the last point of the last segment, so
            // gaps between segments count. For example, times 1000 and 1060 give 60. It is 0
            // when either end is missing. Track points hold epoch seconds, so this is in seconds.
            val elapsedSeconds = activity.trackSegments.lastOrNull()?.let {
                it.trackPoints.lastOrNull()?.time?.let { endTime -> startTime?.let { start -> endTime - start } }
                    ?.toInt()
            } ?: 0
            activity.trackSegments.forEach { segment ->
                var previousTrackPoint: TrackPoint? = null
                var distanceMetres = 0.0
                var ascentMetres = 0.0
                var descentMetres = 0.0
                val segmentDurationSeconds = segment.trackPoints.lastOrNull()
                    ?.let { it.time - (segment.trackPoints.firstOrNull()?.time ?: 0L) }
                    ?.toInt() ?: 0

                segment.trackPoints.forEach { trackPoint ->
                    if (previousTrackPoint != null) {
                        val metresDistance = distanceService.calculateDistance(
                            fromCoordinates = previousTrackPoint!!.coordinates,
                            toCoordinates = trackPoint.coordinates,
                            unit = Unit.METRES
                        )

                        val elevationDiff = trackPoint.elevation - previousTrackPoint!!.elevation
                        // Rises add to ascent and drops add their size to descent. For example,
                        // 10, 15, 12 gives ascent 5 and descent 3.
                        if (elevationDiff > 0) ascentMetres += elevationDiff
                        else descentMetres -= elevationDiff

                        val segmentDuration =
                            (trackPoint.time - previousTrackPoint!!.time).toInt()
                        distanceMetres += metresDistance
                    }
                    previousTrackPoint = trackPoint
                }
                // Weights each segment's speed by its distance. For example, 100 m over 50 s
                // and 300 m over 100 s give (100×2 + 300×3) / 400 = 2.75 m/s.
                // Zero-duration segments add nothing here but still count in the divisor.
                speedNumerator += distanceMetres *
                        if (segmentDurationSeconds > 0) {
                            (distanceMetres / segmentDurationSeconds)
                        } else {
                            0.0
                        }
                distance += distanceMetres
                // Only time inside segments is summed, so gaps between segments are left out.
                duration += segmentDurationSeconds
                ascent += ascentMetres
                descent += descentMetres
            }
            // Guards against dividing by zero when there are no points or no movement.
            val speed = if (distance > 0) {
                speedNumerator / distance
            } else {
                0.0
            }
            val elevation = activity.trackSegments.lastOrNull()
                ?.trackPoints?.lastOrNull()?.elevation ?: 0.0
            // The statistics carry milliseconds, as ActivitySaver and the watch read them.
            stats = ActivityStatistics(
                distanceMetres = distance,
                durationMillis = TimeUnit.SECONDS.toMillis(duration.toLong()).toInt(),
                elapsedTimeMillis = TimeUnit.SECONDS.toMillis(elapsedSeconds.toLong()).toInt(),
                avgSpeedMetresPerSecond = speed,
                ascentMetres = ascent,
                descentMetres = descent,
                elevation = elevation,
                timeStampMillis = TimeUnit.SECONDS.toMillis(elapsedTime)
            )
        }
        stats?.let { statisticsFlow.emit(it) }
        return stats
    }
}
