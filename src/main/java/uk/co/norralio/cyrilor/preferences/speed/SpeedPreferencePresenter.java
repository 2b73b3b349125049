/*
 * Presents stored speed preferences and saves the user's edits. init reads the unit preference,
 * tells the view which unit to show, then loads the stored speeds, converting them to imperial
 * when that unit is chosen. preferenceChanged parses the three text values, converts imperial
 * input back to metric, saves them locally and starts a repository sync. The sync subscription is
 * held in one SerialDisposable, which shutdown disposes.
 */
package uk.co.norralio.cyrilor.preferences.speed;

import com.google.common.base.Preconditions;

import io.reactivex.disposables.Disposables;
import io.reactivex.disposables.SerialDisposable;

import javax.inject.Inject;

import timber.log.Timber;

import uk.co.norralio.cyrilor.base.Presenter;
import uk.co.norralio.cyrilor.preferences.unit.Unit;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.user.preferences.models.Speed;

public class SpeedPreferencePresenter extends Presenter<SpeedPreferenceView> {

  /**
   * Setting a new subscription disposes the previous one, so only the latest sync stays active.
   */
  private SerialDisposable speedDisposable = new SerialDisposable();

  private final SpeedPreferenceProvider mSpeedPreferenceProvider;
  private final UnitPreferenceProvider mUnitPreferenceProvider;

  @Inject
  public SpeedPreferencePresenter(SpeedPreferenceProvider speedPreferenceProvider, UnitPreferenceProvider unitPreferenceProvider) {
    this.mSpeedPreferenceProvider = Preconditions.checkNotNull(speedPreferenceProvider);
    this.mUnitPreferenceProvider = Preconditions.checkNotNull(unitPreferenceProvider);
  }

  @Override
  public void init() {
    final Unit unit = mUnitPreferenceProvider.getUnitPreference();
    mView.setUnit(unit);
    setSpeed(unit);
  }

  private void setSpeed(final Unit unit) {
    Speed speed = mSpeedPreferenceProvider.getSpeed();
    // getSpeed builds a new Speed on every call and the conversion's result is not used, so
    // converting here changes only what is shown, not what is stored.
    if (unit == Unit.IMPERIAL) {
      speed.convertToImperial();
    }

    mView.setWalkingSpeed(speed.getWalking());
    mView.setRunningSpeed(speed.getRunning());
    mView.setCyclingSpeed(speed.getCycling());
  }

  void preferenceChanged(final String walkingSpeed, final String runningSpeed, final String cyclingSpeed) {

    // Double.valueOf throws NumberFormatException for empty or non-numeric text and
    // NullPointerException for null; nothing here catches it, so a bad field aborts the save.
    final double walking = Double.valueOf(walkingSpeed);
    final double running = Double.valueOf(runningSpeed);
    final double cycling = Double.valueOf(cyclingSpeed);

    final Speed speed = new Speed(walking, running, cycling);
    // The view shows imperial figures when that unit is set, so they are converted back before
    // storing to keep stored values metric.
    if (mUnitPreferenceProvider.getUnitPreference() == Unit.IMPERIAL) {
      speed.convertToMetric();
    }

    // The local save happens first and does not wait for the sync, so a failed sync is only logged
    // and the local value stays.
    mSpeedPreferenceProvider.setSpeed(speed);
    speedDisposable.set(mSpeedPreferenceProvider.syncPreference(speed)
        .subscribe(() -> onSpeedPreferenceSynced(),
          (e) -> onSpeedPreferenceSyncError(e)));
  }

  private void onSpeedPreferenceSyncError(Throwable e) {
    Timber.e(e, "onSpeedPreferenceSyncError");
  }

  private void onSpeedPreferenceSynced() {
    Timber.d("onSpeedPreferenceSynced");
  }

  @Override
  public void shutdown() {
    // Swapping in an already-disposed object disposes any sync still running.
    speedDisposable.set(Disposables.disposed());
    super.shutdown();
  }
}
