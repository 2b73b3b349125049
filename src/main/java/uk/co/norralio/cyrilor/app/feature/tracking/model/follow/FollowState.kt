/*
 * Models the follow states as a sealed hierarchy, grouping on-track and off-track under Following,
 * and converts each one to a TrackingState.
 */
package uk.co.norralio.cyrilor.app.feature.tracking.model.follow

import uk.co.norralio.cyrilor.wearcommon.model.TrackingState

sealed class FollowState {

    sealed class Following : FollowState() {

        object OnTrack : Following()

        object OutOfTrack : Following()
    }

    object Idle : FollowState()

    object Paused : FollowState()

    object Stopped : FollowState()

    object Shutdown : FollowState()

    /**
     * Because the when covers every subtype, adding a state breaks compilation until it is mapped
     * here.
     */
    fun toTrackingState(): TrackingState {
        return when (this) {
            Idle -> TrackingState.Idle
            Paused -> TrackingState.Paused
            Stopped -> TrackingState.Stopped
            is Following.OutOfTrack -> TrackingState.Started.OffTrack
            is Following.OnTrack -> TrackingState.Started.OnTrack
            Shutdown -> TrackingState.Shutdown
        }
    }
}
