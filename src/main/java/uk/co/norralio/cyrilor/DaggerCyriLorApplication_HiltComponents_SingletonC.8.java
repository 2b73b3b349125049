/*
 * Holds the singleton-scoped Hilt component's provider fields and fills them in initialize2. Each
 * assignment builds a SwitchingProvider from this component's singletonC reference and an integer
 * id, and usually wraps it in Dagger's DoubleCheck.provider. With that wrapper, the first get()
 * creates the object and every later get() returns that same instance. Nothing is created while
 * the fields are assigned: the work waits until a consumer calls get(). Several fields share one
 * Java type (Retrofit, the EntitlementApi pair, the GridReferenceService pair), so only the field
 * and its id tell those bindings apart.
 */
package uk.co.norralio.cyrilor;
import android.hardware.SensorManager;
import android.location.LocationManager;
import android.os.PowerManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableSharedFlow;

import main.uk.co.ordnancesurvey.configuration.ConfigModule;

import retrofit2.Retrofit;
import uk.co.norralio.ElevationService;
import uk.co.norralio.activities.repository.flow.FlowActivityRepository;
import uk.co.norralio.activities.sync.ActivitySync;
import uk.co.norralio.api.billing.BillingManager;
import uk.co.norralio.data.executor.JobExecutor;
import uk.co.norralio.map.di.event.EventModule;
import uk.co.norralio.map.di.event.StyleEvent;
import uk.co.norralio.model.event.OverlayEvent;
import uk.co.norralio.offlinemaps.downloader.MapDownloader;
import uk.co.norralio.offlinemaps.smartmap.SmartMapSaver;
import uk.co.norralio.cyrilor.account.di.AccountModule;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule;
import uk.co.norralio.cyrilor.app.PowerSaveService;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.app.notification.tracked.follow.FollowNotificationImpl;
import uk.co.norralio.cyrilor.ar.di.ArModule;
import uk.co.norralio.cyrilor.ar.interactor.DownloadArDatabaseUseCase;
import uk.co.norralio.cyrilor.ar.model.ArPlacesSQLiteHelper;
import uk.co.norralio.cyrilor.ar.service.ArAvailabilityService;
import uk.co.norralio.cyrilor.ar.service.ArDataService;
import uk.co.norralio.cyrilor.ar.service.ArPlacesService;
import uk.co.norralio.cyrilor.ar.service.LayerPreferencesService;
import uk.co.norralio.cyrilor.config.di.FeatureModule;
import uk.co.norralio.cyrilor.conversion.CoordinateSystem;
import uk.co.norralio.cyrilor.conversion.GridReferenceService;
import uk.co.norralio.cyrilor.di.ManagerModule;
import uk.co.norralio.cyrilor.di.ServiceModule;
import uk.co.norralio.cyrilor.di.TooltipModule;
import uk.co.norralio.cyrilor.di.activity.ActivityModule;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule;
import uk.co.norralio.cyrilor.di.module.ApplicationModule;
import uk.co.norralio.cyrilor.di.parser.ParserModule;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule;
import uk.co.norralio.cyrilor.di.rx.RxModule;
import uk.co.norralio.cyrilor.elevation.di.ElevationModule;
import uk.co.norralio.cyrilor.home.CameraModeRepository;
import uk.co.norralio.cyrilor.home.menu.PlaceProvider;
import uk.co.norralio.cyrilor.launch.signup.api.NewsletterApi;
import uk.co.norralio.cyrilor.launch.signup.api.NewsletterService;
import uk.co.norralio.cyrilor.launch.signup.di.NewsletterModule;
import uk.co.norralio.cyrilor.location.bearing.BearingService;
import uk.co.norralio.cyrilor.location.di.LocationModule;
import uk.co.norralio.cyrilor.loginflow.freetrial.DeviceModelRecognizer;
import uk.co.norralio.cyrilor.loginflow.freetrial.FreeSubscriptionModule;
import uk.co.norralio.cyrilor.map.config.style.Night;
import uk.co.norralio.cyrilor.map.config.style.Offroad;
import uk.co.norralio.cyrilor.map.di.MapModule;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.offline.di.OfflineModule;
import uk.co.norralio.cyrilor.offline.screen.redeem.api.SmartmapRedeemService;
import uk.co.norralio.cyrilor.offline.screen.redeem.di.RedeemModule;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule;
import uk.co.norralio.cyrilor.resolveinfo.ResolveInfoService;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule;
import uk.co.norralio.cyrilor.routes.activity.recording.di.RecorderModule;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoveryModule;
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService;
import uk.co.norralio.cyrilor.routes.follow.FollowRouteServiceImpl;
import uk.co.norralio.cyrilor.routes.service.RouteSyncService;
import uk.co.norralio.cyrilor.routes.service.TimeFormatter;
import uk.co.norralio.cyrilor.routes.tracking.TrackingManager;
import uk.co.norralio.cyrilor.secure.DeviceSessionUseCase;
import uk.co.norralio.cyrilor.secure.SecureModule;
import uk.co.norralio.cyrilor.sensor.RotationVectorService;
import uk.co.norralio.cyrilor.subscription.api.EntitlementApi;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule;
import uk.co.norralio.cyrilor.subscription.service.SubscriptionService;
import uk.co.norralio.cyrilor.user.di.UserModule;
import uk.co.norralio.cyrilor.util.ElevationUtils;
import uk.co.norralio.permissions.di.PermissionModule;
import uk.co.norralio.projection.ProjectionService;
import uk.co.norralio.route.export.flow.FlowRouteExportService;
import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.repository.bookmark.BookmarkRepository;
import uk.co.norralio.route.repository.rating.RatingRepository;
import uk.co.norralio.route.repository.route.flow.FlowRouteRepository;
import uk.co.norralio.route.repository.route.remote.RemoteRouteRepository;
import uk.co.norralio.route.util.services.routeutil.RouteUtilService;
import uk.co.norralio.route.worker.bookmark.BookmarkUpdater;
import uk.co.norralio.route.worker.importer.RouteImporter;
import uk.co.norralio.route.worker.rating.RatingSaver;
import uk.co.norralio.rx.scheduler.ComposedScheduler;
import uk.co.norralio.trail.core.worker.download.TrailDownloader;
import uk.co.norralio.trail.core.worker.upload.TrailUploader;
import uk.os.elements.search.SearchManager;
import uk.os.elements.search.android.providers.recents.RecentsManager;

