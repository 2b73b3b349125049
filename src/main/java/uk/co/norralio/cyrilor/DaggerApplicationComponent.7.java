/*
 * Wires the application's dependency graph for a Dagger component. initialize2 fills Provider
 * fields, building each one from a module factory or from a class's generated factory, plus the
 * providers it depends on. The create calls only assemble providers. The bound objects are built
 * later, on the first get(). Providers wrapped in DoubleCheck.provider keep their first result, so
 * every consumer shares one instance, while bare factories build again on each get(). Each create
 * call receives the field's value at that moment, so a provider must be assigned before any
 * statement that passes it, and that fixes the order of the statements.
 */
package uk.co.norralio.cyrilor;
import android.app.Application;
import android.content.ContentResolver;
import android.content.Context;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.GlobalScope;

import retrofit.RestAdapter;

import retrofit2.Retrofit;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.api.billing.BillingManager;
import uk.co.norralio.data.executor.JobExecutor;
import uk.co.norralio.data.executor.JobExecutor_Factory;
import uk.co.norralio.domain.interactor.LoginUseCase;
import uk.co.norralio.domain.interactor.LoginUseCase_Factory;
import uk.co.norralio.domain.interactor.RegisterUseCase_Factory;
import uk.co.norralio.domain.interactor.ResetPasswordUseCase_Factory;
import uk.co.norralio.domain.interactor.SyncErrorAlertsUseCase_Factory;
import uk.co.norralio.domain.interactor.SyncFavouriteRoutesUseCase_Factory;
import uk.co.norralio.domain.interactor.SyncRoutesUseCase_Factory;
import uk.co.norralio.domain.interactor.user.GetUserDetailsUseCase;
import uk.co.norralio.domain.interactor.user.GetUserDetailsUseCase_Factory;
import uk.co.norralio.elevation.ElevationService;
import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.gis.GeometryService;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.account.MetadataRemovalService;
import uk.co.norralio.cyrilor.account.di.AccountModule;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvideMinimumPasswordCharactersForSignInFactory;
import uk.co.norralio.cyrilor.account.di.AccountModule_ProvideMinimumPasswordCharactersForSignUpFactory;
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesModule;
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesModule_ProvideActivitiesRepositoryFactory;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.ar.api.ArPlacesAPI;
import uk.co.norralio.cyrilor.ar.di.ArModule;
import uk.co.norralio.cyrilor.ar.di.ArModule_ProvideArDataServiceFactory;
import uk.co.norralio.cyrilor.ar.di.ArModule_ProvideArPlacesApiFactory;
import uk.co.norralio.cyrilor.ar.di.ArModule_ProvideArPlacesSQLiteHelperFactory;
import uk.co.norralio.cyrilor.ar.di.ArModule_ProvideLayerPreferencesServiceFactory;
import uk.co.norralio.cyrilor.ar.interactor.DownloadArDatabaseUseCase;
import uk.co.norralio.cyrilor.ar.interactor.DownloadArDatabaseUseCase_Factory;
import uk.co.norralio.cyrilor.ar.model.ArPlacesSQLiteHelper;
import uk.co.norralio.cyrilor.ar.service.ArDataService;
import uk.co.norralio.cyrilor.ar.service.ArDatabasePreferencesService;
import uk.co.norralio.cyrilor.ar.service.ArPlacesService;
import uk.co.norralio.cyrilor.ar.service.ArPlacesService_Factory;
import uk.co.norralio.cyrilor.ar.service.LayerPreferencesService;
import uk.co.norralio.cyrilor.config.di.ConfigModule;
import uk.co.norralio.cyrilor.config.di.ConfigModule_ProvidesRemoteConfigurationFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideAlertServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideArDatabasePreferencesServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideDataSourceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideGeometryServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideGlobalScopeFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideImageLoaderFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideLegacyComposedSchedulerFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideLegacyRouteServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideLocationServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideLocationServicesManagerFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideMapElevationServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideRecentsManagerFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideRotationVectorServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideRouteUpgradeServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideRoutesMigrationServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideRxPermissionFactory;
import uk.co.norralio.cyrilor.di.Module_ProvidesBaseMapChooserRepositoryFactory;
import uk.co.norralio.cyrilor.di.Module_ProvidesBoundsRepositoryFactory;
import uk.co.norralio.cyrilor.di.presenter.PresenterModule;
import uk.co.norralio.cyrilor.di.viewmodel.ViewModelModule;
import uk.co.norralio.cyrilor.di.viewmodel.ViewModelModule_ProvideViewModelFactoryFactory;
import uk.co.norralio.cyrilor.elevation.di.ElevationModule;
import uk.co.norralio.cyrilor.elevation.di.ElevationModule_ProvideElevationServiceFactory;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule;
import uk.co.norralio.cyrilor.homelocation.screen.domain.DownloadHomeLocationUseCase;
import uk.co.norralio.cyrilor.homelocation.setup.HomeLocationCoordinatesSaver;
import uk.co.norralio.cyrilor.image.ImageLoader;
import uk.co.norralio.cyrilor.landrover.api.products.LandRoverModule;
import uk.co.norralio.cyrilor.launch.LaunchModule;
import uk.co.norralio.cyrilor.launch.LaunchModule_ProvideNewsletterApiFactory;
import uk.co.norralio.cyrilor.launch.forgot.ForgotPasswordPresenter;
import uk.co.norralio.cyrilor.launch.forgot.ForgotPasswordPresenter_Factory;
import uk.co.norralio.cyrilor.launch.login.LoginPresenter;
import uk.co.norralio.cyrilor.launch.login.LoginPresenter_Factory;
import uk.co.norralio.cyrilor.launch.signup.NewsletterService;
import uk.co.norralio.cyrilor.launch.signup.NewsletterService_Factory;
import uk.co.norralio.cyrilor.launch.signup.SignUpPresenter_Factory;
import uk.co.norralio.cyrilor.launch.signup.interactor.NewsletterSignUpUseCase;
import uk.co.norralio.cyrilor.launch.signup.interactor.NewsletterSignUpUseCase_Factory;
import uk.co.norralio.cyrilor.launch.subscribe.domain.HandlePurchaseResponseUseCase;
import uk.co.norralio.cyrilor.launch.subscribe.domain.HandlePurchaseResponseUseCase_Factory;
import uk.co.norralio.cyrilor.launch.subscribe.domain.PurchaseSubscriptionUseCase_Factory;
import uk.co.norralio.cyrilor.launch.subscribe.domain.RetrieveProductsUseCase_Factory;
import uk.co.norralio.cyrilor.map.camera.CameraManager;
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProvideBasemapCatalogFactory;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProvideGreenspaceStyleFactory;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProvideNightStyleFactory;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProvideOffroadStyleFactory;
import uk.co.norralio.cyrilor.mapbox.RouteLayer_Factory;
import uk.co.norralio.cyrilor.mapbox.style.OsStyle;
import uk.co.norralio.cyrilor.mapboxlegacy.di.MapboxModule;
import uk.co.norralio.cyrilor.mapboxlegacy.di.MapboxModule_ProvidesUkBoundsFactory;
import uk.co.norralio.cyrilor.myaccount.LogoutPresenter;
import uk.co.norralio.cyrilor.myaccount.LogoutPresenter_Factory;
import uk.co.norralio.cyrilor.myaccount.MyAccountPresenter;
import uk.co.norralio.cyrilor.myaccount.MyAccountPresenter_Factory;
import uk.co.norralio.cyrilor.network.UrlDownloader_Factory;
import uk.co.norralio.cyrilor.offline.di.OfflineModule;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvideOfflineMapActiveStateSQLiteHelperFactory;
import uk.co.norralio.cyrilor.offline.screen.mymaps.domain.OfflineMapsUseCase;
import uk.co.norralio.cyrilor.offline.screen.redeem.di.RedeemModule;
import uk.co.norralio.cyrilor.offline.screen.redeem.di.RedeemModule_ProvideRedeemApiFactory;
import uk.co.norralio.cyrilor.offline.screen.redeem.di.RedeemModule_ProvideRedeemVoucherServiceFactory;
import uk.co.norralio.cyrilor.offline.screen.redeem.domain.RedeemUseCase_Factory;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.api.EntitlementApi;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule_ProvideEntitlementApiFactory;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule_ProvideMapDefinitionConverterFactory;
import uk.co.norralio.cyrilor.packages.di.PackageModule;
import uk.co.norralio.cyrilor.packages.service.PackageStorageService;
import uk.co.norralio.cyrilor.rateapp.api.AppFeedbackApi;
import uk.co.norralio.cyrilor.retrofit.QueryRefreshTokenInterceptor_Factory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvideArRestAdapterFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvideEntitlementApiRetrofitFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvideNewsletterRestAdapterFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvideNotificationRestAdapterFactory;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule_ProvideNotificationRestAdapterWithQueryTokenFactory;
import uk.co.norralio.cyrilor.routes.api.FavouriteRoutesAPI;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideAppFeedbackApiFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideFavouriteRouteDBServiceFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideFavouriteRoutesAPIFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideFavouriteRoutesRepositoryFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideGpxServiceFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideImportValidatorFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideOsRouteTransformerFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideRateAppServiceFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvidesGpxImportManagerFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvidesRouteOfflineMapServiceFactory;
import uk.co.norralio.cyrilor.routes.discovery.app.RouteDiscoveryPresenter_Factory;
import uk.co.norralio.cyrilor.routes.discovery.app.RouteFilterPresenter_Factory;
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoverModule;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService_Factory;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.GpxExportManager;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.GpxExportManager_Factory;
import uk.co.norralio.cyrilor.routes.gpx.importer.restriction.ImportValidator;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportServiceImpl;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportServiceImpl_Factory;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.ImportNotification;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.ImportNotification_Factory;
import uk.co.norralio.cyrilor.routes.map.layer.DataSource;
import uk.co.norralio.cyrilor.routes.recorder.app.RecordingNotification_Factory;
import uk.co.norralio.cyrilor.routes.recorder.di.RecorderModule;
import uk.co.norralio.cyrilor.routes.recorder.di.RecorderModule_ProvideRecordServiceFactory;
import uk.co.norralio.cyrilor.routes.recorder.di.RecorderModule_ProvideRecordingEditorFactory;
import uk.co.norralio.cyrilor.routes.recorder.service.DistanceService;
import uk.co.norralio.cyrilor.routes.recorder.service.DistanceService_Factory;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordingManager_Factory;
import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesDBService;
import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesRepository;
import uk.co.norralio.cyrilor.routes.service.LegacyRouteService;
import uk.co.norralio.cyrilor.routes.style.di.RouteStyleModule;
import uk.co.norralio.cyrilor.routes.style.di.RouteStyleModule_ProvideRouteStylePreferencesServiceFactory;
import uk.co.norralio.cyrilor.search.content.SearchResultManager_Factory;
import uk.co.norralio.cyrilor.secure.DeviceSessionRepository;
import uk.co.norralio.cyrilor.secure.DeviceSessionUseCase;
import uk.co.norralio.cyrilor.secure.DeviceSessionUseCase_Factory;
import uk.co.norralio.cyrilor.secure.SecureModule;
import uk.co.norralio.cyrilor.secure.SecureModule_ProvideDeviceSessionRepositoryFactory;
import uk.co.norralio.cyrilor.secure.SecureModule_ProvideSecureHashingFactory;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule_ProvideBillingManagerFactory;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule_ProvideEntitlementApiFactory;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule_ProvideSubscriptionServiceFactory;
import uk.co.norralio.cyrilor.user.di.UserModule;
import uk.co.norralio.cyrilor.user.preferences.ActivitiesRepository;
import uk.co.norralio.cyrilor.util.ComposedScheduler;
import uk.co.norralio.preferences.Preferences;
import uk.co.norralio.routesync.reader.GpxReaderService;
import uk.co.norralio.routesync.repository.GpxFileRepository;
import uk.co.norralio.routesync.service.GpxService;

