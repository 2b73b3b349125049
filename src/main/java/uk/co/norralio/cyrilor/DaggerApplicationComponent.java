/*
 * Holds the application's Dagger component, which declares one javax.inject.Provider per
 * dependency the app exposes through ApplicationComponent. Each field has the type of the object
 * it hands out, so a caller gets an instance by calling get() on the matching field. Whether get()
 * builds a new object or returns a stored one is decided by the Provider placed in the field.
 * Several fields share one type, such as RestAdapter, Retrofit, OsStyle, Integer and Float
 * providers, and for those only the field name tells them apart.
 */
package uk.co.norralio.cyrilor;

import android.accounts.AccountManager;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.location.LocationManager;
import com.mapbox.mapboxsdk.offline.OfflineManager;

import javax.inject.Provider;

import kotlinx.coroutines.GlobalScope;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit.RestAdapter;

import retrofit2.Retrofit;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.api.billing.BillingManager;
import uk.co.norralio.data.executor.JobExecutor;
import uk.co.norralio.domain.interactor.AddFavouriteRouteUseCase;
import uk.co.norralio.domain.interactor.DeleteFavouriteRouteUseCase;
import uk.co.norralio.domain.interactor.DeleteRouteUseCase;
import uk.co.norralio.domain.interactor.GetRoutesUseCase;
import uk.co.norralio.domain.interactor.LoginUseCase;
import uk.co.norralio.domain.interactor.user.GetUserDetailsUseCase;
import uk.co.norralio.elevation.ElevationService;
import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.gis.GeometryService;
import uk.co.norralio.offlinemaps.downloader.MapDownloader;
import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.offlinemaps.remover.MapRemover;
import uk.co.norralio.cyrilor.account.AccountLegacy;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.account.AndroidComponentTerminatorService;
import uk.co.norralio.cyrilor.account.ExpiryStore;
import uk.co.norralio.cyrilor.account.MetadataRemovalService;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.ar.api.ArPlacesAPI;
import uk.co.norralio.cyrilor.ar.interactor.DownloadArDatabaseUseCase;
import uk.co.norralio.cyrilor.ar.model.ArPlacesSQLiteHelper;
import uk.co.norralio.cyrilor.ar.service.ArDataService;
import uk.co.norralio.cyrilor.ar.service.ArDatabasePreferencesService;
import uk.co.norralio.cyrilor.ar.service.ArPlacesService;
import uk.co.norralio.cyrilor.ar.service.LayerPreferencesService;
import uk.co.norralio.cyrilor.home.CameraModeRepository;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationApi;
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationResponseHandler;
import uk.co.norralio.cyrilor.homelocation.api.HomeLocationService;
import uk.co.norralio.cyrilor.homelocation.screen.domain.DownloadHomeLocationUseCase;
import uk.co.norralio.cyrilor.homelocation.setup.HomeLocationCoordinatesSaver;
import uk.co.norralio.cyrilor.image.ImageLoader;
import uk.co.norralio.cyrilor.landrover.api.products.DeviceModelRecognizer;
import uk.co.norralio.cyrilor.landrover.api.products.SubscriptionsApi;
import uk.co.norralio.cyrilor.launch.forgot.ForgotPasswordPresenter;
import uk.co.norralio.cyrilor.launch.inspirationstory.InspirationStoryPresenter;
import uk.co.norralio.cyrilor.launch.inspirationstory.service.InspirationService;
import uk.co.norralio.cyrilor.launch.login.LoginPresenter;
import uk.co.norralio.cyrilor.launch.signup.NewsletterService;
import uk.co.norralio.cyrilor.launch.signup.api.NewsletterApi;
import uk.co.norralio.cyrilor.launch.signup.interactor.NewsletterSignUpUseCase;
import uk.co.norralio.cyrilor.launch.subscribe.domain.HandlePurchaseResponseUseCase;
import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.location.OsLocationServices;
import uk.co.norralio.cyrilor.location.bearing.BearingService;
import uk.co.norralio.cyrilor.map.camera.CameraManager;
import uk.co.norralio.cyrilor.map.service.legacy.MapMerger;
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog;
import uk.co.norralio.cyrilor.mapbox.style.DiscoveryStyle;
import uk.co.norralio.cyrilor.mapbox.style.OsStyle;
import uk.co.norralio.cyrilor.mapboxlegacy.MapCalculation;
import uk.co.norralio.cyrilor.myaccount.LogoutPresenter;
import uk.co.norralio.cyrilor.myaccount.MyAccountPresenter;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.offline.legacy.OfflineMapActiveStateSQLiteHelper;
import uk.co.norralio.cyrilor.offline.screen.mymaps.domain.OfflineMapsUseCase;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.converter.MapDefinitionConverter;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.api.entitlements.api.EntitlementApi;
import uk.co.norralio.cyrilor.offline.style.MapStyleUrlUpdater;
import uk.co.norralio.cyrilor.packages.service.PackageStorageService;
import uk.co.norralio.cyrilor.rateapp.api.AppFeedbackApi;
import uk.co.norralio.cyrilor.retrofit.ApiAuthenticator;
import uk.co.norralio.cyrilor.retrofit.ApiAuthenticator2;
import uk.co.norralio.cyrilor.retrofit.ApiInterceptor;
import uk.co.norralio.cyrilor.retrofit.ApiInterceptor2;
import uk.co.norralio.cyrilor.retrofit.ErrorHandlerInterceptor;
import uk.co.norralio.cyrilor.retrofit.OAuthInterceptorV2;
import uk.co.norralio.cyrilor.routes.api.FavouriteRoutesAPI;
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService;
import uk.co.norralio.cyrilor.routes.follow.FollowRouteManager;
import uk.co.norralio.cyrilor.routes.follow.FollowRouteService;
import uk.co.norralio.cyrilor.routes.follow.di.FollowRouteNotification;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.ExportGpxNotification;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.GpxExportManager;
import uk.co.norralio.cyrilor.routes.gpx.importer.restriction.ImportValidator;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportServiceImpl;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.ImportNotification;
import uk.co.norralio.cyrilor.routes.list.app.DiscoveredRoutesPresenter;
import uk.co.norralio.cyrilor.routes.list.app.MyRoutesPresenter;
import uk.co.norralio.cyrilor.routes.map.layer.DataSource;
import uk.co.norralio.cyrilor.routes.recorder.service.DistanceService;
import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesDBService;
import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesRepository;
import uk.co.norralio.cyrilor.routes.service.GpxPathProvider;
import uk.co.norralio.cyrilor.routes.service.LegacyRouteService;
import uk.co.norralio.cyrilor.secure.DeviceSessionRepository;
import uk.co.norralio.cyrilor.secure.DeviceSessionUseCase;
import uk.co.norralio.cyrilor.storage.ImageStorageService;
import uk.co.norralio.cyrilor.user.preferences.ActivitiesRepository;
import uk.co.norralio.cyrilor.util.AssetFileService;
import uk.co.norralio.cyrilor.util.ComposedScheduler;
import uk.co.norralio.preferences.Preferences;
import uk.co.norralio.routesync.api.NonVehicleRoutingApiService;
import uk.co.norralio.routesync.provider.GpxDataProvider;
import uk.co.norralio.routesync.reader.GpxReaderService;
import uk.co.norralio.routesync.repository.GpxFileRepository;
import uk.co.norralio.routesync.service.GpxService;
import uk.co.norralio.routesync.sync.queue.Queue;
import uk.co.norralio.routesync.writer.GpxWriterService;

