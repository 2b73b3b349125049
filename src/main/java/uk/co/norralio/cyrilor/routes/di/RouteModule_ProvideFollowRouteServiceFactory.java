/*
 * Dagger Factory that supplies a FollowRouteService from RouteModule.provideFollowRouteService,
 * which takes no dependencies, so the factory holds only the module.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import uk.co.norralio.cyrilor.routes.follow.FollowRouteService;

public final class RouteModule_ProvideFollowRouteServiceFactory implements Factory<FollowRouteService> {
  private final RouteModule module;

  public RouteModule_ProvideFollowRouteServiceFactory(RouteModule module) {
    this.module = module;
  }

  @Override
  public FollowRouteService get() {
    // Each call runs the module method again; nothing is cached here.
    return provideFollowRouteService(module);
  }

  public static RouteModule_ProvideFollowRouteServiceFactory create(RouteModule module) {
    return new RouteModule_ProvideFollowRouteServiceFactory(module);
  }

  public static FollowRouteService provideFollowRouteService(RouteModule module) {
    // A null result throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideFollowRouteService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
