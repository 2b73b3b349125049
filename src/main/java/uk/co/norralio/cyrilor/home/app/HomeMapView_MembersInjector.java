/*
 * Fills the injectable fields of a HomeMapView from nineteen Dagger providers. The constructor and
 * create only store the providers; nothing is resolved until injectMembers runs. That method calls
 * get() on each provider once per call and passes each result to a static setter. The first three
 * values go through the setters of the PermissionView and BaseMapView injectors; the rest go
 * through the setters in this class, which assign the instance's fields directly. Any setter can
 * also be called alone to set one field without a full injection.
 */
package uk.co.norralio.cyrilor.home.app;

import dagger.MembersInjector;

import javax.inject.Provider;

import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.base.PermissionView_MembersInjector;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.home.pin.PinMenuController;
import uk.co.norralio.cyrilor.map.MapAlertService;
import uk.co.norralio.cyrilor.map.camera.CameraManager;
import uk.co.norralio.cyrilor.map.styles.ActiveStyle;
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog;
import uk.co.norralio.cyrilor.mapbox.BaseMapView_MembersInjector;
import uk.co.norralio.cyrilor.mapbox.HomeLocationPinLayer;
import uk.co.norralio.cyrilor.mapbox.PinLayer;
import uk.co.norralio.cyrilor.mapbox.RouteDiscoveryLayer;
import uk.co.norralio.cyrilor.mapbox.RouteLayer;
import uk.co.norralio.cyrilor.mapboxlegacy.MapCalculation;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryManager;
import uk.co.norralio.cyrilor.search.content.SearchResultManager;
import uk.co.norralio.cyrilor.user.UserStore;
import uk.co.norralio.cyrilor.widgets.compass.CompassService;

public final class HomeMapView_MembersInjector implements MembersInjector<HomeMapView> {
    /**
     * Feeds the PermissionView injector's navigator setter. It is kept apart from
     * mNavigatorProvider, which feeds mNavigator, so the two fields receive the same object only
     * if both providers return it.
     */
    private final Provider<Navigator> navigatorProvider;

    private final Provider<ActiveStyle> mActiveStyleProvider;

    /**
     * Feeds the BaseMapView injector's basemap catalog setter, while mBasemapCatalogProvider below
     * feeds the mBasemapCatalog field; the two are resolved by separate get() calls.
     */
    private final Provider<BasemapCatalog> basemapCatalogProvider;

    private final Provider<AlertService> mAlertServiceProvider;

    /**
     * Second BasemapCatalog provider, for the mBasemapCatalog field written by
     * injectMBasemapCatalog.
     */
    private final Provider<BasemapCatalog> mBasemapCatalogProvider;

    private final Provider<CameraManager> mCameraManagerProvider;

    private final Provider<HomeMapPresenter> mPresenterProvider;

    private final Provider<MapAlertService> mMapAlertServiceProvider;

    private final Provider<MapCalculation> mMapCalculationProvider;

    private final Provider<CompassService> mCompassServiceProvider;

    private final Provider<RouteDiscoveryLayer> mRouteDiscoveryLayerProvider;

    private final Provider<RouteLayer> mRouteLayerProvider;

    private final Provider<PinLayer> mPinLayerProvider;

    private final Provider<HomeLocationPinLayer> homeLocationPinLayerProvider;

    private final Provider<PinMenuController> mPinMenuControllerProvider;

    private final Provider<RouteDiscoveryManager> mRouteDiscoveryManagerProvider;

    private final Provider<SearchResultManager> mSearchResultManagerProvider;

    private final Provider<UserStore> mUserStoreProvider;

    /**
     * Second Navigator provider, resolved last in injectMembers after every other field has been
     * set.
     */
    private final Provider<Navigator> mNavigatorProvider;

