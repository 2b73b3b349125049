/*
 * Builds and posts the session notification while following a route and recording it.
 * createContent makes the title, marked as paused when the status is Pause. It also makes the
 * text: distance recorded, moving time and distance left. updateFollowAndRecordNotification posts
 * that content through the shared tracked-activity helper, handing the builder to a
 * FollowAndRecordBuilderAction made from this object and a flag chosen from the status. The
 * content carries the session's notification id, so each update replaces the session notification
 * that is showing.
 */
package uk.co.norralio.cyrilor.app.core.feature.notification.tracked.followAndRecord

import android.app.Notification
import android.content.Context
import app.lambda2.FollowAndRecordBuilderAction
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.notification.provider.FollowAndRecordProvider
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.TrackedActivityNotification
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.formatDistance
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.formatDuration
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.postTrackedActivity
import uk.co.norralio.cyrilor.wearcommon.feature.notification.model.NotificationContent
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics
import uk.co.norralio.model.unit.Unit

/**
 * The session's notification while following a route and recording it: distance recorded and
 * left, with pause (or resume) and finish actions.
 */
interface FollowAndRecordNotification {
    fun updateFollowAndRecordNotification(
        status: FollowAndRecordProvider.FollowAndRecordStatus,
        statistics: Pair<TrackStatistics.FollowingAndRecording, Unit>,
    ): Notification

    fun createContent(
        status: FollowAndRecordProvider.FollowAndRecordStatus,
        statistics: Pair<TrackStatistics.FollowingAndRecording, Unit>,
    ): NotificationContent
}

class FollowAndRecordNotificationImpl(val context: Context) : FollowAndRecordNotification {
    /**
     * The status is read twice, once in createContent for the title and once here for the action
     * flag, so within one call the title and the actions always agree.
     */
    override fun updateFollowAndRecordNotification(
        status: FollowAndRecordProvider.FollowAndRecordStatus,
        statistics: Pair<TrackStatistics.FollowingAndRecording, Unit>,
    ): Notification = context.postTrackedActivity(
        createContent(status, statistics),
        // Paused: offer resume (0); recording: offer pause.
        actions = FollowAndRecordBuilderAction(this, if (status is FollowAndRecordProvider.FollowAndRecordStatus.Pause) 0 else 1),
    )

    override fun createContent(
        status: FollowAndRecordProvider.FollowAndRecordStatus,
        statistics: Pair<TrackStatistics.FollowingAndRecording, Unit>,
    ): NotificationContent {
        // both holds the recording and the following statistics together. Recording supplies
        // distance and moving time, following the distance left. The same unit formats both
        // distances.
        val (both, unit) = statistics
        val recordingTitle = context.getString(R.string.activities_recorder_notification_recording_title)
        // Any status other than Pause, Resume included, shows the plain recording title. Pause
        // appends the paused label after a colon.
        val title = if (status is FollowAndRecordProvider.FollowAndRecordStatus.Pause) {
            "$recordingTitle: ${context.getString(R.string.activities_recorder_notification_paused_status)}"
        } else {
            recordingTitle
        }
        // movingTime goes to formatDuration unscaled, unlike the follow notification's seconds, so
        // it is read as milliseconds: 5400000 shows as 1:30:00.
        val text = context.getString(
            R.string.follow_and_record_notification_text,
            formatDistance(both.recording.distance, unit),
            formatDuration(both.recording.movingTime),
            formatDistance(both.following.remainingDistance, unit),
        )
        return NotificationContent(TrackedActivityNotification.NOTIFICATION_ID, title, text, title)
    }
}
