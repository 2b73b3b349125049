package uk.co.norralio.cyrilor.app.core.feature.notification.provider

/**
 * Following a route while recording it, as its notification shows it.
 */
interface FollowAndRecordProvider {
    /** Whether the recording runs (the notification offers pause) or is paused (it offers resume). */
    sealed class FollowAndRecordStatus {
        data object Pause : FollowAndRecordStatus()
        data object Resume : FollowAndRecordStatus()
    }
}
