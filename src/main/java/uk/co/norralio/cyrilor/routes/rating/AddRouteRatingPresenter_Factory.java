/*
 * Builds AddRouteRatingPresenter instances for the Dagger graph from four providers, one for each
 * constructor argument. create stores the providers without calling them. get pulls one value from
 * each provider on every call and passes them through newInstance, which calls the constructor and
 * can also be used on its own. Nothing is cached, so each get builds a new presenter, and the
 * constructor's null checks reject any provider that yields null.
 */
package uk.co.norralio.cyrilor.routes.rating;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegatePresenter;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class AddRouteRatingPresenter_Factory implements Factory<AddRouteRatingPresenter> {
  private final Provider<RouteRepository> routeRepositoryProvider;
  private final Provider<ComposedScheduler> composedSchedulerProvider;
  private final Provider<AnalyticsService> analyticsServiceProvider;
  private final Provider<RateAppDelegatePresenter> rateAppDelegatePresenterProvider;

  public AddRouteRatingPresenter_Factory(Provider<RouteRepository> routeRepositoryProvider,
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RateAppDelegatePresenter> rateAppDelegatePresenterProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.rateAppDelegatePresenterProvider = rateAppDelegatePresenterProvider;
  }

  /**
   * The provider order must match the constructor's parameter order: repository, scheduler,
   * analytics service, then rate-app delegate.
   */
  @Override
  public AddRouteRatingPresenter get() {
    return newInstance(
        routeRepositoryProvider.get(),
        composedSchedulerProvider.get(),
        analyticsServiceProvider.get(),
        rateAppDelegatePresenterProvider.get());
  }

  /**
   * No dependency is resolved until get runs.
   */
  public static AddRouteRatingPresenter_Factory create(
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<RateAppDelegatePresenter> rateAppDelegatePresenterProvider) {
    return new AddRouteRatingPresenter_Factory(
        routeRepositoryProvider,
        composedSchedulerProvider,
        analyticsServiceProvider,
        rateAppDelegatePresenterProvider);
  }

  /** Proxies {@link AddRouteRatingPresenter#AddRouteRatingPresenter(RouteRepository, ComposedScheduler, AnalyticsService, RateAppDelegatePresenter)}. */
  public static AddRouteRatingPresenter newInstance(
      RouteRepository routeRepository,
      ComposedScheduler scheduler,
      AnalyticsService analyticsService,
      RateAppDelegatePresenter rateAppDelegatePresenter) {
    return new AddRouteRatingPresenter(
        routeRepository, scheduler, analyticsService, rateAppDelegatePresenter);
  }
}
