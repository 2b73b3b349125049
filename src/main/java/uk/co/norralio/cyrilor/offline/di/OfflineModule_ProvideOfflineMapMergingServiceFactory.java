/*
 * Supplies an OfflineMapMergingService to Dagger by pulling a Context, an AssetFileService,
 * SharedPreferences and a MapMerger from four providers and handing them to
 * OfflineModule.provideOfflineMapMergingService. The module instance is fixed at construction,
 * while each dependency is fetched again on every get().
 */
package uk.co.norralio.cyrilor.offline.di;

import android.content.Context;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.map.service.legacy.MapMerger;
import uk.co.norralio.cyrilor.map.service.legacy.OfflineMapMergingService;
import uk.co.norralio.cyrilor.util.AssetFileService;

public final class OfflineModule_ProvideOfflineMapMergingServiceFactory implements Factory<OfflineMapMergingService> {
  private final OfflineModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AssetFileService> assetFileServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MapMerger> mapMergerProvider;

  public OfflineModule_ProvideOfflineMapMergingServiceFactory(OfflineModule module,
      Provider<Context> contextProvider, Provider<AssetFileService> assetFileServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MapMerger> mapMergerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.assetFileServiceProvider = assetFileServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mapMergerProvider = mapMergerProvider;
  }

  @Override
  public OfflineMapMergingService get() {
    // The four providers are called in argument order, context first and mapMerger last, each once
    // per get(); a provider that throws stops the build before the module method runs.
    return provideOfflineMapMergingService(module, contextProvider.get(), assetFileServiceProvider.get(), sharedPreferencesProvider.get(), mapMergerProvider.get());
  }

  public static OfflineModule_ProvideOfflineMapMergingServiceFactory create(OfflineModule module,
      Provider<Context> contextProvider, Provider<AssetFileService> assetFileServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MapMerger> mapMergerProvider) {
    return new OfflineModule_ProvideOfflineMapMergingServiceFactory(module, contextProvider, assetFileServiceProvider, sharedPreferencesProvider, mapMergerProvider);
  }

  /**
   * Static entry point for callers that already hold all four dependencies; it bypasses the
   * providers but still rejects a null result.
   */
  public static OfflineMapMergingService provideOfflineMapMergingService(OfflineModule instance,
      Context context, AssetFileService assetFileService, SharedPreferences sharedPreferences,
      MapMerger mapMerger) {
    // A null from the module method becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideOfflineMapMergingService(context, assetFileService, sharedPreferences, mapMerger), "Cannot return null from a non-@Nullable @Provides method");
  }
}
