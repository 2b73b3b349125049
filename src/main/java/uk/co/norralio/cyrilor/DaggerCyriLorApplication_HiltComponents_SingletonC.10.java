/*
 * Wires the app's view models and use cases together as a Dagger Hilt singleton component with a
 * nested view-model component. The nested ViewModelCImpl keeps a reference to the outer singleton
 * component and builds each view model in a private factory method. Each factory calls the
 * constructor with new and fills its arguments from three sources: providers and helper methods on
 * the singleton component, sibling factory methods in the same nested class, and the
 * CoroutineModule dispatcher factories applied to the singleton's coroutineModule. The factory
 * methods shown here return a new object on every call, so two view models that need the same use
 * case get separate instances unless the value comes from a singleton provider. In every call, the
 * argument order must match the target constructor's parameter order.
 */
package uk.co.norralio.cyrilor;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory;
import uk.co.norralio.domain.interactor.GetUserDetailsUseCase;
import uk.co.norralio.domain.interactor.LogoutUseCase;
import uk.co.norralio.domain.interactor.RegisterUseCase;
import uk.co.norralio.domain.interactor.ResetPasswordUseCase;
import uk.co.norralio.map.screen.MapViewModel;
import uk.co.norralio.cyrilor.analytics.domain.SetupUserIdUseCase;
import uk.co.norralio.cyrilor.connectivity.WearPermissionManager;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule_ProvidesDispatchersFactory;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule_ProvidesDispatchersIOFactory;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule_ProvidesDispatchersMainFactory;
import uk.co.norralio.cyrilor.home.app.screen.domain.CancelSyncActivitiesUseCase;
import uk.co.norralio.cyrilor.launch.signup.interactor.NewsletterSignUpUseCase;
import uk.co.norralio.cyrilor.loginflow.RegisterViewModel;
import uk.co.norralio.cyrilor.loginflow.reset.ResetPasswordViewModel;
import uk.co.norralio.cyrilor.mapselector.viewmodel.MapSelectorViewModel;
import uk.co.norralio.cyrilor.myaccount.MyAccountViewModel;
import uk.co.norralio.cyrilor.myactivities.activityOverview.OverviewOptionsViewModel;
import uk.co.norralio.cyrilor.myactivities.activityOverview.domain.OverviewOptionsUseCase;
import uk.co.norralio.cyrilor.myactivities.dashboard.MyActivitiesViewModel;
import uk.co.norralio.cyrilor.myactivities.domain.ActivitySummaryUseCase;
import uk.co.norralio.cyrilor.myactivities.domain.CreateChartModelUseCase;
import uk.co.norralio.cyrilor.myactivities.domain.PeriodsUseCase;
import uk.co.norralio.cyrilor.myactivities.period.PeriodViewModel;
import uk.co.norralio.cyrilor.myactivities.util.ActivitiesPopup;
import uk.co.norralio.cyrilor.myactivities.util.ActivityPeriodDistanceProvider;
import uk.co.norralio.cyrilor.myactivities.util.ActivityPeriodLabelProvider;
import uk.co.norralio.cyrilor.offline.domain.offline.DownloadOfflineMapUseCase;
import uk.co.norralio.cyrilor.offline.screen.mymaps.OfflineMapsViewModel;
import uk.co.norralio.cyrilor.offline.screen.mymaps.domain.OfflineMapsUseCase;
import uk.co.norralio.cyrilor.offline.screen.mymaps.domain.RemoveOfflineMapFromRoutesUseCase;
import uk.co.norralio.cyrilor.optin.OptInGetAnalyticsUseCase;
import uk.co.norralio.cyrilor.optin.OptInViewModel;
import uk.co.norralio.cyrilor.preferences.mobiledata.MobileDataUsagePreferencesViewModel;
import uk.co.norralio.cyrilor.preferences.mypreferences.MyPreferencesViewModel;
import uk.co.norralio.cyrilor.preferences.record.RecordPreferenceViewModel;
import uk.co.norralio.cyrilor.routes.discovery.screen.RouteDiscoveryViewModel;
import uk.co.norralio.cyrilor.routes.discovery.screen.popup.DiscoveryPopup;
import uk.co.norralio.cyrilor.routes.domain.AddBookmarkUseCase;
import uk.co.norralio.cyrilor.routes.domain.BookmarkedStateUseCase;
import uk.co.norralio.cyrilor.routes.domain.CancelOfflineMapUseCase;
import uk.co.norralio.cyrilor.routes.domain.DownloadRouteWorkerUseCase;
import uk.co.norralio.cyrilor.routes.domain.ExportRouteUseCase;
import uk.co.norralio.cyrilor.routes.domain.RemoveBookmarkUseCase;
import uk.co.norralio.cyrilor.routes.domain.RemoveRouteUseCase;
import uk.co.norralio.cyrilor.routes.domain.ReportRouteReasonsUseCase;
import uk.co.norralio.cyrilor.routes.domain.ReportRouteUseCase;
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportViewModel;
import uk.co.norralio.cyrilor.routes.gpx.exporter.domain.RemoveExportFileUseCase;
import uk.co.norralio.cyrilor.routes.gpx.importer.app.RouteImportViewModel;
import uk.co.norralio.cyrilor.routes.gpx.importer.domain.RouteImportUseCase;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.RouteListViewModel;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.domain.BookmarksUseCase;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.domain.GetDiscoverRoutesUseCase;
import uk.co.norralio.cyrilor.routes.style.RouteStylingViewModel;
import uk.co.norralio.cyrilor.routes.style.preference.PreferencesStyleSyncUseCase;
import uk.co.norralio.cyrilor.routes.style.preference.PreferencesStylingViewModel;
import uk.co.norralio.cyrilor.routes.summary.app.RouteOptionsUseCase;
import uk.co.norralio.cyrilor.routes.summary.app.RouteOptionsViewModel;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryViewModel;
import uk.co.norralio.cyrilor.routes.summary.app.popup.RouteSummaryPopup;
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportReasonsViewModel;
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportViewModel;
import uk.co.norralio.cyrilor.user.GetUserOriginUseCase;
import uk.co.norralio.cyrilor.user.preferences.SyncUserPreferencesUseCase;

