/*
 * Assembles the application-wide object graph from module instances and shared Provider fields,
 * using Dagger and Hilt. Private builder methods compose these into objects by calling static
 * factory methods or constructors. Requests flow downward: for example, rateAppDelegateView()
 * builds an implementation that builds a presenter and three use cases, each reading services from
 * the provider fields. Builders read the provider fields through get(), so those fields must be
 * assigned before any builder runs. No builder here stores its result, so each call constructs its
 * whole chain again.
 */
package uk.co.norralio.cyrilor;

import android.hardware.SensorManager;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import uk.co.norralio.ElevationService;
import uk.co.norralio.activities.repository.flow.FlowActivityRepository;
import uk.co.norralio.activities.repository.metadata.FlowActivityMetadataRepository;
import uk.co.norralio.activities.sync.ActivitySync;
import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.map.utils.MapStylesFileStore;
import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.offlinemaps.smartmap.SmartMapSaver;
import uk.co.norralio.cyrilor.activities.ActivitiesMigrationImpl;
import uk.co.norralio.cyrilor.analytics.AnalyticsHelper;
import uk.co.norralio.cyrilor.analytics.DownloadEventsAnalyticsHelper;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule_ProvidesDownloadEventsAnalyticsHelperFactory;
import uk.co.norralio.cyrilor.ar.service.ArAvailabilityService;
import uk.co.norralio.cyrilor.config.feature.FeatureConfig;
import uk.co.norralio.cyrilor.conversion.CoordinateSystem;
import uk.co.norralio.cyrilor.conversion.GridReferenceService;
import uk.co.norralio.cyrilor.di.ManagerModule;
import uk.co.norralio.cyrilor.di.ManagerModule_ProvidePopUpsServiceFactory;
import uk.co.norralio.cyrilor.di.ServiceModule;
import uk.co.norralio.cyrilor.di.ServiceModule_BearingFactoryFactory;
import uk.co.norralio.cyrilor.di.ServiceModule_ProvideAzimuthServiceFactory;
import uk.co.norralio.cyrilor.di.ServiceModule_ProvideBritishGridReferenceServiceFactory;
import uk.co.norralio.cyrilor.di.ServiceModule_ProvideIrishGridReferenceServiceFactory;
import uk.co.norralio.cyrilor.di.ServiceModule_ProvidePlaceProviderFactory;
import uk.co.norralio.cyrilor.di.ServiceModule_ProvideProjectionServiceFactory;
import uk.co.norralio.cyrilor.di.ServiceModule_ProvideRouteElevationServiceFactory;
import uk.co.norralio.cyrilor.di.activity.ActivityModule;
import uk.co.norralio.cyrilor.di.activity.ActivityModule_ProvideFlowActivityRepositoryFactory;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule_ProvidesDispatchersIOFactory;
import uk.co.norralio.cyrilor.di.module.ApplicationModule;
import uk.co.norralio.cyrilor.di.module.ApplicationModule_ProvideAppRateManagerFactory;
import uk.co.norralio.cyrilor.di.module.ApplicationModule_ProvidePixelRatioFactory;
import uk.co.norralio.cyrilor.di.module.ApplicationModule_ProvideRateAppDelegatePresenterFactory;
import uk.co.norralio.cyrilor.di.module.ApplicationModule_ProvideRateAppDelegateViewFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvideActivityTypeDataStoreProviderFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvideAnalyticsPreferenceProviderFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvideTrailDataStoreFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_TelemetryPreferenceProviderFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_TelemetryProviderFactory;
import uk.co.norralio.cyrilor.elevation.di.ElevationModule;
import uk.co.norralio.cyrilor.elevation.di.ElevationModule_ProvideElevationServiceFactory;
import uk.co.norralio.cyrilor.home.app.screen.domain.IsActivitiesSyncInProgressUseCase;
import uk.co.norralio.cyrilor.home.app.screen.domain.IsRouteSyncInProgressUseCase;
import uk.co.norralio.cyrilor.home.app.screen.domain.SyncActivitiesWithRoutesScheduler;
import uk.co.norralio.cyrilor.home.app.screen.domain.SyncActivitiesWithRoutesUseCase;
import uk.co.norralio.cyrilor.home.menu.PlaceProvider;
import uk.co.norralio.cyrilor.location.bearing.BearingService;
import uk.co.norralio.cyrilor.map.bearing.BearingFactory;
import uk.co.norralio.cyrilor.map.bearing.LeisureMapBearingCalculator;
import uk.co.norralio.cyrilor.map.config.style.MapStyle;
import uk.co.norralio.cyrilor.myactivities.domain.ActivitiesUseCase;
import uk.co.norralio.cyrilor.offline.di.OfflineModule;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvideSmartMapSaverFactory;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvidesMapStyleApiFactory;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvidesMapStyleRepositoryFactory;
import uk.co.norralio.cyrilor.offline.loader.SmartMapsLoader;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.converter.MapDefinitionConverter;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule_ProvideEntitlementApiFactory;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule_ProvideMapDefinitionConverterFactory;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule_ProvideSmartMapsLoaderFactory;
import uk.co.norralio.cyrilor.offline.style.api.MapStyleApi;
import uk.co.norralio.cyrilor.offline.style.repository.MapStyleRepository;
import uk.co.norralio.cyrilor.optin.telemetry.TelemetryPreferences;
import uk.co.norralio.cyrilor.preferences.activity.ActivityTypeDataStoreProvider;
import uk.co.norralio.cyrilor.preferences.analytics.AnalyticsPreferences;
import uk.co.norralio.cyrilor.rateapp.delegate.AppRateManager;
import uk.co.norralio.cyrilor.rateapp.interactor.ChangeRateAppStateUseCase;
import uk.co.norralio.cyrilor.rateapp.interactor.SendFeedbackUseCase;
import uk.co.norralio.cyrilor.rateapp.interactor.ShouldPromptRateAppUseCase;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegatePresenter;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegateView;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegateViewImpl;
import uk.co.norralio.cyrilor.rateapp.service.RateAppService;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvideApiRetrofitFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideFlowRouteRepositoryFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvidesFollowedRouteDownloaderFactory;
import uk.co.norralio.cyrilor.routes.domain.FollowedRouteDownloadUseCase;
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.domain.MyRoutesUseCase;
import uk.co.norralio.cyrilor.routes.service.RouteSyncService;
import uk.co.norralio.cyrilor.util.popups.PopUpsManager;
import uk.co.norralio.preferences.datastore.OsDataStore;
import uk.co.norralio.projection.ProjectionService;
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository;
import uk.co.norralio.route.repository.route.flow.FlowRouteRepository;
import uk.co.norralio.route.sync.FollowedRouteDownloader;
import uk.co.norralio.rx.scheduler.ComposedScheduler;

