/*
 * Builds notifications and the pending intents that reopen an activity from them. getBuilder first
 * registers the channel on Oreo and later, then sets the icon, title, text and ongoing and
 * auto-cancel flags. It adds a progress bar only when a progress value is given.
 * createEmptyNotification is a blank use of it with no progress bar. Subclasses share the Context
 * passed in at construction.
 */
package uk.co.norralio.cyrilor.app;

import static com.google.common.base.Preconditions.checkNotNull;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.NotificationCompat;

import java.util.Random;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.di.service.InjectionService;

/**
 * Contains the creation logic of pending intents and notifications
 */

public abstract class AbstractAndroidNotification {

    private final Context mContext;

    /**
     * Sentinel for getBuilder's progress argument meaning no progress bar; any other value is
     * drawn out of PROGRESS_MAX.
     */
    public static final int PROGRESS_UNDEFINED = -1;
    public static final int PROGRESS_MAX = 100;

    public AbstractAndroidNotification(final Context context) {
        mContext = checkNotNull(context);
    }

    /**
     * The id comes from the channel id's hashCode, so one channel always gives the same id, though
     * two different channel ids can still give the same hash.
     */
    public int getNotificationId(String channelId){
        return channelId.hashCode();
    }

    public Notification createEmptyNotification(String channelId) {
        return getBuilder(
                channelId,
                mContext.getString(R.string.service_notification_channel_name),
                "" , "",
                PROGRESS_UNDEFINED, false, false, false).build();
    }

    public NotificationCompat.Builder getBuilder(String channelId,
                                           String channelName,
                                           final String title,
                                           final String text,
                                           final int progress,
                                           final boolean indeterminate,
                                           final boolean isOngoing,
                                           final boolean autoCancel) {

        // Runs on every build; creating a channel whose id already exists is allowed on Android
        // and keeps settings the user has changed.
        createNotificationChannel(channelId, channelName);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(mContext,channelId)
                .setSmallIcon(R.drawable.ic_notification )
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(autoCancel)
                .setOngoing(isOngoing);

        // set progress bar if the progress is being tracked
        if (progress != PROGRESS_UNDEFINED) {
            // Progress is out of 100, so 40 shows a bar 40% full; with indeterminate set the value
            // is ignored and the bar animates instead.
            builder.setProgress(PROGRESS_MAX, progress, indeterminate);
        }

        return builder;
    }

    private void createNotificationChannel(String channelId, String channelName) {
        // NotificationChannel exists only from Oreo; older versions build notifications without
        // registering a channel.
        if (InjectionService.Companion.isAtLeastOreo()) {
            NotificationChannel channel = new NotificationChannel(channelId,
                    channelName,
                    NotificationManager.IMPORTANCE_LOW);

            channel.enableLights(false);
            channel.enableVibration(false);
            channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            NotificationManager notificationManager = mContext.getSystemService(NotificationManager.class);
            notificationManager.createNotificationChannel(channel);
        }
    }

    public PendingIntent getPendingIntent(Intent returnToActivity) {
        // Return at the same level the user left off.
        returnToActivity.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // A random request code usually makes each PendingIntent distinct, so FLAG_UPDATE_CURRENT
        // does not overwrite the extras of one already handed out for an equal intent.
        int nonce = new Random().nextInt();
        return PendingIntent.getActivity(mContext, nonce, returnToActivity, PendingIntent.FLAG_UPDATE_CURRENT);
    }
}
