/*
 * Final subclass of NotificationChannelManager that adds nothing of its own: the constructor
 * passes context, compat manager, channel id, name, importance, vibration and badge flags
 * unchanged to the superclass.
 */
package uk.co.norralio.cyrilor.app.core.feature.notification.channel;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

public final class TrackingEventsChannelManager extends NotificationChannelManager {

    public TrackingEventsChannelManager(Context context, NotificationManagerCompat notificationManagerCompat, String channelId, String channelName, int importance, boolean shouldVibrate, boolean showBadge) {
        super(context, notificationManagerCompat, channelId, channelName, importance, shouldVibrate, showBadge);
    }
}
