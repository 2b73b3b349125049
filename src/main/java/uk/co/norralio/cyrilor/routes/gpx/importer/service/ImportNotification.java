package uk.co.norralio.cyrilor.routes.gpx.importer.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.AbstractAndroidNotification;
import uk.co.norralio.cyrilor.flow.FlowActivity;
import uk.co.norralio.cyrilor.routes.RouteKeys;
import uk.co.norralio.cyrilor.routes.gpx.importer.model.ImportStatus;

/** Handles displaying route import notifications via the Android notification system. */
@Singleton
public class ImportNotification extends AbstractAndroidNotification {

    /**
     * Kept in addition to passing it to the superclass, so the string lookups below can use it.
     */
    private final Context mContext;
    private final NotificationManager mNotificationManager;

    @Inject
    public ImportNotification(Context context, NotificationManager notificationManager) {
        super(context);
        mContext = Preconditions.checkNotNull(context);
        mNotificationManager = Preconditions.checkNotNull(notificationManager);
    }

    /**
     * Sends a notification to the system, which includes a running progress bar. Used to show that route
     * import is in progress.
     *
     * @param taskId a unique identifier for the import request.
     *
     * @return The notification object.
     */
    public Notification requestImportNotification(String taskId) {
        // All four notifications use the same channel, the same tag (this class's simple name) and
        // an ID from getNotificationId(taskId). A later call for the same taskId therefore
        // replaces the earlier notification rather than adding a second one.
        String channelId = mContext.getString(R.string.service_notification_channel_name);
        String title = mContext.getString(R.string.routes_import_notification_in_progress_title);
        String message = mContext.getString(R.string.routes_import_notification_in_progress_subtitle);

        // The in-progress notification passes 100, true, true, false to the builder. The three
        // end-state notifications all pass -1, false, false, true.
        NotificationCompat.Builder builder = getBuilder(ImportNotification.this.getClass().getSimpleName(), channelId, title, message, 100, true, true, false);
        Notification notification = builder.build();
        mNotificationManager.notify(getNotificationId(taskId), notification);

        // The same object that was posted is returned, so the caller holds exactly what the user
        // sees.
        return notification;
    }

    /**
     * Shows a notification to indicate to the user that route import failed.
     *
     * @param taskId a unique identifier that is used to find the notification in the system and update it.
     * @param state describes the type of failure, to provide a more informative notification on failure.
     */
    public void requestFailedImportNotification(String taskId, ImportStatus.ImportState state) {
        String channelId = mContext.getString(R.string.service_notification_channel_name);
        String title;
        String message;

        // A null state throws NullPointerException here. Every state other than OUTSIDE_UK,
        // including any added later, gets the generic error text.
        switch (state) {
            case OUTSIDE_UK:
                title = mContext.getString(R.string.routes_import_notification_error_outside_uk_title);
                message = mContext.getString(R.string.routes_import_notification_error_outside_uk_subtitle);
                break;
            default:
                title = mContext.getString(R.string.routes_import_notification_error_title);
                message = mContext.getString(R.string.routes_import_notification_error_subtitle);
        }

        NotificationCompat.Builder builder = getBuilder(ImportNotification.this.getClass().getSimpleName(), channelId, title, message, -1, false, false, true);
        Notification notification = builder.build();
        // This replaces the in-progress notification posted for the same taskId.
        mNotificationManager.notify(getNotificationId(taskId), notification);
    }

    /**
     * Shows a notification to indicate to the user that route import succeeded. If the user clicks on it, the
     * route summary screen is opened.
     *
     * @param taskId a unique identifier that is used to find the notification in the system and update it.
     * @param routeId a unique identifier for the imported route.
     */
    public void requestSuccessfulImportNotification(String taskId, String routeId) {
        String channelId = mContext.getString(R.string.service_notification_channel_name);
        String title = mContext.getString(R.string.routes_import_notification_completed_title);
        String message = mContext.getString(R.string.routes_import_notification_completed_subtitle);

        // The builder settings match the failure notification. Only the text and the tap action
        // differ.
        NotificationCompat.Builder builder = getBuilder(ImportNotification.this.getClass().getSimpleName(), channelId, title, message, -1, false, false, true);

        // Opens the summary screen on a forced path.
        RouteKeys.SummaryKey key = new RouteKeys.SummaryKey(routeId, false);
        // Tapping opens the summary screen for routeId. The screen is reached on a forced path.
        PendingIntent notificationIntent = getPendingIntent(FlowActivity.forcePathIntent(mContext, key));
        builder.setContentIntent(notificationIntent);

        mNotificationManager.notify(getNotificationId(taskId), builder.build());
    }

    /**
     * Shows a notification to indicate that the imported route is not an OS Maps route. If the user
     * clicks on it, the save screen for the importing draft is opened.
     *
     * @param taskId a unique identifier that is used to find the notification in the system and update it.
     * @param routeId a unique identifier for the imported route.
     */
    public void requestNonOsRouteImportNotification(String taskId, String routeId) {
        String channelId = mContext.getString(R.string.service_notification_channel_name);
        String title = mContext.getString(R.string.routes_import_notification_non_os_route_title);
        String message = mContext.getString(R.string.routes_import_notification_non_os_route_subtitle);

        NotificationCompat.Builder builder = getBuilder(ImportNotification.this.getClass().getSimpleName(), channelId, title, message, -1, false, false, true);

        // Opens the save screen for the importing draft on a forced path.
        RouteKeys.SaveKey saveKey = new RouteKeys.SaveKey(null, "draft_importing", false);
        // The save key is wrapped in an ActivityKey, unlike the success case, which passes its
        // SummaryKey directly.
        RouteKeys.ActivityKey key = new RouteKeys.ActivityKey(saveKey);
        PendingIntent notificationIntent = getPendingIntent(FlowActivity.forcePathIntent(mContext, key));
        builder.setContentIntent(notificationIntent);

        mNotificationManager.notify(getNotificationId(taskId), builder.build());
    }

    /**
     * Instructs Android to remove the notification with a specific identifier.
     *
     * @param taskId a unique identifier that is used to find the notification in the system.
     */
    public void removeNotification(String taskId) {
        // This cancels whichever of the four notifications was last posted for this taskId.
        mNotificationManager.cancel(getNotificationId(taskId));
    }
}
