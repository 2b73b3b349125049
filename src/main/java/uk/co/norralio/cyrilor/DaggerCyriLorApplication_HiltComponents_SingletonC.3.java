/*
 * Wires up the application's singleton dependency graph. Each private method builds one object by
 * passing a module instance and its collaborators to that module's static provider method, or
 * straight to a constructor. Collaborators arrive in one of two ways: from a Provider field
 * through get(), which returns whatever instance that provider supplies, or from a call to another
 * private method, which builds a new object every time. Chains run through both; for example, the
 * Mapbox HTTP interceptor needs the tiles analytics manager, which needs the analytics helper,
 * which in turn needs the account service. The Provider fields are not final, so each must be
 * assigned before any builder here reads it.
 */
package uk.co.norralio.cyrilor;

import android.app.NotificationManager;
import com.google.gson.Gson;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.solnobex.maps.location.engine.LocationEngine;
import pl.solnobex.maps.operation.measurement.polygons.PolygonsMeasurement;
import uk.co.norralio.activities.model.activity.Activity;
import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.analytics.marketing.MarketingService;
import uk.co.norralio.analytics.optin.OptInConfig;
import uk.co.norralio.authenticator.authapi.AuthService;
import uk.co.norralio.authenticator.session.AuthInterceptor;
import uk.co.norralio.authenticator.session.Authenticator;
import uk.co.norralio.authenticator.session.SessionStorage;
import uk.co.norralio.authenticator.userapi.UserApi;
import uk.co.norralio.authenticator.userapi.UserService;
import uk.co.norralio.configuration.core.Configuration;
import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.jwtdecoder.JwtDecoderApi;
import uk.co.norralio.location.config.LocationConfiguration;
import uk.co.norralio.location.provider.core.LocationProvider;
import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.offlinemaps.remover.MapRemover;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.account.AndroidComponentTerminatorService;
import uk.co.norralio.cyrilor.account.ExpiryStore;
import uk.co.norralio.cyrilor.account.MetadataRemovalService;
import uk.co.norralio.cyrilor.account.di.AccountModule;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvideAccountServiceFactory;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvidesUserApiFactory;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvidesUserServiceFactory;
import uk.co.norralio.cyrilor.account.role.RoleStore;
import uk.co.norralio.cyrilor.analytics.AnalyticsAreasHelper;
import uk.co.norralio.cyrilor.analytics.AnalyticsHelper;
import uk.co.norralio.cyrilor.analytics.AnalyticsSessionDependentEventsHelper;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule_ProvideAdjustServiceFactory;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule_ProvideAnalyticsHelperFactory;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule_ProvideAnalyticsServiceFactory;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule_ProvideDailyEventStorageFactory;
import uk.co.norralio.cyrilor.analytics.royalty.RoyaltyEventValidator;
import uk.co.norralio.cyrilor.analytics.storage.DailyEventStorage;
import uk.co.norralio.cyrilor.config.di.FeatureModule;
import uk.co.norralio.cyrilor.config.di.FeatureModule_ProvidesFeatureConfigFactory;
import uk.co.norralio.cyrilor.config.di.FeatureModule_ProvidesParserFactory;
import uk.co.norralio.cyrilor.config.feature.FeatureConfig;
import uk.co.norralio.cyrilor.di.TooltipModule;
import uk.co.norralio.cyrilor.di.TooltipModule_ProvideTooltipDataStoreFactory;
import uk.co.norralio.cyrilor.di.activity.ActivityModule;
import uk.co.norralio.cyrilor.di.activity.ActivityModule_ProvideActivityRemoverFactory;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule_ProvidesDispatchersIOFactory;
import uk.co.norralio.cyrilor.location.config.LocationLibrary;
import uk.co.norralio.cyrilor.location.di.LocationModule;
import uk.co.norralio.cyrilor.location.di.LocationModule_ProvidesLocationEngineFactory;
import uk.co.norralio.cyrilor.location.di.LocationModule_ProvidesLocationLibraryFactory;
import uk.co.norralio.cyrilor.location.di.LocationModule_ProvidesLocationProviderFactory;
import uk.co.norralio.cyrilor.map.config.DefaultMapConfiguration;
import uk.co.norralio.cyrilor.map.config.MapProviderConfig;
import uk.co.norralio.cyrilor.map.config.MapTilesAnalyticsManager;
import uk.co.norralio.cyrilor.map.config.MapboxConfig;
import uk.co.norralio.cyrilor.map.config.constant.StyleUrl;
import uk.co.norralio.cyrilor.map.config.style.Aerial;
import uk.co.norralio.cyrilor.map.config.style.Leisure;
import uk.co.norralio.cyrilor.map.config.style.MapStyle;
import uk.co.norralio.cyrilor.network.interceptor.ApplicationMetadataInterceptor;
import uk.co.norralio.cyrilor.network.interceptor.MapboxHttpServiceInterceptor;
import uk.co.norralio.cyrilor.offline.config.OfflineLibrary;
import uk.co.norralio.cyrilor.offline.di.OfflineModule;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvideMapStyleUrlUpdaterFactory;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvidesOfflineLibraryFactory;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvidesOfflineMapStyleUrlMigrationFactory;
import uk.co.norralio.cyrilor.offline.legacy.migration.OfflineMigration;
import uk.co.norralio.cyrilor.offline.style.MapStyleUrlUpdater;
import uk.co.norralio.cyrilor.packages.service.PackageStorageService;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideFlowRouteMetadataRepositoryFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideRouteRemoverFactory;
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoveryModule;
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoveryModule_ProvideRouteDiscoveryFilterStoreFactory;
import uk.co.norralio.cyrilor.routes.domain.discovery.DiscoverRoutesUseCase;
import uk.co.norralio.cyrilor.routes.domain.discovery.RemoveDiscoveredRoutesUseCase;
import uk.co.norralio.cyrilor.routes.filter.service.RouteDiscoveryFilterStore;
import uk.co.norralio.cyrilor.routes.filter.service.RouteDiscoveryManager;
import uk.co.norralio.cyrilor.tooltip.TooltipDataStoreProviderImpl;
import uk.co.norralio.cyrilor.util.AssetReader;
import uk.co.norralio.cyrilor.util.Parser;
import uk.co.norralio.preferences.datastore.OsDataStore;
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository;
import uk.co.norralio.route.util.services.distance.DistanceService;
import uk.co.norralio.route.worker.remove.RouteRemover;
import uk.co.norralio.trail.core.worker.remove.TrailRemover;

