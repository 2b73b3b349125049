/*
 * Supplies RouteDetailsCalculator objects. The factory holds providers for the route util service,
 * the speed data store provider and a route bounds calculator. Each get call asks all three for a
 * value and passes them to newInstance, which calls the constructor. create wraps three providers
 * in a factory, while newInstance lets code that already has the dependencies build a calculator
 * without providers.
 */
package uk.co.norralio.cyrilor.routes.util;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.preferences.speed.provider.SpeedDataStoreProvider;
import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.util.services.routeutil.RouteUtilService;
import uk.co.norralio.trail.core.util.BoundsCalculator;

public final class RouteDetailsCalculator_Factory implements Factory<RouteDetailsCalculator> {
  private final Provider<RouteUtilService> routeUtilServiceProvider;

  private final Provider<SpeedDataStoreProvider> speedDataStoreProvider;

  private final Provider<BoundsCalculator<Route>> boundsCalculatorProvider;

  public RouteDetailsCalculator_Factory(
      Provider<RouteUtilService> routeUtilServiceProvider,
      Provider<SpeedDataStoreProvider> speedDataStoreProvider,
      Provider<BoundsCalculator<Route>> boundsCalculatorProvider) {
    this.routeUtilServiceProvider = routeUtilServiceProvider;
    this.speedDataStoreProvider = speedDataStoreProvider;
    this.boundsCalculatorProvider = boundsCalculatorProvider;
  }

  /**
   * Calls the constructor every time and keeps no instance itself. The three providers are queried
   * in constructor argument order.
   */
  @Override
  public RouteDetailsCalculator get() {
    return newInstance(
        routeUtilServiceProvider.get(),
        speedDataStoreProvider.get(),
        boundsCalculatorProvider.get());
  }

  public static RouteDetailsCalculator_Factory create(
      Provider<RouteUtilService> routeUtilServiceProvider,
      Provider<SpeedDataStoreProvider> speedDataStoreProvider,
      Provider<BoundsCalculator<Route>> boundsCalculatorProvider) {
    return new RouteDetailsCalculator_Factory(
        routeUtilServiceProvider, speedDataStoreProvider, boundsCalculatorProvider);
  }

  public static RouteDetailsCalculator newInstance(
      RouteUtilService routeUtilService,
      SpeedDataStoreProvider speedDataStoreProvider,
      BoundsCalculator<Route> boundsCalculator) {
    return new RouteDetailsCalculator(routeUtilService, speedDataStoreProvider, boundsCalculator);
  }
}
