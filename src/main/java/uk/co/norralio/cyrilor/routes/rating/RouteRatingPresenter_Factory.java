/*
 * Supplies RouteRatingPresenter instances to the Dagger graph. create stores the repository and
 * scheduler providers, and each get call draws one value from both and passes them to newInstance,
 * which invokes the constructor. Nothing is cached, so every get yields a new presenter.
 */
package uk.co.norralio.cyrilor.routes.rating;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class RouteRatingPresenter_Factory implements Factory<RouteRatingPresenter> {
  private final Provider<RouteRepository> routeRepositoryProvider;
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  public RouteRatingPresenter_Factory(Provider<RouteRepository> routeRepositoryProvider,
      Provider<ComposedScheduler> composedSchedulerProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.composedSchedulerProvider = composedSchedulerProvider;
  }

  @Override
  public RouteRatingPresenter get() {
    // The arguments follow the constructor's order: repository first, then scheduler.
    return newInstance(
        routeRepositoryProvider.get(), composedSchedulerProvider.get());
  }

  public static RouteRatingPresenter_Factory create(
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<ComposedScheduler> composedSchedulerProvider) {
    return new RouteRatingPresenter_Factory(routeRepositoryProvider, composedSchedulerProvider);
  }

  /**
   * Proxies {@link RouteRatingPresenter#RouteRatingPresenter(RouteRepository, ComposedScheduler)}.
   */
  public static RouteRatingPresenter newInstance(
      RouteRepository routeRepository, ComposedScheduler scheduler) {
    return new RouteRatingPresenter(routeRepository, scheduler);
  }
}
