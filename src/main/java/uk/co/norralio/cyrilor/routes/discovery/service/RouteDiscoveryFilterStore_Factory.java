/*
 * Dagger Factory that builds a RouteDiscoveryFilterStore from a SharedPreferences provider. get
 * asks the provider for a preferences instance and passes it through newInstance, so each call
 * constructs a new store; create and newInstance build the factory or the store directly.
 */
package uk.co.norralio.cyrilor.routes.discovery.service;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RouteDiscoveryFilterStore_Factory implements Factory<RouteDiscoveryFilterStore> {
  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public RouteDiscoveryFilterStore_Factory(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public RouteDiscoveryFilterStore get() {
    return newInstance(sharedPreferencesProvider.get());
  }

  public static RouteDiscoveryFilterStore_Factory create(
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new RouteDiscoveryFilterStore_Factory(sharedPreferencesProvider);
  }

  public static RouteDiscoveryFilterStore newInstance(
      SharedPreferences sharedPreferences) {
    return new RouteDiscoveryFilterStore(sharedPreferences);
  }
}
