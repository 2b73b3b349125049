/*
 * Dagger Factory for DeleteFavouriteRouteUseCase that stores Providers for the scheduler and
 * FavouriteRoutesRepository. get() resolves both providers per call and builds a new use case.
 * create() produces a factory from providers, and newInstance() constructs directly from
 * instances. Sharing the package lets it call the package-private constructor, which code in other
 * packages cannot use.
 */
package uk.co.norralio.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class DeleteFavouriteRouteUseCase_Factory
    implements Factory<DeleteFavouriteRouteUseCase> {
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<FavouriteRoutesRepository> favouriteRoutesRepositoryProvider;

  public DeleteFavouriteRouteUseCase_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<FavouriteRoutesRepository> favouriteRoutesRepositoryProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.favouriteRoutesRepositoryProvider = favouriteRoutesRepositoryProvider;
  }

  @Override
  public DeleteFavouriteRouteUseCase get() {
    // Every call returns a new use case. Whether the repository inside is shared depends on how
    // its provider is bound.
    return new DeleteFavouriteRouteUseCase(
        composedSchedulerProvider.get(), favouriteRoutesRepositoryProvider.get());
  }

  public static DeleteFavouriteRouteUseCase_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<FavouriteRoutesRepository> favouriteRoutesRepositoryProvider) {
    // The providers are kept without null checks, so a null provider fails only when get() first
    // uses it.
    return new DeleteFavouriteRouteUseCase_Factory(
        composedSchedulerProvider, favouriteRoutesRepositoryProvider);
  }

  /**
   * Proxies {@link DeleteFavouriteRouteUseCase#DeleteFavouriteRouteUseCase(ComposedScheduler,
   * FavouriteRoutesRepository)}
   */
  public static DeleteFavouriteRouteUseCase newInstance(
      ComposedScheduler composedScheduler, FavouriteRoutesRepository favouriteRoutesRepository) {
    // The constructor still requires a non-null repository and throws NullPointerException
    // otherwise.
    return new DeleteFavouriteRouteUseCase(composedScheduler, favouriteRoutesRepository);
  }
}
