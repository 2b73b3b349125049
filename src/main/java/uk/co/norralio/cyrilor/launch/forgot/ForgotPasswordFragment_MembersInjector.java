/*
 * Fills the fragment's three @Inject fields. Each injectMembers call takes one value from each
 * provider given at construction and assigns it straight to the fragment's package-visible field.
 * The static inject methods let a caller set a single field without a provider.
 */
package uk.co.norralio.cyrilor.launch.forgot;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class ForgotPasswordFragment_MembersInjector
    implements MembersInjector<ForgotPasswordFragment> {
  private final Provider<AlertService> mAlertServiceProvider;
  private final Provider<ForgotPasswordPresenter> mPresenterProvider;
  private final Provider<Navigator> mNavigatorProvider;

  public ForgotPasswordFragment_MembersInjector(
      Provider<AlertService> mAlertServiceProvider,
      Provider<ForgotPasswordPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mAlertServiceProvider = mAlertServiceProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<ForgotPasswordFragment> create(
      Provider<AlertService> mAlertServiceProvider,
      Provider<ForgotPasswordPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new ForgotPasswordFragment_MembersInjector(
        mAlertServiceProvider, mPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordFragment instance) {
    // Each provider's get runs once per call, in the order alert service, presenter, navigator;
    // whether a new object comes back depends on how that provider is scoped.
    injectMAlertService(instance, mAlertServiceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMAlertService(
      ForgotPasswordFragment instance, AlertService mAlertService) {
    instance.mAlertService = mAlertService;
  }

  public static void injectMPresenter(
      ForgotPasswordFragment instance, ForgotPasswordPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMNavigator(
      ForgotPasswordFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
