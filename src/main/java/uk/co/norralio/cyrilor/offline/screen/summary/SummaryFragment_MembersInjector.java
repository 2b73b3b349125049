/*
 * Fills the injectable fields of SummaryFragment. injectMembers first sets the screen tracker
 * through the shared BaseFragment injector, then sets navigator through injectNavigator. Both
 * values are fetched from their providers each time injectMembers is called.
 */
package uk.co.norralio.cyrilor.offline.screen.summary;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class SummaryFragment_MembersInjector implements MembersInjector<SummaryFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public SummaryFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SummaryFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new SummaryFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SummaryFragment instance) {
    // The inherited ScreenTracker is set before the fragment's own navigator field, so base-class
    // members are filled first.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(SummaryFragment instance, Navigator navigator) {
    // A direct field write, which needs navigator to be non-private and visible from this package;
    // no null check is made.
    instance.navigator = navigator;
  }
}
