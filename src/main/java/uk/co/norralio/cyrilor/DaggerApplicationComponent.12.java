/*
 * Sets the injectable members of views, widgets and one fragment that already exist, as this
 * component's implementation of ApplicationComponent. Each private inject method takes an
 * instance, fills its fields through the matching member-injector helpers and returns the same
 * instance. Values come from three places: get() on the javax.inject Provider fields, private
 * getter methods on this component, and objects built on the spot such as HomeLocationPinLayer.
 * The Provider fields and layerModule are the state that all the inject methods share. A view's
 * members stay unset until its inject method has run.
 */
package uk.co.norralio.cyrilor;
import android.content.SharedPreferences;

import javax.inject.Provider;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.account.role.RoleStore;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.ar.app.introduction.ArIntroductionView;
import uk.co.norralio.cyrilor.ar.app.introduction.ArIntroductionView_MembersInjector;
import uk.co.norralio.cyrilor.base.PermissionView_MembersInjector;
import uk.co.norralio.cyrilor.flow.FlowContainerView;
import uk.co.norralio.cyrilor.flow.FlowContainerView_MembersInjector;
import uk.co.norralio.cyrilor.home.app.HomeMapView;
import uk.co.norralio.cyrilor.home.app.HomeMapView_MembersInjector;
import uk.co.norralio.cyrilor.home.app.HomeView;
import uk.co.norralio.cyrilor.home.app.HomeView_MembersInjector;
import uk.co.norralio.cyrilor.home.menu.MenuView;
import uk.co.norralio.cyrilor.home.menu.MenuView_MembersInjector;
import uk.co.norralio.cyrilor.home.pin.PinMenuController;
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationMapView;
import uk.co.norralio.cyrilor.launch.inspirationstory.InspirationStoryFragment;
import uk.co.norralio.cyrilor.launch.inspirationstory.InspirationStoryFragment_MembersInjector;
import uk.co.norralio.cyrilor.launch.inspirationstory.InspirationStoryPresenter;
import uk.co.norralio.cyrilor.launch.splash.SplashView;
import uk.co.norralio.cyrilor.launch.splash.SplashView_MembersInjector;
import uk.co.norralio.cyrilor.launch.whatsincluded.WhatsIncludedView;
import uk.co.norralio.cyrilor.launch.whatsincluded.WhatsIncludedView_MembersInjector;
import uk.co.norralio.cyrilor.location.bounds.BoundsRepository;
import uk.co.norralio.cyrilor.map.camera.CameraManager;
import uk.co.norralio.cyrilor.map.repository.MapStyleRepository;
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProviderPinLayerFactory;
import uk.co.norralio.cyrilor.mapbox.BaseMapView_MembersInjector;
import uk.co.norralio.cyrilor.mapbox.HomeLocationPinLayer;
import uk.co.norralio.cyrilor.mapbox.MapboxMapView;
import uk.co.norralio.cyrilor.mapbox.MapboxMapView_MembersInjector;
import uk.co.norralio.cyrilor.mapbox.RouteDiscoveryLayer;
import uk.co.norralio.cyrilor.mapbox.RouteLayer;
import uk.co.norralio.cyrilor.mapbox.data.ProjectionService;
import uk.co.norralio.cyrilor.mapboxlegacy.MapCalculation;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.offline.screen.map.DownloadMapView;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.RouteDetailsCardWidget;
import uk.co.norralio.cyrilor.routes.RouteDetailsCardWidgetPresenter;
import uk.co.norralio.cyrilor.routes.RouteDetailsCardWidget_MembersInjector;
import uk.co.norralio.cyrilor.routes.discovery.app.RouteFilterSummary;
import uk.co.norralio.cyrilor.routes.discovery.app.RouteFilterSummary_MembersInjector;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryManager;
import uk.co.norralio.cyrilor.routes.editing.app.RouteEditorDetailsWidget;
import uk.co.norralio.cyrilor.routes.editing.app.RouteEditorDetailsWidget_MembersInjector;
import uk.co.norralio.cyrilor.routes.editing.app.RouteEditorPresenter;
import uk.co.norralio.cyrilor.routes.editing.app.RouteEditorView;
import uk.co.norralio.cyrilor.routes.editing.app.RouteEditorView_MembersInjector;
import uk.co.norralio.cyrilor.routes.elevation.mpchart.ElevationMPLineChartWidget;
import uk.co.norralio.cyrilor.routes.elevation.mpchart.ElevationMPLineChartWidget_MembersInjector;
import uk.co.norralio.cyrilor.routes.list.app.AbstractRoutesView;
import uk.co.norralio.cyrilor.routes.list.app.AbstractRoutesView_MembersInjector;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapButton;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapButton_MembersInjector;
import uk.co.norralio.cyrilor.routes.rating.RouteRatingWidget;
import uk.co.norralio.cyrilor.routes.rating.RouteRatingWidget_MembersInjector;
import uk.co.norralio.cyrilor.routes.recorder.app.RecordRouteView;
import uk.co.norralio.cyrilor.routes.recorder.app.RecordRouteView_MembersInjector;
import uk.co.norralio.cyrilor.routes.sunrisechart.SunriseMPLineChartWidget;
import uk.co.norralio.cyrilor.routes.sunrisechart.SunriseMPLineChartWidget_MembersInjector;
import uk.co.norralio.cyrilor.search.content.SearchResultManager;
import uk.co.norralio.cyrilor.sensor.SensorService;
import uk.co.norralio.cyrilor.storage.ImageStorageService;
import uk.co.norralio.cyrilor.user.UserStore;
import uk.co.norralio.cyrilor.widgets.compass.CompassWidget;
import uk.co.norralio.cyrilor.widgets.compass.CompassWidget_MembersInjector;

