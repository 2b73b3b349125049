/*
 * Dagger Factory for GetActivitiesUseCase that holds three Providers: the scheduler,
 * ActivitiesRepository and UnitPreferenceProvider. get() resolves all three on each call and
 * builds a new use case. create() wraps the providers in a factory, and newInstance() calls the
 * constructor with already-resolved objects. The order of arguments matches the constructor:
 * scheduler, repository, then unit preference source.
 */
package uk.co.norralio.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.user.preferences.ActivitiesRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class GetActivitiesUseCase_Factory implements Factory<GetActivitiesUseCase> {
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  public GetActivitiesUseCase_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
  }

  @Override
  public GetActivitiesUseCase get() {
    // Each call yields a new use case. The unit preference source it receives is whatever its
    // provider returns at that moment.
    return new GetActivitiesUseCase(
        composedSchedulerProvider.get(),
        activitiesRepositoryProvider.get(),
        unitPreferenceProvider.get());
  }

  public static GetActivitiesUseCase_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider) {
    // The providers are stored without checks, so a null provider fails only once get() runs.
    return new GetActivitiesUseCase_Factory(
        composedSchedulerProvider, activitiesRepositoryProvider, unitPreferenceProvider);
  }

  /**
   * Proxies {@link GetActivitiesUseCase#GetActivitiesUseCase(ComposedScheduler, ActivitiesRepository, UnitPreferenceProvider)}
   */
  public static GetActivitiesUseCase newInstance(
      ComposedScheduler composedScheduler,
      ActivitiesRepository repository,
      UnitPreferenceProvider preferenceProvider) {
    // A null repository or preference provider is rejected by the constructor's checkNotNull
    // calls.
    return new GetActivitiesUseCase(composedScheduler, repository, preferenceProvider);
  }
}
