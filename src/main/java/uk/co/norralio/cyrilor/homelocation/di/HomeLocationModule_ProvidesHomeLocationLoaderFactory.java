/*
 * Turns HomeLocationModule.providesHomeLocationLoader into a Dagger Factory. get() takes a
 * MapsLoader from the stored provider and passes it, with the module, to the static helper, which
 * calls the module method and so builds a new loader on every call. create() builds the factory
 * from a module and a provider.
 */
package uk.co.norralio.cyrilor.homelocation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.cyrilor.homelocation.loader.HomeLocationLoader;

public final class HomeLocationModule_ProvidesHomeLocationLoaderFactory implements Factory<HomeLocationLoader> {
  private final HomeLocationModule module;

  private final Provider<MapsLoader> mapsLoaderProvider;

  public HomeLocationModule_ProvidesHomeLocationLoaderFactory(HomeLocationModule module,
      Provider<MapsLoader> mapsLoaderProvider) {
    this.module = module;
    this.mapsLoaderProvider = mapsLoaderProvider;
  }

  @Override
  public HomeLocationLoader get() {
    // The MapsLoader provider is queried on every call, so sharing of the underlying loader
    // depends on that provider's own binding.
    return providesHomeLocationLoader(module, mapsLoaderProvider.get());
  }

  public static HomeLocationModule_ProvidesHomeLocationLoaderFactory create(
      HomeLocationModule module, Provider<MapsLoader> mapsLoaderProvider) {
    return new HomeLocationModule_ProvidesHomeLocationLoaderFactory(module, mapsLoaderProvider);
  }

  public static HomeLocationLoader providesHomeLocationLoader(HomeLocationModule instance,
      MapsLoader mapsLoader) {
    // Throws NullPointerException with this message if the module returns null, keeping nulls away
    // from injection sites.
    return Preconditions.checkNotNull(instance.providesHomeLocationLoader(mapsLoader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
