/*
 * Dagger factory for SyncErrorAlertsUseCase. create stores the scheduler and route repository
 * providers, and get draws one value from each and builds the use case through newInstance.
 */
package uk.co.norralio.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class SyncErrorAlertsUseCase_Factory implements Factory<SyncErrorAlertsUseCase> {
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  public SyncErrorAlertsUseCase_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  /**
   * Builds a new instance per call; the single shared instance comes from the component's scoping,
   * not from this factory.
   */
  @Override
  public SyncErrorAlertsUseCase get() {
    return newInstance(composedSchedulerProvider.get(), routeRepositoryProvider.get());
  }

  public static SyncErrorAlertsUseCase_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    return new SyncErrorAlertsUseCase_Factory(composedSchedulerProvider, routeRepositoryProvider);
  }

  /**
   * Direct construction from dependencies already held, outside any scoping.
   */
  public static SyncErrorAlertsUseCase newInstance(
      ComposedScheduler composedScheduler, RouteRepository routeRepository) {
    return new SyncErrorAlertsUseCase(composedScheduler, routeRepository);
  }
}
