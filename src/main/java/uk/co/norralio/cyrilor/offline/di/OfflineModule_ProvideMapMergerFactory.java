/*
 * Supplies a MapMerger to Dagger by calling OfflineModule.provideMapMerger with an OfflineManager
 * taken from its provider. get() fetches the OfflineManager from the provider on each call, and
 * the static provideMapMerger can be called directly with one already in hand.
 */
package uk.co.norralio.cyrilor.offline.di;

import com.mapbox.mapboxsdk.offline.OfflineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.map.service.legacy.MapMerger;

public final class OfflineModule_ProvideMapMergerFactory implements Factory<MapMerger> {
  private final OfflineModule module;

  private final Provider<OfflineManager> offlineManagerProvider;

  public OfflineModule_ProvideMapMergerFactory(OfflineModule module,
      Provider<OfflineManager> offlineManagerProvider) {
    this.module = module;
    this.offlineManagerProvider = offlineManagerProvider;
  }

  @Override
  public MapMerger get() {
    return provideMapMerger(module, offlineManagerProvider.get());
  }

  public static OfflineModule_ProvideMapMergerFactory create(OfflineModule module,
      Provider<OfflineManager> offlineManagerProvider) {
    return new OfflineModule_ProvideMapMergerFactory(module, offlineManagerProvider);
  }

  public static MapMerger provideMapMerger(OfflineModule instance, OfflineManager offlineManager) {
    // A null from the module method throws a NullPointerException here with this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(instance.provideMapMerger(offlineManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
