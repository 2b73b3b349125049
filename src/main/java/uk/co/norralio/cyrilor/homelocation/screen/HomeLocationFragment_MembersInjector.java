/*
 * Fills the navigator and alertService fields of an already created HomeLocationFragment.
 * injectMembers fetches one Navigator and one AlertService from the providers and assigns them
 * through the static inject methods, navigator first.
 */
package uk.co.norralio.cyrilor.homelocation.screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class HomeLocationFragment_MembersInjector implements MembersInjector<HomeLocationFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AlertService> alertServiceProvider;

  public HomeLocationFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<AlertService> alertServiceProvider) {
    this.navigatorProvider = navigatorProvider;
    this.alertServiceProvider = alertServiceProvider;
  }

  public static MembersInjector<HomeLocationFragment> create(
      Provider<Navigator> navigatorProvider, Provider<AlertService> alertServiceProvider) {
    return new HomeLocationFragment_MembersInjector(navigatorProvider, alertServiceProvider);
  }

  @Override
  public void injectMembers(HomeLocationFragment instance) {
    // Each call fetches new values from the providers, so injecting the same fragment twice
    // overwrites both fields.
    injectNavigator(instance, navigatorProvider.get());
    injectAlertService(instance, alertServiceProvider.get());
  }

  /**
   * Writes the field directly, so the fragment's field must be visible from this package.
   */
  public static void injectNavigator(HomeLocationFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectAlertService(HomeLocationFragment instance, AlertService alertService) {
    instance.alertService = alertService;
  }
}
