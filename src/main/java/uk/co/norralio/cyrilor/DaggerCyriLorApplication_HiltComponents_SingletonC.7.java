/*
 * Wires the application-wide object graph. Each binding has a Provider field, and initialize fills
 * that field with a SwitchingProvider keyed by an integer index. Most of these are wrapped in
 * Dagger's DoubleCheck, so the first get() builds the object and every later get() returns that
 * same instance. The three worker factory fields and the style providers such as Aerial and
 * Leisure are stored unwrapped; each style also gets a second field that memoizes it. Fields are
 * assigned only in initialize, so reading one before it runs yields null.
 */
package uk.co.norralio.cyrilor;

import android.app.NotificationManager;
import android.content.res.Resources;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import main.uk.co.ordnancesurvey.configuration.ConfigModule;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import uk.co.norralio.activities.config.ActivityConfiguration;
import uk.co.norralio.activities.model.activity.Activity;
import uk.co.norralio.activities.repository.metadata.FlowActivityMetadataRepository;
import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.analytics.marketing.MarketingService;
import uk.co.norralio.analytics.optin.OptInConfig;
import uk.co.norralio.appupdate.InAppUpdates;
import uk.co.norralio.dynamiclinks.DynamicLinks;
import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.location.provider.flow.FlowLocationProvider;
import uk.co.norralio.map.di.event.EventModule;
import uk.co.norralio.notifications.InAppMessaging;
import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.offlinemaps.remover.MapRemover;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.account.AndroidComponentTerminatorService;
import uk.co.norralio.cyrilor.account.ExpiryStore;
import uk.co.norralio.cyrilor.account.MetadataRemovalService;
import uk.co.norralio.cyrilor.account.accounthub.AccountHubProvider;
import uk.co.norralio.cyrilor.account.di.AccountModule;
import uk.co.norralio.cyrilor.account.migration.SessionMigrationService;
import uk.co.norralio.cyrilor.activities.config.ActivityLibrary;
import uk.co.norralio.cyrilor.activities.work.MigrateLocalActivitiesWorker_AssistedFactory;
import uk.co.norralio.cyrilor.analytics.AnalyticsHelper;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule;
import uk.co.norralio.cyrilor.analytics.storage.DailyEventStorage;
import uk.co.norralio.cyrilor.ar.di.ArModule;
import uk.co.norralio.cyrilor.config.di.FeatureModule;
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
import uk.co.norralio.cyrilor.flow.session.ForegroundSession;
import uk.co.norralio.cyrilor.launch.signup.di.NewsletterModule;
import uk.co.norralio.cyrilor.location.di.LocationModule;
import uk.co.norralio.cyrilor.loginflow.freetrial.FreeSubscriptionModule;
import uk.co.norralio.cyrilor.map.config.MapTilesAnalyticsManager;
import uk.co.norralio.cyrilor.map.config.style.Aerial;
import uk.co.norralio.cyrilor.map.config.style.Greenspace;
import uk.co.norralio.cyrilor.map.config.style.Leisure;
import uk.co.norralio.cyrilor.map.config.style.Leisure25k;
import uk.co.norralio.cyrilor.map.config.style.Leisure50k;
import uk.co.norralio.cyrilor.map.config.style.LeisureGroup;
import uk.co.norralio.cyrilor.map.config.style.MapStyle;
import uk.co.norralio.cyrilor.map.config.style.NationalCycleNetwork;
import uk.co.norralio.cyrilor.map.di.MapModule;
import uk.co.norralio.cyrilor.migration.worker.CleanChannelWorker_AssistedFactory;
import uk.co.norralio.cyrilor.offline.di.OfflineModule;
import uk.co.norralio.cyrilor.offline.legacy.OfflineMapActiveStateSQLiteHelper;
import uk.co.norralio.cyrilor.offline.screen.redeem.di.RedeemModule;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule;
import uk.co.norralio.cyrilor.offline.style.MapStyleUrlUpdater;
import uk.co.norralio.cyrilor.packages.service.PackageStorageService;
import uk.co.norralio.cyrilor.preferences.work.PreferenceSyncWorker_AssistedFactory;
import uk.co.norralio.cyrilor.rateapp.service.RateAppService;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule;
import uk.co.norralio.cyrilor.routes.activity.recording.di.RecorderModule;
import uk.co.norralio.cyrilor.routes.activity.recording.service.RecordActivityService;
import uk.co.norralio.cyrilor.routes.config.RoutesLibrary;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoveryModule;
import uk.co.norralio.cyrilor.routes.filter.service.RouteDiscoveryFilterStore;
import uk.co.norralio.cyrilor.routes.service.DraftService;
import uk.co.norralio.cyrilor.secure.DeviceSessionRepository;
import uk.co.norralio.cyrilor.secure.SecureHashingService;
import uk.co.norralio.cyrilor.secure.SecureModule;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule;
import uk.co.norralio.cyrilor.user.UserStore;
import uk.co.norralio.cyrilor.user.di.UserModule;
import uk.co.norralio.cyrilor.util.Parser;
import uk.co.norralio.permissions.di.PermissionModule;
import uk.co.norralio.route.config.RoutesConfiguration;
import uk.co.norralio.route.model.Route;
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository;
import uk.co.norralio.route.util.services.distance.DistanceService;
import uk.co.norralio.route.worker.remove.RouteRemover;
import uk.co.norralio.trail.core.draft.Draft;
import uk.co.norralio.trail.core.draft.flow.FlowDraftRepository;
import uk.co.norralio.trail.core.worker.remove.TrailRemover;
import uk.co.norralio.trail.core.worker.upload.TrailUploader;

