/*
 * Dagger factory for MapAlertService that holds one provider per constructor dependency and reads
 * none of them until get(). Each get() call pulls the alert service, location service, network
 * service and scheduler provider in constructor order and returns a new MapAlertService, which
 * checks all four for null.
 */
package uk.co.norralio.cyrilor.map;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.rx.scheduler.SchedulerProvider;

public final class MapAlertService_Factory implements Factory<MapAlertService> {
  private final Provider<AlertService> alertServiceProvider;
  private final Provider<LocationService> locationServiceProvider;
  private final Provider<NetworkService> networkServiceProvider;
  /**
   * Holds a Provider of a SchedulerProvider despite its name; get() unwraps it once per call.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  public MapAlertService_Factory(
      Provider<AlertService> alertServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    this.alertServiceProvider = alertServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.networkServiceProvider = networkServiceProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public MapAlertService get() {
    return newInstance(
        alertServiceProvider.get(),
        locationServiceProvider.get(),
        networkServiceProvider.get(),
        schedulerProvider.get());
  }

  /**
   * Stores the providers only; no dependency is requested until get() runs.
   */
  public static MapAlertService_Factory create(
      Provider<AlertService> alertServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<NetworkService> networkServiceProvider,
      Provider<SchedulerProvider> schedulerProvider) {
    return new MapAlertService_Factory(
        alertServiceProvider,
        locationServiceProvider,
        networkServiceProvider,
        schedulerProvider);
  }

  /**
   * Skips the providers and passes the arguments to the constructor in the same order.
   */
  public static MapAlertService newInstance(AlertService alertService,
      LocationService locationService, NetworkService networkService,
      SchedulerProvider schedulerProvider) {
    return new MapAlertService(alertService, locationService, networkService, schedulerProvider);
  }
}
