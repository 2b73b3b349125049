/*
 * Supplies a MapStyleRepository by calling OfflineModule.providesMapStyleRepository with a
 * MapStyleApi, Preferences, a MapStylesFileStore and the leisure MapStyle. Each get call resolves
 * the four providers in that order and forwards the values to the module, which decides how the
 * repository is built. When the API provider is OfflineModule_ProvidesMapStyleApiFactory, getting
 * a repository also asks that factory for a MapStyleApi, so a failure while building the API
 * surfaces here.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.map.utils.MapStylesFileStore;
import uk.co.norralio.cyrilor.app.feature.map.config.style.MapStyle;
import uk.co.norralio.cyrilor.app.feature.offline.api.style.MapStyleApi;
import uk.co.norralio.cyrilor.app.feature.offline.repository.style.MapStyleRepository;
import uk.co.norralio.preferences.Preferences;

public final class OfflineModule_ProvidesMapStyleRepositoryFactory implements Provider<MapStyleRepository> {
  private final OfflineModule module;

  private final Provider<MapStyleApi> mapStyleApiProvider;

  private final Provider<Preferences> preferencesProvider;

  private final Provider<MapStylesFileStore> mapStylesFileStoreProvider;

  /**
   * This field is typed only as MapStyle, the same type used for the aerial style in
   * OfflineLibrary_Factory. Nothing but the wiring passed to create ensures that the leisure style
   * lands here.
   */
  private final Provider<MapStyle> leisureProvider;

  public OfflineModule_ProvidesMapStyleRepositoryFactory(OfflineModule module,
      Provider<MapStyleApi> mapStyleApiProvider, Provider<Preferences> preferencesProvider,
      Provider<MapStylesFileStore> mapStylesFileStoreProvider, Provider<MapStyle> leisureProvider) {
    this.module = module;
    this.mapStyleApiProvider = mapStyleApiProvider;
    this.preferencesProvider = preferencesProvider;
    this.mapStylesFileStoreProvider = mapStylesFileStoreProvider;
    this.leisureProvider = leisureProvider;
  }

  @Override
  public MapStyleRepository get() {
    // The four values are resolved left to right and passed by position, so they must stay in the
    // same order as providesMapStyleRepository's parameters.
    return providesMapStyleRepository(module, mapStyleApiProvider.get(), preferencesProvider.get(), mapStylesFileStoreProvider.get(), leisureProvider.get());
  }

  public static OfflineModule_ProvidesMapStyleRepositoryFactory create(OfflineModule module,
      Provider<MapStyleApi> mapStyleApiProvider, Provider<Preferences> preferencesProvider,
      Provider<MapStylesFileStore> mapStylesFileStoreProvider, Provider<MapStyle> leisureProvider) {
    return new OfflineModule_ProvidesMapStyleRepositoryFactory(module, mapStyleApiProvider, preferencesProvider, mapStylesFileStoreProvider, leisureProvider);
  }

  public static MapStyleRepository providesMapStyleRepository(OfflineModule instance,
      MapStyleApi api, Preferences preferences,
      MapStylesFileStore mapStylesFileStore, MapStyle leisureMapStyle) {
    // Checks the module's result for null, and a null repository throws a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesMapStyleRepository(api, preferences, mapStylesFileStore, leisureMapStyle));
  }
}
