/*
 * Supplies OfflineMapRoutesConnection objects by taking a route metadata repository, a remote
 * route repository and a route sync from their providers and passing them, in that order, to the
 * constructor. Each get call resolves all three providers again and returns a new instance. The
 * create method and the constructor only store the providers, and nothing is resolved until get
 * runs.
 */
package uk.co.norralio.cyrilor.app.feature.offline.config;

import dagger.internal.Provider;

import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository;
import uk.co.norralio.route.repository.route.remote.RemoteRouteRepository;
import uk.co.norralio.route.sync.RouteSync;

public final class OfflineMapRoutesConnection_Factory implements Provider<OfflineMapRoutesConnection> {
  private final Provider<FlowRouteMetadataRepository> routeMetadataRepositoryProvider;

  private final Provider<RemoteRouteRepository> remoteRouteRepositoryProvider;

  private final Provider<RouteSync> routeSyncProvider;

  public OfflineMapRoutesConnection_Factory(
      Provider<FlowRouteMetadataRepository> routeMetadataRepositoryProvider,
      Provider<RemoteRouteRepository> remoteRouteRepositoryProvider,
      Provider<RouteSync> routeSyncProvider) {
    this.routeMetadataRepositoryProvider = routeMetadataRepositoryProvider;
    this.remoteRouteRepositoryProvider = remoteRouteRepositoryProvider;
    this.routeSyncProvider = routeSyncProvider;
  }

  @Override
  public OfflineMapRoutesConnection get() {
    // The provider order must match the constructor's parameter order, because the three values
    // are passed by position. The two repository types differ, so a swap there would fail to
    // compile.
    return newInstance(
        routeMetadataRepositoryProvider.get(),
        remoteRouteRepositoryProvider.get(),
        routeSyncProvider.get());
  }

  public static OfflineMapRoutesConnection_Factory create(
      Provider<FlowRouteMetadataRepository> routeMetadataRepositoryProvider,
      Provider<RemoteRouteRepository> remoteRouteRepositoryProvider,
      Provider<RouteSync> routeSyncProvider) {
    return new OfflineMapRoutesConnection_Factory(
        routeMetadataRepositoryProvider,
        remoteRouteRepositoryProvider,
        routeSyncProvider);
  }

  public static OfflineMapRoutesConnection newInstance(
      FlowRouteMetadataRepository routeMetadataRepository,
      RemoteRouteRepository remoteRouteRepository,
      RouteSync routeSync) {
    return new OfflineMapRoutesConnection(routeMetadataRepository, remoteRouteRepository, routeSync);
  }
}
