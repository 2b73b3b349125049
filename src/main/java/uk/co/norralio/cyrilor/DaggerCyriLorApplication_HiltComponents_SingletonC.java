/*
 * Builds the application-wide object graph with Dagger and Hilt. It keeps one instance of each of
 * the thirty-two modules handed to its constructor, a set of Provider fields, and private helper
 * methods that create objects on demand. Each helper gets a Context from ApplicationContextModule,
 * calls a module's static provide function or a constructor, and pulls shared pieces such as the
 * Gson parser or the notification manager from Provider fields. Two anonymous assisted factories
 * let callers build CleanChannelWorker and MigrateLocalActivitiesWorker by supplying only a
 * Context and WorkerParameters. The constructor stores every module first and then runs initialize
 * and initialize2 in that order, and any helper that calls get() on a Provider field relies on
 * that field being set by the time the helper runs.
 */
package uk.co.norralio.cyrilor;

import android.app.NotificationManager;
import android.content.Context;
import android.content.res.Resources;
import androidx.work.WorkerParameters;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import main.uk.co.ordnancesurvey.configuration.ConfigModule;
import okhttp3.OkHttpClient;

import pl.solnobex.maps.location.engine.LocationEngine;
import uk.co.norralio.activities.model.activity.Activity;
import uk.co.norralio.authenticator.session.SessionStorage;
import uk.co.norralio.authenticator.userapi.UserApi;
import uk.co.norralio.authenticator.userapi.UserService;
import uk.co.norralio.jwtdecoder.JwtDecoderApi;
import uk.co.norralio.location.config.LocationConfiguration;
import uk.co.norralio.location.provider.core.LocationProvider;
import uk.co.norralio.map.di.event.EventModule;
import uk.co.norralio.cyrilor.account.di.AccountModule;
import uk.co.norralio.cyrilor.account.role.RoleStore;
import uk.co.norralio.cyrilor.activities.ActivitiesDataManagerImpl;
import uk.co.norralio.cyrilor.activities.domain.MigrateLegacyActivityUseCase;
import uk.co.norralio.cyrilor.activities.source.LocalActivitiesSourceImpl;
import uk.co.norralio.cyrilor.activities.work.MigrateLocalActivitiesWorker;
import uk.co.norralio.cyrilor.activities.work.MigrateLocalActivitiesWorker_AssistedFactory;
import uk.co.norralio.cyrilor.analytics.InAppMessageTrigger;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule;
import uk.co.norralio.cyrilor.app.notification.channel.TrackedActivityChannelManager;
import uk.co.norralio.cyrilor.app.notification.tracked.TrackedActivityNotificationImpl;
import uk.co.norralio.cyrilor.app.notification.tracked.record.RecordNotificationImpl;
import uk.co.norralio.cyrilor.ar.di.ArModule;
import uk.co.norralio.cyrilor.config.di.FeatureModule;
import uk.co.norralio.cyrilor.di.ManagerModule;
import uk.co.norralio.cyrilor.di.ServiceModule;
import uk.co.norralio.cyrilor.di.TooltipModule;
import uk.co.norralio.cyrilor.di.activity.ActivityModule;
import uk.co.norralio.cyrilor.di.activity.ActivityModule_ProvideActivityUploaderFactory;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule;
import uk.co.norralio.cyrilor.di.module.ApplicationModule;
import uk.co.norralio.cyrilor.di.module.ApplicationModule_ProvideNotificationManagerFactory;
import uk.co.norralio.cyrilor.di.module.ApplicationModule_ProvideResourcesFactory;
import uk.co.norralio.cyrilor.di.parser.ParserModule;
import uk.co.norralio.cyrilor.di.parser.ParserModule_ProvideDefaultGsonFactory;
import uk.co.norralio.cyrilor.di.parser.ParserModule_ProvideGsonParserFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvideActivitiesDataStoreFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvideActivityStylePreferencesServiceFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvideRouteStylePreferencesServiceFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvideSpeedDataStoreFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvideSpeedDataStoreProviderFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvideStylesDataStoreFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvideUnitPreferenceProviderFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvideUnitsDataStoreFactory;
import uk.co.norralio.cyrilor.di.rx.RxModule;
import uk.co.norralio.cyrilor.elevation.di.ElevationModule;
import uk.co.norralio.cyrilor.home.app.screen.domain.SyncActivitiesWithRoutesScheduler;
import uk.co.norralio.cyrilor.launch.signup.di.NewsletterModule;
import uk.co.norralio.cyrilor.launch.splash.domain.SessionResolverUseCase;
import uk.co.norralio.cyrilor.location.config.LocationLibrary;
import uk.co.norralio.cyrilor.location.di.LocationModule;
import uk.co.norralio.cyrilor.loginflow.freetrial.FreeSubscriptionModule;
import uk.co.norralio.cyrilor.map.config.MapStyleConfiguration;
import uk.co.norralio.cyrilor.map.config.style.MapStyle;
import uk.co.norralio.cyrilor.map.config.style.Standard;
import uk.co.norralio.cyrilor.map.di.MapModule;
import uk.co.norralio.cyrilor.migration.worker.CleanChannelWorker;
import uk.co.norralio.cyrilor.migration.worker.CleanChannelWorker_AssistedFactory;
import uk.co.norralio.cyrilor.myactivities.util.ActivityNameProvider;
import uk.co.norralio.cyrilor.network.SessionExpireListener;
import uk.co.norralio.cyrilor.offline.di.OfflineModule;
import uk.co.norralio.cyrilor.offline.screen.redeem.di.RedeemModule;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule;
import uk.co.norralio.cyrilor.offline.style.api.MapStyleApi;
import uk.co.norralio.cyrilor.offline.style.repository.MapStyleRepository;
import uk.co.norralio.cyrilor.preferences.speed.provider.SpeedDataStoreProvider;
import uk.co.norralio.cyrilor.preferences.unit.provider.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule;
import uk.co.norralio.cyrilor.routes.activity.recording.di.RecorderModule;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoveryModule;
import uk.co.norralio.cyrilor.routes.legacy.migration.RoutesMigration;
import uk.co.norralio.cyrilor.routes.style.service.ActivityStylePreferencesService;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.cyrilor.routes.tracking.TrackingManagerImpl;
import uk.co.norralio.cyrilor.search.content.SearchResultManager;
import uk.co.norralio.cyrilor.secure.SecureModule;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule;
import uk.co.norralio.cyrilor.user.UserOriginStore;
import uk.co.norralio.cyrilor.user.di.UserModule;
import uk.co.norralio.cyrilor.util.Parser;
import uk.co.norralio.cyrilor.util.ShareLinkService;
import uk.co.norralio.cyrilor.util.instanceCreator.ActivityTypeAdapter;
import uk.co.norralio.cyrilor.util.instanceCreator.DifficultyTypeAdapter;
import uk.co.norralio.permissions.FlowPermission;
import uk.co.norralio.permissions.di.PermissionModule;
import uk.co.norralio.preferences.datastore.OsDataStore;
import uk.co.norralio.remoteconfig.RemoteConfiguration;
import uk.co.norralio.route.api.snap.SnapService;
import uk.co.norralio.trail.core.worker.upload.TrailUploader;

