/*
 * Builds the object graphs that Hilt injects into the app's fragments, with a fragment-level
 * component nested inside the application-wide singleton component. The singleton component holds
 * providers and shared factory methods that the nested component reads through its singletonC
 * reference. Each private factory method in FragmentCImpl constructs a new presenter, use case or
 * helper on every call, pulling each dependency from a singleton provider, a singleton method, the
 * activity component or another factory method in the same class. The public inject methods are
 * the entry points Hilt calls per fragment type, and each forwards to a same-named method ending
 * in 2. View model factories and view-scoped builders are obtained from the parent activity
 * component and from this fragment component's own references.
 */
package uk.co.norralio.cyrilor;

import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;

import uk.co.norralio.CurrentStyleMapProviderHandler;
import uk.co.norralio.cyrilor.ar.app.arpreview.ArFragment;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseFragment;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseSetupFragment;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseUpdateFragment;
import uk.co.norralio.cyrilor.ar.app.introduction.ArIntroductionView;
import uk.co.norralio.cyrilor.ar.app.layers.ArLayerChooserFragment;
import uk.co.norralio.cyrilor.conversion.GetCoordinatesUseCase;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule_ProvidesDispatchersIOFactory;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule_ProvidesDispatchersMainFactory;
import uk.co.norralio.cyrilor.di.rx.RxModule_ProvideSchedulerFactory;
import uk.co.norralio.cyrilor.home.app.HomeFragment;
import uk.co.norralio.cyrilor.home.app.HomeMapPresenter;
import uk.co.norralio.cyrilor.home.app.SummaryCardFragment;
import uk.co.norralio.cyrilor.home.app.direction.GetDirectionsFragment;
import uk.co.norralio.cyrilor.home.app.screen.OfflineMapDisabledFragment;
import uk.co.norralio.cyrilor.home.app.screen.dialog.AutoRecordingDialog;
import uk.co.norralio.cyrilor.home.app.screen.popup.HomePopup;
import uk.co.norralio.cyrilor.home.discovery.config.ClusterConfiguration;
import uk.co.norralio.cyrilor.home.pin.PinMenuPresenter;
import uk.co.norralio.cyrilor.information.AboutFragment;
import uk.co.norralio.cyrilor.information.LegendAUFragment;
import uk.co.norralio.cyrilor.information.LegendFragment;
import uk.co.norralio.cyrilor.information.LegendGBFragment;
import uk.co.norralio.cyrilor.information.LegendNIFragment;
import uk.co.norralio.cyrilor.information.LegendNZFragment;
import uk.co.norralio.cyrilor.information.LegendUSFragment;
import uk.co.norralio.cyrilor.information.PdfFragment;
import uk.co.norralio.cyrilor.launch.freesubs.FreeSubscriptionFragment;
import uk.co.norralio.cyrilor.launch.subscribe.SubscribeFragment;
import uk.co.norralio.cyrilor.loginflow.LoginFragment;
import uk.co.norralio.cyrilor.loginflow.RegisterFragment;
import uk.co.norralio.cyrilor.loginflow.reset.ResetPasswordFragment;
import uk.co.norralio.cyrilor.map.legacy.MapAlertService;
import uk.co.norralio.cyrilor.map.style.attribute.GetFilteredMapProvidersForCurrentStyleUseCase;
import uk.co.norralio.cyrilor.mapselector.fragment.InfoScreenFragment;
import uk.co.norralio.cyrilor.mapselector.fragment.MapSelectorFragment;
import uk.co.norralio.cyrilor.myaccount.MyAccountFragment;
import uk.co.norralio.cyrilor.myaccount.subscriptions.SubscriptionManagementFragment;
import uk.co.norralio.cyrilor.myaccount.subscriptions.cancel.CancelSubscriptionFragment;
import uk.co.norralio.cyrilor.myaccount.success.ContinueSuccessFragment;
import uk.co.norralio.cyrilor.myaccount.success.UpgradeSuccessFragment;
import uk.co.norralio.cyrilor.myactivities.activityOverview.ActivityOverviewFragment;
import uk.co.norralio.cyrilor.myactivities.activityOverview.ActivityOverviewSheetFragment;
import uk.co.norralio.cyrilor.myactivities.activityOverview.OverviewOptionsFragment;
import uk.co.norralio.cyrilor.myactivities.addactivity.AddActivityFragment;
import uk.co.norralio.cyrilor.myactivities.dashboard.MyActivitiesFragment;
import uk.co.norralio.cyrilor.myactivities.domain.CreateActivityFromRouteUseCase;
import uk.co.norralio.cyrilor.myactivities.faq.HistoryInfoFragment;
import uk.co.norralio.cyrilor.myactivities.history.HistoryFragment;
import uk.co.norralio.cyrilor.myactivities.period.PeriodFragment;
import uk.co.norralio.cyrilor.offline.screen.map.DownloadMapFragment;
import uk.co.norralio.cyrilor.offline.screen.mymaps.OfflineMapsFragment;
import uk.co.norralio.cyrilor.offline.screen.redeem.SmartmapRedeemFragment;
import uk.co.norralio.cyrilor.offline.screen.save.SaveOfflineMapFragment;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.SmartMapsFragment;
import uk.co.norralio.cyrilor.offline.screen.summary.SummaryFragment;
import uk.co.norralio.cyrilor.offline.screen.upsell.SmartmapUpSellFragment;
import uk.co.norralio.cyrilor.optin.OptInFragment;
import uk.co.norralio.cyrilor.preferences.mobiledata.MobileDataUsagePreferenceFragment;
import uk.co.norralio.cyrilor.preferences.mypreferences.MyPreferencesFragment;
import uk.co.norralio.cyrilor.preferences.record.RecordPreferenceFragment;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceFragment;
import uk.co.norralio.cyrilor.resolveinfo.LegacyResolveInfoService;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvidesBoundsCalculatorFactory;
import uk.co.norralio.cyrilor.routes.domain.GetLocalRouteUseCase;
import uk.co.norralio.cyrilor.routes.domain.GetRouteUseCase;
import uk.co.norralio.cyrilor.routes.domain.draft.GetDraftUseCase;
import uk.co.norralio.cyrilor.routes.domain.draft.RemoveDraftUseCase;
import uk.co.norralio.cyrilor.routes.elevation.domain.GetElevationUseCase;
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportPresenter;
import uk.co.norralio.cyrilor.routes.metadata.app.RouteMetadataPresenter;
import uk.co.norralio.cyrilor.routes.metadata.screen.domain.CreateRouteUseCase;
import uk.co.norralio.cyrilor.routes.metadata.screen.domain.DifficultiesUseCase;
import uk.co.norralio.cyrilor.routes.metadata.screen.domain.UpdateRouteUseCase;
import uk.co.norralio.cyrilor.routes.metadata.screen.domain.VisibilitiesUseCase;
import uk.co.norralio.cyrilor.routes.util.RouteDetailsCalculator;
import uk.co.norralio.cyrilor.routes.util.update.RouteDetailsUpdater;

