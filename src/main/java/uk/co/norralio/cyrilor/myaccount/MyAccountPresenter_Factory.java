/*
 * Builds MyAccountPresenter instances from a user-details use case provider and an account service
 * provider. get asks each provider once per call and passes the values to newInstance, which calls
 * the constructor; the constructor rejects nulls with checkNotNull. Nothing is cached here, so
 * each get returns a new presenter even though the class is annotated @Singleton.
 */
package uk.co.norralio.cyrilor.myaccount;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.interactor.user.GetUserDetailsUseCase;
import uk.co.norralio.cyrilor.account.AccountService;

public final class MyAccountPresenter_Factory implements Factory<MyAccountPresenter> {
  private final Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;
  private final Provider<AccountService> accountServiceProvider;

  public MyAccountPresenter_Factory(
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<AccountService> accountServiceProvider) {
    this.getUserDetailsUseCaseProvider = getUserDetailsUseCaseProvider;
    this.accountServiceProvider = accountServiceProvider;
  }

  @Override
  public MyAccountPresenter get() {
    return newInstance(
        getUserDetailsUseCaseProvider.get(), accountServiceProvider.get());
  }

  public static MyAccountPresenter_Factory create(
      Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider,
      Provider<AccountService> accountServiceProvider) {
    return new MyAccountPresenter_Factory(
        getUserDetailsUseCaseProvider, accountServiceProvider);
  }

  /**
   * Takes the two dependencies directly, for callers that already hold them and need no providers.
   */
  public static MyAccountPresenter newInstance(
      GetUserDetailsUseCase getUserDetailsUseCase, AccountService accountService) {
    return new MyAccountPresenter(getUserDetailsUseCase, accountService);
  }
}
