/*
 * Fills a RouteListFragment's injectable fields from two providers that are held since
 * construction. injectMembers asks each provider for a value at call time. It hands the
 * ScreenTracker to BaseFragment_MembersInjector.injectScreenTracker and assigns the Navigator
 * through the static injectNavigator, which can also be called on its own.
 */
package uk.co.norralio.cyrilor.routes.list.screen.routeList;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class RouteListFragment_MembersInjector implements MembersInjector<RouteListFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public RouteListFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RouteListFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new RouteListFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(RouteListFragment instance) {
    // The tracker is set before the navigator; the providers are only queried here, not in the
    // constructor, so building this injector creates no dependencies.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(RouteListFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
