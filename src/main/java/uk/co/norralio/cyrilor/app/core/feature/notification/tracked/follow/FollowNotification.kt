/*
 * Builds and posts the session notification for following a route. createContent turns the
 * following statistics and the user's unit into a title and a text. createFollowingNotification
 * posts that content through the shared tracked-activity helper, adding a tap intent and a finish
 * action. The content carries the session's notification id, so posting it replaces whatever
 * session notification is showing.
 */
package uk.co.norralio.cyrilor.app.core.feature.notification.tracked.follow

import android.app.Notification
import android.content.Context
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.TrackedActivityNotification
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.formatDistance
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.formatDuration
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.postTrackedActivity
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingAndroidService
import uk.co.norralio.cyrilor.wearcommon.feature.notification.model.NotificationContent
import uk.co.norralio.cyrilor.wearcommon.model.TrackStatistics
import uk.co.norralio.model.unit.Unit

/**
 * The session's notification while following a route: what is left of it, with a finish action.
 */
interface FollowNotification {
    fun createFollowingNotification(statistics: Pair<TrackStatistics.Following, Unit>): Notification

    fun createContent(statistics: Pair<TrackStatistics.Following, Unit>): NotificationContent
}

class FollowNotificationImpl(val context: Context) : FollowNotification {
    override fun createFollowingNotification(statistics: Pair<TrackStatistics.Following, Unit>): Notification =
        context.postTrackedActivity(createContent(statistics)) { builder ->
            builder.setContentIntent(TrackingAndroidService.createContentPendingIntent(context))
            // Finish sends the tracking service's stop intent. This notification has no pause
            // action.
            builder.addAction(
                R.drawable.ic_activity_stop,
                context.getString(R.string.follow_route_notification_action_finish),
                TrackingAndroidService.createStopPendingIntent(context),
            )
        }

    override fun createContent(statistics: Pair<TrackStatistics.Following, Unit>): NotificationContent {
        // The pair's first value is the following statistics, its second the unit that distances
        // are shown in.
        val (following, unit) = statistics
        val title = context.getString(R.string.follow_route_notification_title)
        // Remaining seconds are turned into milliseconds for formatDuration: 3725 s becomes
        // 3725000 ms, shown as 1:02:05. The remaining distance gets two decimals and "mi" only for
        // the imperial unit, so 4.5 shows as 4.50 km.
        val text = context.getString(
            R.string.follow_route_notification_text,
            formatDistance(following.remainingDistance, unit),
            formatDuration(following.estimatedSecondsRemaining * 1000L),
        )
        return NotificationContent(TrackedActivityNotification.NOTIFICATION_ID, title, text, title)
    }
}
