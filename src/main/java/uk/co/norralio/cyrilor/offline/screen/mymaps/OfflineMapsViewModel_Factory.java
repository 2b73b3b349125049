/*
 * Creates OfflineMapsViewModel instances from eleven providers: offline map use cases, a
 * downloader and a remover, a style URL updater, a network service, the active style provider,
 * three MapStyle values and a CoroutineDispatcher. The constructor and create only store the
 * providers. get() resolves all eleven on each call and passes them to newInstance, which calls
 * the view model constructor with the same argument order. Because newInstance always uses new,
 * every get() returns a separate view model; whether its dependencies are shared depends on the
 * providers.
 */
package uk.co.norralio.cyrilor.offline.screen.mymaps;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.offlinemaps.downloader.MapDownloader;
import uk.co.norralio.offlinemaps.remover.MapRemover;
import uk.co.norralio.cyrilor.map.config.style.MapStyle;
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.offline.screen.mymaps.domain.OfflineMapsUseCase;
import uk.co.norralio.cyrilor.offline.screen.mymaps.domain.RemoveOfflineMapFromRoutesUseCase;
import uk.co.norralio.cyrilor.offline.style.MapStyleUrlUpdater;

public final class OfflineMapsViewModel_Factory implements Factory<OfflineMapsViewModel> {
  private final Provider<OfflineMapsUseCase> offlineMapsUseCaseProvider;

  private final Provider<RemoveOfflineMapFromRoutesUseCase> removeOfflineMapFromRoutesUseCaseProvider;

  private final Provider<MapDownloader> downloaderProvider;

  private final Provider<MapRemover> removerProvider;

  private final Provider<MapStyleUrlUpdater> mapStyleUrlUpdaterProvider;

  private final Provider<NetworkService> networkServiceProvider;

  /**
   * Holds the Provider itself; its get() yields the ActiveStyleProvider that is passed to the view
   * model.
   */
  private final Provider<ActiveStyleProvider> activeStyleProvider;

  /**
   * leisureProvider, leisure25kProvider and leisure50kProvider all have type Provider<MapStyle>,
   * so only argument position tells them apart. Swapping two of them in the constructor, in create
   * or in newInstance still compiles but hands the view model the wrong style.
   */
  private final Provider<MapStyle> leisureProvider;

  private final Provider<MapStyle> leisure25kProvider;

  private final Provider<MapStyle> leisure50kProvider;

  private final Provider<CoroutineDispatcher> dispatchersProvider;

  public OfflineMapsViewModel_Factory(Provider<OfflineMapsUseCase> offlineMapsUseCaseProvider,
      Provider<RemoveOfflineMapFromRoutesUseCase> removeOfflineMapFromRoutesUseCaseProvider,
      Provider<MapDownloader> downloaderProvider, Provider<MapRemover> removerProvider,
      Provider<MapStyleUrlUpdater> mapStyleUrlUpdaterProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ActiveStyleProvider> activeStyleProvider, Provider<MapStyle> leisureProvider,
      Provider<MapStyle> leisure25kProvider, Provider<MapStyle> leisure50kProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    this.offlineMapsUseCaseProvider = offlineMapsUseCaseProvider;
    this.removeOfflineMapFromRoutesUseCaseProvider = removeOfflineMapFromRoutesUseCaseProvider;
    this.downloaderProvider = downloaderProvider;
    this.removerProvider = removerProvider;
    this.mapStyleUrlUpdaterProvider = mapStyleUrlUpdaterProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.activeStyleProvider = activeStyleProvider;
    this.leisureProvider = leisureProvider;
    this.leisure25kProvider = leisure25kProvider;
    this.leisure50kProvider = leisure50kProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public OfflineMapsViewModel get() {
    // All eleven providers are resolved before the view model is built, so an exception from any
    // of them propagates from get() and no view model is created.
    return newInstance(offlineMapsUseCaseProvider.get(), removeOfflineMapFromRoutesUseCaseProvider.get(), downloaderProvider.get(), removerProvider.get(), mapStyleUrlUpdaterProvider.get(), networkServiceProvider.get(), activeStyleProvider.get(), leisureProvider.get(), leisure25kProvider.get(), leisure50kProvider.get(), dispatchersProvider.get());
  }

  /**
   * Returns a factory bound to the given providers; nothing is resolved until get() is called.
   */
  public static OfflineMapsViewModel_Factory create(
      Provider<OfflineMapsUseCase> offlineMapsUseCaseProvider,
      Provider<RemoveOfflineMapFromRoutesUseCase> removeOfflineMapFromRoutesUseCaseProvider,
      Provider<MapDownloader> downloaderProvider, Provider<MapRemover> removerProvider,
      Provider<MapStyleUrlUpdater> mapStyleUrlUpdaterProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<ActiveStyleProvider> activeStyleProvider, Provider<MapStyle> leisureProvider,
      Provider<MapStyle> leisure25kProvider, Provider<MapStyle> leisure50kProvider,
      Provider<CoroutineDispatcher> dispatchersProvider) {
    return new OfflineMapsViewModel_Factory(offlineMapsUseCaseProvider, removeOfflineMapFromRoutesUseCaseProvider, downloaderProvider, removerProvider, mapStyleUrlUpdaterProvider, networkServiceProvider, activeStyleProvider, leisureProvider, leisure25kProvider, leisure50kProvider, dispatchersProvider);
  }

  public static OfflineMapsViewModel newInstance(OfflineMapsUseCase offlineMapsUseCase,
      RemoveOfflineMapFromRoutesUseCase removeOfflineMapFromRoutesUseCase,
      MapDownloader downloader, MapRemover remover, MapStyleUrlUpdater mapStyleUrlUpdater,
      NetworkService networkService, ActiveStyleProvider activeStyleProvider, MapStyle leisure,
      MapStyle leisure25k, MapStyle leisure50k, CoroutineDispatcher dispatchers) {
    // No null check is applied here, unlike in the module provides methods, so a null from a
    // provider reaches the view model constructor unchanged.
    return new OfflineMapsViewModel(offlineMapsUseCase, removeOfflineMapFromRoutesUseCase, downloader, remover, mapStyleUrlUpdater, networkService, activeStyleProvider, leisure, leisure25k, leisure50k, dispatchers);
  }
}
