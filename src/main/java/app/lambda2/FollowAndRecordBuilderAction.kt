/*
 * Builds a tracking notification's tap target and action buttons as a function applied to a
 * NotificationCompat.Builder. The notification object supplies only the Context, and actionIndex
 * picks which branch runs. Both branches set a content intent that opens with recording shown,
 * then add a primary button followed by the stop button. Every invocation asks the
 * TrackingAndroidService factories for fresh PendingIntents.
 */
package app.lambda2

import androidx.core.app.NotificationCompat
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.followAndRecord.FollowAndRecordNotificationImpl
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingAndroidService

// actionIndex 0 offers a resume action, any other value offers a pause action.
class FollowAndRecordBuilderAction(
    val notification: FollowAndRecordNotificationImpl,
    val actionIndex: Int
) : (NotificationCompat.Builder) -> Unit {
    /**
     * Mutates the given builder in place and returns nothing, so the caller builds the
     * notification afterwards. addAction appends, so invoking twice on one builder would show four
     * buttons.
     */
    override fun invoke(builder: NotificationCompat.Builder) {
        when (actionIndex) {
            // Only exactly 0 lands here; values such as 1 or -1 both take the else branch.
            0 -> {
                val context = notification.context
                val content = TrackingAndroidService.createContentPendingIntent(context, showRecording = true)
                val stopRecording = TrackingAndroidService.createStopRecordingPendingIntent(context)
                val start = TrackingAndroidService.createStartPendingIntent(context)

                builder.setContentIntent(content)
                // Buttons appear in the order they are added, so resume sits before stop.
                builder.addAction(R.drawable.ic_activity_record, context.getString(R.string.activities_recorder_notification_action_resume_recording), start)
                builder.addAction(R.drawable.ic_activity_finish, context.getString(R.string.activities_recorder_notification_action_stop), stopRecording)
            }

            else -> {
                val context = notification.context
                val content = TrackingAndroidService.createContentPendingIntent(context, showRecording = true)
                val stopRecording = TrackingAndroidService.createStopRecordingPendingIntent(context)
                val pause = TrackingAndroidService.createPausePendingIntent(context)

                builder.setContentIntent(content)
                builder.addAction(R.drawable.ic_activity_stop, context.getString(R.string.activities_recorder_notification_action_pause), pause)
                builder.addAction(R.drawable.ic_activity_finish, context.getString(R.string.activities_recorder_notification_action_stop), stopRecording)
            }
        }
    }
}
