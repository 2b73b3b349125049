/*
 * Supplies SyncFavouriteRoutesUseCase instances to Dagger from two providers. create wraps the
 * providers, and every get call asks each provider for a value and hands both to newInstance,
 * which calls the injected constructor. Nothing is cached here, so each get builds a new use case.
 */
package uk.co.norralio.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class SyncFavouriteRoutesUseCase_Factory
    implements Factory<SyncFavouriteRoutesUseCase> {
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<FavouriteRoutesRepository> routeRepositoryProvider;

  public SyncFavouriteRoutesUseCase_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<FavouriteRoutesRepository> routeRepositoryProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  @Override
  public SyncFavouriteRoutesUseCase get() {
    return newInstance(composedSchedulerProvider.get(), routeRepositoryProvider.get());
  }

  public static SyncFavouriteRoutesUseCase_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<FavouriteRoutesRepository> routeRepositoryProvider) {
    return new SyncFavouriteRoutesUseCase_Factory(
        composedSchedulerProvider, routeRepositoryProvider);
  }

  /** Proxies to {@link SyncFavouriteRoutesUseCase#SyncFavouriteRoutesUseCase(ComposedScheduler, FavouriteRoutesRepository)}. */
  public static SyncFavouriteRoutesUseCase newInstance(
      ComposedScheduler composedScheduler, FavouriteRoutesRepository routeRepository) {
    // Static entry point for callers that already hold both values and need no providers. The
    // constructor's null check on the repository still applies.
    return new SyncFavouriteRoutesUseCase(composedScheduler, routeRepository);
  }
}
