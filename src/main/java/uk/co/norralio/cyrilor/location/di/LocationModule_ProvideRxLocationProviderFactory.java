/*
 * Supplies an RxLocationProvider by handing a LocationProvider and a SchedulerProvider to
 * LocationModule.provideRxLocationProvider. The module instance is fixed when the factory is made,
 * but both dependencies are resolved again on every get().
 */
package uk.co.norralio.cyrilor.location.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.location.provider.core.LocationProvider;
import uk.co.norralio.cyrilor.location.legacy.rx.RxLocationProvider;
import uk.co.norralio.rx.scheduler.SchedulerProvider;

@SuppressWarnings({
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class LocationModule_ProvideRxLocationProviderFactory implements Factory<RxLocationProvider> {
  private final LocationModule module;

  private final Provider<LocationProvider> locationProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  public LocationModule_ProvideRxLocationProviderFactory(LocationModule module,
      Provider<LocationProvider> locationProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public RxLocationProvider get() {
    // Resolves both providers on each call, so caching depends on the providers' bindings and on
    // the module method.
    return provideRxLocationProvider(module, locationProvider.get(), schedulerProvider.get());
  }

  public static LocationModule_ProvideRxLocationProviderFactory create(
      LocationModule module, Provider<LocationProvider> locationProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new LocationModule_ProvideRxLocationProviderFactory(module, locationProvider, schedulerProvider);
  }

  public static RxLocationProvider provideRxLocationProvider(LocationModule instance,
      LocationProvider locationProvider, SchedulerProvider schedulerProvider) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null never reaches callers.
    return Preconditions.checkNotNullFromProvides(instance.provideRxLocationProvider(locationProvider, schedulerProvider));
  }
}
