/*
 * Pauses recording: emits Paused on the service's recording state flow, then notifies the wear
 * bridge, both on the caller's coroutine.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState

/**
 * Handles transitioning into a paused state.
 */
class HandlePauseAction(private val service: RecordActivityServiceImpl) : suspend () -> Unit {
    override suspend fun invoke() {
        service.recordingStateFlow.emit(RecordingState.Paused)
        service.wearBridge.onRecordingPaused()
    }
}
