/*
 * Supplies SpeedPreferencePresenter objects to Dagger: each get call resolves a
 * SpeedPreferenceProvider and a UnitPreferenceProvider and passes them to newInstance, which calls
 * the presenter's injected constructor.
 */
package uk.co.norralio.cyrilor.preferences.speed;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;

public final class SpeedPreferencePresenter_Factory implements Factory<SpeedPreferencePresenter> {
  private final Provider<SpeedPreferenceProvider> speedPreferenceProvider;

  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  public SpeedPreferencePresenter_Factory(
      Provider<SpeedPreferenceProvider> speedPreferenceProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider) {
    this.speedPreferenceProvider = speedPreferenceProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
  }

  @Override
  public SpeedPreferencePresenter get() {
    // Both dependencies are fetched on each call, and the presenter's constructor rejects null for
    // either one.
    return newInstance(speedPreferenceProvider.get(), unitPreferenceProvider.get());
  }

  public static SpeedPreferencePresenter_Factory create(
      Provider<SpeedPreferenceProvider> speedPreferenceProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider) {
    return new SpeedPreferencePresenter_Factory(speedPreferenceProvider, unitPreferenceProvider);
  }

  /**
   * Static so generated components can build the presenter from already-resolved dependencies.
   */
  public static SpeedPreferencePresenter newInstance(
      SpeedPreferenceProvider speedPreferenceProvider, UnitPreferenceProvider unitPreferenceProvider) {
    return new SpeedPreferencePresenter(speedPreferenceProvider, unitPreferenceProvider);
  }
}
