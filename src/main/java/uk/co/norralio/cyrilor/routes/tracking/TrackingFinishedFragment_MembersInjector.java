/*
 * Fills an existing TrackingFinishedFragment with a screen tracker and a navigator, asking each
 * stored provider for a value on every injectMembers call.
 */
package uk.co.norralio.cyrilor.routes.tracking;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class TrackingFinishedFragment_MembersInjector
    implements MembersInjector<TrackingFinishedFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;
  private final Provider<Navigator> navigatorProvider;

  public TrackingFinishedFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TrackingFinishedFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new TrackingFinishedFragment_MembersInjector(
        screenTrackerProvider, navigatorProvider);
  }

  /**
   * The screen tracker is a parent-type field, so it is set through the base fragment's injector
   * before the navigator is set here.
   */
  @Override
  public void injectMembers(TrackingFinishedFragment instance) {
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Plain field assignment with no check, so a null navigator is stored as null.
   */
  public static void injectNavigator(TrackingFinishedFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
