/*
 * Yields a SchedulerProvider by calling RouteModule.providesSchedulerProvider, which takes no
 * other inputs. get() calls the module again on every request, and a null result fails with
 * NullPointerException.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.norralio.routesync.util.SchedulerProvider;

/**
 * Dagger2 generated code
 */
public final class RouteModule_ProvidesSchedulerProviderFactory implements Factory<SchedulerProvider> {
  private final RouteModule module;

  public RouteModule_ProvidesSchedulerProviderFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public SchedulerProvider get() {
    return providesSchedulerProvider(module);
  }

  public static RouteModule_ProvidesSchedulerProviderFactory create(RouteModule module) {
    return new RouteModule_ProvidesSchedulerProviderFactory(module);
  }

  public static SchedulerProvider providesSchedulerProvider(RouteModule instance) {
    return Preconditions.checkNotNull(
        instance.providesSchedulerProvider(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