/**
 * Keeps bindings as Provider fields that initialize2 writes and later create calls read. The
 * fields are the state shared between wiring steps.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Cached AR places service. It combines the AR places API, package storage, an inline URL
   * downloader factory, file IO and AR database preferences, and it feeds the AR database download
   * use case.
   */
  private Provider<ArPlacesService> arPlacesServiceProvider;

  private Provider<DeviceSessionUseCase> deviceSessionUseCaseProvider;

  /**
   * Built from a factory with no inputs and cached, so the recording editor receives one shared
   * DistanceService.
   */
  private Provider<DistanceService> distanceServiceProvider;

  private Provider<DownloadArDatabaseUseCase> downloadArDatabaseUseCaseProvider;

  private Provider<DownloadHomeLocationUseCase> downloadHomeLocationUseCaseProvider;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  private Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  private Provider<GpxExportManager> gpxExportManagerProvider;

  /**
   * Concrete GPX import service, built from the content resolver, GPX reader, route transformer
   * and route repository. The GPX import manager consumes it.
   */
  private Provider<GpxImportServiceImpl> gpxImportServiceImplProvider;

  private Provider<HandlePurchaseResponseUseCase> handlePurchaseResponseUseCaseProvider;

  private Provider<HomeLocationCoordinatesSaver> homeLocationCoordinatesSaverProvider;

  private Provider<ImportNotification> importNotificationProvider;

  /**
   * Cached executor behind the legacy composed scheduler. It has no provider inputs, so it can be
   * assigned before everything that needs the scheduler.
   */
  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<LogoutPresenter> logoutPresenterProvider;

  private Provider<MetadataRemovalService> metadataRemovalServiceProvider;

  private Provider<MyAccountPresenter> myAccountPresenterProvider;

  private Provider<NewsletterService> newsletterServiceProvider;

  private Provider<NewsletterSignUpUseCase> newsletterSignUpUseCaseProvider;

  private Provider<OfflineMapsUseCase> offlineMapsUseCaseProvider;

  /**
   * Read in initialize2 by the activities repository, the AR SQLite helper and the AR places
   * service, but not assigned there, so it must already hold a provider or those factories would
   * store null.
   */
  private Provider<PackageStorageService> packageStorageServiceProvider;

  /**
   * Read by many providers in initialize2, including offline route maps, the base map chooser, the
   * purchase use cases, the view model factory and several presenters, but not assigned there. It
   * must already be set before initialize2 runs, or those factories capture null.
   */
  private Provider<AccountService> provideAccountServiceProvider;

  private Provider<ActivitiesRepository> provideActivitiesRepositoryProvider;

  /**
   * One of several OsStyle bindings of the same type that only the field names tell apart. The
   * basemap catalog takes them by position: standard, aerial, leisure, leisure 25k, leisure 50k,
   * night, greenspace, offroad.
   */
  private Provider<OsStyle> provideAerialStyleProvider;

  private Provider<AlertService> provideAlertServiceProvider;

  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  private Provider<Preferences> provideAndroidPreferencesProvider;

  /**
   * Two HTTP client bindings coexist here. This RestAdapter comes from the older retrofit package
   * and feeds the favourite routes API. The Retrofit field below is the retrofit2 type that the
   * redeem and smart maps entitlement APIs read.
   */
  private Provider<RestAdapter> provideApiRestAdapterProvider;

  private Provider<Retrofit> provideApiRetrofitProvider;

  /**
   * Application context shared by most Android-facing providers, such as billing, image loading,
   * notifications, elevation, the SQLite helpers and recents.
   */
  private Provider<Context> provideAppContextProvider;

  /**
   * A plain String binding. In initialize2 its only reader is the GPX export manager.
   */
  private Provider<String> provideAppDataPathProvider;

  private Provider<AppFeedbackApi> provideAppFeedbackApiProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<ArDataService> provideArDataServiceProvider;

  private Provider<ArDatabasePreferencesService> provideArDatabasePreferencesServiceProvider;

  private Provider<ArPlacesAPI> provideArPlacesApiProvider;

  private Provider<ArPlacesSQLiteHelper> provideArPlacesSQLiteHelperProvider;

  /**
   * Separate RestAdapter for AR requests, built from the OkHttp client provider and turned into
   * the AR places API.
   */
  private Provider<RestAdapter> provideArRestAdapterProvider;

  private Provider<BasemapCatalog> provideBasemapCatalogProvider;

  private Provider<BillingManager> provideBillingManagerProvider;

  private Provider<CameraManager> provideCameraManagerProvider;

  /**
   * The ComposedScheduler from the util package. In initialize2 only the route discovery presenter
   * reads it, while other consumers use the legacy scheduler type below.
   */
  private Provider<ComposedScheduler> provideComposedSchedulerProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<DataSource> provideDataSourceProvider;

  private Provider<DeviceSessionRepository> provideDeviceSessionRepositoryProvider;

  private Provider<ElevationService> provideElevationServiceProvider;

  /**
   * Smart maps EntitlementApi, built from the shared API Retrofit and passed to the view model
   * factory. A different EntitlementApi type from the subscription package sits in the field
   * below.
   */
  private Provider<EntitlementApi> provideEntitlementApiProvider;

  /**
   * The suffix separates this subscription-package EntitlementApi from the smart maps field of the
   * same simple name. It uses its own entitlement Retrofit and feeds the subscription service.
   */
  private Provider<uk.co.norralio.cyrilor.subscription.api.EntitlementApi> provideEntitlementApiProvider2;

  /**
   * Dedicated Retrofit built from the OkHttp client provider. In initialize2 it is read only to
   * build the subscription EntitlementApi.
   */
  private Provider<Retrofit> provideEntitlementApiRetrofitProvider;

  private Provider<FavouriteRoutesDBService> provideFavouriteRouteDBServiceProvider;

  private Provider<FavouriteRoutesAPI> provideFavouriteRoutesAPIProvider;

  private Provider<FavouriteRoutesRepository> provideFavouriteRoutesRepositoryProvider;

  private Provider<FileIoService> provideFileIoServiceProvider;

  /**
   * Cached geometry service that depends on the GPX service. It must be assigned after that
   * service and before the data source provider that reads it.
   */
  private Provider<GeometryService> provideGeometryServiceProvider;

  private Provider<GlobalScope> provideGlobalScopeProvider;

  private Provider<GpxFileRepository> provideGpxFileRepositoryProvider;

  private Provider<GpxReaderService> provideGpxReaderServiceProvider;

  /**
   * Shared GPX service. The geometry service, route transformer, import validator, recording
   * editor and map elevation service all take this one provider, and DoubleCheck gives all five
   * the same instance.
   */
  private Provider<GpxService> provideGpxServiceProvider;

  private Provider<OsStyle> provideGreenspaceStyleProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<ImportValidator> provideImportValidatorProvider;

  private Provider<LayerPreferencesService> provideLayerPreferencesServiceProvider;

  /**
   * Legacy scheduler from the rx scheduler package. It differs from the util ComposedScheduler
   * above even though both share a simple name, and it is built on JobExecutor.
   */
  private Provider<uk.co.norralio.rx.scheduler.ComposedScheduler> provideLegacyComposedSchedulerProvider;

  /**
   * Legacy route service built from the context, the content resolver and the unit preference. The
   * route upgrade and routes migration services read it.
   */
  private Provider<LegacyRouteService> provideLegacyRouteServiceProvider;

  /**
   * Receives the component's module instances and assigns a block of provider fields in dependency
   * order. It returns nothing and builds no bound object: each statement stores a factory, usually
   * wrapped by DoubleCheck.provider for once-only, thread-safe creation. Some fields are read here
   * but assigned elsewhere, such as the standard, aerial and leisure style providers, the route
   * repository, shared preferences and OkHttp client providers. These must hold providers before
   * this call, because Java passes the field's current value and the factory stores it.
   */
  private void initialize2(final AccountModule accountModule,
      final ActivitiesModule activitiesModule, final AnalyticsModule analyticsModule,
      final ApplicationModule applicationModule, final ArModule arModule,
      final ConfigModule configModule, final DiscoverModule discoverModule,
      final ElevationModule elevationModule, final HomeLocationModule homeLocationModule,
      final LaunchModule launchModule, final LayerModule layerModule,
      final MapboxModule mapboxModule, final uk.co.norralio.cyrilor.di.Module module,
      final OfflineModule offlineModule,
      final PackageModule packageModule, final PresenterModule presenterModule,
      final RecorderModule recorderModule, final RedeemModule redeemModule,
      final RetrofitModule retrofitModule, final RouteModule routeModule,
      final RouteStyleModule routeStyleModule, final SecureModule secureModule,
      final SmartMapsModule smartMapsModule, final SubscriptionsModule subscriptionsModule,
      final UserModule userModule, final ViewModelModule viewModelModule,
      final LandRoverModule landRoverModule) {
    // Night, greenspace and offroad styles come first because the basemap catalog a few statements
    // below receives them. Moving them after the catalog would hand it null providers.
    this.provideNightStyleProvider = LayerModule_ProvideNightStyleFactory.create(layerModule);
    this.provideGreenspaceStyleProvider =
        LayerModule_ProvideGreenspaceStyleFactory.create(layerModule);
    this.provideOffroadStyleProvider = LayerModule_ProvideOffroadStyleFactory.create(layerModule);
    // The catalog is cached, so the base map chooser repository and the view model factory share
    // one catalog built from the eight style providers. The arguments are positional and must
    // follow the module method's parameter order.
    this.provideBasemapCatalogProvider = DoubleCheck.provider(LayerModule_ProvideBasemapCatalogFactory.create(layerModule, provideStandardStyleProvider, provideAerialStyleProvider, provideLeisureStyleProvider, provideLeisure25kStyleProvider, provideLeisure50kStyleProvider, provideNightStyleProvider, provideGreenspaceStyleProvider, provideOffroadStyleProvider));
    // Redeem chain. The API provider is left uncached, caching happens one level up in the voucher
    // service, and the uncached redeem use case is rebuilt on each get() around that shared
    // service.
    this.provideRedeemApiProvider = RedeemModule_ProvideRedeemApiFactory.create(redeemModule, provideApiRetrofitProvider);
    this.provideRedeemVoucherServiceProvider = DoubleCheck.provider(RedeemModule_ProvideRedeemVoucherServiceFactory.create(redeemModule, provideRedeemApiProvider));
    this.redeemUseCaseProvider = RedeemUseCase_Factory.create(provideRedeemVoucherServiceProvider);
    // The map definition converter depends on the pixel ratio provider and is uncached, so each
    // get() runs the module factory again.
    this.provideMapDefinitionConverterProvider = SmartMapsModule_ProvideMapDefinitionConverterFactory.create(smartMapsModule, providePixelRatioProvider);
    this.provideEntitlementApiProvider = DoubleCheck.provider(SmartMapsModule_ProvideEntitlementApiFactory.create(smartMapsModule, provideApiRetrofitProvider));
    // Starts a chain where each provider feeds the next: GPX service, geometry service, data
    // source, route offline map service. The statement order follows those dependencies.
    this.provideGpxServiceProvider = DoubleCheck.provider(RouteModule_ProvideGpxServiceFactory.create(routeModule));
    this.provideGeometryServiceProvider = DoubleCheck.provider(Module_ProvideGeometryServiceFactory.create(module, provideGpxServiceProvider));
    this.provideDataSourceProvider = DoubleCheck.provider(Module_ProvideDataSourceFactory.create(module, provideGeometryServiceProvider));
    // Besides the data source, it reads the account, route repository, shared preferences and
    // pixel ratio providers. The base map chooser repository on the next statement depends on it.
    this.providesRouteOfflineMapServiceProvider = DoubleCheck.provider(RouteModule_ProvidesRouteOfflineMapServiceFactory.create(routeModule, provideAccountServiceProvider, provideRouteRepositoryProvider, provideDataSourceProvider, provideSharedPreferencesProvider, providePixelRatioProvider));
    // Combines the active layer, the cached catalog and the route offline map service with the
    // account, smart maps and home location loaders. It must follow the catalog and offline map
    // assignments above.
    this.providesBaseMapChooserRepositoryProvider = DoubleCheck.provider(Module_ProvidesBaseMapChooserRepositoryFactory.create(module, providerActiveLayerProvider, provideBasemapCatalogProvider, providesRouteOfflineMapServiceProvider, provideAccountServiceProvider, provideSmartMapsLoaderProvider, providesHomeLocationLoaderProvider));
    // Subscription chain: entitlement Retrofit, subscription EntitlementApi, billing manager, then
    // the subscription service that the three purchase use cases read.
    this.provideEntitlementApiRetrofitProvider = DoubleCheck.provider(RetrofitModule_ProvideEntitlementApiRetrofitFactory.create(retrofitModule, providesOkHttpClientProvider));
    this.provideEntitlementApiProvider2 = DoubleCheck.provider(SubscriptionsModule_ProvideEntitlementApiFactory.create(subscriptionsModule, provideEntitlementApiRetrofitProvider));
    this.provideBillingManagerProvider = DoubleCheck.provider(SubscriptionsModule_ProvideBillingManagerFactory.create(subscriptionsModule, provideAppContextProvider));
    // Also takes the package name provider, along with the EntitlementApi and billing manager
    // assigned just above.
    this.provideSubscriptionServiceProvider = DoubleCheck.provider(SubscriptionsModule_ProvideSubscriptionServiceFactory.create(subscriptionsModule, provideEntitlementApiProvider2, provideBillingManagerProvider, providePackageNameProvider));
    // The three subscription use cases are uncached and rebuilt on each get(). The handle-purchase
    // and purchase use cases also take the account service.
    this.retrieveProductsUseCaseProvider = RetrieveProductsUseCase_Factory.create(provideSubscriptionServiceProvider);
    this.handlePurchaseResponseUseCaseProvider = HandlePurchaseResponseUseCase_Factory.create(provideAccountServiceProvider, provideSubscriptionServiceProvider);
    this.purchaseSubscriptionUseCaseProvider = PurchaseSubscriptionUseCase_Factory.create(provideAccountServiceProvider, provideSubscriptionServiceProvider);
    // The view model factory receives 29 providers by position. Every provider built in this
    // method that it takes is assigned above it: redeem use case, smart maps EntitlementApi,
    // converter, base map chooser, catalog and the three purchase use cases.
    this.provideViewModelFactoryProvider = DoubleCheck.provider(ViewModelModule_ProvideViewModelFactoryFactory.create(viewModelModule, provideApplicationProvider, summaryItemsUseCaseProvider, smartMapsUseCaseProvider, saveMapUseCaseProvider, offlineMapsUseCaseProvider, saveHomeLocationUseCaseProvider, downloadHomeLocationUseCaseProvider, provideAccountServiceProvider, provideAnalyticsServiceProvider, provideMapStyleUrlUpdaterProvider, provideNetworkServiceProvider, provideMapDownloaderProvider, providesHomeLocationLoaderProvider, homeLocationCoordinatesSaverProvider, provideMapRemoverProvider, providerActiveLayerProvider, provideCameraManagerProvider, provideRouteRepositoryProvider, provideBasemapCatalogProvider, redeemUseCaseProvider, provideAndroidPreferencesProvider, provideMapDefinitionConverterProvider, providesMapStyleRepositoryProvider, provideEntitlementApiProvider, provideSmartMapSaverProvider, providesBaseMapChooserRepositoryProvider, retrieveProductsUseCaseProvider, handlePurchaseResponseUseCaseProvider, purchaseSubscriptionUseCaseProvider));
    // Device session chain. Secure hashing feeds the device session repository, which also reads
    // shared preferences and the user store. The device session use case later combines that
    // repository with the metadata removal service.
    this.provideSecureHashingProvider = DoubleCheck.provider(SecureModule_ProvideSecureHashingFactory.create(secureModule));
    this.provideDeviceSessionRepositoryProvider = DoubleCheck.provider(SecureModule_ProvideDeviceSessionRepositoryFactory.create(secureModule, provideSecureHashingProvider, provideSharedPreferencesProvider, provideUserStoreProvider));
    this.provideOfflineMapActiveStateSQLiteHelperProvider = DoubleCheck.provider(OfflineModule_ProvideOfflineMapActiveStateSQLiteHelperFactory.create(offlineModule, provideAppContextProvider));
    // The global coroutine scope and the remote configuration have no provider inputs, so only
    // their modules matter. Both are cached.
    this.provideGlobalScopeProvider = DoubleCheck.provider(Module_ProvideGlobalScopeFactory.create(module));
    this.providesRemoteConfigurationProvider = DoubleCheck.provider(ConfigModule_ProvidesRemoteConfigurationFactory.create(configModule));
    this.jobExecutorProvider = DoubleCheck.provider(JobExecutor_Factory.create());
    // The legacy scheduler wraps the job executor assigned just before it. Because it is cached,
    // all 13 later providers in this method that take it share one scheduler.
    this.provideLegacyComposedSchedulerProvider = DoubleCheck.provider(Module_ProvideLegacyComposedSchedulerFactory.create(module, jobExecutorProvider));
    // The content resolver is read by the GPX import service and the legacy route service, so it
    // comes before both.
    this.provideContentResolverProvider = DoubleCheck.provider(ApplicationModule_ProvideContentResolverFactory.create(applicationModule));
    // The route transformer is built on the shared GPX service and reused by the GPX import, route
    // draft and routes migration services. Caching gives all three one transformer.
    this.provideOsRouteTransformerProvider = DoubleCheck.provider(RouteModule_ProvideOsRouteTransformerFactory.create(routeModule, provideGpxServiceProvider));
    this.gpxImportServiceImplProvider = DoubleCheck.provider(GpxImportServiceImpl_Factory.create(provideContentResolverProvider, provideGpxReaderServiceProvider, provideOsRouteTransformerProvider, provideRouteRepositoryProvider));
    this.importNotificationProvider = DoubleCheck.provider(ImportNotification_Factory.create(provideAppContextProvider, provideNotificationManagerProvider));
    // UK bounds feed the bounds repository. The import validator and the record service then
    // receive that same cached repository.
    this.providesUkBoundsProvider = DoubleCheck.provider(MapboxModule_ProvidesUkBoundsFactory.create(mapboxModule));
    this.providesBoundsRepositoryProvider = DoubleCheck.provider(Module_ProvidesBoundsRepositoryFactory.create(module, providesUkBoundsProvider));
    this.provideImportValidatorProvider = DoubleCheck.provider(RouteModule_ProvideImportValidatorFactory.create(routeModule, provideGpxServiceProvider, providesBoundsRepositoryProvider));
    // The route draft service sits between the transformer and two consumers below, the GPX import
    // manager and the recording editor, so it must come before both.
    this.routeDraftServiceProvider = DoubleCheck.provider(RouteDraftService_Factory.create(provideOsRouteTransformerProvider, provideSharedPreferencesProvider));
    // The GPX import manager gathers the scheduler, import service, import notification,
    // validator, draft service and shared preferences. Each was assigned earlier, as the
    // positional factory arguments require.
    this.providesGpxImportManagerProvider = DoubleCheck.provider(RouteModule_ProvidesGpxImportManagerFactory.create(routeModule, provideLegacyComposedSchedulerProvider, gpxImportServiceImplProvider, importNotificationProvider, provideImportValidatorProvider, routeDraftServiceProvider, provideSharedPreferencesProvider));
    this.distanceServiceProvider = DoubleCheck.provider(DistanceService_Factory.create());
    // The recording editor shares the GPX and draft services with the import path and adds the
    // distance service. The recording manager and the record service below both read it.
    this.provideRecordingEditorProvider = DoubleCheck.provider(RecorderModule_ProvideRecordingEditorFactory.create(recorderModule, provideGpxServiceProvider, routeDraftServiceProvider, distanceServiceProvider));
    this.provideLegacyRouteServiceProvider = DoubleCheck.provider(Module_ProvideLegacyRouteServiceFactory.create(module, provideAppContextProvider, provideContentResolverProvider, provideUnitPreferenceProvider));
    // Chain of elevation service, map elevation service, route upgrade service and routes
    // migration service, each one reading the one before it. The map elevation step also pulls in
    // the GPX reader and GPX service.
    this.provideElevationServiceProvider = DoubleCheck.provider(ElevationModule_ProvideElevationServiceFactory.create(elevationModule, provideAppContextProvider));
    this.provideMapElevationServiceProvider = DoubleCheck.provider(Module_ProvideMapElevationServiceFactory.create(module, provideElevationServiceProvider, provideGpxReaderServiceProvider, provideGpxServiceProvider));
    this.provideRouteUpgradeServiceProvider = DoubleCheck.provider(Module_ProvideRouteUpgradeServiceFactory.create(module, provideLegacyRouteServiceProvider, provideMapElevationServiceProvider));
    // Migration combines the legacy route service, transformer, route repository, upgrade service
    // and shared preferences. Every one of these except the route repository and preferences is
    // assigned above.
    this.provideRoutesMigrationServiceProvider = DoubleCheck.provider(Module_ProvideRoutesMigrationServiceFactory.create(module, provideLegacyRouteServiceProvider, provideOsRouteTransformerProvider, provideRouteRepositoryProvider, provideRouteUpgradeServiceProvider, provideSharedPreferencesProvider));
    // The query token interceptor is uncached. The notification adapter built next is cached, so
    // the interceptor it holds is whatever its one creation obtained.
    this.queryRefreshTokenInterceptorProvider = QueryRefreshTokenInterceptor_Factory.create(provideTokenServiceProvider);
    this.provideNotificationRestAdapterWithQueryTokenProvider = DoubleCheck.provider(RetrofitModule_ProvideNotificationRestAdapterWithQueryTokenFactory.create(retrofitModule, provideOkHttpClientProvider, queryRefreshTokenInterceptorProvider));
    // The app feedback API uses the token-carrying notification adapter, not the plain one
    // assigned further down. The rate app service that reads it is cached.
    this.provideAppFeedbackApiProvider = RouteModule_ProvideAppFeedbackApiFactory.create(routeModule, provideNotificationRestAdapterWithQueryTokenProvider);
    this.provideRateAppServiceProvider = DoubleCheck.provider(RouteModule_ProvideRateAppServiceFactory.create(routeModule, provideSharedPreferencesProvider, provideAppFeedbackApiProvider));
    this.provideImageLoaderProvider = DoubleCheck.provider(Module_ProvideImageLoaderFactory.create(module, provideAppContextProvider));
    this.searchResultManagerProvider = DoubleCheck.provider(SearchResultManager_Factory.create());
    // Plain notification adapter built from the OkHttp client alone, without the query token
    // interceptor of the variant above.
    this.provideNotificationRestAdapterProvider = DoubleCheck.provider(RetrofitModule_ProvideNotificationRestAdapterFactory.create(retrofitModule, provideOkHttpClientProvider));
    this.provideRecentsManagerProvider = DoubleCheck.provider(Module_ProvideRecentsManagerFactory.create(module, provideAppContextProvider));
    this.syncRoutesUseCaseProvider = DoubleCheck.provider(SyncRoutesUseCase_Factory.create(provideLegacyComposedSchedulerProvider, provideRouteRepositoryProvider));
    // The activities repository reads the user API, package storage, file IO and user preferences
    // sync providers. None of them is assigned in this method, so they must be set beforehand.
    this.provideActivitiesRepositoryProvider = DoubleCheck.provider(ActivitiesModule_ProvideActivitiesRepositoryFactory.create(activitiesModule, provideUserApiProvider, packageStorageServiceProvider, provideFileIoServiceProvider, provideUserPreferencesSyncServiceProvider));
    // AR data chain. The SQLite helper (context plus package storage) and the layer preferences
    // (shared preferences plus resources) combine into the AR data service.
    this.provideArPlacesSQLiteHelperProvider = DoubleCheck.provider(ArModule_ProvideArPlacesSQLiteHelperFactory.create(arModule, provideAppContextProvider, packageStorageServiceProvider));
    // Resources is assigned here because the layer preferences below and both minimum password
    // length providers read it.
    this.provideResourcesProvider = DoubleCheck.provider(ApplicationModule_ProvideResourcesFactory.create(applicationModule, provideAppContextProvider));
    this.provideLayerPreferencesServiceProvider = DoubleCheck.provider(ArModule_ProvideLayerPreferencesServiceFactory.create(arModule, provideSharedPreferencesProvider, provideResourcesProvider));
    this.provideArDataServiceProvider = DoubleCheck.provider(ArModule_ProvideArDataServiceFactory.create(arModule, provideArPlacesSQLiteHelperProvider, provideLayerPreferencesServiceProvider));
    // Location chain. The location manager, the location services manager and the RxPermission
    // provider combine into the cached location service, which the record service reads later.
    this.provideLocationManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationManagerFactory.create(applicationModule));
    this.provideLocationServicesManagerProvider = DoubleCheck.provider(Module_ProvideLocationServicesManagerFactory.create(module, provideAppContextProvider, provideSchedulerProvider));
    // RxPermission is uncached, so the location service and the login presenter each call get() on
    // the module factory separately.
    this.provideRxPermissionProvider = Module_ProvideRxPermissionFactory.create(module, provideAppContextProvider);
    this.provideLocationServiceProvider = DoubleCheck.provider(Module_ProvideLocationServiceFactory.create(module, provideLocationManagerProvider, provideLocationServicesManagerProvider, provideRxPermissionProvider));
    // The sensor manager feeds only the rotation vector service on the next statement, and both
    // are cached.
    this.provideSensorManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideSensorManagerFactory.create(applicationModule));
    this.provideRotationVectorServiceProvider = DoubleCheck.provider(Module_ProvideRotationVectorServiceFactory.create(module, provideSensorManagerProvider));
    this.provideAlertServiceProvider = DoubleCheck.provider(Module_ProvideAlertServiceFactory.create(module));
    // AR network chain: AR RestAdapter, uncached AR places API, uncached AR database preferences
    // service, then the cached AR places service and the download use case.
    this.provideArRestAdapterProvider = DoubleCheck.provider(RetrofitModule_ProvideArRestAdapterFactory.create(retrofitModule, provideOkHttpClientProvider));
    this.provideArPlacesApiProvider = ArModule_ProvideArPlacesApiFactory.create(arModule, provideArRestAdapterProvider);
    this.provideArDatabasePreferencesServiceProvider = Module_ProvideArDatabasePreferencesServiceFactory.create(module, provideSharedPreferencesProvider);
    // UrlDownloader_Factory.create() is passed inline rather than stored in a field, so no other
    // provider in this component refers to that factory object.
    this.arPlacesServiceProvider = DoubleCheck.provider(ArPlacesService_Factory.create(provideArPlacesApiProvider, packageStorageServiceProvider, UrlDownloader_Factory.create(), provideFileIoServiceProvider, provideArDatabasePreferencesServiceProvider));
    this.downloadArDatabaseUseCaseProvider = DoubleCheck.provider(DownloadArDatabaseUseCase_Factory.create(provideLegacyComposedSchedulerProvider, arPlacesServiceProvider));
    this.provideRouteStylePreferencesServiceProvider = DoubleCheck.provider(RouteStyleModule_ProvideRouteStylePreferencesServiceFactory.create(routeStyleModule, provideAppContextProvider, provideSharedPreferencesProvider, provideUserPreferencesRepositoryProvider));
    // The reset password use case is cached and passed to the forgot password presenter on the
    // next statement, together with the account and analytics services.
    this.resetPasswordUseCaseProvider = DoubleCheck.provider(ResetPasswordUseCase_Factory.create(provideLegacyComposedSchedulerProvider, provideAccountServiceProvider));
    this.forgotPasswordPresenterProvider = DoubleCheck.provider(ForgotPasswordPresenter_Factory.create(provideAccountServiceProvider, resetPasswordUseCaseProvider, provideAnalyticsServiceProvider));
    // The login use case is cached, so the login presenter and the sign up presenter below receive
    // the same instance.
    this.loginUseCaseProvider = DoubleCheck.provider(LoginUseCase_Factory.create(provideLegacyComposedSchedulerProvider, provideAccountServiceProvider));
    this.deviceSessionUseCaseProvider = DoubleCheck.provider(DeviceSessionUseCase_Factory.create(provideLegacyComposedSchedulerProvider, provideDeviceSessionRepositoryProvider, metadataRemovalServiceProvider));
    // Minimum password lengths for sign-in and sign-up are two separate cached bindings, each read
    // through resources. The sign-in one feeds the login presenter and the sign-up one feeds the
    // sign up presenter.
    this.provideMinimumPasswordCharactersForSignInProvider = DoubleCheck.provider(AccountModule_ProvideMinimumPasswordCharactersForSignInFactory.create(accountModule, provideResourcesProvider));
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(loginUseCaseProvider, deviceSessionUseCaseProvider, provideMinimumPasswordCharactersForSignInProvider, provideRxPermissionProvider, provideAnalyticsServiceProvider));
    this.registerUseCaseProvider = DoubleCheck.provider(RegisterUseCase_Factory.create(provideLegacyComposedSchedulerProvider, provideAccountServiceProvider));
    // Newsletter chain: adapter, cached API, uncached service, uncached sign up use case. Only the
    // adapter and API are cached, so a new service is built for each new use case.
    this.provideNewsletterRestAdapterProvider = DoubleCheck.provider(RetrofitModule_ProvideNewsletterRestAdapterFactory.create(retrofitModule, provideOkHttpClientProvider));
    this.provideNewsletterApiProvider = DoubleCheck.provider(LaunchModule_ProvideNewsletterApiFactory.create(launchModule, provideNewsletterRestAdapterProvider));
    this.newsletterServiceProvider = NewsletterService_Factory.create(provideNewsletterApiProvider);
    this.newsletterSignUpUseCaseProvider = NewsletterSignUpUseCase_Factory.create(provideLegacyComposedSchedulerProvider, newsletterServiceProvider);
    this.provideMinimumPasswordCharactersForSignUpProvider = DoubleCheck.provider(AccountModule_ProvideMinimumPasswordCharactersForSignUpFactory.create(accountModule, provideResourcesProvider));
    // The sign up presenter reuses the login and device session use cases from the login path. It
    // adds registration, newsletter sign-up and the sign-up password length.
    this.signUpPresenterProvider = DoubleCheck.provider(SignUpPresenter_Factory.create(loginUseCaseProvider, registerUseCaseProvider, newsletterSignUpUseCaseProvider, deviceSessionUseCaseProvider, provideMinimumPasswordCharactersForSignUpProvider));
    // The logout presenter reads the route sync service and active layer providers, which are
    // assigned outside this method, alongside the account, scheduler and analytics providers.
    this.logoutPresenterProvider = DoubleCheck.provider(LogoutPresenter_Factory.create(provideAccountServiceProvider, provideLegacyComposedSchedulerProvider, provideRouteSyncServiceProvider, providerActiveLayerProvider, provideAnalyticsServiceProvider));
    // Get user details wraps the user store with the legacy scheduler, and the my account
    // presenter on the next statement consumes it.
    this.getUserDetailsUseCaseProvider = DoubleCheck.provider(GetUserDetailsUseCase_Factory.create(provideLegacyComposedSchedulerProvider, provideUserStoreProvider));
    this.myAccountPresenterProvider = DoubleCheck.provider(MyAccountPresenter_Factory.create(getUserDetailsUseCaseProvider, provideAccountServiceProvider));
    // Recording chain: notification, then the manager (with the editor), then the record service,
    // which combines location, editor, manager and bounds. All are cached, so the manager and
    // record service share one editor.
    this.recordingNotificationProvider = DoubleCheck.provider(RecordingNotification_Factory.create(provideAppContextProvider, provideNotificationManagerProvider));
    this.recordingManagerProvider = DoubleCheck.provider(RecordingManager_Factory.create(recordingNotificationProvider, provideRecordingEditorProvider));
    this.provideRecordServiceProvider = DoubleCheck.provider(RecorderModule_ProvideRecordServiceFactory.create(recorderModule, provideLocationServiceProvider, provideRecordingEditorProvider, recordingManagerProvider, providesBoundsRepositoryProvider));
    // The route discovery manager and filter store providers are read here but assigned outside
    // this method. Both discovery presenters depend on the discovery manager.
    this.routeDiscoveryPresenterProvider = DoubleCheck.provider(RouteDiscoveryPresenter_Factory.create(routeDiscoveryManagerProvider, provideComposedSchedulerProvider));
    this.routeFilterPresenterProvider = DoubleCheck.provider(RouteFilterPresenter_Factory.create(provideAccountServiceProvider, routeDiscoveryFilterStoreProvider, routeDiscoveryManagerProvider, provideSharedPreferencesProvider, provideAnalyticsServiceProvider));
    this.routeLayerProvider = DoubleCheck.provider(RouteLayer_Factory.create());
    // Favourite routes chain. An API from the older RestAdapter and a database service from the
    // context feed the favourites repository, which also reads the route repository, network and
    // route metadata providers.
    this.provideFavouriteRoutesAPIProvider = DoubleCheck.provider(RouteModule_ProvideFavouriteRoutesAPIFactory.create(routeModule, provideApiRestAdapterProvider));
    this.provideFavouriteRouteDBServiceProvider = DoubleCheck.provider(RouteModule_ProvideFavouriteRouteDBServiceFactory.create(routeModule, provideAppContextProvider));
    this.provideFavouriteRoutesRepositoryProvider = DoubleCheck.provider(RouteModule_ProvideFavouriteRoutesRepositoryFactory.create(routeModule, provideFavouriteRoutesAPIProvider, provideRouteRepositoryProvider, provideFavouriteRouteDBServiceProvider, provideNetworkServiceProvider, provideRouteMetadataServiceProvider));
    // Both sync use cases pair the legacy scheduler with a repository: favourite routes here, and
    // the route repository for error alerts on the next statement.
    this.syncFavouriteRoutesUseCaseProvider = DoubleCheck.provider(SyncFavouriteRoutesUseCase_Factory.create(provideLegacyComposedSchedulerProvider, provideFavouriteRoutesRepositoryProvider));
    this.syncErrorAlertsUseCaseProvider = DoubleCheck.provider(SyncErrorAlertsUseCase_Factory.create(provideLegacyComposedSchedulerProvider, provideRouteRepositoryProvider));
    // Last assignment. The GPX export manager reads file IO, the GPX file repository, route
    // metadata and the app data path, none of which is assigned in this method, so they must
    // already be set.
    this.gpxExportManagerProvider = DoubleCheck.provider(GpxExportManager_Factory.create(provideLegacyComposedSchedulerProvider, provideFileIoServiceProvider, provideGpxFileRepositoryProvider, provideRouteMetadataServiceProvider, provideAppDataPathProvider));
  }

}
