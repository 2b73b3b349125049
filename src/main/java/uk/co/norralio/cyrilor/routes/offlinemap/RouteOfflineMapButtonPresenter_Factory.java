/*
 * Builds RouteOfflineMapButtonPresenter instances from eight providers, one for each constructor
 * argument. The instance form keeps the providers, and on each get it pulls a value from every
 * provider and passes them to newInstance. create is a static shortcut for the constructor, and
 * newInstance builds a presenter directly from values already resolved. All three methods must
 * keep the same argument order as the presenter constructor: scheduler, offline-map service, route
 * repository, restore service, add-favourite use case, map downloader, maps loader and analytics.
 */
package uk.co.norralio.cyrilor.routes.offlinemap;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.interactor.AddFavouriteRouteUseCase;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.offlinemaps.downloader.MapDownloader;
import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.cyrilor.routes.service.RouteRestoreService;
import uk.co.norralio.rx.scheduler.SchedulerProvider;

/**
 * Implements Factory so a dependency graph can ask it for a presenter. It holds no presenter
 * itself, so whether presenters are shared depends on the caller.
 */
public final class RouteOfflineMapButtonPresenter_Factory implements Factory<RouteOfflineMapButtonPresenter> {
  /**
   * Each field is a provider rather than a value, so dependencies are resolved at each get call
   * and not when the factory is built.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RouteOfflineMapService> routeOfflineMapServiceProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<RouteRestoreService> routeRestoreServiceProvider;

  private final Provider<AddFavouriteRouteUseCase> addFavouriteRouteUseCaseProvider;

  private final Provider<MapDownloader> downloaderProvider;

  private final Provider<MapsLoader> loaderProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public RouteOfflineMapButtonPresenter_Factory(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RouteOfflineMapService> routeOfflineMapServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<RouteRestoreService> routeRestoreServiceProvider,
      Provider<AddFavouriteRouteUseCase> addFavouriteRouteUseCaseProvider,
      Provider<MapDownloader> downloaderProvider,
      Provider<MapsLoader> loaderProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.routeOfflineMapServiceProvider = routeOfflineMapServiceProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.routeRestoreServiceProvider = routeRestoreServiceProvider;
    this.addFavouriteRouteUseCaseProvider = addFavouriteRouteUseCaseProvider;
    this.downloaderProvider = downloaderProvider;
    this.loaderProvider = loaderProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public RouteOfflineMapButtonPresenter get() {
    return newInstance(
        schedulerProvider.get(),
        routeOfflineMapServiceProvider.get(),
        routeRepositoryProvider.get(),
        routeRestoreServiceProvider.get(),
        addFavouriteRouteUseCaseProvider.get(),
        downloaderProvider.get(),
        loaderProvider.get(),
        analyticsServiceProvider.get());
  }

  /**
   * Static counterpart of the constructor: returns a new factory over the same eight providers
   * without resolving any of them.
   */
  public static RouteOfflineMapButtonPresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RouteOfflineMapService> routeOfflineMapServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<RouteRestoreService> routeRestoreServiceProvider,
      Provider<AddFavouriteRouteUseCase> addFavouriteRouteUseCaseProvider,
      Provider<MapDownloader> downloaderProvider,
      Provider<MapsLoader> loaderProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new RouteOfflineMapButtonPresenter_Factory(
        schedulerProvider,
        routeOfflineMapServiceProvider,
        routeRepositoryProvider,
        routeRestoreServiceProvider,
        addFavouriteRouteUseCaseProvider,
        downloaderProvider,
        loaderProvider,
        analyticsServiceProvider);
  }

  /**
   * Builds a presenter from values already resolved, so get and any direct caller share one
   * construction path.
   */
  public static RouteOfflineMapButtonPresenter newInstance(
      SchedulerProvider schedulerProvider,
      RouteOfflineMapService routeOfflineMapService,
      RouteRepository routeRepository,
      RouteRestoreService routeRestoreService,
      AddFavouriteRouteUseCase addFavouriteRouteUseCase,
      MapDownloader downloader,
      MapsLoader loader,
      AnalyticsService analyticsService) {
    return new RouteOfflineMapButtonPresenter(
        schedulerProvider,
        routeOfflineMapService,
        routeRepository,
        routeRestoreService,
        addFavouriteRouteUseCase,
        downloader,
        loader,
        analyticsService);
  }
}
