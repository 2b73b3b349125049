package uk.co.norralio.cyrilor.wearcommon.model

/**
 * The states of a tracking session. The Started states all count as started.
 */
sealed class TrackingState {
    data object Idle : TrackingState()

    sealed class Started : TrackingState() {
        data object JustRecording : Started()
        data object OnTrack : Started()
        data object OffTrack : Started()
    }

    data object Paused : TrackingState()
    data object Stopping : TrackingState()
    data object Stopped : TrackingState()
    data object Saving : TrackingState()
    data class Saved(val activityID: Long) : TrackingState()
    data object Discard : TrackingState()
    data object Shutdown : TrackingState()
}
