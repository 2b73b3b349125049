/*
 * Dagger factory that builds a LocationManagerService from three providers. get() asks every
 * provider for a value on each call and constructs a new service each time, so any single-instance
 * behaviour must come from the component's scoping.
 */
package uk.co.norralio.cyrilor.location.locationmanager;

import android.location.LocationManager;

import com.vanniktech.rxpermission.RxPermission;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.location.OsLocationServices;

public final class LocationManagerService_Factory implements Factory<LocationManagerService> {
  private final Provider<LocationManager> locationManagerProvider;
  private final Provider<OsLocationServices> osLocationServicesProvider;
  private final Provider<RxPermission> rxPermissionProvider;

  public LocationManagerService_Factory(
      Provider<LocationManager> locationManagerProvider,
      Provider<OsLocationServices> osLocationServicesProvider,
      Provider<RxPermission> rxPermissionProvider) {
    this.locationManagerProvider = locationManagerProvider;
    this.osLocationServicesProvider = osLocationServicesProvider;
    this.rxPermissionProvider = rxPermissionProvider;
  }

  @Override
  public LocationManagerService get() {
    return newInstance(
        locationManagerProvider.get(),
        osLocationServicesProvider.get(),
        rxPermissionProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the providers and reads none
   * of them.
   */
  public static LocationManagerService_Factory create(
      Provider<LocationManager> locationManagerProvider,
      Provider<OsLocationServices> osLocationServicesProvider,
      Provider<RxPermission> rxPermissionProvider) {
    return new LocationManagerService_Factory(
        locationManagerProvider, osLocationServicesProvider, rxPermissionProvider);
  }

  /**
   * Builds the service directly when the dependencies are already in hand, bypassing the
   * providers.
   */
  public static LocationManagerService newInstance(LocationManager locationManager,
      OsLocationServices osLocationServices, RxPermission rxPermission) {
    return new LocationManagerService(locationManager, osLocationServices, rxPermission);
  }
}
