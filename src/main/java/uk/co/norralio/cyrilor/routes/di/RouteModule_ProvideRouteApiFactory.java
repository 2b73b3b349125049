/*
 * Supplies a RouteApi by passing a Retrofit instance from its provider to
 * RouteModule.provideRouteApi. get resolves Retrofit on each call, and the static provideRouteApi
 * takes one directly. Both throw if the module returns null.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.co.norralio.routesync.api.RouteApi;

public final class RouteModule_ProvideRouteApiFactory implements Factory<RouteApi> {
  private final RouteModule module;

  private final Provider<Retrofit> retrofitProvider;

  public RouteModule_ProvideRouteApiFactory(
      RouteModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RouteApi get() {
    // Retrofit is obtained before the module runs, so a failure there stops the call. A null
    // RouteApi throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideRouteApi(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteModule_ProvideRouteApiFactory create(
      RouteModule module, Provider<Retrofit> retrofitProvider) {
    return new RouteModule_ProvideRouteApiFactory(module, retrofitProvider);
  }

  public static RouteApi provideRouteApi(RouteModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideRouteApi(retrofit), "Cannot return null from a non-@Nullable @Provides method");
  }
}
