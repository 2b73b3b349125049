/*
 * Supplies a RatingSaver built by RouteModule from the application Context. get() resolves the
 * Context and goes through the static provideRatingSaver, which calls the module and refuses a
 * null result.
 */
package uk.co.norralio.cyrilor.routes.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.route.worker.rating.RatingSaver;

public final class RouteModule_ProvideRatingSaverFactory
    implements Factory<RatingSaver> {
  private final RouteModule module;

  private final Provider<Context> applicationContextProvider;

  public RouteModule_ProvideRatingSaverFactory(
      RouteModule module, Provider<Context> applicationContextProvider) {
    this.module = module;
    this.applicationContextProvider = applicationContextProvider;
  }

  @Override
  public RatingSaver get() {
    // Each call asks for the Context again and rebuilds through the module; no instance is held
    // here.
    return provideRatingSaver(module, applicationContextProvider.get());
  }

  public static RouteModule_ProvideRatingSaverFactory create(
      RouteModule module, Provider<Context> applicationContextProvider) {
    return new RouteModule_ProvideRatingSaverFactory(module, applicationContextProvider);
  }

  public static RatingSaver provideRatingSaver(
      RouteModule instance, Context applicationContext) {
    // Null from the module becomes a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(
        instance.provideRatingSaver(applicationContext));
  }
}
