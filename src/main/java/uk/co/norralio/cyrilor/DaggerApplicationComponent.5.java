/*
 * Assembles the app's object graph. Private getters build presenters, use cases and services in
 * one of two ways: they pull dependencies from javax.inject Provider fields, or they call static
 * factory methods that hand the work to module instances kept in final fields. Getters build on
 * one another; for example, getHomeMapPresenter builds a HomeLocationFeature, which builds the
 * home-location service, loader, area creator and coordinates saver. No getter stores what it
 * returns, and those using new construct a fresh object on every call. Every getter dereferences
 * the Provider fields with no null check, so those fields must be assigned before any getter runs.
 */
package uk.co.norralio.cyrilor;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.gson.Gson;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.interactor.DeleteRouteUseCase;
import uk.co.norralio.domain.interactor.GetFavouriteRoutesUseCase;
import uk.co.norralio.domain.interactor.GetFavouriteRoutesUseCase_Factory;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.offlinemaps.downloader.MapDownloader;
import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.offlinemaps.remover.MapRemover;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.config.feature.FeatureConfig;
import uk.co.norralio.cyrilor.di.Module_ProvideSchedulerFactory;
import uk.co.norralio.cyrilor.di.presenter.PresenterModule;
import uk.co.norralio.cyrilor.di.presenter.PresenterModule_ProvidesRouteFilterSummaryPresenterFactory;
import uk.co.norralio.cyrilor.home.CameraModeRepository;
import uk.co.norralio.cyrilor.home.app.HomeMapPresenter;
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationApi;
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationResponseHandler;
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationService;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule_ProvideHomeLocationApiFactory;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule_ProvideHomeLocationResponseHandlerFactory;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule_ProvideHomeLocationServiceFactory;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule_ProvidesHomeLocationCreatorFactory;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule_ProvidesHomeLocationLibraryFactory;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule_ProvidesHomeLocationLoaderFactory;
import uk.co.norralio.cyrilor.homelocation.loader.HomeLocationLoader;
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationAreaCreator;
import uk.co.norralio.cyrilor.homelocation.setup.HomeLocationCoordinatesSaver;
import uk.co.norralio.cyrilor.homelocation.setup.HomeLocationFeature;
import uk.co.norralio.cyrilor.landrover.api.products.DeviceModelRecognizer;
import uk.co.norralio.cyrilor.landrover.api.products.GetYearTrialAvailabilityUseCase;
import uk.co.norralio.cyrilor.landrover.api.products.SubscriptionTrialService;
import uk.co.norralio.cyrilor.launch.inspirationstory.service.InspirationService;
import uk.co.norralio.cyrilor.launch.splash.SessionResolverUsecase;
import uk.co.norralio.cyrilor.launch.splash.SplashPresenter;
import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.location.bounds.BoundsRepository;
import uk.co.norralio.cyrilor.map.MapAlertService;
import uk.co.norralio.cyrilor.map.repository.MapStyleRepository;
import uk.co.norralio.cyrilor.map.service.legacy.OfflineMapMergingService;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProvideAerialStyleFactory;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProvideGreenspaceStyleFactory;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProvideNightStyleFactory;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProvideOffroadStyleFactory;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProvideStandardStyleFactory;
import uk.co.norralio.cyrilor.mapbox.style.OsStyle;
import uk.co.norralio.cyrilor.mapboxlegacy.di.MapboxModule;
import uk.co.norralio.cyrilor.mapboxlegacy.di.MapboxModule_ProvideActiveStyleFactory;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.offline.loader.SmartMapsLoader;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule_ProvideSmartMapsLoaderFactory;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.discovery.app.RouteFilterSummaryPresenter;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryFilterStore;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryManager;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.cyrilor.routes.follow.FollowRouteManager;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRoutePresenter;
import uk.co.norralio.cyrilor.routes.list.app.FavouriteRoutesPresenter;
import uk.co.norralio.cyrilor.routes.map.layer.DataSource;
import uk.co.norralio.cyrilor.routes.recorder.app.RecordRoutePresenter;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordService;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordingManager;
import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesRepository;
import uk.co.norralio.cyrilor.routes.service.PowerSaveService;
import uk.co.norralio.cyrilor.routes.service.RoutesMigrationService;
import uk.co.norralio.cyrilor.routes.service.TimeFormatter;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.cyrilor.routes.sunrisechart.SunriseMPLineChartPresenter;
import uk.co.norralio.cyrilor.sensor.SensorService;
import uk.co.norralio.cyrilor.subscription.domain.SendHistoricalSubscriptionsUseCase;
import uk.co.norralio.cyrilor.subscription.service.SubscriptionService;
import uk.co.norralio.cyrilor.widgets.compass.CompassService;
import uk.co.norralio.preferences.Preferences;
import uk.co.norralio.routesync.service.GpxService;
import uk.co.norralio.routesync.sync.RouteSyncService;

