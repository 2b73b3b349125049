/*
 * Builds part of the app's dependency graph. It creates Dagger providers for routes, route
 * following, maps, offline merging, the launch screens, subscriptions and preferences, and stores
 * each one in a field. Each provider comes from a generated factory, given the module instances
 * and other provider fields it depends on. Most are wrapped in DoubleCheck.provider, so one
 * instance is made on the first get() and then reused; the rest build a new object on every get().
 * A provider assigned early is passed to factories assigned later, so the order of assignments
 * matters. Any provider field that initialize3 reads but does not assign must already be set
 * before it runs.
 */
package uk.co.norralio.cyrilor;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.SensorManager;
import com.mapbox.mapboxsdk.offline.OfflineManager;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import retrofit2.Retrofit;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.interactor.AddFavouriteRouteUseCase;
import uk.co.norralio.domain.interactor.AddFavouriteRouteUseCase_Factory;
import uk.co.norralio.domain.interactor.DeleteFavouriteRouteUseCase;
import uk.co.norralio.domain.interactor.DeleteFavouriteRouteUseCase_Factory;
import uk.co.norralio.domain.interactor.DeleteRouteUseCase;
import uk.co.norralio.domain.interactor.DeleteRouteUseCase_Factory;
import uk.co.norralio.domain.interactor.GetRoutesUseCase;
import uk.co.norralio.domain.interactor.GetRoutesUseCase_Factory;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.account.MetadataRemovalService;
import uk.co.norralio.cyrilor.account.di.AccountModule;
import uk.co.norralio.cyrilor.account.role.RoleStore;
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesModule;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule;
import uk.co.norralio.cyrilor.ar.di.ArModule;
import uk.co.norralio.cyrilor.ar.service.ArDatabasePreferencesService;
import uk.co.norralio.cyrilor.config.di.ConfigModule;
import uk.co.norralio.cyrilor.di.Module_NonVehicleRoutingApiServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideAzimuthServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideMapCalculationFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideOffroadRoutingUseCaseFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideRouteEditorFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideSensorServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideTimeFormatterFactory;
import uk.co.norralio.cyrilor.di.presenter.PresenterModule;
import uk.co.norralio.cyrilor.di.viewmodel.ViewModelModule;
import uk.co.norralio.cyrilor.elevation.di.ElevationModule;
import uk.co.norralio.cyrilor.home.CameraModeRepository;
import uk.co.norralio.cyrilor.home.CameraModeRepository_Factory;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.home.menu.Navigator_Factory;
import uk.co.norralio.cyrilor.home.pin.PinMenuController;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule;
import uk.co.norralio.cyrilor.landrover.api.products.DeviceModelRecognizer;
import uk.co.norralio.cyrilor.landrover.api.products.LandRoverModule;
import uk.co.norralio.cyrilor.landrover.api.products.LandRoverModule_ProvideEntitlementApiFactory;
import uk.co.norralio.cyrilor.landrover.api.products.LandRoverModule_ProvideLandRoverModelRecognizerFactory;
import uk.co.norralio.cyrilor.landrover.api.products.LandRoverModule_ProvideSubscriptionTrialServiceFactory;
import uk.co.norralio.cyrilor.landrover.api.products.SubscriptionTrialService;
import uk.co.norralio.cyrilor.landrover.api.products.SubscriptionsApi;
import uk.co.norralio.cyrilor.launch.LaunchModule;
import uk.co.norralio.cyrilor.launch.LaunchModule_ProvideInspirationServiceFactory;
import uk.co.norralio.cyrilor.launch.inspirationstory.InspirationStoryPresenter;
import uk.co.norralio.cyrilor.launch.inspirationstory.InspirationStoryPresenter_Factory;
import uk.co.norralio.cyrilor.launch.inspirationstory.service.InspirationService;
import uk.co.norralio.cyrilor.launch.splash.SessionResolverUsecase_Factory;
import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.location.bearing.BearingService;
import uk.co.norralio.cyrilor.location.bounds.BoundsRepository;
import uk.co.norralio.cyrilor.map.service.legacy.MapMerger;
import uk.co.norralio.cyrilor.map.service.legacy.OfflineMapMergingService;
import uk.co.norralio.cyrilor.map.styles.ActiveStyle;
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProvidePinMenuControllerFactory;
import uk.co.norralio.cyrilor.mapbox.RouteDiscoveryLayer_Factory;
import uk.co.norralio.cyrilor.mapbox.data.ProjectionService;
import uk.co.norralio.cyrilor.mapbox.style.DiscoveryStyle;
import uk.co.norralio.cyrilor.mapbox.style.DiscoveryStyle_Factory;
import uk.co.norralio.cyrilor.mapboxlegacy.MapCalculation;
import uk.co.norralio.cyrilor.mapboxlegacy.di.MapboxModule;
import uk.co.norralio.cyrilor.mapboxlegacy.di.MapboxModule_ProvideOfflineManagerFactory;
import uk.co.norralio.cyrilor.network.UrlDownloader_Factory;
import uk.co.norralio.cyrilor.offline.di.OfflineModule;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvideMapMergerFactory;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvideOfflineMapMergingServiceFactory;
import uk.co.norralio.cyrilor.offline.screen.redeem.di.RedeemModule;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule;
import uk.co.norralio.cyrilor.packages.di.PackageModule;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceProvider;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferencePresenter_Factory;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule;
import uk.co.norralio.cyrilor.routes.RouteDetailsCardWidgetPresenter;
import uk.co.norralio.cyrilor.routes.RouteDetailsCardWidgetPresenter_Factory;
import uk.co.norralio.cyrilor.routes.RouteDetailsWidgetPresenter;
import uk.co.norralio.cyrilor.routes.RouteDetailsWidgetPresenter_Factory;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideFollowRouteServiceFactory;
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoverModule;
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoverModule_ProvideFilterMaxDistanceFactory;
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoverModule_ProvideFilterMinDistanceFactory;
import uk.co.norralio.cyrilor.routes.editing.OffroadRoutingUseCase;
import uk.co.norralio.cyrilor.routes.editing.RouteEditor;
import uk.co.norralio.cyrilor.routes.editing.app.RouteEditorPresenter_Factory;
import uk.co.norralio.cyrilor.routes.follow.FollowRouteManager;
import uk.co.norralio.cyrilor.routes.follow.FollowRouteManager_Factory;
import uk.co.norralio.cyrilor.routes.follow.FollowRouteService;
import uk.co.norralio.cyrilor.routes.follow.di.FollowRouteNotification;
import uk.co.norralio.cyrilor.routes.follow.di.FollowRouteNotification_Factory;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.ExportGpxNotification;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.ExportGpxNotification_Factory;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.GpxExportManager;
import uk.co.norralio.cyrilor.routes.list.app.DiscoveredRoutesPresenter;
import uk.co.norralio.cyrilor.routes.list.app.DiscoveredRoutesPresenter_Factory;
import uk.co.norralio.cyrilor.routes.list.app.MyRoutesPresenter;
import uk.co.norralio.cyrilor.routes.list.app.MyRoutesPresenter_Factory;
import uk.co.norralio.cyrilor.routes.map.layer.DataSource;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapService;
import uk.co.norralio.cyrilor.routes.recorder.di.RecorderModule;
import uk.co.norralio.cyrilor.routes.recorder.di.RecorderModule_ProvidePowerSaveServiceFactory;
import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesRepository;
import uk.co.norralio.cyrilor.routes.service.PowerSaveService;
import uk.co.norralio.cyrilor.routes.service.TimeFormatter;
import uk.co.norralio.cyrilor.routes.style.di.RouteStyleModule;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryWidgetPresenter_Factory;
import uk.co.norralio.cyrilor.secure.SecureModule;
import uk.co.norralio.cyrilor.sensor.SensorService;
import uk.co.norralio.cyrilor.storage.ImageStorageService;
import uk.co.norralio.cyrilor.storage.ImageStorageService_Factory;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule;
import uk.co.norralio.cyrilor.user.di.UserModule;
import uk.co.norralio.cyrilor.util.AssetFileService;
import uk.co.norralio.cyrilor.util.AssetFileService_Factory;
import uk.co.norralio.cyrilor.util.ComposedScheduler;
import uk.co.norralio.routesync.api.NonVehicleRoutingApiService;
import uk.co.norralio.routesync.reader.GpxReaderService;
import uk.co.norralio.routesync.service.GpxService;
import uk.co.norralio.routesync.transformation.OsRouteTransformer;

