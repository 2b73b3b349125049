/*
 * Builds a new RouteDiscoveryLayer on every get call, handing its constructor the DiscoveryStyle
 * just read from the injected provider.
 */
package uk.co.norralio.cyrilor.mapbox;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.mapbox.style.DiscoveryStyle;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class RouteDiscoveryLayer_Factory implements Factory<RouteDiscoveryLayer> {
  private final Provider<DiscoveryStyle> discoveryStyleProvider;

  public RouteDiscoveryLayer_Factory(Provider<DiscoveryStyle> discoveryStyleProvider) {
    this.discoveryStyleProvider = discoveryStyleProvider;
  }

  @Override
  public RouteDiscoveryLayer get() {
    // The style is read each time, so whether layers share one DiscoveryStyle depends on how that
    // provider is scoped.
    return newInstance(discoveryStyleProvider.get());
  }

  public static RouteDiscoveryLayer_Factory create(
      Provider<DiscoveryStyle> discoveryStyleProvider) {
    // A new factory per create call, since each one holds its own provider.
    return new RouteDiscoveryLayer_Factory(discoveryStyleProvider);
  }

  public static RouteDiscoveryLayer newInstance(DiscoveryStyle discoveryStyle) {
    return new RouteDiscoveryLayer(discoveryStyle);
  }
}