/**
 * State comes in two kinds: non-final Provider fields, whose get() yields an instance according to
 * how that binding was set up, and final module references that the static factory methods take as
 * their first argument.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<NetworkService> provideNetworkServiceProvider;

  private Provider<FeatureConfig> providesFeatureConfigProvider;

  private Provider<BoundsRepository> providesBoundsRepositoryProvider;

  private Provider<Retrofit> providesUserAccountRetrofitProvider;

  /**
   * This Gson is a separate binding from providesGsonProvider. The home-location response handler
   * uses this one, while the coordinates saver uses the other, so swapping them compiles but
   * changes which Gson each object receives.
   */
  private Provider<Gson> providesHomeLocationGsonProvider;

  /**
   * Read only to work out the pixel ratio in getNamedFloat.
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<Preferences> provideAndroidPreferencesProvider;

  private Provider<AccountService> provideAccountServiceProvider;

  private Provider<AlertService> provideAlertServiceProvider;

  private Provider<GpxService> provideGpxServiceProvider;

  private Provider<PowerSaveService> providePowerSaveServiceProvider;

  private Provider<RecordService> provideRecordServiceProvider;

  private Provider<SensorService> provideSensorServiceProvider;

  private Provider<RouteStylePreferencesService> provideRouteStylePreferencesServiceProvider;

  private Provider<TimeFormatter> provideTimeFormatterProvider;

  /**
   * Two different ComposedScheduler types share a simple name, so both are fully qualified. This
   * legacy one feeds the splash presenter and the subscription, trial and favourite-route use
   * cases.
   */
  private Provider<uk.co.norralio.rx.scheduler.ComposedScheduler>
      provideLegacyComposedSchedulerProvider;

  /**
   * This scheduler goes to the home-map, record-route and follow-route presenters.
   */
  private Provider<uk.co.norralio.cyrilor.util.ComposedScheduler>
      provideComposedSchedulerProvider;

  private Provider<RouteDiscoveryFilterStore> routeDiscoveryFilterStoreProvider;

  private Provider<RouteDiscoveryManager> routeDiscoveryManagerProvider;

  private Provider<RouteRepository> provideRouteRepositoryProvider;

  private Provider<FollowRouteManager> followRouteManagerProvider;

  private Provider<UnitPreferenceProvider> provideUnitPreferenceProvider;

  private Provider<RouteSyncService> provideRouteSyncServiceProvider;

  private Provider<RecordingManager> recordingManagerProvider;

  private Provider<CameraModeRepository> cameraModeRepositoryProvider;

  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  private Provider<SubscriptionService> provideSubscriptionServiceProvider;

  private Provider<MapStyleRepository> providesMapStyleRepositoryProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<DeviceModelRecognizer> provideLandRoverModelRecognizerProvider;

  private Provider<SubscriptionTrialService> provideSubscriptionTrialServiceProvider;

  private Provider<DataSource> provideDataSourceProvider;

  private Provider<MapsLoader> provideMapsLoaderProvider;

  private Provider<MapDownloader> provideMapDownloaderProvider;

  private Provider<MapRemover> provideMapRemoverProvider;

  private Provider<InspirationService> provideInspirationServiceProvider;

  private Provider<OfflineMapMergingService> provideOfflineMapMergingServiceProvider;

  private Provider<RoutesMigrationService> provideRoutesMigrationServiceProvider;

  private Provider<SessionResolverUsecase> sessionResolverUsecaseProvider;

  /**
   * These three leisure styles come through providers, while getOsStyle gets the standard, night,
   * aerial, greenspace and offroad styles by calling LayerModule directly.
   */
  private Provider<OsStyle> provideLeisureStyleProvider;

  private Provider<OsStyle> provideLeisure25kStyleProvider;

  private Provider<OsStyle> provideLeisure50kStyleProvider;

  private Provider<RouteDraftService> routeDraftServiceProvider;

  private Provider<DeleteRouteUseCase> deleteRouteUseCaseProvider;

  private Provider<FavouriteRoutesRepository> provideFavouriteRoutesRepositoryProvider;

  private final MapboxModule mapboxModule;

  private final PresenterModule presenterModule;

  /**
   * Fully qualified because the class is itself named Module. Only the scheduler factory calls in
   * getMapAlertService and getRecordRoutePresenter use it.
   */
  private final uk.co.norralio.cyrilor.di.Module module;

  private final ApplicationModule applicationModule;

  private final HomeLocationModule homeLocationModule;

  private final SmartMapsModule smartMapsModule;

  private final LayerModule layerModule;

  /**
   * Reads the filter store on each call, so this presenter and getHomeMapPresenter get whatever
   * instance routeDiscoveryFilterStoreProvider supplies.
   */
  private RouteFilterSummaryPresenter getRouteFilterSummaryPresenter() {
    return PresenterModule_ProvidesRouteFilterSummaryPresenterFactory.providesRouteFilterSummaryPresenter(
        presenterModule, routeDiscoveryFilterStoreProvider.get());
  }

  /**
   * Argument order must match the presenter's constructor: network, then location, then bounds.
   */
  private SunriseMPLineChartPresenter getSunriseMPLineChartPresenter() {
    return new SunriseMPLineChartPresenter(
        provideNetworkServiceProvider.get(),
        provideLocationServiceProvider.get(),
        providesBoundsRepositoryProvider.get());
  }

  /**
   * Hands the active style and every candidate style to the Mapbox module, which returns the
   * chosen OsStyle. Eight of the ten arguments after the module are OsStyle values, so moving any
   * of them still compiles but passes the wrong style into a slot. A new style therefore needs a
   * matching parameter on provideActiveStyle in the same position.
   */
  private OsStyle getOsStyle() {
    return MapboxModule_ProvideActiveStyleFactory.provideActiveStyle(
        mapboxModule,
        getActiveStyle(),
        LayerModule_ProvideStandardStyleFactory.provideStandardStyle(layerModule),
        LayerModule_ProvideNightStyleFactory.provideNightStyle(layerModule),
        LayerModule_ProvideAerialStyleFactory.provideAerialStyle(layerModule),
        LayerModule_ProvideGreenspaceStyleFactory.provideGreenspaceStyle(layerModule),
        provideLeisureStyleProvider.get(),
        provideLeisure25kStyleProvider.get(),
        provideLeisure50kStyleProvider.get(),
        LayerModule_ProvideOffroadStyleFactory.provideOffroadStyle(layerModule));
  }

  /**
   * Shares provideMapsLoaderProvider with getHomeLocationLoader, so both loaders wrap whatever
   * MapsLoader that provider yields.
   */
  private SmartMapsLoader getSmartMapsLoader() {
    return SmartMapsModule_ProvideSmartMapsLoaderFactory.provideSmartMapsLoader(
        smartMapsModule, provideMapsLoaderProvider.get());
  }

  /**
   * Called from getHomeLocationFeature, so each home-location feature built asks the provider for
   * a MapsLoader again.
   */
  private HomeLocationLoader getHomeLocationLoader() {
    return HomeLocationModule_ProvidesHomeLocationLoaderFactory.providesHomeLocationLoader(
        homeLocationModule, provideMapsLoaderProvider.get());
  }

  /**
   * The account service, inspiration service, map-merging service, routes-migration service,
   * legacy scheduler and session resolver are passed positionally in constructor order.
   */
  private SplashPresenter getSplashPresenter() {
    return new SplashPresenter(
        provideAccountServiceProvider.get(),
        provideInspirationServiceProvider.get(),
        provideOfflineMapMergingServiceProvider.get(),
        provideRoutesMigrationServiceProvider.get(),
        provideLegacyComposedSchedulerProvider.get(),
        sessionResolverUsecaseProvider.get());
  }

  /**
   * Builds the API from the user-account Retrofit instance, so home-location calls go through the
   * client configured for that binding.
   */
  private HomeLocationApi getHomeLocationApi() {
    return HomeLocationModule_ProvideHomeLocationApiFactory.provideHomeLocationApi(
        homeLocationModule, providesUserAccountRetrofitProvider.get());
  }

  /**
   * Takes the home-location Gson, not the general one.
   */
  private HomeLocationResponseHandler getHomeLocationResponseHandler() {
    return HomeLocationModule_ProvideHomeLocationResponseHandlerFactory.provideHomeLocationResponseHandler(
        homeLocationModule, providesHomeLocationGsonProvider.get());
  }

  /**
   * Builds a new API and response handler on every call before handing both to the module.
   */
  private HomeLocationService getHomeLocationService() {
    return HomeLocationModule_ProvideHomeLocationServiceFactory.provideHomeLocationService(
        homeLocationModule, getHomeLocationApi(), getHomeLocationResponseHandler());
  }

  /**
   * Turns the app Context into a display pixel ratio; the float only feeds
   * getHomeLocationAreaCreator.
   */
  private float getNamedFloat() {
    return applicationModule.providePixelRatio(provideAppContextProvider.get());
  }

  /**
   * Because it calls getNamedFloat each time, the ratio is re-read from the context on every
   * creator built.
   */
  private HomeLocationAreaCreator getHomeLocationAreaCreator() {
    return HomeLocationModule_ProvidesHomeLocationCreatorFactory.providesHomeLocationCreator(
        homeLocationModule, getNamedFloat());
  }

  /**
   * The general Gson and Android preferences are passed here, so coordinates are saved through the
   * same preferences binding the other services use.
   */
  private HomeLocationCoordinatesSaver getHomeLocationCoordinatesSaver() {
    return new HomeLocationCoordinatesSaver(
        provideAndroidPreferencesProvider.get(), providesGsonProvider.get());
  }

  /**
   * Pulls together the service, loader, map remover, map downloader, account service, area creator
   * and coordinates saver. Three of these are built fresh by getters in this class, so calling
   * this twice gives two separate chains of those objects.
   */
  private HomeLocationFeature getHomeLocationFeature() {
    return HomeLocationModule_ProvidesHomeLocationLibraryFactory.providesHomeLocationLibrary(
        homeLocationModule,
        getHomeLocationService(),
        getHomeLocationLoader(),
        provideMapRemoverProvider.get(),
        provideMapDownloaderProvider.get(),
        provideAccountServiceProvider.get(),
        getHomeLocationAreaCreator(),
        getHomeLocationCoordinatesSaver());
  }

  /**
   * Passes the legacy scheduler, device model recognizer and trial service in constructor order; a
   * new instance is built for each home-map presenter.
   */
  private GetYearTrialAvailabilityUseCase getGetYearTrialAvailabilityUseCase() {
    return new GetYearTrialAvailabilityUseCase(
        provideLegacyComposedSchedulerProvider.get(),
        provideLandRoverModelRecognizerProvider.get(),
        provideSubscriptionTrialServiceProvider.get());
  }

  /**
   * Built with the legacy scheduler, account service, Android preferences and subscription
   * service, and rebuilt along with each home-map presenter.
   */
  private SendHistoricalSubscriptionsUseCase getSendHistoricalSubscriptionsUseCase() {
    return new SendHistoricalSubscriptionsUseCase(
        provideLegacyComposedSchedulerProvider.get(),
        provideAccountServiceProvider.get(),
        provideAndroidPreferencesProvider.get(),
        provideSubscriptionServiceProvider.get());
  }

  /**
   * Takes 19 arguments, and their order must follow the constructor exactly. Several come from
   * getters rather than providers, so building one presenter also builds a new HomeLocationFeature
   * with its whole chain, plus fresh trial-availability and historical-subscription use cases. The
   * routing and account dependencies, by contrast, come from the shared providers.
   */
  private HomeMapPresenter getHomeMapPresenter() {
    return new HomeMapPresenter(
        provideAccountServiceProvider.get(),
        provideComposedSchedulerProvider.get(),
        provideDataSourceProvider.get(),
        routeDiscoveryFilterStoreProvider.get(),
        routeDiscoveryManagerProvider.get(),
        provideRouteRepositoryProvider.get(),
        provideSensorServiceProvider.get(),
        provideRouteSyncServiceProvider.get(),
        provideRouteStylePreferencesServiceProvider.get(),
        getRxPermission(),
        provideGpxServiceProvider.get(),
        getSyncUserPreferencesUseCase(),
        cameraModeRepositoryProvider.get(),
        providesFeatureConfigProvider.get(),
        getHomeLocationFeature(),
        providesMapStyleRepositoryProvider.get(),
        getGetYearTrialAvailabilityUseCase(),
        getSendHistoricalSubscriptionsUseCase(),
        provideAndroidPreferencesProvider.get());
  }

  /**
   * The scheduler comes from the plain module on each call rather than from either
   * composed-scheduler provider.
   */
  private MapAlertService getMapAlertService() {
    return new MapAlertService(
        provideAlertServiceProvider.get(),
        provideLocationServiceProvider.get(),
        provideNetworkServiceProvider.get(),
        Module_ProvideSchedulerFactory.provideScheduler(module));
  }

  /**
   * Wraps whatever SharedPreferences instance provideSharedPreferencesProvider yields.
   */
  private CompassService getCompassService() {
    return new CompassService(provideSharedPreferencesProvider.get());
  }

  /**
   * Receives two schedulers: the module scheduler in the fifth slot and the composed scheduler
   * last. Both are passed positionally, so their places must match the constructor.
   */
  private RecordRoutePresenter getRecordRoutePresenter() {
    return new RecordRoutePresenter(
        provideGpxServiceProvider.get(),
        provideLocationServiceProvider.get(),
        recordingManagerProvider.get(),
        provideRecordServiceProvider.get(),
        Module_ProvideSchedulerFactory.provideScheduler(module),
        provideSharedPreferencesProvider.get(),
        provideTimeFormatterProvider.get(),
        getRxPermission(),
        providePowerSaveServiceProvider.get(),
        cameraModeRepositoryProvider.get(),
        provideComposedSchedulerProvider.get());
  }

  /**
   * Shares the data source, route repository, route-style preferences and camera-mode repository
   * providers with getHomeMapPresenter. That keeps both presenters on the same instances whenever
   * those providers return shared objects.
   */
  private FollowRoutePresenter getFollowRoutePresenter() {
    return new FollowRoutePresenter(
        provideComposedSchedulerProvider.get(),
        provideDataSourceProvider.get(),
        followRouteManagerProvider.get(),
        provideLocationServiceProvider.get(),
        provideRouteRepositoryProvider.get(),
        provideUnitPreferenceProvider.get(),
        getRouteRestoreService(),
        provideRouteStylePreferencesServiceProvider.get(),
        getRxPermission(),
        provideGpxServiceProvider.get(),
        cameraModeRepositoryProvider.get(),
        provideAnalyticsServiceProvider.get());
  }

  /**
   * Built through the use case's factory newInstance with the legacy scheduler and the
   * favourite-routes repository; it is rebuilt on every call.
   */
  private GetFavouriteRoutesUseCase getGetFavouriteRoutesUseCase() {
    return GetFavouriteRoutesUseCase_Factory.newInstance(
        provideLegacyComposedSchedulerProvider.get(), provideFavouriteRoutesRepositoryProvider.get());
  }

  /**
   * Combines the draft service and delete use case from providers with the two route-fetching use
   * cases from getters, which are built anew for each presenter.
   */
  private FavouriteRoutesPresenter getFavouriteRoutesPresenter() {
    return new FavouriteRoutesPresenter(
        routeDraftServiceProvider.get(),
        getGetRoutesUseCase(),
        deleteRouteUseCaseProvider.get(),
        getGetFavouriteRoutesUseCase(),
        provideAnalyticsServiceProvider.get());
  }
}
