/*
 * Implements ApplicationComponent as a final class whose state is ten final module references and
 * a long list of mutable javax.inject.Provider fields, each typed to the object it supplies. The
 * module fields are fixed once construction finishes, while every Provider field starts as null
 * and must be assigned before anything calls get() on it. Callers obtain an object by calling
 * get() on the matching Provider field. Where two fields share a type, as with the two Gson
 * providers or the two OsStyle providers, the chosen field decides which supplier is used, and the
 * compiler cannot catch a swap.
 */
package uk.co.norralio.cyrilor;

import android.content.SharedPreferences;
import android.content.res.Resources;
import android.hardware.SensorManager;

import androidx.lifecycle.ViewModelProvider;

import com.esri.core.geometry.Envelope;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.squareup.okhttp.OkHttpClient;
import com.vanniktech.rxpermission.RxPermission;

import javax.inject.Provider;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlSerializer;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import uk.co.norralio.domain.interactor.RegisterUseCase;
import uk.co.norralio.domain.interactor.ResetPasswordUseCase;
import uk.co.norralio.domain.interactor.SyncErrorAlertsUseCase;
import uk.co.norralio.domain.interactor.SyncFavouriteRoutesUseCase;
import uk.co.norralio.domain.interactor.SyncRoutesUseCase;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.offlinemaps.smartmap.SmartMapSaver;
import uk.co.norralio.cyrilor.account.role.RoleStore;
import uk.co.norralio.cyrilor.account.token.TokenApi;
import uk.co.norralio.cyrilor.account.token.TokenService;
import uk.co.norralio.cyrilor.account.token.TokenStore;
import uk.co.norralio.cyrilor.config.di.ConfigModule;
import uk.co.norralio.cyrilor.config.feature.FeatureConfig;
import uk.co.norralio.cyrilor.config.feature.FeatureConfigPreferences;
import uk.co.norralio.cyrilor.di.presenter.PresenterModule;
import uk.co.norralio.cyrilor.home.pin.PinMenuController;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule;
import uk.co.norralio.cyrilor.homelocation.loader.HomeLocationLoader;
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationAreaCreator;
import uk.co.norralio.cyrilor.homelocation.screen.domain.SaveHomeLocationUseCase;
import uk.co.norralio.cyrilor.landrover.api.products.SubscriptionTrialService;
import uk.co.norralio.cyrilor.launch.signup.SignUpPresenter;
import uk.co.norralio.cyrilor.launch.splash.SessionResolverUsecase;
import uk.co.norralio.cyrilor.launch.subscribe.domain.PurchaseSubscriptionUseCase;
import uk.co.norralio.cyrilor.launch.subscribe.domain.RetrieveProductsUseCase;
import uk.co.norralio.cyrilor.location.bounds.BoundsRepository;
import uk.co.norralio.cyrilor.map.api.MapStyleApi;
import uk.co.norralio.cyrilor.map.camera.Storage;
import uk.co.norralio.cyrilor.map.repository.MapStyleRepository;
import uk.co.norralio.cyrilor.map.service.legacy.OfflineMapMergingService;
import uk.co.norralio.cyrilor.map.styles.ActiveStyle;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule;
import uk.co.norralio.cyrilor.mapbox.RouteDiscoveryLayer;
import uk.co.norralio.cyrilor.mapbox.RouteLayer;
import uk.co.norralio.cyrilor.mapbox.data.ProjectionService;
import uk.co.norralio.cyrilor.mapbox.style.OsStyle;
import uk.co.norralio.cyrilor.mapboxlegacy.di.MapboxModule;
import uk.co.norralio.cyrilor.mapchooser.repository.BaseMapChooserRepository;
import uk.co.norralio.cyrilor.offline.di.OfflineModule;
import uk.co.norralio.cyrilor.offline.loader.SmartMapsLoader;
import uk.co.norralio.cyrilor.offline.screen.redeem.api.RedeemApi;
import uk.co.norralio.cyrilor.offline.screen.redeem.api.SmartmapRedeemService;
import uk.co.norralio.cyrilor.offline.screen.redeem.domain.RedeemUseCase;
import uk.co.norralio.cyrilor.offline.screen.save.domain.SaveMapUseCase;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.domain.SmartMapsUseCase;
import uk.co.norralio.cyrilor.offline.screen.summary.domain.SummaryItemsUseCase;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceProvider;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferencePresenter;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.rateapp.service.RateAppService;
import uk.co.norralio.cyrilor.retrofit.QueryRefreshTokenInterceptor;
import uk.co.norralio.cyrilor.retrofit.TokenInterceptor;
import uk.co.norralio.cyrilor.retrofit.TokenInterceptor2;
import uk.co.norralio.cyrilor.routes.RouteDetailsCardWidgetPresenter;
import uk.co.norralio.cyrilor.routes.RouteDetailsWidgetPresenter;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.discovery.app.RouteDiscoveryPresenter;
import uk.co.norralio.cyrilor.routes.discovery.app.RouteFilterPresenter;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryFilterStore;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryFilteringService;
import uk.co.norralio.cyrilor.routes.discovery.service.RouteDiscoveryManager;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.cyrilor.routes.editing.OffroadRoutingUseCase;
import uk.co.norralio.cyrilor.routes.editing.RouteEditor;
import uk.co.norralio.cyrilor.routes.editing.app.RouteEditorPresenter;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportManager;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapService;
import uk.co.norralio.cyrilor.routes.recorder.RecordingEditor;
import uk.co.norralio.cyrilor.routes.recorder.app.RecordingNotification;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordService;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordingManager;
import uk.co.norralio.cyrilor.routes.service.PowerSaveService;
import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;
import uk.co.norralio.cyrilor.routes.service.RouteUpgradeService;
import uk.co.norralio.cyrilor.routes.service.RoutesMigrationService;
import uk.co.norralio.cyrilor.routes.service.TimeFormatter;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryWidgetPresenter;
import uk.co.norralio.cyrilor.routes.sync.RouteSyncCallback;
import uk.co.norralio.cyrilor.search.content.SearchResultManager;
import uk.co.norralio.cyrilor.secure.SecureHashingService;
import uk.co.norralio.cyrilor.sensor.RotationVectorService;
import uk.co.norralio.cyrilor.sensor.SensorService;
import uk.co.norralio.cyrilor.subscription.service.SubscriptionService;
import uk.co.norralio.cyrilor.user.UserStore;
import uk.co.norralio.cyrilor.user.authentication.UserApi;
import uk.co.norralio.cyrilor.user.preferences.SpeedRepository;
import uk.co.norralio.cyrilor.user.preferences.UserPreferencesRepository;
import uk.co.norralio.cyrilor.user.preferences.UserPreferencesSyncService;
import uk.co.norralio.remoteconfig.RemoteConfiguration;
import uk.co.norralio.routesync.api.RouteApi;
import uk.co.norralio.routesync.api.RouteNetworkService;
import uk.co.norralio.routesync.sync.RouteSyncService;
import uk.co.norralio.routesync.transformation.OsRouteTransformer;
import uk.co.norralio.rx.scheduler.SchedulerProvider;
import uk.os.elements.search.android.providers.recents.RecentsManager;