/**
 * Concrete singleton component that extends CyriLorApplication_HiltComponents.SingletonC. Every
 * Provider field declared here is assigned once in initialize2 and then shared by every injection
 * site that reads it.
 */
public final class DaggerCyriLorApplication_HiltComponents_SingletonC extends CyriLorApplication_HiltComponents.SingletonC {
  private Provider<ArPlacesService> arPlacesServiceProvider;

  /**
   * Declared as Provider<TrackingManager>, but initialize2 fills it by wrapping the
   * SwitchingProvider it also stores in trackingManagerImplProvider. Consumers therefore get one
   * cached TrackingManager and never see the implementation type.
   */
  private Provider<TrackingManager> bindsFollowRouteManagerProvider;

  private Provider<CameraModeRepository> cameraModeRepositoryProvider;

  private Provider<DeviceSessionUseCase> deviceSessionUseCaseProvider;

  private Provider<DownloadArDatabaseUseCase> downloadArDatabaseUseCaseProvider;

  private Provider<FollowNotificationImpl> followNotificationImplProvider;

  private Provider<FollowRouteServiceImpl> followRouteServiceImplProvider;

  private Provider<JobExecutor> jobExecutorProvider;

  /**
   * Holds the raw SwitchingProvider with id 94, not the DoubleCheck wrapper, which goes into
   * providesNightProvider. A get() on this field bypasses that wrapper's cache.
   */
  private Provider<Night> nightProvider;