public final class DaggerCyriLorApplication_HiltComponents_SingletonC extends CyriLorApplication_HiltComponents.SingletonC {
  /**
   * The module instances are final and each is passed as the first argument to its module's static
   * provider methods, so the same module object serves every build. The application context module
   * is also asked for the Context, or the Application, on each call.
   */
  private final ApplicationContextModule applicationContextModule;

  private final ActivityModule activityModule;

  private final AccountModule accountModule;

  private final RouteModule routeModule;

  private final OfflineModule offlineModule;

  private final CoroutineModule coroutineModule;

  private final FeatureModule featureModule;

  private final LocationModule locationModule;

  private final DiscoveryModule discoveryModule;

  private final TooltipModule tooltipModule;

  private final AnalyticsModule analyticsModule;

  /**
   * Provider fields are assigned after construction. Every builder reads them through get(), and a
   * field that is still null at that point throws NullPointerException.
   */
  private Provider<AndroidComponentTerminatorService> androidComponentTerminatorServiceProvider;

  private Provider<ExpiryStore> expiryStoreProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<AuthService> providesAuthServiceProvider;

  private Provider<UserApi> providesUserApiProvider;

  private Provider<UserService> providesUserServiceProvider;

  private Provider<MetadataRemovalService> metadataRemovalServiceProvider;

