/*
 * Dagger factory that builds a RouteSummaryWidgetPresenter from six providers. get() reads each
 * provider once and passes the values to the constructor in the order the constructor declares
 * them. The factory keeps no instance, so every get() call builds a new presenter; any reuse has
 * to come from whatever wraps this factory.
 */
package uk.co.norralio.cyrilor.routes.summary.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.interactor.AddFavouriteRouteUseCase;
import uk.co.norralio.domain.interactor.DeleteFavouriteRouteUseCase;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.GpxExportManager;

public final class RouteSummaryWidgetPresenter_Factory implements Factory<RouteSummaryWidgetPresenter> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<GpxExportManager> gpxExportManagerProvider;

  private final Provider<AddFavouriteRouteUseCase> addFavouriteRouteUseCaseProvider;

  private final Provider<DeleteFavouriteRouteUseCase> deleteFavouriteRouteUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Stores the providers without calling them; nothing is resolved until get().
   */
  public RouteSummaryWidgetPresenter_Factory(Provider<AccountService> accountServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<GpxExportManager> gpxExportManagerProvider,
      Provider<AddFavouriteRouteUseCase> addFavouriteRouteUseCaseProvider,
      Provider<DeleteFavouriteRouteUseCase> deleteFavouriteRouteUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.gpxExportManagerProvider = gpxExportManagerProvider;
    this.addFavouriteRouteUseCaseProvider = addFavouriteRouteUseCaseProvider;
    this.deleteFavouriteRouteUseCaseProvider = deleteFavouriteRouteUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public RouteSummaryWidgetPresenter get() {
    // Each call takes one fresh value from every provider, and the constructor rejects any that is
    // null.
    return newInstance(accountServiceProvider.get(), routeRepositoryProvider.get(), gpxExportManagerProvider.get(), addFavouriteRouteUseCaseProvider.get(), deleteFavouriteRouteUseCaseProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Static entry point that only wraps the six providers.
   */
  public static RouteSummaryWidgetPresenter_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<GpxExportManager> gpxExportManagerProvider,
      Provider<AddFavouriteRouteUseCase> addFavouriteRouteUseCaseProvider,
      Provider<DeleteFavouriteRouteUseCase> deleteFavouriteRouteUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new RouteSummaryWidgetPresenter_Factory(accountServiceProvider, routeRepositoryProvider, gpxExportManagerProvider, addFavouriteRouteUseCaseProvider, deleteFavouriteRouteUseCaseProvider, analyticsServiceProvider);
  }

  /**
   * Builds a presenter directly from ready instances, with no providers involved.
   */
  public static RouteSummaryWidgetPresenter newInstance(AccountService accountService,
      RouteRepository routeRepository, GpxExportManager gpxExportManager,
      AddFavouriteRouteUseCase addFavouriteRouteUseCase,
      DeleteFavouriteRouteUseCase deleteFavouriteRouteUseCase, AnalyticsService analyticsService) {
    return new RouteSummaryWidgetPresenter(accountService, routeRepository, gpxExportManager, addFavouriteRouteUseCase, deleteFavouriteRouteUseCase, analyticsService);
  }
}
