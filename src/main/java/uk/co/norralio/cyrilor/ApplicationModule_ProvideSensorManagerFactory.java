/*
 * Factory for SensorManager: get delegates to the module, which fetches the sensor system service
 * from its Application and casts it. The static helper turns a null result into a
 * NullPointerException with the shown message, so callers are never injected with null.
 */
package uk.co.norralio.cyrilor;

import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSensorManagerFactory
    implements Factory<SensorManager> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSensorManagerFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SensorManager get() {
    return provideSensorManager(module);
  }

  public static ApplicationModule_ProvideSensorManagerFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideSensorManagerFactory(module);
  }

  public static SensorManager provideSensorManager(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideSensorManager(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
