/*
 * Builds the application-wide objects: map styles, in-app messaging, AR place data, subscriptions
 * and entitlements, permissions, background work and sync services. Each private helper either
 * calls a module's static factory method with the module held in a final field, or calls a
 * constructor directly. Dependencies come from two places: Provider fields, read with get(), which
 * return whatever that provider supplies, and other helpers, which run their whole factory chain
 * again on every call. Chains run in layers: the AR chain goes from configuration and HTTP client
 * to Retrofit, API and place service, and the subscription chain goes from interceptor to client,
 * Retrofit, API and service, then user origin and AR availability.
 */
package uk.co.norralio.cyrilor;

import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.hardware.SensorManager;
import androidx.work.WorkManager;
import com.google.gson.Gson;
import com.vanniktech.rxpermission.RxPermission;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;
import kotlinx.coroutines.flow.MutableSharedFlow;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import uk.co.norralio.activities.sync.ActivitySync;
import uk.co.norralio.api.billing.BillingManager;
import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.data.executor.JobExecutor;
import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.location.provider.core.LocationProvider;
import uk.co.norralio.model.event.TrackingLocationEvent;
import uk.co.norralio.notifications.InAppMessaging;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.account.di.AccountModule;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvideUserOriginRepositoryFactory;
import uk.co.norralio.cyrilor.analytics.AnalyticsHelper;
import uk.co.norralio.cyrilor.analytics.InAppMessageTrigger;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule_ProvidesInAppMessageTriggerFactory;
import uk.co.norralio.cyrilor.ar.api.ArPlacesAPI;
import uk.co.norralio.cyrilor.ar.di.ArModule;
import uk.co.norralio.cyrilor.ar.di.ArModule_ProvideArDataServiceFactory;
import uk.co.norralio.cyrilor.ar.di.ArModule_ProvideArPlacesApiFactory;
import uk.co.norralio.cyrilor.ar.di.ArModule_ProvideArPlacesSQLiteHelperFactory;
import uk.co.norralio.cyrilor.ar.di.ArModule_ProvideLayerPreferencesServiceFactory;
import uk.co.norralio.cyrilor.ar.interactor.DownloadArDatabaseUseCase;
import uk.co.norralio.cyrilor.ar.model.ArPlacesSQLiteHelper;
import uk.co.norralio.cyrilor.ar.service.ArAvailabilityService;
import uk.co.norralio.cyrilor.ar.service.ArDataService;
import uk.co.norralio.cyrilor.ar.service.ArDatabasePreferencesService;
import uk.co.norralio.cyrilor.ar.service.ArPlacesService;
import uk.co.norralio.cyrilor.ar.service.LayerPreferencesService;
import uk.co.norralio.cyrilor.config.di.FeatureModule;
import uk.co.norralio.cyrilor.config.di.FeatureModule_ProvidesLocalConfigurationFactory;
import uk.co.norralio.cyrilor.config.feature.FeatureConfig;
import uk.co.norralio.cyrilor.device.DeviceDetails;
import uk.co.norralio.cyrilor.di.ServiceModule;
import uk.co.norralio.cyrilor.di.ServiceModule_ProvideArAvailabilityServiceFactory;
import uk.co.norralio.cyrilor.di.ServiceModule_ProvideArDatabasePreferencesServiceFactory;
import uk.co.norralio.cyrilor.di.ServiceModule_ProvideNetworkServiceFactory;
import uk.co.norralio.cyrilor.di.ServiceModule_ProvideRecentsManagerFactory;
import uk.co.norralio.cyrilor.di.ServiceModule_ProvideRotationVectorServiceFactory;
import uk.co.norralio.cyrilor.di.ServiceModule_ProvideRxPermissionFactory;
import uk.co.norralio.cyrilor.di.ServiceModule_ProvideSearchManagerFactory;
import uk.co.norralio.cyrilor.di.activity.ActivityModule;
import uk.co.norralio.cyrilor.di.activity.ActivityModule_ProvideActivitySyncFactory;
import uk.co.norralio.cyrilor.di.module.ApplicationModule;
import uk.co.norralio.cyrilor.di.module.ApplicationModule_ProvidePackageManagerFactory;
import uk.co.norralio.cyrilor.di.module.ApplicationModule_ProvideSensorManagerFactory;
import uk.co.norralio.cyrilor.di.module.ApplicationModule_ProvideWorkEnqueuerFactory;
import uk.co.norralio.cyrilor.di.module.ApplicationModule_ProvideWorkManagerFactory;
import uk.co.norralio.cyrilor.di.rx.RxModule;
import uk.co.norralio.cyrilor.di.rx.RxModule_ProvideLegacyComposedSchedulerFactory;
import uk.co.norralio.cyrilor.di.rx.RxModule_ProvideSchedulerFactory;
import uk.co.norralio.cyrilor.home.CameraModeRepository;
import uk.co.norralio.cyrilor.location.di.LocationModule;
import uk.co.norralio.cyrilor.location.di.LocationModule_ProvideRxLocationProviderFactory;
import uk.co.norralio.cyrilor.location.legacy.rx.RxLocationProvider;
import uk.co.norralio.cyrilor.map.config.MapStyleConfiguration;
import uk.co.norralio.cyrilor.map.config.style.MapStyle;
import uk.co.norralio.cyrilor.map.di.MapModule;
import uk.co.norralio.cyrilor.map.di.MapModule_ProvidesActiveStyleProviderFactory;
import uk.co.norralio.cyrilor.map.style.provider.ActiveStyleProvider;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.network.UrlDownloader;
import uk.co.norralio.cyrilor.network.interceptor.EntitlementInterceptor;
import uk.co.norralio.cyrilor.packages.service.PackageStorageService;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvideARRetrofitFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvideEntitlementApiRetrofitFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvidesEntitlementHttpClientFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvidesEntitlementInterceptorFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideRouteSyncServiceFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideRouteUploaderFactory;
import uk.co.norralio.cyrilor.routes.service.RouteSyncService;
import uk.co.norralio.cyrilor.sensor.RotationVectorService;
import uk.co.norralio.cyrilor.subscription.api.EntitlementApi;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule_ProvideBillingManagerFactory;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule_ProvideEntitlementApiFactory;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule_ProvideSubscriptionServiceFactory;
import uk.co.norralio.cyrilor.subscription.service.SubscriptionService;
import uk.co.norralio.cyrilor.user.UserOriginRepository;
import uk.co.norralio.cyrilor.user.UserOriginStore;
import uk.co.norralio.cyrilor.user.preferences.PreferencesSyncImpl;
import uk.co.norralio.cyrilor.work.WorkEnqueuer;
import uk.co.norralio.cyrilor.work.WorkEnqueuerImpl;
import uk.co.norralio.permissions.AndroidFlowPermission;
import uk.co.norralio.permissions.FlowPermission;
import uk.co.norralio.permissions.di.PermissionModule;
import uk.co.norralio.permissions.di.PermissionModule_ProvidesAndroidPermissionFlow$permissions_releaseFactory;
import uk.co.norralio.permissions.di.PermissionModule_ProvidesPermissionFlowFactory;
import uk.co.norralio.route.model.Route;
import uk.co.norralio.rx.scheduler.ComposedScheduler;
import uk.co.norralio.trail.core.worker.upload.TrailUploader;
import uk.os.elements.search.SearchManager;
import uk.os.elements.search.android.providers.recents.RecentsManager;

