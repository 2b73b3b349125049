/*
 * Fills the two dependency fields of a RouteReportReasonsFragment for Dagger, in the same shape as
 * the report fragment's injector. The screen tracker goes through the base fragment's injector and
 * the navigator through the static setter here.
 */
package uk.co.norralio.cyrilor.routes.summary.app.report;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class RouteReportReasonsFragment_MembersInjector implements MembersInjector<RouteReportReasonsFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public RouteReportReasonsFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<RouteReportReasonsFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new RouteReportReasonsFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(RouteReportReasonsFragment instance) {
    // Both providers are queried on every injection, so injecting the same fragment twice replaces
    // both fields with whatever the providers return at that time.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(RouteReportReasonsFragment instance, Navigator navigator) {
    // This is a plain field write with no null check, so the fragment field must be visible in
    // this package.
    instance.navigator = navigator;
  }
}
