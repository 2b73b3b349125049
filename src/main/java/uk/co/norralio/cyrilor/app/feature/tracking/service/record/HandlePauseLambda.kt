package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState

/** The **Pause**ing stage of the [RecordActivityService] flow. Delegates to [HandlePauseAction]. */
internal suspend fun RecordActivityServiceImpl.handlePauseLambda(
    @Suppress("UNUSED_PARAMETER") recordingState: RecordingState,
) {
    // The state argument is ignored, so every pause runs the same block inside stopLocationJob.
    stopLocationJob { HandlePauseAction(this).invoke() }
}
