/*
 * Assembles the app-wide object graph. Module instances sit in final fields, shared dependencies
 * are read through Provider fields, and private builder methods combine those values into finished
 * objects through module factory methods or plain constructors. Data moves from the bottom up:
 * recordActivityService(), for example, gathers a location provider, a draft service, a default
 * dispatcher, a statistics service, a time service, a wear bridge and an activity saver, and
 * builds each of these on demand. The builder methods keep no state, so each call makes new
 * objects for every part it constructs itself. Anything read through a Provider follows that
 * provider's own reuse rules.
 */
package uk.co.norralio.cyrilor;
import android.content.res.Resources;

import com.google.android.gms.wearable.CapabilityClient;
import com.google.android.gms.wearable.DataClient;
import com.google.android.gms.wearable.MessageClient;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import uk.co.norralio.activities.model.activity.Activity;
import uk.co.norralio.activities.repository.metadata.FlowActivityMetadataRepository;
import uk.co.norralio.appupdate.InAppUpdates;
import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.location.provider.core.LocationProvider;
import uk.co.norralio.location.provider.flow.FlowLocationProvider;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.account.MetadataRemovalService;
import uk.co.norralio.cyrilor.account.accounthub.AccountHubProvider;
import uk.co.norralio.cyrilor.account.di.AccountModule;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvideAccountHubFactory;
import uk.co.norralio.cyrilor.config.di.FeatureModule;
import uk.co.norralio.cyrilor.config.di.FeatureModule_ProvidesFeatureSetupFactory;
import uk.co.norralio.cyrilor.config.di.FeatureModule_ProvidesLocalConfigurationFactory;
import uk.co.norralio.cyrilor.config.feature.FeatureConfig;
import uk.co.norralio.cyrilor.config.feature.FeatureConfigSetup;
import uk.co.norralio.cyrilor.connectivity.ConnectivityMonitor;
import uk.co.norralio.cyrilor.connectivity.WearableDataClient;
import uk.co.norralio.cyrilor.connectivity.WearableMessageClient;
import uk.co.norralio.cyrilor.connectivity.data.WearDataMapper;
import uk.co.norralio.cyrilor.di.ServiceModule;
import uk.co.norralio.cyrilor.di.ServiceModule_ProvideInAppUpdateFactory;
import uk.co.norralio.cyrilor.di.activity.ActivityModule;
import uk.co.norralio.cyrilor.di.activity.ActivityModule_ProvideFlowActivityMetadataRepositoryFactory;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule_ProvidesDispatchersDefaultFactory;
import uk.co.norralio.cyrilor.di.module.ApplicationModule;
import uk.co.norralio.cyrilor.di.module.ApplicationModule_ProvideAppFeedbackApiFactory;
import uk.co.norralio.cyrilor.di.module.ApplicationModule_ProvideRateAppServiceFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvideLegacyPreferencesDataStoreFactory;
import uk.co.norralio.cyrilor.di.wear.WearModule_ProvideCapabilityClientFactory;
import uk.co.norralio.cyrilor.di.wear.WearModule_ProvideCapabilityFactory;
import uk.co.norralio.cyrilor.di.wear.WearModule_ProvideDataClientFactory;
import uk.co.norralio.cyrilor.di.wear.WearModule_ProvideMessageClientFactory;
import uk.co.norralio.cyrilor.map.config.MapStyleConfiguration;
import uk.co.norralio.cyrilor.map.config.style.Greenspace;
import uk.co.norralio.cyrilor.map.config.style.Leisure25k;
import uk.co.norralio.cyrilor.map.config.style.Leisure50k;
import uk.co.norralio.cyrilor.map.config.style.LeisureGroup;
import uk.co.norralio.cyrilor.map.config.style.MapStyle;
import uk.co.norralio.cyrilor.map.config.style.NationalCycleNetwork;
import uk.co.norralio.cyrilor.map.config.style.Night;
import uk.co.norralio.cyrilor.map.config.style.Offroad;
import uk.co.norralio.cyrilor.map.config.style.Standard;
import uk.co.norralio.cyrilor.map.di.MapModule;
import uk.co.norralio.cyrilor.map.di.MapModule_ProvidesMapStyleConfigurationFactory;
import uk.co.norralio.cyrilor.myactivities.domain.AddActivityUseCase;
import uk.co.norralio.cyrilor.preferences.speed.migration.SpeedMigrationServiceImpl;
import uk.co.norralio.cyrilor.preferences.style.migration.StyleMigrationServiceImpl;
import uk.co.norralio.cyrilor.preferences.unit.migration.UnitMigrationServiceImpl;
import uk.co.norralio.cyrilor.rateapp.api.AppFeedbackApi;
import uk.co.norralio.cyrilor.rateapp.service.RateAppService;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvideAppFeedbackRetrofitWithQueryTokenFactory;
import uk.co.norralio.cyrilor.routes.activity.recording.di.RecorderModule;
import uk.co.norralio.cyrilor.routes.activity.recording.di.RecorderModule_ProvideActivityRecordServiceFactory;
import uk.co.norralio.cyrilor.routes.activity.recording.di.RecorderModule_ProvideRecordActivityStatisticsServiceFactory;
import uk.co.norralio.cyrilor.routes.activity.recording.service.RecordActivityService;
import uk.co.norralio.cyrilor.routes.activity.recording.service.RecordActivityStatisticsService;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideActivityDraftRepositoryFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideActivityDraftServiceFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideFlowDraftRepositoryFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideFlowLocationProviderFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideRouteDraftServiceFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvidesRoutesMigrationFactory;
import uk.co.norralio.cyrilor.routes.domain.GetActivityTypesUseCase;
import uk.co.norralio.cyrilor.routes.domain.GetRouteMetadataFlowUseCase;
import uk.co.norralio.cyrilor.routes.domain.PersistFollowedRouteUseCase;
import uk.co.norralio.cyrilor.routes.legacy.migration.RoutesMigration;
import uk.co.norralio.cyrilor.routes.saveActivity.app.ActivityDateFormatter;
import uk.co.norralio.cyrilor.routes.saveActivity.app.ActivityMapper;
import uk.co.norralio.cyrilor.routes.saveActivity.app.ActivitySaver;
import uk.co.norralio.cyrilor.routes.saveActivity.app.ActivitySavingRequestBuilder;
import uk.co.norralio.cyrilor.routes.saveActivity.app.DayPeriodProvider;
import uk.co.norralio.cyrilor.routes.saveActivity.app.LocaleProvider;
import uk.co.norralio.cyrilor.routes.saveActivity.app.TimeZoneProvider;
import uk.co.norralio.cyrilor.routes.service.DraftService;
import uk.co.norralio.cyrilor.user.preferences.LegacyPreferencesMigrationServiceImpl;
import uk.co.norralio.cyrilor.user.preferences.SyncDateMigrationServiceImpl;
import uk.co.norralio.cyrilor.util.Parser;
import uk.co.norralio.cyrilor.util.ShareLinkService;
import uk.co.norralio.cyrilor.wear.WearServiceBridge;
import uk.co.norralio.preferences.datastore.OsDataStore;
import uk.co.norralio.remoteconfig.RemoteConfiguration;
import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository;
import uk.co.norralio.route.util.services.distance.DistanceService;
import uk.co.norralio.trail.core.draft.Draft;
import uk.co.norralio.trail.core.draft.flow.FlowDraftRepository;
import uk.co.norralio.trail.core.worker.upload.TrailUploader;

