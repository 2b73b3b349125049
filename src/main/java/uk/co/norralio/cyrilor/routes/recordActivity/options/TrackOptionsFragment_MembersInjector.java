/*
 * Fills a TrackOptionsFragment's screen tracker and navigator from two providers when
 * injectMembers is called, the tracker through the base fragment's injector and the navigator
 * through the static helper here.
 */
package uk.co.norralio.cyrilor.routes.recordActivity.options;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker;
import uk.co.norralio.cyrilor.home.menu.Navigator;

public final class TrackOptionsFragment_MembersInjector implements MembersInjector<TrackOptionsFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  public TrackOptionsFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<TrackOptionsFragment> create(
      Provider<ScreenTracker> screenTrackerProvider, Provider<Navigator> navigatorProvider) {
    return new TrackOptionsFragment_MembersInjector(screenTrackerProvider, navigatorProvider);
  }

  @Override
  public void injectMembers(TrackOptionsFragment instance) {
    // Tracker first, then navigator, and each provider is asked once per injection.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * A direct field write, so the navigator field must stay non-private and non-final for this to
   * compile.
   */
  public static void injectNavigator(TrackOptionsFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }
}
