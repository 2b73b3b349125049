/*
 * Supplies a TrailDownloader<Route>, which RouteModule builds from the application Context. Each
 * get() resolves the Context and passes it through the static provideRouteDownloader, which calls
 * the module and null-checks the result, so dependents get a non-null downloader or an exception.
 */
package uk.co.norralio.cyrilor.routes.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.route.model.Route;
import uk.co.norralio.trail.core.worker.download.TrailDownloader;

public final class RouteModule_ProvideRouteDownloaderFactory
    implements Factory<TrailDownloader<Route>> {
  private final RouteModule module;

  private final Provider<Context> applicationContextProvider;

  public RouteModule_ProvideRouteDownloaderFactory(
      RouteModule module, Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public TrailDownloader<Route> get() {
    // This class stores nothing, so every get() reaches the module again.
    return provideRouteDownloader(module, applicationContextProvider.get());
  }

  public static RouteModule_ProvideRouteDownloaderFactory create(
      RouteModule module, Provider<Context> applicationContextProvider) {
    return new RouteModule_ProvideRouteDownloaderFactory(module, applicationContextProvider);
  }

  public static TrailDownloader<Route> provideRouteDownloader(
      RouteModule instance, Context applicationContext) {
    // Throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouteDownloader(applicationContext));
  }
}
