/*
 * Supplies a LocationProvider by passing a Context and a LocationConfiguration to
 * LocationModule.providesLocationProvider. The module instance is fixed when the factory is made,
 * and the context comes from the provider named applicationProvider.
 */
package uk.co.norralio.cyrilor.location.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.location.config.LocationConfiguration;
import uk.co.norralio.location.provider.core.LocationProvider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationModule_ProvidesLocationProviderFactory implements Factory<LocationProvider> {
  private final LocationModule module;

  private final Provider<Context> applicationProvider;

  private final Provider<LocationConfiguration> configurationProvider;

  public LocationModule_ProvidesLocationProviderFactory(LocationModule module,
      Provider<Context> applicationProvider,
      Provider<LocationConfiguration> configurationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public LocationProvider get() {
    // Both providers are resolved on each call and the module method runs each time, so any
    // single-instance behaviour must come from the bindings.
    return providesLocationProvider(module, applicationProvider.get(), configurationProvider.get());
  }

  public static LocationModule_ProvidesLocationProviderFactory create(
      LocationModule module, Provider<Context> applicationProvider,
      Provider<LocationConfiguration> configurationProvider) {
    return new LocationModule_ProvidesLocationProviderFactory(module, applicationProvider, configurationProvider);
  }

  public static LocationProvider providesLocationProvider(LocationModule instance, Context context,
      LocationConfiguration configuration) {
    // Throws a NullPointerException if the module method returns null, because the result is
    // checked before it is returned.
    return Preconditions.checkNotNullFromProvides(instance.providesLocationProvider(context, configuration));
  }
}
