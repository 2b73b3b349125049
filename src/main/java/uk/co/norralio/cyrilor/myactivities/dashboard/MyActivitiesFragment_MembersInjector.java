/*
 * Supplies a MyActivitiesFragment with a screen tracker and a navigator taken from Dagger
 * providers. Construction only stores the providers. injectMembers pulls one value from each and
 * assigns it, the tracker through the base-fragment setter and the navigator through
 * injectNavigator.
 */
package uk.co.norralio.cyrilor.myactivities.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class MyActivitiesFragment_MembersInjector implements MembersInjector<MyActivitiesFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public MyActivitiesFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MyActivitiesFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new MyActivitiesFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(MyActivitiesFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the navigator straight into the fragment field, so calling it again overwrites the
   * earlier value and a null argument is stored as is.
   */
  public static void injectNavigator(MyActivitiesFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
