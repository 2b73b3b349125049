/*
 * Supplies the RouteRepository from RouteModule.provideRouteRepository, which needs six
 * collaborators: a GpxFileRepository, a GpxReaderService, a GpxWriterService, a
 * RouteMetadataDBService, a RouteNetworkService and a RouteSyncService. Each collaborator is held
 * behind a provider, so nothing is built until get runs. get then resolves all six in that order
 * and passes them to the module. The static provideRouteRepository makes the same call with
 * instances the caller already owns. A null repository from the module is never returned; it
 * raises NullPointerException.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;
import uk.co.norralio.routesync.api.RouteNetworkService;
import uk.co.norralio.routesync.reader.GpxReaderService;
import uk.co.norralio.routesync.repository.GpxFileRepository;
import uk.co.norralio.routesync.sync.RouteSyncService;
import uk.co.norralio.routesync.writer.GpxWriterService;

public final class RouteModule_ProvideRouteRepositoryFactory implements Factory<RouteRepository> {
  private final RouteModule module;

  private final Provider<GpxFileRepository> gpxFileRepositoryProvider;

  private final Provider<GpxReaderService> gpxReaderServiceProvider;

  private final Provider<GpxWriterService> gpxWriterServiceProvider;

  private final Provider<RouteMetadataDBService> routeMetadataDBServiceProvider;

  private final Provider<RouteNetworkService> routeNetworkServiceProvider;

  private final Provider<RouteSyncService> routeSyncServiceProvider;

  /**
   * Assigns the module and the six providers. No provider is called here, so a failing provider
   * shows up only on the first get.
   */
  public RouteModule_ProvideRouteRepositoryFactory(
      RouteModule module,
      Provider<GpxFileRepository> gpxFileRepositoryProvider,
      Provider<GpxReaderService> gpxReaderServiceProvider,
      Provider<GpxWriterService> gpxWriterServiceProvider,
      Provider<RouteMetadataDBService> routeMetadataDBServiceProvider,
      Provider<RouteNetworkService> routeNetworkServiceProvider,
      Provider<RouteSyncService> routeSyncServiceProvider) {
    this.module = module;
    this.gpxFileRepositoryProvider = gpxFileRepositoryProvider;
    this.gpxReaderServiceProvider = gpxReaderServiceProvider;
    this.gpxWriterServiceProvider = gpxWriterServiceProvider;
    this.routeMetadataDBServiceProvider = routeMetadataDBServiceProvider;
    this.routeNetworkServiceProvider = routeNetworkServiceProvider;
    this.routeSyncServiceProvider = routeSyncServiceProvider;
  }

  @Override
  public RouteRepository get() {
    // Java evaluates these arguments left to right: file repository, reader, writer, metadata DB,
    // network, then sync. Resolving any of them may build its own chain of dependencies. An
    // exception in one stops the rest and the module call. Each get repeats the whole sequence,
    // because no instance is kept here.
    return Preconditions.checkNotNull(
        module.provideRouteRepository(
            gpxFileRepositoryProvider.get(),
            gpxReaderServiceProvider.get(),
            gpxWriterServiceProvider.get(),
            routeMetadataDBServiceProvider.get(),
            routeNetworkServiceProvider.get(),
            routeSyncServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, taking the same references in the same order.
   */
  public static RouteModule_ProvideRouteRepositoryFactory create(
      RouteModule module,
      Provider<GpxFileRepository> gpxFileRepositoryProvider,
      Provider<GpxReaderService> gpxReaderServiceProvider,
      Provider<GpxWriterService> gpxWriterServiceProvider,
      Provider<RouteMetadataDBService> routeMetadataDBServiceProvider,
      Provider<RouteNetworkService> routeNetworkServiceProvider,
      Provider<RouteSyncService> routeSyncServiceProvider) {
    return new RouteModule_ProvideRouteRepositoryFactory(
        module,
        gpxFileRepositoryProvider,
        gpxReaderServiceProvider,
        gpxWriterServiceProvider,
        routeMetadataDBServiceProvider,
        routeNetworkServiceProvider,
        routeSyncServiceProvider);
  }

  /**
   * The parameter names are shorter than the field names but map to them one to one, in the same
   * order.
   */
  public static RouteRepository provideRouteRepository(
      RouteModule instance,
      GpxFileRepository gpxFileRepository,
      GpxReaderService gpxReader,
      GpxWriterService gpxWriter,
      RouteMetadataDBService routeMetadataDB,
      RouteNetworkService routeNetwork,
      RouteSyncService routeSync) {
    return Preconditions.checkNotNull(
        instance.provideRouteRepository(
            gpxFileRepository, gpxReader, gpxWriter, routeMetadataDB, routeNetwork, routeSync),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
