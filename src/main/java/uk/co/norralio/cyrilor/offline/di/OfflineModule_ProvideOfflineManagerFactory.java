/*
 * Builds the Mapbox OfflineManager for the offline feature. Each call to get() fetches the
 * application Context from its provider and passes it to the module's provideOfflineManager. The
 * static helper then rejects a null result.
 */
package uk.co.norralio.cyrilor.offline.di;

import android.content.Context;

import com.mapbox.mapboxsdk.offline.OfflineManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OfflineModule_ProvideOfflineManagerFactory implements Factory<OfflineManager> {
  private final OfflineModule module;

  private final Provider<Context> appContextProvider;

  public OfflineModule_ProvideOfflineManagerFactory(OfflineModule module,
      Provider<Context> appContextProvider) {
    this.module = module;
    this.appContextProvider = appContextProvider;
  }

  @Override
  public OfflineManager get() {
    // The Context is resolved on each call rather than stored, so this factory holds only the
    // module and a provider.
    return provideOfflineManager(module, appContextProvider.get());
  }

  public static OfflineModule_ProvideOfflineManagerFactory create(OfflineModule module,
      Provider<Context> appContextProvider) {
    return new OfflineModule_ProvideOfflineManagerFactory(module, appContextProvider);
  }

  public static OfflineManager provideOfflineManager(OfflineModule module, Context appContext) {
    return Preconditions.checkNotNullFromProvides(module.provideOfflineManager(appContext));
  }
}
