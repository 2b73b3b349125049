/*
 * Dagger factory for GetFavouriteRoutesUseCase. create keeps the scheduler and favourite-routes
 * providers, and get pulls a fresh value from each and builds the use case through newInstance.
 * Because it sits in the same package, newInstance can reach the package-private constructor.
 */
package uk.co.norralio.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class GetFavouriteRoutesUseCase_Factory implements Factory<GetFavouriteRoutesUseCase> {
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<FavouriteRoutesRepository> favouriteRoutesRepositoryProvider;

  public GetFavouriteRoutesUseCase_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<FavouriteRoutesRepository> favouriteRoutesRepositoryProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.favouriteRoutesRepositoryProvider = favouriteRoutesRepositoryProvider;
  }

  /**
   * Asks both providers on every call and caches nothing, so sharing depends on the providers'
   * scopes.
   */
  @Override
  public GetFavouriteRoutesUseCase get() {
    return newInstance(composedSchedulerProvider.get(), favouriteRoutesRepositoryProvider.get());
  }

  public static GetFavouriteRoutesUseCase_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<FavouriteRoutesRepository> favouriteRoutesRepositoryProvider) {
    return new GetFavouriteRoutesUseCase_Factory(
        composedSchedulerProvider, favouriteRoutesRepositoryProvider);
  }

  /**
   * Direct construction for a caller that already holds the dependencies; the use case null-checks
   * the repository.
   */
  public static GetFavouriteRoutesUseCase newInstance(
      ComposedScheduler composedScheduler, FavouriteRoutesRepository favouriteRoutesRepository) {
    return new GetFavouriteRoutesUseCase(composedScheduler, favouriteRoutesRepository);
  }
}
