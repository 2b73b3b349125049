/*
 * Builds FollowRoutePresenter for Dagger. It holds one Provider for each constructor argument, and
 * each get pulls a value from every provider and passes them in the constructor's order. Whether
 * those values are shared instances depends on the providers' scope, not on this class. The static
 * create and newInstance build the factory or the presenter directly.
 */
package uk.co.norralio.cyrilor.routes.follow.app;

import com.vanniktech.rxpermission.RxPermission;

import dagger.internal.Factory;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.cyrilor.home.CameraModeRepository;
import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.follow.FollowRouteManager;
import uk.co.norralio.cyrilor.routes.map.layer.DataSource;
import uk.co.norralio.cyrilor.routes.service.RouteRestoreService;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.cyrilor.util.ComposedScheduler;
import uk.co.norralio.routesync.service.GpxService;

public final class FollowRoutePresenter_Factory implements Factory<FollowRoutePresenter> {
  /**
   * The twelve provider fields follow the presenter constructor's parameter order, from scheduler
   * to analytics.
   */
  private final Provider<ComposedScheduler> schedulerProvider;

  private final Provider<DataSource> dataSourceProvider;

  private final Provider<FollowRouteManager> followRouteManagerProvider;

  private final Provider<LocationService> locationServiceProvider;

  private final Provider<RouteRepository> routeRepositoryProvider;

  /**
   * Holds a Provider of UnitPreferenceProvider, named without the Provider suffix the other fields
   * use.
   */
  private final Provider<UnitPreferenceProvider> unitPreferenceProvider;

  private final Provider<RouteRestoreService> routeRestoreServiceProvider;

  private final Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider;

  private final Provider<RxPermission> rxPermissionProvider;

  private final Provider<GpxService> gpxServiceProvider;

  private final Provider<CameraModeRepository> cameraModeRepositoryProvider;

  private final Provider<AnalyticsService> analyticsServiceProvider;

  /**
   * Only stores the providers and calls none of them, so no dependency is built until get runs.
   */
  public FollowRoutePresenter_Factory(
      Provider<ComposedScheduler> schedulerProvider,
      Provider<DataSource> dataSourceProvider,
      Provider<FollowRouteManager> followRouteManagerProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<RouteRestoreService> routeRestoreServiceProvider,
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
      Provider<RxPermission> rxPermissionProvider,
      Provider<GpxService> gpxServiceProvider,
      Provider<CameraModeRepository> cameraModeRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    this.schedulerProvider = schedulerProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.followRouteManagerProvider = followRouteManagerProvider;
    this.locationServiceProvider = locationServiceProvider;
    this.routeRepositoryProvider = routeRepositoryProvider;
    this.unitPreferenceProvider = unitPreferenceProvider;
    this.routeRestoreServiceProvider = routeRestoreServiceProvider;
    this.routeStylePreferencesServiceProvider = routeStylePreferencesServiceProvider;
    this.rxPermissionProvider = rxPermissionProvider;
    this.gpxServiceProvider = gpxServiceProvider;
    this.cameraModeRepositoryProvider = cameraModeRepositoryProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  /**
   * Each call builds a new presenter with no caching here, so two calls give two presenters with
   * separate disposables and state.
   */
  @Override
  public FollowRoutePresenter get() {
    // The providers are called one after another in argument order; an exception from one stops
    // construction, and a null value fails the presenter's checkNotNull with NullPointerException.
    return newInstance(
        schedulerProvider.get(),
        dataSourceProvider.get(),
        followRouteManagerProvider.get(),
        locationServiceProvider.get(),
        routeRepositoryProvider.get(),
        unitPreferenceProvider.get(),
        routeRestoreServiceProvider.get(),
        routeStylePreferencesServiceProvider.get(),
        rxPermissionProvider.get(),
        gpxServiceProvider.get(),
        cameraModeRepositoryProvider.get(),
        analyticsServiceProvider.get());
  }

  /**
   * Static form of the constructor; it also stores the providers without calling them.
   */
  public static FollowRoutePresenter_Factory create(
      Provider<ComposedScheduler> schedulerProvider,
      Provider<DataSource> dataSourceProvider,
      Provider<FollowRouteManager> followRouteManagerProvider,
      Provider<LocationService> locationServiceProvider,
      Provider<RouteRepository> routeRepositoryProvider,
      Provider<UnitPreferenceProvider> unitPreferenceProvider,
      Provider<RouteRestoreService> routeRestoreServiceProvider,
      Provider<RouteStylePreferencesService> routeStylePreferencesServiceProvider,
      Provider<RxPermission> rxPermissionProvider,
      Provider<GpxService> gpxServiceProvider,
      Provider<CameraModeRepository> cameraModeRepositoryProvider,
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new FollowRoutePresenter_Factory(
        schedulerProvider,
        dataSourceProvider,
        followRouteManagerProvider,
        locationServiceProvider,
        routeRepositoryProvider,
        unitPreferenceProvider,
        routeRestoreServiceProvider,
        routeStylePreferencesServiceProvider,
        rxPermissionProvider,
        gpxServiceProvider,
        cameraModeRepositoryProvider,
        analyticsServiceProvider);
  }

  /**
   * Skips the providers and builds the presenter from ready values, so a null argument fails at
   * once in the constructor's checkNotNull.
   */
  public static FollowRoutePresenter newInstance(
      ComposedScheduler scheduler,
      DataSource dataSource,
      FollowRouteManager followRouteManager,
      LocationService locationService,
      RouteRepository routeRepository,
      UnitPreferenceProvider unitPreferenceProvider,
      RouteRestoreService routeRestoreService,
      RouteStylePreferencesService routeStylePreferencesService,
      RxPermission rxPermission,
      GpxService gpxService,
      CameraModeRepository cameraModeRepository,
      AnalyticsService analyticsService) {
    // The argument order must match the presenter constructor; all twelve types differ, so a
    // swapped pair would not compile.
    return new FollowRoutePresenter(
        scheduler,
        dataSource,
        followRouteManager,
        locationService,
        routeRepository,
        unitPreferenceProvider,
        routeRestoreService,
        routeStylePreferencesService,
        rxPermission,
        gpxService,
        cameraModeRepository,
        analyticsService);
  }
}