  /**
   * Like nightProvider, this holds the raw SwitchingProvider (id 95), while
   * providesOffroadProvider holds the cached wrapper around it.
   */
  private Provider<Offroad> offroadProvider;

  private Provider<PowerSaveService> powerSaveServiceProvider;

  /**
   * This is one of five Provider<Retrofit> fields, along with those for the API, Apigee,
   * entitlement and newsletter clients. They share a type, so picking the wrong field gives a
   * consumer a differently configured client with no compile error.
   */
  private Provider<Retrofit> provideARRetrofitProvider;

  private Provider<ActivitySync> provideActivitySyncProvider;

  private Provider<AlertService> provideAlertServiceProvider;

  private Provider<Retrofit> provideApiRetrofitProvider;

  private Provider<Retrofit> provideApigeeRetrofitProvider;

  private Provider<ArAvailabilityService> provideArAvailabilityServiceProvider;

  private Provider<ArDataService> provideArDataServiceProvider;

  private Provider<ArPlacesSQLiteHelper> provideArPlacesSQLiteHelperProvider;

  private Provider<BearingService> provideAzimuthServiceProvider;

  private Provider<BillingManager> provideBillingManagerProvider;

  private Provider<BookmarkRepository> provideBookmarkRepositoryProvider;

  private Provider<BookmarkUpdater> provideBookmarkUpdaterProvider;

  /**
   * The generic argument CoordinateSystem.EPSG27700 separates this binding from the Irish one,
   * which has the same raw GridReferenceService type.
   */
  private Provider<GridReferenceService<CoordinateSystem.EPSG27700>> provideBritishGridReferenceServiceProvider;

  private Provider<DeviceModelRecognizer> provideDeviceModelRecognizerProvider;

  private Provider<ElevationService> provideElevationServiceProvider;

  private Provider<EntitlementApi> provideEntitlementApiProvider;

  /**
   * Second EntitlementApi binding, whose type comes from the offline smart-maps package. The
   * suffix 2 only keeps its field name apart from provideEntitlementApiProvider, whose type comes
   * from the subscription package.
   */
  private Provider<uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.api.EntitlementApi> provideEntitlementApiProvider2;

  private Provider<Retrofit> provideEntitlementApiRetrofitProvider;

  private Provider<FlowActivityRepository> provideFlowActivityRepositoryProvider;

  private Provider<FlowRouteExportService> provideFlowRouteExportServiceProvider;

  private Provider<FlowRouteRepository> provideFlowRouteRepositoryProvider;

  /**
   * Twin of provideBritishGridReferenceServiceProvider, keyed by CoordinateSystem.EPSG29903.
   * Swapping the two fields would still compile if the generic types were erased at the use site.
   */
  private Provider<GridReferenceService<CoordinateSystem.EPSG29903>> provideIrishGridReferenceServiceProvider;

  private Provider<LayerPreferencesService> provideLayerPreferencesServiceProvider;

  private Provider<ComposedScheduler> provideLegacyComposedSchedulerProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<MapDownloader> provideMapDownloaderProvider;

  private Provider<NetworkService> provideNetworkServiceProvider;

  private Provider<NewsletterApi> provideNewsletterApiProvider;

  private Provider<Retrofit> provideNewsletterRetrofitProvider;

  private Provider<NewsletterService> provideNewsletterServiceProvider;

  /**
   * Wrapped in DoubleCheck, so every consumer shares one MutableSharedFlow. Overlay events emitted
   * by one class reach the collectors in the others only because the instance is shared.
   */
  private Provider<MutableSharedFlow<OverlayEvent>> provideOverlayEventFlowProvider;

  private Provider<PlaceProvider> providePlaceProvider;

  private Provider<PowerManager> providePowerManagerProvider;

  private Provider<ProjectionService> provideProjectionServiceProvider;

  private Provider<RatingRepository> provideRatingRepositoryProvider;

  private Provider<RatingSaver> provideRatingSaverProvider;