/**
 * Subclasses the singleton component type, so callers reach these bindings through that base type
 * rather than through this class.
 */
public final class DaggerCyriLorApplication_HiltComponents_SingletonC extends CyriLorApplication_HiltComponents.SingletonC {
  /**
   * Supplies the Context or Application to every builder below that needs one, for example
   * draftOfActivity(), messageClient() and inAppUpdates().
   */
  private final ApplicationContextModule applicationContextModule;

  /**
   * Each module field is passed as the first argument to its module's static factory method, so
   * the provide method runs on this exact instance.
   */
  private final ServiceModule serviceModule;

  private final ApplicationModule applicationModule;

  private final PreferenceModule preferenceModule;

  private final CoroutineModule coroutineModule;

  private final RouteModule routeModule;

  private final RecorderModule recorderModule;

  private final AccountModule accountModule;

  private final ActivityModule activityModule;

  private final RetrofitModule retrofitModule;

  private final FeatureModule featureModule;

  private final MapModule mapModule;

  /**
   * The Provider fields are not final, so each one must be assigned before any builder reads it,
   * because get() on a null field throws NullPointerException. Whether get() returns one shared
   * instance or a new one depends on the Provider assigned here, not on the builders.
   */
  private Provider<MetadataRemovalService> metadataRemovalServiceProvider;

