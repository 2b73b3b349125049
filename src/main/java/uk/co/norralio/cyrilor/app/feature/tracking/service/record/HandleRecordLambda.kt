package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import kotlinx.coroutines.launch
import uk.co.norralio.activity.model.mapper.toDomain
import uk.co.norralio.cyrilor.app.core.extension.coroutine.isNotRunning
import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState
import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.time.extension.toInstant
import uk.co.norralio.trail.core.model.mapper.toDomain

/**
 * The **Record**ing stage of the [RecordActivityService] flow. Counts the restored track
 * segments, ensures exactly one location-gathering [locationJob] is alive (the [synchronized]
 * block guards against double-spawn) and tells the watch that recording has started.
 */
internal suspend fun RecordActivityServiceImpl.handleRecordLambda(
    @Suppress("UNUSED_PARAMETER") recordingState: RecordingState,
) {
    val tempActivity = activity
    var segmentCount = tempActivity?.trackSegments?.size ?: 0
    val activityType = tempActivity?.let {
        it.characteristics?.activityType?.toDomain() ?: this.activityType
    }

    // one more segment when the first segment already holds more than one point
    val shouldInitialiseTrackSegment =
        tempActivity?.trackSegments?.firstOrNull()?.trackPoints?.let { trackPoints ->
            trackPoints.size > 1
        } ?: false
    // A restored track gets one extra segment only when its first segment holds two or more
    // points. Two segments whose first has three points give 3, and a one-point first segment
    // leaves it at 2.
    if (segmentCount > 0 && shouldInitialiseTrackSegment) {
        segmentCount += 1
    }
    this.segmentCount = segmentCount
    handleInit(activityType)
    synchronized(this) {
        // this service happens to be a coroutine scope itself
        if (locationJob.isNotRunning()) {
            locationJob = launch { emitRecordingState(); runLocationFlowProcessing() }
        }
    }
    // A missing or zero start date sends the watch the current time instead.
    val activityStartTimestamp = (activity?.toDomain()?.startDateSeconds ?: 0L).takeIf {
        // fall back to now when there is no start date
        it != 0L
    }

    val startTime = (activityStartTimestamp?.toInstant() ?: timeProvider.now()).epochMillis
    // communicate with the watch
    wearBridge.onRecordingStarted(activityType ?: ActivityType.OnFootWalking, startTime)
}
