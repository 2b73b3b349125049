/*
 * Dagger Factory that assembles a FavouriteRoutesRepository from five collaborators: the
 * favourites REST API, a RouteRepository, the favourites database service, a NetworkService and
 * the route metadata database service. The constructor and create only store the module and the
 * five providers. get resolves each provider once per call and passes the results to the static
 * method, which calls RouteModule.provideFavouriteRoutesRepository and rejects a null result. The
 * parameter order is the same in the constructor, create, get and the static method, so adding or
 * reordering a dependency must change all four together.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.routes.api.FavouriteRoutesAPI;
import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesDBService;
import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesRepository;
import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;

public final class RouteModule_ProvideFavouriteRoutesRepositoryFactory implements Factory<FavouriteRoutesRepository> {
  private final RouteModule module;

  private final Provider<FavouriteRoutesAPI> apiProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<FavouriteRoutesDBService> favouriteRoutesDBServiceProvider;

  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<RouteMetadataDBService> routeMetadataDBServiceProvider;

  public RouteModule_ProvideFavouriteRoutesRepositoryFactory(
      RouteModule module, 
      Provider<FavouriteRoutesAPI> apiProvider, 
      Provider<RouteRepository> routeRepositoryProvider, 
      Provider<FavouriteRoutesDBService> favouriteRoutesDBServiceProvider, 
      Provider<NetworkService> networkServiceProvider, 
      Provider<RouteMetadataDBService> routeMetadataDBServiceProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.favouriteRoutesDBServiceProvider = favouriteRoutesDBServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.routeMetadataDBServiceProvider = routeMetadataDBServiceProvider;
  }

  @Override
  public FavouriteRoutesRepository get() {
    // Java evaluates these arguments left to right, so the providers are asked in declaration
    // order and an exception from one stops the later ones being asked. Every get repeats all five
    // lookups.
    return provideFavouriteRoutesRepository(
        module, 
        apiProvider.get(), 
        routeRepositoryProvider.get(), 
        favouriteRoutesDBServiceProvider.get(), 
        networkServiceProvider.get(), 
        routeMetadataDBServiceProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor with the same arguments.
   */
  public static RouteModule_ProvideFavouriteRoutesRepositoryFactory create(
      RouteModule module, 
      Provider<FavouriteRoutesAPI> apiProvider, 
      Provider<RouteRepository> routeRepositoryProvider, 
      Provider<FavouriteRoutesDBService> favouriteRoutesDBServiceProvider, 
      Provider<NetworkService> networkServiceProvider, 
      Provider<RouteMetadataDBService> routeMetadataDBServiceProvider) {
    return new RouteModule_ProvideFavouriteRoutesRepositoryFactory(
        module, 
        apiProvider, 
        routeRepositoryProvider, 
        favouriteRoutesDBServiceProvider, 
        networkServiceProvider, 
        routeMetadataDBServiceProvider);
  }

  public static FavouriteRoutesRepository provideFavouriteRoutesRepository(
      RouteModule module, 
      FavouriteRoutesAPI api, 
      RouteRepository routeRepository, 
      FavouriteRoutesDBService favouriteRoutesDBService, 
      NetworkService networkService, 
      RouteMetadataDBService routeMetadataDBService) {
    // The module decides how the five pieces combine. This check only ensures the caller never
    // receives null, throwing NullPointerException with the message instead.
    return Preconditions.checkNotNull(
        module.provideFavouriteRoutesRepository(
            api, 
            routeRepository, 
            favouriteRoutesDBService, 
            networkService, 
            routeMetadataDBService), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
