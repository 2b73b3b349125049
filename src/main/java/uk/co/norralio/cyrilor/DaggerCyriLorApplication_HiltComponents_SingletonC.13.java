/*
 * Assembles the application-wide object graph and hands out its parts by number, by service and by
 * fragment. SwitchingProvider maps a numeric id to one factory method or module call on the single
 * DaggerCyriLorApplication_HiltComponents_SingletonC instance, so many bindings share one provider
 * class. ServiceCBuilder checks that an Android Service was given and then creates a ServiceCImpl,
 * which fills the injectable fields of TrackingAndroidService and WearService. FragmentCImpl
 * builds presenters and use cases from the singleton's providers and helpers. Every nested class
 * keeps a reference to the same singleton instance, so singleton-held state is shared across all
 * of them.
 */
package uk.co.norralio.cyrilor;
import android.app.Service;

import androidx.fragment.app.Fragment;
import com.google.android.gms.wearable.DataClient;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import uk.co.norralio.data.executor.JobExecutor;
import uk.co.norralio.domain.interactor.IsSubscriptionExpiredUseCase;
import uk.co.norralio.map.di.event.EventModule_ProvideOverlayEventFlowFactory;
import uk.co.norralio.map.di.event.EventModule_ProvideStyleEventFlowFactory;
import uk.co.norralio.map.di.event.EventModule_ProvideTrackingModeFlowFactory;
import uk.co.norralio.cyrilor.ar.app.ArPermissionsHelper;
import uk.co.norralio.cyrilor.ar.app.arpreview.ArPresenter;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseSetupPresenter;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseSetupPresenter_Factory;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseUpdatePresenter_Factory;
import uk.co.norralio.cyrilor.ar.app.layers.ArLayerChooserPresenter;
import uk.co.norralio.cyrilor.ar.interactor.CancelArDatabaseDownloadUseCase;
import uk.co.norralio.cyrilor.ar.interactor.DownloadArDataUseCase;
import uk.co.norralio.cyrilor.connectivity.WearPermissionManager;
import uk.co.norralio.cyrilor.connectivity.WearableDataObserver;
import uk.co.norralio.cyrilor.connectivity.data.WearDataMapper;
import uk.co.norralio.cyrilor.connectivity.message.WearMessageMapper;
import uk.co.norralio.cyrilor.di.ServiceModule_ProvideAlertServiceFactory;
import uk.co.norralio.cyrilor.di.activity.ActivityModule_ProvidesElevationServiceFactory;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule_ProvidesDispatchersDefaultFactory;
import uk.co.norralio.cyrilor.di.rx.RxModule_ProvideSchedulerFactory;
import uk.co.norralio.cyrilor.di.wear.WearModule_ProvideDataClientFactory;
import uk.co.norralio.cyrilor.home.app.screen.domain.SyncActivitiesUseCase;
import uk.co.norralio.cyrilor.home.app.screen.domain.SyncRouteUseCase;
import uk.co.norralio.cyrilor.loginflow.freetrial.FreeSubscriptionModule_ProvideDeviceModelRecognizerFactory;
import uk.co.norralio.cyrilor.loginflow.freetrial.GetFreeTrialAvailabilityUseCase;
import uk.co.norralio.cyrilor.map.style.provider.ValidateActiveMapStyleUseCase;
import uk.co.norralio.cyrilor.mapselector.domain.SetMapActiveOverlayUseCase;
import uk.co.norralio.cyrilor.mapselector.domain.SetMapActiveStyleUseCase;
import uk.co.norralio.cyrilor.migration.ChannelMigration;
import uk.co.norralio.cyrilor.offline.screen.summary.domain.GetSmartMapsUseCase;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideRouteUtilServiceFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvidesElevationUtilsFactory;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvidesSnapServiceFactory;
import uk.co.norralio.cyrilor.routes.tracking.TrackingAndroidService;
import uk.co.norralio.cyrilor.routes.tracking.TrackingAndroidService_MembersInjector;
import uk.co.norralio.cyrilor.routes.tracking.TrackingNotificationService;
import uk.co.norralio.cyrilor.subscription.domain.SendHistoricalSubscriptionsUseCase;
import uk.co.norralio.cyrilor.user.preferences.SyncUserPreferencesUseCase;
import uk.co.norralio.cyrilor.wear.WearService;
import uk.co.norralio.cyrilor.wear.WearService_MembersInjector;
import uk.co.norralio.cyrilor.widgets.compass.CompassService;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerCyriLorApplication_HiltComponents_SingletonC extends CyriLorApplication_HiltComponents.SingletonC {
  // Self-reference under the same name the nested classes use for the outer component, so the same
  // call style works both inside and outside them.
  private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC = this;

  // A single Provider implementation covering many bindings: the id fixed at construction picks
  // which singleton method or module factory runs on each get(). No value is cached here, so
  // whether get() returns the same object each time depends on the method it reaches.
  private static final class SwitchingProvider<T> implements Provider<T> {
    private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

    /**
     * Binding number chosen when the provider is created. It must match one of the case labels, or
     * get() throws AssertionError.
     */
    private final int id;

    SwitchingProvider(DaggerCyriLorApplication_HiltComponents_SingletonC singletonC, int id) {
      this.singletonC = singletonC;
      this.id = id;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
      // Ids are grouped by hundreds, one getter per group
      int i = id / 100;
      // Integer division truncates toward zero. For example, id 137 gives 1 and goes to get1,
      // which returns the British grid reference service. Id 42 gives 0 and goes to get0. Id 250
      // gives 2 and throws. A negative id such as -5 also gives 0 and is routed to get0.
      if (i != 0) {
        if (i != 1) {
          // An id whose hundreds group has no getter is a wiring error in the graph, not a runtime
          // condition. Throwing AssertionError carrying the id makes the bad binding number
          // visible.
          throw new AssertionError(id);
        }
        return get1();
      }
      return get0();
    }

    /**
     * Each case casts to T without a check, because generics are erased. If a binding's type
     * disagrees with the id, the ClassCastException surfaces later at the caller that uses the
     * value, not here.
     */
    private T get1() {
      switch (id) {
        case 100:
        return (T) singletonC.arDataService();
        case 101:
        return (T) singletonC.arPlacesSQLiteHelper();
        case 102:
        return (T) singletonC.layerPreferencesService();
        case 103:
        return (T) singletonC.rotationVectorService();
        case 104:
        return (T) singletonC.sensorManager();
        case 105:
        // Module-provided bindings call the static factory with the module instance held by the
        // singleton, rather than calling a singleton helper method.
        return (T) ServiceModule_ProvideAlertServiceFactory.provideAlertService(singletonC.serviceModule);
        case 106:
        return (T) singletonC.networkService();
        case 107:
        return (T) singletonC.downloadArDatabaseUseCase();
        case 108:
        return (T) singletonC.composedScheduler();
        case 109:
        // Built directly with no dependencies, so each call of this case yields a new JobExecutor.
        return (T) new JobExecutor();
        case 110:
        return (T) singletonC.arPlacesService();
        case 111:
        return (T) singletonC.arRetrofitRetrofit();
        case 112:
        return (T) singletonC.arAvailabilityService();
        case 113:
        return (T) singletonC.userOriginRepository();
        case 114:
        return (T) singletonC.subscriptionService();
        case 115:
        return (T) singletonC.entitlementApi();
        case 116:
        return (T) singletonC.entitlementRetrofitRetrofit();
        // The event flows for tracking mode (123), overlay (130) and style (131) all come from the
        // same eventModule instance held by the singleton.
        case 117:
        return (T) singletonC.entitlementClientOkHttpClient();
        case 118:
        return (T) singletonC.entitlementInterceptor();
        case 119:
        return (T) singletonC.billingManager();
        case 120:
        return (T) singletonC.userOriginStore();
        case 121:
        return (T) singletonC.flowPermission();
        case 122:
        return (T) singletonC.cameraModeRepository();
        case 123:
        return (T) EventModule_ProvideTrackingModeFlowFactory.provideTrackingModeFlow(singletonC.eventModule);
        // Grid reference services for the two national grids use separate ids (137 and 138), so
        // each can be requested on its own.
        case 124:
        return (T) singletonC.routeSyncService();
        case 125:
        return (T) singletonC.trailUploaderOfRoute();
        case 126:
        return (T) singletonC.activitySync();
        case 127:
        return (T) FreeSubscriptionModule_ProvideDeviceModelRecognizerFactory.provideDeviceModelRecognizer(singletonC.freeSubscriptionModule);
        case 128:
        return (T) singletonC.entitlementApi2();
        case 129:
        return (T) singletonC.smartMapSaver();
        case 130:
        return (T) EventModule_ProvideOverlayEventFlowFactory.provideOverlayEventFlow(singletonC.eventModule);
        case 131:
        return (T) EventModule_ProvideStyleEventFlowFactory.provideStyleEventFlow(singletonC.eventModule);
        case 132:
        return (T) singletonC.mapStyleRepository();
        case 133:
        return (T) singletonC.mapStyleApi();
        case 134:
        return (T) singletonC.apiRetrofitRetrofit();
        case 135:
        return (T) singletonC.syncActivitiesWithRoutesScheduler();
        case 136:
        return (T) singletonC.projectionService();
        case 137:
        return (T) singletonC.britishGridReferenceGridReferenceServiceOfEPSG27700();
        case 138:
        return (T) singletonC.irishGridReferenceGridReferenceServiceOfEPSG29903();
        case 139:
        return (T) RouteModule_ProvideRouteUtilServiceFactory.provideRouteUtilService(singletonC.routeModule);
        case 140:
        return (T) singletonC.flowRouteRepository();
        case 141:
        return (T) singletonC.routeElevationService();
        case 142:
        return (T) singletonC.elevationService();
        case 143:
        // Last id in the 100 group. A new binding in this range needs both a case here and a
        // matching provider field that uses the id.
        return (T) singletonC.placeProvider();
        case 144:
        return (T) singletonC.bearingService();
        case 145:
        return (T) singletonC.flowActivityRepository();
        case 146:
        return (T) ActivityModule_ProvidesElevationServiceFactory.providesElevationService(singletonC.activityModule);
        case 147:
        return (T) singletonC.downloadEventsAnalyticsHelper();
        case 148:
        return (T) RouteModule_ProvidesSnapServiceFactory.providesSnapService(singletonC.routeModule);
        case 149:
        return (T) RouteModule_ProvidesElevationUtilsFactory.providesElevationUtils(singletonC.routeModule);
        case 150:
        return (T) singletonC.ratingRepository();
        case 151:
        return (T) singletonC.ratingSaver();
        case 152:
        return (T) singletonC.deviceSessionUseCase();
        case 153:
        return (T) singletonC.mapDownloader();
        case 154:
        return (T) singletonC.newsletterService();
        case 155:
        return (T) singletonC.newsletterApi();
        case 156:
        return (T) singletonC.newsletterRetrofitRetrofit();
        case 157:
        return (T) singletonC.trackingManagerImpl();
        case 158:
        return (T) singletonC.followRouteServiceImpl();
        case 159:
        return (T) singletonC.resolveInfoService();
        case 160:
        return (T) singletonC.flowRouteExportService();
        case 161:
        return (T) singletonC.routeImporter();
        case 162:
        return (T) singletonC.bookmarkRepository();
        case 163:
        return (T) singletonC.bookmarkUpdater();
        case 164:
        return (T) singletonC.trailDownloaderOfRoute();
        case 165:
        return (T) singletonC.smartmapRedeemService();
        case 166:
        return (T) singletonC.apigeeRetrofitRetrofit();
        case 167:
        return (T) singletonC.sessionResolverUseCase();
        case 168:
        return (T) singletonC.remoteRouteRepository();
        case 169:
        return (T) singletonC.timeFormatter();
        case 170:
        return (T) singletonC.powerSaveService();
        case 171:
        return (T) singletonC.powerManager();
        case 172:
        return (T) singletonC.locationManager();
        case 173:
        return (T) singletonC.followNotificationImpl();
        case 174:
        return (T) singletonC.trackedActivityChannelManager();
        case 175:
        return (T) singletonC.recordNotificationImpl();
        case 176:
        return (T) singletonC.trackedActivityNotificationImpl();
        // Ids in the 100 to 199 range that have no case, such as 177, end here with AssertionError
        // rather than returning null.
        default: throw new AssertionError(id);
      }
    }
  }

  // Two-step construction: service(...) must be called before build(). Each built ServiceC keeps
  // the same singleton reference.
  private static final class ServiceCBuilder implements CyriLorApplication_HiltComponents.ServiceC.Builder {
    private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

    private Service service;

    private ServiceCBuilder(DaggerCyriLorApplication_HiltComponents_SingletonC singletonC) {
      this.singletonC = singletonC;
    }

    @Override
    public ServiceCBuilder service(Service service) {
      // Null is rejected when it is supplied, so a missing service reference fails at the call
      // that passed it.
      this.service = Preconditions.checkNotNull(service);
      return this;
    }

    @Override
    public CyriLorApplication_HiltComponents.ServiceC build() {
      // Throws if service(...) was never called, which prevents a ServiceCImpl from being built
      // without its Service.
      Preconditions.checkBuilderRequirement(service, Service.class);
      return new ServiceCImpl(singletonC, service);
    }
  }

  // Per-service scope that creates the field values for the two injectable services. Its own wear
  // objects are built from module factories, while longer-lived managers come from singleton
  // providers.
  private static final class ServiceCImpl extends CyriLorApplication_HiltComponents.ServiceC {
    private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

    private final ServiceCImpl serviceCImpl = this;

    /**
     * Only the singleton reference is retained. Everything this class hands out is built from
     * singleton state on demand.
     */
    private ServiceCImpl(DaggerCyriLorApplication_HiltComponents_SingletonC singletonC,
        Service serviceParam) {
      this.singletonC = singletonC;
    }

    /**
     * The public entry point delegates to a private variant that also returns the instance,
     * keeping the injection steps in one method.
     */
    @Override
    public void injectTrackingAndroidService(TrackingAndroidService trackingAndroidService) {
      injectTrackingAndroidService2(trackingAndroidService);
    }

    @Override
    public void injectWearService(WearService wearService) {
      injectWearService2(wearService);
    }

    /**
     * Fills the notification manager and the route restore service in that order. A fresh
     * TrackingNotificationService is built for each injected instance.
     */
    private TrackingAndroidService injectTrackingAndroidService2(
        TrackingAndroidService instance) {
      TrackingAndroidService_MembersInjector.injectManager(instance, trackingNotificationService());
      TrackingAndroidService_MembersInjector.injectRouteRestoreService(instance, singletonC.routeRestoreService());
      return instance;
    }

    private WearService injectWearService2(WearService instance) {
      // The message mapper has no dependencies and is created new per injection. The tracking
      // manager and permission flow come from singleton providers instead.
      WearService_MembersInjector.injectWearMessageMapper(instance, new WearMessageMapper());
      WearService_MembersInjector.injectTrackingManager(instance, singletonC.bindsFollowRouteManagerProvider.get());
      WearService_MembersInjector.injectPermissionFlow(instance, singletonC.providesPermissionFlowProvider.get());
      // The permission manager is built fresh, which also builds a new WearableDataObserver and
      // DataClient for this service.
      WearService_MembersInjector.injectWearPermissionManager(instance, wearPermissionManager());
      return instance;
    }

    /**
     * Combines the follow-route manager with the follow, follow-and-record, record and
     * tracked-activity notification builders, plus unit preferences and the default coroutine
     * dispatcher. Only follow-and-record and unit preferences come from plain singleton methods
     * rather than providers.
     */
    private TrackingNotificationService trackingNotificationService() {
      return new TrackingNotificationService(singletonC.bindsFollowRouteManagerProvider.get(), singletonC.followNotificationImplProvider.get(), singletonC.followAndRecordNotificationImpl(), singletonC.recordNotificationImplProvider.get(), singletonC.trackedActivityNotificationImplProvider.get(), singletonC.unitPreferenceProvider(), CoroutineModule_ProvidesDispatchersDefaultFactory.providesDispatchersDefault(singletonC.coroutineModule));
    }

    /**
     * Obtains the application from the context module and passes it to the wear module factory.
     * Each call repeats this lookup.
     */
    private DataClient dataClient() {
      return WearModule_ProvideDataClientFactory.provideDataClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private WearableDataObserver wearableDataObserver() {
      return new WearableDataObserver(dataClient(), new WearDataMapper());
    }

    /**
     * Call chain: this method builds a WearableDataObserver, which builds a DataClient, and it
     * also takes the singleton's wearable data and message clients.
     */
    private WearPermissionManager wearPermissionManager() {
      return new WearPermissionManager(wearableDataObserver(), singletonC.wearableDataClient(), singletonC.wearableMessageClient());
    }
  }

  // Per-fragment scope tied to its parent activity and retained-activity scopes. It builds objects
  // on each call and does not cache them.
  private static final class FragmentCImpl extends CyriLorApplication_HiltComponents.FragmentC {
    private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    private final FragmentCImpl fragmentCImpl = this;

    private FragmentCImpl(DaggerCyriLorApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl,
        Fragment fragmentParam) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Seven dependencies, mixing singleton providers (AR data, rotation vector), singleton helpers
     * (units, location, permission) and a fresh ArPermissionsHelper.
     */
    private ArPresenter arPresenter() {
      return new ArPresenter(singletonC.provideArDataServiceProvider.get(), singletonC.unitPreferenceProvider(), singletonC.rxLocationProvider(), singletonC.provideRotationVectorServiceProvider.get(), RxModule_ProvideSchedulerFactory.provideScheduler(singletonC.rxModule), new ArPermissionsHelper(), singletonC.rxPermission());
    }

    /**
     * Shares the legacy composed scheduler and AR places service providers with
     * DownloadArDataUseCase, so both use cases act on the same places service.
     */
    private CancelArDatabaseDownloadUseCase cancelArDatabaseDownloadUseCase() {
      return new CancelArDatabaseDownloadUseCase(singletonC.provideLegacyComposedSchedulerProvider.get(), singletonC.arPlacesServiceProvider.get());
    }

    private DownloadArDataUseCase downloadArDataUseCase() {
      return new DownloadArDataUseCase(singletonC.provideLegacyComposedSchedulerProvider.get(), singletonC.arPlacesServiceProvider.get());
    }

    /**
     * The setup and update presenters receive an identical list of dependencies. Each call builds
     * new cancel and download use cases and a new permissions helper.
     */
    private ArDatabaseSetupPresenter arDatabaseSetupPresenter() {
      return ArDatabaseSetupPresenter_Factory.newInstance(singletonC.arDatabasePreferencesService(), singletonC.provideNetworkServiceProvider.get(), singletonC.downloadArDatabaseUseCaseProvider.get(), cancelArDatabaseDownloadUseCase(), downloadArDataUseCase(), singletonC.rxPermission(), new ArPermissionsHelper());
    }

    /**
     * Returned as Object, so a caller must cast it to use presenter-specific methods.
     */
    private Object arDatabaseUpdatePresenter() {
      return ArDatabaseUpdatePresenter_Factory.newInstance(singletonC.arDatabasePreferencesService(), singletonC.provideNetworkServiceProvider.get(), singletonC.downloadArDatabaseUseCaseProvider.get(), cancelArDatabaseDownloadUseCase(), downloadArDataUseCase(), singletonC.rxPermission(), new ArPermissionsHelper());
    }

    private ArLayerChooserPresenter arLayerChooserPresenter() {
      return new ArLayerChooserPresenter(singletonC.provideLayerPreferencesServiceProvider.get());
    }

    /**
     * Reads from the singleton's SharedPreferences, and a new CompassService is made per call.
     */
    private CompassService compassService() {
      return new CompassService(singletonC.sharedPreferences());
    }

    private SyncUserPreferencesUseCase syncUserPreferencesUseCase() {
      return new SyncUserPreferencesUseCase(singletonC.preferencesSyncImpl());
    }

    /**
     * Needs the account and subscription services together with preferences. All three come from
     * the singleton, so state is shared with other scopes.
     */
    private SendHistoricalSubscriptionsUseCase sendHistoricalSubscriptionsUseCase() {
      return new SendHistoricalSubscriptionsUseCase(singletonC.provideAccountServiceProvider.get(), singletonC.preferences(), singletonC.provideSubscriptionServiceProvider.get());
    }

    private IsSubscriptionExpiredUseCase isSubscriptionExpiredUseCase() {
      // Combines account, expiry store and time service providers. The time service is the clock
      // the expiry decision depends on.
      return new IsSubscriptionExpiredUseCase(singletonC.provideAccountServiceProvider.get(), singletonC.expiryStoreProvider.get(), singletonC.timeServiceProvider.get());
    }

    private SyncRouteUseCase syncRouteUseCase() {
      // The route and activity sync use cases each pair a sync service with an uploader provider.
      return new SyncRouteUseCase(singletonC.provideRouteSyncServiceProvider.get(), singletonC.provideRouteUploaderProvider.get());
    }

    private SyncActivitiesUseCase syncActivitiesUseCase() {
      return new SyncActivitiesUseCase(singletonC.provideActivitySyncProvider.get(), singletonC.provideActivityUploaderProvider.get());
    }

    private GetFreeTrialAvailabilityUseCase getFreeTrialAvailabilityUseCase() {
      return new GetFreeTrialAvailabilityUseCase(singletonC.provideDeviceModelRecognizerProvider.get(), singletonC.provideSubscriptionServiceProvider.get());
    }

    private GetSmartMapsUseCase getSmartMapsUseCase() {
      // Converts map definitions with the singleton's converter and stores results through the
      // smart map saver provider.
      return new GetSmartMapsUseCase(singletonC.preferences(), singletonC.provideEntitlementApiProvider2.get(), singletonC.mapDefinitionConverter(), singletonC.provideSmartMapSaverProvider.get());
    }

    private ChannelMigration channelMigration() {
      // Uses the singleton's work enqueuer and notification manager provider.
      return new ChannelMigration(singletonC.workEnqueuer(), singletonC.provideNotificationManagerProvider.get());
    }

    private SetMapActiveOverlayUseCase setMapActiveOverlayUseCase() {
      // The active style provider is shared with the style setter and the validator, so all three
      // see the same active selection.
      return new SetMapActiveOverlayUseCase(singletonC.activeStyleProvider(), singletonC.provideOverlayEventFlowProvider.get());
    }

    private SetMapActiveStyleUseCase setMapActiveStyleUseCase() {
      // The network service is passed in alongside the style configuration, repository and event
      // flow.
      return new SetMapActiveStyleUseCase(singletonC.providesMapStyleConfigurationProvider.get(), singletonC.activeStyleProvider(), singletonC.provideStyleEventFlowProvider.get(), singletonC.providesMapStyleRepositoryProvider.get(), singletonC.provideNetworkServiceProvider.get());
    }

    private ValidateActiveMapStyleUseCase validateActiveMapStyleUseCase() {
      // Builds new overlay and style setter use cases on each call and passes them in, together
      // with the smart maps loader and the standard provider.
      return new ValidateActiveMapStyleUseCase(singletonC.provideAccountServiceProvider.get(), singletonC.activeStyleProvider(), singletonC.providesMapStyleConfigurationProvider.get(), setMapActiveOverlayUseCase(), setMapActiveStyleUseCase(), singletonC.smartMapsLoader(), singletonC.providesStandardProvider.get());
    }

    private WearableDataObserver wearableDataObserver() {
      // Unlike the service scope, which builds its DataClient from the application context, this
      // scope takes the DataClient from the singleton.
      return new WearableDataObserver(singletonC.dataClient(), new WearDataMapper());
    }

    private WearPermissionManager wearPermissionManager() {
      // Same composition as the service scope's permission manager. A new observer is created per
      // call, while the wearable clients come from the singleton.
      return new WearPermissionManager(wearableDataObserver(), singletonC.wearableDataClient(), singletonC.wearableMessageClient());
    }
  }
}
