/*
 * Fills the injectable fields of FollowRouteAddActivityFragment from providers. The navigator
 * field declared on RouteAddActivityFragment is set through that class's own injector, then
 * mPresenter is set here. Each injectMembers call asks both providers for a value.
 */
package uk.co.norralio.cyrilor.activitiyuser.routeactivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class FollowRouteAddActivityFragment_MembersInjector implements MembersInjector<FollowRouteAddActivityFragment> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<FollowRouteAddActivityPresenter> mPresenterProvider;

  public FollowRouteAddActivityFragment_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<FollowRouteAddActivityPresenter> mPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FollowRouteAddActivityFragment> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<FollowRouteAddActivityPresenter> mPresenterProvider) {
    return new FollowRouteAddActivityFragment_MembersInjector(mNavigatorProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(FollowRouteAddActivityFragment instance) {
    // The superclass's navigator is set before this class's presenter; both are plain field
    // writes, so these classes must share the fragment's package.
    RouteAddActivityFragment_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(FollowRouteAddActivityFragment instance,
      FollowRouteAddActivityPresenter mPresenter) {
    // Writes the package-private field directly, with no null check.
    instance.mPresenter = mPresenter;
  }
}
