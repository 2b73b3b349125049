/*
 * Dagger Factory for RouteDiscoveryFilteringService: it holds a provider of the
 * SpeedPreferenceProvider and, on each get call, fetches one from it and constructs a new service
 * through newInstance. The static create and newInstance methods build the factory or the service
 * directly.
 */
package uk.co.norralio.cyrilor.routes.discovery.service;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceProvider;

public final class RouteDiscoveryFilteringService_Factory implements Factory<RouteDiscoveryFilteringService> {
  private final Provider<SpeedPreferenceProvider> speedPreferenceProvider;

  public RouteDiscoveryFilteringService_Factory(
      Provider<SpeedPreferenceProvider> speedPreferenceProvider) {
    this.speedPreferenceProvider = speedPreferenceProvider;
  }

  @Override
  public RouteDiscoveryFilteringService get() {
    return newInstance(speedPreferenceProvider.get());
  }

  public static RouteDiscoveryFilteringService_Factory create(
      Provider<SpeedPreferenceProvider> speedPreferenceProvider) {
    return new RouteDiscoveryFilteringService_Factory(speedPreferenceProvider);
  }

  public static RouteDiscoveryFilteringService newInstance(
      SpeedPreferenceProvider speedPreferenceProvider) {
    return new RouteDiscoveryFilteringService(speedPreferenceProvider);
  }
}