    /**
     * The parameter order must match create and the order in which the providers are supplied.
     * Swapping two providers of the same type, such as the two Navigator or the two BasemapCatalog
     * providers, still compiles but sends each value to the other field.
     */
    public HomeMapView_MembersInjector(Provider<Navigator> navigatorProvider,
                                       Provider<ActiveStyle> mActiveStyleProvider,
                                       Provider<BasemapCatalog> basemapCatalogProvider,
                                       Provider<AlertService> mAlertServiceProvider,
                                       Provider<BasemapCatalog> mBasemapCatalogProvider,
                                       Provider<CameraManager> mCameraManagerProvider,
                                       Provider<HomeMapPresenter> mPresenterProvider,
                                       Provider<MapAlertService> mMapAlertServiceProvider,
                                       Provider<MapCalculation> mMapCalculationProvider,
                                       Provider<CompassService> mCompassServiceProvider,
                                       Provider<RouteDiscoveryLayer> mRouteDiscoveryLayerProvider,
                                       Provider<RouteLayer> mRouteLayerProvider,
                                       Provider<PinLayer> mPinLayerProvider,
                                       Provider<HomeLocationPinLayer> homeLocationPinLayerProvider,
                                       Provider<PinMenuController> mPinMenuControllerProvider,
                                       Provider<RouteDiscoveryManager> mRouteDiscoveryManagerProvider,
                                       Provider<SearchResultManager> mSearchResultManagerProvider,
                                       Provider<UserStore> mUserStoreProvider,
                                       Provider<Navigator> mNavigatorProvider) {
        this.navigatorProvider = navigatorProvider;
        this.mActiveStyleProvider = mActiveStyleProvider;
        this.basemapCatalogProvider = basemapCatalogProvider;
        this.mAlertServiceProvider = mAlertServiceProvider;
        this.mBasemapCatalogProvider = mBasemapCatalogProvider;
        this.mCameraManagerProvider = mCameraManagerProvider;
        this.mPresenterProvider = mPresenterProvider;
        this.mMapAlertServiceProvider = mMapAlertServiceProvider;
        this.mMapCalculationProvider = mMapCalculationProvider;
        this.mCompassServiceProvider = mCompassServiceProvider;
        this.mRouteDiscoveryLayerProvider = mRouteDiscoveryLayerProvider;
        this.mRouteLayerProvider = mRouteLayerProvider;
        this.mPinLayerProvider = mPinLayerProvider;
        this.homeLocationPinLayerProvider = homeLocationPinLayerProvider;
        this.mPinMenuControllerProvider = mPinMenuControllerProvider;
        this.mRouteDiscoveryManagerProvider = mRouteDiscoveryManagerProvider;
        this.mSearchResultManagerProvider = mSearchResultManagerProvider;
        this.mUserStoreProvider = mUserStoreProvider;
        this.mNavigatorProvider = mNavigatorProvider;
    }

    /**
     * Forwards its arguments unchanged and in the same order to the constructor. It calls no
     * provider, so no dependency is built until injectMembers runs.
     */
    public static MembersInjector<HomeMapView> create(Provider<Navigator> navigatorProvider,
                                                      Provider<ActiveStyle> mActiveStyleProvider,
                                                      Provider<BasemapCatalog> basemapCatalogProvider,
                                                      Provider<AlertService> mAlertServiceProvider,
                                                      Provider<BasemapCatalog> mBasemapCatalogProvider,
                                                      Provider<CameraManager> mCameraManagerProvider,
                                                      Provider<HomeMapPresenter> mPresenterProvider,
                                                      Provider<MapAlertService> mMapAlertServiceProvider,
                                                      Provider<MapCalculation> mMapCalculationProvider,
                                                      Provider<CompassService> mCompassServiceProvider,
                                                      Provider<RouteDiscoveryLayer> mRouteDiscoveryLayerProvider,
                                                      Provider<RouteLayer> mRouteLayerProvider,
                                                      Provider<PinLayer> mPinLayerProvider,
                                                      Provider<HomeLocationPinLayer> homeLocationPinLayerProvider,
                                                      Provider<PinMenuController> mPinMenuControllerProvider,
                                                      Provider<RouteDiscoveryManager> mRouteDiscoveryManagerProvider,
                                                      Provider<SearchResultManager> mSearchResultManagerProvider,
                                                      Provider<UserStore> mUserStoreProvider,
                                                      Provider<Navigator> mNavigatorProvider) {
        return new HomeMapView_MembersInjector(
                    navigatorProvider, mActiveStyleProvider, basemapCatalogProvider,
                    mAlertServiceProvider, mBasemapCatalogProvider, mCameraManagerProvider,
                    mPresenterProvider, mMapAlertServiceProvider, mMapCalculationProvider,
                    mCompassServiceProvider, mRouteDiscoveryLayerProvider, mRouteLayerProvider,
                    mPinLayerProvider, homeLocationPinLayerProvider, mPinMenuControllerProvider,
                    mRouteDiscoveryManagerProvider, mSearchResultManagerProvider,
                    mUserStoreProvider, mNavigatorProvider);
    }

