/*
 * Dagger factory for GetRoutesUseCase. create stores the scheduler and route repository providers,
 * and get takes one value from each and builds the use case through newInstance.
 */
package uk.co.norralio.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class GetRoutesUseCase_Factory implements Factory<GetRoutesUseCase> {
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  public GetRoutesUseCase_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  /**
   * Queries both providers on each call, so whether instances are shared depends on their scopes.
   */
  @Override
  public GetRoutesUseCase get() {
    return newInstance(composedSchedulerProvider.get(), routeRepositoryProvider.get());
  }

  public static GetRoutesUseCase_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    return new GetRoutesUseCase_Factory(composedSchedulerProvider, routeRepositoryProvider);
  }

  /**
   * Direct construction path for callers holding the dependencies already.
   */
  public static GetRoutesUseCase newInstance(
      ComposedScheduler composedScheduler, RouteRepository routeRepository) {
    return new GetRoutesUseCase(composedScheduler, routeRepository);
  }
}
