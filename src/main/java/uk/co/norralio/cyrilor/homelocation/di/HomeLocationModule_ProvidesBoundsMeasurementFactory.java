/*
 * Exposes the module's BoundsMeasurement as a Dagger Factory. It has no dependencies, so get()
 * simply asks the module on each call and create() only wraps the module reference.
 */
package uk.co.norralio.cyrilor.homelocation.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.solnobex.maps.operation.measurement.bounds.BoundsMeasurement;

public final class HomeLocationModule_ProvidesBoundsMeasurementFactory implements Factory<BoundsMeasurement> {
  private final HomeLocationModule module;

  public HomeLocationModule_ProvidesBoundsMeasurementFactory(HomeLocationModule module) {
    this.module = module;
  }

  @Override
  public BoundsMeasurement get() {
    return providesBoundsMeasurement(module);
  }

  public static HomeLocationModule_ProvidesBoundsMeasurementFactory create(HomeLocationModule module) {
    return new HomeLocationModule_ProvidesBoundsMeasurementFactory(module);
  }

  public static BoundsMeasurement providesBoundsMeasurement(HomeLocationModule module) {
    // Throws NullPointerException if the module method returns null, so a value obtained through
    // this factory is never null.
    return Preconditions.checkNotNullFromProvides(module.providesBoundsMeasurement());
  }
}
