/*
 * Connects the view model classes to the objects they depend on. The outer singleton-scope
 * component supplies app-wide bindings. The nested ViewModelCImpl keeps one javax.inject Provider
 * field for each of its 59 view model types, and its initialize method fills every field with a
 * SwitchingProvider tagged by an integer id. Factory methods here build TrackActivityViewModel,
 * TrackOptionsViewModel, UnitPreferenceViewModel and a unit-sync use case by hand. They pull
 * shared bindings from the singleton component through singletonC, create small helpers with new,
 * and take the IO dispatcher from the coroutine module. The provider fields start out null, so
 * initialize has to run before any of them is read.
 */
package uk.co.norralio.cyrilor;
import androidx.lifecycle.SavedStateHandle;

import javax.inject.Provider;
import uk.co.norralio.map.screen.MapViewModel;
import uk.co.norralio.measurments.MeasurementsServiceImpl;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule_ProvidesDispatchersIOFactory;
import uk.co.norralio.cyrilor.home.app.SummaryCardViewModel;
import uk.co.norralio.cyrilor.home.app.direction.GetDirectionsViewModel;
import uk.co.norralio.cyrilor.home.app.screen.dialog.MapProvidersViewModel;
import uk.co.norralio.cyrilor.launch.splash.SplashViewModel;
import uk.co.norralio.cyrilor.launch.subscribe.SubscribeViewModel;
import uk.co.norralio.cyrilor.loginflow.LoginFlowViewModel;
import uk.co.norralio.cyrilor.loginflow.LoginViewModel;
import uk.co.norralio.cyrilor.loginflow.RegisterViewModel;
import uk.co.norralio.cyrilor.loginflow.reset.ResetPasswordViewModel;
import uk.co.norralio.cyrilor.mapselector.viewmodel.InfoScreenViewModel;
import uk.co.norralio.cyrilor.mapselector.viewmodel.MapSelectorViewModel;
import uk.co.norralio.cyrilor.myaccount.MyAccountViewModel;
import uk.co.norralio.cyrilor.myaccount.subscriptions.SubscriptionManagementViewModel;
import uk.co.norralio.cyrilor.myaccount.subscriptions.cancel.CancelSubscriptionViewModel;
import uk.co.norralio.cyrilor.myactivities.activityOverview.ActivityOverviewViewModel;
import uk.co.norralio.cyrilor.myactivities.activityOverview.OverviewOptionsViewModel;
import uk.co.norralio.cyrilor.myactivities.addactivity.AddActivityViewModel;
import uk.co.norralio.cyrilor.myactivities.dashboard.MyActivitiesViewModel;
import uk.co.norralio.cyrilor.myactivities.faq.HistoryInfoViewModel;
import uk.co.norralio.cyrilor.myactivities.history.HistoryViewModel;
import uk.co.norralio.cyrilor.myactivities.period.PeriodViewModel;
import uk.co.norralio.cyrilor.offline.screen.map.DownloadMapViewModel;
import uk.co.norralio.cyrilor.offline.screen.mymaps.OfflineMapsViewModel;
import uk.co.norralio.cyrilor.offline.screen.redeem.SmartmapRedeemViewModel;
import uk.co.norralio.cyrilor.offline.screen.save.SaveOfflineMapViewModel;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.SmartMapsViewModel;
import uk.co.norralio.cyrilor.offline.screen.summary.SummaryViewModel;
import uk.co.norralio.cyrilor.offline.screen.upsell.SmartmapUpSellViewModel;
import uk.co.norralio.cyrilor.optin.OptInViewModel;
import uk.co.norralio.cyrilor.preferences.analytics.AnalyticsViewModel;
import uk.co.norralio.cyrilor.preferences.mobiledata.MobileDataUsagePreferencesViewModel;
import uk.co.norralio.cyrilor.preferences.mypreferences.MyPreferencesViewModel;
import uk.co.norralio.cyrilor.preferences.record.RecordPreferenceViewModel;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceViewModel;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceViewModel;
import uk.co.norralio.cyrilor.preferences.unit.domain.PreferencesUnitSyncUseCase;
import uk.co.norralio.cyrilor.routes.activity.screen.ActivitySelectorViewModel;
import uk.co.norralio.cyrilor.routes.difficulty.DifficultiesViewModel;
import uk.co.norralio.cyrilor.routes.discovery.screen.RouteDiscoveryViewModel;
import uk.co.norralio.cyrilor.routes.domain.GetActivityTypesUseCase;
import uk.co.norralio.cyrilor.routes.editActivity.EditActivityViewModel;
import uk.co.norralio.cyrilor.routes.filter.app.DiscoveryFilterViewModel;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteCompleteViewModel;
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportViewModel;
import uk.co.norralio.cyrilor.routes.gpx.importer.app.RouteImportViewModel;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.RouteListViewModel;
import uk.co.norralio.cyrilor.routes.list.screen.routes.RoutesViewModel;
import uk.co.norralio.cyrilor.routes.recordActivity.domain.TrackOptionsUseCase;
import uk.co.norralio.cyrilor.routes.recordActivity.options.TrackOptionsViewModel;
import uk.co.norralio.cyrilor.routes.saveActivity.app.SaveActivityViewModel;
import uk.co.norralio.cyrilor.routes.screen.edit.EditRouteViewModel;
import uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint.WayPointViewModel;
import uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint.edit.EditWayPointDialogViewModel;
import uk.co.norralio.cyrilor.routes.style.RouteStylingViewModel;
import uk.co.norralio.cyrilor.routes.style.preference.PreferencesStylingViewModel;
import uk.co.norralio.cyrilor.routes.summary.app.RouteOptionsViewModel;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryViewModel;
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportReasonsViewModel;
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportViewModel;
import uk.co.norralio.cyrilor.routes.tracking.TrackActivityViewModel;
import uk.co.norralio.cyrilor.routes.tracking.popup.TrackingPopup;
import uk.co.norralio.cyrilor.widgets.control.ControlViewModel;

