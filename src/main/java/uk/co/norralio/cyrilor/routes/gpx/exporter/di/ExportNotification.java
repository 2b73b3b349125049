/*
 * Shows the start, completed and failed notifications for a route export. Each title is formatted
 * from a resource string with the route name, and each notification is posted under the id
 * getNotificationId derives from the route id. A later state therefore replaces the earlier
 * notification for the same route instead of stacking beside it. Only the completed notification
 * gets a tap action, which opens FlowActivity on an export key pointing at the exported file. The
 * constructor rejects a null Context or NotificationManager at once with a NullPointerException.
 */
package uk.co.norralio.cyrilor.routes.gpx.exporter.di;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;

import com.google.common.base.Preconditions;

import java.io.File;

import javax.inject.Inject;
import javax.inject.Singleton;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.AbstractAndroidNotification;
import uk.co.norralio.cyrilor.flow.FlowActivity;
import uk.co.norralio.cyrilor.routes.RouteKeys;

@Singleton
public class ExportNotification extends AbstractAndroidNotification {

    /**
     * Used as the builder's first argument only by the start notification. The other two pass the
     * runtime simple class name, which equals this value unless a subclass is in use.
     */
    public static final String TAG = ExportNotification.class.getSimpleName();

    private final android.app.NotificationManager mNotificationManager;
    private final Context mContext;

    @Inject
    public ExportNotification(Context context, NotificationManager notificationManager) {
        super(context);

        mContext = Preconditions.checkNotNull(context);
        mNotificationManager = Preconditions.checkNotNull(notificationManager);
    }

    /**
     * Replaces any start notification posted for the same routeId. The tap action is an intent
     * that sends FlowActivity to an ExportKey for exportFile, wrapped by the inherited
     * getPendingIntent before it is set as the content intent.
     */
    public void showExportCompletedNotification(@NonNull String routeId, @NonNull String routeName, @NonNull File exportFile) {
        String channelName = mContext.getString(R.string.service_notification_channel_name);
        // routeName is the only format argument. String.format ignores extra arguments, so a
        // resource string without a placeholder simply shows no name.
        String contentTitle =
                String.format(mContext.getString(R.string.routes_export_notification_completed_title), routeName);
        String contentText = mContext.getString(R.string.routes_export_notification_completed_subtitle);

        NotificationCompat.Builder builder = getBuilder(
                this.getClass().getSimpleName(),
                channelName,
                contentTitle,
                contentText,
                -1,
                false,
                true,
                true
        );

        Intent intent = FlowActivity.forcePathIntent(mContext, new RouteKeys.ExportKey(exportFile));
        PendingIntent pendingIntent = getPendingIntent(intent);
        builder.setContentIntent(pendingIntent);

        mNotificationManager.notify(getNotificationId(routeId), builder.build());
    }

    /**
     * Unlike the completed notification, this one has an empty body text and no content intent.
     * Its last two builder flags are false where the other two notifications pass true.
     */
    public void showExportFailedNotification(@NonNull String routeId, @NonNull String routeName) {
        String channelName = mContext.getString(R.string.service_notification_channel_name);
        String contentTitle =
                String.format(mContext.getString(R.string.routes_export_notification_error_title), routeName);
        String contentText = "";

        Notification builder = getBuilder(
                this.getClass().getSimpleName(),
                channelName,
                contentTitle,
                contentText,
                -1,
                false,
                false,
                false
        ).build();

        mNotificationManager.notify(getNotificationId(routeId), builder);
    }

    /**
     * The builder arguments differ from the other two notifications here: this call passes 100 and
     * true where they pass -1 and false, and TAG instead of the runtime class name.
     */
    public void showExportStartNotification(@NonNull String routeId, @NonNull String routeName) {
        String channelName = mContext.getString(R.string.service_notification_channel_name);
        String contentTitle =
                String.format(mContext.getString(R.string.routes_export_notification_in_progress_title), routeName);
        String contentText = mContext.getString(R.string.routes_export_notification_in_progress_subtitle);

        Notification builder = getBuilder(
                TAG,
                channelName,
                contentTitle,
                contentText,
                100,
                true,
                true,
                false
        ).build();

        mNotificationManager.notify(getNotificationId(routeId), builder);
    }
}
