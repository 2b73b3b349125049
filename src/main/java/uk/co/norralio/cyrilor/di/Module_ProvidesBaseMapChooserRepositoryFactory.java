/*
 * Assembles a BaseMapChooserRepository from six dependencies: the active map style, the basemap
 * catalog, the route offline map service, the account service, a smart maps loader and a home
 * location loader. Each is held as a provider and resolved only inside get, which passes the
 * values in that order to the module's providesBaseMapChooserRepository. The static create method
 * and the constructor take the same arguments. The static helper can build the repository from
 * values already in hand, and a null from the module surfaces as a NullPointerException with a
 * fixed message.
 */
package uk.co.norralio.cyrilor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.homelocation.loader.HomeLocationLoader;
import uk.co.norralio.cyrilor.map.styles.ActiveStyle;
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog;
import uk.co.norralio.cyrilor.mapchooser.repository.BaseMapChooserRepository;
import uk.co.norralio.cyrilor.offline.loader.SmartMapsLoader;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapService;

public final class Module_ProvidesBaseMapChooserRepositoryFactory implements Factory<BaseMapChooserRepository> {
  private final Module module;

  private final Provider<ActiveStyle> activeStyleProvider;

  private final Provider<BasemapCatalog> basemapCatalogProvider;

  private final Provider<RouteOfflineMapService> routeOfflineMapServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<SmartMapsLoader> smartMapsLoaderProvider;

  private final Provider<HomeLocationLoader> homeLocationLoaderProvider;

  /**
   * Stores the providers without calling them, so none of the six dependencies is obtained until
   * get is called.
   */
  public Module_ProvidesBaseMapChooserRepositoryFactory(
      Module module,
      Provider<ActiveStyle> activeStyleProvider,
      Provider<BasemapCatalog> basemapCatalogProvider,
      Provider<RouteOfflineMapService> routeOfflineMapServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<SmartMapsLoader> smartMapsLoaderProvider,
      Provider<HomeLocationLoader> homeLocationLoaderProvider) {
    this.module = module;
    this.activeStyleProvider = activeStyleProvider;
    this.basemapCatalogProvider = basemapCatalogProvider;
    this.routeOfflineMapServiceProvider = routeOfflineMapServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.smartMapsLoaderProvider = smartMapsLoaderProvider;
    this.homeLocationLoaderProvider = homeLocationLoaderProvider;
  }

  @Override
  public BaseMapChooserRepository get() {
    // Arguments are evaluated left to right, so the six providers are resolved in field order
    // before the module method runs. An exception from any of them stops the build before the
    // module is called.
    return providesBaseMapChooserRepository(module, activeStyleProvider.get(), basemapCatalogProvider.get(), routeOfflineMapServiceProvider.get(), accountServiceProvider.get(), smartMapsLoaderProvider.get(), homeLocationLoaderProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the same parameter order, which lines up with the
   * module method's parameters.
   */
  public static Module_ProvidesBaseMapChooserRepositoryFactory create(
      Module module,
      Provider<ActiveStyle> activeStyleProvider,
      Provider<BasemapCatalog> basemapCatalogProvider,
      Provider<RouteOfflineMapService> routeOfflineMapServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<SmartMapsLoader> smartMapsLoaderProvider,
      Provider<HomeLocationLoader> homeLocationLoaderProvider) {
    return new Module_ProvidesBaseMapChooserRepositoryFactory(module, activeStyleProvider, basemapCatalogProvider, routeOfflineMapServiceProvider, accountServiceProvider, smartMapsLoaderProvider, homeLocationLoaderProvider);
  }

  /**
   * A null module instance fails with NullPointerException at the call, before the not-null check
   * on the result is reached.
   */
  public static BaseMapChooserRepository providesBaseMapChooserRepository(
      Module instance,
      ActiveStyle activeStyle,
      BasemapCatalog basemapCatalog,
      RouteOfflineMapService routeOfflineMapService,
      AccountService accountService,
      SmartMapsLoader smartMapsLoader,
      HomeLocationLoader homeLocationLoader) {
    return Preconditions.checkNotNull(
        instance.providesBaseMapChooserRepository(activeStyle, basemapCatalog, routeOfflineMapService, accountService, smartMapsLoader, homeLocationLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
