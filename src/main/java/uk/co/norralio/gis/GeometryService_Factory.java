/*
 * Builds a new GeometryService on every get, passing it a GpxService taken from the supplied
 * provider. newInstance lets callers construct one directly from a GpxService they already hold.
 * This class performs no null check and keeps no cache.
 */
package uk.co.norralio.gis;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.routesync.service.GpxService;

public final class GeometryService_Factory implements Factory<GeometryService> {
  private final Provider<GpxService> gpxServiceProvider;

  public GeometryService_Factory(Provider<GpxService> gpxServiceProvider) {
    this.gpxServiceProvider = gpxServiceProvider;
  }

  @Override
  public GeometryService get() {
    return newInstance(gpxServiceProvider.get());
  }

  public static GeometryService_Factory create(Provider<GpxService> gpxServiceProvider) {
    return new GeometryService_Factory(gpxServiceProvider);
  }

  public static GeometryService newInstance(GpxService gpxService) {
    return new GeometryService(gpxService);
  }
}
