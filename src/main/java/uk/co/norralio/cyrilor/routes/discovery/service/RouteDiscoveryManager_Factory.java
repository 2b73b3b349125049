/*
 * Dagger Factory that builds a RouteDiscoveryManager from eight providers, one per constructor
 * dependency. get asks every provider for an instance at call time and forwards them to
 * newInstance, so each call constructs a new manager with whatever the providers return then.
 * create is the static way to build the factory from the providers, and newInstance builds a
 * manager directly from ready instances.
 */
package uk.co.norralio.cyrilor.routes.discovery.service;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;
import uk.co.norralio.cyrilor.util.ComposedScheduler;
import uk.co.norralio.routesync.api.RouteNetworkService;

public final class RouteDiscoveryManager_Factory implements Factory<RouteDiscoveryManager> {
  /**
   * One provider per constructor parameter of RouteDiscoveryManager, stored as given without null
   * checks; the manager's constructor rejects null dependencies when get runs.
   */
  private final Provider<ComposedScheduler> composedSchedulerProvider;

  private final Provider<RouteDiscoveryFilterStore> routeDiscoveryFilterStoreProvider;

  private final Provider<RouteDiscoveryFilteringService> routeDiscoveryFilterServiceProvider;

  private final Provider<RouteNetworkService> routeNetworkServiceProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  private final Provider<RouteMetadataDBService> routeMetadataDBServiceProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  /**
   * The parameter order here mirrors the manager's constructor; create and newInstance use the
   * same order, so a change to the constructor's parameters must be matched in all three
   * signatures.
   */
  public RouteDiscoveryManager_Factory(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<RouteDiscoveryFilterStore> routeDiscoveryFilterStoreProvider,
      Provider<RouteDiscoveryFilteringService> routeDiscoveryFilterServiceProvider,
      Provider<RouteNetworkService> routeNetworkServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<RouteMetadataDBService> routeMetadataDBServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider) {
    this.composedSchedulerProvider = composedSchedulerProvider;
    this.routeDiscoveryFilterStoreProvider = routeDiscoveryFilterStoreProvider;
    this.routeDiscoveryFilterServiceProvider = routeDiscoveryFilterServiceProvider;
    this.routeNetworkServiceProvider = routeNetworkServiceProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.routeMetadataDBServiceProvider = routeMetadataDBServiceProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
  }

  @Override
  public RouteDiscoveryManager get() {
    // Providers are queried in constructor order each time get is called; nothing is cached here,
    // so any sharing of instances depends on the providers themselves.
    return newInstance(
        composedSchedulerProvider.get(),
        routeDiscoveryFilterStoreProvider.get(),
        routeDiscoveryFilterServiceProvider.get(),
        routeNetworkServiceProvider.get(),
        routeRepositoryProvider.get(),
        routeMetadataDBServiceProvider.get(),
        sharedPreferencesProvider.get(),
        unitPreferenceProvider.get());
  }

  public static RouteDiscoveryManager_Factory create(
      Provider<ComposedScheduler> composedSchedulerProvider,
      Provider<RouteDiscoveryFilterStore> routeDiscoveryFilterStoreProvider,
      Provider<RouteDiscoveryFilteringService> routeDiscoveryFilterServiceProvider,
      Provider<RouteNetworkService> routeNetworkServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<RouteMetadataDBService> routeMetadataDBServiceProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider) {
    // Only wraps the providers; no provider is queried until get is called.
    return new RouteDiscoveryManager_Factory(
        composedSchedulerProvider,
        routeDiscoveryFilterStoreProvider,
        routeDiscoveryFilterServiceProvider,
        routeNetworkServiceProvider,
        routeRepositoryProvider,
        routeMetadataDBServiceProvider,
        sharedPreferencesProvider,
        unitPreferenceProvider);
  }

  public static RouteDiscoveryManager newInstance(
      ComposedScheduler composedScheduler,
      RouteDiscoveryFilterStore routeDiscoveryFilterStore,
      RouteDiscoveryFilteringService routeDiscoveryFilterService,
      RouteNetworkService routeNetworkService,
      RouteRepository routeRepository,
      RouteMetadataDBService routeMetadataDBService,
      SharedPreferences sharedPreferences,
      UnitPreferenceProvider unitPreferenceProvider) {
    // Passes the instances straight to the constructor, which checks each one for null.
    return new RouteDiscoveryManager(
        composedScheduler,
        routeDiscoveryFilterStore,
        routeDiscoveryFilterService,
        routeNetworkService,
        routeRepository,
        routeMetadataDBService,
        sharedPreferences,
        unitPreferenceProvider);
  }
}
