/*
 * Gives an OfflineMapDisabledFragment its dependencies: each injectMembers call takes one value
 * from each provider, passes the screen tracker to the shared base-fragment injector first, then
 * writes the navigator into the fragment's own navigator field.
 */
package uk.co.norralio.cyrilor.home.app.screen;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class OfflineMapDisabledFragment_MembersInjector implements MembersInjector<OfflineMapDisabledFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public OfflineMapDisabledFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OfflineMapDisabledFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new OfflineMapDisabledFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(OfflineMapDisabledFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Only assigns the field. Because it is static, it can also set a navigator by hand without any
   * provider.
   */
  public static void injectNavigator(OfflineMapDisabledFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
