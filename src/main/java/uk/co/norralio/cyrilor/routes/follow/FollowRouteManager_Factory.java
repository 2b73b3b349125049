/*
 * Builds FollowRouteManager instances for dependency injection from one Provider per constructor
 * argument. get() asks each provider for its current value and passes the eight values, in
 * constructor order, to newInstance, which calls the FollowRouteManager constructor. create() is a
 * static way to build the factory from the same providers. Nothing is cached, so each get() call
 * yields a new manager and repeats every provider lookup.
 */
package uk.co.norralio.cyrilor.routes.follow;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.location.bounds.BoundsRepository;
import uk.co.norralio.cyrilor.routes.follow.di.FollowRouteNotification;
import uk.co.norralio.routesync.reader.GpxReaderService;
import uk.co.norralio.routesync.service.GpxService;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class FollowRouteManager_Factory implements Factory<FollowRouteManager> {
  /**
   * Providers are stored unresolved; their get() runs only when the factory's get() runs, so no
   * dependency is created when the factory itself is built.
   */
  private final Provider<ComposedScheduler> schedulerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<FollowRouteNotification> followRouteNotificationProvider;

  private final Provider<FollowRouteService> followRouteServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<GpxReaderService> gpxReaderServiceProvider;

  private final Provider<GpxService> gpxServiceProvider;

  private final Provider<BoundsRepository> boundsRepositoryProvider;

  /**
   * Arguments are stored as given without null checks, so a null provider shows up only as a
   * NullPointerException when get() runs.
   */
  public FollowRouteManager_Factory(
      Provider<ComposedScheduler> schedulerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FollowRouteNotification> followRouteNotificationProvider,
      Provider<FollowRouteService> followRouteServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GpxReaderService> gpxReaderServiceProvider,
      Provider<GpxService> gpxServiceProvider,
      Provider<BoundsRepository> boundsRepositoryProvider) {
    this.schedulerProvider = schedulerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.followRouteNotificationProvider = followRouteNotificationProvider;
    this.followRouteServiceProvider = followRouteServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.gpxReaderServiceProvider = gpxReaderServiceProvider;
    this.gpxServiceProvider = gpxServiceProvider;
    this.boundsRepositoryProvider = boundsRepositoryProvider;
  }

  @Override
  public FollowRouteManager get() {
    // Provider values are fetched in constructor order, and FollowRouteManager's constructor then
    // rejects any null value through Preconditions.checkNotNull.
    return newInstance(
        schedulerProvider.get(),
        sharedPreferencesProvider.get(),
        followRouteNotificationProvider.get(),
        followRouteServiceProvider.get(),
        locationServiceProvider.get(),
        gpxReaderServiceProvider.get(),
        gpxServiceProvider.get(),
        boundsRepositoryProvider.get());
  }

  /**
   * Equivalent to calling the constructor; it gives wiring code a static entry point.
   */
  public static FollowRouteManager_Factory create(
      Provider<ComposedScheduler> schedulerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<FollowRouteNotification> followRouteNotificationProvider,
      Provider<FollowRouteService> followRouteServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<GpxReaderService> gpxReaderServiceProvider,
      Provider<GpxService> gpxServiceProvider,
      Provider<BoundsRepository> boundsRepositoryProvider) {
    return new FollowRouteManager_Factory(
        schedulerProvider,
        sharedPreferencesProvider,
        followRouteNotificationProvider,
        followRouteServiceProvider,
        locationServiceProvider,
        gpxReaderServiceProvider,
        gpxServiceProvider,
        boundsRepositoryProvider);
  }

  /**
   * Builds a manager directly from values that are already resolved, bypassing the providers; the
   * constructor still null-checks each one.
   */
  public static FollowRouteManager newInstance(
      ComposedScheduler schedulerProvider,
      SharedPreferences sharedPreferences,
      FollowRouteNotification followRouteNotification,
      FollowRouteService followRouteService,
      LocationService locationService,
      GpxReaderService gpxReaderService,
      GpxService gpxService,
      BoundsRepository boundsRepository) {
    return new FollowRouteManager(
        schedulerProvider,
        sharedPreferences,
        followRouteNotification,
        followRouteService,
        locationService,
        gpxReaderService,
        gpxService,
        boundsRepository);
  }
}
