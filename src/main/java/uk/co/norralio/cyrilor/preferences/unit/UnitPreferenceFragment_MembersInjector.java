/*
 * Gives a UnitPreferenceFragment its ScreenTracker, routed through the base fragment's injector,
 * and its Navigator, assigned here. Providers are stored on construction, and each injectMembers
 * call takes one value from each.
 */
package uk.co.norralio.cyrilor.preferences.unit;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class UnitPreferenceFragment_MembersInjector
    implements MembersInjector<UnitPreferenceFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public UnitPreferenceFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<UnitPreferenceFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new UnitPreferenceFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  /**
   * Tracker first, then navigator; an exception from the navigator provider leaves the tracker
   * already set.
   */
  @Override
  public void injectMembers(UnitPreferenceFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * A null navigator is stored as is, because nothing here checks it.
   */
  public static void injectNavigator(UnitPreferenceFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
