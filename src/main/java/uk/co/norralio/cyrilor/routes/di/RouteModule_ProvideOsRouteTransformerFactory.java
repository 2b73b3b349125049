/*
 * Supplies an OsRouteTransformer by passing a GpxService from its provider to
 * RouteModule.provideOsRouteTransformer. get resolves the GpxService afresh on each call, and the
 * static provideOsRouteTransformer accepts one directly. Both refuse a null result.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.routesync.service.GpxService;
import uk.co.norralio.routesync.transformation.OsRouteTransformer;

public final class RouteModule_ProvideOsRouteTransformerFactory
    implements Factory<OsRouteTransformer> {
  private final RouteModule module;

  /**
   * This provider is queried only inside get, not at construction, so the GpxService is not
   * requested until a transformer is first asked for.
   */
  private final Provider<GpxService> gpxServiceProvider;

  public RouteModule_ProvideOsRouteTransformerFactory(
      RouteModule module, Provider<GpxService> gpxServiceProvider) {
    this.module = module;
    this.gpxServiceProvider = gpxServiceProvider;
  }

  @Override
  public OsRouteTransformer get() {
    return Preconditions.checkNotNull(
        module.provideOsRouteTransformer(gpxServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteModule_ProvideOsRouteTransformerFactory create(
      RouteModule module, Provider<GpxService> gpxServiceProvider) {
    return new RouteModule_ProvideOsRouteTransformerFactory(module, gpxServiceProvider);
  }

  public static OsRouteTransformer provideOsRouteTransformer(
      RouteModule instance, GpxService gpxService) {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        instance.provideOsRouteTransformer(gpxService),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
