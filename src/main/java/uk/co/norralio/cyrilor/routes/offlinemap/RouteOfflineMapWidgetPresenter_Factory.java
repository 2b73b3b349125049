/*
 * Builds RouteOfflineMapWidgetPresenter instances from six providers: scheduler, route repository,
 * offline-map service, map downloader, map remover and maps loader. get resolves each provider
 * once per call and passes the values to newInstance in that order, which must match the presenter
 * constructor. create is a static form of the constructor and resolves nothing.
 */
package uk.co.norralio.cyrilor.routes.offlinemap;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.offlinemaps.downloader.MapDownloader;
import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.offlinemaps.remover.MapRemover;
import uk.co.norralio.rx.scheduler.SchedulerProvider;

/**
 * Unlike the button presenter's factory, this one supplies a map remover and no restore service,
 * favourite use case or analytics.
 */
public final class RouteOfflineMapWidgetPresenter_Factory implements Factory<RouteOfflineMapWidgetPresenter> {
  /**
   * The providers are kept unresolved so that each get call receives whatever instance each
   * provider's scope hands out.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<RouteOfflineMapService> routeOfflineMapServiceProvider;

  private final Provider<MapDownloader> downloaderProvider;

  private final Provider<MapRemover> removerProvider;

  private final Provider<MapsLoader> loaderProvider;

  public RouteOfflineMapWidgetPresenter_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<RouteOfflineMapService> routeOfflineMapServiceProvider,
      Provider<MapDownloader> downloaderProvider,
      Provider<MapRemover> removerProvider,
      Provider<MapsLoader> loaderProvider) {
    this.schedulerProvider = schedulerProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.routeOfflineMapServiceProvider = routeOfflineMapServiceProvider;
    this.downloaderProvider = downloaderProvider;
    this.removerProvider = removerProvider;
    this.loaderProvider = loaderProvider;
  }

  @Override
  public RouteOfflineMapWidgetPresenter get() {
    // Every call returns a new presenter, so two widgets each get their own presenter unless the
    // caller shares one.
    return newInstance(schedulerProvider.get(), routeRepositoryProvider.get(), routeOfflineMapServiceProvider.get(), downloaderProvider.get(), removerProvider.get(), loaderProvider.get());
  }

  public static RouteOfflineMapWidgetPresenter_Factory create(
      Provider<SchedulerProvider> schedulerProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<RouteOfflineMapService> routeOfflineMapServiceProvider,
      Provider<MapDownloader> downloaderProvider,
      Provider<MapRemover> removerProvider,
      Provider<MapsLoader> loaderProvider) {
    return new RouteOfflineMapWidgetPresenter_Factory(schedulerProvider, routeRepositoryProvider, routeOfflineMapServiceProvider, downloaderProvider, removerProvider, loaderProvider);
  }

  /**
   * Builds directly from values already resolved, so get and other callers share one construction
   * path.
   */
  public static RouteOfflineMapWidgetPresenter newInstance(SchedulerProvider schedulerProvider,
      RouteRepository routeRepository, RouteOfflineMapService routeOfflineMapService,
      MapDownloader downloader, MapRemover remover, MapsLoader loader) {
    return new RouteOfflineMapWidgetPresenter(schedulerProvider, routeRepository, routeOfflineMapService, downloader, remover, loader);
  }
}
