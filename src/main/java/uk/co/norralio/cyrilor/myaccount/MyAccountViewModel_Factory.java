/*
 * Builds MyAccountViewModel instances for Dagger from seven dependencies. The factory holds one
 * provider per constructor argument. get() asks each provider for a value, left to right, and
 * hands the results to newInstance, which calls the view model constructor with them in the same
 * order. create is the static entry point that wraps the providers, while newInstance can be
 * called directly with ready-made dependencies, bypassing the providers entirely.
 */
package uk.co.norralio.cyrilor.myaccount;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import uk.co.norralio.domain.interactor.GetUserDetailsUseCase;
import uk.co.norralio.domain.interactor.LogoutUseCase;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.account.accounthub.AccountHubProvider;
import uk.co.norralio.cyrilor.routes.service.RouteSyncService;

public final class MyAccountViewModel_Factory implements Factory<MyAccountViewModel> {
  private final Provider<LogoutUseCase> logoutUseCaseProvider;

  private final Provider<GetUserDetailsUseCase> userDetailsUseCaseProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<RouteSyncService> routeSyncServiceProvider;

  private final Provider<AccountHubProvider> accountHubProvider;

  private final Provider<CoroutineDispatcher> dispatcherProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores the providers without calling them, so no dependency is created until get() runs;
   * none of the arguments are null-checked here.
   */
  public MyAccountViewModel_Factory(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetUserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<RouteSyncService> routeSyncServiceProvider,
      Provider<AccountHubProvider> accountHubProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Application> applicationProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.userDetailsUseCaseProvider = userDetailsUseCaseProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.routeSyncServiceProvider = routeSyncServiceProvider;
    this.accountHubProvider = accountHubProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * A new MyAccountViewModel is constructed on every call and nothing is cached, so any sharing
   * must come from the caller. Java evaluates all seven provider calls before the constructor
   * runs, so if one of them throws, no view model is built.
   */
  @Override
  public MyAccountViewModel get() {
    return newInstance(logoutUseCaseProvider.get(), userDetailsUseCaseProvider.get(), accountServiceProvider.get(), routeSyncServiceProvider.get(), accountHubProvider.get(), dispatcherProvider.get(), applicationProvider.get());
  }

  public static MyAccountViewModel_Factory create(Provider<LogoutUseCase> logoutUseCaseProvider,
      Provider<GetUserDetailsUseCase> userDetailsUseCaseProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<RouteSyncService> routeSyncServiceProvider,
      Provider<AccountHubProvider> accountHubProvider,
      Provider<CoroutineDispatcher> dispatcherProvider,
      Provider<Application> applicationProvider) {
    return new MyAccountViewModel_Factory(logoutUseCaseProvider, userDetailsUseCaseProvider, accountServiceProvider, routeSyncServiceProvider, accountHubProvider, dispatcherProvider, applicationProvider);
  }

  /**
   * Passes the arguments to the constructor unchanged and in the same order; adding a dependency
   * means updating the fields, both parameter lists, create, get and this method together.
   */
  public static MyAccountViewModel newInstance(LogoutUseCase logoutUseCase,
      GetUserDetailsUseCase userDetailsUseCase, AccountService accountService,
      RouteSyncService routeSyncService, AccountHubProvider accountHubProvider,
      CoroutineDispatcher dispatcher, Application application) {
    return new MyAccountViewModel(logoutUseCase, userDetailsUseCase, accountService, routeSyncService, accountHubProvider, dispatcher, application);
  }
}