/**
 * Root component of the graph; every nested component receives it as singletonC and reaches
 * application-wide providers, modules and shared factory methods through it.
 */
public final class DaggerCyriLorApplication_HiltComponents_SingletonC extends CyriLorApplication_HiltComponents.SingletonC {
    /**
     * Self-reference so that code in this class and code receiving it can use the same singletonC
     * name when passing the root component down to child components.
     */
    private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC = this;

    /**
     * Fragment-level component, one per injected fragment, whose factory methods build fresh
     * objects while the long-lived dependencies come from the ancestor components held in its
     * final fields.
     */
    private static final class FragmentCImpl extends CyriLorApplication_HiltComponents.FragmentC {
        /**
         * Root component; the source of every provider.get() call, shared module instance and
         * shared factory method used below, so it must be assigned before any factory method runs.
         */
        private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

        /**
         * Activity-retained ancestor, held only to be passed on to the view-with-fragment builder
         * so that views created under this fragment see the same retained component.
         */
        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Owning activity's component; supplies the navigator for PinMenuPresenter and the view
         * model factory source returned by getHiltInternalFactoryFactory.
         */
        private final ActivityCImpl activityCImpl;

        /**
         * Self-reference passed to ViewWithFragmentCBuilder so that views built under this
         * fragment attach to this exact fragment component rather than to a new one.
         */
        private final FragmentCImpl fragmentCImpl = this;