/**
 * Implements ApplicationComponent by keeping its dependencies as Provider fields rather than as
 * ready-built objects, so nothing is created until get() is called on a provider.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Provides the Application instance; it is kept apart from the Context provider below, so code
   * that needs the Application type itself can ask for it directly.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Provides a plain Context, typed separately from Application so that consumers needing only a
   * Context do not depend on the Application type.
   */
  private Provider<Context> provideAppContextProvider;

  /**
   * The only String provider here; the String type itself says nothing about the path it carries,
   * so any value of the right type would compile in its place.
   */
  private Provider<String> provideAppDataPathProvider;

  /**
   * The route-following, import-validation and GPX service providers below are kept as separate
   * fields, so each service can be injected where needed without building the others.
   */
  private Provider<FollowRouteManager> followRouteManagerProvider;
  private Provider<ImportValidator> provideImportValidatorProvider;
  private Provider<GpxService> provideGpxServiceProvider;

  /**
   * Provides the routing API service from the route-sync package; it is typed to
   * NonVehicleRoutingApiService, so only that interface can be supplied here.
   */
  private Provider<NonVehicleRoutingApiService> nonVehicleRoutingApiServiceProvider;

  private Provider<GpxReaderService> provideGpxReaderServiceProvider;

  /**
   * GPX writing sits beside the reader provider above, so reading and writing can be injected
   * independently.
   */
  private Provider<GpxWriterService> provideGpxWriterServiceProvider;
  private Provider<ImportNotification> importNotificationProvider;

  private Provider<ExportGpxNotification> exportGpxNotificationProvider;

  /**
   * Export and import each have their own manager or service provider along with a separate
   * notification provider, so notification objects can be injected without the full export or
   * import machinery.
   */
  private Provider<GpxExportManager> gpxExportManagerProvider;

  private Provider<GpxImportServiceImpl> gpxImportServiceImplProvider;

  /**
   * These four route use-case providers are distinct types, so wiring one use case where another
   * is expected fails to compile.
   */
  private Provider<GetRoutesUseCase> getRoutesUseCaseProvider;
  private Provider<DeleteFavouriteRouteUseCase> deleteFavouriteRouteUseCaseProvider;
  private Provider<AddFavouriteRouteUseCase> addFavouriteRouteUseCaseProvider;
  private Provider<DeleteRouteUseCase> deleteRouteUseCaseProvider;

  private Provider<DistanceService> distanceServiceProvider;

  private Provider<FollowRouteNotification> followRouteNotificationProvider;

  private Provider<FollowRouteService> provideFollowRouteServiceProvider;

  /**
   * Provides the route-sync Queue; its type comes from the routesync.sync.queue package, not from
   * java.util, because of the import above.
   */
  private Provider<Queue> provideFileQueueProvider;

  /**
   * Declared as Provider<GpxDataProvider>; code that looks this up should go by the declared type,
   * since the field name does not spell out that type.
   */
  private Provider<GpxDataProvider> provideMemoryCacheProvider;

  private Provider<GpxPathProvider> gpxPathProvider;

  private Provider<GpxFileRepository> provideGpxFileRepositoryProvider;

  private Provider<ImageStorageService> imageStorageServiceProvider;

  private Provider<FileIoService> provideFileIoServiceProvider;

  private Provider<ElevationService> provideElevationServiceProvider;

  private Provider<CameraModeRepository> cameraModeRepositoryProvider;

  private Provider<NetworkService> provideNetworkServiceProvider;

  /**
   * The entitlement API provider and the Retrofit provider on the following field are separate, so
   * the Retrofit instance can be obtained without going through the API object.
   */
  private Provider<EntitlementApi> provideEntitlementApiProvider;

  /**
   * This is one of three Provider<Retrofit> fields, along with the OAuth and API ones further
   * down; because they share a type, assigning one to another would still compile but would hand
   * out the wrong Retrofit.
   */
  private Provider<Retrofit> provideEntitlementApiRetrofitProvider;

  private Provider<MapDefinitionConverter> provideMapDefinitionConverterProvider;

  private Provider<ImageLoader> provideImageLoaderProvider;

  private Provider<AlertService> provideAlertServiceProvider;

  /**
   * Written with its full package name because the simple name EntitlementApi already means the
   * imported smartmaps entitlements type; the two are different types, so these providers cannot
   * stand in for each other.
   */
  private Provider<uk.co.norralio.cyrilor.subscription.api.EntitlementApi> provideEntitlementApiProvider2;

  private Provider<InspirationService> provideInspirationServiceProvider;

  private Provider<LoginUseCase> loginUseCaseProvider;

  private Provider<InspirationStoryPresenter> inspirationStoryPresenterProvider;

  private Provider<BillingManager> provideBillingManagerProvider;
  /**
   * The billing manager provider and the purchase-response use case provider are separate, so each
   * can be injected on its own.
   */
  private Provider<HandlePurchaseResponseUseCase> handlePurchaseResponseUseCaseProvider;

  private Provider<NewsletterService> newsletterServiceProvider;

  private Provider<NewsletterApi> provideNewsletterApiProvider;
  private Provider<AppFeedbackApi> provideAppFeedbackApiProvider;

  private Provider<NewsletterSignUpUseCase> newsletterSignUpUseCaseProvider;

  /**
   * Both minimum-password-length providers are Provider<Integer>, so get() returns a boxed Integer
   * and only the field names separate the sign-in value from the sign-up value.
   */
  private Provider<Integer> provideMinimumPasswordCharactersForSignInProvider;

  private Provider<Integer> provideMinimumPasswordCharactersForSignUpProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  /**
   * This ComposedScheduler is the imported uk.co.norralio.cyrilor.util type; a different
   * ComposedScheduler from uk.co.norralio.rx.scheduler is held further down, and the two are not
   * interchangeable.
   */
  private Provider<ComposedScheduler> provideComposedSchedulerProvider;
  private Provider<JobExecutor> jobExecutorProvider;

  private Provider<MyAccountPresenter> myAccountPresenterProvider;

  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  private Provider<Preferences> provideAndroidPreferencesProvider;

  /**
   * Written with its full package name so it does not clash with the imported util
   * ComposedScheduler; injecting one where the other is expected does not compile.
   */
  private Provider<uk.co.norralio.rx.scheduler.ComposedScheduler> provideLegacyComposedSchedulerProvider;

  private Provider<LogoutPresenter> logoutPresenterProvider;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  private Provider<AccountLegacy> provideAccountLegacyProvider;

  private Provider<DiscoveredRoutesPresenter> discoveredRoutesPresenterProvider;
  private Provider<MyRoutesPresenter> myRoutesPresenterProvider;

  private Provider<ActivitiesRepository> provideActivitiesRepositoryProvider;

  private Provider<OfflineManager> provideOfflineManagerProvider;

  private Provider<NotificationManager> provideNotificationManagerProvider;

  private Provider<MetadataRemovalService> metadataRemovalServiceProvider;

  private Provider<AccountService> provideAccountServiceProvider;

  private Provider<Navigator> navigatorProvider;

  /**
   * The Retrofit 1 RestAdapter providers for the API, newsletter and AR adapters share one type
   * with the two notification adapters further down, so only the field names show which adapter
   * each one holds.
   */
  private Provider<RestAdapter> provideApiRestAdapterProvider;

  private Provider<RestAdapter> provideNewsletterRestAdapterProvider;

  private Provider<RestAdapter> provideArRestAdapterProvider;

  private Provider<ArDataService> provideArDataServiceProvider;

  private Provider<ArPlacesService> arPlacesServiceProvider;

  private Provider<ArPlacesAPI> provideArPlacesApiProvider;

  private Provider<ArPlacesSQLiteHelper> provideArPlacesSQLiteHelperProvider;

  private Provider<ArDatabasePreferencesService> provideArDatabasePreferencesServiceProvider;

  private Provider<LayerPreferencesService> provideLayerPreferencesServiceProvider;

  /**
   * The AccountManager and LocationManager providers hand out Android system services under their
   * own types, so consumers do not need a Context to look these services up themselves.
   */
  private Provider<AccountManager> provideAccountManagerProvider;

  private Provider<LocationManager> provideLocationManagerProvider;

  private Provider<GeometryService> provideGeometryServiceProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<OsLocationServices> provideLocationServicesManagerProvider;

  private Provider<CameraManager> provideCameraManagerProvider;
  private Provider<BearingService> provideAzimuthServiceProvider;

  private Provider<MapsLoader> provideMapsLoaderProvider;

  private Provider<MapDownloader> provideMapDownloaderProvider;

  private Provider<MapRemover> provideMapRemoverProvider;

  /**
   * The maximum and minimum filter distances are both Provider<Float>, so get() returns a boxed
   * Float and swapping the two fields would still compile.
   */
  private Provider<Float> provideFilterMaxDistanceProvider;

  private Provider<Float> provideFilterMinDistanceProvider;

  private Provider<RouteElevationService> provideMapElevationServiceProvider;

  private Provider<AssetFileService> assetFileServiceProvider;
  private Provider<MapMerger> provideMapMergerProvider;

  private Provider<DataSource> provideDataSourceProvider;
  private Provider<MapCalculation> provideMapCalculationProvider;

  private Provider<OfflineMapsUseCase> offlineMapsUseCaseProvider;

  private Provider<OfflineMapActiveStateSQLiteHelper> provideOfflineMapActiveStateSQLiteHelperProvider;

  private Provider<ExpiryStore> expiryStoreProvider;

  private Provider<AndroidComponentTerminatorService> androidComponentTerminatorServiceProvider;

  /**
   * Declared as Provider<SubscriptionsApi> even though its name follows the entitlement API
   * naming; it does not share a type with either EntitlementApi provider above.
   */
  private Provider<SubscriptionsApi> provideEntitlementApiProvider3;

  private Provider<DeviceModelRecognizer> provideLandRoverModelRecognizerProvider;

  /**
   * The OkHttp logging interceptor, the API and error-handler interceptors, and the OAuth
   * interceptor each have their own provider, so each can be injected separately.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  private Provider<ApiInterceptor> apiInterceptorProvider;

  private Provider<ErrorHandlerInterceptor> provideErrorHandlerInterceptorProvider;

  private Provider<OAuthInterceptorV2> provideOAuthInterceptorProvider;

  private Provider<HomeLocationApi> provideHomeLocationApiProvider;

  private Provider<HomeLocationService> provideHomeLocationServiceProvider;

  /**
   * ApiAuthenticator and ApiAuthenticator2 are distinct types, as are ApiInterceptor and
   * ApiInterceptor2, so each numbered variant can only be wired where its own type is expected.
   */
  private Provider<ApiAuthenticator> apiAuthenticatorProvider;

  private Provider<RestAdapter> provideNotificationRestAdapterProvider;

  private Provider<ApiInterceptor2> apiInterceptor2Provider;

  private Provider<Retrofit> provideOauthRetrofitProvider;

  private Provider<Retrofit> provideApiRetrofitProvider;

  private Provider<ApiAuthenticator2> apiAuthenticator2Provider;

  /**
   * This second notification RestAdapter has the same type as the one above; the two are told
   * apart only by their field names.
   */
  private Provider<RestAdapter> provideNotificationRestAdapterWithQueryTokenProvider;

  private Provider<LegacyRouteService> provideLegacyRouteServiceProvider;

  private Provider<FavouriteRoutesDBService> provideFavouriteRouteDBServiceProvider;

  private Provider<FavouriteRoutesAPI> provideFavouriteRoutesAPIProvider;

  private Provider<FavouriteRoutesRepository> provideFavouriteRoutesRepositoryProvider;

  /**
   * Provides the kotlinx.coroutines GlobalScope type, so code that launches coroutines on it can
   * take the scope as a dependency.
   */
  private Provider<GlobalScope> provideGlobalScopeProvider;

  private Provider<GetUserDetailsUseCase> getUserDetailsUseCaseProvider;

  private Provider<BasemapCatalog> provideBasemapCatalogProvider;
  private Provider<MapStyleUrlUpdater> provideMapStyleUrlUpdaterProvider;
  private Provider<DownloadArDatabaseUseCase> downloadArDatabaseUseCaseProvider;

  private Provider<DiscoveryStyle> discoveryStyleProvider;

  /**
   * Six Provider<OsStyle> fields hold the night, greenspace, aerial, leisure, leisure 25k and
   * leisure 50k styles; all share one type, while DiscoveryStyle above has its own type.
   */
  private Provider<OsStyle> provideNightStyleProvider;

  private Provider<OsStyle> provideGreenspaceStyleProvider;

  private Provider<OsStyle> provideAerialStyleProvider;

  private Provider<OsStyle> provideLeisureStyleProvider;

  private Provider<OsStyle> provideLeisure25kStyleProvider;

  private Provider<OsStyle> provideLeisure50kStyleProvider;

  private Provider<DownloadHomeLocationUseCase> downloadHomeLocationUseCaseProvider;

  private Provider<HomeLocationResponseHandler> provideHomeLocationResponseHandlerProvider;

  private Provider<ContentResolver> provideContentResolverProvider;

  private Provider<PackageStorageService> packageStorageServiceProvider;
  private Provider<HomeLocationCoordinatesSaver> homeLocationCoordinatesSaverProvider;

  private Provider<DeviceSessionRepository> provideDeviceSessionRepositoryProvider;

  /**
   * Provides the device session use case, kept apart from the DeviceSessionRepository provider
   * above, so the repository can be injected without the use case.
   */
  private Provider<DeviceSessionUseCase> deviceSessionUseCaseProvider;
}
