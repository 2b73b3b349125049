/*
 * Turns HomeLocationModule.providesHomeLocationLibrary into a Dagger Factory for
 * HomeLocationFeature. It holds the module and seven providers: the service, loader, map remover,
 * map downloader, account service, area creator and coordinates saver. get() resolves all seven
 * and passes them, with the module, to the static helper, which calls the module method, so every
 * call builds a new feature. Any dependency that is not scoped is also built anew for that
 * feature.
 */
package uk.co.norralio.cyrilor.homelocation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.offlinemaps.downloader.MapDownloader;
import uk.co.norralio.offlinemaps.remover.MapRemover;
import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationService;
import uk.co.norralio.cyrilor.homelocation.loader.HomeLocationLoader;
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationAreaCreator;
import uk.co.norralio.cyrilor.homelocation.setup.HomeLocationCoordinatesSaver;
import uk.co.norralio.cyrilor.homelocation.setup.HomeLocationFeature;

public final class HomeLocationModule_ProvidesHomeLocationLibraryFactory implements Factory<HomeLocationFeature> {
  private final HomeLocationModule module;

  private final Provider<HomeLocationService> homeLocationServiceProvider;

  private final Provider<HomeLocationLoader> loaderProvider;

  private final Provider<MapRemover> removerProvider;

  private final Provider<MapDownloader> downloaderProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<HomeLocationAreaCreator> homeLocationAreaCreatorProvider;

  private final Provider<HomeLocationCoordinatesSaver> coordinatesSaverProvider;

  /**
   * Only stores the module and the seven providers; no dependency is created until get() runs.
   */
  public HomeLocationModule_ProvidesHomeLocationLibraryFactory(HomeLocationModule module,
      Provider<HomeLocationService> homeLocationServiceProvider,
      Provider<HomeLocationLoader> loaderProvider, Provider<MapRemover> removerProvider,
      Provider<MapDownloader> downloaderProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<HomeLocationAreaCreator> homeLocationAreaCreatorProvider,
      Provider<HomeLocationCoordinatesSaver> coordinatesSaverProvider) {
    this.module = module;
    this.homeLocationServiceProvider = homeLocationServiceProvider;
    this.loaderProvider = loaderProvider;
    this.removerProvider = removerProvider;
    this.downloaderProvider = downloaderProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.homeLocationAreaCreatorProvider = homeLocationAreaCreatorProvider;
    this.coordinatesSaverProvider = coordinatesSaverProvider;
  }

  @Override
  public HomeLocationFeature get() {
    // The providers are queried in the exact order of the module method's parameters. Each one may
    // build its own dependency subgraph, so one call here can construct the service, API, handler,
    // loader and area creator in turn. If any provider fails, no feature is returned.
    return providesHomeLocationLibrary(module, homeLocationServiceProvider.get(), loaderProvider.get(), removerProvider.get(), downloaderProvider.get(), accountServiceProvider.get(), homeLocationAreaCreatorProvider.get(), coordinatesSaverProvider.get());
  }

  /**
   * Static entry point for wiring code that builds the factory from the module and the seven
   * providers; it makes a new factory on every call.
   */
  public static HomeLocationModule_ProvidesHomeLocationLibraryFactory create(
      HomeLocationModule module, Provider<HomeLocationService> homeLocationServiceProvider,
      Provider<HomeLocationLoader> loaderProvider, Provider<MapRemover> removerProvider,
      Provider<MapDownloader> downloaderProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<HomeLocationAreaCreator> homeLocationAreaCreatorProvider,
      Provider<HomeLocationCoordinatesSaver> coordinatesSaverProvider) {
    return new HomeLocationModule_ProvidesHomeLocationLibraryFactory(module, homeLocationServiceProvider, loaderProvider, removerProvider, downloaderProvider, accountServiceProvider, homeLocationAreaCreatorProvider, coordinatesSaverProvider);
  }

  /**
   * Runs the binding directly with ready dependencies and no providers, which is useful when the
   * caller already holds each object.
   */
  public static HomeLocationFeature providesHomeLocationLibrary(HomeLocationModule instance,
      HomeLocationService homeLocationService, HomeLocationLoader loader, MapRemover remover,
      MapDownloader downloader, AccountService accountService,
      HomeLocationAreaCreator homeLocationAreaCreator,
      HomeLocationCoordinatesSaver coordinatesSaver) {
    // A null from the module method becomes a NullPointerException with this message, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(instance.providesHomeLocationLibrary(homeLocationService, loader, remover, downloader, accountService, homeLocationAreaCreator, coordinatesSaver), "Cannot return null from a non-@Nullable @Provides method");
  }
}
