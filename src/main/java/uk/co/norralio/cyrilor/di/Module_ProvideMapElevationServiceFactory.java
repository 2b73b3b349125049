/*
 * Builds a RouteElevationService from three dependencies. get() resolves the elevation, GPX reader
 * and GPX service providers in that order, because Java evaluates arguments left to right, and
 * hands them to Module.provideMapElevationService. Preconditions.checkNotNull turns a null result
 * from the module into a NullPointerException, so null never reaches the caller. Nothing is cached
 * here, so every get() asks each provider and the module again.
 */
package uk.co.norralio.cyrilor.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.elevation.ElevationService;
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService;
import uk.co.norralio.routesync.reader.GpxReaderService;
import uk.co.norralio.routesync.service.GpxService;

public final class Module_ProvideMapElevationServiceFactory implements Factory<RouteElevationService> {
  private final Module module;

  private final Provider<ElevationService> elevationServiceProvider;

  private final Provider<GpxReaderService> gpxReaderServiceProvider;

  private final Provider<GpxService> gpxServiceProvider;

  public Module_ProvideMapElevationServiceFactory(
      Module module,
      Provider<ElevationService> elevationServiceProvider,
      Provider<GpxReaderService> gpxReaderServiceProvider,
      Provider<GpxService> gpxServiceProvider) {
    this.module = module;
    this.elevationServiceProvider = elevationServiceProvider;
    this.gpxReaderServiceProvider = gpxReaderServiceProvider;
    this.gpxServiceProvider = gpxServiceProvider;
  }

  /**
   * Each call resolves all three providers afresh; whether the same objects come back depends on
   * how those providers are scoped.
   */
  @Override
  public RouteElevationService get() {
    return provideMapElevationService(
        module, elevationServiceProvider.get(), gpxReaderServiceProvider.get(), gpxServiceProvider.get());
  }

  public static Module_ProvideMapElevationServiceFactory create(
      Module module,
      Provider<ElevationService> elevationServiceProvider,
      Provider<GpxReaderService> gpxReaderServiceProvider,
      Provider<GpxService> gpxServiceProvider) {
    return new Module_ProvideMapElevationServiceFactory(
        module, elevationServiceProvider, gpxReaderServiceProvider, gpxServiceProvider);
  }

  /**
   * Usable without a factory instance when the three services are already at hand; the argument
   * order matches the module method exactly.
   */
  public static RouteElevationService provideMapElevationService(
      Module module,
      ElevationService elevationService,
      GpxReaderService gpxReaderService,
      GpxService gpxService) {
    return Preconditions.checkNotNull(
        module.provideMapElevationService(elevationService, gpxReaderService, gpxService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
