/*
 * Builds a ForgotPasswordPresenter for the dependency graph. It keeps one provider for each
 * constructor argument, and each get call takes one value from each provider and passes them to
 * newInstance. get does no caching, so each call builds a new presenter; the static create and
 * newInstance methods let callers build the factory or the presenter directly.
 */
package uk.co.norralio.cyrilor.launch.forgot;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.interactor.ResetPasswordUseCase;
import uk.co.norralio.cyrilor.account.AccountService;

public final class ForgotPasswordPresenter_Factory
    implements Factory<ForgotPasswordPresenter> {
  private final Provider<AccountService> accountServiceProvider;

  private final Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ForgotPasswordPresenter_Factory(
      Provider<AccountService> accountServiceProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.accountServiceProvider = accountServiceProvider;
    this.resetPasswordUseCaseProvider = resetPasswordUseCaseProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {
    // Arguments are passed in the constructor's order: account service, reset use case, analytics
    // service.
    return newInstance(
        accountServiceProvider.get(),
        resetPasswordUseCaseProvider.get(),
        analyticsServiceProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(
      Provider<AccountService> accountServiceProvider,
      Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ForgotPasswordPresenter_Factory(
        accountServiceProvider, resetPasswordUseCaseProvider, analyticsServiceProvider);
  }

  public static ForgotPasswordPresenter newInstance(
      AccountService accountService,
      ResetPasswordUseCase resetPasswordUseCase,
      AnalyticsService analyticsService) {
    return new ForgotPasswordPresenter(accountService, resetPasswordUseCase, analyticsService);
  }
}
