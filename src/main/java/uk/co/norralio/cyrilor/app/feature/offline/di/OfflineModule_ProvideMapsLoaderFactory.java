/*
 * Supplies a MapsLoader by passing a freshly resolved Context to OfflineModule.provideMapsLoader
 * on each get call. The create method and the constructor only keep the module and the provider
 * for later use.
 */
package uk.co.norralio.cyrilor.app.feature.offline.di;

import android.content.Context;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

import uk.co.norralio.offlinemaps.loader.MapsLoader;

public final class OfflineModule_ProvideMapsLoaderFactory implements Provider<MapsLoader> {
  private final OfflineModule module;

  private final Provider<Context> applicationProvider;

  public OfflineModule_ProvideMapsLoaderFactory(OfflineModule module,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public MapsLoader get() {
    return provideMapsLoader(module, applicationProvider.get());
  }

  public static OfflineModule_ProvideMapsLoaderFactory create(OfflineModule module,
      Provider<Context> applicationProvider) {
    return new OfflineModule_ProvideMapsLoaderFactory(module, applicationProvider);
  }

  public static MapsLoader provideMapsLoader(OfflineModule instance, Context context) {
    // A null from the module surfaces as a NullPointerException here, instead of later where the
    // loader is used.
    return Preconditions.checkNotNullFromProvides(instance.provideMapsLoader(context));
  }
}
