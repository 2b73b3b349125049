/*
 * Supplies an OptInFragment with its dependencies for Dagger: a ScreenTracker, set through the
 * base fragment's injector, and a Navigator, set directly on the fragment's field. Callers get an
 * injector from create and then call injectMembers once the fragment exists.
 */
package uk.co.norralio.cyrilor.optin;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class OptInFragment_MembersInjector implements MembersInjector<OptInFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public OptInFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<OptInFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new OptInFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  /**
   * Each call asks both providers again, so whether a fragment gets a shared or a fresh object
   * depends on how those providers are scoped.
   */
  @Override
  public void injectMembers(OptInFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(OptInFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
