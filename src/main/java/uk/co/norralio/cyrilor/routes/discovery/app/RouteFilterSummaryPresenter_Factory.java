/*
 * Dagger factory that builds RouteFilterSummaryPresenter from a provider of the filter store. get
 * asks the provider on each call and passes the result to newInstance, so the factory itself keeps
 * no instance.
 */
package uk.co.norralio.cyrilor.routes.discovery.app;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryFilterStore;

public final class RouteFilterSummaryPresenter_Factory implements Factory<RouteFilterSummaryPresenter> {
  private final Provider<RouteDiscoveryFilterStore> routeDiscoveryFilterStoreProvider;

  public RouteFilterSummaryPresenter_Factory(
      Provider<RouteDiscoveryFilterStore> routeDiscoveryFilterStoreProvider) {
    this.routeDiscoveryFilterStoreProvider = routeDiscoveryFilterStoreProvider;
  }

  @Override
  public RouteFilterSummaryPresenter get() {
    // A null store from the provider is rejected by the presenter's checkNotNull with a
    // NullPointerException.
    return newInstance(routeDiscoveryFilterStoreProvider.get());
  }

  public static RouteFilterSummaryPresenter_Factory create(
      Provider<RouteDiscoveryFilterStore> routeDiscoveryFilterStoreProvider) {
    return new RouteFilterSummaryPresenter_Factory(routeDiscoveryFilterStoreProvider);
  }

  public static RouteFilterSummaryPresenter newInstance(
      RouteDiscoveryFilterStore routeDiscoveryFilterStoreStore) {
    return new RouteFilterSummaryPresenter(routeDiscoveryFilterStoreStore);
  }
}
