/*
 * Dagger factory for MapStyleRepository: get() resolves a MapStyleApi, Preferences, a
 * MapStylesFileStore and three MapStyle values, then hands them with its OfflineModule to
 * providesMapStyleRepository and rejects a null result.
 */
package uk.co.norralio.cyrilor.offline.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.map.utils.MapStylesFileStore;
import uk.co.norralio.cyrilor.map.config.style.MapStyle;
import uk.co.norralio.cyrilor.offline.style.api.MapStyleApi;
import uk.co.norralio.cyrilor.offline.style.repository.MapStyleRepository;
import uk.co.norralio.preferences.Preferences;

public final class OfflineModule_ProvidesMapStyleRepositoryFactory implements Factory<MapStyleRepository> {
  private final OfflineModule module;

  private final Provider<MapStyleApi> mapStyleApiProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MapStylesFileStore> mapStylesFileStoreProvider;

  /**
   * All three MapStyle providers share one type, so only their position links each to its module
   * parameter; swapping two would still compile but pass the wrong style.
   */
  private final Provider<MapStyle> leisureProvider;

  private final Provider<MapStyle> leisure25kProvider;

  private final Provider<MapStyle> leisure50kProvider;

  public OfflineModule_ProvidesMapStyleRepositoryFactory(OfflineModule module,
      Provider<MapStyleApi> mapStyleApiProvider, Provider<Preferences> preferencesProvider,
      Provider<MapStylesFileStore> mapStylesFileStoreProvider,
      Provider<MapStyle> leisureProvider, Provider<MapStyle> leisure25kProvider,
      Provider<MapStyle> leisure50kProvider) {
    this.module = module;
    this.mapStyleApiProvider = mapStyleApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.mapStylesFileStoreProvider = mapStylesFileStoreProvider;
    this.leisureProvider = leisureProvider;
    this.leisure25kProvider = leisure25kProvider;
    this.leisure50kProvider = leisure50kProvider;
  }

  @Override
  public MapStyleRepository get() {
    // Each call resolves all six dependencies before the module method runs, so a failure in any
    // provider stops the whole creation.
    return providesMapStyleRepository(module, mapStyleApiProvider.get(), preferencesProvider.get(), mapStylesFileStoreProvider.get(), leisureProvider.get(), leisure25kProvider.get(), leisure50kProvider.get());
  }

  /**
   * create stores the providers unresolved; the module instance is kept as given and reused for
   * every get().
   */
  public static OfflineModule_ProvidesMapStyleRepositoryFactory create(OfflineModule module,
      Provider<MapStyleApi> mapStyleApiProvider, Provider<Preferences> preferencesProvider,
      Provider<MapStylesFileStore> mapStylesFileStoreProvider,
      Provider<MapStyle> leisureProvider, Provider<MapStyle> leisure25kProvider,
      Provider<MapStyle> leisure50kProvider) {
    return new OfflineModule_ProvidesMapStyleRepositoryFactory(module, mapStyleApiProvider, preferencesProvider, mapStylesFileStoreProvider, leisureProvider, leisure25kProvider, leisure50kProvider);
  }

  /**
   * Static path for callers that already hold the dependencies; the order is api, preferences,
   * file store, then leisure, leisure25k and leisure50k.
   */
  public static MapStyleRepository providesMapStyleRepository(OfflineModule instance,
      MapStyleApi mapStyleApi, Preferences preferences, MapStylesFileStore mapStylesFileStore,
      MapStyle leisure, MapStyle leisure25k, MapStyle leisure50k) {
    // checkNotNullFromProvides throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesMapStyleRepository(mapStyleApi, preferences, mapStylesFileStore, leisure, leisure25k, leisure50k));
  }
}
