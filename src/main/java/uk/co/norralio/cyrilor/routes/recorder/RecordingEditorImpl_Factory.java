/*
 * Supplies RecordingEditorImpl instances to Dagger. create only wraps the three providers, so no
 * dependency is fetched until get runs. Each get pulls one value from every provider and passes
 * them to newInstance, which calls the injected constructor.
 */
package uk.co.norralio.cyrilor.routes.recorder;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.cyrilor.routes.recorder.service.DistanceService;
import uk.co.norralio.routesync.service.GpxService;

public final class RecordingEditorImpl_Factory implements Factory<RecordingEditorImpl> {
  private final Provider<GpxService> gpxServiceProvider;

  /**
   * Supplies the draft store, passed to the constructor as routeDraftService.
   */
  private final Provider<RouteDraftService> routeStorageProvider;

  private final Provider<DistanceService> distanceServiceProvider;

  public RecordingEditorImpl_Factory(
      Provider<GpxService> gpxServiceProvider,
      Provider<RouteDraftService> routeStorageProvider,
      Provider<DistanceService> distanceServiceProvider) {
    this.gpxServiceProvider = gpxServiceProvider;
    this.routeStorageProvider = routeStorageProvider;
    this.distanceServiceProvider = distanceServiceProvider;
  }

  @Override
  public RecordingEditorImpl get() {
    // Builds a new editor on every call; no instance is cached here.
    return newInstance(
        gpxServiceProvider.get(),
        routeStorageProvider.get(),
        distanceServiceProvider.get());
  }

  public static RecordingEditorImpl_Factory create(
      Provider<GpxService> gpxServiceProvider,
      Provider<RouteDraftService> routeStorageProvider,
      Provider<DistanceService> distanceServiceProvider) {
    return new RecordingEditorImpl_Factory(
        gpxServiceProvider, routeStorageProvider, distanceServiceProvider);
  }

  /**
   * Lets a caller build the editor from dependencies it already holds, skipping the providers.
   */
  public static RecordingEditorImpl newInstance(
      GpxService gpxService,
      RouteDraftService routeDraftService,
      DistanceService distanceService) {
    return new RecordingEditorImpl(gpxService, routeDraftService, distanceService);
  }
}
