/*
 * Assembles the application-wide object graph for Hilt by calling each module's static provide
 * function with the module instance held in a field and the values that function needs. Those
 * values come either from Provider fields, read with get() at the point of use, or from sibling
 * private methods, which build a fresh value on every call. Network setup runs from session
 * storage and the auth pieces into one OkHttpClient.Builder, then into the core and activities
 * clients, the preferences Retrofit, and the route and activity libraries. Background work is
 * wired through a map from worker class names to assisted factories that feeds HiltWorkerFactory,
 * so WorkManager can build these workers with their dependencies.
 */
package uk.co.norralio.cyrilor;

import android.content.Context;
import android.content.SharedPreferences;
import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerAssistedFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import java.util.Map;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import uk.co.norralio.activities.config.ActivityConfiguration;
import uk.co.norralio.authenticator.authapi.AuthApi;
import uk.co.norralio.authenticator.authapi.AuthService;
import uk.co.norralio.authenticator.session.AuthInterceptor;
import uk.co.norralio.authenticator.session.Authenticator;
import uk.co.norralio.authenticator.session.SessionStorage;
import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.offlinemaps.remover.MapRemover;
import uk.co.norralio.cyrilor.account.di.AccountModule;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvideSessionMigrationServiceFactory;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvidesAuthApiFactory;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvidesAuthInterceptorFactory;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvidesAuthServiceFactory;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvidesAuthenticatorFactory;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvidesSessionExpireListenerFactory;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvidesSessionStorageFactory;
import uk.co.norralio.cyrilor.account.migration.SessionMigrationService;
import uk.co.norralio.cyrilor.activities.config.ActivityLibrary;
import uk.co.norralio.cyrilor.activities.work.MigrateLocalActivitiesWorker_AssistedFactory;
import uk.co.norralio.cyrilor.config.di.FeatureModule;
import uk.co.norralio.cyrilor.config.di.FeatureModule_ProvidesFeatureConfigPreferencesFactory;
import uk.co.norralio.cyrilor.config.feature.FeatureConfigPreferences;
import uk.co.norralio.cyrilor.device.DeviceDetails;
import uk.co.norralio.cyrilor.di.activity.ActivityModule;
import uk.co.norralio.cyrilor.di.activity.ActivityModule_ProvideActivityConfigurationFactory;
import uk.co.norralio.cyrilor.di.activity.ActivityModule_ProvideActivityLibraryFactory;
import uk.co.norralio.cyrilor.di.module.ApplicationModule;
import uk.co.norralio.cyrilor.di.module.ApplicationModule_ProvidePackageNameFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvideAndroidPreferencesFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvidePreferencesApiFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvidePreferencesRemoteSourceServiceFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvideSharedPreferencesFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvideSyncDateDataStoreProviderFactory;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule_ProvideSyncSpeedDataStoreFactory;
import uk.co.norralio.cyrilor.migration.worker.CleanChannelWorker_AssistedFactory;
import uk.co.norralio.cyrilor.network.SessionExpireListener;
import uk.co.norralio.cyrilor.network.interceptor.ApplicationMetadataInterceptor;
import uk.co.norralio.cyrilor.network.interceptor.MetadataInjector;
import uk.co.norralio.cyrilor.offline.di.OfflineModule;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvideMapRemoverFactory;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvideMapsLoaderFactory;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvideOfflineMapActiveStateSQLiteHelperFactory;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvidesOfflineMigrationFactory;
import uk.co.norralio.cyrilor.offline.legacy.OfflineMapActiveStateSQLiteHelper;
import uk.co.norralio.cyrilor.offline.legacy.migration.OfflineMigration;
import uk.co.norralio.cyrilor.preferences.api.PreferencesApi;
import uk.co.norralio.cyrilor.preferences.api.PreferencesRemoteSourceService;
import uk.co.norralio.cyrilor.preferences.service.PreferencesSyncDateDataStoreProvider;
import uk.co.norralio.cyrilor.preferences.work.PreferenceSyncWorker;
import uk.co.norralio.cyrilor.preferences.work.PreferenceSyncWorker_AssistedFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvidePreferencesApiRetrofitFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvideResponseCacheFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvidesActivitiesHttpClientFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvidesApplicationMetadataInterceptorFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvidesCoreHttpClientFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvidesGSONFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvidesOkHttpClientBuilderFactory;
import uk.co.norralio.cyrilor.routes.config.RoutesLibrary;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideRouteLibraryFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideRoutesConfigurationFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideStreamableUriFactoryFactory;
import uk.co.norralio.cyrilor.secure.DeviceSessionRepository;
import uk.co.norralio.cyrilor.secure.SecureHashingService;
import uk.co.norralio.cyrilor.secure.SecureModule;
import uk.co.norralio.cyrilor.secure.SecureModule_ProvideDeviceSessionRepositoryFactory;
import uk.co.norralio.cyrilor.user.UserStore;
import uk.co.norralio.cyrilor.user.di.UserModule;
import uk.co.norralio.cyrilor.user.di.UserModule_ProvideUserStoreFactory;
import uk.co.norralio.cyrilor.user.preferences.UserPreferencesRepository;
import uk.co.norralio.cyrilor.util.uri.StreamableUriFactoryImpl;
import uk.co.norralio.preferences.Preferences;
import uk.co.norralio.preferences.datastore.OsDataStore;
import uk.co.norralio.route.config.RoutesConfiguration;

