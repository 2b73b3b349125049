/*
 * Builds DiscoverRoutesUseCase instances by pairing a FlowRouteMetadataRepository with a
 * DistanceService, both drawn from providers on every get().
 */
package uk.co.norralio.cyrilor.routes.domain.discovery;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository;
import uk.co.norralio.route.util.services.distance.DistanceService;

public final class DiscoverRoutesUseCase_Factory implements Factory<DiscoverRoutesUseCase> {
  /**
   * Although named for a route repository, this supplies the flow metadata repository, passed as
   * the use case's first constructor argument.
   */
  private final Provider<FlowRouteMetadataRepository> routeRepositoryProvider;

  private final Provider<DistanceService> distanceServiceProvider;

  public DiscoverRoutesUseCase_Factory(
      Provider<FlowRouteMetadataRepository> routeRepositoryProvider,
      Provider<DistanceService> distanceServiceProvider) {
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.distanceServiceProvider = distanceServiceProvider;
  }

  @Override
  public DiscoverRoutesUseCase get() {
    // No instance is kept: two get() calls yield two distinct use cases, though they may share
    // dependencies if the providers return the same objects.
    return newInstance(routeRepositoryProvider.get(), distanceServiceProvider.get());
  }

  public static DiscoverRoutesUseCase_Factory create(
      Provider<FlowRouteMetadataRepository> routeRepositoryProvider,
      Provider<DistanceService> distanceServiceProvider) {
    return new DiscoverRoutesUseCase_Factory(routeRepositoryProvider, distanceServiceProvider);
  }

  /**
   * Builds the use case from objects the caller already has, with no provider involved.
   */
  public static DiscoverRoutesUseCase newInstance(FlowRouteMetadataRepository routeRepository,
      DistanceService distanceService) {
    return new DiscoverRoutesUseCase(routeRepository, distanceService);
  }
}
