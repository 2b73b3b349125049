/*
 * Dagger factory for the presenter. It keeps one provider per constructor dependency, and each
 * get() pulls a NetworkService, LocationService and BoundsRepository and passes them to the
 * @Inject constructor through newInstance. create wraps the three providers. newInstance builds a
 * presenter from ready instances without any providers.
 */
package uk.co.norralio.cyrilor.routes.sunrisechart;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.location.bounds.BoundsRepository;
import uk.co.norralio.cyrilor.network.NetworkService;

public final class SunriseMPLineChartPresenter_Factory implements Factory<SunriseMPLineChartPresenter> {
  private final Provider<NetworkService> networkServiceProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<BoundsRepository> boundsRepositoryProvider;

  public SunriseMPLineChartPresenter_Factory(
      Provider<NetworkService> networkServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<BoundsRepository> boundsRepositoryProvider) {
    this.networkServiceProvider = networkServiceProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.boundsRepositoryProvider = boundsRepositoryProvider;
  }

  @Override
  public SunriseMPLineChartPresenter get() {
    // Providers are asked when get() runs, not in the constructor, so dependencies are resolved
    // only when a presenter is requested. Each call constructs a new presenter.
    return newInstance(
        networkServiceProvider.get(), locationServiceProvider.get(), boundsRepositoryProvider.get());
  }

  public static SunriseMPLineChartPresenter_Factory create(
      Provider<NetworkService> networkServiceProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<BoundsRepository> boundsRepositoryProvider) {
    return new SunriseMPLineChartPresenter_Factory(
        networkServiceProvider, locationServiceProvider, boundsRepositoryProvider);
  }

  public static SunriseMPLineChartPresenter newInstance(
      NetworkService networkService,
      LocationService locationService,
      BoundsRepository boundsRepository) {
    return new SunriseMPLineChartPresenter(networkService, locationService, boundsRepository);
  }
}
