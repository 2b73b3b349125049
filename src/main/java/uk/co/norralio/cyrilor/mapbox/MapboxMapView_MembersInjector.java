/*
 * Populates the injectable fields of a MapboxMapView from thirteen providers covering camera
 * control, bounds, route, discovery, pin and home-location layers, the map style, projection,
 * account, offline loading, home-location loading, style storage and network access. The
 * constructor and create only store the providers; nothing is fetched until injectMembers runs.
 * injectMembers then calls get on each provider once and writes the value through a matching
 * static method, in the order the fields are declared. The static methods can also be called on
 * their own to set or replace a single field.
 */
package uk.co.norralio.cyrilor.mapbox;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.feature.account.service.AccountService;
import uk.co.norralio.cyrilor.homelocation.loader.HomeLocationLoader;
import uk.co.norralio.cyrilor.location.bounds.BoundsRepository;
import uk.co.norralio.cyrilor.map.camera.CameraManager;
import uk.co.norralio.cyrilor.map.repository.MapStyleRepository;
import uk.co.norralio.cyrilor.mapbox.data.ProjectionService;
import uk.co.norralio.cyrilor.mapbox.style.OsStyle;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.offline.loader.SmartMapsLoader;

@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class MapboxMapView_MembersInjector implements MembersInjector<MapboxMapView> {
  // Each provider field is stored as given and read only inside injectMembers, so the cost and
  // sharing of the objects handed out depend on the providers passed in.
  private final Provider<CameraManager> cameraManagerProvider;

  private final Provider<BoundsRepository> boundsRepositoryProvider;

  // The layer providers are read once per injection, so a view keeps whatever layer instances they
  // returned at that moment.
  private final Provider<RouteDiscoveryLayer> routeDiscoveryLayerProvider;

  private final Provider<RouteLayer> routeLayerProvider;

  private final Provider<PinLayer> pinLayerProvider;

  private final Provider<HomeLocationPinLayer> homeLocationPinLayerProvider;

  // Named activeStyle but typed OsStyle, unlike the ActiveStyle given to BaseMapView; its value
  // goes to the view's activeStyle field.
  private final Provider<OsStyle> activeStyleProvider;

  private final Provider<ProjectionService> projectionServiceProvider;

  private final Provider<AccountService> accountServiceProvider;

  private final Provider<SmartMapsLoader> smartMapsLoaderProvider;

  private final Provider<HomeLocationLoader> homeLocationLoaderProvider;

  private final Provider<MapStyleRepository> mapStyleRepositoryProvider;

  private final Provider<NetworkService> networkServiceProvider;

  // Every parameter has a distinct type, so a misordered argument fails to compile rather than
  // wiring the wrong object into a field.
  public MapboxMapView_MembersInjector(
      Provider<CameraManager> cameraManagerProvider,
      Provider<BoundsRepository> boundsRepositoryProvider,
      Provider<RouteDiscoveryLayer> routeDiscoveryLayerProvider,
      Provider<RouteLayer> routeLayerProvider,
      Provider<PinLayer> pinLayerProvider,
      Provider<HomeLocationPinLayer> homeLocationPinLayerProvider,
      Provider<OsStyle> activeStyleProvider,
      Provider<ProjectionService> projectionServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<SmartMapsLoader> smartMapsLoaderProvider,
      Provider<HomeLocationLoader> homeLocationLoaderProvider,
      Provider<MapStyleRepository> mapStyleRepositoryProvider,
      Provider<NetworkService> networkServiceProvider) {
    this.cameraManagerProvider = cameraManagerProvider;
    this.boundsRepositoryProvider = boundsRepositoryProvider;
    this.routeDiscoveryLayerProvider = routeDiscoveryLayerProvider;
    this.routeLayerProvider = routeLayerProvider;
    this.pinLayerProvider = pinLayerProvider;
    this.homeLocationPinLayerProvider = homeLocationPinLayerProvider;
    this.activeStyleProvider = activeStyleProvider;
    this.projectionServiceProvider = projectionServiceProvider;
    this.accountServiceProvider = accountServiceProvider;
    this.smartMapsLoaderProvider = smartMapsLoaderProvider;
    this.homeLocationLoaderProvider = homeLocationLoaderProvider;
    this.mapStyleRepositoryProvider = mapStyleRepositoryProvider;
    this.networkServiceProvider = networkServiceProvider;
  }

  // Only forwards to the constructor, so each call makes a new injector holding the same
  // providers.
  public static MembersInjector<MapboxMapView> create(
      Provider<CameraManager> cameraManagerProvider,
      Provider<BoundsRepository> boundsRepositoryProvider,
      Provider<RouteDiscoveryLayer> routeDiscoveryLayerProvider,
      Provider<RouteLayer> routeLayerProvider,
      Provider<PinLayer> pinLayerProvider,
      Provider<HomeLocationPinLayer> homeLocationPinLayerProvider,
      Provider<OsStyle> activeStyleProvider,
      Provider<ProjectionService> projectionServiceProvider,
      Provider<AccountService> accountServiceProvider,
      Provider<SmartMapsLoader> smartMapsLoaderProvider,
      Provider<HomeLocationLoader> homeLocationLoaderProvider,
      Provider<MapStyleRepository> mapStyleRepositoryProvider,
      Provider<NetworkService> networkServiceProvider) {
    return new MapboxMapView_MembersInjector(
        cameraManagerProvider,
        boundsRepositoryProvider,
        routeDiscoveryLayerProvider,
        routeLayerProvider,
        pinLayerProvider,
        homeLocationPinLayerProvider,
        activeStyleProvider,
        projectionServiceProvider,
        accountServiceProvider,
        smartMapsLoaderProvider,
        homeLocationLoaderProvider,
        mapStyleRepositoryProvider,
        networkServiceProvider);
  }

  @Override
  public void injectMembers(MapboxMapView instance) {
    // Fields are filled one after another; if a provider's get throws, the fields after it stay as
    // they were while earlier ones keep their new values.
    injectCameraManager(instance, cameraManagerProvider.get());
    injectBoundsRepository(instance, boundsRepositoryProvider.get());
    injectRouteDiscoveryLayer(instance, routeDiscoveryLayerProvider.get());
    injectRouteLayer(instance, routeLayerProvider.get());
    injectPinLayer(instance, pinLayerProvider.get());
    injectHomeLocationPinLayer(instance, homeLocationPinLayerProvider.get());
    injectActiveStyle(instance, activeStyleProvider.get());
    injectProjectionService(instance, projectionServiceProvider.get());
    injectAccountService(instance, accountServiceProvider.get());
    // Within this class no data passes between steps: each value comes straight from its own
    // provider and lands in its own field.
    injectSmartMapsLoader(instance, smartMapsLoaderProvider.get());
    injectHomeLocationLoader(instance, homeLocationLoaderProvider.get());
    injectMapStyleRepository(instance, mapStyleRepositoryProvider.get());
    injectNetworkService(instance, networkServiceProvider.get());
  }

  // Each static inject method is a bare field assignment with no null check, and calling one again
  // replaces the earlier value.
  public static void injectCameraManager(MapboxMapView instance, CameraManager cameraManager) {
    instance.cameraManager = cameraManager;
  }

  public static void injectBoundsRepository(
      MapboxMapView instance, BoundsRepository boundsRepository) {
    instance.boundsRepository = boundsRepository;
  }

  public static void injectRouteDiscoveryLayer(
      MapboxMapView instance, RouteDiscoveryLayer routeDiscoveryLayer) {
    instance.routeDiscoveryLayer = routeDiscoveryLayer;
  }

  public static void injectRouteLayer(MapboxMapView instance, RouteLayer routeLayer) {
    instance.routeLayer = routeLayer;
  }

  public static void injectPinLayer(MapboxMapView instance, PinLayer pinLayer) {
    instance.pinLayer = pinLayer;
  }

  public static void injectHomeLocationPinLayer(
      MapboxMapView instance, HomeLocationPinLayer homeLocationPinLayer) {
    instance.homeLocationPinLayer = homeLocationPinLayer;
  }

  // Writes only the view's activeStyle field; mapStyleRepository is set separately by
  // injectMapStyleRepository, and nothing here links the two.
  public static void injectActiveStyle(MapboxMapView instance, OsStyle activeStyle) {
    instance.activeStyle = activeStyle;
  }

  public static void injectProjectionService(
      MapboxMapView instance, ProjectionService projectionService) {
    instance.projectionService = projectionService;
  }

  public static void injectAccountService(MapboxMapView instance, AccountService accountService) {
    instance.accountService = accountService;
  }

  // Like the other setters, this overwrites any loader already on the view and does nothing with
  // the old one.
  public static void injectSmartMapsLoader(
      MapboxMapView instance, SmartMapsLoader smartMapsLoader) {
    instance.smartMapsLoader = smartMapsLoader;
  }

  public static void injectHomeLocationLoader(
      MapboxMapView instance, HomeLocationLoader homeLocationLoader) {
    instance.homeLocationLoader = homeLocationLoader;
  }

  public static void injectMapStyleRepository(
      MapboxMapView instance, MapStyleRepository mapStyleRepository) {
    instance.mapStyleRepository = mapStyleRepository;
  }

  // Final write of injectMembers, after all twelve others.
  public static void injectNetworkService(MapboxMapView instance, NetworkService networkService) {
    instance.networkService = networkService;
  }
}
