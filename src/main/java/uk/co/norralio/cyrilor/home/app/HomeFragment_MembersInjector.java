/*
 * Injects sixteen dependencies into a HomeFragment. It holds one javax.inject Provider per
 * dependency. injectMembers calls get() on each provider once and assigns the result to the
 * matching fragment field. The screen tracker goes through BaseFragment_MembersInjector; the other
 * fifteen go through the static inject methods here, which write fields directly. Those fields are
 * therefore reachable from this package. No value is fetched until injectMembers runs, so every
 * injection takes whatever each provider supplies at that moment.
 */
package uk.co.norralio.cyrilor.home.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.CurrentStyleMapProviderHandler;
import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.analytics.ScreenTracker;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.home.discovery.config.ClusterConfiguration;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.home.pin.PinMenuPresenter;
import uk.co.norralio.cyrilor.map.bearing.BearingFactory;
import uk.co.norralio.cyrilor.map.legacy.MapAlertService;
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider;
import uk.co.norralio.cyrilor.permission.PermissionRationaleDialog;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegateView;
import uk.co.norralio.cyrilor.routes.filter.service.RouteDiscoveryManager;
import uk.co.norralio.cyrilor.routes.service.RouteRestoreService;
import uk.co.norralio.cyrilor.search.content.SearchResultManager;
import uk.co.norralio.cyrilor.widgets.compass.CompassService;

