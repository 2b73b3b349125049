/*
 * Dagger factory that builds a UnitPreferencePresenter from five providers, calling each provider
 * again on every get, so every get makes a new presenter.
 */
package uk.co.norralio.cyrilor.preferences.unit;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryFilterStore;
import uk.co.norralio.cyrilor.util.ComposedScheduler;

public final class UnitPreferencePresenter_Factory implements Factory<UnitPreferencePresenter> {
  /**
   * Providers are stored unresolved, so dependencies are fetched only when get runs.
   */
  private final Provider<RouteDiscoveryFilterStore> routeDiscoveryFilterStoreProvider;

  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  /**
   * The two distance limits arrive boxed and are unboxed when passed to newInstance; a null Float
   * would throw NullPointerException there.
   */
  private final Provider<Float> minDistanceProvider;

  private final Provider<Float> maxDistanceProvider;

  private final Provider<ComposedScheduler> composedSchedulerProvider;

  public UnitPreferencePresenter_Factory(
      Provider<RouteDiscoveryFilterStore> routeDiscoveryFilterStoreProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<Float> minDistanceProvider,
      Provider<Float> maxDistanceProvider,
      Provider<ComposedScheduler> composedSchedulerProvider) {
    this.routeDiscoveryFilterStoreProvider = routeDiscoveryFilterStoreProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
    this.minDistanceProvider = minDistanceProvider;
    this.maxDistanceProvider = maxDistanceProvider;
    this.composedSchedulerProvider = composedSchedulerProvider;
  }

  @Override
  public UnitPreferencePresenter get() {
    // Argument order must match the presenter constructor: filter store, unit provider, min, max,
    // scheduler; min and max share a type, so swapping them would still compile.
    return newInstance(
        routeDiscoveryFilterStoreProvider.get(),
        unitPreferenceProvider.get(),
        minDistanceProvider.get(),
        maxDistanceProvider.get(),
        composedSchedulerProvider.get());
  }

  /**
   * Same as the constructor: it stores the providers without calling them.
   */
  public static UnitPreferencePresenter_Factory create(
      Provider<RouteDiscoveryFilterStore> routeDiscoveryFilterStoreProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<Float> minDistanceProvider,
      Provider<Float> maxDistanceProvider,
      Provider<ComposedScheduler> composedSchedulerProvider) {
    return new UnitPreferencePresenter_Factory(
        routeDiscoveryFilterStoreProvider,
        unitPreferenceProvider,
        minDistanceProvider,
        maxDistanceProvider,
        composedSchedulerProvider);
  }

  /**
   * Builds from already resolved values and skips the providers.
   */
  public static UnitPreferencePresenter newInstance(
      RouteDiscoveryFilterStore routeDiscoveryFilterStore,
      UnitPreferenceProvider unitPreferenceProvider,
      float minDistance,
      float maxDistance,
      ComposedScheduler composedScheduler) {
    return new UnitPreferencePresenter(
        routeDiscoveryFilterStore,
        unitPreferenceProvider,
        minDistance,
        maxDistance,
        composedScheduler);
  }
}