/**
 * Subclasses the abstract SingletonC declared in CyriLorApplication_HiltComponents, so code typed
 * against that parent can receive this concrete component. The nested ViewModelCImpl reaches the
 * singleton's provider fields and helper methods through a reference to an instance of this class.
 */
public final class DaggerCyriLorApplication_HiltComponents_SingletonC extends CyriLorApplication_HiltComponents.SingletonC {
    /**
     * Holds a reference to this component under the same name the nested classes use for their own
     * singletonC field. Code written as singletonC.something therefore reads the same inside and
     * outside the nested classes.
     */
    private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC = this;

    /**
     * Declared static, so it has no implicit link to an enclosing instance. Every singleton
     * binding it needs must go through the explicit singletonC field below. One instance serves as
     * the view-model-scope component, and its providers build the view models listed in its
     * fields.
     */
    private static final class ViewModelCImpl extends CyriLorApplication_HiltComponents.ViewModelC {
        /**
         * Self-reference passed into each SwitchingProvider in initialize, so every provider can
         * reach back into this component's factory methods and helpers.
         */
        private final ViewModelCImpl viewModelCImpl = this;

        /**
         * The singleton-scope component whose bindings every factory method reads, such as
         * analytics, location, unit preferences and the coroutine module. It is final, so one
         * ViewModelCImpl stays tied to the same singleton for its whole life.
         */
        private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

        /**
         * Starts as null and is assigned only in initialize, with id 0. The Provider fields below
         * follow the same pattern: each is assigned once in initialize, and reading one before
         * that call yields null.
         */
        private Provider<ActivityOverviewViewModel> activityOverviewViewModelProvider;

        private Provider<ActivitySelectorViewModel> activitySelectorViewModelProvider;

        private Provider<AddActivityViewModel> addActivityViewModelProvider;

        private Provider<AnalyticsViewModel> analyticsViewModelProvider;

        private Provider<CancelSubscriptionViewModel> cancelSubscriptionViewModelProvider;

        private Provider<ControlViewModel> controlViewModelProvider;

        private Provider<DifficultiesViewModel> difficultiesViewModelProvider;

        private Provider<DiscoveryFilterViewModel> discoveryFilterViewModelProvider;

        private Provider<DownloadMapViewModel> downloadMapViewModelProvider;

        private Provider<EditActivityViewModel> editActivityViewModelProvider;

        private Provider<EditRouteViewModel> editRouteViewModelProvider;

        private Provider<EditWayPointDialogViewModel> editWayPointDialogViewModelProvider;

        private Provider<FollowRouteCompleteViewModel> followRouteCompleteViewModelProvider;

        private Provider<GetDirectionsViewModel> getDirectionsViewModelProvider;

        private Provider<HistoryInfoViewModel> historyInfoViewModelProvider;

        private Provider<HistoryViewModel> historyViewModelProvider;

        private Provider<InfoScreenViewModel> infoScreenViewModelProvider;

        private Provider<LoginFlowViewModel> loginFlowViewModelProvider;

        private Provider<LoginViewModel> loginViewModelProvider;

        private Provider<MapProvidersViewModel> mapProvidersViewModelProvider;

        private Provider<MapSelectorViewModel> mapSelectorViewModelProvider;

        /**
         * Provider for a view model imported from the separate uk.co.norralio.map package rather
         * than the cyrilor tree. It is wired with id 21 in the same way as its neighbours.
         */
        private Provider<MapViewModel> mapViewModelProvider;

