/*
 * Finishes a recording by saving the draft first, then stopping the location job with a block that
 * publishes Stopped.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import uk.co.norralio.activity.model.mapper.toDomain
import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState

suspend fun RecordActivityServiceImpl.handleStopLambda(recordingState: RecordingState) {
    handleSaveDraft()
    stopLocationJob {
        recordingStateFlow.emit(RecordingState.Stopped)
        // Skipped when activity is null, so the bridge is told only of recordings that have an
        // activity.
        activity?.let { wearBridge.onRecordingFinished(it.toDomain()) }
    }
}
