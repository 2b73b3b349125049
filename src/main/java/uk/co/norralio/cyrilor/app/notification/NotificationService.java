/*
 * Wraps the notification endpoint and keeps two values in SharedPreferences: the hash of the last
 * notification seen and the time, in seconds, of the last recorded showing. Callers fetch through
 * getNotification, use isFirstTime to detect a changed hash, and pair is24HoursPassed with
 * updateTimestamp to limit showings to one a day.
 */
package uk.co.norralio.cyrilor.app.notification;

import android.content.SharedPreferences;

import com.google.common.base.Preconditions;

import rx.Observable;

import uk.co.norralio.cyrilor.util.OsTimeUtil;

public class NotificationService {

    private static final String KEY_NOTIFICATION_HASH = "notification_hash";
    private static final String KEY_LAST_NOTIFICATION_TIMESTAMP = "last_notification_timestamp";
    private static final int TWENTY_FOUR_HOURS_IN_SECONDS = 86400;

    private final NotificationAPI mApi;
    private final SharedPreferences mPreferences;

    public NotificationService(NotificationAPI api,
                               SharedPreferences preferences) {

        mApi = Preconditions.checkNotNull(api);
        mPreferences = Preconditions.checkNotNull(preferences);
    }

    public Observable<Notification> getNotification() {
        return mApi.notification();
    }

    public boolean is24HoursPassed() {
        // The comparison is strict. With a stored 1000 and a current time of 87400, 1000 < 1000 is
        // false. A missing key reads as 0, so the result is true once the clock passes 86400.
        return mPreferences.getLong(KEY_LAST_NOTIFICATION_TIMESTAMP, 0)
                < OsTimeUtil.getCurrentTimestampInSeconds() - TWENTY_FOUR_HOURS_IN_SECONDS;
    }

    public boolean isFirstTime(String hash) {
        // A differing hash is saved before returning true, so a second call with the same hash
        // returns false.
        if (!hash.equals(mPreferences.getString(KEY_NOTIFICATION_HASH, ""))) {
            updateHash(hash);
            return true;
        }

        return false;
    }

    private void updateHash(String hash) {
        mPreferences.edit().putString(KEY_NOTIFICATION_HASH, hash).apply();
    }

    public void updateTimestamp() {
        long currentTimestamp = OsTimeUtil.getCurrentTimestampInSeconds();
        mPreferences.edit().putLong(KEY_LAST_NOTIFICATION_TIMESTAMP, currentTimestamp).apply();
    }
}
