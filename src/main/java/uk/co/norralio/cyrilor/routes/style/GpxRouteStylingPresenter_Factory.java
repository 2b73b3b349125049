/*
 * Builds GpxRouteStylingPresenter instances for dependency injection from four providers. create
 * and the constructor only store the providers, and nothing is fetched until get. get asks each
 * provider once and passes the results to newInstance, so the presenter's null checks apply to
 * whatever the providers return.
 */
package uk.co.norralio.cyrilor.routes.style;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class GpxRouteStylingPresenter_Factory implements Factory<GpxRouteStylingPresenter> {
  /**
   * Each field holds a provider rather than a value, so dependencies are resolved on each get
   * call.
   */
  private final Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<RouteDraftService> routeDraftServiceProvider;

  private final Provider<ComposedScheduler> composedSchedulerProvider;

  public GpxRouteStylingPresenter_Factory(
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<ComposedScheduler> composedSchedulerProvider) {
    this.routeStylePreferencesServiceProvider = routeStylePreferencesServiceProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.routeDraftServiceProvider = routeDraftServiceProvider;
    this.composedSchedulerProvider = composedSchedulerProvider;
  }

  @Override
  public GpxRouteStylingPresenter get() {
    return newInstance(
        routeStylePreferencesServiceProvider.get(),
        routeRepositoryProvider.get(),
        routeDraftServiceProvider.get(),
        composedSchedulerProvider.get());
  }

  public static GpxRouteStylingPresenter_Factory create(
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<ComposedScheduler> composedSchedulerProvider) {
    return new GpxRouteStylingPresenter_Factory(
        routeStylePreferencesServiceProvider,
        routeRepositoryProvider,
        routeDraftServiceProvider,
        composedSchedulerProvider);
  }

  /**
   * The argument order must match the presenter constructor: preferences service, repository,
   * draft service, scheduler. This lets a presenter be built from plain values without providers.
   */
  public static GpxRouteStylingPresenter newInstance(
      RouteStylePreferencesService routeStylePreferencesService,
      RouteRepository routeRepository,
      RouteDraftService routeDraftService,
      ComposedScheduler scheduler) {
    return new GpxRouteStylingPresenter(
        routeStylePreferencesService, routeRepository, routeDraftService, scheduler);
  }
}