/**
 * Dagger-generated singleton component for the OS Maps application.
 * Holds the provider fields and the factory-call helpers that build
 * the application's singleton-scoped services, using the modules held as fields.
 */
public final class DaggerCyriLorApplication_HiltComponents_SingletonC extends CyriLorApplication_HiltComponents.SingletonC {
  /**
   * Supplies the builder that entitlementClientOkHttpClient combines with the entitlement
   * interceptor to make the entitlement HTTP client.
   */
  private Provider<OkHttpClient.Builder> providesOkHttpClientBuilderProvider;

  /**
   * Shared configuration read by searchManager, both Retrofit helpers and entitlementInterceptor,
   * so one configuration drives the search, AR and entitlement endpoints.
   */
  private Provider<Configuration> providesConfigurationProvider;

  private Provider<EntitlementInterceptor> providesEntitlementInterceptorProvider;

  /**
   * Same type as providesCoreHttpClientProvider, so only the field name tells them apart; this one
   * is read by entitlementRetrofitRetrofit, and swapping the two would still compile.
   */
  private Provider<OkHttpClient> providesEntitlementHttpClientProvider;

  /**
   * Core client used by arRetrofitRetrofit for the AR places endpoint, not for entitlement calls.
   */
  private Provider<OkHttpClient> providesCoreHttpClientProvider;

