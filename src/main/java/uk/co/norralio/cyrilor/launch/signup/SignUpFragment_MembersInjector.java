/*
 * Fills the four injected fields of SignUpFragment from providers. The constructor or create
 * stores one provider per field. injectMembers then asks each provider for a value, in field
 * order, and assigns it through the matching static method. These methods write the
 * package-private fields directly, which is possible because the class shares their package.
 */
package uk.co.norralio.cyrilor.launch.signup;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class SignUpFragment_MembersInjector implements MembersInjector<SignUpFragment> {
  private final Provider<AlertService> mAlertServiceProvider;

  private final Provider<AnalyticsService> mAnalyticsServiceProvider;

  private final Provider<SignUpPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Only the providers are held; no value is fetched until injectMembers runs.
   */
  public SignUpFragment_MembersInjector(
      Provider<AlertService> mAlertServiceProvider,
      Provider<AnalyticsService> mAnalyticsServiceProvider,
      Provider<SignUpPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mAlertServiceProvider = mAlertServiceProvider;
    this.mAnalyticsServiceProvider = mAnalyticsServiceProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  /**
   * Builds the same injector as the constructor, with identical arguments.
   */
  public static MembersInjector<SignUpFragment> create(
      Provider<AlertService> mAlertServiceProvider,
      Provider<AnalyticsService> mAnalyticsServiceProvider,
      Provider<SignUpPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new SignUpFragment_MembersInjector(mAlertServiceProvider, mAnalyticsServiceProvider, mPresenterProvider, mNavigatorProvider);
  }

  /**
   * Each call fetches fresh values from every provider, so what the fragment gets depends on each
   * provider's scope.
   */
  @Override
  public void injectMembers(SignUpFragment instance) {
    injectMAlertService(instance, mAlertServiceProvider.get());
    injectMAnalyticsService(instance, mAnalyticsServiceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Assigns the field directly, which can also be used to set a single dependency on its own.
   */
  public static void injectMAlertService(SignUpFragment instance, AlertService mAlertService) {
    instance.mAlertService = mAlertService;
  }

  public static void injectMAnalyticsService(SignUpFragment instance,
      AnalyticsService mAnalyticsService) {
    instance.mAnalyticsService = mAnalyticsService;
  }

  public static void injectMPresenter(SignUpFragment instance, SignUpPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMNavigator(SignUpFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