        private Provider<MobileDataUsagePreferencesViewModel> mobileDataUsagePreferencesViewModelProvider;

        private Provider<MyAccountViewModel> myAccountViewModelProvider;

        private Provider<MyActivitiesViewModel> myActivitiesViewModelProvider;

        private Provider<MyPreferencesViewModel> myPreferencesViewModelProvider;

        private Provider<OfflineMapsViewModel> offlineMapsViewModelProvider;

        private Provider<OptInViewModel> optInViewModelProvider;

        private Provider<OverviewOptionsViewModel> overviewOptionsViewModelProvider;

        private Provider<PeriodViewModel> periodViewModelProvider;

        private Provider<PreferencesStylingViewModel> preferencesStylingViewModelProvider;

        private Provider<RecordPreferenceViewModel> recordPreferenceViewModelProvider;

        private Provider<RegisterViewModel> registerViewModelProvider;

        private Provider<ResetPasswordViewModel> resetPasswordViewModelProvider;

        private Provider<RouteDiscoveryViewModel> routeDiscoveryViewModelProvider;

        private Provider<RouteExportViewModel> routeExportViewModelProvider;

        private Provider<RouteImportViewModel> routeImportViewModelProvider;

        private Provider<RouteListViewModel> routeListViewModelProvider;

        private Provider<RouteOptionsViewModel> routeOptionsViewModelProvider;

        private Provider<RouteReportReasonsViewModel> routeReportReasonsViewModelProvider;

        private Provider<RouteReportViewModel> routeReportViewModelProvider;

        private Provider<RouteStylingViewModel> routeStylingViewModelProvider;

        private Provider<RouteSummaryViewModel> routeSummaryViewModelProvider;

        private Provider<RoutesViewModel> routesViewModelProvider;

        private Provider<SaveActivityViewModel> saveActivityViewModelProvider;

        private Provider<SaveOfflineMapViewModel> saveOfflineMapViewModelProvider;

        private Provider<SmartMapsViewModel> smartMapsViewModelProvider;

        private Provider<SmartmapRedeemViewModel> smartmapRedeemViewModelProvider;

        private Provider<SmartmapUpSellViewModel> smartmapUpSellViewModelProvider;

        private Provider<SpeedPreferenceViewModel> speedPreferenceViewModelProvider;

        private Provider<SplashViewModel> splashViewModelProvider;

        private Provider<SubscribeViewModel> subscribeViewModelProvider;

        private Provider<SubscriptionManagementViewModel> subscriptionManagementViewModelProvider;

        private Provider<SummaryCardViewModel> summaryCardViewModelProvider;

        private Provider<SummaryViewModel> summaryViewModelProvider;

        /**
         * Assigned id 55 in initialize. The trackActivityViewModel factory method below assembles
         * this view model's constructor arguments.
         */
        private Provider<TrackActivityViewModel> trackActivityViewModelProvider;

        private Provider<TrackOptionsViewModel> trackOptionsViewModelProvider;

        /**
         * Assigned id 57. Its view model is assembled by unitPreferenceViewModel below, which in
         * turn builds a fresh PreferencesUnitSyncUseCase.
         */
        private Provider<UnitPreferenceViewModel> unitPreferenceViewModelProvider;

        /**
         * The last Provider field, alphabetically and by id. It takes id 58, the highest id
         * assigned in initialize.
         */
        private Provider<WayPointViewModel> wayPointViewModelProvider;

