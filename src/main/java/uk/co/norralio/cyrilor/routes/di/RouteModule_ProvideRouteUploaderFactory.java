/*
 * Supplies a TrailUploader<Route> built by RouteModule from the application Context. get()
 * resolves the Context on each call and forwards it through the static provideRouteUploader, which
 * calls the module and null-checks the result.
 */
package uk.co.norralio.cyrilor.routes.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.route.model.Route;
import uk.co.norralio.trail.core.worker.upload.TrailUploader;

public final class RouteModule_ProvideRouteUploaderFactory
    implements Factory<TrailUploader<Route>> {
  private final RouteModule module;

  private final Provider<Context> applicationContextProvider;

  public RouteModule_ProvideRouteUploaderFactory(
      RouteModule module, Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public TrailUploader<Route> get() {
    // No instance is cached here, so every get() reaches the module again.
    return provideRouteUploader(module, applicationContextProvider.get());
  }

  public static RouteModule_ProvideRouteUploaderFactory create(
      RouteModule module, Provider<Context> applicationContextProvider) {
    return new RouteModule_ProvideRouteUploaderFactory(module, applicationContextProvider);
  }

  public static TrailUploader<Route> provideRouteUploader(
      RouteModule instance, Context applicationContext) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideRouteUploader(applicationContext));
  }
}
