/*
 * Builds MyRoutesPresenter instances by taking one object from each of four providers and passing
 * them to the presenter's constructor. The static create method wraps the providers. Each get call
 * resolves all four providers again and hands the results to newInstance. newInstance holds the
 * constructor call itself, so it can also be used with dependencies that are already resolved.
 * Besides the providers the factory keeps no state, so whether repeated get calls share objects
 * depends only on how those providers are scoped.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.interactor.DeleteRouteUseCase;
import uk.co.norralio.domain.interactor.GetRoutesUseCase;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;

public final class MyRoutesPresenter_Factory implements Factory<MyRoutesPresenter> {
  private final Provider<RouteDraftService> routeDraftServiceProvider;

  private final Provider<GetRoutesUseCase> getRoutesUseCaseProvider;

  private final Provider<DeleteRouteUseCase> deleteRouteUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public MyRoutesPresenter_Factory(
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<GetRoutesUseCase> getRoutesUseCaseProvider,
      Provider<DeleteRouteUseCase> deleteRouteUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.routeDraftServiceProvider = routeDraftServiceProvider;
    this.getRoutesUseCaseProvider = getRoutesUseCaseProvider;
    this.deleteRouteUseCaseProvider = deleteRouteUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public MyRoutesPresenter get() {
    // Providers are resolved in the same order as the newInstance parameters, and the two lists
    // must stay aligned.
    return newInstance(
        routeDraftServiceProvider.get(),
        getRoutesUseCaseProvider.get(),
        deleteRouteUseCaseProvider.get(),
        analyticsServiceProvider.get());
  }

  public static MyRoutesPresenter_Factory create(
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<GetRoutesUseCase> getRoutesUseCaseProvider,
      Provider<DeleteRouteUseCase> deleteRouteUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MyRoutesPresenter_Factory(
        routeDraftServiceProvider,
        getRoutesUseCaseProvider,
        deleteRouteUseCaseProvider,
        analyticsServiceProvider);
  }

  /**
   * The parameter order mirrors the MyRoutesPresenter constructor, so changing that constructor
   * means changing this call and every caller of newInstance.
   */
  public static MyRoutesPresenter newInstance(
      RouteDraftService routeDraftService,
      GetRoutesUseCase getRoutesUseCase,
      DeleteRouteUseCase deleteRouteUseCase,
      AnalyticsService analyticsService) {
    return new MyRoutesPresenter(
        routeDraftService, getRoutesUseCase, deleteRouteUseCase, analyticsService);
  }
}
