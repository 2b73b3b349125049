/*
 * Injects the fields of SmartmapUpSellFragment in two steps. The ScreenTracker is set through the
 * shared BaseFragment injector, and then injectNavigator assigns the fragment's own navigator
 * field. Both dependencies are pulled from their providers every time injectMembers runs.
 */
package uk.co.norralio.cyrilor.offline.screen.upsell;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class SmartmapUpSellFragment_MembersInjector implements MembersInjector<SmartmapUpSellFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public SmartmapUpSellFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<SmartmapUpSellFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new SmartmapUpSellFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(SmartmapUpSellFragment instance) {
    // Base-class injection runs first, so the inherited tracker is set before the subclass field.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(SmartmapUpSellFragment instance, Navigator navigator) {
    // A plain field write with no null check; the field must be accessible from this package.
    instance.navigator = navigator;
  }
}
