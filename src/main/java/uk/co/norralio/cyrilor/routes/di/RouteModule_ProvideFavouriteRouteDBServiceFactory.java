/*
 * Dagger Factory that supplies a FavouriteRoutesDBService by handing the Context from its provider
 * to RouteModule.provideFavouriteRouteDBService. The constructor and create only store the module
 * and the provider. The work happens in get, which delegates to the static method, and callers can
 * also invoke that method directly.
 */
package uk.co.norralio.cyrilor.routes.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesDBService;

public final class RouteModule_ProvideFavouriteRouteDBServiceFactory implements Factory<FavouriteRoutesDBService> {
  private final RouteModule module;

  private final Provider<Context> contextProvider;

  public RouteModule_ProvideFavouriteRouteDBServiceFactory(RouteModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FavouriteRoutesDBService get() {
    // The Context is fetched when get is called, not when the factory is constructed.
    return provideFavouriteRouteDBService(module, contextProvider.get());
  }

  public static RouteModule_ProvideFavouriteRouteDBServiceFactory create(RouteModule module, Provider<Context> contextProvider) {
    return new RouteModule_ProvideFavouriteRouteDBServiceFactory(module, contextProvider);
  }

  public static FavouriteRoutesDBService provideFavouriteRouteDBService(RouteModule module, Context context) {
    // A null result becomes a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        module.provideFavouriteRouteDBService(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
