/*
 * Builds and posts the ongoing recording notification in two forms, paused and recording, under
 * one fixed id, so each replaces the other and removeNotification cancels whichever is showing.
 * Each form adds two action buttons whose pending intents start RecorderAndroidService with a
 * NOTIFY_ action: paused offers record and stop, and recording offers pause and stop. Tapping the
 * notification body fires an intent for FlowActivity carrying a RecordingKey. Both show methods
 * post the notification and also return it to the caller.
 */
package uk.co.norralio.cyrilor.routes.recorder.app;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.common.base.Preconditions;

import javax.inject.Inject;
import javax.inject.Singleton;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.app.AbstractAndroidNotification;
import uk.co.norralio.cyrilor.di.EventuallyCallsService;
import uk.co.norralio.cyrilor.di.service.InjectionService;
import uk.co.norralio.cyrilor.flow.FlowActivity;
import uk.co.norralio.cyrilor.routes.RouteKeys;

/**
 * Represents the notification shown to users to indicate recording is in progress
 */
@Singleton
public class RecordingNotification extends AbstractAndroidNotification {

    /**
     * Fixed, so every show and remove call refers to the same notification.
     */
    private static final int NOTIFICATION_ID = 234567890;

    public static final String TAG = RecordingNotification.class.getSimpleName();

    private final Context mContext;
    private final NotificationManager mNotificationManager;

    @Inject
    public RecordingNotification(Context context, NotificationManager notificationManager) {
        super(context);

        // Null arguments fail here at construction instead of when a notification is first posted.
        this.mContext = Preconditions.checkNotNull(context);
        this.mNotificationManager = Preconditions.checkNotNull(notificationManager);
    }

    public int getNotificationId() {
        return NOTIFICATION_ID;
    }

    /**
     * Cancelling by the shared id removes the paused or recording form, whichever was posted last.
     */
    public void removeNotification() {
        mNotificationManager.cancel(NOTIFICATION_ID);
    }

    /**
     * The intent names the service explicitly and carries only the action that doOnStartCommand
     * dispatches on; wrapping it into a PendingIntent is left to InjectionService.
     */
    private PendingIntent createPendingIntent(String action) {
        Intent intent = new Intent(mContext, RecorderAndroidService.class);
        intent.setAction(action);
        return InjectionService.Companion.createPendingIntent(mContext, intent);
    }

    @EventuallyCallsService(RecorderAndroidService.class)
    public Notification showPaused() {

        PendingIntent recordPendingIntent = createPendingIntent(RecorderAndroidService.NOTIFY_RECORD);
        PendingIntent stopPendingIntent = createPendingIntent(RecorderAndroidService.NOTIFY_STOP);
        Intent contentIntent = FlowActivity.forcePathIntent(mContext, new RouteKeys.RecordingKey());

        String channelName = mContext.getString(R.string.service_notification_channel_name);
        String title = mContext.getString(R.string.service_notification_title);
        String text = mContext.getString(R.string.routes_recorder_notification_pause_text);
        int priority = -1;

        // Create notification builder
        NotificationCompat.Builder builder =
                getBuilder(TAG, channelName, title, text, priority, false, false, false)
                .setContentIntent(getPendingIntent(contentIntent))
                .setSmallIcon(R.drawable.ic_notification)
                .setOnlyAlertOnce(true)
                .setTicker(mContext.getString(R.string.routes_recorder_notification_ticker))
                .setColor(ContextCompat.getColor(mContext, R.color.notification))
                .addAction(
                        R.drawable.ic_av_record,
                        mContext.getString(R.string.routes_recorder_notification_action_record),
                        recordPendingIntent)
                .addAction(
                        R.drawable.ic_av_stop,
                        mContext.getString(R.string.routes_recorder_notification_action_stop),
                        stopPendingIntent);

        // setOnlyAlertOnce lets a repeat post under the same id update the content without
        // alerting the user again, which matters because record and pause swap the notification in
        // place.
        Notification notification = builder.build();

        // notify posts or replaces the notification under the shared id; returning it as well lets
        // a caller hand the same object to startForeground.
        mNotificationManager.notify(getNotificationId(), notification);

        return notification;
    }

    @EventuallyCallsService(RecorderAndroidService.class)
    public Notification showRecording() {

        PendingIntent pausePendingIntent = createPendingIntent(RecorderAndroidService.NOTIFY_PAUSE);
        PendingIntent stopPendingIntent = createPendingIntent(RecorderAndroidService.NOTIFY_STOP);
        Intent contentIntent = FlowActivity.forcePathIntent(mContext, new RouteKeys.RecordingKey());

        String channelName = mContext.getString(R.string.service_notification_channel_name);
        String title = mContext.getString(R.string.service_notification_title);
        String text = mContext.getString(R.string.routes_recorder_notification_text);
        int priority = -1;

        // Create notification builder
        NotificationCompat.Builder builder =
                getBuilder(getClass().getSimpleName(), channelName, title, text, priority, false, false, false)
                .addAction(
                        R.drawable.ic_av_pause,
                        mContext.getString(R.string.routes_recorder_notification_action_pause),
                        pausePendingIntent)
                .setContentIntent(getPendingIntent(contentIntent))
                .setSmallIcon(R.drawable.ic_notification)
                .setOnlyAlertOnce(true)
                .setTicker(mContext.getString(R.string.routes_recorder_notification_ticker))
                .setColor(ContextCompat.getColor(mContext, R.color.notification))
                .addAction(
                        R.drawable.ic_av_stop,
                        mContext.getString(R.string.routes_recorder_notification_action_stop),
                        stopPendingIntent);

        // Actions appear in the order they were added, so pause comes before stop even though it
        // is added ahead of the content intent; for an instance of this exact class,
        // getClass().getSimpleName() gives the same string as TAG.
        Notification notification = builder.build();

        mNotificationManager.notify(getNotificationId(), notification);

        return notification;
    }
}