    /**
     * Calls get() on every provider on each run, so injecting the same view again overwrites all
     * nineteen fields with whatever the providers return then.
     */
    @Override
    public void injectMembers(HomeMapView instance) {
        // Each provider is resolved just before its own setter, in the order written here. If a
        // get() throws, the fields before it stay set and those after it stay untouched.
        PermissionView_MembersInjector.injectNavigator(instance, navigatorProvider.get());
        BaseMapView_MembersInjector.injectMActiveStyle(instance, mActiveStyleProvider.get());
        BaseMapView_MembersInjector.injectBasemapCatalog(instance, basemapCatalogProvider.get());
        // From here each value is written to a field of the instance by the static setters of this
        // class.
        injectMAlertService(instance, mAlertServiceProvider.get());
        injectMBasemapCatalog(instance, mBasemapCatalogProvider.get());
        injectMCameraManager(instance, mCameraManagerProvider.get());
        injectMPresenter(instance, mPresenterProvider.get());
        injectMMapAlertService(instance, mMapAlertServiceProvider.get());
        injectMMapCalculation(instance, mMapCalculationProvider.get());
        injectMCompassService(instance, mCompassServiceProvider.get());
        injectMRouteDiscoveryLayer(instance, mRouteDiscoveryLayerProvider.get());
        injectMRouteLayer(instance, mRouteLayerProvider.get());
        injectMPinLayer(instance, mPinLayerProvider.get());
        injectHomeLocationPinLayer(instance, homeLocationPinLayerProvider.get());
        injectMPinMenuController(instance, mPinMenuControllerProvider.get());
        injectMRouteDiscoveryManager(instance, mRouteDiscoveryManagerProvider.get());
        injectMSearchResultManager(instance, mSearchResultManagerProvider.get());
        injectMUserStore(instance, mUserStoreProvider.get());
        // Resolved separately from the Navigator passed to the PermissionView setter at the top,
        // so each navigator field depends only on its own provider.
        injectMNavigator(instance, mNavigatorProvider.get());
    }

    /**
     * Assigns the field directly with no null check, so a null from a provider is stored as it is.
     * The field must be visible to this class for the assignment to compile.
     */
    public static void injectMAlertService(HomeMapView instance, AlertService mAlertService) {
        instance.mAlertService = mAlertService;
    }

    /**
     * Sets mBasemapCatalog, which is a different field from the catalog set through the
     * BaseMapView injector at the start of injectMembers.
     */
    public static void injectMBasemapCatalog(HomeMapView instance, BasemapCatalog mBasemapCatalog) {
        instance.mBasemapCatalog = mBasemapCatalog;
    }

    public static void injectMCameraManager(HomeMapView instance, CameraManager mCameraManager) {
        instance.mCameraManager = mCameraManager;
    }

    /**
     * Being public and static, this lets the presenter be set on its own, without running
     * injectMembers over all the other fields.
     */
    public static void injectMPresenter(HomeMapView instance, HomeMapPresenter mPresenter) {
        instance.mPresenter = mPresenter;
    }

    public static void injectMMapAlertService(HomeMapView instance, MapAlertService mMapAlertService) {
        instance.mMapAlertService = mMapAlertService;
    }

    public static void injectMMapCalculation(HomeMapView instance, MapCalculation mMapCalculation) {
        instance.mMapCalculation = mMapCalculation;
    }

    public static void injectMCompassService(HomeMapView instance, CompassService mCompassService) {
        instance.mCompassService = mCompassService;
    }

    public static void injectMRouteDiscoveryLayer(HomeMapView instance,
                                                  RouteDiscoveryLayer mRouteDiscoveryLayer) {
        instance.mRouteDiscoveryLayer = mRouteDiscoveryLayer;
    }

    public static void injectMRouteLayer(HomeMapView instance, RouteLayer mRouteLayer) {
        instance.mRouteLayer = mRouteLayer;
    }

    public static void injectMPinLayer(HomeMapView instance, PinLayer mPinLayer) {
        instance.mPinLayer = mPinLayer;
    }

    public static void injectHomeLocationPinLayer(HomeMapView instance,
                                                  HomeLocationPinLayer homeLocationPinLayer) {
        instance.homeLocationPinLayer = homeLocationPinLayer;
    }

    public static void injectMPinMenuController(HomeMapView instance,
                                                PinMenuController mPinMenuController) {
        instance.mPinMenuController = mPinMenuController;
    }

    public static void injectMRouteDiscoveryManager(HomeMapView instance,
                                                    RouteDiscoveryManager mRouteDiscoveryManager) {
        instance.mRouteDiscoveryManager = mRouteDiscoveryManager;
    }

    public static void injectMSearchResultManager(HomeMapView instance,
                                                  SearchResultManager mSearchResultManager) {
        instance.mSearchResultManager = mSearchResultManager;
    }

    public static void injectMUserStore(HomeMapView instance, UserStore mUserStore) {
        instance.mUserStore = mUserStore;
    }

    /**
     * Writes mNavigator only, not the navigator set through
     * PermissionView_MembersInjector.injectNavigator.
     */
    public static void injectMNavigator(HomeMapView instance, Navigator mNavigator) {
        instance.mNavigator = mNavigator;
    }
}
