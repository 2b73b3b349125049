/*
 * Supplies the OfflineManager by taking a Context from its provider and calling the module's
 * provideOfflineManager, refusing a null result.
 */
package uk.co.norralio.cyrilor.mapboxlegacy.di;

import android.content.Context;

import com.mapbox.mapboxsdk.offline.OfflineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MapboxModule_ProvideOfflineManagerFactory implements Factory<OfflineManager> {
  private final MapboxModule module;

  private final Provider<Context> appContextProvider;

  public MapboxModule_ProvideOfflineManagerFactory(MapboxModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public OfflineManager get() {
    // The context is resolved on every call; no caching happens here, so the @Singleton on the
    // module method is not enforced by this class.
    return provideOfflineManager(module, appContextProvider.get());
  }

  public static MapboxModule_ProvideOfflineManagerFactory create(MapboxModule module,
      Provider<Context> appContextProvider) {
    return new MapboxModule_ProvideOfflineManagerFactory(module, appContextProvider);
  }

  public static OfflineManager provideOfflineManager(MapboxModule instance, Context appContext) {
    // A null result from the module raises NullPointerException with the message shown.
    return Preconditions.checkNotNull(instance.provideOfflineManager(appContext), "Cannot return null from a non-@Nullable @Provides method");
  }
}
