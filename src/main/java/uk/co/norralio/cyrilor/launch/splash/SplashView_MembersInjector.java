/*
 * Fills the three injected fields of a SplashView from providers, taking a value from each
 * provider on every injectMembers call. The static inject methods write the fields directly. This
 * works because those fields are package-private and this class shares the view's package.
 */
package uk.co.norralio.cyrilor.launch.splash;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class SplashView_MembersInjector implements MembersInjector<SplashView> {
  private final Provider<AlertService> mAlertServiceProvider;

  private final Provider<SplashPresenter> mPresenterProvider;

  private final Provider<Navigator> mNavigatorProvider;

  public SplashView_MembersInjector(
      Provider<AlertService> mAlertServiceProvider,
      Provider<SplashPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    this.mAlertServiceProvider = mAlertServiceProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mNavigatorProvider = mNavigatorProvider;
  }

  public static MembersInjector<SplashView> create(
      Provider<AlertService> mAlertServiceProvider,
      Provider<SplashPresenter> mPresenterProvider,
      Provider<Navigator> mNavigatorProvider) {
    return new SplashView_MembersInjector(
        mAlertServiceProvider, mPresenterProvider, mNavigatorProvider);
  }

  @Override
  public void injectMembers(SplashView instance) {
    // Order is alert service, presenter, navigator. Resolving the presenter needs all six of its
    // own dependencies.
    injectMAlertService(instance, mAlertServiceProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
    injectMNavigator(instance, mNavigatorProvider.get());
  }

  /**
   * Static, so a caller that already holds an instance can set one field without a provider.
   */
  public static void injectMAlertService(SplashView instance, AlertService mAlertService) {
    instance.mAlertService = mAlertService;
  }

  public static void injectMPresenter(SplashView instance, SplashPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMNavigator(SplashView instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }
}