  private Provider<RecentsManager> provideRecentsManagerProvider;

  private Provider<SmartmapRedeemService> provideRedeemVoucherServiceProvider;

  private Provider<RemoteRouteRepository> provideRemoteRouteRepositoryProvider;

  private Provider<ResolveInfoService> provideResolveInfoProvider;

  private Provider<RotationVectorService> provideRotationVectorServiceProvider;

  private Provider<TrailDownloader<Route>> provideRouteDownloaderProvider;

  private Provider<RouteElevationService> provideRouteElevationServiceProvider;

  private Provider<RouteImporter> provideRouteImporterProvider;

  private Provider<RouteSyncService> provideRouteSyncServiceProvider;

  private Provider<TrailUploader<Route>> provideRouteUploaderProvider;

  private Provider<RouteUtilService> provideRouteUtilServiceProvider;

  private Provider<SearchManager> provideSearchManagerProvider;

  private Provider<SensorManager> provideSensorManagerProvider;

  private Provider<SmartMapSaver> provideSmartMapSaverProvider;

  /**
   * Same sharing rule as the overlay flow. Style events reach every collector only because all of
   * them get the one cached MutableSharedFlow<StyleEvent>.
   */
  private Provider<MutableSharedFlow<StyleEvent>> provideStyleEventFlowProvider;

  private Provider<SubscriptionService> provideSubscriptionServiceProvider;

  private Provider<TimeFormatter> provideTimeFormatterProvider;

  private Provider<ElevationUtils> providesElevationUtilsProvider;

