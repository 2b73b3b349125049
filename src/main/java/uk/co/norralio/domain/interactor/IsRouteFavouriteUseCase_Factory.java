/*
 * Dagger factory for IsRouteFavouriteUseCase. create keeps the scheduler and favourite-routes
 * providers, and get pulls one value from each and builds the use case through newInstance. Being
 * in the same package lets newInstance call the package-private constructor.
 */
package uk.co.norralio.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class IsRouteFavouriteUseCase_Factory implements Factory<IsRouteFavouriteUseCase> {
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<FavouriteRoutesRepository> favouriteRoutesRepositoryProvider;

  public IsRouteFavouriteUseCase_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<FavouriteRoutesRepository> favouriteRoutesRepositoryProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.favouriteRoutesRepositoryProvider = favouriteRoutesRepositoryProvider;
  }

  /**
   * Asks both providers on every call and caches nothing, so sharing follows the providers'
   * scopes.
   */
  @Override
  public IsRouteFavouriteUseCase get() {
    return newInstance(composedSchedulerProvider.get(), favouriteRoutesRepositoryProvider.get());
  }

  public static IsRouteFavouriteUseCase_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<FavouriteRoutesRepository> favouriteRoutesRepositoryProvider) {
    return new IsRouteFavouriteUseCase_Factory(
        composedSchedulerProvider, favouriteRoutesRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies already in hand; the repository is null-checked by the
   * constructor.
   */
  public static IsRouteFavouriteUseCase newInstance(
      ComposedScheduler composedScheduler, FavouriteRoutesRepository favouriteRoutesRepository) {
    return new IsRouteFavouriteUseCase(composedScheduler, favouriteRoutesRepository);
  }
}
