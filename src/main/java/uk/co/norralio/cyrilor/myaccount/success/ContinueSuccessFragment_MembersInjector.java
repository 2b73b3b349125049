/*
 * Injects a screen tracker and a navigator into a ContinueSuccessFragment after construction,
 * following Dagger's MembersInjector contract. The two providers are held from the constructor.
 * Every injectMembers call reads each of them once, passing the tracker to
 * BaseFragment_MembersInjector for the inherited field and then assigning the navigator through
 * injectNavigator.
 */
package uk.co.norralio.cyrilor.myaccount.success;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class ContinueSuccessFragment_MembersInjector implements MembersInjector<ContinueSuccessFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public ContinueSuccessFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<ContinueSuccessFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new ContinueSuccessFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  /**
   * Calling this twice on the same fragment asks both providers again and overwrites the values
   * set the first time.
   */
  @Override
  public void injectMembers(ContinueSuccessFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(ContinueSuccessFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