/**
 * Application-wide singleton component. It holds the module instances and provider fields
 * and builds the application-scoped dependencies.
 */
public final class DaggerCyriLorApplication_HiltComponents_SingletonC extends CyriLorApplication_HiltComponents.SingletonC {
  /**
   * Self-reference that lets the anonymous assisted factories below reach this component's private
   * builder methods through DaggerCyriLorApplication_HiltComponents_SingletonC.this.singletonC; it
   * is the same object as the outer instance.
   */
  private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Source of the application Context: every helper that needs a Context passes this module to
   * ApplicationContextModule_ProvideContextFactory.provideContext instead of holding a Context
   * field.
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Module fields are final and are set exactly once in the constructor before initialize runs;
   * the helper methods pass them as the first argument to the static provide functions.
   */
  private final AccountModule accountModule;

  /**
   * Passed to provideActivityUploader in trailUploaderOfActivity.
   */
  private final ActivityModule activityModule;

  private final AnalyticsModule analyticsModule;

  /**
   * Passed to the NotificationManager and Resources provide functions in notificationManager() and
   * resources().
   */
  private final ApplicationModule applicationModule;

  private final ArModule arModule;

  private final ConfigModule configModule;

  private final CoroutineModule coroutineModule;

  private final DiscoveryModule discoveryModule;

  private final ElevationModule elevationModule;

  private final EventModule eventModule;

  private final FeatureModule featureModule;

  private final RecorderModule recorderModule;

  private final FreeSubscriptionModule freeSubscriptionModule;

  private final LocationModule locationModule;

  private final ManagerModule managerModule;

