/*
 * Wires the view-model layer by hand: each private factory method calls a constructor directly and
 * fills its parameters in order. The values come from the outer component's providers and helpers,
 * or from sibling factory methods in this file. Control runs downward. A view-model method calls
 * use-case methods, and those reach the outer component through the singletonC reference, so a
 * whole dependency chain is rebuilt each time a view model is requested. The inner class keeps no
 * state besides that reference. Values are matched to constructor parameters purely by position,
 * so any reordering must be mirrored on both sides.
 */
package uk.co.norralio.cyrilor;

import com.google.android.gms.wearable.DataClient;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import uk.co.norralio.domain.interactor.LoginUseCase;
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.domain.GetRouteRatingUseCase;
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.domain.UpdateRouteRatingUseCase;
import uk.co.norralio.cyrilor.connectivity.WearLoginManager;
import uk.co.norralio.cyrilor.connectivity.WearableDataObserver;
import uk.co.norralio.cyrilor.connectivity.data.WearDataMapper;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule_ProvidesDispatchersIOFactory;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule_ProvidesDispatchersSingleFactory;
import uk.co.norralio.cyrilor.di.wear.WearModule_ProvideDataClientFactory;
import uk.co.norralio.cyrilor.home.app.direction.GetDirectionsViewModel;
import uk.co.norralio.cyrilor.home.app.direction.external.GetDirectionsExternalAppHelper;
import uk.co.norralio.cyrilor.loginflow.LoginFlowViewModel;
import uk.co.norralio.cyrilor.loginflow.LoginViewModel;
import uk.co.norralio.cyrilor.loginflow.analysis.SendAnonymousAccessEventUseCase;
import uk.co.norralio.cyrilor.loginflow.analysis.SendFirstLoginEventUseCase;
import uk.co.norralio.cyrilor.loginflow.freetrial.GetFreeTrialAvailabilityForDevice;
import uk.co.norralio.cyrilor.mapselector.domain.GetMapInfoUseCase;
import uk.co.norralio.cyrilor.mapselector.domain.SetMapActiveOverlayUseCase;
import uk.co.norralio.cyrilor.mapselector.domain.SetMapActiveStyleUseCase;
import uk.co.norralio.cyrilor.mapselector.viewmodel.InfoScreenViewModel;
import uk.co.norralio.cyrilor.myaccount.subscriptions.cancel.CancelSubscriptionViewModel;
import uk.co.norralio.cyrilor.myaccount.subscriptions.cancel.domain.GetActivePlayStoreSubscriptionUseCase;
import uk.co.norralio.cyrilor.myaccount.subscriptions.cancel.domain.GetBenefitsUseCase;
import uk.co.norralio.cyrilor.myactivities.addactivity.AddActivityViewModel;
import uk.co.norralio.cyrilor.myactivities.domain.ActivityHistoryUseCase;
import uk.co.norralio.cyrilor.myactivities.domain.CreateManualActivityUseCase;
import uk.co.norralio.cyrilor.myactivities.domain.GetActivityMetadataFlowUseCase;
import uk.co.norralio.cyrilor.myactivities.domain.MyRouteDetailsUseCase;
import uk.co.norralio.cyrilor.myactivities.domain.RouteForActivityExistsUseCase;
import uk.co.norralio.cyrilor.myactivities.domain.UpdateActivityUseCase;
import uk.co.norralio.cyrilor.myactivities.faq.HistoryInfoViewModel;
import uk.co.norralio.cyrilor.myactivities.history.HistoryViewModel;
import uk.co.norralio.cyrilor.myactivities.util.ActivitiesPopup;
import uk.co.norralio.cyrilor.offline.screen.map.DownloadMapViewModel;
import uk.co.norralio.cyrilor.offline.screen.summary.domain.GetSmartMapStyleUseCase;
import uk.co.norralio.cyrilor.optin.OptInUpdateAnalyticsUseCase;
import uk.co.norralio.cyrilor.optin.RevokeOptInScreenUseCase;
import uk.co.norralio.cyrilor.optin.WasOptInScreenDisplayedUseCase;
import uk.co.norralio.cyrilor.preferences.analytics.AnalyticsViewModel;
import uk.co.norralio.cyrilor.routes.activity.screen.ActivitySelectorViewModel;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideRouteEditorFactory;
import uk.co.norralio.cyrilor.routes.difficulty.DifficultiesViewModel;
import uk.co.norralio.cyrilor.routes.domain.GetActivityTypesUseCase;
import uk.co.norralio.cyrilor.routes.domain.GetLocalRouteByServerIdUseCase;
import uk.co.norralio.cyrilor.routes.domain.draft.RemoveDraftUseCase;
import uk.co.norralio.cyrilor.routes.editActivity.EditActivityViewModel;
import uk.co.norralio.cyrilor.routes.filter.app.DiscoveryFilterViewModel;
import uk.co.norralio.cyrilor.routes.filter.domain.GetFilterParamsForActivityUseCase;
import uk.co.norralio.cyrilor.routes.filter.domain.SendFilterAnalyticsEventUseCase;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteCompleteViewModel;
import uk.co.norralio.cyrilor.routes.metadata.screen.domain.DifficultiesUseCase;
import uk.co.norralio.cyrilor.routes.screen.edit.EditRouteViewModel;
import uk.co.norralio.cyrilor.routes.screen.edit.domain.GetMapActionsUseCase;
import uk.co.norralio.cyrilor.routes.screen.edit.domain.GetSnapUseCase;
import uk.co.norralio.cyrilor.routes.screen.edit.domain.IsSnapActivitySupportedUseCase;
import uk.co.norralio.cyrilor.routes.screen.edit.domain.IsSnapEnabledUseCase;
import uk.co.norralio.cyrilor.routes.screen.edit.domain.LoadRouteToEditUseCase;
import uk.co.norralio.cyrilor.routes.screen.edit.extension.EditPopup;
import uk.co.norralio.cyrilor.util.ClipboardHelper;
import uk.co.norralio.cyrilor.widgets.control.ControlViewModel;