  private Provider<RemoteConfiguration> providesRemoteConfigurationProvider;

  private Provider<Configuration> providesConfigurationProvider;

  private Provider<AccountService> provideAccountServiceProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<FlowRouteMetadataRepository> provideFlowRouteMetadataRepositoryProvider;

  private Provider<LocationProvider> providesLocationProvider;

  private Provider<FlowLocationProvider> provideFlowLocationProvider;

  private Provider<Draft<Activity>> provideActivityDraftRepositoryProvider;

  private Provider<DraftService<Activity>> provideActivityDraftServiceProvider;

  private Provider<DistanceService> provideDistanceServiceProvider;

  /**
   * One recordActivityService() call reads this provider three times: once for the statistics
   * service, once as a direct argument, and once inside activitySaver() through
   * activitySavingRequestBuilder().
   */
  private Provider<TimeService> timeServiceProvider;

  private Provider<TrailUploader<Activity>> provideActivityUploaderProvider;

  /**
   * The same scope provider feeds both featureConfigSetup() and routesMigration().
   */
  private Provider<CoroutineScope> provideGlobalScopeProvider;

  private Provider<Parser> provideGsonParserProvider;

  /**
   * appFeedbackApi() reads its Retrofit from this field rather than calling
   * queryTokenRetrofitRetrofit().
   */
  private Provider<Retrofit> provideAppFeedbackRetrofitWithQueryTokenProvider;

  private Provider<Gson> providesGSONProvider;

  private Provider<OkHttpClient> providesCoreHttpClientProvider;

  private Provider<FlowDraftRepository<Route>> provideFlowDraftRepositoryProvider;

  /**
   * All ten style providers share the type MapStyle, so only the field name tells them apart. The
   * compiler cannot catch two of them swapped in mapStyleConfiguration().
   */
  private Provider<MapStyle> providesStandardProvider;

  private Provider<FeatureConfig> providesFeatureConfigProvider;

  private Provider<MapStyle> providesAerialProvider;

  private Provider<MapStyle> providesGreenSpaceProvider;

  private Provider<MapStyle> providesLeisureGroupProvider;

  private Provider<MapStyle> providesLeisureProvider;

  private Provider<MapStyle> providesLeisure25kProvider;

  private Provider<MapStyle> providesLeisure50kProvider;

  private Provider<MapStyle> providesNationalCycleNetworkProvider;

  private Provider<MapStyle> providesNightProvider;

  private Provider<MapStyle> providesOffroadProvider;

  private FeatureConfigSetup featureConfigSetup() {
    // Takes the remote configuration from a provider, but builds the local configuration from the
    // same featureModule on every call, then adds the preferences, the global scope and a parser.
    return FeatureModule_ProvidesFeatureSetupFactory.providesFeatureSetup(featureModule, providesRemoteConfigurationProvider.get(), FeatureModule_ProvidesLocalConfigurationFactory.providesLocalConfiguration(featureModule), featureConfigPreferences(), provideGlobalScopeProvider.get(), parser());
  }

  private SessionExpireHandler sessionExpireHandler() {
    // Each call wraps whatever the metadata removal provider returns in a new handler.
    return new SessionExpireHandler(metadataRemovalServiceProvider.get());
  }

