/*
 * Builds RouteSyncCallback instances for Dagger, taking the database service from its provider on
 * each get call. create wraps a provider in a new factory. newInstance is the plain constructor
 * call that get delegates to.
 */
package uk.co.norralio.cyrilor.routes.sync;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;

public final class RouteSyncCallback_Factory implements Factory<RouteSyncCallback> {
  private final Provider<RouteMetadataDBService> routeMetadataDBServiceProvider;

  public RouteSyncCallback_Factory(Provider<RouteMetadataDBService> routeMetadataDBServiceProvider) {
    this.routeMetadataDBServiceProvider = routeMetadataDBServiceProvider;
  }

  @Override
  public RouteSyncCallback get() {
    return newInstance(routeMetadataDBServiceProvider.get());
  }

  public static RouteSyncCallback_Factory create(Provider<RouteMetadataDBService> routeMetadataDBServiceProvider) {
    return new RouteSyncCallback_Factory(routeMetadataDBServiceProvider);
  }

  public static RouteSyncCallback newInstance(RouteMetadataDBService routeMetadataDBService) {
    return new RouteSyncCallback(routeMetadataDBService);
  }
}