        /**
         * Builds a new presenter on each call from 28 positional arguments: provider.get() results
         * and shared methods on singletonC, factory methods of this component for the use cases,
         * and a fresh HomePopup. The last two arguments are the IO and Main dispatchers from two
         * different factory methods of the same coroutine module; because arguments bind by
         * position, swapping them would give the presenter the wrong dispatcher.
         */
        private HomeMapPresenter homeMapPresenter() {
            return new HomeMapPresenter(singletonC.provideAccountServiceProvider.get(), singletonC.routeDiscoveryManager(), singletonC.provideArAvailabilityServiceProvider.get(), singletonC.providesPermissionFlowProvider.get(), singletonC.provideFlowLocationProvider.get(), syncUserPreferencesUseCase(), singletonC.cameraModeRepositoryProvider.get(), singletonC.activeStyleProvider(), sendHistoricalSubscriptionsUseCase(), isSubscriptionExpiredUseCase(), singletonC.provideAnalyticsHelperProvider.get(), syncRouteUseCase(), syncActivitiesUseCase(), getFreeTrialAvailabilityUseCase(), singletonC.preferences(), singletonC.popUpsManager(), new HomePopup(), getSmartMapsUseCase(), singletonC.activitiesMigrationImpl(), channelMigration(), singletonC.provideInAppMessagingProvider.get(), validateActiveMapStyleUseCase(), singletonC.syncActivitiesWithRoutesSchedulerProvider.get(), wearPermissionManager(), singletonC.tooltipDataStoreProviderImpl(), singletonC.telemetryPreferences(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule), CoroutineModule_ProvidesDispatchersMainFactory.providesDispatchersMain(singletonC.coroutineModule));
        }

        /**
         * Combines the alert service provider, the Rx location source and a scheduler taken from
         * the shared Rx module; the scheduler factory is called afresh on every invocation.
         */
        private MapAlertService mapAlertService() {
            return new MapAlertService(singletonC.provideAlertServiceProvider.get(), singletonC.rxLocationProvider(), RxModule_ProvideSchedulerFactory.provideScheduler(singletonC.rxModule));
        }

        /**
         * Wraps the draft repository provider; this method is called both by pinMenuPresenter and
         * by routeMetadataPresenter, and each call yields a distinct RemoveDraftUseCase instance.
         */
        private RemoveDraftUseCase removeDraftUseCase() {
            return new RemoveDraftUseCase(singletonC.provideFlowDraftRepositoryProvider.get());
        }

        /**
         * Passes the British and the Irish grid reference services in that order; both come from
         * separate providers, so the constructor distinguishes them only by position.
         */
        private GetCoordinatesUseCase getCoordinatesUseCase() {
            return new GetCoordinatesUseCase(singletonC.provideBritishGridReferenceServiceProvider.get(), singletonC.provideIrishGridReferenceServiceProvider.get());
        }

