/*
 * Fills the injectable fields of a MobileDataUsagePreferenceFragment: the ScreenTracker declared
 * on the base fragment and the fragment's own Navigator. The two providers are held from
 * construction and queried only when injectMembers runs, so nothing is resolved until a fragment
 * is handed in.
 */
package uk.co.norralio.cyrilor.preferences.mobiledata;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class MobileDataUsagePreferenceFragment_MembersInjector
    implements MembersInjector<MobileDataUsagePreferenceFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public MobileDataUsagePreferenceFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<MobileDataUsagePreferenceFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new MobileDataUsagePreferenceFragment_MembersInjector(
        screenTrackerProvider, navigatorProvider);
  }

  /**
   * Base-class member first, then the fragment's own member, with one provider lookup each per
   * call.
   */
  @Override
  public void injectMembers(MobileDataUsagePreferenceFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes the field directly, so navigator must be visible from this package; a null instance
   * throws NullPointerException.
   */
  public static void injectNavigator(
      MobileDataUsagePreferenceFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