  private final MapModule mapModule;

  private final NewsletterModule newsletterModule;

  private final OfflineModule offlineModule;

  private final PermissionModule permissionModule;

  private final RedeemModule redeemModule;

  private final RetrofitModule retrofitModule;

  private final RouteModule routeModule;

  private final RxModule rxModule;

  private final SecureModule secureModule;

  private final ServiceModule serviceModule;

  private final SmartMapsModule smartMapsModule;

  private final SubscriptionsModule subscriptionsModule;

  /**
   * Used by both parser provide functions, in defaultGsonGson and defaultParserParser.
   */
  private final ParserModule parserModule;

  /**
   * Used by every data store and preference provide function below; the activities, speed, units
   * and styles stores all come from this one module with the same Context.
   */
  private final PreferenceModule preferenceModule;

  private final TooltipModule tooltipModule;

  private final UserModule userModule;

  /**
   * Unlike the modules, the Provider fields are not final and none is assigned in the constructor
   * body itself; helpers call get() on them, so a helper called while its field is still null
   * throws NullPointerException.
   */
  private Provider<Standard> standardProvider;

  private Provider<RoleStore> roleStoreProvider;

  private Provider<SessionExpireHandler> sessionExpireHandlerProvider;

  private Provider<SessionResolverUseCase> sessionResolverUseCaseProvider;

  /**
   * Eight Provider<MapStyle> fields share one type, so code that reads them must choose by field
   * rather than by type; providesStandardProvider is separate from standardProvider, which yields
   * the concrete Standard type.
   */
  private Provider<MapStyle> providesNightProvider;

  private Provider<MapStyle> providesOffroadProvider;

  private Provider<MapStyle> providesLeisure25kProvider;

  private Provider<MapStyle> providesLeisure50kProvider;

  private Provider<MapStyle> providesLeisureGroupProvider;

  private Provider<MapStyle> providesLeisureProvider;

  private Provider<MapStyle> providesNationalCycleNetworkProvider;

  private Provider<MapStyle> providesStandardProvider;

  private Provider<MapStyleConfiguration> providesMapStyleConfigurationProvider;

  private Provider<RemoteConfiguration> providesRemoteConfigurationProvider;

  private Provider<LocationConfiguration> providesLocationConfigurationProvider;

  /**
   * Read by defaultGsonGson, which passes the builder it returns into provideDefaultGson.
   */
  private Provider<GsonBuilder> providesGSONBuilderProvider;

  private Provider<JwtDecoderApi> providesJwtDecoderProvider;

  private Provider<UserOriginStore> userOriginStoreProvider;

  private Provider<RecordNotificationImpl> recordNotificationImplProvider;

  private Provider<TrackedActivityChannelManager> trackedActivityChannelManagerProvider;

  private Provider<TrackedActivityNotificationImpl> trackedActivityNotificationImplProvider;

  private Provider<FlowPermission> providesPermissionFlowProvider;

  private Provider<ShareLinkService> shareLinkServiceProvider;

  private Provider<SyncActivitiesWithRoutesScheduler> syncActivitiesWithRoutesSchedulerProvider;

  private Provider<MapStyleApi> providesMapStyleApiProvider;

  private Provider<MapStyleRepository> providesMapStyleRepositoryProvider;

  private Provider<SnapService> providesSnapServiceProvider;

  private Provider<TrackingManagerImpl> trackingManagerImplProvider;

  private Provider<RoutesMigration> providesRoutesMigrationProvider;

  /**
   * Read by cleanChannelWorker, so each worker gets whatever this Provider returns instead of a
   * value from a direct notificationManager() call.
   */
  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<InAppMessageTrigger> providesInAppMessageTriggerProvider;

  private Provider<LocationEngine> providesLocationEngineProvider;

  private Provider<OkHttpClient.Builder> providesOkHttpClientBuilderProvider;

  private Provider<UserApi> providesUserApiProvider;

  private Provider<SessionExpireListener> providesSessionExpireListenerProvider;

  private Provider<UserService> providesUserServiceProvider;

  private Provider<SessionStorage> providesSessionStorageProvider;

  private Provider<LocationProvider> providesLocationProvider;

  private Provider<LocationLibrary> providesLocationLibraryProvider;

  private Provider<SearchResultManager> searchResultManagerProvider;

  private Provider<TimeService> timeServiceProvider;

  /**
   * Read by defaultParserParser, which wraps the Gson it returns in a Parser.
   */
  private Provider<Gson> provideDefaultGsonProvider;

