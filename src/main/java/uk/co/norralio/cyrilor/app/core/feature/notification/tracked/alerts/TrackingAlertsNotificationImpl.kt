/*
 * Posts, cancels and builds the off-route alert. It uses the shared tracked-activity posting
 * helper, but under an id of its own, so it shows beside the session notification instead of
 * replacing it.
 */
package uk.co.norralio.cyrilor.app.core.feature.notification.tracked.alerts

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.postTrackedActivity
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingAndroidService
import uk.co.norralio.cyrilor.wearcommon.feature.notification.alerts.TrackingAlertsNotification
import uk.co.norralio.cyrilor.wearcommon.feature.notification.model.NotificationContent

/**
 * The off-route alert as a notification of its own beside the session's, opening the tracking screen.
 */
class TrackingAlertsNotificationImpl(val context: Context) : TrackingAlertsNotification {
    override fun createOutOfRouteNotification() {
        // ongoing = false lets the user swipe the alert away, unlike the session notification,
        // which the helper posts as ongoing by default.
        context.postTrackedActivity(outOfRouteNotificationContent(), ongoing = false) { builder ->
            builder.setContentIntent(TrackingAndroidService.createContentPendingIntent(context))
            // Tapping the alert opens the tracking screen and also removes the alert.
            builder.setAutoCancel(true)
        }
    }

    override fun cancelOutOfRouteNotification() {
        // Cancels by the same id the alert is posted under, so only the alert goes and the session
        // notification stays.
        NotificationManagerCompat.from(context).cancel(OUT_OF_ROUTE_NOTIFICATION_ID)
    }

    override fun outOfRouteNotificationContent(): NotificationContent {
        val title = context.getString(R.string.tracking_alert_out_of_route_title)
        val text = context.getString(R.string.tracking_alert_out_of_route_text)
        // The title is used as the ticker too.
        return NotificationContent(OUT_OF_ROUTE_NOTIFICATION_ID, title, text, title)
    }

    private companion object {
        const val OUT_OF_ROUTE_NOTIFICATION_ID = 45124
    }
}