        /**
         * Builds a new TrackActivityViewModel on every call and passes 23 constructor arguments in
         * positional order. That order must match the constructor exactly, so adding, removing or
         * reordering a constructor parameter means editing this call. Arguments reached through
         * singletonC's providers or helper methods come from the singleton scope. Plain calls such
         * as popUpsManager(), getElevationUseCase(), compassService() and wearPermissionManager()
         * are made on this view-model component.
         */
        private TrackActivityViewModel trackActivityViewModel() {
            // TrackingPopup, GetActivityTypesUseCase and MeasurementsServiceImpl are built here
            // with no arguments, so each TrackActivityViewModel gets its own fresh instances of
            // them. The dispatcher goes last and comes from a static factory call fed with the
            // singleton's coroutineModule.
            return new TrackActivityViewModel(singletonC.provideAnalyticsHelperProvider.get(), singletonC.activeStyleProvider(), singletonC.provideFlowLocationProvider.get(), singletonC.provideTimeFormatterProvider.get(), singletonC.bindsFollowRouteManagerProvider.get(), singletonC.powerSaveServiceProvider.get(), singletonC.cameraModeRepositoryProvider.get(), singletonC.activityStylePreferencesService(), singletonC.routeStylePreferencesService(), singletonC.activityTypeDataStoreProvider(), popUpsManager(), new TrackingPopup(), singletonC.unitPreferenceProvider(), singletonC.provideLocationManagerProvider.get(), getElevationUseCase(), new GetActivityTypesUseCase(), isTrackingCompletedUseCase(), new MeasurementsServiceImpl(), compassService(), singletonC.providesPermissionFlowProvider.get(), wearPermissionManager(), singletonC.bearingFactory(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
        }

        /**
         * Creates a new TrackOptionsViewModel from three arguments: the singleton's analytics
         * helper, a new TrackOptionsUseCase and the IO dispatcher. Because the use case is
         * constructed inline, two view models built by separate calls never share one.
         */
        private TrackOptionsViewModel trackOptionsViewModel() {
            return new TrackOptionsViewModel(singletonC.provideAnalyticsHelperProvider.get(), new TrackOptionsUseCase(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
        }

        /**
         * Builds a new use case on each call from three singleton-scope dependencies: the
         * preferences sync implementation, the data store that holds the sync date, and the time
         * service. Only unitPreferenceViewModel in this class calls it.
         */
        private PreferencesUnitSyncUseCase preferencesUnitSyncUseCase() {
            // Arguments are positional. Swapping the data store and time service here would break
            // the build, or pass the wrong object if the types happened to line up.
            return new PreferencesUnitSyncUseCase(singletonC.preferencesSyncImpl(), singletonC.preferencesSyncDateDataStoreProvider(), singletonC.timeServiceProvider.get());
        }

        /**
         * Creates a new UnitPreferenceViewModel on each call. It combines the route discovery
         * manager and unit preference provider from the singleton, a freshly built
         * PreferencesUnitSyncUseCase and the IO dispatcher.
         */
        private UnitPreferenceViewModel unitPreferenceViewModel() {
            // preferencesUnitSyncUseCase() runs as part of building the argument list, so each
            // UnitPreferenceViewModel receives its own sync use case rather than a shared one.
            return new UnitPreferenceViewModel(singletonC.routeDiscoveryManager(), singletonC.unitPreferenceProvider(), preferencesUnitSyncUseCase(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
        }

        // Each provider gets its own SwitchingProvider id, numbered in field order.
        private void initialize(SavedStateHandle handle) {
            // Each provider is given the singleton component, the activityRetainedCImpl reference
            // and this view-model component, plus its id. The ids run from 0 to 58, one for each
            // of the 59 Provider fields. Because the fields are declared in alphabetical order of
            // their view model names, inserting a new view model alphabetically shifts the id of
            // every provider after it.
            activityOverviewViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 0);
            activitySelectorViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 1);
            addActivityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 2);
            analyticsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 3);
            cancelSubscriptionViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
            controlViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
            difficultiesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
            discoveryFilterViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
            downloadMapViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 8);
            editActivityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 9);
            editRouteViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 10);
            editWayPointDialogViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 11);
            followRouteCompleteViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 12);
            getDirectionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 13);
            historyInfoViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 14);
            historyViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 15);
            infoScreenViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 16);
            loginFlowViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 17);
            loginViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 18);
            mapProvidersViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 19);
            mapSelectorViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 20);
            mapViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 21);
            mobileDataUsagePreferencesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 22);
            myAccountViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 23);
            myActivitiesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 24);
            myPreferencesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 25);
            offlineMapsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 26);
            optInViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 27);
            overviewOptionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 28);
            periodViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 29);
            preferencesStylingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 30);
            recordPreferenceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 31);
            registerViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 32);
            resetPasswordViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 33);
            routeDiscoveryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 34);
            routeExportViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 35);
            routeImportViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 36);
            routeListViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 37);
            routeOptionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 38);
            routeReportReasonsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 39);
            routeReportViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 40);
            routeStylingViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 41);
            routeSummaryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 42);
            routesViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 43);
            saveActivityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 44);
            saveOfflineMapViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 45);
            smartMapsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 46);
            smartmapRedeemViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 47);
            smartmapUpSellViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 48);
            speedPreferenceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 49);
            splashViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 50);
            subscribeViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 51);
            subscriptionManagementViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 52);
            summaryCardViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 53);
            summaryViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 54);
            // Id 55 follows SummaryViewModel (54) and precedes TrackOptionsViewModel (56),
            // matching the alphabetical field order.
            trackActivityViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 55);
            trackOptionsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 56);
            unitPreferenceViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 57);
            // Final assignment. After this line all 59 Provider fields are non-null, and the
            // component can hand out any of its view models.
            wayPointViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 58);
        }
    }
}
