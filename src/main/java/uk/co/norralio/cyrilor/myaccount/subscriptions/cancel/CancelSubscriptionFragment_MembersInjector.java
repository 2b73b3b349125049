/*
 * Injects a screen tracker and a navigator into a CancelSubscriptionFragment once the fragment
 * exists, following Dagger's MembersInjector contract. Both providers are stored at construction.
 * Each injectMembers call reads them once, setting the base-class tracker through
 * BaseFragment_MembersInjector first and then the fragment's own navigator field through
 * injectNavigator.
 */
package uk.co.norralio.cyrilor.myaccount.subscriptions.cancel;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class CancelSubscriptionFragment_MembersInjector implements MembersInjector<CancelSubscriptionFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  /**
   * Only keeps the references; neither provider is called or null-checked until injectMembers
   * runs.
   */
  public CancelSubscriptionFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<CancelSubscriptionFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new CancelSubscriptionFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(CancelSubscriptionFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(CancelSubscriptionFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