/**
 * Keeps every provider in a field rather than a local, so that later initialization steps and the
 * component's accessors reach the same provider objects and, for wrapped ones, the same cached
 * instance.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Assigned near the end of initialize3 from the context provider, and wrapped in DoubleCheck, so
   * the whole graph shares one TimeFormatter.
   */
  private Provider<TimeFormatter> provideTimeFormatterProvider;

  private Provider<PowerSaveService> providePowerSaveServiceProvider;

  /**
   * Gives the lower bound of the discovery distance filter as a boxed Float built from the app
   * context. It is cached after the first get(), so every caller sees the same value.
   */
  private Provider<Float> provideFilterMinDistanceProvider;

  /**
   * Upper-bound partner of provideFilterMinDistanceProvider; both are built from the same module
   * and context, and both go to the unit preference presenter.
   */
  private Provider<Float> provideFilterMaxDistanceProvider;

  private Provider<FileIoService> provideFileIoServiceProvider;

  private Provider<ArDatabasePreferencesService> provideArDatabasePreferencesServiceProvider;

  private Provider<FollowRouteService> provideFollowRouteServiceProvider;

  private Provider<RouteStylePreferencesService> provideRouteStylePreferencesServiceProvider;

  private Provider<RouteEditor> provideRouteEditorProvider;

  private Provider<GpxService> provideGpxServiceProvider;

  private Provider<SubscriptionTrialService> provideSubscriptionTrialServiceProvider;

  /**
   * Built from the API Retrofit provider by the LandRover module, and consumed only by
   * provideSubscriptionTrialServiceProvider in the shown wiring.
   */
  private Provider<SubscriptionsApi> provideEntitlementApiProvider3;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<NonVehicleRoutingApiService> nonVehicleRoutingApiServiceProvider;

  private Provider<OffroadRoutingUseCase> provideOffroadRoutingUseCaseProvider;

  private Provider<OsRouteTransformer> provideOsRouteTransformerProvider;

  private Provider<RouteRepository> provideRouteRepositoryProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<ExportGpxNotification> exportGpxNotificationProvider;

  private Provider<GpxExportManager> gpxExportManagerProvider;

  private Provider<AddFavouriteRouteUseCase> addFavouriteRouteUseCaseProvider;

  private Provider<DeleteFavouriteRouteUseCase> deleteFavouriteRouteUseCaseProvider;

  private Provider<RouteDetailsWidgetPresenter> routeDetailsWidgetPresenterProvider;

  private Provider<RouteDetailsCardWidgetPresenter> routeDetailsCardWidgetPresenterProvider;

  private Provider<BearingService> provideAzimuthServiceProvider;

  private Provider<ComposedScheduler> provideComposedSchedulerProvider;

  private Provider<DiscoveryStyle> discoveryStyleProvider;

  /**
   * Scheduler from uk.co.norralio.rx.scheduler, a different type from the imported
   * ComposedScheduler held in provideComposedSchedulerProvider. The route use cases, follow-route
   * manager, session resolver and route editor presenter take this one, while the unit preference
   * presenter and route editor take the other, so the two fields cannot be swapped.
   */
  private Provider<uk.co.norralio.rx.scheduler.ComposedScheduler> provideLegacyComposedSchedulerProvider;

  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  private Provider<AccountService> provideAccountServiceProvider;

  private Provider<SensorService> provideSensorServiceProvider;

  private Provider<FollowRouteManager> followRouteManagerProvider;

  private Provider<RoleStore> roleStoreProvider;

  private Provider<InspirationService> provideInspirationServiceProvider;

  private Provider<InspirationStoryPresenter> inspirationStoryPresenterProvider;

  private Provider<SpeedPreferenceProvider> provideSpeedPreferenceProvider;

  private Provider<CameraModeRepository> cameraModeRepositoryProvider;

  private Provider<DeviceModelRecognizer> provideLandRoverModelRecognizerProvider;

  private Provider<PinMenuController> providePinMenuControllerProvider;

  private Provider<ImageStorageService> imageStorageServiceProvider;

  private Provider<AssetFileService> assetFileServiceProvider;

  private Provider<MapMerger> provideMapMergerProvider;

  private Provider<OfflineManager> provideOfflineManagerProvider;

  private Provider<OfflineMapMergingService> provideOfflineMapMergingServiceProvider;

  private Provider<GpxReaderService> provideGpxReaderServiceProvider;

  private Provider<DataSource> provideDataSourceProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<SensorManager> provideSensorManagerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<UnitPreferenceProvider> provideUnitPreferenceProvider;

  private Provider<MapCalculation> provideMapCalculationProvider;

  private Provider<BasemapCatalog> provideBasemapCatalogProvider;

  private Provider<Retrofit> provideApiRetrofitProvider;

  private Provider<DeleteRouteUseCase> deleteRouteUseCaseProvider;

  private Provider<MyRoutesPresenter> myRoutesPresenterProvider;

  private Provider<GetRoutesUseCase> getRoutesUseCaseProvider;

  private Provider<DiscoveredRoutesPresenter> discoveredRoutesPresenterProvider;

  private Provider<FollowRouteNotification> followRouteNotificationProvider;

  private Provider<Navigator> navigatorProvider;

  private Provider<MetadataRemovalService> metadataRemovalServiceProvider;

  private Provider<ProjectionService> provideProjectionServiceProvider;

  private Provider<FavouriteRoutesRepository> provideFavouriteRoutesRepositoryProvider;

  private Provider<ActiveStyle> providerActiveLayerProvider;

  private Provider<RouteOfflineMapService> providesRouteOfflineMapServiceProvider;

  private Provider<BoundsRepository> providesBoundsRepositoryProvider;

  /**
   * Fills one group of provider fields from the module parameters and from provider fields that
   * are already set. Each factory receives the current value of every field passed to it, because
   * Java passes the reference by value. A field assigned after the create call is therefore never
   * seen by that factory. For this reason, every provider must be assigned before any statement
   * that passes it on. Most module parameters are unused here and are accepted only to match the
   * shared initialization signature.
   */
  private void initialize3(final AccountModule accountModuleParam,
      final ActivitiesModule activitiesModuleParam, final AnalyticsModule analyticsModuleParam,
      final ApplicationModule applicationModuleParam, final ArModule arModuleParam,
      final ConfigModule configModuleParam, final DiscoverModule discoverModuleParam,
      final ElevationModule elevationModuleParam, final HomeLocationModule homeLocationModuleParam,
      final LaunchModule launchModuleParam, final LayerModule layerModuleParam,
      final MapboxModule mapboxModuleParam, final uk.co.norralio.cyrilor.di.Module moduleParam,
      final OfflineModule offlineModuleParam, final PackageModule packageModuleParam,
      final PresenterModule presenterModuleParam, final RecorderModule recorderModuleParam,
      final RedeemModule redeemModuleParam, final RetrofitModule retrofitModuleParam,
      final RouteModule routeModuleParam, final RouteStyleModule routeStyleModuleParam,
      final SecureModule secureModuleParam, final SmartMapsModule smartMapsModuleParam,
      final SubscriptionsModule subscriptionsModuleParam, final UserModule userModuleParam,
      final ViewModelModule viewModelModuleParam, final LandRoverModule landRoverModuleParam) {
    // The minimum and maximum filter providers must be assigned before the next statement, which
    // passes them to UnitPreferencePresenter_Factory; moving that statement above these two would
    // hand it nulls.
    this.provideFilterMinDistanceProvider = DoubleCheck.provider(DiscoverModule_ProvideFilterMinDistanceFactory.create(discoverModuleParam, provideAppContextProvider));
    this.provideFilterMaxDistanceProvider = DoubleCheck.provider(DiscoverModule_ProvideFilterMaxDistanceFactory.create(discoverModuleParam, provideAppContextProvider));
    // Combines the discovery filter store, unit preference, both distance bounds and the newer
    // scheduler into one cached presenter. This means changing the filter units always acts on a
    // single shared presenter instance.
    this.unitPreferencePresenterProvider = DoubleCheck.provider(UnitPreferencePresenter_Factory.create(routeDiscoveryFilterStoreProvider, provideUnitPreferenceProvider, provideFilterMinDistanceProvider, provideFilterMaxDistanceProvider, provideComposedSchedulerProvider));
    // The GPX export and follow-route notifications share the app context and notification manager
    // providers. Only the follow-route one also needs unit preferences, presumably to format
    // distances, so unit preferences must be ready before this point.
    this.exportGpxNotificationProvider = DoubleCheck.provider(ExportGpxNotification_Factory.create(provideAppContextProvider, provideNotificationManagerProvider));
    this.followRouteNotificationProvider = DoubleCheck.provider(FollowRouteNotification_Factory.create(provideAppContextProvider, provideNotificationManagerProvider, provideUnitPreferenceProvider));
    // This factory takes only the route module, with no provider dependencies, so it could go
    // anywhere before the next line, but it must come before FollowRouteManager_Factory.create
    // reads it.
    this.provideFollowRouteServiceProvider = DoubleCheck.provider(RouteModule_ProvideFollowRouteServiceFactory.create(routeModuleParam));
    // Relies on the two providers assigned just above (the follow-route notification and service).
    // It also reads location, GPX reader, GPX service and bounds-repository providers that are not
    // assigned in this method. The manager is cached, so all screens share one follow state,
    // including anything it keeps in SharedPreferences.
    this.followRouteManagerProvider = DoubleCheck.provider(FollowRouteManager_Factory.create(provideLegacyComposedSchedulerProvider, provideSharedPreferencesProvider, followRouteNotificationProvider, provideFollowRouteServiceProvider, provideLocationServiceProvider, provideGpxReaderServiceProvider, provideGpxServiceProvider, providesBoundsRepositoryProvider));
    // The add and delete favourite use cases are left unscoped, so each get() builds a fresh use
    // case. Both use the same legacy scheduler and favourite-routes repository providers, so any
    // state lives in the repository, not in the use case.
    this.addFavouriteRouteUseCaseProvider = AddFavouriteRouteUseCase_Factory.create(provideLegacyComposedSchedulerProvider, provideFavouriteRoutesRepositoryProvider);
    this.deleteFavouriteRouteUseCaseProvider = DeleteFavouriteRouteUseCase_Factory.create(provideLegacyComposedSchedulerProvider, provideFavouriteRoutesRepositoryProvider);
    // Must follow the two favourite use-case assignments above. The presenter keeps their factory
    // providers, which means each use case it asks for is a new instance, even though the
    // presenter itself is cached.
    this.routeSummaryWidgetPresenterProvider = DoubleCheck.provider(RouteSummaryWidgetPresenter_Factory.create(provideAccountServiceProvider, provideRouteRepositoryProvider, gpxExportManagerProvider, addFavouriteRouteUseCaseProvider, deleteFavouriteRouteUseCaseProvider, provideAnalyticsServiceProvider));
    // The details widget and card presenters both take provideSpeedPreferenceProvider. Only the
    // full widget presenter also needs the account service and shared preferences.
    this.routeDetailsWidgetPresenterProvider = DoubleCheck.provider(RouteDetailsWidgetPresenter_Factory.create(provideAccountServiceProvider, provideSharedPreferencesProvider, provideSpeedPreferenceProvider));
    this.routeDetailsCardWidgetPresenterProvider = DoubleCheck.provider(RouteDetailsCardWidgetPresenter_Factory.create(provideSpeedPreferenceProvider));
    // Returns a BearingService even though the factory method is named for azimuth. It reads the
    // app context and sensor manager providers, so the sensor manager must be set before
    // initialize3 runs.
    this.provideAzimuthServiceProvider = DoubleCheck.provider(Module_ProvideAzimuthServiceFactory.create(moduleParam, provideAppContextProvider, provideSensorManagerProvider));
    // The discovery style is unscoped, so each get() on this provider builds a new style from the
    // context and unit preferences. The RouteDiscoveryLayer built on the next line is cached and
    // receives this provider.
    this.discoveryStyleProvider = DiscoveryStyle_Factory.create(provideAppContextProvider, provideUnitPreferenceProvider);
    this.routeDiscoveryLayerProvider = DoubleCheck.provider(RouteDiscoveryLayer_Factory.create(discoveryStyleProvider));
    // Starts a three-step chain: the non-vehicle routing API feeds the off-road routing use case,
    // which feeds the route editor. All three are cached, and each statement needs the one before
    // it.
    this.nonVehicleRoutingApiServiceProvider = DoubleCheck.provider(Module_NonVehicleRoutingApiServiceFactory.create(moduleParam));
    this.provideOffroadRoutingUseCaseProvider = DoubleCheck.provider(Module_ProvideOffroadRoutingUseCaseFactory.create(moduleParam, nonVehicleRoutingApiServiceProvider));
    // Also needs the GPX service provider and the newer ComposedScheduler, so the route editor
    // sits on top of both the routing chain and GPX handling.
    this.provideRouteEditorProvider = DoubleCheck.provider(Module_ProvideRouteEditorFactory.create(moduleParam, provideGpxServiceProvider, provideComposedSchedulerProvider, provideOffroadRoutingUseCaseProvider));
    // The widest consumer in this method, with eleven dependencies. It reads the route editor
    // provider assigned just above, so it must stay below that line, and it also reads the
    // offline-map, route draft, style preference and OS transformer providers, which must be set
    // beforehand.
    this.routeEditorPresenterProvider = DoubleCheck.provider(RouteEditorPresenter_Factory.create(provideAccountServiceProvider, provideDataSourceProvider, provideGpxServiceProvider, provideOsRouteTransformerProvider, routeDraftServiceProvider, provideLegacyComposedSchedulerProvider, provideRouteRepositoryProvider, provideRouteStylePreferencesServiceProvider, provideRouteEditorProvider, providesRouteOfflineMapServiceProvider, provideAnalyticsServiceProvider));
    // The sensor service needs only the module and the app context, unlike the bearing service
    // above, which also takes the sensor manager provider.
    this.provideSensorServiceProvider = DoubleCheck.provider(Module_ProvideSensorServiceFactory.create(moduleParam, provideAppContextProvider));
    // Image storage must be assigned before the inspiration service, which receives it together
    // with the same file IO provider.
    this.imageStorageServiceProvider = DoubleCheck.provider(ImageStorageService_Factory.create(provideAppContextProvider, provideFileIoServiceProvider));
    // UrlDownloader_Factory.create() takes no inputs and is passed inline without being stored, so
    // the inspiration service owns the only reference to that downloader provider here.
    this.provideInspirationServiceProvider = DoubleCheck.provider(LaunchModule_ProvideInspirationServiceFactory.create(launchModuleParam, provideAppContextProvider, UrlDownloader_Factory.create(), imageStorageServiceProvider, provideFileIoServiceProvider));
    // AssetFileService depends only on file IO; it is assigned here because the offline map
    // merging service below needs it.
    this.assetFileServiceProvider = DoubleCheck.provider(AssetFileService_Factory.create(provideFileIoServiceProvider));
    // The offline manager is cached, so every get() returns the same OfflineManager, and any
    // MapMerger the unscoped factory below builds draws on that one instance.
    this.provideOfflineManagerProvider = DoubleCheck.provider(MapboxModule_ProvideOfflineManagerFactory.create(mapboxModuleParam, provideAppContextProvider));
    // Left unscoped, so each get() creates a new MapMerger. The merging service on the next line
    // is cached, however, so in practice it holds whichever merger it obtains.
    this.provideMapMergerProvider = OfflineModule_ProvideMapMergerFactory.create(offlineModuleParam, provideOfflineManagerProvider);
    // Needs the context, asset file, shared preferences and map merger providers. The asset file
    // and map merger providers were assigned just above, so this line cannot move earlier.
    this.provideOfflineMapMergingServiceProvider = DoubleCheck.provider(OfflineModule_ProvideOfflineMapMergingServiceFactory.create(offlineModuleParam, provideAppContextProvider, assetFileServiceProvider, provideSharedPreferencesProvider, provideMapMergerProvider));
    // The session resolver reads the role store and metadata removal providers along with shared
    // preferences and the legacy scheduler. Those fields are not assigned in this method, so they
    // must hold their providers before initialize3 runs.
    this.sessionResolverUsecaseProvider = DoubleCheck.provider(SessionResolverUsecase_Factory.create(provideLegacyComposedSchedulerProvider, provideSharedPreferencesProvider, roleStoreProvider, metadataRemovalServiceProvider));
    // The device model recognizer is built only from the LandRover module and goes straight into
    // the inspiration story presenter on the next line.
    this.provideLandRoverModelRecognizerProvider = DoubleCheck.provider(LandRoverModule_ProvideLandRoverModelRecognizerFactory.create(landRoverModuleParam));
    this.inspirationStoryPresenterProvider = DoubleCheck.provider(InspirationStoryPresenter_Factory.create(provideLandRoverModelRecognizerProvider));
    // The camera mode repository is backed only by shared preferences. It is cached, so every
    // screen reads and writes one shared repository.
    this.cameraModeRepositoryProvider = DoubleCheck.provider(CameraModeRepository_Factory.create(provideSharedPreferencesProvider));
    // Must come before the trial service line, which takes this provider. It in turn depends on
    // provideApiRetrofitProvider, which must be set before initialize3 runs.
    this.provideEntitlementApiProvider3 = DoubleCheck.provider(LandRoverModule_ProvideEntitlementApiFactory.create(landRoverModuleParam, provideApiRetrofitProvider));
    this.provideSubscriptionTrialServiceProvider = DoubleCheck.provider(LandRoverModule_ProvideSubscriptionTrialServiceFactory.create(landRoverModuleParam, provideEntitlementApiProvider3));
    // The map calculation helper is cached and built from the module and context alone.
    this.provideMapCalculationProvider = DoubleCheck.provider(Module_ProvideMapCalculationFactory.create(moduleParam, provideAppContextProvider));
    // The navigator is unscoped, so each get() builds a new Navigator from the active style,
    // account, basemap catalog, context, route draft and AR preference providers. It must be
    // assigned before the pin menu controller that uses it.
    this.navigatorProvider = Navigator_Factory.create(providerActiveLayerProvider, provideAccountServiceProvider, provideBasemapCatalogProvider, provideAppContextProvider, routeDraftServiceProvider, provideArDatabasePreferencesServiceProvider);
    // The pin menu controller is cached but holds navigatorProvider, so any Navigator it asks for
    // through that provider is a fresh instance.
    this.providePinMenuControllerProvider = DoubleCheck.provider(LayerModule_ProvidePinMenuControllerFactory.create(layerModuleParam, provideAccountServiceProvider, provideProjectionServiceProvider, routeDraftServiceProvider, navigatorProvider));
    this.provideTimeFormatterProvider = DoubleCheck.provider(Module_ProvideTimeFormatterFactory.create(moduleParam, provideAppContextProvider));
    // The power save service comes from the recorder module and needs only the app context. This
    // is the only use of recorderModuleParam here.
    this.providePowerSaveServiceProvider = DoubleCheck.provider(RecorderModule_ProvidePowerSaveServiceFactory.create(recorderModuleParam, provideAppContextProvider));
    // GetRoutesUseCase is unscoped while DeleteRouteUseCase on the next line is cached. Both
    // presenters below therefore share one DeleteRouteUseCase but get a new GetRoutesUseCase on
    // each get().
    this.getRoutesUseCaseProvider = GetRoutesUseCase_Factory.create(provideLegacyComposedSchedulerProvider, provideRouteRepositoryProvider);
    this.deleteRouteUseCaseProvider = DoubleCheck.provider(DeleteRouteUseCase_Factory.create(provideLegacyComposedSchedulerProvider, provideRouteRepositoryProvider));
    // The my-routes and discovered-routes presenters receive exactly the same four providers, so
    // they share one delete use case and the same route draft, repository and analytics providers.
    // Each is cached on its own, so they remain two separate presenter instances.
    this.myRoutesPresenterProvider = DoubleCheck.provider(MyRoutesPresenter_Factory.create(routeDraftServiceProvider, getRoutesUseCaseProvider, deleteRouteUseCaseProvider, provideAnalyticsServiceProvider));
    // Last assignment in this group. It relies on getRoutesUseCaseProvider and
    // deleteRouteUseCaseProvider being set just above, so new statements that use these presenters
    // must be added below this line.
    this.discoveredRoutesPresenterProvider = DoubleCheck.provider(DiscoveredRoutesPresenter_Factory.create(routeDraftServiceProvider, getRoutesUseCaseProvider, deleteRouteUseCaseProvider, provideAnalyticsServiceProvider));
  }
}
