/*
 * Injects a HistoryInfoFragment with a screen tracker and a navigator. Both providers are kept
 * from the constructor and read in injectMembers, which sets the tracker through the base-fragment
 * injector before assigning the navigator here.
 */
package uk.co.norralio.cyrilor.myactivities.faq;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class HistoryInfoFragment_MembersInjector implements MembersInjector<HistoryInfoFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Stores the providers without calling them, so building the injector creates no dependency yet.
   */
  public HistoryInfoFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<HistoryInfoFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new HistoryInfoFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(HistoryInfoFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Direct field assignment that does not reject null and replaces any value already set.
   */
  public static void injectNavigator(HistoryInfoFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
