/*
 * Dagger factory for MapsLoader: get() resolves a Context and passes it to provideMapsLoader on
 * the held OfflineModule, once per call.
 */
package uk.co.norralio.cyrilor.offline.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.offlinemaps.loader.MapsLoader;

public final class OfflineModule_ProvideMapsLoaderFactory implements Factory<MapsLoader> {
  private final OfflineModule module;

  /**
   * Source of the Context handed to the module method; it is read only inside get().
   */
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

  public static MapsLoader provideMapsLoader(OfflineModule instance, Context application) {
    // checkNotNullFromProvides throws if the module returns null, so callers can rely on a
    // non-null loader.
    return Preconditions.checkNotNullFromProvides(instance.provideMapsLoader(application));
  }
}
