/*
 * Produces a GpxRouteStylingPresenter from four dependencies: a style preferences service, a route
 * repository, a route draft service and a ComposedScheduler. The providers are held unresolved
 * until get, which fetches all four. It routes them through the static
 * providesGpxRouteStylingPresenter helper into the PresenterModule method of the same name. That
 * helper refuses a null result by throwing a NullPointerException, so get never returns null.
 */
package uk.co.norralio.cyrilor.di.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.cyrilor.routes.style.GpxRouteStylingPresenter;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class PresenterModule_ProvidesGpxRouteStylingPresenterFactory implements Factory<GpxRouteStylingPresenter> {
  /**
   * Receiver of the providesGpxRouteStylingPresenter call. It must be non-null by the time get is
   * called, because the constructor does not check it.
   */
  private final PresenterModule module;

  private final Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<RouteDraftService> routeDraftServiceProvider;

  private final Provider<ComposedScheduler> composedSchedulerProvider;

  public PresenterModule_ProvidesGpxRouteStylingPresenterFactory(
      PresenterModule module,
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<ComposedScheduler> composedSchedulerProvider) {
    this.module = module;
    this.routeStylePreferencesServiceProvider = routeStylePreferencesServiceProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.routeDraftServiceProvider = routeDraftServiceProvider;
    this.composedSchedulerProvider = composedSchedulerProvider;
  }

  @Override
  public GpxRouteStylingPresenter get() {
    // Every get call re-reads all four providers in a fixed order: preferences service,
    // repository, draft service, scheduler. This order lines up with the module method's parameter
    // list.
    return providesGpxRouteStylingPresenter(module, routeStylePreferencesServiceProvider.get(), routeRepositoryProvider.get(), routeDraftServiceProvider.get(), composedSchedulerProvider.get());
  }

  public static PresenterModule_ProvidesGpxRouteStylingPresenterFactory create(
      PresenterModule module,
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<ComposedScheduler> composedSchedulerProvider) {
    // Same as the constructor; each call builds a separate factory with no shared state.
    return new PresenterModule_ProvidesGpxRouteStylingPresenterFactory(module, routeStylePreferencesServiceProvider, routeRepositoryProvider, routeDraftServiceProvider, composedSchedulerProvider);
  }

  public static GpxRouteStylingPresenter providesGpxRouteStylingPresenter(PresenterModule instance,
      RouteStylePreferencesService routeStylePreferencesService,
      RouteRepository routeRepository, RouteDraftService routeDraftService,
      ComposedScheduler composedScheduler) {
    // checkNotNull throws a NullPointerException with this message when the module returns null,
    // instead of passing the null on.
    return Preconditions.checkNotNull(instance.providesGpxRouteStylingPresenter(routeStylePreferencesService, routeRepository, routeDraftService, composedScheduler), "Cannot return null from a non-@Nullable @Provides method");
  }
}