  /**
   * Executor that composedScheduler hands to the RxModule factory to build the legacy composed
   * scheduler.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  /**
   * Scheduler handed to DownloadArDatabaseUseCase, which takes it as its first constructor
   * argument alongside the AR places service.
   */
  private Provider<ComposedScheduler> provideLegacyComposedSchedulerProvider;

  private Provider<Gson> providesGSONProvider;

  private Provider<FileIoService> provideFileIoServiceProvider;

  private Provider<MapStyleConfiguration> providesMapStyleConfigurationProvider;

  private Provider<Resources> provideResourcesProvider;

  /**
   * The four MapStyle providers share one type, so activeStyleProvider relies on argument position
   * alone: standard, green space, national cycle network, then offroad.
   */
  private Provider<MapStyle> providesStandardProvider;

  private Provider<MapStyle> providesGreenSpaceProvider;

  private Provider<MapStyle> providesNationalCycleNetworkProvider;

  private Provider<MapStyle> providesOffroadProvider;

  private Provider<FeatureConfig> providesFeatureConfigProvider;

  private Provider<InAppMessaging> provideInAppMessagingProvider;

  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  private Provider<AccountService> provideAccountServiceProvider;

  private Provider<SensorManager> provideSensorManagerProvider;

  /**
   * The package name is injected as a plain String, so only this field's name ties it to
   * subscriptionService's third argument.
   */
  private Provider<String> providePackageNameProvider;

  private Provider<RecentsManager> provideRecentsManagerProvider;

  /**
   * Shared flow of tracking location events; cameraModeRepository receives the instance this
   * provider supplies together with shared preferences.
   */
  private Provider<MutableSharedFlow<TrackingLocationEvent>> provideTrackingModeFlowProvider;

  private Provider<ArPlacesSQLiteHelper> provideArPlacesSQLiteHelperProvider;

  private Provider<PackageStorageService> packageStorageServiceProvider;

  private Provider<LayerPreferencesService> provideLayerPreferencesServiceProvider;

  /**
   * AR Retrofit instance; arPlacesAPI reads it through this provider, not by calling
   * arRetrofitRetrofit, so the API uses whatever instance the provider holds.
   */
  private Provider<Retrofit> provideARRetrofitProvider;

  private Provider<ArPlacesService> arPlacesServiceProvider;

  private Provider<EntitlementApi> provideEntitlementApiProvider;

  private Provider<BillingManager> provideBillingManagerProvider;

  /**
   * Second Retrofit provider of the same type as provideARRetrofitProvider; entitlementApi reads
   * this one, so mixing up the fields would point entitlement calls at the AR endpoint.
   */
  private Provider<Retrofit> provideEntitlementApiRetrofitProvider;

  private Provider<SubscriptionService> provideSubscriptionServiceProvider;

  private Provider<UserOriginStore> userOriginStoreProvider;

  private Provider<UserOriginRepository> provideUserOriginRepositoryProvider;

  private Provider<DeviceDetails> providesDeviceDetailsProvider;

  private Provider<LocationProvider> providesLocationProvider;

  /**
   * Module instances are final, so each is set once in a constructor and reused by every helper
   * that passes it as its first factory argument.
   */
  private final ApplicationContextModule applicationContextModule;

  private final RouteModule routeModule;

  private final RetrofitModule retrofitModule;

