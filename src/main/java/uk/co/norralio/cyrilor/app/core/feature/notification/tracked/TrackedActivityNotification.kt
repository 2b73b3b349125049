package uk.co.norralio.cyrilor.app.core.feature.notification.tracked

import android.annotation.SuppressLint
import android.app.Notification
import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import java.util.Locale
import kotlin.time.Duration.Companion.milliseconds
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.feature.tracking.service.TrackingAndroidService
import uk.co.norralio.cyrilor.wearcommon.feature.notification.model.NotificationContent
import uk.co.norralio.model.unit.Unit

/**
 * The one ongoing notification of a tracking session, which the tracking service runs in the
 * foreground with; the record, follow and follow-and-record notifications replace its content.
 */
interface TrackedActivityNotification {
    /** Shows the session's notification before its first statistics, and returns it. */
    fun createNotification(): Notification

    fun remove()

    companion object {
        const val NOTIFICATION_ID = 234567890
        const val CHANNEL_ID = "tracked_activity"
    }
}

class TrackedActivityNotificationImpl(val context: Context) : TrackedActivityNotification {
    override fun createNotification(): Notification = context.postTrackedActivity(
        NotificationContent(
            TrackedActivityNotification.NOTIFICATION_ID,
            context.getString(R.string.tracking_notification_title),
            "",
            context.getString(R.string.tracking_notification_title),
        ),
    ) { it.setContentIntent(TrackingAndroidService.createContentPendingIntent(context)) }

    override fun remove() {
        NotificationManagerCompat.from(context).cancel(TrackedActivityNotification.NOTIFICATION_ID)
    }
}

/** Builds [content] on the tracked-activity channel, lets [actions] add intents and actions, shows it and returns it. */
@SuppressLint("MissingPermission")
internal fun Context.postTrackedActivity(
    content: NotificationContent,
    ongoing: Boolean = true,
    actions: (NotificationCompat.Builder) -> kotlin.Unit,
): Notification {
    val manager = NotificationManagerCompat.from(this)
    manager.createNotificationChannel(
        NotificationChannelCompat.Builder(TrackedActivityNotification.CHANNEL_ID, NotificationManagerCompat.IMPORTANCE_LOW)
            .setName(getString(R.string.tracking_notification_channel_name))
            .build(),
    )
    val builder = NotificationCompat.Builder(this, TrackedActivityNotification.CHANNEL_ID)
        .setSmallIcon(R.drawable.ic_activity_record)
        .setContentTitle(content.title)
        .setContentText(content.contentText)
        .setTicker(content.ticker)
        .setColor(getColor(R.color.notification))
        .setOngoing(ongoing)
        .setOnlyAlertOnce(true)
    actions(builder)
    val notification = builder.build()
    manager.notify(content.notificationId, notification)
    return notification
}

/** A distance already in [unit]'s kilometres or miles, as the notifications show it. */
internal fun formatDistance(distance: Double, unit: Unit): String =
    String.format(Locale.ROOT, "%.2f %s", distance, if (unit == Unit.IMPERIAL) "mi" else "km")

/** A duration as h:mm:ss. */
internal fun formatDuration(millis: Long): String = millis.milliseconds.toComponents { hours, minutes, seconds, _ ->
    String.format(Locale.ROOT, "%d:%02d:%02d", hours, minutes, seconds)
}
