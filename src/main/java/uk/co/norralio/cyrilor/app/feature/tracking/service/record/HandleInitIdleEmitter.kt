package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState

/**
 * Small wrapper that emits the Idle state for HandleInitAction.
 */
class HandleInitIdleEmitter(private val service: RecordActivityServiceImpl) : suspend (RecordingState) -> Unit {
    override suspend fun invoke(state: RecordingState) {
        // The passed state is ignored, and Idle is always emitted.
        service.recordingStateFlow.emit(RecordingState.Idle)
    }
}
