/*
 * Supplies a RouteFilterSummaryPresenter whose only dependency is a RouteDiscoveryFilterStore. On
 * each call, get resolves the store from its provider and passes it, with the stored
 * PresenterModule, to the static providesRouteFilterSummaryPresenter helper. That helper calls the
 * module and throws a NullPointerException if it returns null.
 */
package uk.co.norralio.cyrilor.di.presenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.discovery.app.RouteFilterSummaryPresenter;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryFilterStore;

public final class PresenterModule_ProvidesRouteFilterSummaryPresenterFactory implements Factory<RouteFilterSummaryPresenter> {
  private final PresenterModule module;

  private final Provider<RouteDiscoveryFilterStore> routeDiscoveryFilterStoreProvider;

  public PresenterModule_ProvidesRouteFilterSummaryPresenterFactory(
      PresenterModule module,
      Provider<RouteDiscoveryFilterStore> routeDiscoveryFilterStoreProvider) {
    this.module = module;
    this.routeDiscoveryFilterStoreProvider = routeDiscoveryFilterStoreProvider;
  }

  @Override
  public RouteFilterSummaryPresenter get() {
    // The store provider is consulted anew each time, so any sharing of the store is governed by
    // that provider.
    return providesRouteFilterSummaryPresenter(module, routeDiscoveryFilterStoreProvider.get());
  }

  public static PresenterModule_ProvidesRouteFilterSummaryPresenterFactory create(
      PresenterModule module,
      Provider<RouteDiscoveryFilterStore> routeDiscoveryFilterStoreProvider) {
    return new PresenterModule_ProvidesRouteFilterSummaryPresenterFactory(module, routeDiscoveryFilterStoreProvider);
  }

  public static RouteFilterSummaryPresenter providesRouteFilterSummaryPresenter(
      PresenterModule instance, RouteDiscoveryFilterStore routeDiscoveryFilterStore) {
    // A null from the module fails here with this message.
    return Preconditions.checkNotNull(instance.providesRouteFilterSummaryPresenter(routeDiscoveryFilterStore), "Cannot return null from a non-@Nullable @Provides method");
  }
}
