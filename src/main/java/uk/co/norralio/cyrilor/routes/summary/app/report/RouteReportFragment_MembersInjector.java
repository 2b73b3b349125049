/*
 * Fills the two dependency fields of a RouteReportFragment for Dagger. The screen tracker is
 * handled by the base fragment's injector, and the navigator is set directly through the static
 * setter. Each injectMembers call draws one value from each provider, tracker first.
 */
package uk.co.norralio.cyrilor.routes.summary.app.report;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class RouteReportFragment_MembersInjector implements MembersInjector<RouteReportFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public RouteReportFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RouteReportFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new RouteReportFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(RouteReportFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(RouteReportFragment instance, Navigator navigator) {
    // This is a direct assignment, so the navigator field must be reachable from this package. A
    // later call overwrites the earlier value.
    instance.navigator = navigator;
  }
}