/**
 * Singleton-level Hilt component: the module fields stay fixed for its lifetime, while the
 * builders below create unscoped objects on demand.
 */
public final class DaggerCyriLorApplication_HiltComponents_SingletonC
      extends CyriLorApplication_HiltComponents.SingletonC {
  /**
   * Module instances are passed into every matching factory call so that provider method runs on
   * this same instance. The application context module also supplies the Context that many
   * builders below need.
   */
  private final ApplicationContextModule applicationContextModule;

  private final ApplicationModule applicationModule;

  private final PreferenceModule preferenceModule;

  private final RetrofitModule retrofitModule;

  private final ActivityModule activityModule;

  private final RouteModule routeModule;

  private final OfflineModule offlineModule;

  private final CoroutineModule coroutineModule;

  private final ServiceModule serviceModule;

  private final AnalyticsModule analyticsModule;

  private final ManagerModule managerModule;

  private final SmartMapsModule smartMapsModule;

  private final ElevationModule elevationModule;

  /**
   * Shared provider fields are non-final and read directly with get() by the builders. A field
   * still unassigned when a builder reads it throws NullPointerException.
   */
  private Provider<Configuration> providesConfigurationProvider;

  private Provider<OkHttpClient> providesCoreHttpClientProvider;

  private Provider<Gson> providesGSONProvider;

  /**
   * The two Retrofit providers stay separate: mapStyleApi() reads this one, while
   * entitlementApi2() reads the entitlement one below.
   */
  private Provider<Retrofit> provideApiRetrofitProvider;

  private Provider<Retrofit> provideEntitlementApiRetrofitProvider;

  private Provider<ComposedScheduler> provideLegacyComposedSchedulerProvider;

  private Provider<ArAvailabilityService> provideArAvailabilityServiceProvider;

  private Provider<RouteSyncService> provideRouteSyncServiceProvider;

  private Provider<ActivitySync> provideActivitySyncProvider;

  /**
   * These three MapStyle providers share one type and go to mapStyleRepository() only by position:
   * leisure, then 25k, then 50k.
   */
  private Provider<MapStyle> providesLeisureProvider;

  private Provider<MapStyle> providesLeisure25kProvider;

  private Provider<MapStyle> providesLeisure50kProvider;

  private Provider<SensorManager> provideSensorManagerProvider;

  private Provider<MapStyleApi> providesMapStyleApiProvider;

  private Provider<ProjectionService> provideProjectionServiceProvider;

  private Provider<FlowRouteMetadataRepository> provideFlowRouteMetadataRepositoryProvider;

  private Provider<FlowActivityMetadataRepository> provideFlowActivityMetadataRepositoryProvider;

  private Provider<RateAppService> provideRateAppServiceProvider;

  private Provider<FeatureConfig> providesFeatureConfigProvider;

  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  private Provider<ElevationService> provideElevationServiceProvider;

  private Provider<MapsLoader> provideMapsLoaderProvider;

  /**
   * Read only by popUpsManager(), once per call.
   */
  private Provider<TimeService> timeServiceProvider;

  /**
   * Hands the module the time service current at call time, so each pop-ups manager is built with
   * a fresh get() result.
   */
  private PopUpsManager popUpsManager() {
    return ManagerModule_ProvidePopUpsServiceFactory.providePopUpsService(managerModule, timeServiceProvider.get());
  }

  /**
   * Builds the entitlement API on the entitlement Retrofit, not the general API Retrofit used for
   * map styles.
   */
  private uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.api.EntitlementApi entitlementApi2() {
    return SmartMapsModule_ProvideEntitlementApiFactory.provideEntitlementApi(smartMapsModule, provideEntitlementApiRetrofitProvider.get());
  }

  /**
   * Recomputed from the application context on every call. Each mapDefinitionConverter() call
   * therefore derives the ratio again.
   */
  private float pixelRatioFloat() {
    return ApplicationModule_ProvidePixelRatioFactory.providePixelRatio(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Combines the shared configuration with the pixel ratio computed inline. One converter costs
   * one configuration get() plus one context-based ratio computation.
   */
  private MapDefinitionConverter mapDefinitionConverter() {
    return SmartMapsModule_ProvideMapDefinitionConverterFactory.provideMapDefinitionConverter(smartMapsModule, providesConfigurationProvider.get(), pixelRatioFloat());
  }

  /**
   * Needs only the application context; no shared provider is read.
   */
  private SmartMapSaver smartMapSaver() {
    return OfflineModule_ProvideSmartMapSaverFactory.provideSmartMapSaver(offlineModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Wraps the work enqueuer in a new migration object on every call.
   */
  private ActivitiesMigrationImpl activitiesMigrationImpl() {
    return new ActivitiesMigrationImpl(workEnqueuer());
  }

  /**
   * Builds a Retrofit from configuration, core HTTP client and Gson, which means three provider
   * reads per call. mapStyleApi() does not use this method; it reads provideApiRetrofitProvider
   * instead.
   */
  private Retrofit apiRetrofitRetrofit() {
    return RetrofitModule_ProvideApiRetrofitFactory.provideApiRetrofit(retrofitModule, providesConfigurationProvider.get(), providesCoreHttpClientProvider.get(), providesGSONProvider.get());
  }

  /**
   * Takes its Retrofit from the provider field, so all map style APIs built here share whatever
   * that provider returns.
   */
  private MapStyleApi mapStyleApi() {
    return OfflineModule_ProvidesMapStyleApiFactory.providesMapStyleApi(offlineModule, provideApiRetrofitProvider.get());
  }

  /**
   * A new file store is constructed around the application context on each call.
   */
  private MapStylesFileStore mapStylesFileStore() {
    return new MapStylesFileStore(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Joins the API from the provider field, preferences, a fresh file store and the three styles.
   * The three styles have the same MapStyle type, so swapping the 25k and 50k arguments would
   * still compile but hand the repository the wrong styles.
   */
  private MapStyleRepository mapStyleRepository() {
    return OfflineModule_ProvidesMapStyleRepositoryFactory.providesMapStyleRepository(offlineModule, providesMapStyleApiProvider.get(), preferences(), mapStylesFileStore(), providesLeisureProvider.get(), providesLeisure25kProvider.get(), providesLeisure50kProvider.get());
  }

  /**
   * Adapts the shared maps loader into the smart-maps loader through the module.
   */
  private SmartMapsLoader smartMapsLoader() {
    return SmartMapsModule_ProvideSmartMapsLoaderFactory.provideSmartMapsLoader(smartMapsModule, provideMapsLoaderProvider.get());
  }

  /**
   * Wraps the route sync service from its provider field in a new use case.
   */
  private IsRouteSyncInProgressUseCase isRouteSyncInProgressUseCase() {
    return new IsRouteSyncInProgressUseCase(provideRouteSyncServiceProvider.get());
  }

  /**
   * Same pattern as the route check, but over the activity sync provider.
   */
  private IsActivitiesSyncInProgressUseCase isActivitiesSyncInProgressUseCase() {
    return new IsActivitiesSyncInProgressUseCase(provideActivitySyncProvider.get());
  }

  /**
   * Reads the activity metadata repository; followedRouteDownloadUseCase() also calls this method,
   * so each download use case gets its own instance.
   */
  private ActivitiesUseCase activitiesUseCase() {
    return new ActivitiesUseCase(provideFlowActivityMetadataRepositoryProvider.get());
  }

  /**
   * Built from the application context alone, once per call.
   */
  private FollowedRouteDownloader followedRouteDownloader() {
    return RouteModule_ProvidesFollowedRouteDownloaderFactory.providesFollowedRouteDownloader(routeModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Pairs a fresh activities use case with a fresh downloader. Building one use case here
   * therefore means one constructor call, one module call, and one metadata repository get().
   */
  private FollowedRouteDownloadUseCase followedRouteDownloadUseCase() {
    return new FollowedRouteDownloadUseCase(activitiesUseCase(), followedRouteDownloader());
  }

  /**
   * Needs both the activity sync and the route metadata repository from the shared providers.
   */
  private SyncActivitiesWithRoutesUseCase syncActivitiesWithRoutesUseCase() {
    return new SyncActivitiesWithRoutesUseCase(provideActivitySyncProvider.get(), provideFlowRouteMetadataRepositoryProvider.get());
  }

  /**
   * Building one scheduler runs five constructors (two in-progress checks, the download use case,
   * its activities use case, the sync use case) plus one downloader factory call.
   * provideActivitySyncProvider.get() runs twice, once for the in-progress check and once for the
   * sync use case. The IO dispatcher is obtained from the coroutine module directly.
   */
  private SyncActivitiesWithRoutesScheduler syncActivitiesWithRoutesScheduler() {
    return new SyncActivitiesWithRoutesScheduler(isRouteSyncInProgressUseCase(), isActivitiesSyncInProgressUseCase(), followedRouteDownloadUseCase(), syncActivitiesWithRoutesUseCase(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(coroutineModule));
  }

  /**
   * The telemetry provider is created inline through the preference module and combined with
   * preferences() for each result.
   */
  private TelemetryPreferences telemetryPreferences() {
    return PreferenceModule_TelemetryPreferenceProviderFactory.telemetryPreferenceProvider(preferenceModule, preferences(), PreferenceModule_TelemetryProviderFactory.telemetryProvider(preferenceModule));
  }

  /**
   * Builds a projection service from the context. The grid reference and bearing builders below
   * read provideProjectionServiceProvider instead of calling this method.
   */
  private ProjectionService projectionService() {
    return ServiceModule_ProvideProjectionServiceFactory.provideProjectionService(serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * The British and Irish grid services share one projection provider and differ only in their
   * coordinate-system type parameter, which is what lets injection tell them apart.
   */
  private GridReferenceService<CoordinateSystem.EPSG27700> britishGridReferenceGridReferenceServiceOfEPSG27700(
      ) {
    return ServiceModule_ProvideBritishGridReferenceServiceFactory.provideBritishGridReferenceService(serviceModule, provideProjectionServiceProvider.get());
  }

  /**
   * Mirrors the British builder; only the factory and the EPSG type argument change.
   */
  private GridReferenceService<CoordinateSystem.EPSG29903> irishGridReferenceGridReferenceServiceOfEPSG29903(
      ) {
    return ServiceModule_ProvideIrishGridReferenceServiceFactory.provideIrishGridReferenceService(serviceModule, provideProjectionServiceProvider.get());
  }

  /**
   * Depends only on the shared projection service.
   */
  private LeisureMapBearingCalculator leisureMapBearingCalculator() {
    return new LeisureMapBearingCalculator(provideProjectionServiceProvider.get());
  }

  /**
   * Combines the active style provider with a fresh leisure bearing calculator; the module decides
   * how the two are used.
   */
  private BearingFactory bearingFactory() {
    return ServiceModule_BearingFactoryFactory.bearingFactory(serviceModule, activeStyleProvider(), leisureMapBearingCalculator());
  }

  /**
   * Built from the application context alone; rateAppDelegateViewImpl() creates one per view.
   */
  private AppRateManager appRateManager() {
    return ApplicationModule_ProvideAppRateManagerFactory.provideAppRateManager(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Shares the legacy scheduler and rate app service with changeRateAppStateUseCase(), so both use
   * cases see the same provider results.
   */
  private SendFeedbackUseCase sendFeedbackUseCase() {
    return new SendFeedbackUseCase(provideLegacyComposedSchedulerProvider.get(), provideRateAppServiceProvider.get());
  }

  /**
   * Same two dependencies as the feedback use case, built separately.
   */
  private ChangeRateAppStateUseCase changeRateAppStateUseCase() {
    return new ChangeRateAppStateUseCase(provideLegacyComposedSchedulerProvider.get(), provideRateAppServiceProvider.get());
  }

  /**
   * Wraps the route metadata repository; shouldPromptRateAppUseCase() creates one per call.
   */
  private MyRoutesUseCase myRoutesUseCase() {
    return new MyRoutesUseCase(provideFlowRouteMetadataRepositoryProvider.get());
  }

  /**
   * Combines the rate app service with routes data, so the prompt decision can consult both.
   */
  private ShouldPromptRateAppUseCase shouldPromptRateAppUseCase() {
    return new ShouldPromptRateAppUseCase(provideRateAppServiceProvider.get(), myRoutesUseCase());
  }

  /**
   * Builds three use cases, then reads the feature config and the IO dispatcher. For one
   * presenter, provideRateAppServiceProvider.get() runs three times and
   * provideLegacyComposedSchedulerProvider.get() twice.
   */
  private RateAppDelegatePresenter rateAppDelegatePresenter() {
    return ApplicationModule_ProvideRateAppDelegatePresenterFactory.provideRateAppDelegatePresenter(applicationModule, sendFeedbackUseCase(), changeRateAppStateUseCase(), shouldPromptRateAppUseCase(), providesFeatureConfigProvider.get(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(coroutineModule));
  }

  /**
   * Building one implementation triggers appRateManager(), an analytics helper get(), and the
   * whole presenter chain.
   */
  private RateAppDelegateViewImpl rateAppDelegateViewImpl() {
    return new RateAppDelegateViewImpl(appRateManager(), provideAnalyticsHelperProvider.get(), rateAppDelegatePresenter());
  }

  /**
   * Exposes the concrete implementation through the RateAppDelegateView type via the application
   * module.
   */
  private RateAppDelegateView rateAppDelegateView() {
    return ApplicationModule_ProvideRateAppDelegateViewFactory.provideRateAppDelegateView(applicationModule, rateAppDelegateViewImpl());
  }

  /**
   * Built from the application context each call.
   */
  private FlowRouteRepository flowRouteRepository() {
    return RouteModule_ProvideFlowRouteRepositoryFactory.provideFlowRouteRepository(routeModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Combines the core HTTP client with configuration. routeElevationService() does not use this
   * method; it reads the elevation provider field.
   */
  private ElevationService elevationService() {
    return ElevationModule_ProvideElevationServiceFactory.provideElevationService(elevationModule, providesCoreHttpClientProvider.get(), providesConfigurationProvider.get());
  }

  /**
   * Every route elevation service built here wraps whatever provideElevationServiceProvider
   * returns.
   */
  private RouteElevationService routeElevationService() {
    return ServiceModule_ProvideRouteElevationServiceFactory.provideRouteElevationService(serviceModule, provideElevationServiceProvider.get());
  }

  /**
   * Passes the AR availability service into the place provider.
   */
  private PlaceProvider placeProvider() {
    return ServiceModule_ProvidePlaceProviderFactory.providePlaceProvider(serviceModule, provideArAvailabilityServiceProvider.get());
  }

  /**
   * Needs both the application context and the shared sensor manager; the module method is the
   * azimuth factory.
   */
  private BearingService bearingService() {
    return ServiceModule_ProvideAzimuthServiceFactory.provideAzimuthService(serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideSensorManagerProvider.get());
  }

  /**
   * Built from the application context alone.
   */
  private FlowActivityRepository flowActivityRepository() {
    return ActivityModule_ProvideFlowActivityRepositoryFactory.provideFlowActivityRepository(activityModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Returns the trails data store, opened through the preference module with the application
   * context.
   */
  private OsDataStore trailsDataStoreOsDataStore() {
    return PreferenceModule_ProvideTrailDataStoreFactory.provideTrailDataStore(preferenceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Each call wraps a freshly obtained trails data store, so two providers built here do not share
   * a store instance through this method.
   */
  private ActivityTypeDataStoreProvider activityTypeDataStoreProvider() {
    return PreferenceModule_ProvideActivityTypeDataStoreProviderFactory.provideActivityTypeDataStoreProvider(preferenceModule, trailsDataStoreOsDataStore());
  }

  /**
   * Built from preferences() through the preference module.
   */
  private AnalyticsPreferences analyticsPreferences() {
    return PreferenceModule_ProvideAnalyticsPreferenceProviderFactory.provideAnalyticsPreferenceProvider(preferenceModule, preferences());
  }

  /**
   * Joins the shared analytics helper with the areas helper; each call builds the download-events
   * helper again.
   */
  private DownloadEventsAnalyticsHelper downloadEventsAnalyticsHelper() {
    return AnalyticsModule_ProvidesDownloadEventsAnalyticsHelperFactory.providesDownloadEventsAnalyticsHelper(analyticsModule, provideAnalyticsHelperProvider.get(), analyticsAreasHelper());
  }
}