  private Provider<PackageStorageService> packageStorageServiceProvider;

  private Provider<FlowRouteMetadataRepository> provideFlowRouteMetadataRepositoryProvider;

  private Provider<DistanceService> provideDistanceServiceProvider;

  private Provider<RouteRemover> provideRouteRemoverProvider;

  private Provider<TrailRemover<Activity>> provideActivityRemoverProvider;

  private Provider<RouteDiscoveryFilterStore> provideRouteDiscoveryFilterStoreProvider;

  private Provider<CoroutineScope> provideGlobalScopeProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<FileIoService> provideFileIoServiceProvider;

  private Provider<Authenticator> providesAuthenticatorProvider;

  private Provider<AuthInterceptor> providesAuthInterceptorProvider;

  private Provider<ApplicationMetadataInterceptor> providesApplicationMetadataInterceptorProvider;

  private Provider<RoleStore> roleStoreProvider;

  private Provider<Gson> providesGSONProvider;

  private Provider<Parser> provideGsonParserProvider;

  private Provider<JwtDecoderApi> providesJwtDecoderProvider;

  private Provider<AccountService> provideAccountServiceProvider;

  private Provider<TimeService> timeServiceProvider;

  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  private Provider<MarketingService> provideAdjustServiceProvider;

  private Provider<AnalyticsHelper> provideAnalyticsHelperProvider;

  private Provider<FeatureConfig> providesFeatureConfigProvider;

  private Provider<Configuration> providesConfigurationProvider;

  private Provider<MapStyleUrlUpdater> provideMapStyleUrlUpdaterProvider;

  private Provider<MapRemover> provideMapRemoverProvider;

  private Provider<SessionStorage> providesSessionStorageProvider;

  private Provider<MapTilesAnalyticsManager> mapTilesAnalyticsManagerProvider;

  private Provider<DailyEventStorage> provideDailyEventStorageProvider;

  private Provider<MapsLoader> provideMapsLoaderProvider;

  private Provider<OptInConfig> provideOptInConfigProvider;

  private Provider<PolygonsMeasurement> providesBoundsMeasurementProvider;

  /**
   * Both map style providers have the type Provider<MapStyle>, so only the field name tells them
   * apart. offlineLibrary passes the aerial one before the leisure one, and swapping the two
   * fields would still compile but would hand the styles over in swapped order.
   */
  private Provider<MapStyle> providesAerialProvider;

  private Provider<MapStyle> providesLeisureProvider;

  private Provider<LocationConfiguration> providesLocationConfigurationProvider;

  private Provider<LocationProvider> providesLocationProvider;

  private Provider<LocationEngine> providesLocationEngineProvider;

  /**
   * Builds feature settings from the feature module and the store returned by
   * featureConfigPreferences(). Each call returns a new object, separate from the one read through
   * providesFeatureConfigProvider elsewhere.
   */
  private FeatureConfig featureConfig() {
    return FeatureModule_ProvidesFeatureConfigFactory.providesFeatureConfig(featureModule, featureConfigPreferences());
  }

  /**
   * Combines the configuration and the feature settings from their providers into a new StyleUrl
   * on each call. Several builders below call it directly, so one Aerial gets two StyleUrl
   * objects: one inside its DefaultMapConfiguration and one passed alongside it.
   */
  private StyleUrl styleUrl() {
    return new StyleUrl(providesConfigurationProvider.get(), providesFeatureConfigProvider.get());
  }

  /**
   * Needs the configuration, the Context, the map remover and a fresh StyleUrl. The style-URL
   * migration receives its updater through provideMapStyleUrlUpdaterProvider, not by calling this
   * method.
   */
  private MapStyleUrlUpdater mapStyleUrlUpdater() {
    return OfflineModule_ProvideMapStyleUrlUpdaterFactory.provideMapStyleUrlUpdater(offlineModule, providesConfigurationProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideMapRemoverProvider.get(), styleUrl());
  }

