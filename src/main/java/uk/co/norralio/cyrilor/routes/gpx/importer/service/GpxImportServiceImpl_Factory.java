/*
 * Builds GpxImportServiceImpl from four providers, one per constructor argument and in the same
 * order. get resolves each provider and constructs a new service on every call, holding no
 * instance itself. newInstance takes ready values, and create is a static way to make the factory.
 */
package uk.co.norralio.cyrilor.routes.gpx.importer.service;

import android.content.ContentResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.routesync.reader.GpxReaderService;
import uk.co.norralio.routesync.transformation.OsRouteTransformer;

public final class GpxImportServiceImpl_Factory implements Factory<GpxImportServiceImpl> {
  /**
   * Only stored; nothing is resolved until get is called.
   */
  private final Provider<ContentResolver> contentResolverProvider;

  private final Provider<GpxReaderService> gpxReaderServiceProvider;

  private final Provider<OsRouteTransformer> osRouteTransformerProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  public GpxImportServiceImpl_Factory(
      Provider<ContentResolver> contentResolverProvider,
      Provider<GpxReaderService> gpxReaderServiceProvider,
      Provider<OsRouteTransformer> osRouteTransformerProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    this.contentResolverProvider = contentResolverProvider;
    this.gpxReaderServiceProvider = gpxReaderServiceProvider;
    this.osRouteTransformerProvider = osRouteTransformerProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
  }

  @Override
  public GpxImportServiceImpl get() {
    // A null value from any provider makes the service's constructor throw a NullPointerException
    // through checkNotNull.
    return newInstance(
        contentResolverProvider.get(),
        gpxReaderServiceProvider.get(),
        osRouteTransformerProvider.get(),
        routeRepositoryProvider.get());
  }

  /**
   * Same as the constructor; a static entry point for building the factory.
   */
  public static GpxImportServiceImpl_Factory create(
      Provider<ContentResolver> contentResolverProvider,
      Provider<GpxReaderService> gpxReaderServiceProvider,
      Provider<OsRouteTransformer> osRouteTransformerProvider,
      Provider<RouteRepository> routeRepositoryProvider) {
    return new GpxImportServiceImpl_Factory(
        contentResolverProvider,
        gpxReaderServiceProvider,
        osRouteTransformerProvider,
        routeRepositoryProvider);
  }

  public static GpxImportServiceImpl newInstance(
      ContentResolver contentResolver,
      GpxReaderService gpxReaderService,
      OsRouteTransformer osRouteTransformer,
      RouteRepository routeRepository) {
    // Single construction point used by get, also open to callers that already hold the four
    // dependencies.
    return new GpxImportServiceImpl(
        contentResolver,
        gpxReaderService,
        osRouteTransformer,
        routeRepository);
  }
}