/**
 * Each module field is passed as the first argument to its module's provide functions. None of the
 * methods below keeps its result, so anything reached through a private method rather than a
 * Provider field is rebuilt each time it is requested.
 */
public final class DaggerCyriLorApplication_HiltComponents_SingletonC extends CyriLorApplication_HiltComponents.SingletonC {
  private final PreferenceModule preferenceModule;

  private final ApplicationModule applicationModule;

  /**
   * The anonymous worker factory below calls through this field. Inside that anonymous class a
   * bare this would mean the factory itself, not the component that owns the private builder
   * methods.
   */
  private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * This is the Gson that UserPreferencesRepository receives. It is a separate binding from
   * providesGSONProvider, which feeds session storage, AuthService and the preferences Retrofit.
   */
  private Provider<Gson> provideDefaultGsonProvider;

  private Provider<GsonBuilder> providesGSONBuilderProvider;

  private Provider<Authenticator> providesAuthenticatorProvider;

  private Provider<SessionExpireListener> providesSessionExpireListenerProvider;

  private Provider<AuthService> providesAuthServiceProvider;

  private Provider<AuthApi> providesAuthApiProvider;

  private Provider<Configuration> providesConfigurationProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<ApplicationMetadataInterceptor> providesApplicationMetadataInterceptorProvider;

  private Provider<SessionStorage> providesSessionStorageProvider;

  private Provider<Gson> providesGSONProvider;

  /**
   * Both the core and the activities OkHttpClient are made from this one builder binding, so
   * interceptors, the authenticator and the cache added by okHttpClientBuilder() reach both
   * clients.
   */
  private Provider<OkHttpClient.Builder> providesOkHttpClientBuilderProvider;

  private Provider<OkHttpClient> providesCoreHttpClientProvider;

  private Provider<AuthInterceptor> providesAuthInterceptorProvider;

  private Provider<Retrofit> providePreferencesApiRetrofitProvider;

  private Provider<CoroutineScope> provideGlobalScopeProvider;

  private Provider<String> providePackageNameProvider;

  private Provider<SecureHashingService> provideSecureHashingProvider;

  private Provider<UserStore> provideUserStoreProvider;

  private Provider<RoutesConfiguration> provideRoutesConfigurationProvider;

  private Provider<ActivityConfiguration> provideActivityConfigurationProvider;

  private Provider<OkHttpClient> providesActivitiesHttpClientProvider;

  private Provider<OfflineMapActiveStateSQLiteHelper> provideOfflineMapActiveStateSQLiteHelperProvider;

  private Provider<MapsLoader> provideMapsLoaderProvider;

  /**
   * These three worker factory providers are the values of the worker map. A worker can only be
   * built through HiltWorkerFactory if its factory appears there.
   */
  private Provider<CleanChannelWorker_AssistedFactory> cleanChannelWorker_AssistedFactoryProvider;

  private Provider<MigrateLocalActivitiesWorker_AssistedFactory> migrateLocalActivitiesWorker_AssistedFactoryProvider;

  private Provider<PreferenceSyncWorker_AssistedFactory> preferenceSyncWorker_AssistedFactoryProvider;

  private final ApplicationContextModule applicationContextModule;

  private final RetrofitModule retrofitModule;

  private final ActivityModule activityModule;

  private final AccountModule accountModule;

  private final RouteModule routeModule;

  private final SecureModule secureModule;

  private final UserModule userModule;

  private final OfflineModule offlineModule;

  private final FeatureModule featureModule;

  /**
   * This is read only by metadataInjector(), whose injector backs the
   * ApplicationMetadataInterceptor added to the HTTP builder and to AuthApi.
   */
  private Provider<DeviceDetails> providesDeviceDetailsProvider;

