/*
 * Dagger Factory that builds a GpxFileRepository from a GpxPathProvider and a RouteNetworkService.
 * Each is taken from its own provider on every get call and passed to
 * RouteModule.provideGpxFileRepository. The static method rejects a null result.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.service.GpxPathProvider;
import uk.co.norralio.routesync.api.RouteNetworkService;
import uk.co.norralio.routesync.repository.GpxFileRepository;

public final class RouteModule_ProvideGpxFileRepositoryFactory implements Factory<GpxFileRepository> {
  private final RouteModule module;

  /**
   * Yields a GpxPathProvider instance, which the static method receives as gpxPathProvider.
   */
  private final Provider<GpxPathProvider> pathProvider;

  private final Provider<RouteNetworkService> routeNetworkServiceProvider;

  public RouteModule_ProvideGpxFileRepositoryFactory(
      RouteModule module, 
      Provider<GpxPathProvider> pathProvider, 
      Provider<RouteNetworkService> routeNetworkServiceProvider) {
    this.module = module;
    this.pathProvider = pathProvider;
    this.routeNetworkServiceProvider = routeNetworkServiceProvider;
  }

  @Override
  public GpxFileRepository get() {
    // The path provider is resolved before the network service, so a failure in the first stops
    // the second being requested.
    return provideGpxFileRepository(module, pathProvider.get(), routeNetworkServiceProvider.get());
  }

  public static RouteModule_ProvideGpxFileRepositoryFactory create(
      RouteModule module, 
      Provider<GpxPathProvider> pathProvider, 
      Provider<RouteNetworkService> routeNetworkServiceProvider) {
    return new RouteModule_ProvideGpxFileRepositoryFactory(
        module, pathProvider, routeNetworkServiceProvider);
  }

  public static GpxFileRepository provideGpxFileRepository(
      RouteModule module, 
      GpxPathProvider gpxPathProvider, 
      RouteNetworkService routeNetworkService) {
    // A null repository from the module throws NullPointerException with this message instead of
    // being handed to callers.
    return Preconditions.checkNotNull(
        module.provideGpxFileRepository(gpxPathProvider, routeNetworkService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
