/*
 * Produces SmartMapsLoader by passing a MapsLoader from its provider into
 * SmartMapsModule.provideSmartMapsLoader. The static create wires the factory. The static
 * provideSmartMapsLoader makes the module call with a null check, so it can be used without a
 * factory instance.
 */
package uk.co.norralio.cyrilor.offline.screen.smartmaps.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.cyrilor.offline.loader.SmartMapsLoader;

public final class SmartMapsModule_ProvideSmartMapsLoaderFactory implements Factory<SmartMapsLoader> {
  private final SmartMapsModule module;

  private final Provider<MapsLoader> mapsLoaderProvider;

  public SmartMapsModule_ProvideSmartMapsLoaderFactory(SmartMapsModule module,
      Provider<MapsLoader> mapsLoaderProvider) {
    this.module = module;
    this.mapsLoaderProvider = mapsLoaderProvider;
  }

  @Override
  public SmartMapsLoader get() {
    // A MapsLoader is requested on each get, and nothing is cached in this class.
    return provideSmartMapsLoader(module, mapsLoaderProvider.get());
  }

  public static SmartMapsModule_ProvideSmartMapsLoaderFactory create(SmartMapsModule module,
      Provider<MapsLoader> mapsLoaderProvider) {
    return new SmartMapsModule_ProvideSmartMapsLoaderFactory(module, mapsLoaderProvider);
  }

  public static SmartMapsLoader provideSmartMapsLoader(SmartMapsModule module,
      MapsLoader mapsLoader) {
    // A null returned by the module method raises a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(module.provideSmartMapsLoader(mapsLoader));
  }
}