/**
 * Declared final, so no subclass can change which Provider backs a dependency; a different wiring
 * has to be a separate ApplicationComponent implementation.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Each final module field must be definitely assigned exactly once by the end of every
   * constructor, or the class will not compile; it can never be reassigned afterwards.
   */
  private final OfflineModule offlineModule;

  private final ConfigModule configModule;

  /**
   * Written with its fully qualified name from the di subpackage, so the simple name Module is not
   * imported here; shortening it requires adding an import that does not clash with another Module
   * type.
   */
  private final uk.co.norralio.cyrilor.di.Module module;

  private final PresenterModule presenterModule;

  private final LayerModule layerModule;

  private final RouteModule routeModule;

  private final ApplicationModule applicationModule;

  private final MapboxModule mapboxModule;

  private final SmartMapsModule smartMapsModule;

  private final HomeLocationModule homeLocationModule;

  /**
   * Provider fields are not final and default to null, so calling get() on one that has not yet
   * been assigned throws NullPointerException; the assignment order matters wherever one
   * provider's value feeds another.
   */
  private Provider<Resources> provideResourcesProvider;

  /**
   * This is the com.squareup.okhttp client type, which is a different class from the
   * okhttp3.OkHttpClient held by providesOkHttpClientProvider below. An instance of one cannot be
   * passed where the other is expected.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<TokenStore> provideTokenStoreProvider;

  private Provider<QueryRefreshTokenInterceptor> queryRefreshTokenInterceptorProvider;

  private Provider<GsonBuilder> providesGsonBuilderProvider;

  /**
   * This field and providesGsonProvider are both Provider<Gson>, so the type alone does not say
   * which one a consumer gets. Replacing one field with the other still compiles but hands over
   * the other provider's Gson.
   */
  private Provider<Gson> providesHomeLocationGsonProvider;

  private Provider<Gson> providesGsonProvider;

  private Provider<GsonConverterFactory> providesGsonConverterFactoryProvider;

  private Provider<Retrofit> providesUserAccountRetrofitProvider;

  /**
   * Typed to the imported uk.co.norralio.rx.scheduler.SchedulerProvider; the next field's type
   * shares the simple name and so has to be written fully qualified.
   */
  private Provider<SchedulerProvider> provideSchedulerProvider;

  /**
   * Uses the routesync util SchedulerProvider, a separate type from the one above; Java allows
   * only one of the two to be imported by simple name in this file.
   */
  private Provider<uk.co.norralio.routesync.util.SchedulerProvider> providesSchedulerProvider;

  private Provider<UserStore> provideUserStoreProvider;

  private Provider<RoleStore> roleStoreProvider;

  private Provider<TokenApi> provideTokenApiProvider;

  private Provider<TokenService> provideTokenServiceProvider;

  /**
   * A bare Provider<String> is identified only by this field, since any other String provider
   * would have the same type; get() yields the String directly.
   */
  private Provider<String> providePackageNameProvider;

  /**
   * okhttp3 client, distinct from the com.squareup.okhttp client held by
   * provideOkHttpClientProvider; the two fields are not interchangeable even though their names
   * differ by one letter.
   */
  private Provider<okhttp3.OkHttpClient> providesOkHttpClientProvider;

  private Provider<OfflineMapMergingService> provideOfflineMapMergingServiceProvider;

  private Provider<SmartMapsLoader> provideSmartMapsLoaderProvider;

  private Provider<XmlSerializer> provideXmlSerializerProvider;

  private Provider<SmartMapSaver> provideSmartMapSaverProvider;

  private Provider<ProjectionService> provideProjectionServiceProvider;

  /**
   * Shares the Provider<OsStyle> type with provideOffroadStyleProvider, so picking the wrong one
   * of the pair compiles and silently yields the other style object.
   */
  private Provider<OsStyle> provideStandardStyleProvider;

  /**
   * get() returns a boxed Float; assigning it to a float unboxes it, which throws
   * NullPointerException if the provider returns null.
   */
  private Provider<Float> providePixelRatioProvider;

  private Provider<OsStyle> provideOffroadStyleProvider;

  private Provider<SensorManager> provideSensorManagerProvider;

  private Provider<SensorService> provideSensorServiceProvider;

  private Provider<RotationVectorService> provideRotationVectorServiceProvider;

  private Provider<RouteApi> provideRouteApiProvider;

  private Provider<RouteRepository> provideRouteRepositoryProvider;

  private Provider<RouteDraftService> routeDraftServiceProvider;

  /**
   * Supplies an Envelope from the com.esri.core.geometry library, the same type any other bounds
   * provider would have; this field is what distinguishes it.
   */
  private Provider<Envelope> providesUkBoundsProvider;

  private Provider<BoundsRepository> providesBoundsRepositoryProvider;

  private Provider<SyncFavouriteRoutesUseCase> syncFavouriteRoutesUseCaseProvider;

  private Provider<RxPermission> provideRxPermissionProvider;

  private Provider<RouteEditorPresenter> routeEditorPresenterProvider;

  private Provider<RouteEditor> provideRouteEditorProvider;

  private Provider<RecordingManager> recordingManagerProvider;

  private Provider<RecordService> provideRecordServiceProvider;

  private Provider<RoutesMigrationService> provideRoutesMigrationServiceProvider;

  private Provider<RouteUpgradeService> provideRouteUpgradeServiceProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<PowerSaveService> providePowerSaveServiceProvider;

  private Provider<TimeFormatter> provideTimeFormatterProvider;

  private Provider<RouteStylePreferencesService> provideRouteStylePreferencesServiceProvider;

  private Provider<RouteMetadataDBService> provideRouteMetadataServiceProvider;

  private Provider<RouteDetailsCardWidgetPresenter> routeDetailsCardWidgetPresenterProvider;

  private Provider<RouteSummaryWidgetPresenter> routeSummaryWidgetPresenterProvider;

  private Provider<RouteDetailsWidgetPresenter> routeDetailsWidgetPresenterProvider;

  private Provider<RouteDiscoveryFilteringService> routeDiscoveryFilteringServiceProvider;

  private Provider<RouteDiscoveryFilterStore> routeDiscoveryFilterStoreProvider;

  private Provider<RouteDiscoveryManager> routeDiscoveryManagerProvider;

  private Provider<RouteDiscoveryPresenter> routeDiscoveryPresenterProvider;

  private Provider<RouteFilterPresenter> routeFilterPresenterProvider;

  private Provider<FeatureConfigPreferences> providesFeatureConfigPreferencesProvider;

  private Provider<RecordingNotification> recordingNotificationProvider;

  private Provider<RouteSyncService> provideRouteSyncServiceProvider;

  private Provider<UserPreferencesRepository> provideUserPreferencesRepositoryProvider;

  private Provider<XmlPullParser> provideXmlPullParserProvider;

  private Provider<UserPreferencesSyncService> provideUserPreferencesSyncServiceProvider;

  private Provider<OsRouteTransformer> provideOsRouteTransformerProvider;

  private Provider<RouteNetworkService> provideRouteNetworkServiceImplProvider;

  /**
   * The supplied type itself ends in Provider, so get() returns a SpeedPreferenceProvider object
   * rather than a preference value, and reading an actual value takes a further call on that
   * object.
   */
  private Provider<SpeedPreferenceProvider> provideSpeedPreferenceProvider;

  /**
   * Same two-level shape as the speed field above: get() returns a UnitPreferenceProvider.
   */
  private Provider<UnitPreferenceProvider> provideUnitPreferenceProvider;

  private Provider<SummaryItemsUseCase> summaryItemsUseCaseProvider;

  private Provider<RouteDiscoveryLayer> routeDiscoveryLayerProvider;

  private Provider<RouteLayer> routeLayerProvider;

  private Provider<RouteSyncCallback> routeSyncCallbackProvider;

  private Provider<SpeedRepository> provideSpeedRepositoryProvider;

  private Provider<UnitPreferencePresenter> unitPreferencePresenterProvider;

  /**
   * Typed Provider<ActiveStyle>, so get() returns an ActiveStyle, and callers must expect that
   * type whatever the field name suggests.
   */
  private Provider<ActiveStyle> providerActiveLayerProvider;

  private Provider<MapStyleRepository> providesMapStyleRepositoryProvider;

  private Provider<OffroadRoutingUseCase> provideOffroadRoutingUseCaseProvider;

  private Provider<RedeemApi> provideRedeemApiProvider;

  private Provider<SmartmapRedeemService> provideRedeemVoucherServiceProvider;

  private Provider<RedeemUseCase> redeemUseCaseProvider;

  private Provider<RetrieveProductsUseCase> retrieveProductsUseCaseProvider;

  private Provider<PurchaseSubscriptionUseCase> purchaseSubscriptionUseCaseProvider;

  private Provider<SubscriptionService> provideSubscriptionServiceProvider;

  private Provider<RateAppService> provideRateAppServiceProvider;

  private Provider<SecureHashingService> provideSecureHashingProvider;

  private Provider<SessionResolverUsecase> sessionResolverUsecaseProvider;

  private Provider<BaseMapChooserRepository> providesBaseMapChooserRepositoryProvider;

  private Provider<HomeLocationAreaCreator> providesHomeLocationCreatorProvider;

  private Provider<HomeLocationLoader> providesHomeLocationLoaderProvider;

  private Provider<Storage> storageProvider;

  private Provider<MapStyleApi> providesMapStyleApiProvider;

  private Provider<SearchResultManager> searchResultManagerProvider;

  private Provider<SaveMapUseCase> saveMapUseCaseProvider;

  private Provider<RecentsManager> provideRecentsManagerProvider;

  private Provider<SyncRoutesUseCase> syncRoutesUseCaseProvider;

  /**
   * ViewModelProvider.Factory is the nested factory interface from androidx.lifecycle; get() hands
   * back the factory, not a view model.
   */
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  private Provider<SubscriptionTrialService> provideSubscriptionTrialServiceProvider;

  private Provider<ResetPasswordUseCase> resetPasswordUseCaseProvider;

  private Provider<RegisterUseCase> registerUseCaseProvider;

  private Provider<SignUpPresenter> signUpPresenterProvider;

  private Provider<SmartMapsUseCase> smartMapsUseCaseProvider;

  private Provider<SaveHomeLocationUseCase> saveHomeLocationUseCaseProvider;

  private Provider<PinMenuController> providePinMenuControllerProvider;

  private Provider<GpxImportManager> providesGpxImportManagerProvider;

  private Provider<RouteOfflineMapService> providesRouteOfflineMapServiceProvider;

  private Provider<SyncErrorAlertsUseCase> syncErrorAlertsUseCaseProvider;

  /**
   * RemoteConfiguration comes from the separate uk.co.norralio.remoteconfig package, while
   * FeatureConfig on the next field is from cyrilor.config.feature; the two are distinct types
   * held in separate fields.
   */
  private Provider<RemoteConfiguration> providesRemoteConfigurationProvider;

  private Provider<FeatureConfig> providesFeatureConfigProvider;

  /**
   * TokenInterceptor and TokenInterceptor2 are distinct imported types, so unlike the Gson pair,
   * mixing up this field and the next one fails to compile.
   */
  private Provider<TokenInterceptor> tokenInterceptorProvider;

  private Provider<TokenInterceptor2> tokenInterceptor2Provider;

  private Provider<UserApi> provideUserApiProvider;

  /**
   * TimeService has no import, so it resolves to a type in this class's own package,
   * uk.co.norralio.cyrilor. Moving either this class or TimeService to another package
   * requires adding an import.
   */
  private Provider<TimeService> timeServiceProvider;

  /**
   * RecordingEditor is imported from routes.recorder itself, while RecordingManager and
   * RecordService come from its service subpackage and RecordingNotification from its app
   * subpackage, so relocating any one of them changes a different import line.
   */
  private Provider<RecordingEditor> provideRecordingEditorProvider;
}