/**
 * Root component for the application scope. Nested components reach its providers and helper
 * methods through a singletonC reference, not through an implicit outer instance.
 */
public final class DaggerCyriLorApplication_HiltComponents_SingletonC extends CyriLorApplication_HiltComponents.SingletonC {
  /**
   * Points at this instance, so code in this class can use the same singletonC.member access
   * pattern as the nested components.
   */
  private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Static nested class, so it has no implicit link to an outer instance and must reach the
   * singleton graph through its own singletonC field. It turns singleton-level dependencies into
   * view models and use cases built per request.
   */
  private static final class ViewModelCImpl extends CyriLorApplication_HiltComponents.ViewModelC {
    /**
     * Outer component that supplies every provider and helper the factory methods read. It is
     * final and not initialised inline, so a constructor sets it; every factory method
     * dereferences it, so it must be non-null before any of them runs.
     */
    private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

    /**
     * Passes fifteen collaborators in constructor order. Java evaluates arguments left to right,
     * so lookups and nested factories run in the written order; for example,
     * optInUpdateAnalyticsUseCase() is built before singletonC.resetUserIdUseCase(). A new
     * constructor parameter needs an argument added at the same position.
     */
    private LogoutUseCase logoutUseCase() {
      return new LogoutUseCase(singletonC.provideAccountServiceProvider.get(), singletonC.provideRouteSyncServiceProvider.get(), singletonC.routeDiscoveryManager(), singletonC.providesMapStyleRepositoryProvider.get(), singletonC.provideAnalyticsHelperProvider.get(), optInUpdateAnalyticsUseCase(), singletonC.resetUserIdUseCase(), singletonC.activeStyleProvider(), singletonC.provideUserOriginRepositoryProvider.get(), singletonC.telemetryPreferences(), cancelSyncActivitiesUseCase(), singletonC.mapTilesAnalyticsManagerProvider.get(), wearLoginManager(), singletonC.provideActivityRecordServiceProvider.get(), singletonC.providesStandardProvider.get());
    }

