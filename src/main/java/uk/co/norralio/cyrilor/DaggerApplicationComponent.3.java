/*
 * Wires the app's services, use cases and presenters together as a dependency-injection component
 * built through a builder. The constructor keeps the modules that later lookups need and then runs
 * three initialization steps in a fixed order. Private getters then assemble objects on demand.
 * They do this by calling get() on provider fields, by passing stored modules to static factory
 * methods, or by calling constructors directly. Several getters build on others, so one request
 * can fan out into a small tree of fresh objects that all draw on the same provider fields.
 */
package uk.co.norralio.cyrilor;
import android.content.Context;
import android.content.SharedPreferences;
import com.vanniktech.rxpermission.RxPermission;

import javax.inject.Provider;

import kotlinx.coroutines.GlobalScope;

import retrofit.RestAdapter;
import uk.co.norralio.domain.interactor.AddActivityUseCase;
import uk.co.norralio.domain.interactor.DeleteActivityUseCase;
import uk.co.norralio.domain.interactor.GetActivitiesUseCase;
import uk.co.norralio.domain.interactor.GetActivitySummaryUseCase;
import uk.co.norralio.domain.interactor.GetRoutesUseCase;
import uk.co.norralio.domain.interactor.SyncRoutesUseCase;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.account.di.AccountModule;
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesModule;
import uk.co.norralio.cyrilor.activitiyuser.addactivity.ManualActivityAddPresenter;
import uk.co.norralio.cyrilor.activitiyuser.history.ActivityHistoryPresenter;
import uk.co.norralio.cyrilor.activitiyuser.myactivities.MyActivitiesPresenter;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule;
import uk.co.norralio.cyrilor.app.notification.NotificationAPI;
import uk.co.norralio.cyrilor.app.notification.NotificationService;
import uk.co.norralio.cyrilor.ar.di.ArModule;
import uk.co.norralio.cyrilor.ar.service.ArDatabasePreferencesService;
import uk.co.norralio.cyrilor.config.di.ConfigModule;
import uk.co.norralio.cyrilor.config.di.ConfigModule_ProvidesFeatureConfigPreferencesFactory;
import uk.co.norralio.cyrilor.config.di.ConfigModule_ProvidesFeatureSetupFactory;
import uk.co.norralio.cyrilor.config.di.ConfigModule_ProvidesLocalConfigurationFactory;
import uk.co.norralio.cyrilor.config.feature.FeatureConfigPreferences;
import uk.co.norralio.cyrilor.config.feature.FeatureConfigSetup;
import uk.co.norralio.cyrilor.di.Module_ProvideArDatabasePreferencesServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideNotificationApiFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideNotificationServiceFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideRxPermissionFactory;
import uk.co.norralio.cyrilor.di.Module_ProvideSearchManagerFactory;
import uk.co.norralio.cyrilor.di.presenter.PresenterModule;
import uk.co.norralio.cyrilor.di.presenter.PresenterModule_ProvideFlowPresenterFactory;
import uk.co.norralio.cyrilor.di.viewmodel.ViewModelModule;
import uk.co.norralio.cyrilor.elevation.di.ElevationModule;
import uk.co.norralio.cyrilor.flow.FlowPresenter;
import uk.co.norralio.cyrilor.home.menu.Navigator;
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule;
import uk.co.norralio.cyrilor.landrover.api.products.LandRoverModule;
import uk.co.norralio.cyrilor.launch.LaunchModule;
import uk.co.norralio.cyrilor.map.styles.ActiveStyle;
import uk.co.norralio.cyrilor.map.styles.BasemapCatalog;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule;
import uk.co.norralio.cyrilor.map.styles.di.LayerModule_ProviderActiveLayerFactory;
import uk.co.norralio.cyrilor.mapbox.config.MapboxConfig;
import uk.co.norralio.cyrilor.mapboxlegacy.di.MapboxModule;
import uk.co.norralio.cyrilor.offline.config.OfflineLibrary;
import uk.co.norralio.cyrilor.offline.di.OfflineModule;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvidesOfflineLibraryFactory;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvidesOfflineMapStyleUrlMigrationFactory;
import uk.co.norralio.cyrilor.offline.di.OfflineModule_ProvidesOfflineMigrationFactory;
import uk.co.norralio.cyrilor.offline.legacy.OfflineMapActiveStateSQLiteHelper;
import uk.co.norralio.cyrilor.offline.legacy.migration.OfflineMigration;
import uk.co.norralio.cyrilor.offline.screen.redeem.di.RedeemModule;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule;
import uk.co.norralio.cyrilor.offline.style.MapStyleUrlUpdater;
import uk.co.norralio.cyrilor.packages.di.PackageModule;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceProvider;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.rateapp.interactor.ChangeRateAppStateUseCase;
import uk.co.norralio.cyrilor.rateapp.interactor.IncreaseLaunchCounterIfShouldUseCase;
import uk.co.norralio.cyrilor.rateapp.interactor.SendFeedbackUseCase;
import uk.co.norralio.cyrilor.rateapp.interactor.ShouldPromptRateAppUseCase;
import uk.co.norralio.cyrilor.rateapp.service.RateAppService;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoverModule;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportManager;
import uk.co.norralio.cyrilor.routes.recorder.RecordingEditor;
import uk.co.norralio.cyrilor.routes.recorder.di.RecorderModule;
import uk.co.norralio.cyrilor.routes.service.RouteRestoreService;
import uk.co.norralio.cyrilor.routes.service.RoutesMigrationService;
import uk.co.norralio.cyrilor.routes.style.di.RouteStyleModule;
import uk.co.norralio.cyrilor.secure.SecureModule;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule;
import uk.co.norralio.cyrilor.subscription.domain.SendActiveSubscriptionUseCase;
import uk.co.norralio.cyrilor.subscription.service.SubscriptionService;
import uk.co.norralio.cyrilor.user.di.UserModule;
import uk.co.norralio.cyrilor.user.preferences.ActivitiesRepository;
import uk.co.norralio.preferences.Preferences;
import uk.co.norralio.remoteconfig.RemoteConfiguration;
import uk.os.elements.search.SearchManager;
import uk.os.elements.search.android.providers.recents.RecentsManager;

