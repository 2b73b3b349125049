/*
 * Fills the fragment's three injected fields from providers. injectMembers takes one value from
 * each provider per call, in the order navigator, account service, presenter, and assigns them
 * through the static per-field methods. Those methods write the fields directly, which needs the
 * fields to be reachable from this package, so they cannot be private. Nothing here checks for
 * null; whatever a provider returns is stored as is.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.home.menu.Navigator;

/**
 * Dagger2 generated code
 */
public final class RouteDiscoveryListFragment_MembersInjector implements MembersInjector<RouteDiscoveryListFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<AccountService> mAccountServiceProvider;

  private final Provider<RouteDiscoveryPresenter> mRouteDiscoveryPresenterProvider;

  public RouteDiscoveryListFragment_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<AccountService> mAccountServiceProvider,
      Provider<RouteDiscoveryPresenter> mRouteDiscoveryPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mAccountServiceProvider = mAccountServiceProvider;
    this.mRouteDiscoveryPresenterProvider = mRouteDiscoveryPresenterProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers.
   */
  public static MembersInjector<RouteDiscoveryListFragment> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<AccountService> mAccountServiceProvider,
      Provider<RouteDiscoveryPresenter> mRouteDiscoveryPresenterProvider) {
    return new RouteDiscoveryListFragment_MembersInjector(mNavigatorProvider, mAccountServiceProvider, mRouteDiscoveryPresenterProvider);
  }

  @Override
  public void injectMembers(RouteDiscoveryListFragment instance) {
    // Each call of injectMembers asks the providers again; whether the fragment gets a shared or
    // fresh instance depends on their scope.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMAccountService(instance, mAccountServiceProvider.get());
    injectMRouteDiscoveryPresenter(instance, mRouteDiscoveryPresenterProvider.get());
  }

  public static void injectMNavigator(
      RouteDiscoveryListFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMAccountService(
      RouteDiscoveryListFragment instance, AccountService mAccountService) {
    instance.mAccountService = mAccountService;
  }

  public static void injectMRouteDiscoveryPresenter(
      RouteDiscoveryListFragment instance, RouteDiscoveryPresenter mRouteDiscoveryPresenter) {
    instance.mRouteDiscoveryPresenter = mRouteDiscoveryPresenter;
  }
}
