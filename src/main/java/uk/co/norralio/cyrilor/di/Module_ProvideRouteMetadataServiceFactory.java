/*
 * Supplies a RouteMetadataDBService by taking a Context from contextProvider and calling
 * Module.provideRouteMetadataService with it. Preconditions.checkNotNull rejects a null result
 * with a NullPointerException carrying the message below.
 */
package uk.co.norralio.cyrilor.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;

public final class Module_ProvideRouteMetadataServiceFactory implements Factory<RouteMetadataDBService> {
  private final Module module;

  private final Provider<Context> contextProvider;

  public Module_ProvideRouteMetadataServiceFactory(
      Module module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public RouteMetadataDBService get() {
    // The Context is looked up on every call, and the service returned is whatever the module
    // hands back that time.
    return provideRouteMetadataService(module, contextProvider.get());
  }

  public static Module_ProvideRouteMetadataServiceFactory create(
      Module module, Provider<Context> contextProvider) {
    return new Module_ProvideRouteMetadataServiceFactory(module, contextProvider);
  }

  /**
   * Static path for callers that already hold a Context.
   */
  public static RouteMetadataDBService provideRouteMetadataService(Module module, Context context) {
    return Preconditions.checkNotNull(
        module.provideRouteMetadataService(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
