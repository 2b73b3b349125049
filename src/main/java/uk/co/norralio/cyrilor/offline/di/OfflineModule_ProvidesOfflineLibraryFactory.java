/*
 * Dagger factory for OfflineLibrary: get() resolves two OfflineMigration values, a Context and two
 * MapStyle values (aerial, then leisure) and passes them with its OfflineModule to
 * providesOfflineLibrary, whose result must not be null.
 */
package uk.co.norralio.cyrilor.offline.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.map.config.style.MapStyle;
import uk.co.norralio.cyrilor.offline.config.OfflineLibrary;
import uk.co.norralio.cyrilor.offline.legacy.migration.OfflineMigration;

public final class OfflineModule_ProvidesOfflineLibraryFactory implements Factory<OfflineLibrary> {
  private final OfflineModule module;

  /**
   * Both OfflineMigration providers have the same type, so only their position tells the map
   * migration from the style URL migration; a swapped argument would compile and run with the
   * roles reversed.
   */
  private final Provider<OfflineMigration> offlineMapMigrationProvider;

  private final Provider<OfflineMigration> offlineMapStyleUrMigrationProvider;

  private final Provider<Context> applicationProvider;

  /**
   * The same positional rule applies to the two MapStyle providers: aerial comes before leisure.
   */
  private final Provider<MapStyle> aerialProvider;

  private final Provider<MapStyle> leisureProvider;

  public OfflineModule_ProvidesOfflineLibraryFactory(OfflineModule module,
      Provider<OfflineMigration> offlineMapMigrationProvider,
      Provider<OfflineMigration> offlineMapStyleUrMigrationProvider,
      Provider<Context> applicationProvider, Provider<MapStyle> aerialProvider,
      Provider<MapStyle> leisureProvider) {
    this.module = module;
    this.offlineMapMigrationProvider = offlineMapMigrationProvider;
    this.offlineMapStyleUrMigrationProvider = offlineMapStyleUrMigrationProvider;
    this.applicationProvider = applicationProvider;
    this.aerialProvider = aerialProvider;
    this.leisureProvider = leisureProvider;
  }

  @Override
  public OfflineLibrary get() {
    // All five providers are resolved on each call, in parameter order, before the module method
    // runs.
    return providesOfflineLibrary(module, offlineMapMigrationProvider.get(), offlineMapStyleUrMigrationProvider.get(), applicationProvider.get(), aerialProvider.get(), leisureProvider.get());
  }

  public static OfflineModule_ProvidesOfflineLibraryFactory create(OfflineModule module,
      Provider<OfflineMigration> offlineMapMigrationProvider,
      Provider<OfflineMigration> offlineMapStyleUrMigrationProvider,
      Provider<Context> applicationProvider, Provider<MapStyle> aerialProvider,
      Provider<MapStyle> leisureProvider) {
    return new OfflineModule_ProvidesOfflineLibraryFactory(module, offlineMapMigrationProvider, offlineMapStyleUrMigrationProvider, applicationProvider, aerialProvider, leisureProvider);
  }

  /**
   * Static path for callers holding ready dependencies; arguments pass straight to the module
   * method in the same order.
   */
  public static OfflineLibrary providesOfflineLibrary(OfflineModule instance,
      OfflineMigration offlineMapMigration, OfflineMigration offlineMapStyleUrMigration,
      Context application, MapStyle aerialMapStyle, MapStyle leisureMapStyle) {
    // A null from the module causes an exception here and is never returned.
    return Preconditions.checkNotNullFromProvides(instance.providesOfflineLibrary(offlineMapMigration, offlineMapStyleUrMigration, application, aerialMapStyle, leisureMapStyle));
  }
}
