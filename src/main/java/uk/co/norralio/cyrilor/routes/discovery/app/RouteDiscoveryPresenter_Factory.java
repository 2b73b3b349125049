/*
 * Creates RouteDiscoveryPresenter from a route discovery manager provider and a scheduler
 * provider. get() reads both providers and builds a new presenter each time, so this factory keeps
 * no instance itself. Any single shared presenter comes from how the component wraps it.
 * newInstance lets callers that already hold both dependencies construct one directly.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryManager;
import uk.co.norralio.cyrilor.util.ComposedScheduler;

public final class RouteDiscoveryPresenter_Factory implements Factory<RouteDiscoveryPresenter> {
  private final Provider<RouteDiscoveryManager> routeDiscoveryManagerProvider;

  private final Provider<ComposedScheduler> composedSchedulerProvider;

  public RouteDiscoveryPresenter_Factory(
      Provider<RouteDiscoveryManager> routeDiscoveryManagerProvider,
      Provider<ComposedScheduler> composedSchedulerProvider) {
    this.routeDiscoveryManagerProvider = routeDiscoveryManagerProvider;
    this.composedSchedulerProvider = composedSchedulerProvider;
  }

  @Override
  public RouteDiscoveryPresenter get() {
    // A new presenter on every call; a null from either provider fails in the presenter's
    // constructor checks.
    return newInstance(routeDiscoveryManagerProvider.get(), composedSchedulerProvider.get());
  }

  public static RouteDiscoveryPresenter_Factory create(
      Provider<RouteDiscoveryManager> routeDiscoveryManagerProvider,
      Provider<ComposedScheduler> composedSchedulerProvider) {
    return new RouteDiscoveryPresenter_Factory(
        routeDiscoveryManagerProvider, composedSchedulerProvider);
  }

  public static RouteDiscoveryPresenter newInstance(
      RouteDiscoveryManager routeDiscoveryManager, ComposedScheduler composedScheduler) {
    return new RouteDiscoveryPresenter(routeDiscoveryManager, composedScheduler);
  }
}
