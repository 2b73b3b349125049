/*
 * Injects a screen tracker and a navigator into a SubscriptionManagementFragment after it exists,
 * following Dagger's MembersInjector contract. The providers are kept from construction, and
 * injectMembers reads each one once per call. It routes the tracker through
 * BaseFragment_MembersInjector for the base-class field, then sets the navigator through
 * injectNavigator.
 */
package uk.co.norralio.cyrilor.myaccount.subscriptions;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class SubscriptionManagementFragment_MembersInjector implements MembersInjector<SubscriptionManagementFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public SubscriptionManagementFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SubscriptionManagementFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new SubscriptionManagementFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SubscriptionManagementFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so the navigator field of SubscriptionManagementFragment cannot be
   * made private without breaking this assignment.
   */
  public static void injectNavigator(SubscriptionManagementFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