/**
 * Instances come only from the private constructor, so outside code reaches this class through
 * builder(). The ApplicationComponent methods it implements are served by the private getters and
 * provider fields declared below.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * The provider fields are not final and are not assigned in the constructor body. Each must hold
   * a provider before any getter that calls get() on it runs, or that getter fails with a
   * NullPointerException.
   */
  private Provider<AccountService> provideAccountServiceProvider;

  private Provider<BasemapCatalog> provideBasemapCatalogProvider;

  private Provider<ActivitiesRepository> provideActivitiesRepositoryProvider;

  private Provider<RoutesMigrationService> provideRoutesMigrationServiceProvider;

  private Provider<RouteRepository> provideRouteRepositoryProvider;

  private Provider<RateAppService> provideRateAppServiceProvider;

  private Provider<SubscriptionService> provideSubscriptionServiceProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<MapsLoader> provideMapsLoaderProvider;

  private Provider<GlobalScope> provideGlobalScopeProvider;

  private Provider<Preferences> provideAndroidPreferencesProvider;

  private Provider<RecordingEditor> provideRecordingEditorProvider;

  private Provider<Context> provideAppContextProvider;

  /**
   * The package-qualified type keeps this scheduler apart from any other ComposedScheduler. Most
   * use-case getters below pass it as their first constructor argument.
   */
  private Provider<uk.co.norralio.rx.scheduler.ComposedScheduler> provideLegacyComposedSchedulerProvider;

  private Provider<SyncRoutesUseCase> syncRoutesUseCaseProvider;

  private Provider<RecentsManager> provideRecentsManagerProvider;

  private Provider<RestAdapter> provideNotificationRestAdapterProvider;

  private Provider<RemoteConfiguration> providesRemoteConfigurationProvider;

  private Provider<MapStyleUrlUpdater> provideMapStyleUrlUpdaterProvider;

  private Provider<OfflineMapActiveStateSQLiteHelper> provideOfflineMapActiveStateSQLiteHelperProvider;

  private Provider<UnitPreferenceProvider> provideUnitPreferenceProvider;

  private Provider<SpeedPreferenceProvider> provideSpeedPreferenceProvider;

  private Provider<RouteDraftService> routeDraftServiceProvider;

  private Provider<GpxImportManager> providesGpxImportManagerProvider;

  /**
   * Of the twenty-seven modules the constructor receives, only these ten are kept as fields,
   * because the getters pass them into static factory methods. The rest are only handed to the
   * three initialization steps.
   */
  private final OfflineModule offlineModule;

  private final ConfigModule configModule;

  /**
   * The fully qualified type is needed because the simple name Module is generic. The getters that
   * build RxPermission, the AR preferences service, the notification API and service, and the
   * search manager all use this module.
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
   * The parameters are in alphabetical order of module type, except LandRoverModule, which comes
   * last. The same order is repeated in all three initialization calls, so adding a module means
   * changing all four lists together.
   */
  private DaggerApplicationComponent(
      AccountModule accountModuleParam,
      ActivitiesModule activitiesModuleParam,
      AnalyticsModule analyticsModuleParam,
      ApplicationModule applicationModuleParam,
      ArModule arModuleParam,
      ConfigModule configModuleParam,
      DiscoverModule discoverModuleParam,
      ElevationModule elevationModuleParam,
      HomeLocationModule homeLocationModuleParam,
      LaunchModule launchModuleParam,
      LayerModule layerModuleParam,
      MapboxModule mapboxModuleParam,
      uk.co.norralio.cyrilor.di.Module moduleParam,
      OfflineModule offlineModuleParam,
      PackageModule packageModuleParam,
      PresenterModule presenterModuleParam,
      RecorderModule recorderModuleParam,
      RedeemModule redeemModuleParam,
      RetrofitModule retrofitModuleParam,
      RouteModule routeModuleParam,
      RouteStyleModule routeStyleModuleParam,
      SecureModule secureModuleParam,
      SmartMapsModule smartMapsModuleParam,
      SubscriptionsModule subscriptionsModuleParam,
      UserModule userModuleParam,
      ViewModelModule viewModelModuleParam,
      LandRoverModule landRoverModuleParam) {
    // The module fields are assigned before any initialization step runs, so code reached from
    // those steps can already read them.
    this.offlineModule = offlineModuleParam;
    this.configModule = configModuleParam;
    this.module = moduleParam;
    this.presenterModule = presenterModuleParam;
    this.layerModule = layerModuleParam;
    this.routeModule = routeModuleParam;
    this.applicationModule = applicationModuleParam;
    this.mapboxModule = mapboxModuleParam;
    this.smartMapsModule = smartMapsModuleParam;
    this.homeLocationModule = homeLocationModuleParam;
    // The first of three initialization steps, all called with the identical argument list; their
    // order here fixes the order in which the component's state is set up.
    initialize(
        accountModuleParam,
        activitiesModuleParam,
        analyticsModuleParam,
        applicationModuleParam,
        arModuleParam,
        configModuleParam,
        discoverModuleParam,
        elevationModuleParam,
        homeLocationModuleParam,
        launchModuleParam,
        layerModuleParam,
        mapboxModuleParam,
        moduleParam,
        offlineModuleParam,
        packageModuleParam,
        presenterModuleParam,
        recorderModuleParam,
        redeemModuleParam,
        retrofitModuleParam,
        routeModuleParam,
        routeStyleModuleParam,
        secureModuleParam,
        smartMapsModuleParam,
        subscriptionsModuleParam,
        userModuleParam,
        viewModelModuleParam,
        landRoverModuleParam);
    // Runs after the first step has finished, so it can depend on whatever that step set.
    initialize2(
        accountModuleParam,
        activitiesModuleParam,
        analyticsModuleParam,
        applicationModuleParam,
        arModuleParam,
        configModuleParam,
        discoverModuleParam,
        elevationModuleParam,
        homeLocationModuleParam,
        launchModuleParam,
        layerModuleParam,
        mapboxModuleParam,
        moduleParam,
        offlineModuleParam,
        packageModuleParam,
        presenterModuleParam,
        recorderModuleParam,
        redeemModuleParam,
        retrofitModuleParam,
        routeModuleParam,
        routeStyleModuleParam,
        secureModuleParam,
        smartMapsModuleParam,
        subscriptionsModuleParam,
        userModuleParam,
        viewModelModuleParam,
        landRoverModuleParam);
    // The last step. After it returns, construction is complete and the getters can be used.
    initialize3(
        accountModuleParam,
        activitiesModuleParam,
        analyticsModuleParam,
        applicationModuleParam,
        arModuleParam,
        configModuleParam,
        discoverModuleParam,
        elevationModuleParam,
        homeLocationModuleParam,
        launchModuleParam,
        layerModuleParam,
        mapboxModuleParam,
        moduleParam,
        offlineModuleParam,
        packageModuleParam,
        presenterModuleParam,
        recorderModuleParam,
        redeemModuleParam,
        retrofitModuleParam,
        routeModuleParam,
        routeStyleModuleParam,
        secureModuleParam,
        smartMapsModuleParam,
        subscriptionsModuleParam,
        userModuleParam,
        viewModelModuleParam,
        landRoverModuleParam);
  }

  /**
   * Returns a new Builder on every call, so separate calls never share configuration.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds the first of two OfflineMigration values. Both have the same type, so they are told
   * apart only by which factory method makes them. This one combines the legacy active-state
   * SQLite helper, the maps loader and the global coroutine scope.
   */
  private OfflineMigration getNamedOfflineMigration() {
    return OfflineModule_ProvidesOfflineMigrationFactory.providesOfflineMigration(
        offlineModule,
        provideOfflineMapActiveStateSQLiteHelperProvider.get(),
        provideMapsLoaderProvider.get(),
        provideGlobalScopeProvider.get());
  }

  /**
   * The second OfflineMigration, built from the style-URL updater, the maps loader, the Android
   * preferences and the global scope. It shares the maps loader and scope providers with the first
   * migration.
   */
  private OfflineMigration getNamedOfflineMigration2() {
    return OfflineModule_ProvidesOfflineMapStyleUrlMigrationFactory.providesOfflineMapStyleUrlMigration(
        offlineModule,
        provideMapStyleUrlUpdaterProvider.get(),
        provideMapsLoaderProvider.get(),
        provideAndroidPreferencesProvider.get(),
        provideGlobalScopeProvider.get());
  }

  /**
   * Calls both migration getters on every invocation, so each library gets its own pair of
   * migrations. They are passed in a fixed order: legacy state first, then style URLs. Swapping
   * them would change which migration the factory receives in each slot.
   */
  private OfflineLibrary getOfflineLibrary() {
    return OfflineModule_ProvidesOfflineLibraryFactory.providesOfflineLibrary(
        offlineModule,
        getNamedOfflineMigration(),
        getNamedOfflineMigration2(),
        provideAppContextProvider.get());
  }

  /**
   * Wraps the Android Preferences for feature flags and is rebuilt on each call. Only
   * getFeatureConfigPreferences' caller in this class, getFeatureConfigSetup, uses it here.
   */
  private FeatureConfigPreferences getFeatureConfigPreferences() {
    return ConfigModule_ProvidesFeatureConfigPreferencesFactory.providesFeatureConfigPreferences(
        configModule, provideAndroidPreferencesProvider.get());
  }

  /**
   * Feature setup draws on four inputs: remote configuration from a provider, local configuration
   * made from the stored config module, feature preferences from the getter above, and the global
   * scope. A call therefore triggers two factory calls besides the two provider lookups.
   */
  private FeatureConfigSetup getFeatureConfigSetup() {
    return ConfigModule_ProvidesFeatureSetupFactory.providesFeatureSetup(
        configModule,
        providesRemoteConfigurationProvider.get(),
        ConfigModule_ProvidesLocalConfigurationFactory.providesLocalConfiguration(configModule),
        getFeatureConfigPreferences(),
        provideGlobalScopeProvider.get());
  }

  /**
   * Built with a plain constructor, so every call yields a new MapboxConfig tied to the account
   * service and the app context.
   */
  private MapboxConfig getMapboxConfig() {
    return new MapboxConfig(
        provideAccountServiceProvider.get(), provideAppContextProvider.get());
  }

  /**
   * Requires the app context from its provider; the stored module is passed through so the factory
   * method can use it.
   */
  private RxPermission getRxPermission() {
    return Module_ProvideRxPermissionFactory.provideRxPermission(
        module, provideAppContextProvider.get());
  }

  /**
   * Built from the shared-preferences provider alone; a new instance is made on every call,
   * including each time getFlowPresenter runs.
   */
  private RouteRestoreService getRouteRestoreService() {
    return new RouteRestoreService(provideSharedPreferencesProvider.get());
  }

  /**
   * Takes the rate-app service, the same provider used by the feedback and prompt use cases
   * further down.
   */
  private IncreaseLaunchCounterIfShouldUseCase getIncreaseLaunchCounterIfShouldUseCase() {
    return new IncreaseLaunchCounterIfShouldUseCase(provideRateAppServiceProvider.get());
  }

  /**
   * The argument order is scheduler, account service, subscription service; the constructor reads
   * its inputs positionally.
   */
  private SendActiveSubscriptionUseCase getSendActiveSubscriptionUseCase() {
    return new SendActiveSubscriptionUseCase(
        provideLegacyComposedSchedulerProvider.get(),
        provideAccountServiceProvider.get(),
        provideSubscriptionServiceProvider.get());
  }

  /**
   * Eleven arguments go to the factory in this exact positional order. Eight come straight from
   * providers or the stored module. The route-restore service, the launch-counter use case and the
   * subscription use case are newly built by getters on each call. Requesting the flow presenter
   * twice therefore gives two separate instances of those three helpers.
   */
  private FlowPresenter getFlowPresenter() {
    return PresenterModule_ProvideFlowPresenterFactory.provideFlowPresenter(
        presenterModule,
        provideAccountServiceProvider.get(),
        providesGpxImportManagerProvider.get(),
        provideLegacyComposedSchedulerProvider.get(),
        provideRecordingEditorProvider.get(),
        provideRoutesMigrationServiceProvider.get(),
        provideRouteRepositoryProvider.get(),
        getRouteRestoreService(),
        getIncreaseLaunchCounterIfShouldUseCase(),
        getSendActiveSubscriptionUseCase(),
        provideAndroidPreferencesProvider.get());
  }

  /**
   * Depends only on the app context and the stored layer module; getNavigator calls it on every
   * invocation.
   */
  private ActiveStyle getActiveStyle() {
    return LayerModule_ProviderActiveLayerFactory.providerActiveLayer(layerModule, provideAppContextProvider.get());
  }

  /**
   * Reads the same shared-preferences provider used by the route-restore and notification
   * services.
   */
  private ArDatabasePreferencesService getArDatabasePreferencesService() {
    return Module_ProvideArDatabasePreferencesServiceFactory.provideArDatabasePreferencesService(
        module, provideSharedPreferencesProvider.get());
  }

  /**
   * Six inputs. Two of them, the active style and the AR preferences service, are assembled fresh
   * by getters; the other four come from providers. A single call reaches the app-context provider
   * twice, once inside getActiveStyle and once directly.
   */
  private Navigator getNavigator() {
    return new Navigator(
        getActiveStyle(),
        provideAccountServiceProvider.get(),
        provideBasemapCatalogProvider.get(),
        provideAppContextProvider.get(),
        routeDraftServiceProvider.get(),
        getArDatabasePreferencesService());
  }

  /**
   * The notification REST adapter from its provider is turned into an API through the stored
   * module.
   */
  private NotificationAPI getNotificationAPI() {
    return Module_ProvideNotificationApiFactory.provideNotificationApi(module, provideNotificationRestAdapterProvider.get());
  }

  /**
   * Chains onto getNotificationAPI, so each service call also builds a new API from the REST
   * adapter. The path runs adapter, then API, then service, with shared preferences added in the
   * last step.
   */
  private NotificationService getNotificationService() {
    return Module_ProvideNotificationServiceFactory.provideNotificationService(
        module,
        getNotificationAPI(),
        provideSharedPreferencesProvider.get());
  }

  /**
   * The search manager depends only on the recents manager from its provider.
   */
  private SearchManager getSearchManager() {
    return Module_ProvideSearchManagerFactory.provideSearchManager(module, provideRecentsManagerProvider.get());
  }

  /**
   * Shared by getManualActivityAddPresenter and getShouldPromptRateAppUseCase. Each of them calls
   * this getter itself, so they get separate GetRoutesUseCase instances built over the same
   * route-repository provider.
   */
  private GetRoutesUseCase getGetRoutesUseCase() {
    return new GetRoutesUseCase(
        provideLegacyComposedSchedulerProvider.get(), provideRouteRepositoryProvider.get());
  }

  /**
   * Writes go through the activities repository provider, the same one the read, delete and
   * summary use cases below receive.
   */
  private AddActivityUseCase getAddActivityUseCase() {
    return new AddActivityUseCase(
        provideLegacyComposedSchedulerProvider.get(),
        provideActivitiesRepositoryProvider.get());
  }

  /**
   * Mixes a freshly built GetRoutesUseCase with a SyncRoutesUseCase taken from a provider. A
   * single call asks the scheduler provider for a value three times: once inside
   * getGetRoutesUseCase, once inside getAddActivityUseCase and once directly.
   */
  private ManualActivityAddPresenter getManualActivityAddPresenter() {
    return new ManualActivityAddPresenter(
        getGetRoutesUseCase(),
        syncRoutesUseCaseProvider.get(),
        getAddActivityUseCase(),
        provideLegacyComposedSchedulerProvider.get(),
        provideUnitPreferenceProvider.get(),
        provideSpeedPreferenceProvider.get());
  }

  /**
   * Takes the unit preference provider in addition to scheduler and repository; the add and delete
   * use cases do not.
   */
  private GetActivitiesUseCase getGetActivitiesUseCase() {
    return new GetActivitiesUseCase(
        provideLegacyComposedSchedulerProvider.get(),
        provideActivitiesRepositoryProvider.get(),
        provideUnitPreferenceProvider.get());
  }

  /**
   * Has the same two inputs as AddActivityUseCase, in the same order: scheduler, then activities
   * repository.
   */
  private DeleteActivityUseCase getDeleteActivityUseCase() {
    return new DeleteActivityUseCase(
        provideLegacyComposedSchedulerProvider.get(),
        provideActivitiesRepositoryProvider.get());
  }

  /**
   * Pairs the read and delete use cases, each newly built per call, over one activities repository
   * provider. A call reaches that provider twice and the scheduler provider three times.
   */
  private ActivityHistoryPresenter getActivityHistoryPresenter() {
    return new ActivityHistoryPresenter(
        getGetActivitiesUseCase(),
        getDeleteActivityUseCase(),
        provideLegacyComposedSchedulerProvider.get());
  }

  /**
   * Same three inputs as GetActivitiesUseCase, in the same order, but a distinct type that
   * produces a summary.
   */
  private GetActivitySummaryUseCase getGetActivitySummaryUseCase() {
    return new GetActivitySummaryUseCase(
        provideLegacyComposedSchedulerProvider.get(),
        provideActivitiesRepositoryProvider.get(),
        provideUnitPreferenceProvider.get());
  }

  /**
   * Needs only the summary use case and the scheduler, so one call reaches the scheduler provider
   * twice.
   */
  private MyActivitiesPresenter getMyActivitiesPresenter() {
    return new MyActivitiesPresenter(
        getGetActivitySummaryUseCase(),
        provideLegacyComposedSchedulerProvider.get());
  }

  /**
   * Uses the scheduler and the rate-app service, the same pair of inputs as the state-change use
   * case below.
   */
  private SendFeedbackUseCase getSendFeedbackUseCase() {
    return new SendFeedbackUseCase(
        provideLegacyComposedSchedulerProvider.get(),
        provideRateAppServiceProvider.get());
  }

  /**
   * Built from the same scheduler and rate-app service providers as SendFeedbackUseCase, in the
   * same order.
   */
  private ChangeRateAppStateUseCase getChangeRateAppStateUseCase() {
    return new ChangeRateAppStateUseCase(
        provideLegacyComposedSchedulerProvider.get(),
        provideRateAppServiceProvider.get());
  }

  /**
   * The only rate-app use case that also needs routes. It gets a new GetRoutesUseCase on each
   * call, so one call reaches the scheduler provider twice: directly and inside
   * getGetRoutesUseCase.
   */
  private ShouldPromptRateAppUseCase getShouldPromptRateAppUseCase() {
    return new ShouldPromptRateAppUseCase(
        provideLegacyComposedSchedulerProvider.get(),
        provideRateAppServiceProvider.get(),
        getGetRoutesUseCase());
  }


}
