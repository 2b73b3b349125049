/*
 * Posts and cancels one ongoing export notification per route, built through the inherited
 * getBuilder from the service channel name and fixed title and label strings. showExporting and
 * remove both derive the notification id from the route id, so a remove cancels what showExporting
 * posted only when both are given the same route id.
 */
package uk.co.norralio.cyrilor.routes.gpx.exporter.di;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import androidx.annotation.NonNull;

import javax.inject.Inject;
import javax.inject.Singleton;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.AbstractAndroidNotification;

@Singleton
public class ExportGpxNotification extends AbstractAndroidNotification {

    private final android.app.NotificationManager mNotificationManager;
    private final Context mContext;

    @Inject
    public ExportGpxNotification(Context context, NotificationManager notificationManager) {
        super(context);
        mNotificationManager = notificationManager;
        mContext = context;
    }

    /**
     * Returns the Notification it has just posted, as well as showing it. Calling this again for
     * the same route id replaces the earlier notification rather than adding a second one, because
     * NotificationManager.notify keys on the id.
     */
    public Notification showExporting(@NonNull String routeId) {
        String channelName = mContext.getString(R.string.service_notification_channel_name);
        String title = mContext.getString(R.string.service_notification_title);
        String content = mContext.getString(R.string.routes_export_label);
        Notification notification = getBuilder(
                this.getClass().getSimpleName(),
                channelName,
                title,
                content,
                -1,
                false,
                true,
                true
        ).build();
        mNotificationManager.notify(getNotificationId(routeId), notification);
        return notification;
    }

    /**
     * Cancelling an id that has nothing posted under it leaves the shade unchanged.
     */
    public void remove(@NonNull String routeId) {
        mNotificationManager.cancel(getNotificationId(routeId));
    }
}
