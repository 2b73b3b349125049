/*
 * Fills the two dependency fields of an OverviewOptionsFragment from Dagger providers. The
 * constructor and create only keep the providers. injectMembers fetches a screen tracker through
 * the shared base-fragment setter and then a navigator through injectNavigator, calling get() once
 * per provider on each call.
 */
package uk.co.norralio.cyrilor.myactivities.activityOverview;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class OverviewOptionsFragment_MembersInjector implements MembersInjector<OverviewOptionsFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public OverviewOptionsFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OverviewOptionsFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new OverviewOptionsFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(OverviewOptionsFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the field directly with no check. Because it is public and static, a caller can set
   * the navigator without running the full injection.
   */
  public static void injectNavigator(OverviewOptionsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
