/*
 * Builds FavouriteRoutesPresenter instances from five dependency providers. It follows the
 * discovered-routes factory but adds a provider for the favourite-routes use case, which the
 * presenter needs to fetch its list. get() reads each provider once and passes the values to
 * newInstance, which calls the injecting constructor, while create builds the factory itself.
 */
package uk.co.norralio.cyrilor.routes.list.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.interactor.DeleteRouteUseCase;
import uk.co.norralio.domain.interactor.GetFavouriteRoutesUseCase;
import uk.co.norralio.domain.interactor.GetRoutesUseCase;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;

public final class FavouriteRoutesPresenter_Factory implements Factory<FavouriteRoutesPresenter> {
  private final Provider<RouteDraftService> routeDraftServiceProvider;

  private final Provider<GetRoutesUseCase> getRoutesUseCaseProvider;

  private final Provider<DeleteRouteUseCase> deleteRouteUseCaseProvider;

  /**
   * This is the extra dependency; the presenter's constructor rejects a null value through
   * checkNotNull, so the provider must supply a real use case.
   */
  private final Provider<GetFavouriteRoutesUseCase> getFavouriteRoutesUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * The providers are stored unchanged and are not called until get() runs.
   */
  public FavouriteRoutesPresenter_Factory(
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<GetRoutesUseCase> getRoutesUseCaseProvider,
      Provider<DeleteRouteUseCase> deleteRouteUseCaseProvider,
      Provider<GetFavouriteRoutesUseCase> getFavouriteRoutesUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.routeDraftServiceProvider = routeDraftServiceProvider;
    this.getRoutesUseCaseProvider = getRoutesUseCaseProvider;
    this.deleteRouteUseCaseProvider = deleteRouteUseCaseProvider;
    this.getFavouriteRoutesUseCaseProvider = getFavouriteRoutesUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public FavouriteRoutesPresenter get() {
    return newInstance(routeDraftServiceProvider.get(), getRoutesUseCaseProvider.get(), deleteRouteUseCaseProvider.get(), getFavouriteRoutesUseCaseProvider.get(), analyticsServiceProvider.get());
  }

  public static FavouriteRoutesPresenter_Factory create(
      Provider<RouteDraftService> routeDraftServiceProvider,
      Provider<GetRoutesUseCase> getRoutesUseCaseProvider,
      Provider<DeleteRouteUseCase> deleteRouteUseCaseProvider,
      Provider<GetFavouriteRoutesUseCase> getFavouriteRoutesUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new FavouriteRoutesPresenter_Factory(routeDraftServiceProvider, getRoutesUseCaseProvider, deleteRouteUseCaseProvider, getFavouriteRoutesUseCaseProvider, analyticsServiceProvider);
  }

  /**
   * The favourite-routes use case goes fourth, between the delete use case and analytics, to match
   * the constructor's parameter order.
   */
  public static FavouriteRoutesPresenter newInstance(RouteDraftService routeDraftService,
      GetRoutesUseCase getRoutesUseCase, DeleteRouteUseCase deleteRouteUseCase,
      GetFavouriteRoutesUseCase getFavouriteRoutesUseCase, AnalyticsService analyticsService) {
    return new FavouriteRoutesPresenter(routeDraftService, getRoutesUseCase, deleteRouteUseCase, getFavouriteRoutesUseCase, analyticsService);
  }
}
