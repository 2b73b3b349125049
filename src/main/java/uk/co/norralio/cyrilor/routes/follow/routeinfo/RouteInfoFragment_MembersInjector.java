/*
 * Fills the two injected fields of a RouteInfoFragment from providers. injectMembers asks each
 * provider for a value and assigns it through the static helpers, navigator first and presenter
 * second. The helpers write the fields directly, so those fields must not be private.
 */
package uk.co.norralio.cyrilor.routes.follow.routeinfo;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class RouteInfoFragment_MembersInjector implements MembersInjector<RouteInfoFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<RouteInfoPresenter> mPresenterProvider;

  public RouteInfoFragment_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<RouteInfoPresenter> mPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RouteInfoFragment> create(
      Provider<Navigator> mNavigatorProvider, Provider<RouteInfoPresenter> mPresenterProvider) {
    return new RouteInfoFragment_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(RouteInfoFragment instance) {
    injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  /**
   * Assigns with no null check, so whatever the provider returned is stored as is.
   */
  public static void injectMNavigator(RouteInfoFragment instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectMPresenter(RouteInfoFragment instance, RouteInfoPresenter mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
