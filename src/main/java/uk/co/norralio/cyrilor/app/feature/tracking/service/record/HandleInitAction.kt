package uk.co.norralio.cyrilor.app.feature.tracking.service.record

import uk.co.norralio.model.core.characterictics.ActivityType
import uk.co.norralio.cyrilor.app.feature.tracking.model.RecordingState
import uk.co.norralio.trail.core.model.mapper.toDomain

/**
 * Initialisation action. It sets up an in-memory Activity (or loads a draft) when none exists,
 * takes the activity type from it, moves the recording state to Idle and refreshes.
 */
class HandleInitAction(private val service: RecordActivityServiceImpl, private val activityType: ActivityType?) : suspend (RecordingState) -> Unit {
    override suspend fun invoke(state: RecordingState) {
        // An existing activity is kept. A draft or empty activity is made only when none is set.
        if (service.activity == null) {
            val activity = if (!service.hasDraft()) {
                service.createEmptyActivity(activityType)
            } else {
                service.getDraft(activityType)
            }
            service.activity = activity
        }

        val draftType = service.activity?.characteristics?.activityType?.toDomain()

        // If the activity has no type, the service keeps its current type.
        service.activityType = draftType ?: service.activityType

        // Emit Idle unless the recording state is already Idle, then refresh.
        val systemInitiatedStop = listOf<RecordingState>(RecordingState.Idle)
        if (service.recordingStateFlow.value !in systemInitiatedStop) {
            HandleInitIdleEmitter(service).invoke(service.recordingStateFlow.value)
        }

        // Refresh runs even when the state was already Idle.
        service.refresh()
    }
}
