package uk.co.norralio.cyrilor.app.core.feature.notification.channel

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat

/**
 * One notification channel of the app (tracking events, tracked activity, offline maps, photo
 * uploads): [createChannel] registers it with the system, with its name, importance, vibration
 * and badge.
 */
abstract class NotificationChannelManager(
    protected val context: Context,
    private val notificationManagerCompat: NotificationManagerCompat,
    val channelId: String,
    private val channelName: String,
    private val importance: Int,
    private val shouldVibrate: Boolean,
    private val showBadge: Boolean,
) {
    fun createChannel() {
        notificationManagerCompat.createNotificationChannel(
            NotificationChannelCompat.Builder(channelId, importance)
                .setName(channelName)
                .setVibrationEnabled(shouldVibrate)
                .setShowBadge(showBadge)
                .build(),
        )
    }
}
