/*
 * Adapts a LocationProvider into a FlowLocationProvider through
 * RouteModule.provideFlowLocationProvider. Each get() first resolves the LocationProvider from its
 * provider, then passes it to the module, and the module's result is null-checked before it is
 * returned.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.location.provider.core.LocationProvider;
import uk.co.norralio.location.provider.flow.FlowLocationProvider;

public final class RouteModule_ProvideFlowLocationProviderFactory
    implements Factory<FlowLocationProvider> {
  private final RouteModule module;

  private final Provider<LocationProvider> locationProvider;

  public RouteModule_ProvideFlowLocationProviderFactory(
      RouteModule module, Provider<LocationProvider> locationProvider) {
    this.module = module;
    this.locationProvider = locationProvider;
  }

  @Override
  public FlowLocationProvider get() {
    // The plain provider is resolved on every call, so its own binding decides whether the same
    // LocationProvider is wrapped each time.
    return provideFlowLocationProvider(module, locationProvider.get());
  }

  public static RouteModule_ProvideFlowLocationProviderFactory create(
      RouteModule module, Provider<LocationProvider> locationProvider) {
    return new RouteModule_ProvideFlowLocationProviderFactory(module, locationProvider);
  }

  public static FlowLocationProvider provideFlowLocationProvider(
      RouteModule instance, LocationProvider locationProvider) {
    // A null from the module raises NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(instance.provideFlowLocationProvider(locationProvider));
  }
}