  /**
   * The style-URL migration combines the updater, the maps loader, preferences() and the global
   * coroutine scope. offlineLibrary calls this method directly, so each library it builds gets its
   * own migration object.
   */
  private OfflineMigration offlineMapStyleMigrationOfflineMigration() {
    return OfflineModule_ProvidesOfflineMapStyleUrlMigrationFactory.providesOfflineMapStyleUrlMigration(offlineModule, provideMapStyleUrlUpdaterProvider.get(), provideMapsLoaderProvider.get(), preferences(), provideGlobalScopeProvider.get());
  }

  /**
   * Takes its own new StyleUrl on each call.
   */
  private DefaultMapConfiguration defaultMapConfiguration() {
    return new DefaultMapConfiguration(styleUrl());
  }

  /**
   * Aerial and Leisure take identical inputs, so they differ only in their own classes. Each call
   * here builds one DefaultMapConfiguration and two StyleUrl objects.
   */
  private Aerial aerial() {
    return new Aerial(defaultMapConfiguration(), styleUrl());
  }

  private Leisure leisure() {
    return new Leisure(defaultMapConfiguration(), styleUrl());
  }

  /**
   * Arguments go in the offline module's parameter order: map migration, then style-URL migration,
   * then Context, then the aerial and leisure styles. Both migrations are built anew here, while
   * the two styles come through their providers.
   */
  private OfflineLibrary offlineLibrary() {
    return OfflineModule_ProvidesOfflineLibraryFactory.providesOfflineLibrary(offlineModule, offlineMapMigrationOfflineMigration(), offlineMapStyleMigrationOfflineMigration(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesAerialProvider.get(), providesLeisureProvider.get());
  }

  /**
   * The location chain runs provider, then engine, then library. Each step takes the previous
   * object from its Provider field rather than from the method above it, so locationEngine uses
   * whatever providesLocationProvider returns and never calls locationProvider().
   */
  private LocationProvider locationProvider() {
    return LocationModule_ProvidesLocationProviderFactory.providesLocationProvider(locationModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), providesLocationConfigurationProvider.get());
  }

  private LocationEngine locationEngine() {
    return LocationModule_ProvidesLocationEngineFactory.providesLocationEngine(locationModule, providesLocationProvider.get());
  }

  private LocationLibrary locationLibrary() {
    return LocationModule_ProvidesLocationLibraryFactory.providesLocationLibrary(locationModule, providesLocationEngineProvider.get());
  }

  /**
   * Gives the account module the configuration plus four HTTP collaborators: the authenticator,
   * the auth interceptor, the logging interceptor and the application metadata interceptor. All of
   * them come from providers.
   */
  private UserApi userApi() {
    return AccountModule_ProvidesUserApiFactory.providesUserApi(accountModule, providesConfigurationProvider.get(), providesAuthenticatorProvider.get(), providesAuthInterceptorProvider.get(), provideHttpLoggingInterceptorProvider.get(), providesApplicationMetadataInterceptorProvider.get());
  }

  /**
   * Wraps the UserApi from its provider together with the Gson from providesGSONProvider. It does
   * not call userApi() directly.
   */
  private UserService userService() {
    return AccountModule_ProvidesUserServiceFactory.providesUserService(accountModule, providesUserApiProvider.get(), providesGSONProvider.get());
  }

