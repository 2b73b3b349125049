/*
 * Supplies GetActivitiesUseCase objects built from an ActivitiesSync and a UnitPreferenceProvider.
 * Each get() draws one value from each stored provider and passes them through newInstance to the
 * constructor, so every call returns a new use case.
 */
package uk.co.norralio.domain.interactor.activity;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.activities.ActivitiesSync;
import uk.co.norralio.cyrilor.preferences.unit.provider.UnitPreferenceProvider;

public final class GetActivitiesUseCase_Factory implements Factory<GetActivitiesUseCase> {
  private final Provider<ActivitiesSync> activitiesSyncProvider;

  /**
   * Holds the source of the UnitPreferenceProvider object itself; get() calls it to obtain that
   * dependency.
   */
  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  public GetActivitiesUseCase_Factory(Provider<ActivitiesSync> activitiesSyncProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider) {
    this.activitiesSyncProvider = activitiesSyncProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
  }

  @Override
  public GetActivitiesUseCase get() {
    // Argument order follows the constructor: activities sync first, then unit preference
    // provider.
    return newInstance(activitiesSyncProvider.get(), unitPreferenceProvider.get());
  }

  public static GetActivitiesUseCase_Factory create(
      Provider<ActivitiesSync> activitiesSyncProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider) {
    return new GetActivitiesUseCase_Factory(activitiesSyncProvider, unitPreferenceProvider);
  }

  public static GetActivitiesUseCase newInstance(ActivitiesSync activitiesSync,
      UnitPreferenceProvider unitPreferenceProvider) {
    return new GetActivitiesUseCase(activitiesSync, unitPreferenceProvider);
  }
}
