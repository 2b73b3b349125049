/*
 * Dagger factory for GetRouteMetadataUseCase. create stores the scheduler and route repository
 * providers, and get draws one value from each and passes them through newInstance to the public
 * constructor.
 */
package uk.co.norralio.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class GetRouteMetadataUseCase_Factory implements Factory<GetRouteMetadataUseCase> {
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  public GetRouteMetadataUseCase_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  /**
   * Fetches fresh provider values on every call; nothing is cached here.
   */
  @Override
  public GetRouteMetadataUseCase get() {
    return newInstance(composedSchedulerProvider.get(), routeRepositoryProvider.get());
  }

  public static GetRouteMetadataUseCase_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    return new GetRouteMetadataUseCase_Factory(composedSchedulerProvider, routeRepositoryProvider);
  }

  /**
   * Builds the use case straight from dependencies the caller already holds, bypassing the
   * providers.
   */
  public static GetRouteMetadataUseCase newInstance(
      ComposedScheduler composedScheduler, RouteRepository routeRepository) {
    return new GetRouteMetadataUseCase(composedScheduler, routeRepository);
  }
}
