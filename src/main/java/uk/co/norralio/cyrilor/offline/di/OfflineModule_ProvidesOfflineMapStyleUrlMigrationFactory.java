/*
 * Produces the OfflineMigration that OfflineModule.providesOfflineMapStyleUrlMigration builds from
 * a MapStyleUrlUpdater, a MapsLoader, Preferences and a CoroutineScope. The constructor and create
 * only store the module and the four providers, and nothing is resolved until get() runs. Each
 * get() call pulls one value from every provider and passes them, with the module, to the static
 * providesOfflineMapStyleUrlMigration, which calls the module and rejects a null result.
 */
package uk.co.norralio.cyrilor.offline.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.cyrilor.offline.legacy.migration.OfflineMigration;
import uk.co.norralio.cyrilor.offline.style.MapStyleUrlUpdater;
import uk.co.norralio.preferences.Preferences;

public final class OfflineModule_ProvidesOfflineMapStyleUrlMigrationFactory implements Factory<OfflineMigration> {
  /**
   * Module whose provides method does the actual construction; this factory holds no migration
   * logic of its own.
   */
  private final OfflineModule module;

  private final Provider<MapStyleUrlUpdater> mapStyleUrlUpdaterProvider;

  private final Provider<MapsLoader> mapsLoaderProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  public OfflineModule_ProvidesOfflineMapStyleUrlMigrationFactory(OfflineModule module,
      Provider<MapStyleUrlUpdater> mapStyleUrlUpdaterProvider,
      Provider<MapsLoader> mapsLoaderProvider, Provider<Preferences> preferencesProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    this.module = module;
    this.mapStyleUrlUpdaterProvider = mapStyleUrlUpdaterProvider;
    this.mapsLoaderProvider = mapsLoaderProvider;
    this.preferencesProvider = preferencesProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public OfflineMigration get() {
    // Providers are read here on every call, in parameter order: updater, loader, preferences,
    // scope. Any scoping those providers apply decides whether the same instances come back each
    // time.
    return providesOfflineMapStyleUrlMigration(module, mapStyleUrlUpdaterProvider.get(), mapsLoaderProvider.get(), preferencesProvider.get(), globalScopeProvider.get());
  }

  public static OfflineModule_ProvidesOfflineMapStyleUrlMigrationFactory create(
      OfflineModule module, Provider<MapStyleUrlUpdater> mapStyleUrlUpdaterProvider,
      Provider<MapsLoader> mapsLoaderProvider, Provider<Preferences> preferencesProvider,
      Provider<CoroutineScope> globalScopeProvider) {
    return new OfflineModule_ProvidesOfflineMapStyleUrlMigrationFactory(module, mapStyleUrlUpdaterProvider, mapsLoaderProvider, preferencesProvider, globalScopeProvider);
  }

  public static OfflineMigration providesOfflineMapStyleUrlMigration(OfflineModule instance,
      MapStyleUrlUpdater mapStyleUrlUpdater, MapsLoader mapsLoader, Preferences preferences,
      CoroutineScope globalScope) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so a
    // caller of get() never receives a null migration.
    return Preconditions.checkNotNullFromProvides(instance.providesOfflineMapStyleUrlMigration(mapStyleUrlUpdater, mapsLoader, preferences, globalScope));
  }
}
