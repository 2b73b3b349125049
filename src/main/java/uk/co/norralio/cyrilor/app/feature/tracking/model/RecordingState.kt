package uk.co.norralio.cyrilor.app.feature.tracking.model

/**
 * The states of the record-activity service. Saved carries the id of the saved activity.
 */
sealed class RecordingState {
    data object Idle : RecordingState()
    data object Recording : RecordingState()
    data object Paused : RecordingState()
    data object Stopped : RecordingState()
    data object Discard : RecordingState()
    data object Shutdown : RecordingState()
    data class Saved(val activityId: Long) : RecordingState()

    /**
     * Compares by kind of state, so Saved(0L) stands for any saved activity.
     */
    fun isOneOf(states: List<RecordingState>): Boolean = states.any { it::class == this::class }
}
