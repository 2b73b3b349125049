/*
 * Builds the application's object graph by linking Dagger providers together. The single
 * initialize method creates one provider per dependency from its factory class, passing in
 * providers it has already built, so each provider can fetch its own inputs later. Most providers
 * are wrapped in DoubleCheck, which keeps the first instance it creates so the whole app shares
 * it; the others build a fresh object on every get(). The wiring runs outward from the application
 * context through account and token handling, two HTTP client stacks, routes, offline maps, home
 * location and map styles. The create calls only record their inputs; the dependency objects
 * themselves are built when a provider's get() is first called.
 */
package uk.co.norralio.cyrilor;

import android.accounts.AccountManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import com.squareup.okhttp.OkHttpClient;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit.RestAdapter;

import retrofit2.Retrofit;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.offlinemaps.downloader.MapDownloader;
import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.offlinemaps.remover.MapRemover;
import uk.co.norralio.offlinemaps.smartmap.SmartMapSaver;
import uk.co.norralio.cyrilor.account.AccountLegacy;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.account.AndroidComponentTerminatorService;
import uk.co.norralio.cyrilor.account.AndroidComponentTerminatorService_Factory;
import uk.co.norralio.cyrilor.account.ExpiryStore;
import uk.co.norralio.cyrilor.account.ExpiryStore_Factory;
import uk.co.norralio.cyrilor.account.MetadataRemovalService;
import uk.co.norralio.cyrilor.account.MetadataRemovalService_Factory;
import uk.co.norralio.cyrilor.account.di.AccountModule;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvideAccountLegacyFactory;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvideAccountServiceFactory;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvideTokenApiFactory;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvideTokenServiceFactory;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvideTokenStoreFactory;
import uk.co.norralio.cyrilor.account.role.RoleStore_Factory;
import uk.co.norralio.cyrilor.account.token.TokenApi;
import uk.co.norralio.cyrilor.account.token.TokenService;
import uk.co.norralio.cyrilor.account.token.TokenStore;
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesModule;
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesModule_ProvideUserPreferencesRepositoryFactory;
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesModule_ProvideUserPreferencesSyncServiceFactory;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule_ProvideAnalyticsServiceFactory;
import uk.co.norralio.cyrilor.ar.di.ArModule;
import uk.co.norralio.cyrilor.config.di.ConfigModule;
import uk.co.norralio.cyrilor.config.di.ConfigModule_ProvidesFeatureConfigFactory;
import uk.co.norralio.cyrilor.config.di.ConfigModule_ProvidesFeatureConfigPreferencesFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideCameraManagerFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideComposedSchedulerFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideFileIoServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideNetworkServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideProjectionServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideRouteMetadataServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideSchedulerFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideSpeedPreferenceProviderFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideSpeedRepositoryFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideUnitPreferenceProviderFactory;
import uk.co.norralio.cyrilor.di.presenter.PresenterModule;
import uk.co.norralio.cyrilor.di.viewmodel.ViewModelModule;
import uk.co.norralio.cyrilor.elevation.di.ElevationModule;
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationApi;
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationResponseHandler;
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationService;
import uk.co.norralio.cyrilor.homelocation.api.adapter.CoordinatesTypeAdapter_Factory;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule_ProvideHomeLocationApiFactory;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule_ProvideHomeLocationResponseHandlerFactory;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule_ProvideHomeLocationServiceFactory;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule_ProvidesGsonConverterFactoryFactory;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule_ProvidesHomeLocationCreatorFactory;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule_ProvidesHomeLocationGsonFactory;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule_ProvidesHomeLocationLoaderFactory;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule_ProvidesUserAccountRetrofitFactory;
import uk.co.norralio.cyrilor.homelocation.screen.domain.DownloadHomeLocationUseCase;
import uk.co.norralio.cyrilor.homelocation.screen.domain.DownloadHomeLocationUseCase_Factory;
import uk.co.norralio.cyrilor.homelocation.screen.domain.SaveHomeLocationUseCase_Factory;
import uk.co.norralio.cyrilor.homelocation.setup.HomeLocationCoordinatesSaver;
import uk.co.norralio.cyrilor.homelocation.setup.HomeLocationCoordinatesSaver_Factory;
import uk.co.norralio.cyrilor.landrover.api.products.LandRoverModule;
import uk.co.norralio.cyrilor.launch.LaunchModule;
import uk.co.norralio.cyrilor.map.camera.CameraManager;
import uk.co.norralio.cyrilor.map.camera.Storage_Factory;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProvideAerialStyleFactory;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProvideLeisure25kStyleFactory;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProvideLeisure50kStyleFactory;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProvideLeisureStyleFactory;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProvideStandardStyleFactory;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProviderActiveLayerFactory;
import uk.co.norralio.cyrilor.mapbox.data.ProjectionService;
import uk.co.norralio.cyrilor.mapbox.style.OsStyle;
import uk.co.norralio.cyrilor.mapboxlegacy.di.MapboxModule;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.offline.di.OfflineModule;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvideMapDownloaderFactory;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvideMapRemoverFactory;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvideMapStyleUrlUpdaterFactory;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvideMapsLoaderFactory;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvideSmartMapSaverFactory;
import uk.co.norralio.cyrilor.offline.loader.SmartMapsLoader;
import uk.co.norralio.cyrilor.offline.screen.mymaps.domain.OfflineMapsUseCase;
import uk.co.norralio.cyrilor.offline.screen.mymaps.domain.OfflineMapsUseCase_Factory;
import uk.co.norralio.cyrilor.offline.screen.redeem.di.RedeemModule;
import uk.co.norralio.cyrilor.offline.screen.save.domain.SaveMapUseCase_Factory;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule_ProvideSmartMapsLoaderFactory;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.domain.SmartMapsUseCase_Factory;
import uk.co.norralio.cyrilor.offline.screen.summary.domain.SummaryItemsUseCase_Factory;
import uk.co.norralio.cyrilor.offline.style.MapStyleUrlUpdater;
import uk.co.norralio.cyrilor.packages.di.PackageModule;
import uk.co.norralio.cyrilor.packages.di.PackageModule_ProvidesMapStyleApiFactory;
import uk.co.norralio.cyrilor.packages.di.PackageModule_ProvidesMapStyleRepositoryFactory;
import uk.co.norralio.cyrilor.packages.service.PackageStorageService;
import uk.co.norralio.cyrilor.packages.service.PackageStorageService_Factory;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceProvider;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.retrofit.ApiAuthenticator;
import uk.co.norralio.cyrilor.retrofit.ApiAuthenticator2;
import uk.co.norralio.cyrilor.retrofit.ApiAuthenticator2_Factory;
import uk.co.norralio.cyrilor.retrofit.ApiAuthenticator_Factory;
import uk.co.norralio.cyrilor.retrofit.ApiErrorHandler2_Factory;
import uk.co.norralio.cyrilor.retrofit.ApiInterceptor;
import uk.co.norralio.cyrilor.retrofit.ApiInterceptor2;
import uk.co.norralio.cyrilor.retrofit.ApiInterceptor2_Factory;
import uk.co.norralio.cyrilor.retrofit.ApiInterceptor_Factory;
import uk.co.norralio.cyrilor.retrofit.ErrorHandlerInterceptor;
import uk.co.norralio.cyrilor.retrofit.OAuthInterceptorV2;
import uk.co.norralio.cyrilor.retrofit.TokenInterceptor2_Factory;
import uk.co.norralio.cyrilor.retrofit.TokenInterceptor_Factory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvideApiRestAdapterFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvideApiRetrofitFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvideErrorHandlerInterceptorFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvideHttpLoggingInterceptorFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvideOAuthInterceptorFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvideOauthRetrofitFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvideOkHttpClientFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvidesGsonBuilderFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvidesGsonFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvidesOkHttpClientFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideFileQueueFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideGpxFileRepositoryFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideGpxReaderServiceFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideGpxWriterServiceFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideMemoryCacheFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideRouteApiFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideRouteNetworkServiceImplFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideRouteRepositoryFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideRouteSyncServiceFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideXmlPullParserFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideXmlSerializerFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvidesSchedulerProviderFactory;
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoverModule;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryFilterStore_Factory;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryFilteringService_Factory;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryManager_Factory;
import uk.co.norralio.cyrilor.routes.recorder.di.RecorderModule;
import uk.co.norralio.cyrilor.routes.service.GpxPathProvider;
import uk.co.norralio.cyrilor.routes.service.GpxPathProvider_Factory;
import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;
import uk.co.norralio.cyrilor.routes.style.di.RouteStyleModule;
import uk.co.norralio.cyrilor.routes.sync.RouteSyncCallback_Factory;
import uk.co.norralio.cyrilor.secure.SecureModule;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule;
import uk.co.norralio.cyrilor.user.authentication.UserApi;
import uk.co.norralio.cyrilor.user.di.UserModule;
import uk.co.norralio.cyrilor.user.di.UserModule_ProvideUserApiFactory;
import uk.co.norralio.cyrilor.user.di.UserModule_ProvideUserStoreFactory;
import uk.co.norralio.cyrilor.user.preferences.SpeedRepository;
import uk.co.norralio.cyrilor.user.preferences.UserPreferencesRepository;
import uk.co.norralio.cyrilor.util.ComposedScheduler;
import uk.co.norralio.preferences.Preferences;
import uk.co.norralio.routesync.api.RouteApi;
import uk.co.norralio.routesync.api.RouteNetworkService;
import uk.co.norralio.routesync.provider.GpxDataProvider;
import uk.co.norralio.routesync.reader.GpxReaderService;
import uk.co.norralio.routesync.repository.GpxFileRepository;
import uk.co.norralio.routesync.sync.RouteSyncService;
import uk.co.norralio.routesync.sync.queue.Queue;
import uk.co.norralio.routesync.writer.GpxWriterService;
import uk.co.norralio.rx.scheduler.SchedulerProvider;

