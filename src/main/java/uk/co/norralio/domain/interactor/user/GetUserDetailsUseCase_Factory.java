/*
 * Supplies GetUserDetailsUseCase instances to Dagger. create keeps a scheduler provider and a
 * UserStore provider, and every get call takes one value from each and passes them to newInstance,
 * so each call builds a fresh use case.
 */
package uk.co.norralio.domain.interactor.user;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.user.UserStore;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class GetUserDetailsUseCase_Factory implements Factory<GetUserDetailsUseCase> {
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<UserStore> userStoreProvider;

  public GetUserDetailsUseCase_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<UserStore> userStoreProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public GetUserDetailsUseCase get() {
    return newInstance(composedSchedulerProvider.get(), userStoreProvider.get());
  }

  public static GetUserDetailsUseCase_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<UserStore> userStoreProvider) {
    return new GetUserDetailsUseCase_Factory(composedSchedulerProvider, userStoreProvider);
  }

  /** Proxies to {@link GetUserDetailsUseCase#GetUserDetailsUseCase(ComposedScheduler, UserStore)}. */
  public static GetUserDetailsUseCase newInstance(
      ComposedScheduler composedScheduler, UserStore userStore) {
    // Calls the injected constructor directly. A null UserStore fails there through checkNotNull,
    // while the scheduler goes straight to the parent constructor.
    return new GetUserDetailsUseCase(composedScheduler, userStore);
  }
}