/**
 * Holds one Provider per shared dependency. Calling get() on a Provider is how the inject methods
 * obtain a value, so whether two get() calls yield one object or two depends on how that binding
 * is scoped.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read by the five views that go through BaseMapView_MembersInjector (RouteEditorView,
   * HomeMapView, RecordRouteView, DownloadMapView and HomeLocationMapView), and read twice for
   * HomeMapView.
   */
  private Provider<BasemapCatalog> provideBasemapCatalogProvider;

  /**
   * Supplies the account service to RouteDetailsCardWidget, MapboxMapView, MenuView and
   * AbstractRoutesView.
   */
  private Provider<AccountService> provideAccountServiceProvider;

  /**
   * Shared by RouteDetailsCardWidget and RouteEditorDetailsWidget, which both receive the user's
   * unit preference.
   */
  private Provider<UnitPreferenceProvider> provideUnitPreferenceProvider;

  private Provider<RouteDetailsCardWidgetPresenter> routeDetailsCardWidgetPresenterProvider;

  private Provider<RoleStore> roleStoreProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  /**
   * Read for MenuView, SplashView, HomeMapView and RecordRouteView.
   */
  private Provider<AlertService> provideAlertServiceProvider;

  /**
   * Gives image storage to WhatsIncludedView and InspirationStoryFragment.
   */
  private Provider<ImageStorageService> imageStorageServiceProvider;

  private Provider<InspirationStoryPresenter> inspirationStoryPresenterProvider;

  /**
   * Read only by MapboxMapView and HomeMapView.
   */
  private Provider<RouteDiscoveryLayer> routeDiscoveryLayerProvider;

  /**
   * Supplies the route layer to MapboxMapView, RouteEditorView, HomeMapView and RecordRouteView.
   */
  private Provider<RouteLayer> routeLayerProvider;

  private Provider<PinMenuController> providePinMenuControllerProvider;

  private Provider<RouteDiscoveryManager> routeDiscoveryManagerProvider;

  private Provider<SearchResultManager> searchResultManagerProvider;

  /**
   * Shared by MapboxMapView and HomeMapView for camera control.
   */
  private Provider<CameraManager> provideCameraManagerProvider;

  private Provider<UserStore> provideUserStoreProvider;

  private Provider<MapCalculation> provideMapCalculationProvider;

  private Provider<RouteEditorPresenter> routeEditorPresenterProvider;

  private Provider<BoundsRepository> providesBoundsRepositoryProvider;

  private Provider<ProjectionService> provideProjectionServiceProvider;

  private Provider<SensorService> provideSensorServiceProvider;

  private Provider<NetworkService> provideNetworkServiceProvider;

  private Provider<MapStyleRepository> providesMapStyleRepositoryProvider;

  /**
   * Passed to LayerModule_ProviderPinLayerFactory.providerPinLayer on every MapboxMapView or
   * HomeMapView injection. It is the only final field here; the Provider fields are not final.
   */
  private final LayerModule layerModule;

  /**
   * Sets only the presenter, which comes from getRouteOfflineMapButtonPresenter() at the moment of
   * injection, not from a Provider field.
   */
  private RouteOfflineMapButton injectRouteOfflineMapButton(RouteOfflineMapButton instance) {
    RouteOfflineMapButton_MembersInjector.injectMPresenter(
        instance, getRouteOfflineMapButtonPresenter());
    return instance;
  }

  /**
   * Sets four members: unit preferences, presenter, navigator and account service. Unlike the
   * offline-map button, the presenter here comes from its Provider field.
   */
  private RouteDetailsCardWidget injectRouteDetailsCardWidget(RouteDetailsCardWidget instance) {
    RouteDetailsCardWidget_MembersInjector.injectMUnitPreferenceProvider(
        instance, provideUnitPreferenceProvider.get());
    RouteDetailsCardWidget_MembersInjector.injectMPresenter(
        instance, routeDetailsCardWidgetPresenterProvider.get());
    RouteDetailsCardWidget_MembersInjector.injectMNavigator(instance, getNavigator());
    RouteDetailsCardWidget_MembersInjector.injectMAccountService(
        instance, provideAccountServiceProvider.get());
    return instance;
  }

  /**
   * Sets one member, the presenter returned by getCompassPresenter().
   */
  private CompassWidget injectCompassWidget(CompassWidget instance) {
    CompassWidget_MembersInjector.injectMPresenter(instance, getCompassPresenter());
    return instance;
  }

  /**
   * Sets the rating presenter and the navigator, both taken from getter methods on this component.
   */
  private RouteRatingWidget injectRouteRatingWidget(RouteRatingWidget instance) {
    RouteRatingWidget_MembersInjector.injectMPresenter(instance, getRouteRatingPresenter());
    RouteRatingWidget_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Sets only the presenter for the elevation chart.
   */
  private ElevationMPLineChartWidget injectElevationMPLineChartWidget(
      ElevationMPLineChartWidget instance) {
    ElevationMPLineChartWidget_MembersInjector.injectMPresenter(
        instance, getElevationMPLineChartPresenter());
    return instance;
  }

  /**
   * Sets the unit preference from its Provider and the presenter from
   * getEditRouteDetailsPresenter().
   */
  private RouteEditorDetailsWidget injectRouteEditorDetailsWidget(RouteEditorDetailsWidget instance) {
    RouteEditorDetailsWidget_MembersInjector.injectMUnitPreference(
        instance, provideUnitPreferenceProvider.get());
    RouteEditorDetailsWidget_MembersInjector.injectMPresenter(
        instance, getEditRouteDetailsPresenter());
    return instance;
  }

  /**
   * Sets only the filter-summary presenter, fetched from its getter on each call.
   */
  private RouteFilterSummary injectRouteFilterSummary(RouteFilterSummary instance) {
    RouteFilterSummary_MembersInjector.injectMRouteFilterSummaryPresenter(
        instance, getRouteFilterSummaryPresenter());
    return instance;
  }

  /**
   * Sets only the presenter for the sunrise chart.
   */
  private SunriseMPLineChartWidget injectSunriseMPLineChartWidget(
      SunriseMPLineChartWidget instance) {
    SunriseMPLineChartWidget_MembersInjector.injectMPresenter(
        instance, getSunriseMPLineChartPresenter());
    return instance;
  }

  /**
   * Sets thirteen members directly on MapboxMapView, with no PermissionView or BaseMapView step
   * and no navigator. Its active style comes from getOsStyle(), while the BaseMapView-based views
   * take theirs from getActiveStyle().
   */
  private MapboxMapView injectMapboxMapView(MapboxMapView instance) {
    MapboxMapView_MembersInjector.injectCameraManager(instance, provideCameraManagerProvider.get());
    MapboxMapView_MembersInjector.injectBoundsRepository(
        instance, providesBoundsRepositoryProvider.get());
    MapboxMapView_MembersInjector.injectRouteDiscoveryLayer(
        instance, routeDiscoveryLayerProvider.get());
    MapboxMapView_MembersInjector.injectRouteLayer(instance, routeLayerProvider.get());
    // Asks for the pin layer through the factory's static method and the held layerModule each
    // time, rather than through a Provider field.
    MapboxMapView_MembersInjector.injectPinLayer(
        instance, LayerModule_ProviderPinLayerFactory.providerPinLayer(layerModule));
    // Builds a new HomeLocationPinLayer for every injected view, so no two views share this layer
    // object.
    MapboxMapView_MembersInjector.injectHomeLocationPinLayer(instance, new HomeLocationPinLayer());
    MapboxMapView_MembersInjector.injectActiveStyle(instance, getOsStyle());
    MapboxMapView_MembersInjector.injectProjectionService(
        instance, provideProjectionServiceProvider.get());
    MapboxMapView_MembersInjector.injectAccountService(instance, provideAccountServiceProvider.get());
    // Both loaders come from getter methods, called once per injection.
    MapboxMapView_MembersInjector.injectSmartMapsLoader(instance, getSmartMapsLoader());
    MapboxMapView_MembersInjector.injectHomeLocationLoader(instance, getHomeLocationLoader());
    MapboxMapView_MembersInjector.injectMapStyleRepository(
        instance, providesMapStyleRepositoryProvider.get());
    MapboxMapView_MembersInjector.injectNetworkService(instance, provideNetworkServiceProvider.get());
    return instance;
  }

  /**
   * Sets only the navigator.
   */
  private FlowContainerView injectFlowContainerView(FlowContainerView instance) {
    FlowContainerView_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Runs the PermissionView and BaseMapView injectors before the view's own injector, so members
   * declared on those types are set first. HomeMapView, RecordRouteView, DownloadMapView and
   * HomeLocationMapView follow the same order.
   */
  private RouteEditorView injectRouteEditorView(RouteEditorView instance) {
    PermissionView_MembersInjector.injectNavigator(instance, getNavigator());
    BaseMapView_MembersInjector.injectMActiveStyle(instance, getActiveStyle());
    BaseMapView_MembersInjector.injectBasemapCatalog(instance, provideBasemapCatalogProvider.get());
    RouteEditorView_MembersInjector.injectMPresenter(instance, routeEditorPresenterProvider.get());
    RouteEditorView_MembersInjector.injectMRouteLayer(instance, routeLayerProvider.get());
    // Calls getNavigator() a second time for the view's own navigator member, separate from the
    // PermissionView navigator set at the start.
    RouteEditorView_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Sets six members, including SharedPreferences and the sensor service, which no other inject
   * method here receives.
   */
  private MenuView injectMenuView(MenuView instance) {
    MenuView_MembersInjector.injectMNavigator(instance, getNavigator());
    MenuView_MembersInjector.injectMAccountService(instance, provideAccountServiceProvider.get());
    MenuView_MembersInjector.injectMRoleStore(instance, roleStoreProvider.get());
    // MenuView is the only view in this component that is given SharedPreferences.
    MenuView_MembersInjector.injectMPreferences(instance, provideSharedPreferencesProvider.get());
    MenuView_MembersInjector.injectMSensorService(instance, provideSensorServiceProvider.get());
    MenuView_MembersInjector.injectMAlertService(instance, provideAlertServiceProvider.get());
    return instance;
  }

  /**
   * Sets the alert service, the presenter from getSplashPresenter(), and the navigator.
   */
  private SplashView injectSplashView(SplashView instance) {
    SplashView_MembersInjector.injectMAlertService(instance, provideAlertServiceProvider.get());
    SplashView_MembersInjector.injectMPresenter(instance, getSplashPresenter());
    SplashView_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Sets image storage and the navigator; it shares the storage Provider with
   * InspirationStoryFragment.
   */
  private WhatsIncludedView injectWhatsIncludedView(WhatsIncludedView instance) {
    WhatsIncludedView_MembersInjector.injectMStorage(instance, imageStorageServiceProvider.get());
    WhatsIncludedView_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Sets storage and navigator as WhatsIncludedView does, plus a presenter taken from its Provider
   * field.
   */
  private InspirationStoryFragment injectInspirationStoryFragment(InspirationStoryFragment instance) {
    InspirationStoryFragment_MembersInjector.injectMStorage(
        instance, imageStorageServiceProvider.get());
    InspirationStoryFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    InspirationStoryFragment_MembersInjector.injectMPresenter(
        instance, inspirationStoryPresenterProvider.get());
    return instance;
  }

  /**
   * Sets the navigator and the route restore service from getRouteRestoreService().
   */
  private HomeView injectHomeView(HomeView instance) {
    HomeView_MembersInjector.injectMNavigator(instance, getNavigator());
    HomeView_MembersInjector.injectMRouteRestoreService(instance, getRouteRestoreService());
    return instance;
  }

  /**
   * The largest injection here. After the three base members it sets sixteen of its own, mixing
   * Provider values, getter results and a newly built HomeLocationPinLayer.
   */
  private HomeMapView injectHomeMapView(HomeMapView instance) {
    PermissionView_MembersInjector.injectNavigator(instance, getNavigator());
    BaseMapView_MembersInjector.injectMActiveStyle(instance, getActiveStyle());
    BaseMapView_MembersInjector.injectBasemapCatalog(instance, provideBasemapCatalogProvider.get());
    HomeMapView_MembersInjector.injectMAlertService(instance, provideAlertServiceProvider.get());
    // A second get() on the same Provider fills HomeMapView's own catalog field. Whether this
    // object matches the one set through BaseMapView depends on the binding's scope.
    HomeMapView_MembersInjector.injectMBasemapCatalog(instance, provideBasemapCatalogProvider.get());
    HomeMapView_MembersInjector.injectMCameraManager(instance, provideCameraManagerProvider.get());
    HomeMapView_MembersInjector.injectMPresenter(instance, getHomeMapPresenter());
    HomeMapView_MembersInjector.injectMMapAlertService(instance, getMapAlertService());
    HomeMapView_MembersInjector.injectMMapCalculation(instance, provideMapCalculationProvider.get());
    // Receives the compass service from getCompassService(), as RecordRouteView also does.
    HomeMapView_MembersInjector.injectMCompassService(instance, getCompassService());
    HomeMapView_MembersInjector.injectMRouteDiscoveryLayer(instance, routeDiscoveryLayerProvider.get());
    HomeMapView_MembersInjector.injectMRouteLayer(instance, routeLayerProvider.get());
    // Takes the pin layer from the same factory call used for MapboxMapView, using the shared
    // layerModule.
    HomeMapView_MembersInjector.injectMPinLayer(
        instance, LayerModule_ProviderPinLayerFactory.providerPinLayer(layerModule));
    HomeMapView_MembersInjector.injectHomeLocationPinLayer(instance, new HomeLocationPinLayer());
    HomeMapView_MembersInjector.injectMPinMenuController(
        instance, providePinMenuControllerProvider.get());
    HomeMapView_MembersInjector.injectMRouteDiscoveryManager(
        instance, routeDiscoveryManagerProvider.get());
    HomeMapView_MembersInjector.injectMSearchResultManager(
        instance, searchResultManagerProvider.get());
    HomeMapView_MembersInjector.injectMUserStore(instance, provideUserStoreProvider.get());
    // Calls getNavigator() again here, after the PermissionView navigator was set at the start of
    // the method.
    HomeMapView_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Sets only the navigator.
   */
  private ArIntroductionView injectArIntroductionView(ArIntroductionView instance) {
    ArIntroductionView_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Follows the base-first order, then sets the alert service, presenter, route layer, compass
   * service and its own navigator.
   */
  private RecordRouteView injectRecordRouteView(RecordRouteView instance) {
    PermissionView_MembersInjector.injectNavigator(instance, getNavigator());
    BaseMapView_MembersInjector.injectMActiveStyle(instance, getActiveStyle());
    BaseMapView_MembersInjector.injectBasemapCatalog(instance, provideBasemapCatalogProvider.get());
    RecordRouteView_MembersInjector.injectMAlertService(instance, provideAlertServiceProvider.get());
    RecordRouteView_MembersInjector.injectMPresenter(instance, getRecordRoutePresenter());
    RecordRouteView_MembersInjector.injectMRouteLayer(instance, routeLayerProvider.get());
    RecordRouteView_MembersInjector.injectMCompassService(instance, getCompassService());
    RecordRouteView_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Sets the account service and the navigator for AbstractRoutesView.
   */
  private AbstractRoutesView injectAbstractRoutesView(AbstractRoutesView instance) {
    AbstractRoutesView_MembersInjector.injectMAccountService(
        instance, provideAccountServiceProvider.get());
    AbstractRoutesView_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  /**
   * Sets only the three PermissionView and BaseMapView members; no DownloadMapView-specific
   * injector is called.
   */
  private DownloadMapView injectDownloadMapView(DownloadMapView instance) {
    PermissionView_MembersInjector.injectNavigator(instance, getNavigator());
    BaseMapView_MembersInjector.injectMActiveStyle(instance, getActiveStyle());
    BaseMapView_MembersInjector.injectBasemapCatalog(instance, provideBasemapCatalogProvider.get());
    return instance;
  }

  /**
   * Mirrors injectDownloadMapView: it sets only the navigator, active style and basemap catalog
   * through the base injectors.
   */
  private HomeLocationMapView injectHomeLocationMapView(HomeLocationMapView instance) {
    PermissionView_MembersInjector.injectNavigator(instance, getNavigator());
    BaseMapView_MembersInjector.injectMActiveStyle(instance, getActiveStyle());
    BaseMapView_MembersInjector.injectBasemapCatalog(instance, provideBasemapCatalogProvider.get());
    return instance;
  }
}
