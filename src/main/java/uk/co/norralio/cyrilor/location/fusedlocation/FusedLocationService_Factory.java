/*
 * Constructs FusedLocationService for injection: get() draws a Context and an OsLocationServices
 * from their Providers and passes them, in that order, to the constructor through newInstance.
 */
package uk.co.norralio.cyrilor.location.fusedlocation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.location.OsLocationServices;

public final class FusedLocationService_Factory implements Factory<FusedLocationService> {
  private final Provider<Context> contextProvider;

  private final Provider<OsLocationServices> osLocationServicesProvider;

  public FusedLocationService_Factory(
      Provider<Context> contextProvider,
      Provider<OsLocationServices> osLocationServicesProvider) {
    this.contextProvider = contextProvider;
    this.osLocationServicesProvider = osLocationServicesProvider;
  }

  @Override
  public FusedLocationService get() {
    // The context provider is queried before the OsLocationServices provider, and every call
    // yields a new service object because nothing is kept here.
    return newInstance(contextProvider.get(), osLocationServicesProvider.get());
  }

  public static FusedLocationService_Factory create(
      Provider<Context> contextProvider,
      Provider<OsLocationServices> osLocationServicesProvider) {
    return new FusedLocationService_Factory(contextProvider, osLocationServicesProvider);
  }

  /**
   * Sits in the same package as FusedLocationService because that constructor is package-private
   * and could not be called from elsewhere.
   */
  public static FusedLocationService newInstance(
      Context context, OsLocationServices osLocationServices) {
    return new FusedLocationService(context, osLocationServices);
  }
}
