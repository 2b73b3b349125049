/*
 * Fills a DownloadMapFragment's ScreenTracker by assigning its screenTracker field directly. The
 * value is taken from the provider on each injectMembers call.
 */
package uk.co.norralio.cyrilor.app.feature.offline.screen.download;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker;

public final class DownloadMapFragment_MembersInjector implements MembersInjector<DownloadMapFragment> {
  private final Provider<ScreenTracker> screenTrackerProvider;

  public DownloadMapFragment_MembersInjector(Provider<ScreenTracker> screenTrackerProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
  }

  public static MembersInjector<DownloadMapFragment> create(
      Provider<ScreenTracker> screenTrackerProvider) {
    return new DownloadMapFragment_MembersInjector(screenTrackerProvider);
  }

  @Override
  public void injectMembers(DownloadMapFragment instance) {
    injectScreenTracker(instance, screenTrackerProvider.get());
  }

  /**
   * Writes the field with no null check, so whatever tracker is passed, null included, is stored
   * as it is. The field must be reachable from this package.
   */
  public static void injectScreenTracker(DownloadMapFragment instance, ScreenTracker screenTracker) {
    instance.screenTracker = screenTracker;
  }
}
