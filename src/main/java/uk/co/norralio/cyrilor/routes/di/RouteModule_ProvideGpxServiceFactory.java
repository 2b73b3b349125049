/*
 * Dagger Factory that supplies a GpxService from RouteModule.provideGpxService, which needs no
 * other dependencies.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.norralio.routesync.service.GpxService;

public final class RouteModule_ProvideGpxServiceFactory implements Factory<GpxService> {
  private final RouteModule module;

  public RouteModule_ProvideGpxServiceFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public GpxService get() {
    return provideGpxService(module);
  }

  public static RouteModule_ProvideGpxServiceFactory create(RouteModule module) {
    return new RouteModule_ProvideGpxServiceFactory(module);
  }

  public static GpxService provideGpxService(RouteModule module) {
    // A null result throws NullPointerException with this message rather than being injected.
    return Preconditions.checkNotNull(
        module.provideGpxService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
