/*
 * Builds and posts the session notification while only recording. One private builder makes the
 * title and a text of distance and moving time. The two public methods post that content through
 * the shared tracked-activity helper. They differ only in the paused flag and in the number
 * handed, with this object, to RecordBuilderAction. Both post under the session's notification id,
 * so switching between recording and paused replaces one notification with the other.
 */
package uk.co.norralio.cyrilor.app.core.feature.notification.tracked.record

import android.app.Notification
import android.content.Context
import app.lambda2.RecordBuilderAction
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.TrackedActivityNotification
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.formatDistance
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.formatDuration
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.postTrackedActivity
import uk.co.norralio.cyrilor.wearcommon.feature.notification.model.NotificationContent
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics
import uk.co.norralio.model.unit.Unit

/**
 * The session's notification while recording: distance and moving time, with pause (or resume)
 * and finish actions.
 */
interface RecordNotification {
    fun createRecordingNotification(statistics: Pair<TrackStatistics.Recording, Unit>): Notification

    fun createPausedNotification(statistics: Pair<TrackStatistics.Recording, Unit>): Notification
}

class RecordNotificationImpl(val context: Context) : RecordNotification {
    /**
     * Recording passes 1 and paused passes 0 to the builder action, the same pairing the
     * follow-and-record notification uses for its two statuses.
     */
    override fun createRecordingNotification(statistics: Pair<TrackStatistics.Recording, Unit>): Notification =
        context.postTrackedActivity(content(statistics, paused = false), actions = RecordBuilderAction(this, 1))

    override fun createPausedNotification(statistics: Pair<TrackStatistics.Recording, Unit>): Notification =
        context.postTrackedActivity(content(statistics, paused = true), actions = RecordBuilderAction(this, 0))

    private fun content(statistics: Pair<TrackStatistics.Recording, Unit>, paused: Boolean): NotificationContent {
        val (recording, unit) = statistics
        val recordingTitle = context.getString(R.string.activities_recorder_notification_recording_title)
        // When paused, the paused label is appended after a colon, giving "title: label".
        val title = if (paused) {
            "$recordingTitle: ${context.getString(R.string.activities_recorder_notification_paused_status)}"
        } else {
            recordingTitle
        }
        // Distance gets two decimals with km, or mi for the imperial unit, and moving time is read
        // as milliseconds and shown as h:mm:ss: 12.3 and 3725000 show as 12.30 km and 1:02:05.
        val text = context.getString(
            R.string.activities_recorder_notification_text,
            formatDistance(recording.distance, unit),
            formatDuration(recording.movingTime),
        )
        return NotificationContent(TrackedActivityNotification.NOTIFICATION_ID, title, text, title)
    }
}
