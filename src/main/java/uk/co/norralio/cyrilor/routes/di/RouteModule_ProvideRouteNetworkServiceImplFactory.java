/*
 * Supplies a RouteNetworkService from RouteModule.provideRouteNetworkServiceImpl, which combines a
 * FileIoService, a GpxPathProvider, a RouteApi and an ApiErrorHandler2. The four dependencies sit
 * behind providers and are resolved only when get runs, then handed to the module in that order.
 * The static provideRouteNetworkServiceImpl gives the same result from instances the caller
 * already has. Both paths reject a null service.
 */
package uk.co.norralio.cyrilor.routes.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.cyrilor.retrofit.ApiErrorHandler2;
import uk.co.norralio.cyrilor.routes.service.GpxPathProvider;
import uk.co.norralio.routesync.api.RouteApi;
import uk.co.norralio.routesync.api.RouteNetworkService;

public final class RouteModule_ProvideRouteNetworkServiceImplFactory
    implements Factory<RouteNetworkService> {
  private final RouteModule module;

  private final Provider<FileIoService> fileIoServiceProvider;

  private final Provider<GpxPathProvider> pathProvider;

  private final Provider<RouteApi> routeApiProvider;

  private final Provider<ApiErrorHandler2> errorHandlerProvider;

  /**
   * Stores the module and the four providers without resolving or checking any of them.
   */
  public RouteModule_ProvideRouteNetworkServiceImplFactory(
      RouteModule module,
      Provider<FileIoService> fileIoServiceProvider,
      Provider<GpxPathProvider> pathProvider,
      Provider<RouteApi> routeApiProvider,
      Provider<ApiErrorHandler2> errorHandlerProvider) {
    this.module = module;
    this.fileIoServiceProvider = fileIoServiceProvider;
    this.pathProvider = pathProvider;
    this.routeApiProvider = routeApiProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public RouteNetworkService get() {
    // Each get resolves the file I/O service, path provider, API and error handler in that order.
    // If any provider throws, the module method is not reached. A null service throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideRouteNetworkServiceImpl(
            fileIoServiceProvider.get(),
            pathProvider.get(),
            routeApiProvider.get(),
            errorHandlerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RouteModule_ProvideRouteNetworkServiceImplFactory create(
      RouteModule module,
      Provider<FileIoService> fileIoServiceProvider,
      Provider<GpxPathProvider> pathProvider,
      Provider<RouteApi> routeApiProvider,
      Provider<ApiErrorHandler2> errorHandlerProvider) {
    return new RouteModule_ProvideRouteNetworkServiceImplFactory(
        module, fileIoServiceProvider, pathProvider, routeApiProvider, errorHandlerProvider);
  }

  /**
   * Takes the four dependencies directly and applies the same non-null check as get.
   */
  public static RouteNetworkService provideRouteNetworkServiceImpl(
      RouteModule instance,
      FileIoService fileIoService,
      GpxPathProvider path,
      RouteApi routeApi,
      ApiErrorHandler2 errorHandler) {
    return Preconditions.checkNotNull(
        instance.provideRouteNetworkServiceImpl(fileIoService, path, routeApi, errorHandler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