  private RoutesMigration routesMigration() {
    // Runs against the route metadata repository and the global scope, which featureConfigSetup()
    // also uses.
    return RouteModule_ProvidesRoutesMigrationFactory.providesRoutesMigration(routeModule, provideFlowRouteMetadataRepositoryProvider.get(), provideGlobalScopeProvider.get());
  }

  private FlowLocationProvider flowLocationProvider() {
    // Wraps the plain LocationProvider. recordActivityService() does not call this method; it
    // reads provideFlowLocationProvider instead.
    return RouteModule_ProvideFlowLocationProviderFactory.provideFlowLocationProvider(routeModule, providesLocationProvider.get());
  }

  private Draft<Activity> draftOfActivity() {
    // Builds the activity draft store straight from the application context.
    return RouteModule_ProvideActivityDraftRepositoryFactory.provideActivityDraftRepository(routeModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private DraftService<Activity> draftServiceOfActivity() {
    // Reads the repository through its provider rather than calling draftOfActivity(), so it gets
    // whatever instance that provider supplies.
    return RouteModule_ProvideActivityDraftServiceFactory.provideActivityDraftService(routeModule, provideActivityDraftRepositoryProvider.get());
  }

  private RecordActivityStatisticsService recordActivityStatisticsService() {
    // Combines distance and time services, both read through providers.
    return RecorderModule_ProvideRecordActivityStatisticsServiceFactory.provideRecordActivityStatisticsService(recorderModule, provideDistanceServiceProvider.get(), timeServiceProvider.get());
  }

  private MessageClient messageClient() {
    // Uses the Application rather than the generic Context, as do capabilityClient() and
    // dataClient().
    return WearModule_ProvideMessageClientFactory.provideMessageClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private CapabilityClient capabilityClient() {
    return WearModule_ProvideCapabilityClientFactory.provideCapabilityClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private ConnectivityMonitor connectivityMonitor() {
    // Every call creates a new CapabilityClient and pairs it with the capability value from the
    // wear module.
    return new ConnectivityMonitor(capabilityClient(), WearModule_ProvideCapabilityFactory.provideCapability());
  }

  private WearableMessageClient wearableMessageClient() {
    // Each call builds its own MessageClient and ConnectivityMonitor, so two WearableMessageClient
    // instances never share a monitor.
    return new WearableMessageClient(messageClient(), connectivityMonitor());
  }

  private DataClient dataClient() {
    return WearModule_ProvideDataClientFactory.provideDataClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private WearableDataClient wearableDataClient() {
    // Each call creates a new WearDataMapper along with the data client.
    return new WearableDataClient(dataClient(), new WearDataMapper());
  }

  private ActivityDateFormatter activityDateFormatter() {
    // Gives every formatter fresh locale and time zone providers.
    return new ActivityDateFormatter(new LocaleProvider(), new TimeZoneProvider());
  }

  private DayPeriodProvider dayPeriodProvider() {
    return new DayPeriodProvider(provideResourcesProvider.get());
  }

  private ActivityMapper activityMapper() {
    // Reads the Resources provider twice per call, once inside dayPeriodProvider() and once
    // directly, and creates a new GetActivityTypesUseCase each time.
    return new ActivityMapper(new GetActivityTypesUseCase(), activityDateFormatter(), dayPeriodProvider(), provideResourcesProvider.get());
  }

  private WearServiceBridge wearServiceBridge() {
    // A single call builds one MessageClient, one CapabilityClient, one ConnectivityMonitor, one
    // DataClient, one WearDataMapper and one ActivityMapper with its own date formatter, then
    // passes them in that order alongside the unit preferences and resources.
    return new WearServiceBridge(wearableMessageClient(), wearableDataClient(), unitPreferenceProvider(), provideResourcesProvider.get(), activityMapper());
  }

  private AddActivityUseCase addActivityUseCase() {
    return new AddActivityUseCase(provideActivityUploaderProvider.get());
  }

  private PersistFollowedRouteUseCase persistFollowedRouteUseCase() {
    // Shares the route metadata repository provider with getRouteMetadataFlowUseCase() and
    // routesMigration().
    return new PersistFollowedRouteUseCase(provideFlowRouteMetadataRepositoryProvider.get());
  }

  private GetRouteMetadataFlowUseCase getRouteMetadataFlowUseCase() {
    return new GetRouteMetadataFlowUseCase(provideFlowRouteMetadataRepositoryProvider.get());
  }

  private ActivitySavingRequestBuilder activitySavingRequestBuilder() {
    // Joins the account service with the time service, so saved requests can carry both account
    // and time data.
    return new ActivitySavingRequestBuilder(provideAccountServiceProvider.get(), timeServiceProvider.get());
  }

  private ActivitySaver activitySaver() {
    // Builds its own ActivityMapper, separate from the one inside wearServiceBridge(), so one
    // recordActivityService() call creates two mappers.
    return new ActivitySaver(addActivityUseCase(), persistFollowedRouteUseCase(), getRouteMetadataFlowUseCase(), activitySavingRequestBuilder(), activityMapper());
  }

  private RecordActivityService recordActivityService() {
    // Arguments are positional and feed a single factory method, so their order must match it. The
    // dispatcher comes from coroutineModule on every call, while the location, draft and time
    // services come through providers.
    return RecorderModule_ProvideActivityRecordServiceFactory.provideActivityRecordService(recorderModule, provideFlowLocationProvider.get(), provideActivityDraftServiceProvider.get(), CoroutineModule_ProvidesDispatchersDefaultFactory.providesDispatchersDefault(coroutineModule), recordActivityStatisticsService(), timeServiceProvider.get(), wearServiceBridge(), activitySaver());
  }

  private FlowActivityMetadataRepository flowActivityMetadataRepository() {
    // Builds the activity metadata repository from the application context on every call.
    return ActivityModule_ProvideFlowActivityMetadataRepositoryFactory.provideFlowActivityMetadataRepository(activityModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private Retrofit queryTokenRetrofitRetrofit() {
    // Combines configuration, the core HTTP client and Gson into a Retrofit instance for the
    // feedback endpoint.
    return RetrofitModule_ProvideAppFeedbackRetrofitWithQueryTokenFactory.provideAppFeedbackRetrofitWithQueryToken(retrofitModule, providesConfigurationProvider.get(), providesCoreHttpClientProvider.get(), providesGSONProvider.get());
  }

  private AppFeedbackApi appFeedbackApi() {
    // Takes the Retrofit from its provider field, not from queryTokenRetrofitRetrofit(), and turns
    // it into the feedback API.
    return ApplicationModule_ProvideAppFeedbackApiFactory.provideAppFeedbackApi(applicationModule, provideAppFeedbackRetrofitWithQueryTokenProvider.get());
  }

  private RateAppService rateAppService() {
    // Each call builds a new AppFeedbackApi and pairs it with the shared preferences value.
    return ApplicationModule_ProvideRateAppServiceFactory.provideRateAppService(applicationModule, sharedPreferences(), appFeedbackApi());
  }

  /**
   * The type argument is uk.co.norralio.route.model.Route, taken from the imports.
   */
  private FlowDraftRepository<Route> flowDraftRepositoryOfRoute() {
    // Builds the route draft store from the application context.
    return RouteModule_ProvideFlowDraftRepositoryFactory.provideFlowDraftRepository(routeModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  /**
   * This Route is a different type, uk.co.norralio.model.route.Route, and is spelled out in
   * full. Changing the imports will not change which type this service uses.
   */
  private DraftService<uk.co.norralio.model.route.Route> draftServiceOfRoute() {
    // Takes the repository through provideFlowDraftRepositoryProvider rather than calling
    // flowDraftRepositoryOfRoute(), so it gets whatever instance that provider supplies.
    return RouteModule_ProvideRouteDraftServiceFactory.provideRouteDraftService(routeModule, provideFlowDraftRepositoryProvider.get());
  }

  private InAppUpdates inAppUpdates() {
    // Builds the in-app update helper from the application context.
    return ServiceModule_ProvideInAppUpdateFactory.provideInAppUpdate(serviceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private OsDataStore legacyPreferencesDataStoreOsDataStore() {
    // The legacy data store is created on every call, so each migration service built below reads
    // a new store object.
    return PreferenceModule_ProvideLegacyPreferencesDataStoreFactory.provideLegacyPreferencesDataStore(preferenceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private SpeedMigrationServiceImpl speedMigrationServiceImpl() {
    // Each of the next four migration services wraps one preference source, created anew on every
    // call.
    return new SpeedMigrationServiceImpl(speedDataStoreProvider());
  }

  private StyleMigrationServiceImpl styleMigrationServiceImpl() {
    return new StyleMigrationServiceImpl(routeStylePreferencesService());
  }

  private UnitMigrationServiceImpl unitMigrationServiceImpl() {
    return new UnitMigrationServiceImpl(unitPreferenceProvider());
  }

  private SyncDateMigrationServiceImpl syncDateMigrationServiceImpl() {
    return new SyncDateMigrationServiceImpl(preferencesSyncDateDataStoreProvider());
  }

  private LegacyPreferencesMigrationServiceImpl legacyPreferencesMigrationServiceImpl() {
    // Passes the legacy store and parser first, then the speed, style, unit and sync-date
    // migration services in that order. Every call builds all four afresh.
    return new LegacyPreferencesMigrationServiceImpl(legacyPreferencesDataStoreOsDataStore(), provideGsonParserProvider.get(), speedMigrationServiceImpl(), styleMigrationServiceImpl(), unitMigrationServiceImpl(), syncDateMigrationServiceImpl());
  }

  private AccountHubProvider accountHubProvider() {
    // Combines the application context with configuration read from its provider.
    return AccountModule_ProvideAccountHubFactory.provideAccountHub(accountModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesConfigurationProvider.get());
  }

  private ShareLinkService shareLinkService() {
    // Uses the same Resources and Configuration providers that other builders read.
    return new ShareLinkService(provideResourcesProvider.get(), providesConfigurationProvider.get());
  }

  private Standard standard() {
    // Standard is the only style built here that takes the feature configuration in place of
    // styleUrl().
    return new Standard(defaultMapConfiguration(), providesFeatureConfigProvider.get());
  }

  private Greenspace greenspace() {
    // Greenspace and the six style builders after it each call defaultMapConfiguration() and
    // styleUrl() anew, so no two styles share those values.
    return new Greenspace(defaultMapConfiguration(), styleUrl());
  }

  private LeisureGroup leisureGroup() {
    return new LeisureGroup(defaultMapConfiguration(), styleUrl());
  }

  private Leisure25k leisure25k() {
    return new Leisure25k(defaultMapConfiguration(), styleUrl());
  }

  private Leisure50k leisure50k() {
    return new Leisure50k(defaultMapConfiguration(), styleUrl());
  }

  private NationalCycleNetwork nationalCycleNetwork() {
    return new NationalCycleNetwork(defaultMapConfiguration(), styleUrl());
  }

  private Night night() {
    return new Night(defaultMapConfiguration(), styleUrl());
  }

  private Offroad offroad() {
    return new Offroad(defaultMapConfiguration(), styleUrl());
  }

  private MapStyleConfiguration mapStyleConfiguration() {
    // Reads ten style providers in a fixed order: standard, aerial, greenspace, leisure group,
    // leisure, 25k, 50k, cycle network, night and offroad. Because all of them are MapStyle, that
    // order alone decides which style fills which parameter.
    return MapModule_ProvidesMapStyleConfigurationFactory.providesMapStyleConfiguration(mapModule, providesStandardProvider.get(), providesAerialProvider.get(), providesGreenSpaceProvider.get(), providesLeisureGroupProvider.get(), providesLeisureProvider.get(), providesLeisure25kProvider.get(), providesLeisure50kProvider.get(), providesNationalCycleNetworkProvider.get(), providesNightProvider.get(), providesOffroadProvider.get());
  }
}
