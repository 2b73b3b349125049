/*
 * Supplies LoginFragment's three injected fields. injectMembers takes one instance from each
 * Provider, in the order alert service, presenter, navigator, and writes it straight into the
 * fragment's package-visible field. The static inject methods let each field be set on its own
 * without building an injector.
 */
package uk.co.norralio.cyrilor.launch.login;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<AlertService> mAlertServiceProvider;

  /**
   * Each Provider is asked for a value every time injectMembers runs, so what a second injection
   * gets depends on the provider's scope.
   */
  private final Provider<LoginPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public LoginFragment_MembersInjector(
      Provider<AlertService> mAlertServiceProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mAlertServiceProvider = mAlertServiceProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<AlertService> mAlertServiceProvider,
      Provider<LoginPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new LoginFragment_MembersInjector(
        mAlertServiceProvider, mPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Assigns the fields directly, so this class must stay in the same package as LoginFragment.
    injectMAlertService(instance, mAlertServiceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  public static void injectMAlertService(LoginFragment instance, AlertService mAlertService) {
    instance.mAlertService = mAlertService;
  }

  public static void injectMPresenter(LoginFragment instance, LoginPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMNavigator(LoginFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
