package uk.co.norralio.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class DeleteRouteUseCase_Factory implements Factory<DeleteRouteUseCase> {
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  public DeleteRouteUseCase_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  @Override
  public DeleteRouteUseCase get() {
    // This factory applies no scoping itself: each get() constructs a new instance despite the
    // class's @Singleton annotation.
    return new DeleteRouteUseCase(
        composedSchedulerProvider.get(), routeRepositoryProvider.get());
  }

  public static DeleteRouteUseCase_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    // Stores the providers without calling them.
    return new DeleteRouteUseCase_Factory(composedSchedulerProvider, routeRepositoryProvider);
  }

  /**
   * Proxies {@link DeleteRouteUseCase#DeleteRouteUseCase(ComposedScheduler, RouteRepository)}
   */
  public static DeleteRouteUseCase newInstance(
      ComposedScheduler composedScheduler, RouteRepository routeRepository) {
    // Builds directly from the given objects.
    return new DeleteRouteUseCase(composedScheduler, routeRepository);
  }
}
