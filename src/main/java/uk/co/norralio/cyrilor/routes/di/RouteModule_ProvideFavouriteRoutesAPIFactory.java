/*
 * Dagger Factory that supplies the FavouriteRoutesAPI by passing a RestAdapter from its provider
 * to RouteModule.provideFavouriteRoutesAPI. get delegates to the static method, which refuses a
 * null result.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit.RestAdapter;

import uk.co.norralio.cyrilor.routes.api.FavouriteRoutesAPI;

public final class RouteModule_ProvideFavouriteRoutesAPIFactory implements Factory<FavouriteRoutesAPI> {
  private final RouteModule module;

  private final Provider<RestAdapter> restAdapterProvider;

  public RouteModule_ProvideFavouriteRoutesAPIFactory(RouteModule module, Provider<RestAdapter> restAdapterProvider) {
    this.module = module;
    this.restAdapterProvider = restAdapterProvider;
  }

  @Override
  public FavouriteRoutesAPI get() {
    // This factory keeps no instance between calls: each get reads the provider and runs the
    // module method again.
    return provideFavouriteRoutesAPI(module, restAdapterProvider.get());
  }

  public static RouteModule_ProvideFavouriteRoutesAPIFactory create(RouteModule module, Provider<RestAdapter> restAdapterProvider) {
    return new RouteModule_ProvideFavouriteRoutesAPIFactory(module, restAdapterProvider);
  }

  public static FavouriteRoutesAPI provideFavouriteRoutesAPI(RouteModule module, RestAdapter restAdapter) {
    // A null from the module throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(
        module.provideFavouriteRoutesAPI(restAdapter), "Cannot return null from a non-@Nullable @Provides method");
  }
}
