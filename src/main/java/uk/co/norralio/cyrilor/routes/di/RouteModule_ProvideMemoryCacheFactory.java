/*
 * Supplies the GpxDataProvider returned by RouteModule.provideMemoryCache; that method takes no
 * arguments, so the factory holds only the module. Both get and the static provideMemoryCache call
 * the module and throw NullPointerException if it yields null.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.norralio.routesync.provider.GpxDataProvider;

public final class RouteModule_ProvideMemoryCacheFactory implements Factory<GpxDataProvider> {
  private final RouteModule module;

  public RouteModule_ProvideMemoryCacheFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public GpxDataProvider get() {
    // Nothing is cached here; each call invokes the module method again.
    return Preconditions.checkNotNull(
        module.provideMemoryCache(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteModule_ProvideMemoryCacheFactory create(RouteModule module) {
    return new RouteModule_ProvideMemoryCacheFactory(module);
  }

  public static GpxDataProvider provideMemoryCache(RouteModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMemoryCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