/**
 * Holds the module instances (applicationContextModule, coroutineModule, routeModule), the
 * provider fields and the helper methods that the nested view-model component reads through its
 * singletonC field.
 */
public final class DaggerCyriLorApplication_HiltComponents_SingletonC extends CyriLorApplication_HiltComponents.SingletonC {
  /**
   * Self-reference handed to nested components so they can reach this instance's providers and
   * modules; it always equals this.
   */
  private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Has no cache of its own. Every factory method returns a new object, and each `new` reached
   * along a nested chain builds a fresh instance as well. For example, loginViewModel calls
   * loginUseCase, which calls wearLoginManager, which calls wearableDataObserver, which builds a
   * new WearDataMapper.
   */
  private static final class ViewModelCImpl extends CyriLorApplication_HiltComponents.ViewModelC {
    /**
     * Sole link to the outer component: every application-wide dependency, module and dispatcher
     * used below is read through it, so it must be non-null before any factory method runs.
     */
    private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

    /**
     * ActivitiesUseCase is constructed inline with no arguments, so each ActivitySelectorViewModel
     * gets its own copy. The application, analytics service and IO dispatcher come from the outer
     * component.
     */
    private ActivitySelectorViewModel activitySelectorViewModel() {
      return new ActivitySelectorViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), new uk.co.norralio.cyrilor.routes.activity.screen.domain.ActivitiesUseCase(), singletonC.provideAnalyticsServiceProvider.get(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    /**
     * Mixes sources: unit preferences and the activity name provider come from the outer
     * component, while the route details calculator comes from a method of this class.
     */
    private CreateManualActivityUseCase createManualActivityUseCase() {
      return new CreateManualActivityUseCase(singletonC.unitPreferenceProvider(), routeDetailsCalculator(), singletonC.activityNameProvider());
    }

    /**
     * Route metadata is read through the outer component's flow repository provider and paired
     * with unit preferences and a route-time use case built in this class.
     */
    private MyRouteDetailsUseCase myRouteDetailsUseCase() {
      return new MyRouteDetailsUseCase(singletonC.provideFlowRouteMetadataRepositoryProvider.get(), singletonC.unitPreferenceProvider(), getRouteTimeUseCase());
    }

    /**
     * The add-activity use case and activity-type data store come from the outer component.
     * createManualActivityUseCase and myRouteDetailsUseCase are built by the methods above, each
     * constructing a new object per call.
     */
    private AddActivityViewModel addActivityViewModel() {
      return new AddActivityViewModel(singletonC.provideAnalyticsHelperProvider.get(), singletonC.addActivityUseCase(), createManualActivityUseCase(), getLocalRouteUseCase(), myRouteDetailsUseCase(), singletonC.activityTypeDataStoreProvider(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    /**
     * All three opt-in use cases below take analyticsPreferences() from the outer component; only
     * this one also needs the analytics helper and the opt-in configuration.
     */
    private OptInUpdateAnalyticsUseCase optInUpdateAnalyticsUseCase() {
      return new OptInUpdateAnalyticsUseCase(singletonC.analyticsPreferences(), singletonC.provideAnalyticsHelperProvider.get(), singletonC.provideOptInConfigProvider.get());
    }

    private WasOptInScreenDisplayedUseCase wasOptInScreenDisplayedUseCase() {
      return new WasOptInScreenDisplayedUseCase(singletonC.analyticsPreferences());
    }

    private RevokeOptInScreenUseCase revokeOptInScreenUseCase() {
      return new RevokeOptInScreenUseCase(singletonC.analyticsPreferences());
    }

    /**
     * Receives the three opt-in use cases built just above, in update, was-displayed, revoke
     * order, which must match the constructor's parameter order.
     */
    private AnalyticsViewModel analyticsViewModel() {
      return new AnalyticsViewModel(singletonC.provideAccountServiceProvider.get(), optInUpdateAnalyticsUseCase(), wasOptInScreenDisplayedUseCase(), revokeOptInScreenUseCase(), singletonC.provideAnalyticsHelperProvider.get(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    /**
     * Wraps whatever the subscription service provider returns; used only by
     * cancelSubscriptionViewModel below.
     */
    private GetActivePlayStoreSubscriptionUseCase getActivePlayStoreSubscriptionUseCase() {
      return new GetActivePlayStoreSubscriptionUseCase(singletonC.provideSubscriptionServiceProvider.get());
    }

    private CancelSubscriptionViewModel cancelSubscriptionViewModel() {
      // GetBenefitsUseCase takes no dependencies and is created inline, beside the Play Store
      // lookup and the package name from the outer component.
      return new CancelSubscriptionViewModel(new GetBenefitsUseCase(), getActivePlayStoreSubscriptionUseCase(), singletonC.providePackageNameProvider.get(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    private ControlViewModel controlViewModel() {
      return new ControlViewModel(singletonC.provideAnalyticsHelperProvider.get());
    }

    private DifficultiesViewModel difficultiesViewModel() {
      // DifficultiesUseCase needs no dependencies, so it is constructed inline rather than through
      // a factory method.
      return new DifficultiesViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), new DifficultiesUseCase(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    /**
     * Depends only on unit preferences, so the filter parameters it yields can vary with the
     * user's unit setting.
     */
    private GetFilterParamsForActivityUseCase getFilterParamsForActivityUseCase() {
      return new GetFilterParamsForActivityUseCase(singletonC.unitPreferenceProvider());
    }

    private SendFilterAnalyticsEventUseCase sendFilterAnalyticsEventUseCase() {
      // Reads the same route discovery filter store provider that discoveryFilterViewModel passes
      // directly, so the view model and this analytics use case both call get() on one provider
      // field.
      return new SendFilterAnalyticsEventUseCase(singletonC.provideAnalyticsHelperProvider.get(), singletonC.provideRouteDiscoveryFilterStoreProvider.get());
    }

    private DiscoveryFilterViewModel discoveryFilterViewModel() {
      // Seven arguments in fixed order. GetActivityTypesUseCase is created inline, and the IO
      // dispatcher always comes last.
      return new DiscoveryFilterViewModel(singletonC.provideRouteDiscoveryFilterStoreProvider.get(), singletonC.routeDiscoveryManager(), singletonC.unitPreferenceProvider(), getFilterParamsForActivityUseCase(), sendFilterAnalyticsEventUseCase(), new GetActivityTypesUseCase(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    private DownloadMapViewModel downloadMapViewModel() {
      // Besides the application, the network service and the active style, this also takes a pixel
      // ratio as a plain float from the outer component.
      return new DownloadMapViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideNetworkServiceProvider.get(), singletonC.activeStyleProvider(), singletonC.providesDownloadEventsAnalyticsHelperProvider.get(), singletonC.pixelRatioFloat());
    }

    private UpdateActivityUseCase updateActivityUseCase() {
      // Updates go through the activity uploader provider rather than a repository.
      return new UpdateActivityUseCase(singletonC.provideActivityUploaderProvider.get());
    }

    private EditActivityViewModel editActivityViewModel() {
      // Combines update and delete use cases with local activity and route lookups. It also takes
      // a fresh GetActivityTypesUseCase and the outer component's activity mapper.
      return new EditActivityViewModel(updateActivityUseCase(), deleteActivityUseCase(), getLocalActivityUseCase(), getLocalRouteUseCase(), new GetActivityTypesUseCase(), singletonC.activityMapper(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    private GetMapActionsUseCase getMapActionsUseCase() {
      // Map actions depend only on the account service.
      return new GetMapActionsUseCase(singletonC.provideAccountServiceProvider.get());
    }

    private GetSnapUseCase getSnapUseCase() {
      // Takes the snap service and active style, then four map-layer providers in order: aerial,
      // leisure, leisure 25k, leisure 50k.
      return new GetSnapUseCase(singletonC.providesSnapServiceProvider.get(), singletonC.activeStyleProvider(), singletonC.providesAerialProvider.get(), singletonC.providesLeisureProvider.get(), singletonC.providesLeisure25kProvider.get(), singletonC.providesLeisure50kProvider.get());
    }

    private IsSnapEnabledUseCase isSnapEnabledUseCase() {
      // Builds its own IsSnapActivitySupportedUseCase, and editRouteViewModel passes a second,
      // separate instance directly. The two checks therefore run on distinct objects.
      return new IsSnapEnabledUseCase(new IsSnapActivitySupportedUseCase(), singletonC.providesFeatureConfigProvider.get(), singletonC.provideAccountServiceProvider.get());
    }

    private LoadRouteToEditUseCase loadRouteToEditUseCase() {
      // Loads from the route repository and the draft repository, so an edited route can come from
      // either source.
      return new LoadRouteToEditUseCase(singletonC.provideFlowRouteRepositoryProvider.get(), singletonC.provideFlowDraftRepositoryProvider.get());
    }

    private RemoveDraftUseCase removeDraftUseCase() {
      // Shares the draft repository provider with loadRouteToEditUseCase.
      return new RemoveDraftUseCase(singletonC.provideFlowDraftRepositoryProvider.get());
    }

    private EditRouteViewModel editRouteViewModel() {
      // The longest constructor call here, with 23 arguments. routeDetailsCalculator() is invoked
      // twice, at the 14th and 21st positions, and IsSnapActivitySupportedUseCase is constructed
      // both here and inside isSnapEnabledUseCase. The last two arguments are the IO dispatcher
      // and then the single-thread dispatcher, so swapping them would compile but change
      // threading.
      return new EditRouteViewModel(getElevationUseCase(), getMapActionsUseCase(), getSnapUseCase(), isSnapEnabledUseCase(), new IsSnapActivitySupportedUseCase(), loadRouteToEditUseCase(), saveDraftUseCase(), removeDraftUseCase(), hasDraftUseCase(), RouteModule_ProvideRouteEditorFactory.provideRouteEditor(singletonC.routeModule), singletonC.routeStylePreferencesService(), singletonC.providesElevationUtilsProvider.get(), singletonC.unitPreferenceProvider(), routeDetailsCalculator(), singletonC.bearingFactory(), singletonC.provideAnalyticsHelperProvider.get(), singletonC.providesPermissionFlowProvider.get(), popUpsManager(), new EditPopup(), singletonC.providesFeatureConfigProvider.get(), routeDetailsCalculator(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule), CoroutineModule_ProvidesDispatchersSingleFactory.providesDispatchersSingle(singletonC.coroutineModule));
    }

    private GetLocalRouteByServerIdUseCase getLocalRouteByServerIdUseCase() {
      // Resolves a route by its server id using both the route and the route-metadata
      // repositories.
      return new GetLocalRouteByServerIdUseCase(singletonC.provideFlowRouteRepositoryProvider.get(), singletonC.provideFlowRouteMetadataRepositoryProvider.get());
    }

    private GetRouteRatingUseCase getRouteRatingUseCase() {
      // Ratings are read through the rating repository provider but written, in
      // updateRouteRatingUseCase, through a separate rating saver provider.
      return new GetRouteRatingUseCase(singletonC.provideRatingRepositoryProvider.get());
    }

    private UpdateRouteRatingUseCase updateRouteRatingUseCase() {
      return new UpdateRouteRatingUseCase(singletonC.provideRatingSaverProvider.get());
    }

    private FollowRouteCompleteViewModel followRouteCompleteViewModel() {
      // Gets its route lookup, rating read and rating update from the three methods above, plus
      // analytics and the IO dispatcher.
      return new FollowRouteCompleteViewModel(getLocalRouteByServerIdUseCase(), getRouteRatingUseCase(), updateRouteRatingUseCase(), singletonC.provideAnalyticsHelperProvider.get(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    private ClipboardHelper clipboardHelper() {
      // Wraps the outer component's clipboard manager.
      return new ClipboardHelper(singletonC.clipboardManager());
    }

    private GetDirectionsExternalAppHelper getDirectionsExternalAppHelper() {
      // Wraps the outer component's package manager.
      return new GetDirectionsExternalAppHelper(singletonC.packageManager());
    }

    private GetDirectionsViewModel getDirectionsViewModel() {
      // Uses the clipboard helper and the external-app helper built just above, each freshly
      // constructed per call.
      return new GetDirectionsViewModel(clipboardHelper(), getDirectionsExternalAppHelper(), singletonC.provideAnalyticsHelperProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private HistoryInfoViewModel historyInfoViewModel() {
      // Needs only the application instance.
      return new HistoryInfoViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private ActivityHistoryUseCase activityHistoryUseCase() {
      // Depends only on unit preferences.
      return new ActivityHistoryUseCase(singletonC.unitPreferenceProvider());
    }

    private GetActivityMetadataFlowUseCase getActivityMetadataFlowUseCase() {
      // Exposes activity metadata from the activity metadata repository provider.
      return new GetActivityMetadataFlowUseCase(singletonC.provideFlowActivityMetadataRepositoryProvider.get());
    }

    private RouteForActivityExistsUseCase routeForActivityExistsUseCase() {
      // Combines the activity metadata flow with the local route lookup to decide whether an
      // activity has a matching route.
      return new RouteForActivityExistsUseCase(getActivityMetadataFlowUseCase(), getLocalRouteUseCase());
    }

    private HistoryViewModel historyViewModel() {
      // ActivitiesPopup is created inline, while the activities use case itself comes from the
      // outer component.
      return new HistoryViewModel(singletonC.provideAnalyticsHelperProvider.get(), singletonC.activitiesUseCase(), activityHistoryUseCase(), new ActivitiesPopup(), routeForActivityExistsUseCase(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    private GetMapInfoUseCase getMapInfoUseCase() {
      // Eight positional arguments: camera preferences, style configuration, account, active
      // style, smart maps loader, then the leisure group, leisure 25k and leisure 50k providers.
      return new GetMapInfoUseCase(singletonC.cameraPreferences(), singletonC.providesMapStyleConfigurationProvider.get(), singletonC.provideAccountServiceProvider.get(), singletonC.activeStyleProvider(), singletonC.smartMapsLoader(), singletonC.providesLeisureGroupProvider.get(), singletonC.providesLeisure25kProvider.get(), singletonC.providesLeisure50kProvider.get());
    }

    private InfoScreenViewModel infoScreenViewModel() {
      // Uses the map info use case built just above and the IO dispatcher.
      return new InfoScreenViewModel(getMapInfoUseCase(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    private GetFreeTrialAvailabilityForDevice getFreeTrialAvailabilityForDevice() {
      // Free-trial availability is decided from the device model recognizer alone.
      return new GetFreeTrialAvailabilityForDevice(singletonC.provideDeviceModelRecognizerProvider.get());
    }

    private SendAnonymousAccessEventUseCase sendAnonymousAccessEventUseCase() {
      // Shares analyticsAppInfoService() with sendFirstLoginEventUseCase and adds the account
      // service.
      return new SendAnonymousAccessEventUseCase(singletonC.analyticsAppInfoService(), singletonC.provideAccountServiceProvider.get(), singletonC.provideAnalyticsHelperProvider.get());
    }

    private GetSmartMapStyleUseCase getSmartMapStyleUseCase() {
      // Reads the smart map style from the same map style repository provider that
      // setMapActiveStyleUseCase uses.
      return new GetSmartMapStyleUseCase(singletonC.providesMapStyleRepositoryProvider.get());
    }

    private LoginFlowViewModel loginFlowViewModel() {
      // The login flow gets the free-trial, anonymous-access and smart-style use cases above, plus
      // the account service and the outer component's adjust service provider.
      return new LoginFlowViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.provideAccountServiceProvider.get(), getFreeTrialAvailabilityForDevice(), sendAnonymousAccessEventUseCase(), getSmartMapStyleUseCase(), singletonC.provideAdjustServiceProvider.get(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    private DataClient dataClient() {
      // Obtained from the wear module with the application context on each call. Within this
      // class, only wearableDataObserver uses it.
      return WearModule_ProvideDataClientFactory.provideDataClient(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    private WearableDataObserver wearableDataObserver() {
      // Pairs the data client above with a new WearDataMapper.
      return new WearableDataObserver(dataClient(), new WearDataMapper());
    }

    private WearLoginManager wearLoginManager() {
      // Takes two separate wearable sources: singletonC.wearableDataClient() from the outer
      // component, and an observer built around dataClient() from this class.
      return new WearLoginManager(singletonC.wearableDataClient(), wearableDataObserver());
    }

    private LoginUseCase loginUseCase() {
      // Login touches account, analytics, device session and map tile analytics, and ends with the
      // wear login manager. Each LoginUseCase therefore builds its own wear observer chain.
      return new LoginUseCase(singletonC.provideAccountServiceProvider.get(), singletonC.provideAnalyticsHelperProvider.get(), singletonC.deviceSessionUseCaseProvider.get(), singletonC.mapTilesAnalyticsManagerProvider.get(), wearLoginManager());
    }

    private SendFirstLoginEventUseCase sendFirstLoginEventUseCase() {
      // Records the first login using the app info service and the analytics helper.
      return new SendFirstLoginEventUseCase(singletonC.analyticsAppInfoService(), singletonC.provideAnalyticsHelperProvider.get());
    }

    private LoginViewModel loginViewModel() {
      // Takes the analytics service provider, which is distinct from the analytics helper provider
      // used elsewhere in this class.
      return new LoginViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), loginUseCase(), singletonC.provideAnalyticsServiceProvider.get(), sendFirstLoginEventUseCase(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    private SetMapActiveStyleUseCase setMapActiveStyleUseCase() {
      // Takes style configuration, active style, the style event flow, the map style repository
      // and the network service, in that order.
      return new SetMapActiveStyleUseCase(singletonC.providesMapStyleConfigurationProvider.get(), singletonC.activeStyleProvider(), singletonC.provideStyleEventFlowProvider.get(), singletonC.providesMapStyleRepositoryProvider.get(), singletonC.provideNetworkServiceProvider.get());
    }

    private SetMapActiveOverlayUseCase setMapActiveOverlayUseCase() {
      // Shares activeStyleProvider() with the style use case above but takes the overlay event
      // flow instead of the style event flow.
      return new SetMapActiveOverlayUseCase(singletonC.activeStyleProvider(), singletonC.provideOverlayEventFlowProvider.get());
    }
  }
}
