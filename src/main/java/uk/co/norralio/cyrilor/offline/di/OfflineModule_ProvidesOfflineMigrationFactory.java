/*
 * Supplies the OfflineMigration that OfflineModule.providesOfflineMigration builds from an
 * OfflineMapActiveStateSQLiteHelper, a MapsLoader and a CoroutineScope. The constructor and create
 * only keep the module and the three providers. get() resolves each provider on every call and
 * hands the values to the static providesOfflineMigration, which delegates to the module and
 * checks the result for null.
 */
package uk.co.norralio.cyrilor.offline.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.cyrilor.offline.legacy.OfflineMapActiveStateSQLiteHelper;
import uk.co.norralio.cyrilor.offline.legacy.migration.OfflineMigration;

public final class OfflineModule_ProvidesOfflineMigrationFactory implements Factory<OfflineMigration> {
  private final OfflineModule module;

  private final Provider<OfflineMapActiveStateSQLiteHelper> activeStateSQLiteHelperProvider;

  private final Provider<MapsLoader> mapsLoaderProvider;

  private final Provider<CoroutineScope> globalScopeProvider;

  public OfflineModule_ProvidesOfflineMigrationFactory(OfflineModule module,
      Provider<OfflineMapActiveStateSQLiteHelper> activeStateSQLiteHelperProvider,
      Provider<MapsLoader> mapsLoaderProvider, Provider<CoroutineScope> globalScopeProvider) {
    this.module = module;
    this.activeStateSQLiteHelperProvider = activeStateSQLiteHelperProvider;
    this.mapsLoaderProvider = mapsLoaderProvider;
    this.globalScopeProvider = globalScopeProvider;
  }

  @Override
  public OfflineMigration get() {
    // Resolution order is helper, loader, scope. The values are fetched from the providers on each
    // get() rather than cached in this factory.
    return providesOfflineMigration(module, activeStateSQLiteHelperProvider.get(), mapsLoaderProvider.get(), globalScopeProvider.get());
  }

  public static OfflineModule_ProvidesOfflineMigrationFactory create(OfflineModule module,
      Provider<OfflineMapActiveStateSQLiteHelper> activeStateSQLiteHelperProvider,
      Provider<MapsLoader> mapsLoaderProvider, Provider<CoroutineScope> globalScopeProvider) {
    return new OfflineModule_ProvidesOfflineMigrationFactory(module, activeStateSQLiteHelperProvider, mapsLoaderProvider, globalScopeProvider);
  }

  public static OfflineMigration providesOfflineMigration(OfflineModule instance,
      OfflineMapActiveStateSQLiteHelper activeStateSQLiteHelper, MapsLoader mapsLoader,
      CoroutineScope globalScope) {
    // A null return from the module becomes a NullPointerException here instead of reaching the
    // code that requested the migration.
    return Preconditions.checkNotNullFromProvides(instance.providesOfflineMigration(activeStateSQLiteHelper, mapsLoader, globalScope));
  }
}
