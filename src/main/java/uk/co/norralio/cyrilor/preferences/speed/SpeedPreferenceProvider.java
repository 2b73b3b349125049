/*
 * Stores walking, running and cycling speeds in the default SharedPreferences and keeps them in
 * step with a SpeedRepository. Each double is written as the long holding its bit pattern, under
 * keys read from string resources. The constructor seeds any missing key with its default. The
 * getSpeed methods read values back. syncPreference() pulls a remote Speed, replaces zero fields
 * with defaults and writes it locally. syncPreference(Speed) pushes a Speed to the repository. The
 * presenter displays the stored values as metric and converts them when the unit is imperial.
 */
package uk.co.norralio.cyrilor.preferences.speed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.google.common.base.Preconditions;

import io.reactivex.Completable;
import io.reactivex.Observable;

import javax.inject.Inject;

import uk.co.norralio.cyrilor.R;
import uk.co.norralio.cyrilor.user.preferences.SpeedRepository;
import uk.co.norralio.cyrilor.user.preferences.models.Speed;
import uk.co.norralio.routesync.model.ActivityType;
import uk.co.norralio.rx.scheduler.SchedulerProvider;

public class SpeedPreferenceProvider {

  /**
   * Used when a key is missing, and by correctSpeed to replace a stored or remote value of exactly
   * zero.
   */
  private final double DEFAULT_WALKING_SPEED = 5.0;
  private final double DEFAULT_RUNNING_SPEED = 11.0;
  private final double DEFAULT_CYCLING_SPEED = 19.0;

  private final Context mContext;
  private final SpeedRepository mSpeedRepository;
  private final SchedulerProvider mSchedulerProvider;

  private final String mWalkingPrefKey;
  private final String mRunningPrefKey;
  private final String mCyclingPrefKey;

  @Inject
  public SpeedPreferenceProvider(final Context context, final SpeedRepository speedRepository, final SchedulerProvider schedulerProvider) {
    mContext = Preconditions.checkNotNull(context);
    mSpeedRepository = Preconditions.checkNotNull(speedRepository);
    mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider);

    final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
    final SharedPreferences.Editor editor = sp.edit();

    mWalkingPrefKey = context.getResources().getString(R.string.speed_walking_preference_key);
    mRunningPrefKey = context.getResources().getString(R.string.speed_running_preference_key);
    mCyclingPrefKey = context.getResources().getString(R.string.speed_cycling_preference_key);

    // Only absent keys are seeded, so a speed the user saved earlier is never overwritten at
    // startup.
    if (!sp.contains(mWalkingPrefKey)) {
      putDouble(editor, mWalkingPrefKey, DEFAULT_WALKING_SPEED);
    }
    if (!sp.contains(mRunningPrefKey)) {
      putDouble(editor, mRunningPrefKey, DEFAULT_RUNNING_SPEED);
    }
    if (!sp.contains(mCyclingPrefKey)) {
      putDouble(editor, mCyclingPrefKey, DEFAULT_CYCLING_SPEED);
    }
  }

  /**
   * A fresh Speed is built on each call, so callers may change it without touching stored values.
   * Example: a stored walking value of 0.0 comes back as 5.0.
   */
  public Speed getSpeed() {
    final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
    final double walking = getDouble(sp, mWalkingPrefKey, DEFAULT_WALKING_SPEED);
    final double running = getDouble(sp, mRunningPrefKey, DEFAULT_RUNNING_SPEED);
    final double cycling = getDouble(sp, mCyclingPrefKey, DEFAULT_CYCLING_SPEED);

    final Speed speed = new Speed(walking, running, cycling);

    return correctSpeed(speed);
  }

  /**
   * Both cycling types share one key. Any other activity type returns 0 instead of a default.
   */
  public double getSpeed(final ActivityType activityType) {
    final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);

    switch (activityType) {
      case WALKING:
        return getDouble(sp, mWalkingPrefKey, DEFAULT_WALKING_SPEED);
      case RUNNING:
        return getDouble(sp, mRunningPrefKey, DEFAULT_RUNNING_SPEED);
      case ON_ROAD_CYCLING:
      case OFF_ROAD_CYCLING:
        return getDouble(sp, mCyclingPrefKey, DEFAULT_CYCLING_SPEED);
      default:
        return 0;
    }
  }

  /**
   * No zero correction is done here, and each putDouble applies on its own, so the three keys are
   * written one at a time.
   */
  public void setSpeed(Speed speed) {
    final SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(mContext);
    final SharedPreferences.Editor editor = sp.edit();

    putDouble(editor, mWalkingPrefKey, speed.getWalking());
    putDouble(editor, mRunningPrefKey, speed.getRunning());
    putDouble(editor, mCyclingPrefKey, speed.getCycling());
  }

  /**
   * Set the speed preference to what is set in the repository
   *
   * @return a Completable
   */
  public Completable syncPreference() {
    // defer puts off the repository call until subscription, so each subscriber triggers a fresh
    // fetch; every emitted Speed is corrected and then stored locally.
    Observable<Speed> repoSpeed = Observable.defer(() -> {
      return mSpeedRepository.getSpeed().map(speed -> {
        Speed correctedSpeed = correctSpeed(speed);
        setSpeed(correctedSpeed);
        return correctedSpeed;
      });
    });

    // Emitted values are dropped, so a caller sees only completion or the fetch error.
    return repoSpeed.ignoreElements();
  }

  /**
   * Modifies the input speed object to correct any 0 values with their defaults.
   */
  private Speed correctSpeed(final Speed speed) {
    // Only an exact 0.0 is replaced; negative or very small values pass through. The object is
    // changed in place and returned for chaining.
    if (speed.getWalking() == 0.0) {
      speed.setWalking(DEFAULT_WALKING_SPEED);
    }
    if (speed.getRunning() == 0.0) {
      speed.setRunning(DEFAULT_RUNNING_SPEED);
    }
    if (speed.getCycling() == 0.0) {
      speed.setCycling(DEFAULT_CYCLING_SPEED);
    }

    return speed;
  }

  /**
   * Pushes the given Speed to the repository and keeps only its completion or error. Values are
   * not corrected first.
   */
  Completable syncPreference(Speed speed) {
    return mSpeedRepository.setSpeed(speed).ignoreElements();
  }

  /**
   * Methods to put double values in SharedPreferences.  These are designed to get around the fact that
   * the SharedPreferences API does not support the storage of double values.
   */
  private void putDouble(final SharedPreferences.Editor editor, final String key, final double value) {
    Double.doubleToRawLongBits(value);

    // SharedPreferences has no double type, so the raw 64-bit pattern is stored as a long;
    // longBitsToDouble restores the exact value.
    editor.putLong(key, Double.doubleToRawLongBits(value)).apply();
  }

  private double getDouble(final SharedPreferences prefs, final String key, final double defaultValue) {
    // The default is encoded the same way, so a missing key yields defaultValue exactly. A
    // non-long value already stored under the key makes getLong throw ClassCastException.
    return Double.longBitsToDouble(prefs.getLong(key, Double.doubleToLongBits(defaultValue)));
  }
}