/**
 * Generated Dagger singleton component. Each provider field is backed by a
 * switching provider, chosen by its index.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerCyriLorApplication_HiltComponents_SingletonC extends CyriLorApplication_HiltComponents.SingletonC {
  // Gets no DoubleCheck wrapping in initialize (index 39), so each get() on this field goes
  // straight to its SwitchingProvider and is not cached here. providesAerialProvider wraps this
  // same object to give the memoized MapStyle binding.
  private Provider<Aerial> aerialProvider;

  private Provider<AndroidComponentTerminatorService> androidComponentTerminatorServiceProvider;

  // Assigned without DoubleCheck (index 0), so calls are not memoized through this field. The
  // other two worker factory fields, at indexes 2 and 8, are set up the same way.
  private Provider<CleanChannelWorker_AssistedFactory> cleanChannelWorker_AssistedFactoryProvider;

  private Provider<ExpiryStore> expiryStoreProvider;

  private Provider<Greenspace> greenspaceProvider;

  private Provider<Leisure25k> leisure25kProvider;

  private Provider<Leisure50k> leisure50kProvider;

  private Provider<LeisureGroup> leisureGroupProvider;

  private Provider<Leisure> leisureProvider;

  private Provider<MapTilesAnalyticsManager> mapTilesAnalyticsManagerProvider;

  private Provider<MetadataRemovalService> metadataRemovalServiceProvider;

  // Plain SwitchingProvider at index 2, assigned only after indexes 1 and 3 to 7 are in place.
  private Provider<MigrateLocalActivitiesWorker_AssistedFactory> migrateLocalActivitiesWorker_AssistedFactoryProvider;

  private Provider<NationalCycleNetwork> nationalCycleNetworkProvider;

  private Provider<PackageStorageService> packageStorageServiceProvider;

  // Plain SwitchingProvider at index 8. It is assigned after the memoized preferences Retrofit
  // provider at index 9 and the HTTP client chain around it.
  private Provider<PreferenceSyncWorker_AssistedFactory> preferenceSyncWorker_AssistedFactoryProvider;

  private Provider<AccountHubProvider> provideAccountHubProvider;

  private Provider<AccountService> provideAccountServiceProvider;

  private Provider<ActivityConfiguration> provideActivityConfigurationProvider;

  // Type argument Activity comes from the activities model import. The draft service field below
  // shares that type argument, so both work on the same model type.
  private Provider<Draft<Activity>> provideActivityDraftRepositoryProvider;

  private Provider<DraftService<Activity>> provideActivityDraftServiceProvider;

  private Provider<ActivityLibrary> provideActivityLibraryProvider;

  private Provider<RecordActivityService> provideActivityRecordServiceProvider;

  private Provider<TrailRemover<Activity>> provideActivityRemoverProvider;

  private Provider<TrailUploader<Activity>> provideActivityUploaderProvider;

  private Provider<MarketingService> provideAdjustServiceProvider;

  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  // One of two fields with type Provider<Retrofit>; the other is
  // providePreferencesApiRetrofitProvider. The type cannot tell them apart: indexes 77 and 9 give
  // each its own binding, and each is memoized separately.
  private Provider<Retrofit> provideAppFeedbackRetrofitWithQueryTokenProvider;

  private Provider<DailyEventStorage> provideDailyEventStorageProvider;

  private Provider<Gson> provideDefaultGsonProvider;

  private Provider<DeviceSessionRepository> provideDeviceSessionRepositoryProvider;

  private Provider<DistanceService> provideDistanceServiceProvider;

  private Provider<DynamicLinks> provideDynamicLinksProvider;

  private Provider<FileIoService> provideFileIoServiceProvider;

  private Provider<FlowActivityMetadataRepository> provideFlowActivityMetadataRepositoryProvider;

  // Route here is the imported uk.co.norralio.route.model.Route, not the
  // uk.co.norralio.model.route.Route used by the route draft service field.
  private Provider<FlowDraftRepository<Route>> provideFlowDraftRepositoryProvider;

  private Provider<FlowLocationProvider> provideFlowLocationProvider;

  private Provider<FlowRouteMetadataRepository> provideFlowRouteMetadataRepositoryProvider;

  private Provider<ForegroundSession> provideForegroundSessionProvider;

  // A single CoroutineScope (index 35) is memoized through DoubleCheck. Every consumer that takes
  // it from this field shares that one scope instance.
  private Provider<CoroutineScope> provideGlobalScopeProvider;

  private Provider<Parser> provideGsonParserProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<InAppMessaging> provideInAppMessagingProvider;

  private Provider<InAppUpdates> provideInAppUpdateProvider;

  private Provider<MapRemover> provideMapRemoverProvider;

  private Provider<MapStyleUrlUpdater> provideMapStyleUrlUpdaterProvider;

  private Provider<MapsLoader> provideMapsLoaderProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<OfflineMapActiveStateSQLiteHelper> provideOfflineMapActiveStateSQLiteHelperProvider;

  private Provider<OptInConfig> provideOptInConfigProvider;

  // A bare String binding. Only this field's index, 29, ties it to a particular value, because the
  // type alone cannot tell it from any other String.
  private Provider<String> providePackageNameProvider;

  // Memoized under index 9. It is assigned only after the interceptor, authenticator and client
  // builder providers at indexes 10 to 22 are in place.
  private Provider<Retrofit> providePreferencesApiRetrofitProvider;

  private Provider<RateAppService> provideRateAppServiceProvider;

  private Provider<Resources> provideResourcesProvider;

  private Provider<RouteDiscoveryFilterStore> provideRouteDiscoveryFilterStoreProvider;

  // The package is written out in full because the simple name Route is already taken by the
  // import of uk.co.norralio.route.model.Route. Using Route alone here would bind the other class.
  private Provider<DraftService<uk.co.norralio.model.route.Route>> provideRouteDraftServiceProvider;

  private Provider<RoutesLibrary> provideRouteLibraryProvider;

  private Provider<RouteRemover> provideRouteRemoverProvider;

  private Provider<RoutesConfiguration> provideRoutesConfigurationProvider;

  private Provider<SecureHashingService> provideSecureHashingProvider;

  private Provider<SessionMigrationService> provideSessionMigrationServiceProvider;

  private Provider<UserStore> provideUserStoreProvider;

  // Typed as MapStyle rather than Aerial. initialize feeds it a raw-cast aerialProvider so the
  // DoubleCheck result can be assigned here. After the first get(), one Aerial instance answers
  // every MapStyle request made through this field.
  private Provider<MapStyle> providesAerialProvider;

  // Memoized OkHttpClient under index 27. It is assigned between the activity configuration at 26
  // and the activity library at 25, which takes a lower index.
  private Provider<OkHttpClient> providesActivitiesHttpClientProvider;

  // Providers are created in dependency order; the index picks the binding each one supplies.
  private void initialize(AccountModule accountModule, ActivityModule activityModule,
      AnalyticsModule analyticsModule, ApplicationModule applicationModule, FeatureModule featureModule,
      ConfigModule configModule, ArModule arModule, ElevationModule elevationModule,
      DiscoveryModule discoveryModule, NewsletterModule newsletterModule, MapModule mapModule,
      LocationModule locationModule, ServiceModule serviceModule, OfflineModule offlineModule,
      RecorderModule recorderModule, RedeemModule redeemModule, RetrofitModule retrofitModule,
      SecureModule secureModule, SmartMapsModule smartMapsModule, SubscriptionsModule subscriptionsModule,
      UserModule userModule, CoroutineModule coroutineModule, RouteModule routeModule, RxModule rxModule,
      ParserModule parserModule, FreeSubscriptionModule freeSubscriptionModule, ManagerModule managerModule,
      PermissionModule permissionModule, TooltipModule tooltipModule,
      ApplicationContextModule applicationContextModule, EventModule eventModule,
      PreferenceModule preferenceModule) {
    // DoubleCheck.provider only stores the SwitchingProvider; it does not call it. No object is
    // built while initialize runs, only on the first get() of each field.
    this.provideNotificationManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 1));
    // Index 0 is assigned after index 1, and without DoubleCheck. Line order here sets only when a
    // field is filled, while the index decides what it supplies.
    this.cleanChannelWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 0);
    // Indexes 5, 4 and 3 are assigned in that descending order. A line may move within initialize,
    // but its index must stay with its field: swapping two indexes makes each field hand out the
    // other's binding.
    this.providesGSONBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 5));
    this.provideDefaultGsonProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 4));
    this.provideGsonParserProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 3));
    // Index 6 is memoized like the GSON group above it, so one activity uploader instance is
    // shared by every caller of this field.
    this.provideActivityUploaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 6));
    this.provideResourcesProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 7));
    this.migrateLocalActivitiesWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 2);
    // Index 10 is assigned before the run from 15 down to 11. Indexes 19, 21, 20, 18, 17, 22 and
    // 16 are interleaved in between.
    this.providesConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 10));
    this.providesGSONProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 15));
    this.providesSessionStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 14));
    this.providesAuthInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 13));
    // The logging interceptor at 19 is followed by 21 and then 20, again assigned out of numeric
    // order. Each stays memoized, so a single interceptor instance comes from this field.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 19));
    this.providesDeviceDetailsProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 21));
    this.providesApplicationMetadataInterceptorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 20));
    this.providesAuthApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 18));
    this.providesAuthServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 17));
    this.providesSessionExpireListenerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 22));
    this.providesAuthenticatorProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 16));
    this.providesOkHttpClientBuilderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 12));
    this.providesCoreHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 11));
    this.providePreferencesApiRetrofitProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 9));
    // Third unwrapped worker factory, at index 8. It is set once every provider from index 9
    // through 22 above it has been assigned.
    this.preferenceSyncWorker_AssistedFactoryProvider = new SwitchingProvider<>(singletonC, 8);
    this.provideRoutesConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 24));
    // Route library at 23 follows its configuration at 24, the same higher-index-first order seen
    // elsewhere in this method.
    this.provideRouteLibraryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 23));
    this.provideActivityConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 26));
    this.providesActivitiesHttpClientProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 27));
    this.provideActivityLibraryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 25));
    this.providePackageNameProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 29));
    // Session migration at 28 is assigned after the package name provider at 29.
    this.provideSessionMigrationServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 28));
    this.provideSecureHashingProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 31));
    this.provideUserStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 32));
    // Device session repository at 30 is assigned after hashing at 31 and user store at 32.
    this.provideDeviceSessionRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 30));
    this.provideOfflineMapActiveStateSQLiteHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 33));
    this.provideMapsLoaderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 34));
    this.provideGlobalScopeProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 35));
    this.provideMapRemoverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 37));
    this.providesFeatureConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 38));
    // Map style URL updater at 36 is assigned after the global scope at 35, the map remover at 37
    // and the feature config at 38.
    this.provideMapStyleUrlUpdaterProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 36));
    // Kept as a field of its own so the unwrapped provider can serve both directly and as the
    // source for the memoized field on the next line.
    this.aerialProvider = new SwitchingProvider<>(singletonC, 39);
    // The raw (Provider) cast drops the Aerial type argument so the DoubleCheck result can be
    // stored in a Provider<MapStyle>; this is why unchecked and rawtypes are suppressed on the
    // class. Example: the first providesAerialProvider.get() calls aerialProvider.get() once and
    // caches the result, a second call returns that cached object, and aerialProvider.get() alone
    // is never cached.
    this.providesAerialProvider = DoubleCheck.provider((Provider) aerialProvider);
    // Same split as Aerial. Index 40 stays unwrapped in leisureProvider, and the memoized copy
    // goes into the field on the next line.
    this.leisureProvider = new SwitchingProvider<>(singletonC, 40);
    this.providesLeisureProvider = DoubleCheck.provider((Provider) leisureProvider);
    // Indexes 44, 43, 42 and 41 are assigned in descending order. All four are memoized, so one
    // location library instance comes from the field at 41.
    this.providesLocationConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 44));
    this.providesLocationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 43));
    this.providesLocationEngineProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 42));
    this.providesLocationLibraryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 41));
    // User API at 47 comes before user service at 46. The JWT decoder at 48 follows.
    this.providesUserApiProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 47));
    this.providesUserServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 46));
    this.providesJwtDecoderProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 48));
    this.androidComponentTerminatorServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 49));
    // File IO at 52 is assigned before package storage at 51.
    this.provideFileIoServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 52));
    this.packageStorageServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 51));
    this.provideFlowRouteMetadataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 53));
    this.provideDistanceServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 54));
    this.provideRouteRemoverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 55));
    this.provideRouteDiscoveryFilterStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 56));
    this.provideActivityRemoverProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 57));
    // Index 50 is assigned only after indexes 51 to 57 are in place. Between 49 and 50 the lines
    // cover package storage, route metadata, distance, route removal, the filter store and
    // activity removal.
    this.metadataRemovalServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 50));
    this.roleStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 58));
    this.expiryStoreProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 59));
    // Account service at 45 is among the last of its group. It comes after every field from 46 to
    // 59, including the role and expiry stores just above.
    this.provideAccountServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 45));
    this.provideDailyEventStorageProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 62));
    this.timeServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 63));
    this.provideAnalyticsServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 64));
    this.provideAdjustServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 65));
    this.provideOptInConfigProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 66));
    this.providesBoundsMeasurementProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 67));
    // Analytics helper at 61 follows indexes 62 to 67, and the map tiles analytics manager at 60
    // comes right after it.
    this.provideAnalyticsHelperProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 61));
    this.mapTilesAnalyticsManagerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 60));
    this.providesRemoteConfigurationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 68));
    this.sessionExpireHandlerProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 69));
    // Indexes 68, 69 and 70 are each memoized, so remote configuration, the session expiry handler
    // and routes migration each hand out one instance.
    this.providesRoutesMigrationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 70));
    this.provideFlowLocationProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 72));
    this.provideActivityDraftRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 74));
    this.provideActivityDraftServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 73));
    // Record service at 71 follows the location provider at 72 and the draft service and
    // repository at 73 and 74.
    this.provideActivityRecordServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 71));
    this.provideFlowActivityMetadataRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 75));
    this.provideAppFeedbackRetrofitWithQueryTokenProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 77));
    // Rate app service at 76 follows its Retrofit at 77. That Retrofit is memoized separately from
    // the preferences one at 9.
    this.provideRateAppServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 76));
    this.provideInAppMessagingProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 78));
    this.provideForegroundSessionProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 79));
    this.provideFlowDraftRepositoryProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 81));
    // Route draft service at 80 follows its repository at 81, the same ordering used for the
    // activity draft pair at 73 and 74.
    this.provideRouteDraftServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 80));
    this.provideInAppUpdateProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 82));
    this.provideAccountHubProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 83));
    this.shareLinkServiceProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 84));
    this.provideDynamicLinksProvider = DoubleCheck.provider(new SwitchingProvider<>(singletonC, 85));
    // Standard at 88 uses the unwrapped-plus-memoized pair pattern of the Aerial and Leisure
    // fields, and the lines below do the same for indexes 89 to 93.
    this.standardProvider = new SwitchingProvider<>(singletonC, 88);
    this.providesStandardProvider = DoubleCheck.provider((Provider) standardProvider);
    this.greenspaceProvider = new SwitchingProvider<>(singletonC, 89);
    this.providesGreenSpaceProvider = DoubleCheck.provider((Provider) greenspaceProvider);
    this.leisureGroupProvider = new SwitchingProvider<>(singletonC, 90);
    this.providesLeisureGroupProvider = DoubleCheck.provider((Provider) leisureGroupProvider);
    this.leisure25kProvider = new SwitchingProvider<>(singletonC, 91);
    this.providesLeisure25kProvider = DoubleCheck.provider((Provider) leisure25kProvider);
    this.leisure50kProvider = new SwitchingProvider<>(singletonC, 92);
    this.providesLeisure50kProvider = DoubleCheck.provider((Provider) leisure50kProvider);
    this.nationalCycleNetworkProvider = new SwitchingProvider<>(singletonC, 93);
    // Last assignment in initialize. After it runs, every field assigned in this method is
    // non-null, and because each DoubleCheck is lazy, none of them has built its object yet.
    this.providesNationalCycleNetworkProvider = DoubleCheck.provider((Provider) nationalCycleNetworkProvider);
  }
}