  /**
   * Read by activityNameProvider, which hands the Resources to ActivityNameProvider.
   */
  private Provider<Resources> provideResourcesProvider;

  /**
   * Shared parser for localActivitiesSourceImpl and speedDataStoreProvider; each calls get() once
   * for every object it builds.
   */
  private Provider<Parser> provideGsonParserProvider;

  /**
   * Read by migrateLegacyActivityUseCase to get the uploader it passes to
   * MigrateLegacyActivityUseCase.
   */
  private Provider<TrailUploader<Activity>> provideActivityUploaderProvider;

  /**
   * Private, so code outside this class starts from builder(); it takes one instance of every
   * module, in an order unrelated to the field order above.
   */
  private DaggerCyriLorApplication_HiltComponents_SingletonC(
      AccountModule accountModuleParam, ActivityModule activityModuleParam,
      AnalyticsModule analyticsModuleParam, ApplicationModule applicationModuleParam,
      FeatureModule featureModuleParam, ConfigModule configModuleParam, ArModule arModuleParam,
      ElevationModule elevationModuleParam, DiscoveryModule discoveryModuleParam,
      NewsletterModule newsletterModuleParam, MapModule mapModuleParam,
      LocationModule locationModuleParam, ServiceModule serviceModuleParam,
      OfflineModule offlineModuleParam, RecorderModule recorderModuleParam,
      RedeemModule redeemModuleParam, RetrofitModule retrofitModuleParam,
      SecureModule secureModuleParam, SmartMapsModule smartMapsModuleParam,
      SubscriptionsModule subscriptionsModuleParam, UserModule userModuleParam,
      CoroutineModule coroutineModuleParam, RouteModule routeModuleParam, RxModule rxModuleParam,
      ParserModule parserModuleParam, FreeSubscriptionModule freeSubscriptionModuleParam,
      ManagerModule managerModuleParam, PermissionModule permissionModuleParam,
      TooltipModule tooltipModuleParam, ApplicationContextModule applicationContextModuleParam,
      EventModule eventModuleParam, PreferenceModule preferenceModuleParam) {
    // Each module goes into its final field before initialize and initialize2 run, so those
    // methods and any helper they reach see fully assigned module fields; every final field must
    // be assigned exactly once here or the class does not compile.
    this.applicationModule = applicationModuleParam;
    this.applicationContextModule = applicationContextModuleParam;
    this.preferenceModule = preferenceModuleParam;
    this.parserModule = parserModuleParam;
    this.retrofitModule = retrofitModuleParam;
    this.activityModule = activityModuleParam;
    this.configModule = configModuleParam;
    this.accountModule = accountModuleParam;
    this.routeModule = routeModuleParam;
    this.secureModule = secureModuleParam;
    this.userModule = userModuleParam;
    this.offlineModule = offlineModuleParam;
    this.coroutineModule = coroutineModuleParam;
    this.featureModule = featureModuleParam;
    this.locationModule = locationModuleParam;
    this.serviceModule = serviceModuleParam;
    this.discoveryModule = discoveryModuleParam;
    this.tooltipModule = tooltipModuleParam;
    this.analyticsModule = analyticsModuleParam;
    this.recorderModule = recorderModuleParam;
    this.mapModule = mapModuleParam;
    this.rxModule = rxModuleParam;
    this.permissionModule = permissionModuleParam;
    this.arModule = arModuleParam;
    this.subscriptionsModule = subscriptionsModuleParam;
    this.eventModule = eventModuleParam;
    this.freeSubscriptionModule = freeSubscriptionModuleParam;
    this.managerModule = managerModuleParam;
    this.smartMapsModule = smartMapsModuleParam;
    this.elevationModule = elevationModuleParam;
    this.newsletterModule = newsletterModuleParam;
    this.redeemModule = redeemModuleParam;
    // Runs first and receives the modules both as arguments and through the fields just assigned;
    // the Provider fields the helpers read are not set anywhere in the constructor body above.
    initialize(accountModuleParam, activityModuleParam, analyticsModuleParam, applicationModuleParam,
        featureModuleParam, configModuleParam, arModuleParam, elevationModuleParam, discoveryModuleParam,
        newsletterModuleParam, mapModuleParam, locationModuleParam, serviceModuleParam, offlineModuleParam,
        recorderModuleParam, redeemModuleParam, retrofitModuleParam, secureModuleParam, smartMapsModuleParam,
        subscriptionsModuleParam, userModuleParam, coroutineModuleParam, routeModuleParam, rxModuleParam,
        parserModuleParam, freeSubscriptionModuleParam, managerModuleParam, permissionModuleParam,
        tooltipModuleParam, applicationContextModuleParam, eventModuleParam, preferenceModuleParam);
    // Runs strictly after initialize with the same arguments, so anything it reads that initialize
    // assigned is already in place; swapping the two calls would change that.
    initialize2(accountModuleParam, activityModuleParam, analyticsModuleParam, applicationModuleParam,
        featureModuleParam, configModuleParam, arModuleParam, elevationModuleParam, discoveryModuleParam,
        newsletterModuleParam, mapModuleParam, locationModuleParam, serviceModuleParam, offlineModuleParam,
        recorderModuleParam, redeemModuleParam, retrofitModuleParam, secureModuleParam, smartMapsModuleParam,
        subscriptionsModuleParam, userModuleParam, coroutineModuleParam, routeModuleParam, rxModuleParam,
        parserModuleParam, freeSubscriptionModuleParam, managerModuleParam, permissionModuleParam,
        tooltipModuleParam, applicationContextModuleParam, eventModuleParam, preferenceModuleParam);
  }

