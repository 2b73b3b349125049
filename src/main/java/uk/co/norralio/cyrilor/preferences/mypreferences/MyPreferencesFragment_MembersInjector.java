/*
 * Injects a MyPreferencesFragment after creation: the screen tracker through the base fragment's
 * injector and the navigator by direct field assignment. create and the constructor only store the
 * two providers, and all lookups happen in injectMembers.
 */
package uk.co.norralio.cyrilor.preferences.mypreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class MyPreferencesFragment_MembersInjector
    implements MembersInjector<MyPreferencesFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public MyPreferencesFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MyPreferencesFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new MyPreferencesFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  /**
   * Calling this again on the same fragment overwrites both fields with whatever the providers
   * return at that moment.
   */
  @Override
  public void injectMembers(MyPreferencesFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Static and provider-free, so a caller can set the navigator with an instance it already holds.
   */
  public static void injectNavigator(MyPreferencesFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