    /**
     * Combines the active style provider, the analytics helper and three map-style use cases from
     * sibling methods with the IO dispatcher, taken from CoroutineModule through the singleton's
     * coroutineModule.
     */
    private MapSelectorViewModel mapSelectorViewModel() {
      return new MapSelectorViewModel(singletonC.activeStyleProvider(), singletonC.provideAnalyticsHelperProvider.get(), getMapInfoUseCase(), setMapActiveStyleUseCase(), setMapActiveOverlayUseCase(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    /**
     * Unlike most factories here, passes the dispatcher from providesDispatchers rather than the
     * IO one. It also takes the application object from the ApplicationContextModule factory, and
     * reads the style, overlay and tracking-mode flows from singleton provider fields.
     */
    private MapViewModel mapViewModel() {
      return new MapViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), singletonC.cameraPreferences(), CoroutineModule_ProvidesDispatchersFactory.providesDispatchers(singletonC.coroutineModule), singletonC.mapStylesFileStore(), singletonC.provideStyleEventFlowProvider.get(), singletonC.provideOverlayEventFlowProvider.get(), singletonC.provideTrackingModeFlowProvider.get());
    }

    /**
     * The mobile-data preferences come from a helper method on the singleton component, not from a
     * provider field.
     */
    private MobileDataUsagePreferencesViewModel mobileDataUsagePreferencesViewModel(
        ) {
      return new MobileDataUsagePreferencesViewModel(singletonC.mobileDataPreferencesProvider());
    }

    /**
     * Built fresh on each call. logoutUseCase() calls this, so every LogoutUseCase gets its own
     * CancelSyncActivitiesUseCase over the activity sync provider.
     */
    private CancelSyncActivitiesUseCase cancelSyncActivitiesUseCase() {
      return new CancelSyncActivitiesUseCase(singletonC.provideActivitySyncProvider.get());
    }

    private GetUserDetailsUseCase getUserDetailsUseCase() {
      return new GetUserDetailsUseCase(singletonC.provideAccountServiceProvider.get());
    }

    /**
     * Calls logoutUseCase() and getUserDetailsUseCase(), so each MyAccountViewModel builds a whole
     * new fifteen-argument LogoutUseCase graph. The account service provider is read three times
     * here: once directly and once inside each use case. The route sync provider is read twice.
     */
    private MyAccountViewModel myAccountViewModel() {
      return new MyAccountViewModel(logoutUseCase(), getUserDetailsUseCase(), singletonC.provideAccountServiceProvider.get(), singletonC.provideRouteSyncServiceProvider.get(), singletonC.provideAccountHubProvider.get(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule));
    }

    /**
     * The label and distance providers are created with new instead of through a provider, so each
     * ActivitySummaryUseCase gets its own pair. Only the unit preference comes from the singleton.
     */
    private ActivitySummaryUseCase activitySummaryUseCase() {
      return new ActivitySummaryUseCase(singletonC.unitPreferenceProvider(), new ActivityPeriodLabelProvider(), new ActivityPeriodDistanceProvider());
    }

    /**
     * Builds a fresh ActivitySummaryUseCase, CreateChartModelUseCase and ActivitiesPopup for each
     * view model. The activitiesUseCase() and unitPreferenceProvider() values come from the
     * singleton component.
     */
    private MyActivitiesViewModel myActivitiesViewModel() {
      return new MyActivitiesViewModel(singletonC.activitiesUseCase(), activitySummaryUseCase(), new CreateChartModelUseCase(), popUpsManager(), new ActivitiesPopup(), singletonC.unitPreferenceProvider(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    private SyncUserPreferencesUseCase syncUserPreferencesUseCase() {
      return new SyncUserPreferencesUseCase(singletonC.preferencesSyncImpl());
    }

    /**
     * Chains syncUserPreferencesUseCase(), which wraps the singleton's preferencesSyncImpl(), with
     * compassService() from this class.
     */
    private MyPreferencesViewModel myPreferencesViewModel() {
      return new MyPreferencesViewModel(syncUserPreferencesUseCase(), compassService());
    }

    private OfflineMapsUseCase offlineMapsUseCase() {
      return new OfflineMapsUseCase(singletonC.provideMapsLoaderProvider.get());
    }

    private RemoveOfflineMapFromRoutesUseCase removeOfflineMapFromRoutesUseCase() {
      return new RemoveOfflineMapFromRoutesUseCase(singletonC.provideFlowRouteMetadataRepositoryProvider.get());
    }

    /**
     * Eleven arguments, seven of them from singleton provider fields. The leisure providers are
     * passed in the order plain, 25k, then 50k, matching the constructor's parameter positions.
     */
    private OfflineMapsViewModel offlineMapsViewModel() {
      return new OfflineMapsViewModel(offlineMapsUseCase(), removeOfflineMapFromRoutesUseCase(), singletonC.provideMapDownloaderProvider.get(), singletonC.provideMapRemoverProvider.get(), singletonC.provideMapStyleUrlUpdaterProvider.get(), singletonC.provideNetworkServiceProvider.get(), singletonC.activeStyleProvider(), singletonC.providesLeisureProvider.get(), singletonC.providesLeisure25kProvider.get(), singletonC.providesLeisure50kProvider.get(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    private OptInGetAnalyticsUseCase optInGetAnalyticsUseCase() {
      return new OptInGetAnalyticsUseCase(singletonC.provideOptInConfigProvider.get(), singletonC.analyticsPreferences());
    }

    private SetupUserIdUseCase setupUserIdUseCase() {
      return new SetupUserIdUseCase(singletonC.provideAnalyticsHelperProvider.get(), singletonC.analyticsPreferences());
    }

    /**
     * Unlike every other factory shown, passes the Main dispatcher from providesDispatchersMain.
     * Both the get and update analytics use cases are built here, and SetupUserIdUseCase is passed
     * next to singletonC.resetUserIdUseCase().
     */
    private OptInViewModel optInViewModel() {
      return new OptInViewModel(optInGetAnalyticsUseCase(), optInUpdateAnalyticsUseCase(), wasOptInScreenDisplayedUseCase(), singletonC.provideAnalyticsHelperProvider.get(), setupUserIdUseCase(), singletonC.resetUserIdUseCase(), singletonC.telemetryPreferences(), CoroutineModule_ProvidesDispatchersMainFactory.providesDispatchersMain(singletonC.coroutineModule));
    }

    /**
     * OverviewOptionsUseCase takes no dependencies and is created inline with new.
     */
    private OverviewOptionsViewModel overviewOptionsViewModel() {
      return new OverviewOptionsViewModel(new OverviewOptionsUseCase(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    /**
     * Passes no dispatcher. PeriodsUseCase and ActivitiesPopup are new instances, so this popup is
     * separate from the one given to MyActivitiesViewModel.
     */
    private PeriodViewModel periodViewModel() {
      return new PeriodViewModel(singletonC.provideAnalyticsHelperProvider.get(), new PeriodsUseCase(), new ActivitiesPopup());
    }

    /**
     * Passes the preferences sync implementation, the stored sync date and the time service
     * together. The time service comes from a provider field; the other two are singleton helper
     * methods.
     */
    private PreferencesStyleSyncUseCase preferencesStyleSyncUseCase() {
      return new PreferencesStyleSyncUseCase(singletonC.preferencesSyncImpl(), singletonC.preferencesSyncDateDataStoreProvider(), singletonC.timeServiceProvider.get());
    }

    /**
     * Like MapViewModel, receives the dispatcher from providesDispatchers. It also gets both the
     * activity and the route style preference services from the singleton.
     */
    private PreferencesStylingViewModel preferencesStylingViewModel() {
      return new PreferencesStylingViewModel(singletonC.provideAnalyticsHelperProvider.get(), preferencesStyleSyncUseCase(), singletonC.activityStylePreferencesService(), singletonC.routeStylePreferencesService(), CoroutineModule_ProvidesDispatchersFactory.providesDispatchers(singletonC.coroutineModule));
    }

    private RecordPreferenceViewModel recordPreferenceViewModel() {
      return new RecordPreferenceViewModel(singletonC.provideAnalyticsHelperProvider.get(), singletonC.recordDataStoreProviderImpl());
    }

    private RegisterUseCase registerUseCase() {
      return new RegisterUseCase(singletonC.providesConfigurationProvider.get(), singletonC.providesAuthServiceProvider.get());
    }

    private NewsletterSignUpUseCase newsletterSignUpUseCase() {
      return new NewsletterSignUpUseCase(singletonC.provideNewsletterServiceProvider.get());
    }

    private GetUserOriginUseCase getUserOriginUseCase() {
      return new GetUserOriginUseCase(singletonC.provideUserOriginRepositoryProvider.get());
    }

    /**
     * Mixes the application object and freshly built register, login, newsletter and user-origin
     * use cases with the analytics and Adjust service providers. loginUseCase() is a sibling
     * method of this class.
     */
    private RegisterViewModel registerViewModel() {
      return new RegisterViewModel(ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), registerUseCase(), loginUseCase(), newsletterSignUpUseCase(), singletonC.provideAnalyticsServiceProvider.get(), singletonC.provideAdjustServiceProvider.get(), getUserOriginUseCase(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    private ResetPasswordUseCase resetPasswordUseCase() {
      return new ResetPasswordUseCase(singletonC.provideAccountServiceProvider.get());
    }

    private ResetPasswordViewModel resetPasswordViewModel() {
      return new ResetPasswordViewModel(resetPasswordUseCase(), singletonC.provideAnalyticsServiceProvider.get(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    /**
     * Each call builds a new manager over wearableDataObserver() and the singleton's data and
     * message clients. RouteDiscoveryViewModel and RouteSummaryViewModel therefore each hold their
     * own WearPermissionManager.
     */
    private WearPermissionManager wearPermissionManager() {
      return new WearPermissionManager(wearableDataObserver(), singletonC.wearableDataClient(), singletonC.wearableMessageClient());
    }

    /**
     * Fourteen arguments. Alongside the singleton's location, permission, camera-mode and
     * follow-route providers, it gets a new DiscoveryPopup, a new WearPermissionManager, and
     * compassService() and popUpsManager() from this class.
     */
    private RouteDiscoveryViewModel routeDiscoveryViewModel() {
      return new RouteDiscoveryViewModel(singletonC.activeStyleProvider(), singletonC.cameraModeRepositoryProvider.get(), singletonC.routeDiscoveryManager(), singletonC.provideFlowLocationProvider.get(), singletonC.providesPermissionFlowProvider.get(), singletonC.bearingFactory(), compassService(), new DiscoveryPopup(), popUpsManager(), singletonC.bindsFollowRouteManagerProvider.get(), singletonC.activityStylePreferencesService(), wearPermissionManager(), singletonC.tooltipDataStoreProviderImpl(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    private ExportRouteUseCase exportRouteUseCase() {
      return new ExportRouteUseCase(singletonC.provideFlowRouteExportServiceProvider.get(), singletonC.provideFlowRouteRepositoryProvider.get());
    }

    private RemoveExportFileUseCase removeExportFileUseCase() {
      return new RemoveExportFileUseCase(singletonC.provideFlowRouteExportServiceProvider.get());
    }

    /**
     * ExportRouteUseCase and RemoveExportFileUseCase both read the route export service provider,
     * so the view model gets two use cases over that one provider source.
     */
    private RouteExportViewModel routeExportViewModel() {
      return new RouteExportViewModel(singletonC.provideResolveInfoProvider.get(), exportRouteUseCase(), removeExportFileUseCase(), ApplicationContextModule_ProvideApplicationFactory.provideApplication(singletonC.applicationContextModule), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    private RouteImportUseCase routeImportUseCase() {
      return new RouteImportUseCase(singletonC.provideRouteImporterProvider.get());
    }

    private RouteImportViewModel routeImportViewModel() {
      return new RouteImportViewModel(routeImportUseCase(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    private BookmarksUseCase bookmarksUseCase() {
      return new BookmarksUseCase(singletonC.provideBookmarkRepositoryProvider.get());
    }

    private GetDiscoverRoutesUseCase getDiscoverRoutesUseCase() {
      return new GetDiscoverRoutesUseCase(singletonC.provideFlowRouteMetadataRepositoryProvider.get());
    }

    /**
     * Uses the same bookmark repository provider as bookmarksUseCase(). RouteListViewModel calls
     * both, so that provider is read twice for each list view model.
     */
    private BookmarkedStateUseCase bookmarkedStateUseCase() {
      return new BookmarkedStateUseCase(singletonC.provideBookmarkRepositoryProvider.get());
    }

    /**
     * Eight arguments. myRoutesUseCase() comes from the singleton; the bookmark, discover,
     * bookmarked-state and route-time use cases are built in this class. The unit preference and
     * account service come before the IO dispatcher.
     */
    private RouteListViewModel routeListViewModel() {
      return new RouteListViewModel(singletonC.myRoutesUseCase(), bookmarksUseCase(), getDiscoverRoutesUseCase(), bookmarkedStateUseCase(), getRouteTimeUseCase(), singletonC.unitPreferenceProvider(), singletonC.provideAccountServiceProvider.get(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    private RemoveRouteUseCase removeRouteUseCase() {
      return new RemoveRouteUseCase(singletonC.provideRouteRemoverProvider.get());
    }

    /**
     * RouteOptionsUseCase is created inline; only the remove path needs a singleton provider.
     */
    private RouteOptionsViewModel routeOptionsViewModel() {
      return new RouteOptionsViewModel(new RouteOptionsUseCase(), removeRouteUseCase(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    /**
     * ReportRouteReasonsUseCase takes no arguments, so this view model uses nothing from the
     * singleton graph.
     */
    private RouteReportReasonsViewModel routeReportReasonsViewModel() {
      return new RouteReportReasonsViewModel(new ReportRouteReasonsUseCase());
    }

    /**
     * Pairs the singleton's routeReporter() with the configuration provider, which
     * registerUseCase() also reads.
     */
    private ReportRouteUseCase reportRouteUseCase() {
      return new ReportRouteUseCase(singletonC.routeReporter(), singletonC.providesConfigurationProvider.get());
    }

    private RouteReportViewModel routeReportViewModel() {
      return new RouteReportViewModel(reportRouteUseCase(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    private RouteStylingViewModel routeStylingViewModel() {
      return new RouteStylingViewModel(singletonC.routeStylePreferencesService(), singletonC.provideRouteDraftServiceProvider.get(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    /**
     * Shares most inputs with RouteDiscoveryViewModel: the bearing factory, location, permission
     * flow, camera mode, tooltip store and compass. It differs by getting a RouteSummaryPopup, its
     * own WearPermissionManager and the analytics helper.
     */
    private RouteSummaryViewModel routeSummaryViewModel() {
      return new RouteSummaryViewModel(singletonC.provideAnalyticsHelperProvider.get(), singletonC.activeStyleProvider(), singletonC.bearingFactory(), singletonC.provideFlowLocationProvider.get(), singletonC.providesPermissionFlowProvider.get(), singletonC.cameraModeRepositoryProvider.get(), wearPermissionManager(), popUpsManager(), new RouteSummaryPopup(), singletonC.tooltipDataStoreProviderImpl(), compassService(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
    }

    /**
     * The add and remove bookmark use cases both wrap the bookmark updater provider. This is a
     * different field from the bookmark repository provider that the list use cases read.
     */
    private AddBookmarkUseCase addBookmarkUseCase() {
      return new AddBookmarkUseCase(singletonC.provideBookmarkUpdaterProvider.get());
    }

    private RemoveBookmarkUseCase removeBookmarkUseCase() {
      return new RemoveBookmarkUseCase(singletonC.provideBookmarkUpdaterProvider.get());
    }

    /**
     * Draws on the route downloader provider, which is a different field from the map downloader
     * provider used by the offline-map use cases below.
     */
    private DownloadRouteWorkerUseCase downloadRouteWorkerUseCase() {
      return new DownloadRouteWorkerUseCase(singletonC.provideRouteDownloaderProvider.get());
    }

    /**
     * The offline-map download and cancel use cases read the same map downloader provider field
     * that OfflineMapsViewModel also receives.
     */
    private DownloadOfflineMapUseCase downloadOfflineMapUseCase() {
      return new DownloadOfflineMapUseCase(singletonC.provideMapDownloaderProvider.get());
    }

    private CancelOfflineMapUseCase cancelOfflineMapUseCase() {
      return new CancelOfflineMapUseCase(singletonC.provideMapDownloaderProvider.get());
    }
  }
}
