/*
 * Supplies a RouteRatingPresenter by fetching a RouteRepository and a ComposedScheduler from their
 * providers on each get call and passing them to PresenterModule's provideRouteRatingPresenter.
 * The constructor and create only store references. The static helper calls the module and throws
 * a NullPointerException if it returns null.
 */
package uk.co.norralio.cyrilor.di.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.routes.rating.RouteRatingPresenter;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class PresenterModule_ProvideRouteRatingPresenterFactory implements Factory<RouteRatingPresenter> {
  private final PresenterModule module;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<ComposedScheduler> composedSchedulerProvider;

  public PresenterModule_ProvideRouteRatingPresenterFactory(
      PresenterModule module,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<ComposedScheduler> composedSchedulerProvider) {
    this.module = module;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.composedSchedulerProvider = composedSchedulerProvider;
  }

  @Override
  public RouteRatingPresenter get() {
    // The repository is resolved before the scheduler, matching the order of the module method's
    // parameters.
    return provideRouteRatingPresenter(module, routeRepositoryProvider.get(), composedSchedulerProvider.get());
  }

  public static PresenterModule_ProvideRouteRatingPresenterFactory create(
      PresenterModule module,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<ComposedScheduler> composedSchedulerProvider) {
    // Builds a new factory on each call; nothing is cached.
    return new PresenterModule_ProvideRouteRatingPresenterFactory(module, routeRepositoryProvider, composedSchedulerProvider);
  }

  public static RouteRatingPresenter provideRouteRatingPresenter(PresenterModule instance,
      RouteRepository routeRepository, ComposedScheduler composedScheduler) {
    // A null from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRouteRatingPresenter(routeRepository, composedScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