  private AndroidComponentTerminatorService androidComponentTerminatorService(
      ) {
    // Needs the Context and the NotificationManager from its provider.
    return new AndroidComponentTerminatorService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideNotificationManagerProvider.get());
  }

  private PackageStorageService packageStorageService() {
    // Combines the Context with the FileIoService from its provider.
    return new PackageStorageService(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), provideFileIoServiceProvider.get());
  }

  private FlowRouteMetadataRepository flowRouteMetadataRepository(
      ) {
    // The route module builds the repository from the Context alone.
    return RouteModule_ProvideFlowRouteMetadataRepositoryFactory.provideFlowRouteMetadataRepository(routeModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private DiscoverRoutesUseCase discoverRoutesUseCase() {
    // Pairs the route metadata repository with the distance service, both taken from providers.
    return new DiscoverRoutesUseCase(provideFlowRouteMetadataRepositoryProvider.get(), provideDistanceServiceProvider.get());
  }

  private RouteRemover routeRemover() {
    return RouteModule_ProvideRouteRemoverFactory.provideRouteRemover(routeModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private RemoveDiscoveredRoutesUseCase removeDiscoveredRoutesUseCase() {
    // Uses the same route remover provider that metadataRemovalService reads.
    return new RemoveDiscoveredRoutesUseCase(provideRouteRemoverProvider.get());
  }

  private RouteDiscoveryFilterStore routeDiscoveryFilterStore() {
    // Builds the filter store from preferences() and the Gson-based parser from its provider.
    return DiscoveryModule_ProvideRouteDiscoveryFilterStoreFactory.provideRouteDiscoveryFilterStore(discoveryModule, preferences(), provideGsonParserProvider.get());
  }

  private RouteDiscoveryManager routeDiscoveryManager() {
    // Builds both route use cases fresh on every call, while the filter store comes from its
    // provider. The IO dispatcher is read from the coroutine module each time.
    return new RouteDiscoveryManager(discoverRoutesUseCase(), removeDiscoveredRoutesUseCase(), provideRouteDiscoveryFilterStoreProvider.get(), preferences(), unitPreferenceProvider(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(coroutineModule));
  }

  private TrailRemover<Activity> trailRemoverOfActivity() {
    // The activity module builds the remover from the Context alone.
    return ActivityModule_ProvideActivityRemoverFactory.provideActivityRemover(activityModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private OsDataStore tooltipsDataStoreOsDataStore() {
    // The tooltip module creates the data store from the Context on each call.
    return TooltipModule_ProvideTooltipDataStoreFactory.provideTooltipDataStore(tooltipModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private TooltipDataStoreProviderImpl tooltipDataStoreProviderImpl() {
    // Wraps a data store made fresh on each call, so every impl has its own store object.
    return new TooltipDataStoreProviderImpl(tooltipsDataStoreOsDataStore());
  }

  private MetadataRemovalService metadataRemovalService() {
    // Gathers eleven collaborators covering packages, routes, activities, offline maps, style and
    // unit preferences, speed data and tooltips. routeDiscoveryManager and
    // tooltipDataStoreProviderImpl are built fresh here on each call, along with the use cases and
    // data store beneath them. Five others come from providers.
    return new MetadataRemovalService(packageStorageServiceProvider.get(), routeDiscoveryManager(), provideRouteRemoverProvider.get(), provideActivityRemoverProvider.get(), provideMapsLoaderProvider.get(), provideMapRemoverProvider.get(), activityStylePreferencesService(), routeStylePreferencesService(), unitPreferenceProvider(), speedDataStoreProvider(), tooltipDataStoreProviderImpl());
  }

  private RoleStore roleStore() {
    // RoleStore and ExpiryStore below are both built on sharedPreferences().
    return new RoleStore(sharedPreferences());
  }

  private ExpiryStore expiryStore() {
    // Takes the same sharedPreferences() input as roleStore.
    return new ExpiryStore(sharedPreferences());
  }

  private AccountService accountService() {
    // Pulls seven collaborators from providers (auth service, user service, JWT decoder, component
    // terminator, metadata removal, role store and expiry store) plus
    // preferencesSyncDateDataStoreProvider(). analyticsHelper, mapTilesAnalyticsManager and
    // mapboxHttpServiceInterceptor then read the result through provideAccountServiceProvider.
    return AccountModule_ProvideAccountServiceFactory.provideAccountService(accountModule, providesAuthServiceProvider.get(), providesUserServiceProvider.get(), providesJwtDecoderProvider.get(), androidComponentTerminatorServiceProvider.get(), metadataRemovalServiceProvider.get(), roleStoreProvider.get(), expiryStoreProvider.get(), preferencesSyncDateDataStoreProvider());
  }

  private DailyEventStorage dailyEventStorage() {
    // Stores daily events using preferences() and the Gson from its provider.
    return AnalyticsModule_ProvideDailyEventStorageFactory.provideDailyEventStorage(analyticsModule, preferences(), providesGSONProvider.get());
  }

  private AnalyticsSessionDependentEventsHelper analyticsSessionDependentEventsHelper(
      ) {
    // Pairs the daily event storage with the time service, both taken from providers.
    return new AnalyticsSessionDependentEventsHelper(provideDailyEventStorageProvider.get(), timeServiceProvider.get());
  }

  private AnalyticsService analyticsService() {
    // The analytics service takes the Context, while marketingService below takes the Application
    // from the same module.
    return AnalyticsModule_ProvideAnalyticsServiceFactory.provideAnalyticsService(analyticsModule, ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private MarketingService marketingService() {
    // The analytics module's Adjust provider method receives the Application object rather than a
    // plain Context.
    return AnalyticsModule_ProvideAdjustServiceFactory.provideAdjustService(analyticsModule, ApplicationContextModule_ProvideApplicationFactory.provideApplication(applicationContextModule));
  }

  private AssetReader assetReader() {
    // Reads through the application Context; a new reader is made on each call.
    return new AssetReader(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private AnalyticsAreasHelper analyticsAreasHelper() {
    // Combines the polygons measurement from its provider with a freshly built AssetReader.
    return new AnalyticsAreasHelper(providesBoundsMeasurementProvider.get(), assetReader());
  }

  private RoyaltyEventValidator royaltyEventValidator() {
    // Wraps a freshly built areas helper, so each validator carries its own AssetReader.
    return new RoyaltyEventValidator(analyticsAreasHelper());
  }

  private AnalyticsHelper analyticsHelper() {
    // Builds the session helper and the royalty validator fresh on each call, so every
    // AnalyticsHelper gets its own AnalyticsAreasHelper and AssetReader. Analytics, marketing,
    // opt-in and account come from providers, and the Context comes from the application module.
    return AnalyticsModule_ProvideAnalyticsHelperFactory.provideAnalyticsHelper(analyticsModule, analyticsSessionDependentEventsHelper(), provideAnalyticsServiceProvider.get(), provideAdjustServiceProvider.get(), provideOptInConfigProvider.get(), provideAccountServiceProvider.get(), ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule), royaltyEventValidator());
  }

  private MapTilesAnalyticsManager mapTilesAnalyticsManager() {
    // Reads both inputs through providers, so it never calls analyticsHelper() or accountService()
    // directly.
    return new MapTilesAnalyticsManager(provideAnalyticsHelperProvider.get(), provideAccountServiceProvider.get());
  }

  private MapboxHttpServiceInterceptor mapboxHttpServiceInterceptor() {
    // metadataInjector() is called directly, while the account service, configuration, session
    // storage and tiles analytics manager come from providers.
    return new MapboxHttpServiceInterceptor(provideAccountServiceProvider.get(), providesConfigurationProvider.get(), metadataInjector(), providesSessionStorageProvider.get(), mapTilesAnalyticsManagerProvider.get());
  }

  private MapboxConfig mapboxConfig() {
    // Builds a new Mapbox interceptor on every call, rather than reading one from a provider.
    return new MapboxConfig(mapboxHttpServiceInterceptor());
  }

  private MapProviderConfig mapProviderConfig() {
    // Needs only the application Context.
    return new MapProviderConfig(ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule));
  }

  private Parser parser() {
    // The feature module wraps the Gson from providesGSONProvider in a Parser; each call returns a
    // new Parser.
    return FeatureModule_ProvidesParserFactory.providesParser(featureModule, providesGSONProvider.get());
  }
}
