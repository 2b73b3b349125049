/*
 * Factory for LocationManager: get delegates to the module, which fetches the location system
 * service from its Application and casts it. The static helper converts a null service into a
 * NullPointerException with the shown message, so no injected field ever holds null.
 */
package uk.co.norralio.cyrilor;

import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideLocationManagerFactory
    implements Factory<LocationManager> { 
  private final ApplicationModule module;

  public ApplicationModule_ProvideLocationManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(module);
  }

  public static ApplicationModule_ProvideLocationManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideLocationManagerFactory(module);
  }

  public static LocationManager provideLocationManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideLocationManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