  /**
   * Public entry point; each call returns a new Builder, and nothing here caches one.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a NotificationManager on each call by passing applicationModule and the application
   * Context to provideNotificationManager; the result is not cached.
   */
  private NotificationManager notificationManager() {
    return ApplicationModule_ProvideNotificationManagerFactory.provideNotificationManager(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Assisted creation: context and params come from the caller, while the NotificationManager
   * comes from provideNotificationManagerProvider at the moment each worker is built.
   */
  private CleanChannelWorker cleanChannelWorker(Context context, WorkerParameters params) {
    return new CleanChannelWorker(context, params, provideNotificationManagerProvider.get());
  }

  /**
   * Returns a new anonymous factory object on every call; the factory holds no state and forwards
   * each create call to cleanChannelWorker, so two create calls yield two distinct workers.
   */
  private CleanChannelWorker_AssistedFactory cleanChannelWorker_AssistedFactory() {
    return new CleanChannelWorker_AssistedFactory() {
      @Override
      public CleanChannelWorker create(Context context, WorkerParameters params) {
        // Goes through singletonC, which is this outer component, to reach the private method.
        return DaggerCyriLorApplication_HiltComponents_SingletonC.this.singletonC.cleanChannelWorker(context, params);
      }
    };
  }

  /**
   * Calls provideActivitiesDataStore again on every call; localActivitiesSourceImpl calls this
   * once for each source it builds.
   */
  private OsDataStore activitiesDataStoreOsDataStore() {
    return PreferenceModule_ProvideActivitiesDataStoreFactory.provideActivitiesDataStore(preferenceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Combines the builder from providesGSONBuilderProvider with newly made ActivityTypeAdapter and
   * DifficultyTypeAdapter instances, so each call creates new adapters; provideDefaultGson
   * receives all three.
   */
  private Gson defaultGsonGson() {
    return ParserModule_ProvideDefaultGsonFactory.provideDefaultGson(parserModule, providesGSONBuilderProvider.get(), new ActivityTypeAdapter(), new DifficultyTypeAdapter());
  }

  /**
   * Wraps whatever Gson provideDefaultGsonProvider returns in a Parser through provideGsonParser.
   */
  private Parser defaultParserParser() {
    return ParserModule_ProvideGsonParserFactory.provideGsonParser(parserModule, provideDefaultGsonProvider.get());
  }

  /**
   * Pairs a newly requested activities data store with the shared parser from
   * provideGsonParserProvider.
   */
  private LocalActivitiesSourceImpl localActivitiesSourceImpl() {
    return new LocalActivitiesSourceImpl(activitiesDataStoreOsDataStore(), provideGsonParserProvider.get());
  }

  /**
   * Builds a new manager around a new LocalActivitiesSourceImpl on each call; nothing is cached,
   * so each caller gets its own instance.
   */
  private ActivitiesDataManagerImpl activitiesDataManagerImpl() {
    return new ActivitiesDataManagerImpl(localActivitiesSourceImpl());
  }

  /**
   * Builds an activity uploader from activityModule and the application Context.
   */
  private TrailUploader<Activity> trailUploaderOfActivity() {
    return ActivityModule_ProvideActivityUploaderFactory.provideActivityUploader(activityModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Resources come from applicationModule applied to the application Context.
   */
  private Resources resources() {
    return ApplicationModule_ProvideResourcesFactory.provideResources(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Takes its Resources from provideResourcesProvider, not from a direct resources() call.
   */
  private ActivityNameProvider activityNameProvider() {
    return new ActivityNameProvider(provideResourcesProvider.get());
  }

  /**
   * Each call builds its own ActivitiesDataManagerImpl and ActivityNameProvider, while the
   * uploader comes from provideActivityUploaderProvider.
   */
  private MigrateLegacyActivityUseCase migrateLegacyActivityUseCase() {
    return new MigrateLegacyActivityUseCase(provideActivityUploaderProvider.get(), activitiesDataManagerImpl(), activityNameProvider());
  }

  /**
   * Calls activitiesDataManagerImpl() directly and again inside migrateLegacyActivityUseCase(), so
   * one worker holds two distinct ActivitiesDataManagerImpl instances, each with its own
   * LocalActivitiesSourceImpl and its own provideActivitiesDataStore call.
   */
  private MigrateLocalActivitiesWorker migrateLocalActivitiesWorker(Context context,
      WorkerParameters params) {
    // Data flows in this order: Context to data store, data store plus parser to source, source to
    // manager, then manager plus uploader and name provider to use case, and finally the manager
    // and use case into the worker alongside the caller's context and params.
    return new MigrateLocalActivitiesWorker(context, params, activitiesDataManagerImpl(), migrateLegacyActivityUseCase());
  }

  /**
   * Follows the same pattern as the CleanChannelWorker factory: a stateless anonymous object, new
   * on each call, that forwards create to migrateLocalActivitiesWorker with the caller's context
   * and params.
   */
  private MigrateLocalActivitiesWorker_AssistedFactory migrateLocalActivitiesWorker_AssistedFactory() {
    return new MigrateLocalActivitiesWorker_AssistedFactory() {
      @Override
      public MigrateLocalActivitiesWorker create(Context context, WorkerParameters params) {
        return DaggerCyriLorApplication_HiltComponents_SingletonC.this.singletonC.migrateLocalActivitiesWorker(context, params);
      }
    };
  }

  /**
   * Requests the speed store from preferenceModule with the application Context on each call.
   */
  private OsDataStore speedDataStoreOsDataStore() {
    return PreferenceModule_ProvideSpeedDataStoreFactory.provideSpeedDataStore(preferenceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Pairs a new speed data store with the shared parser; unlike unitPreferenceProvider, this
   * provider also takes a Parser.
   */
  private SpeedDataStoreProvider speedDataStoreProvider() {
    return PreferenceModule_ProvideSpeedDataStoreProviderFactory.provideSpeedDataStoreProvider(preferenceModule, speedDataStoreOsDataStore(), provideGsonParserProvider.get());
  }

  /**
   * Requests the units store the same way as the speed store.
   */
  private OsDataStore unitsDataStoreOsDataStore() {
    return PreferenceModule_ProvideUnitsDataStoreFactory.provideUnitsDataStore(preferenceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Builds the unit preference provider from a new units store only; no parser is passed.
   */
  private UnitPreferenceProvider unitPreferenceProvider() {
    return PreferenceModule_ProvideUnitPreferenceProviderFactory.provideUnitPreferenceProvider(preferenceModule, unitsDataStoreOsDataStore());
  }

  /**
   * Called separately by activityStylePreferencesService and routeStylePreferencesService, so each
   * service triggers its own provideStylesDataStore call on the same module and Context.
   */
  private OsDataStore stylesDataStoreOsDataStore() {
    return PreferenceModule_ProvideStylesDataStoreFactory.provideStylesDataStore(preferenceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * Activity style preferences are read from a styles store of the same kind the route style
   * service uses.
   */
  private ActivityStylePreferencesService activityStylePreferencesService() {
    return PreferenceModule_ProvideActivityStylePreferencesServiceFactory.provideActivityStylePreferencesService(preferenceModule, stylesDataStoreOsDataStore());
  }

  /**
   * Mirrors activityStylePreferencesService, but goes through provideRouteStylePreferencesService.
   */
  private RouteStylePreferencesService routeStylePreferencesService() {
    return PreferenceModule_ProvideRouteStylePreferencesServiceFactory.provideRouteStylePreferencesService(preferenceModule, stylesDataStoreOsDataStore());
  }
}