/**
 * Holds one provider field per binding. The fields start out null, so initialize must run before
 * any of them is read.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<AndroidComponentTerminatorService> androidComponentTerminatorServiceProvider;

  private Provider<ApiAuthenticator2> apiAuthenticator2Provider;

  private Provider<ApiAuthenticator> apiAuthenticatorProvider;

  private Provider<ApiInterceptor2> apiInterceptor2Provider;

  private Provider<ApiInterceptor> apiInterceptorProvider;

  private Provider<DownloadHomeLocationUseCase> downloadHomeLocationUseCaseProvider;

  private Provider<ExpiryStore> expiryStoreProvider;

  private Provider<GpxPathProvider> gpxPathProvider;

  private Provider<HomeLocationCoordinatesSaver> homeLocationCoordinatesSaverProvider;

  private Provider<MetadataRemovalService> metadataRemovalServiceProvider;

  private Provider<OfflineMapsUseCase> offlineMapsUseCaseProvider;

  private Provider<PackageStorageService> packageStorageServiceProvider;

  private Provider<AccountLegacy> provideAccountLegacyProvider;

  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<AccountService> provideAccountServiceProvider;

  /**
   * Four fields share the OsStyle type (standard, aerial, leisure and the two leisure scales);
   * only the factory each is assigned from tells them apart.
   */
  private Provider<OsStyle> provideAerialStyleProvider;

  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  private Provider<Preferences> provideAndroidPreferencesProvider;

  /**
   * Retrofit 1 adapter (retrofit.RestAdapter) on the com.squareup.okhttp client, kept apart from
   * the retrofit2 instances; the user API is created from it.
   */
  private Provider<RestAdapter> provideApiRestAdapterProvider;

  /**
   * General retrofit2 instance built on the cached client in providesOkHttpClientProvider; the
   * route API and the map style API are created from it.
   */
  private Provider<Retrofit> provideApiRetrofitProvider;

  private Provider<Context> provideAppContextProvider;

  private Provider<String> provideAppDataPathProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<CameraManager> provideCameraManagerProvider;

  private Provider<ComposedScheduler> provideComposedSchedulerProvider;

  private Provider<ErrorHandlerInterceptor> provideErrorHandlerInterceptorProvider;

  private Provider<FileIoService> provideFileIoServiceProvider;

  private Provider<Queue> provideFileQueueProvider;

  private Provider<GpxFileRepository> provideGpxFileRepositoryProvider;

  private Provider<GpxReaderService> provideGpxReaderServiceProvider;

  private Provider<GpxWriterService> provideGpxWriterServiceProvider;

  private Provider<HomeLocationApi> provideHomeLocationApiProvider;

  private Provider<HomeLocationResponseHandler> provideHomeLocationResponseHandlerProvider;

  private Provider<HomeLocationService> provideHomeLocationServiceProvider;

  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<OsStyle> provideLeisure25kStyleProvider;

  private Provider<OsStyle> provideLeisure50kStyleProvider;

  private Provider<OsStyle> provideLeisureStyleProvider;

  private Provider<MapDownloader> provideMapDownloaderProvider;

  private Provider<MapRemover> provideMapRemoverProvider;

  private Provider<MapStyleUrlUpdater> provideMapStyleUrlUpdaterProvider;

  private Provider<MapsLoader> provideMapsLoaderProvider;

  /**
   * Named for a memory cache but typed as GpxDataProvider. It is cached, so the GPX reader and the
   * GPX writer both receive the same instance and share its contents.
   */
  private Provider<GpxDataProvider> provideMemoryCacheProvider;

  private Provider<NetworkService> provideNetworkServiceProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<OAuthInterceptorV2> provideOAuthInterceptorProvider;

  /**
   * Second retrofit2 instance, used here only to create the token API. It carries the OAuth, error
   * handler and logging interceptors.
   */
  private Provider<Retrofit> provideOauthRetrofitProvider;

  /**
   * Client from the older com.squareup.okhttp package, used by the Retrofit 1 stack. It is not
   * cached, so every get() asks the module for a new client.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<String> providePackageNameProvider;

  /**
   * Boxed Float derived from the application context. It is not cached and feeds only the home
   * location creator.
   */
  private Provider<Float> providePixelRatioProvider;

  private Provider<ProjectionService> provideProjectionServiceProvider;

  private Provider<RouteApi> provideRouteApiProvider;

  private Provider<RouteMetadataDBService> provideRouteMetadataServiceProvider;

  private Provider<RouteNetworkService> provideRouteNetworkServiceImplProvider;

  private Provider<RouteRepository> provideRouteRepositoryProvider;

  private Provider<RouteSyncService> provideRouteSyncServiceProvider;

  private Provider<SchedulerProvider> provideSchedulerProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<SmartMapSaver> provideSmartMapSaverProvider;

  private Provider<SmartMapsLoader> provideSmartMapsLoaderProvider;

  private Provider<SpeedPreferenceProvider> provideSpeedPreferenceProvider;

  private Provider<SpeedRepository> provideSpeedRepositoryProvider;

  private Provider<OsStyle> provideStandardStyleProvider;

  private Provider<TokenApi> provideTokenApiProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  private Provider<TokenStore> provideTokenStoreProvider;

  private Provider<UnitPreferenceProvider> provideUnitPreferenceProvider;

  private Provider<UserApi> provideUserApiProvider;

  private Provider<UserPreferencesRepository> provideUserPreferencesRepositoryProvider;

  /**
   * Assignment order matters: each create call captures the provider objects passed to it at that
   * moment. If a field were assigned after a consumer that reads it, the consumer would hold null
   * and fail on its first get(). Add any new binding below everything it depends on. The module
   * arguments are held by their factories, so the same module instances back the graph for its
   * whole life.
   */
  private void initialize(AccountModule accountModule, ActivitiesModule activitiesModule,
      AnalyticsModule analyticsModule, ApplicationModule applicationModule, ArModule arModule,
      ConfigModule configModule, DiscoverModule discoverModule, ElevationModule elevationModule,
      HomeLocationModule homeLocationModule, LaunchModule launchModule, LayerModule layerModule,
      MapboxModule mapboxModule, uk.co.norralio.cyrilor.di.Module module,
      OfflineModule offlineModule, PackageModule packageModule, PresenterModule presenterModule,
      RecorderModule recorderModule, RedeemModule redeemModule, RetrofitModule retrofitModule,
      RouteModule routeModule, RouteStyleModule routeStyleModule, SecureModule secureModule,
      SmartMapsModule smartMapsModule, SubscriptionsModule subscriptionsModule,
      UserModule userModule, ViewModelModule viewModelModule, LandRoverModule landRoverModule) {
    // Not wrapped in DoubleCheck, so each get() calls the module method again and passes its
    // result straight through.
    this.provideApplicationProvider = ApplicationModule_ProvideApplicationFactory.create(applicationModule);
    // Cached application context. Nearly every later provider takes this one, so it has to be
    // assigned first.
    this.provideAppContextProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppContextFactory.create(applicationModule));

    // A single cached MapsLoader that the smart maps loader, the offline maps use case, the home
    // location loader and metadata removal all build on.
    this.provideMapsLoaderProvider =
        DoubleCheck.provider(
            OfflineModule_ProvideMapsLoaderFactory.create(offlineModule, provideAppContextProvider));

    // Uncached, so each get() makes a new SmartMapsLoader, but every one wraps the same shared
    // MapsLoader.
    this.provideSmartMapsLoaderProvider =
        SmartMapsModule_ProvideSmartMapsLoaderFactory.create(
            smartMapsModule, provideMapsLoaderProvider);

    this.provideNotificationManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideNotificationManagerFactory.create(applicationModule));

    // Combines the context and the cached notification manager. The account service receives it
    // further down, so it has to exist before then.
    this.androidComponentTerminatorServiceProvider =
        DoubleCheck.provider(
            AndroidComponentTerminatorService_Factory.create(
                provideAppContextProvider, provideNotificationManagerProvider));

    // Uncached: each get() has the module look up the AccountManager from the context again.
    this.provideAccountManagerProvider =
        ApplicationModule_ProvideAccountManagerFactory.create(applicationModule, provideAppContextProvider);

    // Cached package name. The SharedPreferences provider below takes it, so it has to be assigned
    // first.
    this.providePackageNameProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePackageNameFactory.create(applicationModule, provideAppContextProvider));

    // One cached SharedPreferences backs the role, token, route filter, user preferences sync,
    // user and expiry stores, the Preferences wrapper and the route discovery manager. All of them
    // therefore read and write the same preferences.
    this.provideSharedPreferencesProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideSharedPreferencesFactory.create(
                applicationModule, provideAppContextProvider, providePackageNameProvider));

    // Cached role store over the shared preferences. Both the legacy account and the account
    // service receive this same instance.
    this.roleStoreProvider =
        DoubleCheck.provider(RoleStore_Factory.create(provideSharedPreferencesProvider));

    // Cached token store. The legacy account, the token service and both API interceptor variants
    // read it, so all of them see the same stored tokens.
    this.provideTokenStoreProvider =
        DoubleCheck.provider(AccountModule_ProvideTokenStoreFactory.create(accountModule, provideSharedPreferencesProvider));

    // Takes five inputs, including the role and token stores assigned just above.
    this.provideAccountLegacyProvider =
        DoubleCheck.provider(
            AccountModule_ProvideAccountLegacyFactory.create(accountModule,
                provideAccountManagerProvider,
                provideAppContextProvider,
                roleStoreProvider,
                provideSharedPreferencesProvider,
                provideTokenStoreProvider));

    // One cached file I/O service shared by path lookup, package storage, both preference
    // repositories, the route network service and the file queue.
    this.provideFileIoServiceProvider =
        DoubleCheck.provider(Module_ProvideFileIoServiceFactory.create(module));

    // Uncached, so each get() builds a new GpxPathProvider from the shared context and file I/O
    // service. Several route providers below take this provider.
    this.gpxPathProvider =
        GpxPathProvider_Factory.create(provideAppContextProvider, provideFileIoServiceProvider);

    // Cached package storage over the context and file I/O. The speed and user preference
    // repositories and metadata removal all use this instance.
    this.packageStorageServiceProvider =
        DoubleCheck.provider(
            PackageStorageService_Factory.create(provideAppContextProvider, provideFileIoServiceProvider));

    // Cached composed scheduler. Only the route discovery manager receives it, further down.
    this.provideComposedSchedulerProvider =
        DoubleCheck.provider(Module_ProvideComposedSchedulerFactory.create(module));

    // Cached filter store over the shared preferences, consumed later by the route discovery
    // manager.
    this.routeDiscoveryFilterStoreProvider =
        DoubleCheck.provider(
            RouteDiscoveryFilterStore_Factory.create(provideSharedPreferencesProvider));

    // Takes no inputs. The single cached instance is shared by the token service and the account
    // service.
    this.timeServiceProvider = DoubleCheck.provider(TimeService_Factory.create());

    // Cached OAuth interceptor. Only the OAuth retrofit instance receives it.
    this.provideOAuthInterceptorProvider =
        DoubleCheck.provider(RetrofitModule_ProvideOAuthInterceptorFactory.create(retrofitModule));

    // Cached error handler interceptor, also passed only to the OAuth retrofit instance.
    this.provideErrorHandlerInterceptorProvider =
        DoubleCheck.provider(RetrofitModule_ProvideErrorHandlerInterceptorFactory.create(retrofitModule));

    // Cached logging interceptor. The same instance goes into both the OAuth retrofit and the
    // retrofit2 API client, so both log in one shared way.
    this.provideHttpLoggingInterceptorProvider =
        DoubleCheck.provider(RetrofitModule_ProvideHttpLoggingInterceptorFactory.create(retrofitModule));

    // This retrofit depends only on the three interceptors above, with no authenticator or token
    // interceptor. That lets the token API and the token service be built first, even though every
    // authenticator and token interceptor below needs the token service.
    this.provideOauthRetrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideOauthRetrofitFactory.create(retrofitModule,
                provideOAuthInterceptorProvider,
                provideErrorHandlerInterceptorProvider,
                provideHttpLoggingInterceptorProvider));

    // Cached token API created from the OAuth retrofit instance.
    this.provideTokenApiProvider =
        DoubleCheck.provider(AccountModule_ProvideTokenApiFactory.create(accountModule, provideOauthRetrofitProvider));

    // The token service combines the clock, the token API and the token store. Both
    // authenticators, both token interceptors and the account service share this one cached
    // instance.
    this.provideTokenServiceProvider =
        DoubleCheck.provider(
            AccountModule_ProvideTokenServiceFactory.create(accountModule,
                timeServiceProvider,
                provideTokenApiProvider,
                provideTokenStoreProvider));

    // Uncached, but its only consumer is the cached RestAdapter, whose factory reads it once when
    // the adapter is first built.
    this.apiAuthenticatorProvider =
        ApiAuthenticator_Factory.create(provideTokenServiceProvider);

    // The legacy API interceptor reads from the token store rather than from the token service.
    this.apiInterceptorProvider = ApiInterceptor_Factory.create(provideTokenStoreProvider);

    // Uncached; it is read when the cached RestAdapter below is first built.
    this.provideOkHttpClientProvider =
        RetrofitModule_ProvideOkHttpClientFactory.create(retrofitModule);

    // Legacy token interceptor over the shared token service.
    this.tokenInterceptorProvider = TokenInterceptor_Factory.create(provideTokenServiceProvider);

    // Cached Retrofit 1 adapter assembled from the legacy authenticator, interceptor, client and
    // token interceptor, all of which must already be assigned.
    this.provideApiRestAdapterProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideApiRestAdapterFactory.create(retrofitModule,
                apiAuthenticatorProvider,
                apiInterceptorProvider,
                provideOkHttpClientProvider,
                tokenInterceptorProvider));

    // Uncached, so each get() creates a UserApi from the one cached RestAdapter. The speed
    // repository, the user preferences repository and the account service take it.
    this.provideUserApiProvider =
        UserModule_ProvideUserApiFactory.create(userModule, provideApiRestAdapterProvider);

    // Cached sync service over the shared preferences. Both preference repositories and the
    // account service receive this same instance.
    this.provideUserPreferencesSyncServiceProvider =
        DoubleCheck.provider(
            ActivitiesModule_ProvideUserPreferencesSyncServiceFactory.create(activitiesModule,
                provideSharedPreferencesProvider));

    // Takes the same four providers as the user preferences repository below, but through a
    // different module method, so the two are separate cached objects.
    this.provideSpeedRepositoryProvider =
        DoubleCheck.provider(
            Module_ProvideSpeedRepositoryFactory.create(module,
                provideUserApiProvider,
                packageStorageServiceProvider,
                provideFileIoServiceProvider,
                provideUserPreferencesSyncServiceProvider));

    // Uncached scheduler provider from the general module. It is a different binding from
    // providesSchedulerProvider, which comes from the route module.
    this.provideSchedulerProvider = Module_ProvideSchedulerFactory.create(module);

    // Combines the context, the cached speed repository and the scheduler. The route discovery
    // filtering service is built on it next.
    this.provideSpeedPreferenceProvider =
        DoubleCheck.provider(
            Module_ProvideSpeedPreferenceProviderFactory.create(module,
                provideAppContextProvider,
                provideSpeedRepositoryProvider,
                provideSchedulerProvider));

    // Cached filtering service. It depends only on the speed preference provider and is consumed
    // by the route discovery manager.
    this.routeDiscoveryFilteringServiceProvider =
        DoubleCheck.provider(
            RouteDiscoveryFilteringService_Factory.create(provideSpeedPreferenceProvider));

    // The retrofit2 counterparts start here. They share the token service and token store used by
    // the legacy stack, so both stacks work from one token state.
    this.apiAuthenticator2Provider =
        ApiAuthenticator2_Factory.create(provideTokenServiceProvider);

    // Retrofit2 API interceptor, reading from the same token store as the legacy interceptor.
    this.apiInterceptor2Provider = ApiInterceptor2_Factory.create(provideTokenStoreProvider);

    // Retrofit2 token interceptor over the shared token service.
    this.tokenInterceptor2Provider = TokenInterceptor2_Factory.create(provideTokenServiceProvider);

    // Cached retrofit2 client. Both the API retrofit and the home location user account retrofit
    // are built on this one client, so their calls pass through the same authenticator and
    // interceptors.
    this.providesOkHttpClientProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvidesOkHttpClientFactory.create(retrofitModule,
                apiAuthenticator2Provider,
                apiInterceptor2Provider,
                tokenInterceptor2Provider,
                provideHttpLoggingInterceptorProvider));

    // Cached API retrofit. The route API and the map style API are created from it.
    this.provideApiRetrofitProvider =
        DoubleCheck.provider(
            RetrofitModule_ProvideApiRetrofitFactory.create(retrofitModule,
                providesOkHttpClientProvider));

    // Cached route API, created from the API retrofit.
    this.provideRouteApiProvider =
        DoubleCheck.provider(RouteModule_ProvideRouteApiFactory.create(routeModule, provideApiRetrofitProvider));

    // ApiErrorHandler2_Factory.create() is passed inline rather than stored in a field, so this
    // network service is the only consumer of that provider. The network service itself is cached
    // and shared by the file repository, sync service, repository and discovery manager.
    this.provideRouteNetworkServiceImplProvider =
        DoubleCheck.provider(
            RouteModule_ProvideRouteNetworkServiceImplFactory.create(routeModule,
                provideFileIoServiceProvider,
                gpxPathProvider,
                provideRouteApiProvider,
                ApiErrorHandler2_Factory.create()));

    // Cached GPX file repository combining the path provider with the route network service.
    this.provideGpxFileRepositoryProvider =
        DoubleCheck.provider(
            RouteModule_ProvideGpxFileRepositoryFactory.create(
                routeModule, gpxPathProvider, provideRouteNetworkServiceImplProvider));

    // Created before the reader and writer services because both take it as an input.
    this.provideMemoryCacheProvider =
        DoubleCheck.provider(RouteModule_ProvideMemoryCacheFactory.create(routeModule));

    // Cached XML pull parser, given to the GPX reader service.
    this.provideXmlPullParserProvider =
        DoubleCheck.provider(RouteModule_ProvideXmlPullParserFactory.create(routeModule));

    // Cached GPX reader service over the shared memory cache, the path provider and the pull
    // parser.
    this.provideGpxReaderServiceProvider =
        DoubleCheck.provider(
            RouteModule_ProvideGpxReaderServiceFactory.create(routeModule,
                provideMemoryCacheProvider,
                gpxPathProvider,
                provideXmlPullParserProvider));

    // Cached XML serializer, given to the GPX writer service.
    this.provideXmlSerializerProvider =
        DoubleCheck.provider(RouteModule_ProvideXmlSerializerFactory.create(routeModule));

    // Cached GPX writer service over the same memory cache and path provider as the reader.
    this.provideGpxWriterServiceProvider =
        DoubleCheck.provider(
            RouteModule_ProvideGpxWriterServiceFactory.create(routeModule,
                provideMemoryCacheProvider,
                gpxPathProvider,
                provideXmlSerializerProvider));

    // Cached route metadata store built from the context. The sync callback, route repository,
    // discovery manager and metadata removal all use it.
    this.provideRouteMetadataServiceProvider =
        DoubleCheck.provider(
            Module_ProvideRouteMetadataServiceFactory.create(
                module, provideAppContextProvider));

    // Cached app data path string. The file queue receives it together with the file I/O service.
    this.provideAppDataPathProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideAppDataPathFactory.create(applicationModule, provideAppContextProvider));

    // Cached file queue. The route sync service below consumes it.
    this.provideFileQueueProvider =
        DoubleCheck.provider(
            RouteModule_ProvideFileQueueFactory.create(routeModule,
                provideFileIoServiceProvider,
                provideAppDataPathProvider));

    // Wraps the metadata service so that the sync service built next can report back through it.
    this.routeSyncCallbackProvider =
        DoubleCheck.provider(
            RouteSyncCallback_Factory.create(provideRouteMetadataServiceProvider));

    // Route module scheduler, distinct from the general module's provideSchedulerProvider. Only
    // the route sync service takes this one.
    this.providesSchedulerProvider =
        DoubleCheck.provider(RouteModule_ProvidesSchedulerProviderFactory.create(routeModule));

    // Combines the queue, callback, network service and route scheduler. All four have to be
    // assigned above.
    this.provideRouteSyncServiceProvider =
        DoubleCheck.provider(
            RouteModule_ProvideRouteSyncServiceFactory.create(routeModule,
                provideFileQueueProvider,
                routeSyncCallbackProvider,
                provideRouteNetworkServiceImplProvider,
                providesSchedulerProvider));

    // Composes six route providers into a single cached repository. Discovery and metadata removal
    // consume it, so it must precede both.
    this.provideRouteRepositoryProvider =
        DoubleCheck.provider(
            RouteModule_ProvideRouteRepositoryFactory.create(routeModule,
                provideGpxFileRepositoryProvider,
                provideGpxReaderServiceProvider,
                provideGpxWriterServiceProvider,
                provideRouteMetadataServiceProvider,
                provideRouteNetworkServiceImplProvider,
                provideRouteSyncServiceProvider));

    // Same inputs as the speed repository above, including the same sync service instance, but a
    // separate cached object.
    this.provideUserPreferencesRepositoryProvider =
        DoubleCheck.provider(
            ActivitiesModule_ProvideUserPreferencesRepositoryFactory.create(activitiesModule,
                provideUserApiProvider,
                packageStorageServiceProvider,
                provideFileIoServiceProvider,
                provideUserPreferencesSyncServiceProvider));

    // Unit preferences combine the context with the user preferences repository, not with the
    // speed repository.
    this.provideUnitPreferenceProvider =
        DoubleCheck.provider(
            Module_ProvideUnitPreferenceProviderFactory.create(module,
                provideAppContextProvider, provideUserPreferencesRepositoryProvider));

    // The discovery manager takes eight inputs that span schedulers, filtering, the route network
    // and storage layers, shared preferences and unit preferences. Every one of them must already
    // be assigned.
    this.routeDiscoveryManagerProvider =
        DoubleCheck.provider(
            RouteDiscoveryManager_Factory.create(provideComposedSchedulerProvider,
                routeDiscoveryFilterStoreProvider,
                routeDiscoveryFilteringServiceProvider,
                provideRouteNetworkServiceImplProvider,
                provideRouteRepositoryProvider,
                provideRouteMetadataServiceProvider,
                provideSharedPreferencesProvider,
                provideUnitPreferenceProvider));

    // Cached smart map saver built from the context. Metadata removal uses it.
    this.provideSmartMapSaverProvider =
        DoubleCheck.provider(
            OfflineModule_ProvideSmartMapSaverFactory.create(offlineModule, provideAppContextProvider));

    // Cached map remover. Metadata removal and the style URL updater receive this same instance.
    this.provideMapRemoverProvider =
        DoubleCheck.provider(
            OfflineModule_ProvideMapRemoverFactory.create(offlineModule, provideAppContextProvider));

    // Cached map style API, created from the same API retrofit as the route API.
    this.providesMapStyleApiProvider =
        DoubleCheck.provider(PackageModule_ProvidesMapStyleApiFactory.create(packageModule, provideApiRetrofitProvider));

    // Cached Preferences wrapper over the shared SharedPreferences. The map style repository,
    // feature config preferences and the coordinates saver read it.
    this.provideAndroidPreferencesProvider =
          DoubleCheck.provider(ApplicationModule_ProvideAndroidPreferencesFactory.create(applicationModule, provideSharedPreferencesProvider));

    // Cached map style repository combining the context, the map style API and the Preferences
    // wrapper.
    this.providesMapStyleRepositoryProvider =
        DoubleCheck.provider(
            PackageModule_ProvidesMapStyleRepositoryFactory.create(packageModule,
                provideAppContextProvider,
                providesMapStyleApiProvider,
                provideAndroidPreferencesProvider));

    // Gathers ten providers from the routes, packages and offline map layers. The account service
    // depends on it, so it has to be assigned before the account service.
    this.metadataRemovalServiceProvider =
        DoubleCheck.provider(
            MetadataRemovalService_Factory.create(gpxPathProvider,
                packageStorageServiceProvider,
                routeDiscoveryManagerProvider,
                provideRouteMetadataServiceProvider,
                provideRouteSyncServiceProvider,
                provideRouteRepositoryProvider,
                provideMapsLoaderProvider,
                provideSmartMapSaverProvider,
                provideMapRemoverProvider,
                providesMapStyleRepositoryProvider));

    // Cached user store over the shared preferences. Only the account service takes it.
    this.provideUserStoreProvider =
        DoubleCheck.provider(UserModule_ProvideUserStoreFactory.create(userModule, provideSharedPreferencesProvider));

    // Cached expiry store over the shared preferences, also consumed only by the account service.
    this.expiryStoreProvider =
        DoubleCheck.provider(ExpiryStore_Factory.create(provideSharedPreferencesProvider));

    // The account service draws on ten providers, covering tokens, roles, expiry, metadata
    // removal, component termination, user data and the shared clock. Nothing else shown here
    // depends on it except the summary use case.
    this.provideAccountServiceProvider =
        DoubleCheck.provider(AccountModule_ProvideAccountServiceFactory.create(accountModule,
                androidComponentTerminatorServiceProvider,
                provideAccountLegacyProvider,
                metadataRemovalServiceProvider,
                roleStoreProvider,
                provideTokenServiceProvider,
                provideUserApiProvider,
                provideUserStoreProvider,
                expiryStoreProvider,
                timeServiceProvider,
                provideUserPreferencesSyncServiceProvider));

    // Uncached, but its only consumer is the cached feature config, which reads it once when first
    // built.
    this.providesFeatureConfigPreferencesProvider =
        ConfigModule_ProvidesFeatureConfigPreferencesFactory.create(configModule, provideAndroidPreferencesProvider);

    // Cached feature config built from the feature config preferences.
    this.providesFeatureConfigProvider =
        DoubleCheck.provider(
            ConfigModule_ProvidesFeatureConfigFactory.create(configModule,
                providesFeatureConfigPreferencesProvider));

    // Uncached: each get() yields a new summary use case built over the smart maps loader, the
    // account service and the feature config.
    this.summaryItemsUseCaseProvider =
        SummaryItemsUseCase_Factory.create(provideSmartMapsLoaderProvider,
            provideAccountServiceProvider,
            providesFeatureConfigProvider);

    // Uncached smart maps use case, built over the smart maps loader.
    this.smartMapsUseCaseProvider =
        SmartMapsUseCase_Factory.create(provideSmartMapsLoaderProvider);

    // Cached map downloader. The save map use case and the home location download use case receive
    // this same instance.
    this.provideMapDownloaderProvider =
        DoubleCheck.provider(
            OfflineModule_ProvideMapDownloaderFactory.create(offlineModule, provideAppContextProvider));

    // Uncached save map use case over the shared map downloader.
    this.saveMapUseCaseProvider =
        SaveMapUseCase_Factory.create(provideMapDownloaderProvider);

    // Uncached offline maps use case over the shared maps loader.
    this.offlineMapsUseCaseProvider =
        OfflineMapsUseCase_Factory.create(provideMapsLoaderProvider);

    // One cached GsonBuilder instance is handed to both the home location Gson and the general
    // Gson.
    this.providesGsonBuilderProvider =
        DoubleCheck.provider(RetrofitModule_ProvidesGsonBuilderFactory.create(retrofitModule));

    // The coordinates type adapter factory is passed inline, so no other binding shares that
    // provider.
    this.providesHomeLocationGsonProvider =
        DoubleCheck.provider(
            HomeLocationModule_ProvidesHomeLocationGsonFactory.create(homeLocationModule,
                providesGsonBuilderProvider,
                CoordinatesTypeAdapter_Factory.create()));

    // Uncached converter factory wrapping the home location Gson. Its only consumer is the cached
    // user account retrofit, which reads it once.
    this.providesGsonConverterFactoryProvider =
        HomeLocationModule_ProvidesGsonConverterFactoryFactory.create(homeLocationModule,
            providesHomeLocationGsonProvider);

    // Builds a third retrofit instance on the same retrofit2 client as the API retrofit, but with
    // the home location converter.
    this.providesUserAccountRetrofitProvider =
        DoubleCheck.provider(
            HomeLocationModule_ProvidesUserAccountRetrofitFactory.create(homeLocationModule,
                providesOkHttpClientProvider,
                providesGsonConverterFactoryProvider));

    // Uncached home location API, created from the user account retrofit.
    this.provideHomeLocationApiProvider =
        HomeLocationModule_ProvideHomeLocationApiFactory.create(homeLocationModule,
            providesUserAccountRetrofitProvider);

    // The response handler uses the home location Gson, so its parsing matches the converter the
    // API calls use.
    this.provideHomeLocationResponseHandlerProvider =
        HomeLocationModule_ProvideHomeLocationResponseHandlerFactory.create(homeLocationModule,
            providesHomeLocationGsonProvider);

    // Uncached home location service combining the API and the response handler.
    this.provideHomeLocationServiceProvider =
        HomeLocationModule_ProvideHomeLocationServiceFactory.create(homeLocationModule,
            provideHomeLocationApiProvider,
            provideHomeLocationResponseHandlerProvider);

    // Uncached save home location use case over the home location service.
    this.saveHomeLocationUseCaseProvider =
        SaveHomeLocationUseCase_Factory.create(provideHomeLocationServiceProvider);

    // Uncached pixel ratio, read from the context on each get().
    this.providePixelRatioProvider =
        ApplicationModule_ProvidePixelRatioFactory.create(applicationModule, provideAppContextProvider);

    // Uncached home location creator that takes the pixel ratio provider.
    this.providesHomeLocationCreatorProvider =
        HomeLocationModule_ProvidesHomeLocationCreatorFactory.create(homeLocationModule, providePixelRatioProvider);

    // Pairs the shared map downloader with the home location creator.
    this.downloadHomeLocationUseCaseProvider =
        DownloadHomeLocationUseCase_Factory.create(provideMapDownloaderProvider, providesHomeLocationCreatorProvider);

    // Cached analytics service built from the context.
    this.provideAnalyticsServiceProvider =
        DoubleCheck.provider(
            AnalyticsModule_ProvideAnalyticsServiceFactory.create(analyticsModule, provideAppContextProvider));

    // The style URL updater reuses the cached map remover that metadata removal also holds.
    this.provideMapStyleUrlUpdaterProvider =
        DoubleCheck.provider(
            OfflineModule_ProvideMapStyleUrlUpdaterFactory.create(offlineModule,
                provideAppContextProvider,
                provideMapRemoverProvider));

    // Cached network service built from the context.
    this.provideNetworkServiceProvider =
        DoubleCheck.provider(Module_ProvideNetworkServiceFactory.create(module, provideAppContextProvider));

    // Uncached home location loader built on the shared maps loader.
    this.providesHomeLocationLoaderProvider =
        HomeLocationModule_ProvidesHomeLocationLoaderFactory.create(homeLocationModule,
            provideMapsLoaderProvider);

    // General cached Gson, built from the same builder as the home location Gson.
    this.providesGsonProvider =
          DoubleCheck.provider(RetrofitModule_ProvidesGsonFactory.create(retrofitModule, providesGsonBuilderProvider));

    // The coordinates saver receives the general Gson here, not the home location Gson, along with
    // the Preferences wrapper.
    this.homeLocationCoordinatesSaverProvider =
          HomeLocationCoordinatesSaver_Factory.create(provideAndroidPreferencesProvider, providesGsonProvider);

    // Uncached, so the active layer is fetched again from the context on each get().
    this.providerActiveLayerProvider =
        LayerModule_ProviderActiveLayerFactory.create(layerModule, provideAppContextProvider);

    // Uncached, but its only consumer is the cached camera manager, which reads it once.
    this.storageProvider = Storage_Factory.create(provideAppContextProvider);

    // Cached camera manager built on the storage provider.
    this.provideCameraManagerProvider =
        DoubleCheck.provider(
            Module_ProvideCameraManagerFactory.create(module, storageProvider));

    // The standard and aerial styles are not cached, so each get() creates a new style from the
    // layer module.
    this.provideStandardStyleProvider =
        LayerModule_ProvideStandardStyleFactory.create(layerModule);

    // Uncached aerial style, created again on each get().
    this.provideAerialStyleProvider =
        LayerModule_ProvideAerialStyleFactory.create(layerModule);

    // Cached projection service. It must be assigned before the three leisure styles that take it.
    this.provideProjectionServiceProvider =
        DoubleCheck.provider(
            Module_ProvideProjectionServiceFactory.create(module, provideAppContextProvider));

    // The leisure styles are cached and share one projection service, unlike the standard and
    // aerial styles.
    this.provideLeisureStyleProvider =
        DoubleCheck.provider(
            LayerModule_ProvideLeisureStyleFactory.create(layerModule, provideProjectionServiceProvider));

    // Cached 25k leisure style over the shared projection service.
    this.provideLeisure25kStyleProvider =
        DoubleCheck.provider(
            LayerModule_ProvideLeisure25kStyleFactory.create(
                layerModule, provideProjectionServiceProvider));

    // Cached 50k leisure style over the shared projection service. It is the last binding
    // assigned.
    this.provideLeisure50kStyleProvider =
        DoubleCheck.provider(
            LayerModule_ProvideLeisure50kStyleFactory.create(
                layerModule, provideProjectionServiceProvider));
  }
}