/**
 * Implements Dagger's MembersInjector, so a component can fill a HomeFragment that it did not
 * construct.
 */
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  /**
   * Providers are stored rather than values, which defers each lookup until injectMembers is
   * called.
   */
  private final Provider<ScreenTracker> screenTrackerProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<RouteRestoreService> routeRestoreServiceProvider;

  private final Provider<ActiveStyleProvider> activeStyleProvider;

  private final Provider<SearchResultManager> searchResultManagerProvider;

  private final Provider<CompassService> compassServiceProvider;

  private final Provider<HomeMapPresenter> presenterProvider;

  private final Provider<MapAlertService> mapAlertServiceProvider;

  private final Provider<AlertService> alertServiceProvider;

  private final Provider<PinMenuPresenter> pinMenuPresenterProvider;

  private final Provider<RouteDiscoveryManager> routeDiscoveryManagerProvider;

  private final Provider<ClusterConfiguration> clusterConfigurationProvider;

  private final Provider<BearingFactory> bearingFactoryProvider;

  private final Provider<RateAppDelegateView> rateAppDelegateViewProvider;

  private final Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider;

  private final Provider<PermissionRationaleDialog> permissionDialogProvider;

  /**
   * Stores each provider against the field of the same role. Every parameter has a distinct
   * generic type, so a swapped argument fails to compile instead of wiring the wrong dependency.
   */
  public HomeFragment_MembersInjector(
      Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<RouteRestoreService> routeRestoreServiceProvider,
      Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<SearchResultManager> searchResultManagerProvider,
      Provider<CompassService> compassServiceProvider,
      Provider<HomeMapPresenter> presenterProvider,
      Provider<MapAlertService> mapAlertServiceProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<PinMenuPresenter> pinMenuPresenterProvider,
      Provider<RouteDiscoveryManager> routeDiscoveryManagerProvider,
      Provider<ClusterConfiguration> clusterConfigurationProvider,
      Provider<BearingFactory> bearingFactoryProvider,
      Provider<RateAppDelegateView> rateAppDelegateViewProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider,
      Provider<PermissionRationaleDialog> permissionDialogProvider) {
    this.screenTrackerProvider = screenTrackerProvider;
    this.navigatorProvider = navigatorProvider;
    this.routeRestoreServiceProvider = routeRestoreServiceProvider;
    this.activeStyleProvider = activeStyleProvider;
    this.searchResultManagerProvider = searchResultManagerProvider;
    this.compassServiceProvider = compassServiceProvider;
    this.presenterProvider = presenterProvider;
    this.mapAlertServiceProvider = mapAlertServiceProvider;
    this.alertServiceProvider = alertServiceProvider;
    this.pinMenuPresenterProvider = pinMenuPresenterProvider;
    this.routeDiscoveryManagerProvider = routeDiscoveryManagerProvider;
    this.clusterConfigurationProvider = clusterConfigurationProvider;
    this.bearingFactoryProvider = bearingFactoryProvider;
    this.rateAppDelegateViewProvider = rateAppDelegateViewProvider;
    this.currentStyleMapProviderHandlerProvider = currentStyleMapProviderHandlerProvider;
    this.permissionDialogProvider = permissionDialogProvider;
  }

  /**
   * A static factory that takes the same sixteen providers in the same order as the constructor.
   * It returns the injector typed as the MembersInjector interface.
   */
  public static MembersInjector<HomeFragment> create(Provider<ScreenTracker> screenTrackerProvider,
      Provider<Navigator> navigatorProvider,
      Provider<RouteRestoreService> routeRestoreServiceProvider,
      Provider<ActiveStyleProvider> activeStyleProvider,
      Provider<SearchResultManager> searchResultManagerProvider,
      Provider<CompassService> compassServiceProvider,
      Provider<HomeMapPresenter> presenterProvider,
      Provider<MapAlertService> mapAlertServiceProvider,
      Provider<AlertService> alertServiceProvider,
      Provider<PinMenuPresenter> pinMenuPresenterProvider,
      Provider<RouteDiscoveryManager> routeDiscoveryManagerProvider,
      Provider<ClusterConfiguration> clusterConfigurationProvider,
      Provider<BearingFactory> bearingFactoryProvider,
      Provider<RateAppDelegateView> rateAppDelegateViewProvider,
      Provider<CurrentStyleMapProviderHandler> currentStyleMapProviderHandlerProvider,
      Provider<PermissionRationaleDialog> permissionDialogProvider) {
    return new HomeFragment_MembersInjector(screenTrackerProvider, navigatorProvider, routeRestoreServiceProvider, activeStyleProvider, searchResultManagerProvider, compassServiceProvider, presenterProvider, mapAlertServiceProvider, alertServiceProvider, pinMenuPresenterProvider, routeDiscoveryManagerProvider, clusterConfigurationProvider, bearingFactoryProvider, rateAppDelegateViewProvider, currentStyleMapProviderHandlerProvider, permissionDialogProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // The screen tracker is set through BaseFragment_MembersInjector rather than a method in this
    // class, so that injector's handling of the field applies here as well.
    BaseFragment_MembersInjector.injectScreenTracker(instance, screenTrackerProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectRouteRestoreService(instance, routeRestoreServiceProvider.get());
    injectActiveStyleProvider(instance, activeStyleProvider.get());
    injectSearchResultManager(instance, searchResultManagerProvider.get());
    injectCompassService(instance, compassServiceProvider.get());
    // The presenter is fetched in the same pass as the other dependencies, so all fields are set
    // when injectMembers returns.
    injectPresenter(instance, presenterProvider.get());
    injectMapAlertService(instance, mapAlertServiceProvider.get());
    injectAlertService(instance, alertServiceProvider.get());
    injectPinMenuPresenter(instance, pinMenuPresenterProvider.get());
    injectRouteDiscoveryManager(instance, routeDiscoveryManagerProvider.get());
    injectClusterConfiguration(instance, clusterConfigurationProvider.get());
    injectBearingFactory(instance, bearingFactoryProvider.get());
    injectRateAppDelegateView(instance, rateAppDelegateViewProvider.get());
    injectCurrentStyleMapProviderHandler(instance, currentStyleMapProviderHandlerProvider.get());
    // The permission dialog is assigned last; anything that reads fragment fields should wait
    // until injectMembers has returned.
    injectPermissionDialog(instance, permissionDialogProvider.get());
  }

  /**
   * Each static inject method assigns the value exactly as given, with no null check, so a null
   * argument leaves the field null. These methods can also set a single field without running the
   * whole injector.
   */
  public static void injectNavigator(HomeFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectRouteRestoreService(HomeFragment instance,
      RouteRestoreService routeRestoreService) {
    instance.routeRestoreService = routeRestoreService;
  }

  public static void injectActiveStyleProvider(HomeFragment instance,
      ActiveStyleProvider activeStyleProvider) {
    instance.activeStyleProvider = activeStyleProvider;
  }

  public static void injectSearchResultManager(HomeFragment instance,
      SearchResultManager searchResultManager) {
    instance.searchResultManager = searchResultManager;
  }

  public static void injectCompassService(HomeFragment instance,
      CompassService compassService) {
    instance.compassService = compassService;
  }

  /**
   * A field assignment replaces any presenter the fragment already held. It does not detach or
   * release the previous one.
   */
  public static void injectPresenter(HomeFragment instance, HomeMapPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectMapAlertService(HomeFragment instance,
      MapAlertService mapAlertService) {
    instance.mapAlertService = mapAlertService;
  }

  public static void injectAlertService(HomeFragment instance, AlertService alertService) {
    instance.alertService = alertService;
  }

  public static void injectPinMenuPresenter(HomeFragment instance,
      PinMenuPresenter pinMenuPresenter) {
    instance.pinMenuPresenter = pinMenuPresenter;
  }

  public static void injectRouteDiscoveryManager(HomeFragment instance,
      RouteDiscoveryManager routeDiscoveryManager) {
    instance.routeDiscoveryManager = routeDiscoveryManager;
  }

  public static void injectClusterConfiguration(HomeFragment instance,
      ClusterConfiguration clusterConfiguration) {
    instance.clusterConfiguration = clusterConfiguration;
  }

  /**
   * As with the other setters, this writes straight into the fragment field, so renaming or
   * privatising that field in HomeFragment breaks this method.
   */
  public static void injectBearingFactory(HomeFragment instance, BearingFactory bearingFactory) {
    instance.bearingFactory = bearingFactory;
  }

  public static void injectRateAppDelegateView(HomeFragment instance,
      RateAppDelegateView rateAppDelegateView) {
    instance.rateAppDelegateView = rateAppDelegateView;
  }

  public static void injectCurrentStyleMapProviderHandler(HomeFragment instance,
      CurrentStyleMapProviderHandler currentStyleMapProviderHandler) {
    instance.currentStyleMapProviderHandler = currentStyleMapProviderHandler;
  }

  /**
   * The dialog instance comes from permissionDialogProvider each time injectMembers runs, and this
   * method only stores it.
   */
  public static void injectPermissionDialog(HomeFragment instance,
      PermissionRationaleDialog permissionDialog) {
    instance.permissionDialog = permissionDialog;
  }
}
