/*
 * Dagger Factory for DeleteActivityUseCase that holds Providers for the ComposedScheduler and
 * ActivitiesRepository. get() pulls a value from each on every call and constructs a new use case.
 * create() wraps providers into a factory instance, and newInstance() bypasses providers and calls
 * the public constructor with the given objects.
 */
package uk.co.norralio.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.user.preferences.ActivitiesRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class DeleteActivityUseCase_Factory implements Factory<DeleteActivityUseCase> {
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<ActivitiesRepository> repositoryProvider;

  public DeleteActivityUseCase_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<ActivitiesRepository> repositoryProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public DeleteActivityUseCase get() {
    // Providers are consulted on each call, so each result is a distinct use case, even if its
    // dependencies are shared.
    return new DeleteActivityUseCase(
        composedSchedulerProvider.get(), repositoryProvider.get());
  }

  public static DeleteActivityUseCase_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<ActivitiesRepository> repositoryProvider) {
    return new DeleteActivityUseCase_Factory(composedSchedulerProvider, repositoryProvider);
  }

  /**
   * Proxies {@link DeleteActivityUseCase#DeleteActivityUseCase(ComposedScheduler,
   * ActivitiesRepository)}
   */
  public static DeleteActivityUseCase newInstance(
      ComposedScheduler composedScheduler, ActivitiesRepository activitiesRepository) {
    // A null activitiesRepository here surfaces as a NullPointerException from the constructor's
    // checkNotNull.
    return new DeleteActivityUseCase(composedScheduler, activitiesRepository);
  }
}
