/*
 * Creates HomeLocationFeatureImpl objects for Dagger from seven collaborators: a
 * HomeLocationService, a HomeLocationLoader, a MapRemover, a MapDownloader, an AccountService, a
 * HomeLocationAreaCreator and a HomeLocationCoordinatesSaver. The constructor only stores the
 * providers. get() resolves each one and forwards the values to newInstance, which calls the
 * HomeLocationFeatureImpl constructor with them in the same order.
 */
package uk.co.norralio.cyrilor.homelocation.setup;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.offlinemaps.downloader.MapDownloader;
import uk.co.norralio.offlinemaps.remover.MapRemover;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationService;
import uk.co.norralio.cyrilor.homelocation.loader.HomeLocationLoader;
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationAreaCreator;

public final class HomeLocationFeatureImpl_Factory implements Factory<HomeLocationFeatureImpl> {
  private final Provider<HomeLocationService> homeLocationServiceProvider;

  private final Provider<HomeLocationLoader> loaderProvider;

  private final Provider<MapRemover> removerProvider;

  private final Provider<MapDownloader> downloaderProvider;

  private final Provider<AccountService> accountServiceProvider;

  /**
   * Supplies a HomeLocationAreaCreator, which is passed to the constructor as the homeLocationArea
   * argument.
   */
  private final Provider<HomeLocationAreaCreator> homeLocationAreaProvider;

  /**
   * HomeLocationViewModel_Factory takes the same HomeLocationCoordinatesSaver type, so whether the
   * two share one instance depends on how that binding is provided.
   */
  private final Provider<HomeLocationCoordinatesSaver> homeLocationSaverProvider;

  public HomeLocationFeatureImpl_Factory(
      Provider<HomeLocationService> homeLocationServiceProvider,
      Provider<HomeLocationLoader> loaderProvider, Provider<MapRemover> removerProvider,
      Provider<MapDownloader> downloaderProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<HomeLocationAreaCreator> homeLocationAreaProvider,
      Provider<HomeLocationCoordinatesSaver> homeLocationSaverProvider) {
    this.homeLocationServiceProvider = homeLocationServiceProvider;
    this.loaderProvider = loaderProvider;
    this.removerProvider = removerProvider;
    this.downloaderProvider = downloaderProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.homeLocationAreaProvider = homeLocationAreaProvider;
    this.homeLocationSaverProvider = homeLocationSaverProvider;
  }

  @Override
  public HomeLocationFeatureImpl get() {
    // Resolves all seven providers on each call in constructor order, so every get() builds a new
    // HomeLocationFeatureImpl, and a provider that throws stops construction before the
    // constructor runs.
    return newInstance(homeLocationServiceProvider.get(), loaderProvider.get(), removerProvider.get(), downloaderProvider.get(), accountServiceProvider.get(), homeLocationAreaProvider.get(), homeLocationSaverProvider.get());
  }

  public static HomeLocationFeatureImpl_Factory create(
      Provider<HomeLocationService> homeLocationServiceProvider,
      Provider<HomeLocationLoader> loaderProvider, Provider<MapRemover> removerProvider,
      Provider<MapDownloader> downloaderProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<HomeLocationAreaCreator> homeLocationAreaProvider,
      Provider<HomeLocationCoordinatesSaver> homeLocationSaverProvider) {
    return new HomeLocationFeatureImpl_Factory(homeLocationServiceProvider, loaderProvider, removerProvider, downloaderProvider, accountServiceProvider, homeLocationAreaProvider, homeLocationSaverProvider);
  }

  /**
   * Takes collaborators that are already resolved, in the same order get() supplies them, and
   * makes no null checks.
   */
  public static HomeLocationFeatureImpl newInstance(HomeLocationService homeLocationService,
      HomeLocationLoader loader, MapRemover remover, MapDownloader downloader,
      AccountService accountService, HomeLocationAreaCreator homeLocationArea,
      HomeLocationCoordinatesSaver homeLocationSaver) {
    return new HomeLocationFeatureImpl(homeLocationService, loader, remover, downloader, accountService, homeLocationArea, homeLocationSaver);
  }
}
