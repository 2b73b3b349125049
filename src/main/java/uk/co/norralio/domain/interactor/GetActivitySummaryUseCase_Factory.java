/*
 * Dagger factory that builds GetActivitySummaryUseCase from three providers: the scheduler, the
 * activities repository and the unit preference provider. create stores the providers. get asks
 * each provider for a value and passes the values through newInstance to the constructor, which
 * then null-checks them. Each get call asks the providers again, so whether instances are shared
 * depends on the providers' own scopes.
 */
package uk.co.norralio.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.user.preferences.ActivitiesRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class GetActivitySummaryUseCase_Factory implements Factory<GetActivitySummaryUseCase> {
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<ActivitiesRepository> activitiesRepositoryProvider;

  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  public GetActivitySummaryUseCase_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.activitiesRepositoryProvider = activitiesRepositoryProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
  }

  /**
   * Fetches provider values in constructor-argument order on every call; nothing is cached in the
   * factory.
   */
  @Override
  public GetActivitySummaryUseCase get() {
    return newInstance(
        composedSchedulerProvider.get(),
        activitiesRepositoryProvider.get(),
        unitPreferenceProvider.get());
  }

  public static GetActivitySummaryUseCase_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<ActivitiesRepository> activitiesRepositoryProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider) {
    return new GetActivitySummaryUseCase_Factory(
        composedSchedulerProvider, activitiesRepositoryProvider, unitPreferenceProvider);
  }

  /**
   * Builds the use case directly from dependencies the caller already holds, skipping the
   * providers.
   */
  public static GetActivitySummaryUseCase newInstance(
      ComposedScheduler composedScheduler,
      ActivitiesRepository activitiesRepository,
      UnitPreferenceProvider unitPreferenceProvider) {
    return new GetActivitySummaryUseCase(
        composedScheduler, activitiesRepository, unitPreferenceProvider);
  }
}
