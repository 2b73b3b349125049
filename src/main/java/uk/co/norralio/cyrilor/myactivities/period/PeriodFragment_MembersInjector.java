/*
 * Fills the injectable fields of a PeriodFragment: injectMembers resolves one ScreenTracker and
 * one Navigator from the providers given at construction, hands the tracker to the base fragment's
 * injector, then assigns the navigator.
 */
package uk.co.norralio.cyrilor.myactivities.period;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class PeriodFragment_MembersInjector implements MembersInjector<PeriodFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public PeriodFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<PeriodFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new PeriodFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(PeriodFragment instance) {
    // The inherited tracker field is set through BaseFragment_MembersInjector, the injector that
    // handles the base class's members.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(PeriodFragment instance, Navigator navigator) {
    // Assigns the field directly, so navigator must not be private in PeriodFragment.
    instance.navigator = navigator;
  }
}