  private final ApplicationModule applicationModule;

  private final FeatureModule featureModule;

  private final LocationModule locationModule;

  private final AnalyticsModule analyticsModule;

  private final ServiceModule serviceModule;

  private final ArModule arModule;

  private final MapModule mapModule;

  private final AccountModule accountModule;

  private final SubscriptionsModule subscriptionsModule;

  private final RxModule rxModule;

  private final ActivityModule activityModule;

  private final PermissionModule permissionModule;

  /**
   * Builds a new style provider on every call, from the application context, preferences, the
   * style configuration and the four map styles in their fixed order.
   */
  private ActiveStyleProvider activeStyleProvider() {
    return MapModule_ProvidesActiveStyleProviderFactory.providesActiveStyleProvider(mapModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), preferences(), providesMapStyleConfigurationProvider.get(), providesStandardProvider.get(), providesGreenSpaceProvider.get(), providesNationalCycleNetworkProvider.get(), providesOffroadProvider.get());
  }

  /**
   * Combines analytics, feature config, in-app messaging, local configuration and the map style;
   * activeStyleProvider() runs again here, so each trigger gets its own style provider rather than
   * a provider-held one.
   */
  private InAppMessageTrigger inAppMessageTrigger() {
    return AnalyticsModule_ProvidesInAppMessageTriggerFactory.providesInAppMessageTrigger(analyticsModule, provideAnalyticsHelperProvider.get(), providesFeatureConfigProvider.get(), provideInAppMessagingProvider.get(), FeatureModule_ProvidesLocalConfigurationFactory.providesLocalConfiguration(featureModule), activeStyleProvider());
  }

  /**
   * Preferences for the downloaded AR database; arPlacesService calls this helper directly, so
   * every new ArPlacesService is built with a fresh result of this factory call.
   */
  private ArDatabasePreferencesService arDatabasePreferencesService() {
    return ServiceModule_ProvideArDatabasePreferencesServiceFactory.provideArDatabasePreferencesService(serviceModule, sharedPreferences());
  }

  /**
   * Runs the recents factory with the application context; searchManager does not call this helper
   * but reads provideRecentsManagerProvider.
   */
  private RecentsManager recentsManager() {
    return ServiceModule_ProvideRecentsManagerFactory.provideRecentsManager(serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Search combines configuration with the recents manager, both read through Provider fields
   * rather than helper calls.
   */
  private SearchManager searchManager() {
    return ServiceModule_ProvideSearchManagerFactory.provideSearchManager(serviceModule, providesConfigurationProvider.get(), provideRecentsManagerProvider.get());
  }

  /**
   * Wraps the location provider in an Rx form; the scheduler comes from a fresh RxModule factory
   * call each time instead of a Provider field.
   */
  private RxLocationProvider rxLocationProvider() {
    return LocationModule_ProvideRxLocationProviderFactory.provideRxLocationProvider(locationModule, providesLocationProvider.get(), RxModule_ProvideSchedulerFactory.provideScheduler(rxModule));
  }

  /**
   * PackageManager is taken from the application context; both permission helpers call this before
   * building their flows.
   */
  private PackageManager packageManager() {
    return ApplicationModule_ProvidePackageManagerFactory.providePackageManager(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Builds the Android permission flow from the context and a PackageManager fetched by
   * packageManager() during the same call.
   */
  private AndroidFlowPermission androidFlowPermission() {
    return PermissionModule_ProvidesAndroidPermissionFlow$permissions_releaseFactory.providesAndroidPermissionFlow$permissions_release(permissionModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), packageManager());
  }

  /**
   * The SQLite helper for AR places is built from the context and the package storage service,
   * which decides where package data lives.
   */
  private ArPlacesSQLiteHelper arPlacesSQLiteHelper() {
    return ArModule_ProvideArPlacesSQLiteHelperFactory.provideArPlacesSQLiteHelper(arModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), packageStorageServiceProvider.get());
  }

  /**
   * Layer preferences are built from shared preferences plus app Resources, read through
   * provideResourcesProvider.
   */
  private LayerPreferencesService layerPreferencesService() {
    return ArModule_ProvideLayerPreferencesServiceFactory.provideLayerPreferencesService(arModule, sharedPreferences(), provideResourcesProvider.get());
  }

  /**
   * Joins the AR places database helper and layer preferences, both read through Provider fields,
   * so the data service shares their provider-supplied instances.
   */
  private ArDataService arDataService() {
    return ArModule_ProvideArDataServiceFactory.provideArDataService(arModule, provideArPlacesSQLiteHelperProvider.get(), provideLayerPreferencesServiceProvider.get());
  }

  /**
   * SensorManager is obtained from the application context; rotationVectorService reads it through
   * provideSensorManagerProvider rather than this helper.
   */
  private SensorManager sensorManager() {
    return ApplicationModule_ProvideSensorManagerFactory.provideSensorManager(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private RotationVectorService rotationVectorService() {
    return ServiceModule_ProvideRotationVectorServiceFactory.provideRotationVectorService(serviceModule, provideSensorManagerProvider.get());
  }

  /**
   * RxPermission is built from the application context alone.
   */
  private RxPermission rxPermission() {
    return ServiceModule_ProvideRxPermissionFactory.provideRxPermission(serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Network service needs only the application context.
   */
  private NetworkService networkService() {
    return ServiceModule_ProvideNetworkServiceFactory.provideNetworkService(serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Wraps the job executor from jobExecutorProvider in the legacy composed scheduler.
   */
  private ComposedScheduler composedScheduler() {
    return RxModule_ProvideLegacyComposedSchedulerFactory.provideLegacyComposedScheduler(rxModule, jobExecutorProvider.get());
  }

  /**
   * Retrofit for the AR endpoint needs configuration, the core HTTP client and the shared Gson
   * instance, all read through Provider fields.
   */
  private Retrofit arRetrofitRetrofit() {
    return RetrofitModule_ProvideARRetrofitFactory.provideARRetrofit(retrofitModule, providesConfigurationProvider.get(), providesCoreHttpClientProvider.get(), providesGSONProvider.get());
  }

  private ArPlacesAPI arPlacesAPI() {
    return ArModule_ProvideArPlacesApiFactory.provideArPlacesApi(arModule, provideARRetrofitProvider.get());
  }

  /**
   * A new ArPlacesService and a new UrlDownloader are created on every call; the API and database
   * preferences are also rebuilt through their helpers, while package storage and file IO come
   * from Provider fields.
   */
  private ArPlacesService arPlacesService() {
    return new ArPlacesService(arPlacesAPI(), packageStorageServiceProvider.get(), new UrlDownloader(), provideFileIoServiceProvider.get(), arDatabasePreferencesService());
  }

  /**
   * Each call creates a new use case, but the scheduler and places service come from Provider
   * fields, so their instances follow those providers.
   */
  private DownloadArDatabaseUseCase downloadArDatabaseUseCase() {
    return new DownloadArDatabaseUseCase(provideLegacyComposedSchedulerProvider.get(), arPlacesServiceProvider.get());
  }

  /**
   * Interceptor built from configuration; entitlementClientOkHttpClient reads it through
   * providesEntitlementInterceptorProvider, not by calling this helper.
   */
  private EntitlementInterceptor entitlementInterceptor() {
    return RetrofitModule_ProvidesEntitlementInterceptorFactory.providesEntitlementInterceptor(retrofitModule, providesConfigurationProvider.get());
  }

  /**
   * Entitlement client combines the shared builder with the entitlement interceptor, keeping the
   * interceptor off the core client used for AR.
   */
  private OkHttpClient entitlementClientOkHttpClient() {
    return RetrofitModule_ProvidesEntitlementHttpClientFactory.providesEntitlementHttpClient(retrofitModule, providesOkHttpClientBuilderProvider.get(), providesEntitlementInterceptorProvider.get());
  }

  /**
   * Entitlement Retrofit uses configuration and the entitlement HTTP client, so its requests pass
   * through the entitlement interceptor.
   */
  private Retrofit entitlementRetrofitRetrofit() {
    return RetrofitModule_ProvideEntitlementApiRetrofitFactory.provideEntitlementApiRetrofit(retrofitModule, providesConfigurationProvider.get(), providesEntitlementHttpClientProvider.get());
  }

  private EntitlementApi entitlementApi() {
    return SubscriptionsModule_ProvideEntitlementApiFactory.provideEntitlementApi(subscriptionsModule, provideEntitlementApiRetrofitProvider.get());
  }

  private BillingManager billingManager() {
    return SubscriptionsModule_ProvideBillingManagerFactory.provideBillingManager(subscriptionsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Subscription service combines the entitlement API, billing manager and package name, each read
   * through its Provider field.
   */
  private SubscriptionService subscriptionService() {
    return SubscriptionsModule_ProvideSubscriptionServiceFactory.provideSubscriptionService(subscriptionsModule, provideEntitlementApiProvider.get(), provideBillingManagerProvider.get(), providePackageNameProvider.get());
  }

  /**
   * A new store over shared preferences on every call.
   */
  private UserOriginStore userOriginStore() {
    return new UserOriginStore(sharedPreferences());
  }

  /**
   * User origin is derived from device details, the subscription service and the origin store, so
   * it depends on the whole entitlement chain above.
   */
  private UserOriginRepository userOriginRepository() {
    return AccountModule_ProvideUserOriginRepositoryFactory.provideUserOriginRepository(accountModule, providesDeviceDetailsProvider.get(), provideSubscriptionServiceProvider.get(), userOriginStoreProvider.get());
  }

  /**
   * AR availability takes the context, account service and user origin repository, so it sits at
   * the end of the subscription chain.
   */
  private ArAvailabilityService arAvailabilityService() {
    return ServiceModule_ProvideArAvailabilityServiceFactory.provideArAvailabilityService(serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideAccountServiceProvider.get(), provideUserOriginRepositoryProvider.get());
  }

  /**
   * Same inputs as androidFlowPermission but a different module method, producing the
   * FlowPermission form.
   */
  private FlowPermission flowPermission() {
    return PermissionModule_ProvidesPermissionFlowFactory.providesPermissionFlow(permissionModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), packageManager());
  }

  private WorkManager workManager() {
    return ApplicationModule_ProvideWorkManagerFactory.provideWorkManager(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Wraps a WorkManager fetched through workManager() during this call.
   */
  private WorkEnqueuerImpl workEnqueuerImpl() {
    return new WorkEnqueuerImpl(workManager());
  }

  /**
   * Passes the concrete enqueuer to the ApplicationModule factory, which returns it as the
   * WorkEnqueuer type.
   */
  private WorkEnqueuer workEnqueuer() {
    return ApplicationModule_ProvideWorkEnqueuerFactory.provideWorkEnqueuer(applicationModule, workEnqueuerImpl());
  }

  /**
   * Each call builds a new chain: WorkManager, WorkEnqueuerImpl, WorkEnqueuer, then
   * PreferencesSyncImpl.
   */
  private PreferencesSyncImpl preferencesSyncImpl() {
    return new PreferencesSyncImpl(workEnqueuer());
  }

  /**
   * Camera mode state is kept in shared preferences and published through the tracking mode flow
   * from provideTrackingModeFlowProvider.
   */
  private CameraModeRepository cameraModeRepository() {
    return new CameraModeRepository(sharedPreferences(), provideTrackingModeFlowProvider.get());
  }

  private RouteSyncService routeSyncService() {
    return RouteModule_ProvideRouteSyncServiceFactory.provideRouteSyncService(routeModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Route uploader is typed to Route, so this TrailUploader only accepts route trails.
   */
  private TrailUploader<Route> trailUploaderOfRoute() {
    return RouteModule_ProvideRouteUploaderFactory.provideRouteUploader(routeModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Activity sync is built from the application context through ActivityModule.
   */
  private ActivitySync activitySync() {
    return ActivityModule_ProvideActivitySyncFactory.provideActivitySync(activityModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }
}
