/*
 * Supplies EditRouteDetailsPresenter instances for dagger from four providers, one per constructor
 * argument. On each get it resolves all four and passes them to the presenter constructor in its
 * parameter order: the gpx service, the elevation service, the scheduler, then the speed
 * preference provider. The static create wraps providers in a new factory, and newInstance builds
 * a presenter from values already in hand.
 */
package uk.co.norralio.cyrilor.routes.editing.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceProvider;
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService;
import uk.co.norralio.routesync.service.GpxService;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class EditRouteDetailsPresenter_Factory implements Factory<EditRouteDetailsPresenter> {
  private final Provider<GpxService> gpxServiceProvider;

  private final Provider<RouteElevationService> routeElavationServiceProvider;

  private final Provider<ComposedScheduler> schedulerProvider;

  /**
   * Despite the name, this holds the Provider that wraps the SpeedPreferenceProvider, not the
   * preference provider itself.
   */
  private final Provider<SpeedPreferenceProvider> speedPreferenceProvider;

  public EditRouteDetailsPresenter_Factory(
      Provider<GpxService> gpxServiceProvider,
      Provider<RouteElevationService> routeElavationServiceProvider,
      Provider<ComposedScheduler> schedulerProvider,
      Provider<SpeedPreferenceProvider> speedPreferenceProvider) {
    this.gpxServiceProvider = gpxServiceProvider;
    this.routeElavationServiceProvider = routeElavationServiceProvider;
    this.schedulerProvider = schedulerProvider;
    this.speedPreferenceProvider = speedPreferenceProvider;
  }

  @Override
  public EditRouteDetailsPresenter get() {
    // Every provider is asked again on each call. The presenter constructor runs checkNotNull on
    // each argument, so a null from any provider fails here with a NullPointerException.
    return newInstance(gpxServiceProvider.get(), routeElavationServiceProvider.get(), schedulerProvider.get(), speedPreferenceProvider.get());
  }

  public static EditRouteDetailsPresenter_Factory create(
      Provider<GpxService> gpxServiceProvider,
      Provider<RouteElevationService> routeElavationServiceProvider,
      Provider<ComposedScheduler> schedulerProvider,
      Provider<SpeedPreferenceProvider> speedPreferenceProvider) {
    return new EditRouteDetailsPresenter_Factory(gpxServiceProvider, routeElavationServiceProvider, schedulerProvider, speedPreferenceProvider);
  }

  public static EditRouteDetailsPresenter newInstance(
      GpxService gpxService, RouteElevationService routeElevationService,
      ComposedScheduler scheduleProvider, SpeedPreferenceProvider speedPreferenceProvider) {
    return new EditRouteDetailsPresenter(gpxService, routeElevationService, scheduleProvider, speedPreferenceProvider);
  }
}
