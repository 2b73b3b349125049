/*
 * Configures a NotificationCompat.Builder for one of two tracking alerts chosen by selector.
 * Selector 0 reports dismissal as MovingWhilePaused, and any other value reports it as
 * CloseToKeyWaypoint. Both branches set text, title, colour, content intent, delete intent and
 * auto-cancel identically. They differ only in the number passed to
 * TrackingAndroidService.createContentIntent and in the notification name inside the delete event.
 * The builder is changed in place and nothing is returned.
 */
package app.notification.tracking

import androidx.core.app.NotificationCompat
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.feature.notification.tracked.alerts.TrackingAlertsNotificationImpl
import uk.co.norralio.cyrilor.app.feature.analytics.event.OsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.Parameter
import uk.co.norralio.cyrilor.app.feature.analytics.notification.NotificationAnalyticsBroadcastReceiver
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingAndroidService

/**
 * displayedEvent comes from the caller and goes into the content intent. The dismissal event is
 * built inside invoke, so tapping and dismissing report different events.
 */
class NotificationBuilderAction(
    val notificationImpl: TrackingAlertsNotificationImpl,
    val displayedEvent: OsEvent.NotificationDisplayed,
    val title: String,
    val selector: Int,
) : Function1<NotificationCompat.Builder, Unit> {
    override fun invoke(builder: NotificationCompat.Builder) {
        when (selector) {
            0 ->
                with(builder) {
                    val pendingIntent =
                        TrackingAndroidService.createContentIntent(
                            notificationImpl.context,
                            45123,
                            displayedEvent,
                        )
                    // Content text is set only when notificationImpl has a non-null value.
                    // Otherwise the builder keeps any text it already had.
                    notificationImpl.contentText?.let { setContentText(it) }
                    setContentTitle(title)
                    setColor(notificationImpl.context.getColor(R.color.notification))
                    setContentIntent(pendingIntent)
                    // Swiping the notification away sends an analytics pending intent carrying the
                    // MovingWhilePaused name with the Dismissed action.
                    setDeleteIntent(
                        NotificationAnalyticsBroadcastReceiver.createPendingIntent(
                            notificationImpl.context,
                            OsEvent.NotificationDisplayed(
                                Parameter.Notification(
                                    Parameter.Notification.Name.MovingWhilePaused,
                                    Parameter.Notification.Action.Dismissed,
                                ),
                            ),
                        ),
                    )
                    // Auto-cancel removes the notification once the user taps it and its content
                    // intent fires.
                    setAutoCancel(true)
                }

            else ->
                with(builder) {
                    val pendingIntent =
                        TrackingAndroidService.createContentIntent(
                            notificationImpl.context,
                            45039,
                            displayedEvent,
                        )
                    notificationImpl.contentText?.let { setContentText(it) }
                    setContentTitle(title)
                    setColor(notificationImpl.context.getColor(R.color.notification))
                    setContentIntent(pendingIntent)
                    // The same dismissal wiring as selector 0, except the event is named
                    // CloseToKeyWaypoint.
                    setDeleteIntent(
                        NotificationAnalyticsBroadcastReceiver.createPendingIntent(
                            notificationImpl.context,
                            OsEvent.NotificationDisplayed(
                                Parameter.Notification(
                                    Parameter.Notification.Name.CloseToKeyWaypoint,
                                    Parameter.Notification.Action.Dismissed,
                                ),
                            ),
                        ),
                    )
                    setAutoCancel(true)
                }
        }
    }
}
