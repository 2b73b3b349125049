/*
 * Builds DiscoveredRoutesPresenter instances for the dependency graph from four dependency
 * providers. The factory holds the providers, and each get() asks every provider for a value and
 * passes the four values to newInstance. newInstance then calls the presenter's injecting
 * constructor. create is the wiring entry point, and newInstance also lets callers build a
 * presenter from values they already hold.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.interactor.DeleteRouteUseCase;
import uk.co.norralio.domain.interactor.GetRoutesUseCase;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;

public final class DiscoveredRoutesPresenter_Factory implements Factory<DiscoveredRoutesPresenter> {
  private final Provider<RouteDraftService> routeDraftServiceProvider;

  private final Provider<GetRoutesUseCase> getRoutesUseCaseProvider;

  private final Provider<DeleteRouteUseCase> deleteRouteUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public DiscoveredRoutesPresenter_Factory(
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<GetRoutesUseCase> getRoutesUseCaseProvider,
      Provider<DeleteRouteUseCase> deleteRouteUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.routeDraftServiceProvider = routeDraftServiceProvider;
    this.getRoutesUseCaseProvider = getRoutesUseCaseProvider;
    this.deleteRouteUseCaseProvider = deleteRouteUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Nothing is cached here: every call fetches fresh values from the providers and constructs a
   * new presenter, so this method on its own returns a different object each time.
   */
  @Override
  public DiscoveredRoutesPresenter get() {
    return newInstance(routeDraftServiceProvider.get(), getRoutesUseCaseProvider.get(), deleteRouteUseCaseProvider.get(), analyticsServiceProvider.get());
  }

  public static DiscoveredRoutesPresenter_Factory create(
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<GetRoutesUseCase> getRoutesUseCaseProvider,
      Provider<DeleteRouteUseCase> deleteRouteUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new DiscoveredRoutesPresenter_Factory(routeDraftServiceProvider, getRoutesUseCaseProvider, deleteRouteUseCaseProvider, analyticsServiceProvider);
  }

  /**
   * The argument order matches the presenter constructor: draft service, routes use case, delete
   * use case, then analytics.
   */
  public static DiscoveredRoutesPresenter newInstance(RouteDraftService routeDraftService,
      GetRoutesUseCase getRoutesUseCase, DeleteRouteUseCase deleteRouteUseCase,
      AnalyticsService analyticsService) {
    return new DiscoveredRoutesPresenter(routeDraftService, getRoutesUseCase, deleteRouteUseCase, analyticsService);
  }
}