        /**
         * Mixes all three sources: singleton providers, the activity component's navigator and two
         * use cases built here. For example, one call constructs one new RemoveDraftUseCase and
         * one new GetCoordinatesUseCase in addition to the presenter.
         */
        private PinMenuPresenter pinMenuPresenter() {
            return new PinMenuPresenter(singletonC.provideAccountServiceProvider.get(), singletonC.provideProjectionServiceProvider.get(), activityCImpl.navigator(), removeDraftUseCase(), singletonC.shareLinkServiceProvider.get(), getCoordinatesUseCase(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
        }

        /**
         * Needs only the application Context, obtained from the shared application context module,
         * so the configuration does not depend on the fragment's own context.
         */
        private ClusterConfiguration clusterConfiguration() {
            return new ClusterConfiguration(ApplicationContextModule_ProvideContextFactory.provideContext(singletonC.applicationContextModule));
        }

        /**
         * Takes a use case built inline with no arguments, so every handler gets its own filter
         * use case instance.
         */
        private CurrentStyleMapProviderHandler currentStyleMapProviderHandler() {
            return new CurrentStyleMapProviderHandler(new GetFilteredMapProvidersForCurrentStyleUseCase());
        }

        /**
         * Supplies the dialog's single constructor argument, the analytics helper provider's
         * result, so the dialog is built by this component and not by its own default constructor.
         */
        private AutoRecordingDialog autoRecordingDialog() {
            return new AutoRecordingDialog(singletonC.provideAnalyticsHelperProvider.get());
        }

        /**
         * Built from the package manager and the package name provider; routeExportPresenter calls
         * this, so every export presenter gets its own instance.
         */
        private LegacyResolveInfoService legacyResolveInfoService() {
            return new LegacyResolveInfoService(singletonC.packageManager(), singletonC.providePackageNameProvider.get());
        }

        /**
         * Each call also constructs a LegacyResolveInfoService and asks the Rx module for a
         * scheduler, so nothing here is shared between two export presenters built from this
         * component.
         */
        private RouteExportPresenter routeExportPresenter() {
            return new RouteExportPresenter(singletonC.provideFileIoServiceProvider.get(), legacyResolveInfoService(), RxModule_ProvideSchedulerFactory.provideScheduler(singletonC.rxModule));
        }

        /**
         * Uses the route uploader provider, the same dependency that updateRouteUseCase uses;
         * creating and updating routes both go through that uploader.
         */
        private CreateRouteUseCase createRouteUseCase() {
            return new CreateRouteUseCase(singletonC.provideRouteUploaderProvider.get());
        }

        /**
         * Calculates route details from the route utility service, the speed data store and a
         * bounds calculator that the route module factory yields on each call. Both
         * createActivityFromRouteUseCase and routeMetadataPresenter call this method, so one
         * routeMetadataPresenter call builds two separate RouteDetailsCalculator instances.
         */
        private RouteDetailsCalculator routeDetailsCalculator() {
            return new RouteDetailsCalculator(singletonC.provideRouteUtilServiceProvider.get(), singletonC.speedDataStoreProvider(), RouteModule_ProvidesBoundsCalculatorFactory.providesBoundsCalculator(singletonC.routeModule));
        }

        /**
         * Combines the unit preference source with a newly built RouteDetailsCalculator, so
         * conversions follow the user's unit setting at the time the use case is created.
         */
        private CreateActivityFromRouteUseCase createActivityFromRouteUseCase() {
            return new CreateActivityFromRouteUseCase(singletonC.unitPreferenceProvider(), routeDetailsCalculator());
        }

        /**
         * Shares the route uploader provider with createRouteUseCase; only the use case wrapper
         * differs between creating and updating a route.
         */
        private UpdateRouteUseCase updateRouteUseCase() {
            return new UpdateRouteUseCase(singletonC.provideRouteUploaderProvider.get());
        }

        /**
         * Both this method and getLocalRouteUseCase read from the same flow route repository
         * provider; only the wrapping use case type differs.
         */
        private GetRouteUseCase getRouteUseCase() {
            return new GetRouteUseCase(singletonC.provideFlowRouteRepositoryProvider.get());
        }

        /**
         * Same repository provider as getRouteUseCase, wrapped in the local-route use case.
         */
        private GetLocalRouteUseCase getLocalRouteUseCase() {
            return new GetLocalRouteUseCase(singletonC.provideFlowRouteRepositoryProvider.get());
        }

        /**
         * Reads from the same draft repository provider as removeDraftUseCase, so drafts fetched
         * here are the ones the remove use case acts on.
         */
        private GetDraftUseCase getDraftUseCase() {
            return new GetDraftUseCase(singletonC.provideFlowDraftRepositoryProvider.get());
        }

        /**
         * Takes a time source, account service, device details and its own bounds calculator from
         * the route module factory; the factory call here is separate from the one in
         * routeDetailsCalculator.
         */
        private RouteDetailsUpdater routeDetailsUpdater() {
            return new RouteDetailsUpdater(singletonC.timeServiceProvider.get(), singletonC.provideAccountServiceProvider.get(), singletonC.providesDeviceDetailsProvider.get(), RouteModule_ProvidesBoundsCalculatorFactory.providesBoundsCalculator(singletonC.routeModule));
        }

        /**
         * Wraps the route elevation service provider; routeMetadataPresenter is the only caller
         * shown here.
         */
        private GetElevationUseCase getElevationUseCase() {
            return new GetElevationUseCase(singletonC.provideRouteElevationServiceProvider.get());
        }

        /**
         * Builds the route metadata presenter from fifteen positional arguments, calling nine
         * factory methods of this class, which in turn build further objects. Tracing one call:
         * removeDraftUseCase runs once and routeDetailsCalculator runs twice, once directly and
         * once inside createActivityFromRouteUseCase. DifficultiesUseCase and VisibilitiesUseCase
         * are created inline with no dependencies, and the IO dispatcher comes from the coroutine
         * module.
         */
        private RouteMetadataPresenter routeMetadataPresenter() {
            return new RouteMetadataPresenter(singletonC.addActivityUseCase(), createRouteUseCase(), createActivityFromRouteUseCase(), updateRouteUseCase(), getRouteUseCase(), getLocalRouteUseCase(), getDraftUseCase(), removeDraftUseCase(), new DifficultiesUseCase(), new VisibilitiesUseCase(), routeDetailsCalculator(), routeDetailsUpdater(), getElevationUseCase(), singletonC.timeServiceProvider.get(), CoroutineModule_ProvidesDispatchersIOFactory.providesDispatchersIO(singletonC.coroutineModule));
        }

        /**
         * Hilt calls this override for each ArFragment it injects; the work happens in
         * injectArFragment2, and every inject override below follows the same forwarding pattern.
         */
        @Override
        public void injectArFragment(ArFragment fragment) {
            injectArFragment2(fragment);
        }

        @Override
        public void injectArDatabaseFragment(ArDatabaseFragment fragment) {
            injectArDatabaseFragment2(fragment);
        }

        @Override
        public void injectArDatabaseSetupFragment(ArDatabaseSetupFragment fragment) {
            injectArDatabaseSetupFragment2(fragment);
        }

        @Override
        public void injectArDatabaseUpdateFragment(ArDatabaseUpdateFragment fragment) {
            injectArDatabaseUpdateFragment2(fragment);
        }

        /**
         * This is the only inject method here that takes a View rather than a fragment, yet it is
         * still served by the fragment component, so that view receives fragment-level
         * dependencies.
         */
        @Override
        public void injectArIntroductionView(ArIntroductionView view) {
            injectArIntroductionView2(view);
        }

        @Override
        public void injectArLayerChooserFragment(ArLayerChooserFragment fragment) {
            injectArLayerChooserFragment2(fragment);
        }

        /**
         * HomeFragment is the screen whose dependencies include the largest object built above,
         * the home map presenter with twenty-eight constructor arguments.
         */
        @Override
        public void injectHomeFragment(HomeFragment fragment) {
            injectHomeFragment2(fragment);
        }

        @Override
        public void injectSummaryCardFragment(SummaryCardFragment fragment) {
            injectSummaryCardFragment2(fragment);
        }

        @Override
        public void injectGetDirectionsFragment(GetDirectionsFragment fragment) {
            injectGetDirectionsFragment2(fragment);
        }

        @Override
        public void injectOfflineMapDisabledFragment(OfflineMapDisabledFragment fragment) {
            injectOfflineMapDisabledFragment2(fragment);
        }

        @Override
        public void injectAboutFragment(AboutFragment fragment) {
            injectAboutFragment2(fragment);
        }

        @Override
        public void injectLegendAUFragment(LegendAUFragment fragment) {
            injectLegendAUFragment2(fragment);
        }

        @Override
        public void injectLegendFragment(LegendFragment fragment) {
            injectLegendFragment2(fragment);
        }

        @Override
        public void injectLegendGBFragment(LegendGBFragment fragment) {
            injectLegendGBFragment2(fragment);
        }

        @Override
        public void injectLegendNIFragment(LegendNIFragment fragment) {
            injectLegendNIFragment2(fragment);
        }

        @Override
        public void injectLegendNZFragment(LegendNZFragment fragment) {
            injectLegendNZFragment2(fragment);
        }

        @Override
        public void injectLegendUSFragment(LegendUSFragment fragment) {
            injectLegendUSFragment2(fragment);
        }

        @Override
        public void injectPdfFragment(PdfFragment fragment) {
            injectPdfFragment2(fragment);
        }

        @Override
        public void injectFreeSubscriptionFragment(FreeSubscriptionFragment fragment) {
            injectFreeSubscriptionFragment2(fragment);
        }

        @Override
        public void injectSubscribeFragment(SubscribeFragment fragment) {
            injectSubscribeFragment2(fragment);
        }

        @Override
        public void injectLoginFragment(LoginFragment fragment) {
            injectLoginFragment2(fragment);
        }

        @Override
        public void injectRegisterFragment(RegisterFragment fragment) {
            injectRegisterFragment2(fragment);
        }

        @Override
        public void injectResetPasswordFragment(ResetPasswordFragment fragment) {
            injectResetPasswordFragment2(fragment);
        }

        @Override
        public void injectInfoScreenFragment(InfoScreenFragment fragment) {
            injectInfoScreenFragment2(fragment);
        }

        @Override
        public void injectMapSelectorFragment(MapSelectorFragment fragment) {
            injectMapSelectorFragment2(fragment);
        }

        @Override
        public void injectMyAccountFragment(MyAccountFragment fragment) {
            injectMyAccountFragment2(fragment);
        }

        @Override
        public void injectSubscriptionManagementFragment(SubscriptionManagementFragment fragment) {
            injectSubscriptionManagementFragment2(fragment);
        }

        @Override
        public void injectCancelSubscriptionFragment(CancelSubscriptionFragment fragment) {
            injectCancelSubscriptionFragment2(fragment);
        }

        @Override
        public void injectContinueSuccessFragment(ContinueSuccessFragment fragment) {
            injectContinueSuccessFragment2(fragment);
        }

        @Override
        public void injectUpgradeSuccessFragment(UpgradeSuccessFragment fragment) {
            injectUpgradeSuccessFragment2(fragment);
        }

        @Override
        public void injectActivityOverviewFragment(ActivityOverviewFragment fragment) {
            injectActivityOverviewFragment2(fragment);
        }

        @Override
        public void injectActivityOverviewSheetFragment(ActivityOverviewSheetFragment fragment) {
            injectActivityOverviewSheetFragment2(fragment);
        }

        @Override
        public void injectOverviewOptionsFragment(OverviewOptionsFragment fragment) {
            injectOverviewOptionsFragment2(fragment);
        }

        @Override
        public void injectAddActivityFragment(AddActivityFragment fragment) {
            injectAddActivityFragment2(fragment);
        }

        @Override
        public void injectMyActivitiesFragment(MyActivitiesFragment fragment) {
            injectMyActivitiesFragment2(fragment);
        }

        @Override
        public void injectHistoryInfoFragment(HistoryInfoFragment fragment) {
            injectHistoryInfoFragment2(fragment);
        }

        @Override
        public void injectHistoryFragment(HistoryFragment fragment) {
            injectHistoryFragment2(fragment);
        }

        @Override
        public void injectPeriodFragment(PeriodFragment fragment) {
            injectPeriodFragment2(fragment);
        }

        @Override
        public void injectDownloadMapFragment(DownloadMapFragment fragment) {
            injectDownloadMapFragment2(fragment);
        }

        @Override
        public void injectOfflineMapsFragment(OfflineMapsFragment fragment) {
            injectOfflineMapsFragment2(fragment);
        }

        @Override
        public void injectSmartmapRedeemFragment(SmartmapRedeemFragment fragment) {
            injectSmartmapRedeemFragment2(fragment);
        }

        @Override
        public void injectSaveOfflineMapFragment(SaveOfflineMapFragment fragment) {
            injectSaveOfflineMapFragment2(fragment);
        }

        @Override
        public void injectSmartMapsFragment(SmartMapsFragment fragment) {
            injectSmartMapsFragment2(fragment);
        }

        @Override
        public void injectSummaryFragment(SummaryFragment fragment) {
            injectSummaryFragment2(fragment);
        }

        @Override
        public void injectSmartmapUpSellFragment(SmartmapUpSellFragment fragment) {
            injectSmartmapUpSellFragment2(fragment);
        }

        @Override
        public void injectOptInFragment(OptInFragment fragment) {
            injectOptInFragment2(fragment);
        }

        @Override
        public void injectMobileDataUsagePreferenceFragment(MobileDataUsagePreferenceFragment fragment) {
            injectMobileDataUsagePreferenceFragment2(fragment);
        }

        @Override
        public void injectMyPreferencesFragment(MyPreferencesFragment fragment) {
            injectMyPreferencesFragment2(fragment);
        }

        @Override
        public void injectRecordPreferenceFragment(RecordPreferenceFragment fragment) {
            injectRecordPreferenceFragment2(fragment);
        }

        @Override
        public void injectSpeedPreferenceFragment(SpeedPreferenceFragment fragment) {
            injectSpeedPreferenceFragment2(fragment);
        }

        /**
         * Returns the activity component's factory source rather than building one, so view models
         * requested from a fragment are created through the same factory path as those requested
         * from its activity.
         */
        @Override
        public DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
            return activityCImpl.getHiltInternalFactoryFactory();
        }

        /**
         * Each call returns a new builder carrying all four component references, root, retained,
         * activity and this fragment, so that a view component built from it can reach every
         * ancestor.
         */
        @Override
        public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
            return new ViewWithFragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl, fragmentCImpl);
        }
    }
}
