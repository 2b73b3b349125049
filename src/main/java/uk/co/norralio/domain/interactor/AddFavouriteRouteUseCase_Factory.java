/*
 * Dagger Factory for AddFavouriteRouteUseCase that keeps a Provider for the scheduler and one for
 * FavouriteRoutesRepository. get() resolves both on each call and constructs a new use case.
 * create() builds the factory from providers, and newInstance() takes ready instances. Because the
 * factory sits in the same package, it can reach the package-private constructor that other
 * packages cannot call.
 */
package uk.co.norralio.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class AddFavouriteRouteUseCase_Factory implements Factory<AddFavouriteRouteUseCase> {
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<FavouriteRoutesRepository> favouriteRoutesRepositoryProvider;

  public AddFavouriteRouteUseCase_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<FavouriteRoutesRepository> favouriteRoutesRepositoryProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.favouriteRoutesRepositoryProvider = favouriteRoutesRepositoryProvider;
  }

  @Override
  public AddFavouriteRouteUseCase get() {
    // A new use case is created on every call. Provider.get() runs for both dependencies each
    // time, so their sharing follows their own bindings.
    return new AddFavouriteRouteUseCase(
        composedSchedulerProvider.get(), favouriteRoutesRepositoryProvider.get());
  }

  public static AddFavouriteRouteUseCase_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<FavouriteRoutesRepository> favouriteRoutesRepositoryProvider) {
    // Both providers are stored as given, with no null check, so a null provider only fails later
    // when get() is called.
    return new AddFavouriteRouteUseCase_Factory(
        composedSchedulerProvider, favouriteRoutesRepositoryProvider);
  }

  /**
   * Proxies {@link AddFavouriteRouteUseCase#AddFavouriteRouteUseCase(ComposedScheduler,
   * FavouriteRoutesRepository)}
   */
  public static AddFavouriteRouteUseCase newInstance(
      ComposedScheduler composedScheduler, FavouriteRoutesRepository favouriteRoutesRepository) {
    // A null repository is still rejected, by the constructor's checkNotNull.
    return new AddFavouriteRouteUseCase(composedScheduler, favouriteRoutesRepository);
  }
}
