/*
 * Injects a screen tracker and a navigator into an UpgradeSuccessFragment after it has been built,
 * following Dagger's MembersInjector contract. The providers come in through the constructor or
 * create. Each injectMembers call reads both once, filling the inherited tracker field through
 * BaseFragment_MembersInjector before setting the navigator through injectNavigator.
 */
package uk.co.norralio.cyrilor.myaccount.success;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class UpgradeSuccessFragment_MembersInjector implements MembersInjector<UpgradeSuccessFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public UpgradeSuccessFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<UpgradeSuccessFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new UpgradeSuccessFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(UpgradeSuccessFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Assigns the field directly, so the navigator field of UpgradeSuccessFragment must remain
   * visible to this package.
   */
  public static void injectNavigator(UpgradeSuccessFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
