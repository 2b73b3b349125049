/*
 * Dagger Factory that builds AddActivityUseCase from two Providers held in final fields. get()
 * asks both providers for values on every call and passes them to the constructor. create() wraps
 * the providers in a new factory, and newInstance() calls the constructor directly with values
 * that are already resolved.
 */
package uk.co.norralio.domain.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.user.preferences.ActivitiesRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class AddActivityUseCase_Factory implements Factory<AddActivityUseCase> {
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<ActivitiesRepository> repositoryProvider;

  public AddActivityUseCase_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<ActivitiesRepository> repositoryProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AddActivityUseCase get() {
    return new AddActivityUseCase(
        composedSchedulerProvider.get(), repositoryProvider.get());
  }

  public static AddActivityUseCase_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<ActivitiesRepository> repositoryProvider) {
    return new AddActivityUseCase_Factory(composedSchedulerProvider, repositoryProvider);
  }

  /** Proxies {@link AddActivityUseCase#AddActivityUseCase(ComposedScheduler, ActivitiesRepository)} */
  public static AddActivityUseCase newInstance(
      ComposedScheduler composedScheduler, ActivitiesRepository repository) {
    // This skips the providers entirely, so the caller chooses the exact instances passed in.
    return new AddActivityUseCase(composedScheduler, repository);
  }
}
