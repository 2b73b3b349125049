/*
 * Builds SyncRoutesUseCase instances for Dagger. create stores a scheduler provider and a
 * RouteRepository provider, and each get call draws one value from each and constructs the use
 * case through newInstance. Nothing is cached, so two get calls yield two instances.
 */
package uk.co.norralio.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class SyncRoutesUseCase_Factory implements Factory<SyncRoutesUseCase> {
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  public SyncRoutesUseCase_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  @Override
  public SyncRoutesUseCase get() {
    return newInstance(composedSchedulerProvider.get(), routeRepositoryProvider.get());
  }

  public static SyncRoutesUseCase_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    return new SyncRoutesUseCase_Factory(composedSchedulerProvider, routeRepositoryProvider);
  }

  /** Proxies to {@link SyncRoutesUseCase#SyncRoutesUseCase(ComposedScheduler, RouteRepository)}. */
  public static SyncRoutesUseCase newInstance(
      ComposedScheduler composedScheduler, RouteRepository routeRepository) {
    // Direct construction path for callers that already hold both values; a null repository is
    // rejected by the constructor's checkNotNull.
    return new SyncRoutesUseCase(composedScheduler, routeRepository);
  }
}
