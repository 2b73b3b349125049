/*
 * Marks the service as recording by emitting the Recording state into its state flow.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState

suspend fun RecordActivityServiceImpl.emitRecordingState() {
    recordingStateFlow.emit(RecordingState.Recording)
}
