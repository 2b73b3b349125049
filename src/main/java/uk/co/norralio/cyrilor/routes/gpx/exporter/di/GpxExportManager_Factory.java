/*
 * Dagger factory for GpxExportManager that holds one Provider per constructor argument. get asks
 * all five providers for a value and builds a new manager every time, because nothing is cached
 * here. create wraps the providers, and newInstance passes the values positionally to the
 * constructor. The argument order in get, create and newInstance therefore has to match the
 * constructor's parameter order.
 */
package uk.co.norralio.cyrilor.routes.gpx.exporter.di;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;
import uk.co.norralio.routesync.repository.GpxFileRepository;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

public final class GpxExportManager_Factory implements Factory<GpxExportManager> {
  private final Provider<ComposedScheduler> schedulerProvider;

  private final Provider<FileIoService> fileIoServiceProvider;

  private final Provider<GpxFileRepository> fileRepositoryProvider;

  private final Provider<RouteMetadataDBService> routeMetadataDBServiceProvider;

  /**
   * Supplies the data path that the constructor receives as its app_data_path value. A null from
   * this provider fails checkNotNull there.
   */
  private final Provider<String> pathProvider;

  public GpxExportManager_Factory(Provider<ComposedScheduler> schedulerProvider,
      Provider<FileIoService> fileIoServiceProvider,
      Provider<GpxFileRepository> fileRepositoryProvider,
      Provider<RouteMetadataDBService> routeMetadataDBServiceProvider,
      Provider<String> pathProvider) {
    this.schedulerProvider = schedulerProvider;
    this.fileIoServiceProvider = fileIoServiceProvider;
    this.fileRepositoryProvider = fileRepositoryProvider;
    this.routeMetadataDBServiceProvider = routeMetadataDBServiceProvider;
    this.pathProvider = pathProvider;
  }

  @Override
  public GpxExportManager get() {
    // A null from any of the five providers fails checkNotNull inside the GpxExportManager
    // constructor with a NullPointerException, not in this factory.
    return newInstance(schedulerProvider.get(), fileIoServiceProvider.get(), fileRepositoryProvider.get(), routeMetadataDBServiceProvider.get(), pathProvider.get());
  }

  public static GpxExportManager_Factory create(Provider<ComposedScheduler> schedulerProvider,
      Provider<FileIoService> fileIoServiceProvider,
      Provider<GpxFileRepository> fileRepositoryProvider,
      Provider<RouteMetadataDBService> routeMetadataDBServiceProvider,
      Provider<String> pathProvider) {
    return new GpxExportManager_Factory(schedulerProvider, fileIoServiceProvider, fileRepositoryProvider, routeMetadataDBServiceProvider, pathProvider);
  }

  /**
   * Used by get. It can also build a manager from plain values without any providers.
   */
  public static GpxExportManager newInstance(ComposedScheduler schedulerProvider,
      FileIoService fileIoService, GpxFileRepository gpxFileRepository,
      RouteMetadataDBService routeMetadataDBService, String dataPath) {
    return new GpxExportManager(schedulerProvider, fileIoService, gpxFileRepository, routeMetadataDBService, dataPath);
  }
}
