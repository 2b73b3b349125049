/*
 * Provides a RotationVectorService built from the Android SensorManager: get() fetches the manager
 * from sensorManagerProvider and passes it to Module.provideRotationVectorService. If the module
 * returns null, Preconditions.checkNotNull throws a NullPointerException with the message below.
 */
package uk.co.norralio.cyrilor.di;

import android.hardware.SensorManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.sensor.RotationVectorService;

public final class Module_ProvideRotationVectorServiceFactory implements Factory<RotationVectorService> {
  private final Module module;

  /**
   * Resolved inside get(), so the SensorManager is not requested when the factory is created.
   */
  private final Provider<SensorManager> sensorManagerProvider;

  public Module_ProvideRotationVectorServiceFactory(
      Module module, Provider<SensorManager> sensorManagerProvider) {
    this.module = module;
    this.sensorManagerProvider = sensorManagerProvider;
  }

  @Override
  public RotationVectorService get() {
    return provideRotationVectorService(module, sensorManagerProvider.get());
  }

  public static Module_ProvideRotationVectorServiceFactory create(
      Module module, Provider<SensorManager> sensorManagerProvider) {
    return new Module_ProvideRotationVectorServiceFactory(module, sensorManagerProvider);
  }

  /**
   * Static form for callers that already hold a SensorManager.
   */
  public static RotationVectorService provideRotationVectorService(
      Module module, SensorManager sensorManager) {
    return Preconditions.checkNotNull(
        module.provideRotationVectorService(sensorManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
