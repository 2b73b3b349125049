/*
 * Builds SmartMapsViewModel instances for Dagger from twelve providers covering the app, the
 * SmartMapsUseCase, map download and removal, style URL updates, network state, the active style,
 * analytics, three MapStyle values and a CoroutineDispatcher. get() reads every provider on each
 * call and passes the results to newInstance, which calls the constructor with the arguments in
 * the same order. Three parameters share the MapStyle type, so position alone decides which style
 * goes where.
 */
package uk.co.norralio.cyrilor.offline.screen.smartmaps;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.offlinemaps.downloader.MapDownloader;
import uk.co.norralio.offlinemaps.remover.MapRemover;
import uk.co.norralio.cyrilor.map.config.style.MapStyle;
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.domain.SmartMapsUseCase;
import uk.co.norralio.cyrilor.offline.style.MapStyleUrlUpdater;

public final class SmartMapsViewModel_Factory implements Factory<SmartMapsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<SmartMapsUseCase> smartMapsUseCaseProvider;

  private final Provider<MapDownloader> downloaderProvider;

  private final Provider<MapRemover> removerProvider;

  private final Provider<MapStyleUrlUpdater> mapStyleUrlUpdaterProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Holds a provider of ActiveStyleProvider. The field name has no Provider-of suffix, unlike its
   * neighbours.
   */
  private final Provider<ActiveStyleProvider> activeStyleProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * This field and the next two all supply MapStyle, so the compiler cannot catch them being
   * swapped. They are matched to the leisure, leisure25k and leisure50k constructor parameters
   * only by their position.
   */
  private final Provider<MapStyle> leisureProvider;

  private final Provider<MapStyle> leisure25kProvider;

  private final Provider<MapStyle> leisure50kProvider;

  /**
   * Supplies one CoroutineDispatcher, which is passed last to the view model as its dispatchers
   * argument.
   */
  private final Provider<CoroutineDispatcher> dispatchersProvider;

  /**
   * The three MapStyle arguments must arrive as leisure, then leisure25k, then leisure50k. Passing
   * them in another order still compiles but gives the view model the wrong styles.
   */
  public SmartMapsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<SmartMapsUseCase> smartMapsUseCaseProvider,
      Provider<MapDownloader> downloaderProvider, Provider<MapRemover> removerProvider,
      Provider<MapStyleUrlUpdater> mapStyleUrlUpdaterProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<MapStyle> leisureProvider,
      Provider<MapStyle> leisure25kProvider, Provider<MapStyle> leisure50kProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    this.applicationProvider = applicationProvider;
    this.smartMapsUseCaseProvider = smartMapsUseCaseProvider;
    this.downloaderProvider = downloaderProvider;
    this.removerProvider = removerProvider;
    this.mapStyleUrlUpdaterProvider = mapStyleUrlUpdaterProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.activeStyleProvider = activeStyleProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.leisureProvider = leisureProvider;
    this.leisure25kProvider = leisure25kProvider;
    this.leisure50kProvider = leisure50kProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public SmartMapsViewModel get() {
    // Every call reads all twelve providers in declaration order and builds a new view model. If
    // any provider throws, no view model is made.
    return newInstance(applicationProvider.get(), smartMapsUseCaseProvider.get(), downloaderProvider.get(), removerProvider.get(), mapStyleUrlUpdaterProvider.get(), networkServiceProvider.get(), activeStyleProvider.get(), analyticsServiceProvider.get(), leisureProvider.get(), leisure25kProvider.get(), leisure50kProvider.get(), dispatchersProvider.get());
  }

  /**
   * Takes the same arguments in the same order as the constructor. The caller is responsible for
   * the order of the three MapStyle providers.
   */
  public static SmartMapsViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<SmartMapsUseCase> smartMapsUseCaseProvider,
      Provider<MapDownloader> downloaderProvider, Provider<MapRemover> removerProvider,
      Provider<MapStyleUrlUpdater> mapStyleUrlUpdaterProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<AnalyticsService> analyticsServiceProvider, Provider<MapStyle> leisureProvider,
      Provider<MapStyle> leisure25kProvider, Provider<MapStyle> leisure50kProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    return new SmartMapsViewModel_Factory(applicationProvider, smartMapsUseCaseProvider, downloaderProvider, removerProvider, mapStyleUrlUpdaterProvider, networkServiceProvider, activeStyleProvider, analyticsServiceProvider, leisureProvider, leisure25kProvider, leisure50kProvider, dispatchersProvider);
  }

  /**
   * Lets callers that already hold the values build the view model directly. No null checks are
   * made on any argument.
   */
  public static SmartMapsViewModel newInstance(Application application,
      SmartMapsUseCase smartMapsUseCase, MapDownloader downloader, MapRemover remover,
      MapStyleUrlUpdater mapStyleUrlUpdater, NetworkService networkService,
      ActiveStyleProvider activeStyleProvider, AnalyticsService analyticsService,
      MapStyle leisure, MapStyle leisure25k, MapStyle leisure50k, CoroutineDispatcher dispatchers) {
    // Arguments go to the constructor exactly in parameter order, so a change to the constructor's
    // signature must be matched here and in get().
    return new SmartMapsViewModel(application, smartMapsUseCase, downloader, remover, mapStyleUrlUpdater, networkService, activeStyleProvider, analyticsService, leisure, leisure25k, leisure50k, dispatchers);
  }
}