  /**
   * Assigns the provider fields for ids 86 to 176. Each SwitchingProvider is created with this
   * component's singletonC and its id, and all but the two raw Night/Offroad fields are stored
   * behind DoubleCheck.provider. The module parameters are accepted but not read in this body.
   * Because no get() is called here, dependency order between bindings does not affect this
   * method; what matters is that a field is assigned before anything calls get() on a provider
   * that needs it.
   */
  private void initialize2(final AccountModule accountModuleParam,
      final ActivityModule activityModuleParam, final AnalyticsModule analyticsModuleParam,
      final ApplicationModule applicationModuleParam, final FeatureModule featureModuleParam,
      final ConfigModule configModuleParam, final ArModule arModuleParam,
      final ElevationModule elevationModuleParam, final DiscoveryModule discoveryModuleParam,
      final NewsletterModule newsletterModuleParam, final MapModule mapModuleParam,
      final LocationModule locationModuleParam, final ServiceModule serviceModuleParam,
      final OfflineModule offlineModuleParam, final RecorderModule recorderModuleParam,
      final RedeemModule redeemModuleParam, final RetrofitModule retrofitModuleParam,
      final SecureModule secureModuleParam, final SmartMapsModule smartMapsModuleParam,
      final SubscriptionsModule subscriptionsModuleParam, final UserModule userModuleParam,
      final CoroutineModule coroutineModuleParam, final RouteModule routeModuleParam,
      final RxModule rxModuleParam, final ParserModule parserModuleParam,
      final FreeSubscriptionModule freeSubscriptionModuleParam,
      final ManagerModule managerModuleParam, final PermissionModule permissionModuleParam,
      final TooltipModule tooltipModuleParam,
      final ApplicationContextModule applicationContextModuleParam,
      final EventModule eventModuleParam, final PreferenceModule preferenceModuleParam) {
    // A chained assignment: the inner expression stores the bare SwitchingProvider (id 94) in
    // nightProvider, and its value is then wrapped and stored in providesNightProvider. The two
    // fields share one SwitchingProvider, but only the outer one caches.
    this.providesNightProvider = DoubleCheck.provider(this.nightProvider = new SwitchingProvider<>(singletonC, 94));
    // Same two-field pattern as Night, with id 95 for Offroad.
    this.providesOffroadProvider = DoubleCheck.provider(this.offroadProvider = new SwitchingProvider<>(singletonC, 95));
    // Ids need not follow assignment order. The map style configuration gets id 87 here, after
    // Night (94) and Offroad (95) are assigned.
    this.providesMapStyleConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 87));
    this.providesInAppMessageTriggerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 86));
    this.searchResultManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 96));
    // Recents (98) is assigned just before SearchManager (97). Ids and assignment order are
    // independent, so adding a binding means choosing an id not used elsewhere, not the next
    // number in sequence.
    this.provideRecentsManagerProvider = DoubleCheck.provider(new SwitchingProvider<RecentsManager>(singletonC, 98));
    this.provideSearchManagerProvider = DoubleCheck.provider(new SwitchingProvider<SearchManager>(singletonC, 97));
    this.providesAndroidPermissionFlow$permissions_releaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 99));
    // The SQLite helper (101) and layer preferences (102) are assigned before the AR data service
    // (100). Their fields are therefore set before the AR data field that follows them.
    this.provideArPlacesSQLiteHelperProvider = DoubleCheck.provider(new SwitchingProvider<ArPlacesSQLiteHelper>(singletonC, 101));
    this.provideLayerPreferencesServiceProvider = DoubleCheck.provider(new SwitchingProvider<LayerPreferencesService>(singletonC, 102));
    this.provideArDataServiceProvider = DoubleCheck.provider(new SwitchingProvider<ArDataService>(singletonC, 100));
    // The SensorManager (104) is stored before the rotation-vector service (103), continuing the
    // pattern of setting lower-level bindings first.
    this.provideSensorManagerProvider = DoubleCheck.provider(new SwitchingProvider<SensorManager>(singletonC, 104));
    this.provideRotationVectorServiceProvider = DoubleCheck.provider(new SwitchingProvider<RotationVectorService>(singletonC, 103));
    this.provideAlertServiceProvider = DoubleCheck.provider(new SwitchingProvider<AlertService>(singletonC, 105));
    this.provideNetworkServiceProvider = DoubleCheck.provider(new SwitchingProvider<NetworkService>(singletonC, 106));
    // The JobExecutor (109) is set before the legacy ComposedScheduler (108) that follows.
    this.jobExecutorProvider = DoubleCheck.provider(new SwitchingProvider<JobExecutor>(singletonC, 109));
    this.provideLegacyComposedSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<ComposedScheduler>(singletonC, 108));
    // The AR chain runs in decreasing ids: the AR Retrofit (111), then the places service (110),
    // then the AR database download use case (107). Each field is assigned before the next one in
    // the chain.
    this.provideARRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 111));
    this.arPlacesServiceProvider = DoubleCheck.provider(new SwitchingProvider<ArPlacesService>(singletonC, 110));
    this.downloadArDatabaseUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DownloadArDatabaseUseCase>(singletonC, 107));
    // The entitlement chain runs from interceptor (118) to HTTP client (117), Retrofit (116), API
    // (115), then billing (119) and the subscription service (114). Reordering these lines does
    // not change behaviour as long as every field is set before first use.
    this.providesEntitlementInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 118));
    this.providesEntitlementHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 117));
    this.provideEntitlementApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 116));
    this.provideEntitlementApiProvider = DoubleCheck.provider(new SwitchingProvider<EntitlementApi>(singletonC, 115));
    this.provideBillingManagerProvider = DoubleCheck.provider(new SwitchingProvider<BillingManager>(singletonC, 119));
    this.provideSubscriptionServiceProvider = DoubleCheck.provider(new SwitchingProvider<SubscriptionService>(singletonC, 114));
    // The user origin store (120) and repository (113) are set just before AR availability (112),
    // which is assigned last in this group.
    this.userOriginStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 120));
    this.provideUserOriginRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 113));
    this.provideArAvailabilityServiceProvider = DoubleCheck.provider(new SwitchingProvider<ArAvailabilityService>(singletonC, 112));
    this.providesPermissionFlowProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 121));
    this.provideTrackingModeFlowProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 123));
    // The camera mode repository (122) comes right after the tracking mode flow provider (123),
    // which is stored in the line above.
    this.cameraModeRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<CameraModeRepository>(singletonC, 122));
    this.provideRouteSyncServiceProvider = DoubleCheck.provider(new SwitchingProvider<RouteSyncService>(singletonC, 124));
    this.provideRouteUploaderProvider = DoubleCheck.provider(new SwitchingProvider<TrailUploader<Route>>(singletonC, 125));
    this.provideActivitySyncProvider = DoubleCheck.provider(new SwitchingProvider<ActivitySync>(singletonC, 126));
    this.provideDeviceModelRecognizerProvider = DoubleCheck.provider(new SwitchingProvider<DeviceModelRecognizer>(singletonC, 127));
    // Second EntitlementApi (id 128). The type argument is inferred from the field, so this line's
    // diamond resolves to the smart-maps EntitlementApi, not the subscription one set at id 115.
    this.provideEntitlementApiProvider2 = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 128));
    this.provideSmartMapSaverProvider = DoubleCheck.provider(new SwitchingProvider<SmartMapSaver>(singletonC, 129));
    // Overlay (130) and style (131) event flows are cached here, so every later injection receives
    // the same flow object.
    this.provideOverlayEventFlowProvider = DoubleCheck.provider(new SwitchingProvider<MutableSharedFlow<OverlayEvent>>(singletonC, 130));
    this.provideStyleEventFlowProvider = DoubleCheck.provider(new SwitchingProvider<MutableSharedFlow<StyleEvent>>(singletonC, 131));
    // The API Retrofit (134) is set before the map style API (133) and map style repository (132),
    // following the same decreasing-id chain pattern.
    this.provideApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 134));
    this.providesMapStyleApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 133));
    this.providesMapStyleRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 132));
    this.syncActivitiesWithRoutesSchedulerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 135));
    this.provideProjectionServiceProvider = DoubleCheck.provider(new SwitchingProvider<ProjectionService>(singletonC, 136));
    // The British and Irish grid services take adjacent ids, 137 and 138. Only their generic
    // arguments separate them at injection sites.
    this.provideBritishGridReferenceServiceProvider = DoubleCheck.provider(new SwitchingProvider<GridReferenceService<CoordinateSystem.EPSG27700>>(singletonC, 137));
    this.provideIrishGridReferenceServiceProvider = DoubleCheck.provider(new SwitchingProvider<GridReferenceService<CoordinateSystem.EPSG29903>>(singletonC, 138));
    this.provideRouteUtilServiceProvider = DoubleCheck.provider(new SwitchingProvider<RouteUtilService>(singletonC, 139));
    this.provideFlowRouteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FlowRouteRepository>(singletonC, 140));
    // provideElevationServiceProvider (142) is a different field from
    // providesElevationServiceProvider (146) further down. The names differ by one letter, so
    // check the field name when wiring a consumer.
    this.provideElevationServiceProvider = DoubleCheck.provider(new SwitchingProvider<ElevationService>(singletonC, 142));
    // The route elevation service (141) is assigned after the elevation service field (142) set on
    // the line above.
    this.provideRouteElevationServiceProvider = DoubleCheck.provider(new SwitchingProvider<RouteElevationService>(singletonC, 141));
    this.providePlaceProvider = DoubleCheck.provider(new SwitchingProvider<PlaceProvider>(singletonC, 143));
    this.provideAzimuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<BearingService>(singletonC, 144));
    this.provideFlowActivityRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<FlowActivityRepository>(singletonC, 145));
    // Id 146 with an inferred type: this is the providesElevationServiceProvider field, separate
    // from provideElevationServiceProvider at id 142.
    this.providesElevationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 146));
    this.providesDownloadEventsAnalyticsHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 147));
    this.providesSnapServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 148));
    this.providesElevationUtilsProvider = DoubleCheck.provider(new SwitchingProvider<ElevationUtils>(singletonC, 149));
    this.provideRatingRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RatingRepository>(singletonC, 150));
    this.provideRatingSaverProvider = DoubleCheck.provider(new SwitchingProvider<RatingSaver>(singletonC, 151));
    this.deviceSessionUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<DeviceSessionUseCase>(singletonC, 152));
    this.provideMapDownloaderProvider = DoubleCheck.provider(new SwitchingProvider<MapDownloader>(singletonC, 153));
    // The newsletter chain runs from Retrofit (156) to API (155) to service (154), each field set
    // before the next line stores the one after it.
    this.provideNewsletterRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 156));
    this.provideNewsletterApiProvider = DoubleCheck.provider(new SwitchingProvider<NewsletterApi>(singletonC, 155));
    this.provideNewsletterServiceProvider = DoubleCheck.provider(new SwitchingProvider<NewsletterService>(singletonC, 154));
    // The follow-route service (158) is assigned before the tracking manager implementation (157).
    this.followRouteServiceImplProvider = DoubleCheck.provider(new SwitchingProvider<FollowRouteServiceImpl>(singletonC, 158));
    // Chained assignment: trackingManagerImplProvider receives the bare SwitchingProvider (id
    // 157), and bindsFollowRouteManagerProvider receives its DoubleCheck wrapper typed as
    // TrackingManager. Only the wrapped field guarantees one instance.
    this.bindsFollowRouteManagerProvider = DoubleCheck.provider(this.trackingManagerImplProvider = new SwitchingProvider<>(singletonC, 157));
    this.provideResolveInfoProvider = DoubleCheck.provider(new SwitchingProvider<ResolveInfoService>(singletonC, 159));
    this.provideFlowRouteExportServiceProvider = DoubleCheck.provider(new SwitchingProvider<FlowRouteExportService>(singletonC, 160));
    this.provideRouteImporterProvider = DoubleCheck.provider(new SwitchingProvider<RouteImporter>(singletonC, 161));
    this.provideBookmarkRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<BookmarkRepository>(singletonC, 162));
    this.provideBookmarkUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<BookmarkUpdater>(singletonC, 163));
    this.provideRouteDownloaderProvider = DoubleCheck.provider(new SwitchingProvider<TrailDownloader<Route>>(singletonC, 164));
    // The Apigee Retrofit (166) is set before the voucher redeem service (165).
    this.provideApigeeRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<Retrofit>(singletonC, 166));
    this.provideRedeemVoucherServiceProvider = DoubleCheck.provider(new SwitchingProvider<SmartmapRedeemService>(singletonC, 165));
    // Session resolver use case (167), set between the redeem service and the remote route
    // repository.
    this.sessionResolverUseCaseProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 167));
    this.provideRemoteRouteRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<RemoteRouteRepository>(singletonC, 168));
    this.provideTimeFormatterProvider = DoubleCheck.provider(new SwitchingProvider<TimeFormatter>(singletonC, 169));
    // The PowerManager (171) is stored before the power save service (170).
    this.providePowerManagerProvider = DoubleCheck.provider(new SwitchingProvider<PowerManager>(singletonC, 171));
    this.powerSaveServiceProvider = DoubleCheck.provider(new SwitchingProvider<PowerSaveService>(singletonC, 170));
    // The LocationManager (172) is cached like the other system-service bindings above, such as
    // the SensorManager and PowerManager.
    this.provideLocationManagerProvider = DoubleCheck.provider(new SwitchingProvider<LocationManager>(singletonC, 172));
    // The tracked-activity channel manager (174) is set before the follow notification (173).
    this.trackedActivityChannelManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 174));
    this.followNotificationImplProvider = DoubleCheck.provider(new SwitchingProvider<FollowNotificationImpl>(singletonC, 173));
    // The record notification (175) and tracked-activity notification (176) complete the id range
    // this method assigns.
    this.recordNotificationImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 175));
    this.trackedActivityNotificationImplProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 176));
  }
}