  private OsDataStore syncDateDataStoreOsDataStore() {
    // The OsDataStore comes from the module's provideSyncSpeedDataStore with the application
    // context. The sync-date provider below is layered over it.
    return PreferenceModule_ProvideSyncSpeedDataStoreFactory.provideSyncSpeedDataStore(preferenceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private PreferencesSyncDateDataStoreProvider preferencesSyncDateDataStoreProvider(
      ) {
    return PreferenceModule_ProvideSyncDateDataStoreProviderFactory.provideSyncDateDataStoreProvider(preferenceModule, syncDateDataStoreOsDataStore());
  }

  /**
   * The context and WorkerParameters come from WorkManager through the assisted factory. Every
   * other argument is built or fetched anew on each call, so two workers created in turn get
   * separately built repositories and providers.
   */
  private PreferenceSyncWorker preferenceSyncWorker(Context context, WorkerParameters params) {
    return new PreferenceSyncWorker(context, params, speedDataStoreProvider(), unitPreferenceProvider(), activityStylePreferencesService(), routeStylePreferencesService(), preferencesSyncDateDataStoreProvider(), userPreferencesRepository());
  }

  private Gson gson() {
    // The builder comes from its Provider, and the module turns it into a Gson instance on each
    // call.
    return RetrofitModule_ProvidesGSONFactory.providesGSON(retrofitModule, providesGSONBuilderProvider.get());
  }

  private UserPreferencesRepository userPreferencesRepository() {
    // The remote source is rebuilt on every call via preferencesApi() and the preferences
    // Retrofit. Its JSON handling uses the default Gson rather than the Retrofit one.
    return new UserPreferencesRepository(preferencesRemoteSourceService(), provideDefaultGsonProvider.get());
  }

  private PreferencesRemoteSourceService preferencesRemoteSourceService() {
    return PreferenceModule_ProvidePreferencesRemoteSourceServiceFactory.providePreferencesRemoteSourceService(preferenceModule, preferencesApi());
  }

  private PreferencesApi preferencesApi() {
    // The preferences Retrofit is read from its Provider, so the API is created against the core
    // HTTP client and the shared Gson configured there.
    return PreferenceModule_ProvidePreferencesApiFactory.providePreferencesApi(preferenceModule, providePreferencesApiRetrofitProvider.get());
  }

  private AuthInterceptor authInterceptor() {
    // The interceptor reads session state from the SessionStorage binding. Changes to how sessions
    // are stored therefore reach every request made through the shared builder.
    return AccountModule_ProvidesAuthInterceptorFactory.providesAuthInterceptor(accountModule, providesSessionStorageProvider.get());
  }

  private SessionStorage sessionStorage() {
    // Session storage needs the application context and the shared Gson, which suggests it
    // persists session data in serialized form through those.
    return AccountModule_ProvidesSessionStorageFactory.providesSessionStorage(accountModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesGSONProvider.get());
  }

  private Cache cache() {
    // A response cache is built from the context on each call. It is attached only through
    // okHttpClientBuilder(), so both HTTP clients take their cache from there.
    return RetrofitModule_ProvideResponseCacheFactory.provideResponseCache(retrofitModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private OkHttpClient.Builder okHttpClientBuilder() {
    // The builder bundles the auth interceptor, the Authenticator, the logging interceptor, the
    // metadata interceptor and a cache. Its dependency chain runs through Authenticator,
    // AuthService and AuthApi, so AuthApi must not in turn depend on this builder or the graph
    // would loop.
    return RetrofitModule_ProvidesOkHttpClientBuilderFactory.providesOkHttpClientBuilder(retrofitModule, providesAuthInterceptorProvider.get(), providesAuthenticatorProvider.get(), provideHttpLoggingInterceptorProvider.get(), providesApplicationMetadataInterceptorProvider.get(), cache());
  }

  private ApplicationMetadataInterceptor applicationMetadataInterceptor() {
    return RetrofitModule_ProvidesApplicationMetadataInterceptorFactory.providesApplicationMetadataInterceptor(retrofitModule, metadataInjector());
  }

  private MetadataInjector metadataInjector() {
    // The injector takes the DeviceDetails binding, so device metadata added to requests comes
    // from that single source.
    return new MetadataInjector(providesDeviceDetailsProvider.get());
  }

  private AuthService authService() {
    // AuthService combines the API, session storage and the shared Gson. It feeds the
    // Authenticator and the session migration service.
    return AccountModule_ProvidesAuthServiceFactory.providesAuthService(accountModule, providesAuthApiProvider.get(), providesSessionStorageProvider.get(), providesGSONProvider.get());
  }

  private AuthApi authApi() {
    // AuthApi is built from configuration, logging and metadata interceptors only, not from the
    // shared builder. Its calls therefore skip the auth interceptor and the Authenticator, which
    // themselves depend on AuthService and this API.
    return AccountModule_ProvidesAuthApiFactory.providesAuthApi(accountModule, providesConfigurationProvider.get(), provideHttpLoggingInterceptorProvider.get(), providesApplicationMetadataInterceptorProvider.get());
  }

  private SessionExpireListener sessionExpireListener() {
    // The listener takes the Application object itself rather than the plain Context that most
    // other bindings here use.
    return AccountModule_ProvidesSessionExpireListenerFactory.providesSessionExpireListener(accountModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private Authenticator authenticator() {
    // The Authenticator pairs AuthService with the expiry listener, so a refusal by the auth
    // service can be passed on as an expired session.
    return AccountModule_ProvidesAuthenticatorFactory.providesAuthenticator(accountModule, providesAuthServiceProvider.get(), providesSessionExpireListenerProvider.get());
  }

  private Retrofit preferencesRetrofitRetrofit() {
    // The preferences Retrofit uses configuration, the core HTTP client and the shared Gson.
    // PreferencesApi is created from it in preferencesApi().
    return RetrofitModule_ProvidePreferencesApiRetrofitFactory.providePreferencesApiRetrofit(retrofitModule, providesConfigurationProvider.get(), providesCoreHttpClientProvider.get(), providesGSONProvider.get());
  }

  private OkHttpClient coreClientOkHttpClient() {
    // The core client feeds both the preferences Retrofit and the routes library.
    return RetrofitModule_ProvidesCoreHttpClientFactory.providesCoreHttpClient(retrofitModule, providesOkHttpClientBuilderProvider.get());
  }

  private Map<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>> mapOfStringAndProviderOfWorkerAssistedFactoryOf(
      ) {
    // Keys must match the worker classes' fully qualified names exactly, because WorkManager hands
    // the factory the class name string and lookup is by that string. The raw Provider casts widen
    // each typed provider to the map's value type. ImmutableMap.of throws on a duplicate key, so
    // each name may appear only once.
    return ImmutableMap.<String, Provider<WorkerAssistedFactory<? extends ListenableWorker>>>of("uk.co.norralio.cyrilor.migration.worker.CleanChannelWorker", (Provider) cleanChannelWorker_AssistedFactoryProvider, "uk.co.norralio.cyrilor.activities.work.MigrateLocalActivitiesWorker", (Provider) migrateLocalActivitiesWorker_AssistedFactoryProvider, "uk.co.norralio.cyrilor.preferences.work.PreferenceSyncWorker", (Provider) preferenceSyncWorker_AssistedFactoryProvider);
  }

  private HiltWorkerFactory hiltWorkerFactory() {
    // A new map and a new HiltWorkerFactory are built on every call. The factory holds the
    // providers, not built workers, so workers are still created only when WorkManager asks for
    // one.
    return WorkerFactoryModule_ProvideFactoryFactory.provideFactory(mapOfStringAndProviderOfWorkerAssistedFactoryOf());
  }

  private PreferenceSyncWorker_AssistedFactory preferenceSyncWorker_AssistedFactory() {
    // The anonymous factory captures nothing but the component, so each create call builds a
    // complete new PreferenceSyncWorker through the private method.
    return new PreferenceSyncWorker_AssistedFactory() {
      @Override
      public PreferenceSyncWorker create(Context context, WorkerParameters params) {
        return singletonC.preferenceSyncWorker(context, params);
      }
    };
  }

  private RoutesConfiguration routesConfiguration() {
    // Route configuration is derived from the shared Configuration and the context. The routes
    // library reads it back through its Provider.
    return RouteModule_ProvideRoutesConfigurationFactory.provideRoutesConfiguration(routeModule, providesConfigurationProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private RoutesLibrary routesLibrary() {
    // The routes library draws on the core HTTP client, so route requests pass through the same
    // interceptors and cache as preference requests. The streamable URI factory is rebuilt on each
    // call.
    return RouteModule_ProvideRouteLibraryFactory.provideRouteLibrary(routeModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideRoutesConfigurationProvider.get(), providesCoreHttpClientProvider.get(), streamableUriFactoryImpl());
  }

  private StreamableUriFactoryImpl streamableUriFactoryImpl() {
    return RouteModule_ProvideStreamableUriFactoryFactory.provideStreamableUriFactory(routeModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private ActivityConfiguration activityConfiguration() {
    // Activity configuration is derived the same way as route configuration, from the shared
    // Configuration and the context.
    return ActivityModule_ProvideActivityConfigurationFactory.provideActivityConfiguration(activityModule, providesConfigurationProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private ActivityLibrary activityLibrary() {
    // Unlike the routes library, this uses the activities HTTP client, which comes from the same
    // builder binding as the core client.
    return ActivityModule_ProvideActivityLibraryFactory.provideActivityLibrary(activityModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideActivityConfigurationProvider.get(), providesActivitiesHttpClientProvider.get());
  }

  private OkHttpClient activitiesClientOkHttpClient() {
    // The activities client starts from the same builder binding as the core client, so any
    // difference between the two clients comes from the module's provide functions.
    return RetrofitModule_ProvidesActivitiesHttpClientFactory.providesActivitiesHttpClient(retrofitModule, providesOkHttpClientBuilderProvider.get());
  }

  private String packageNameString() {
    // The package name is read from the context and used by sharedPreferences() through its
    // Provider.
    return ApplicationModule_ProvidePackageNameFactory.providePackageName(applicationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private OfflineMapActiveStateSQLiteHelper offlineMapActiveStateSQLiteHelper() {
    return OfflineModule_ProvideOfflineMapActiveStateSQLiteHelperFactory.provideOfflineMapActiveStateSQLiteHelper(offlineModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private MapsLoader mapsLoader() {
    // The loader needs only the context. The offline migration receives it through its Provider,
    // together with the SQLite helper.
    return OfflineModule_ProvideMapsLoaderFactory.provideMapsLoader(offlineModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private Preferences preferences() {
    // The Preferences wrapper sits on top of sharedPreferences(), so session migration and feature
    // config each get one built over a fresh SharedPreferences lookup.
    return PreferenceModule_ProvideAndroidPreferencesFactory.provideAndroidPreferences(preferenceModule, sharedPreferences());
  }

  private SharedPreferences sharedPreferences() {
    // The preferences file is chosen with the package name binding and the application context.
    // preferences(), userStore() and deviceSessionRepository() all go through this method.
    return PreferenceModule_ProvideSharedPreferencesFactory.provideSharedPreferences(preferenceModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providePackageNameProvider.get());
  }

  private SessionMigrationService sessionMigrationService() {
    // Migration reads the existing stored preferences and hands them to AuthService, tying the
    // session migration to the same auth stack as the HTTP client.
    return AccountModule_ProvideSessionMigrationServiceFactory.provideSessionMigrationService(accountModule, preferences(), providesAuthServiceProvider.get());
  }

  private UserStore userStore() {
    return UserModule_ProvideUserStoreFactory.provideUserStore(userModule, sharedPreferences());
  }

  private DeviceSessionRepository deviceSessionRepository() {
    // The device session repository combines the hashing service, shared preferences and the
    // UserStore binding. The UserStore itself is also built over sharedPreferences().
    return SecureModule_ProvideDeviceSessionRepositoryFactory.provideDeviceSessionRepository(secureModule, provideSecureHashingProvider.get(), sharedPreferences(), provideUserStoreProvider.get());
  }

  private OfflineMigration offlineMapMigrationOfflineMigration() {
    // Migration of offline maps pairs the legacy SQLite active-state helper with the maps loader.
    // It runs its work on the global CoroutineScope binding rather than a scope tied to a screen.
    return OfflineModule_ProvidesOfflineMigrationFactory.providesOfflineMigration(offlineModule, provideOfflineMapActiveStateSQLiteHelperProvider.get(), provideMapsLoaderProvider.get(), provideGlobalScopeProvider.get());
  }

  private MapRemover mapRemover() {
    // The remover is created from the context alone, independent of the SQLite helper and loader
    // used by the migration.
    return OfflineModule_ProvideMapRemoverFactory.provideMapRemover(offlineModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private FeatureConfigPreferences featureConfigPreferences() {
    // Feature flags are stored through the same Preferences wrapper as session migration, and
    // therefore through sharedPreferences().
    return FeatureModule_ProvidesFeatureConfigPreferencesFactory.providesFeatureConfigPreferences(featureModule, preferences());
  }
}
