/*
 * Fills DistanceFilterWidget's injected UnitPreferenceProvider field. injectMembers takes an
 * instance from the Provider and writes it straight into the field, so that field must stay
 * non-private and in this package. The static helper sets the field without a Provider.
 */
package uk.co.norralio.cyrilor.widgets;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;

public final class DistanceFilterWidget_MembersInjector implements MembersInjector<DistanceFilterWidget> {
  private final Provider<UnitPreferenceProvider> mUnitPreferenceProvider;

  public DistanceFilterWidget_MembersInjector(
      Provider<UnitPreferenceProvider> mUnitPreferenceProvider) {
    this.mUnitPreferenceProvider = mUnitPreferenceProvider;
  }

  public static MembersInjector<DistanceFilterWidget> create(
      Provider<UnitPreferenceProvider> mUnitPreferenceProvider) {
    return new DistanceFilterWidget_MembersInjector(mUnitPreferenceProvider);
  }

  @Override
  public void injectMembers(DistanceFilterWidget instance) {
    // Provider.get() is called on every injection, so the provider's scoping decides whether
    // widgets share one instance.
    injectMUnitPreferenceProvider(instance, mUnitPreferenceProvider.get());
  }

  public static void injectMUnitPreferenceProvider(DistanceFilterWidget instance,
      UnitPreferenceProvider mUnitPreferenceProvider) {
    instance.mUnitPreferenceProvider = mUnitPreferenceProvider;
  }
}
