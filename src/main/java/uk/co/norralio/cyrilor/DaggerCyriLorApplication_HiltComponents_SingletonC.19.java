/*
 * Builds the application-wide dependency component and, nested in it, the per-activity component
 * and the builder that creates it. ActivityCBuilder takes the Android activity, checks that it is
 * present, and constructs ActivityCImpl linked to this root component and to an
 * ActivityRetainedCImpl. ActivityCImpl then fills the injectable fields of each supported activity
 * type from the root's shared providers or its own helper methods. It also hands out builders for
 * view-model, fragment and view components, and reports the set of view-model keys. The root
 * reference and the retained-component reference are passed down unchanged into every child
 * builder, so all components created below read from the same singleton providers. Callers must
 * call activity(...) before build().
 */
package uk.co.norralio.cyrilor;

import com.google.common.collect.ImmutableSet;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.internal.Preconditions;
import java.util.Set;
import uk.co.norralio.analytics.BaseActivity_MembersInjector;
import uk.co.norralio.map.screen.MapViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.app.BaseInjectionActivity_MembersInjector;
import uk.co.norralio.cyrilor.di.rx.RxModule_ProvideSchedulerFactory;
import uk.co.norralio.cyrilor.flow.FlowActivity;
import uk.co.norralio.cyrilor.flow.FlowActivity_MembersInjector;
import uk.co.norralio.cyrilor.home.app.SummaryCardViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.home.app.direction.GetDirectionsViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.home.app.screen.dialog.MapProvidersViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.launch.onboarding.OnboardingActivity;
import uk.co.norralio.cyrilor.launch.splash.SplashActivity;
import uk.co.norralio.cyrilor.launch.splash.SplashViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.launch.subscribe.SubscribeViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.loginflow.LoginFlowActivity;
import uk.co.norralio.cyrilor.loginflow.LoginFlowViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.loginflow.LoginViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.loginflow.RegisterViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.loginflow.reset.ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.mapselector.viewmodel.InfoScreenViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.mapselector.viewmodel.MapSelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.myaccount.MyAccountViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.myaccount.subscriptions.SubscriptionManagementViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.myaccount.subscriptions.cancel.CancelSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.myactivities.activityOverview.ActivityOverviewViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.myactivities.activityOverview.OverviewOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.myactivities.addactivity.AddActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.myactivities.dashboard.MyActivitiesViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.myactivities.faq.HistoryInfoViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.myactivities.history.HistoryViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.myactivities.period.PeriodViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.offline.screen.map.DownloadMapViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.offline.screen.mymaps.OfflineMapsViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.offline.screen.redeem.SmartmapRedeemViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.offline.screen.save.SaveOfflineMapViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.SmartMapsViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.offline.screen.summary.SummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.offline.screen.upsell.SmartmapUpSellViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.optin.OptInViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.preferences.analytics.AnalyticsActivity;
import uk.co.norralio.cyrilor.preferences.analytics.AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.preferences.mobiledata.MobileDataUsagePreferencesViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.preferences.mypreferences.MyPreferencesViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.preferences.record.RecordPreferenceViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.activity.screen.ActivitySelectorViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.difficulty.DifficultiesViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.discovery.screen.RouteDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.editActivity.EditActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.filter.app.DiscoveryFilterViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteCompleteViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.gpx.importer.app.RouteImportViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.RouteListViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.list.screen.routes.RoutesViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.recordActivity.options.TrackOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.saveActivity.app.SaveActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.screen.edit.EditRouteViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint.WayPointViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint.edit.EditWayPointDialogViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.style.RouteStylingViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.style.preference.PreferencesStylingViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.summary.app.RouteOptionsViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportReasonsViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.routes.tracking.TrackActivityViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.cyrilor.search.app.SearchActivity;
import uk.co.norralio.cyrilor.search.app.SearchActivity_MembersInjector;
import uk.co.norralio.cyrilor.widgets.control.ControlViewModel_HiltModules_KeyModule_ProvideFactory;
import uk.co.norralio.permissions.PermissionActivity;
import uk.co.norralio.permissions.PermissionActivity_MembersInjector;

public final class DaggerCyriLorApplication_HiltComponents_SingletonC extends CyriLorApplication_HiltComponents.SingletonC {
    /**
     * Points at this same object, so nested components and this class all reach the root under the
     * one field name singletonC.
     */
    private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC = this;

    /**
     * Activity-level component: holds only references to its two ancestors, and builds every
     * injected value on demand when an inject method runs.
     */
    private static final class ActivityCImpl extends CyriLorApplication_HiltComponents.ActivityC {
        /**
         * Self-reference passed to the fragment and view builders so their components can reach
         * this activity component.
         */
        private final ActivityCImpl activityCImpl = this;

        private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * The activity argument is accepted here, and only the two ancestor references are stored.
         */
        private ActivityCImpl(DaggerCyriLorApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl, android.app.Activity activityParam) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public Set<String> getViewModelKeys() {
            // Calls each listed key factory's provide() and collects the results into a Guava
            // ImmutableSet, which keeps insertion order and drops duplicate entries. A fresh set
            // is built on every call. A view-model class not listed here contributes no key, so
            // adding a new view model means adding its key factory to this call.
            return ImmutableSet.<String>of(ActivityOverviewViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ActivitySelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AddActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), AnalyticsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), CancelSubscriptionViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ControlViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DifficultiesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DiscoveryFilterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), DownloadMapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditRouteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), EditWayPointDialogViewModel_HiltModules_KeyModule_ProvideFactory.provide(), FollowRouteCompleteViewModel_HiltModules_KeyModule_ProvideFactory.provide(), GetDirectionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryInfoViewModel_HiltModules_KeyModule_ProvideFactory.provide(), HistoryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), InfoScreenViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginFlowViewModel_HiltModules_KeyModule_ProvideFactory.provide(), LoginViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MapProvidersViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MapSelectorViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MobileDataUsagePreferencesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyAccountViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyActivitiesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), MyPreferencesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OfflineMapsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OptInViewModel_HiltModules_KeyModule_ProvideFactory.provide(), OverviewOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PeriodViewModel_HiltModules_KeyModule_ProvideFactory.provide(), PreferencesStylingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RecordPreferenceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RegisterViewModel_HiltModules_KeyModule_ProvideFactory.provide(), ResetPasswordViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RouteDiscoveryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RouteExportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RouteImportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RouteListViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RouteOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RouteReportReasonsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RouteReportViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RouteStylingViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RouteSummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), RoutesViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SaveActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SaveOfflineMapViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SmartMapsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SmartmapRedeemViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SmartmapUpSellViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SpeedPreferenceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SplashViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscribeViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SubscriptionManagementViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SummaryCardViewModel_HiltModules_KeyModule_ProvideFactory.provide(), SummaryViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrackActivityViewModel_HiltModules_KeyModule_ProvideFactory.provide(), TrackOptionsViewModel_HiltModules_KeyModule_ProvideFactory.provide(), UnitPreferenceViewModel_HiltModules_KeyModule_ProvideFactory.provide(), WayPointViewModel_HiltModules_KeyModule_ProvideFactory.provide());
        }

        @Override
        public ViewModelComponentBuilder getViewModelComponentBuilder() {
            // Passes the retained component but not activityCImpl, so view-model components built
            // from here are not tied to this particular activity instance.
            return new ViewModelCBuilder(singletonC, activityRetainedCImpl);
        }

        @Override
        public FragmentComponentBuilder fragmentComponentBuilder() {
            // Fragment components get all three ancestors so their bindings can draw on activity,
            // retained and singleton scopes alike.
            return new FragmentCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public ViewComponentBuilder viewComponentBuilder() {
            // Same three-level parentage as fragments; each call returns a new builder.
            return new ViewCBuilder(singletonC, activityRetainedCImpl, activityCImpl);
        }

        @Override
        public void injectFlowActivity(FlowActivity activity) {
            // Each public inject method forwards to a private helper that performs the field
            // writes and returns the same instance; the returned value is ignored here.
            injectFlowActivity2(activity);
        }

        @Override
        public void injectOnboardingActivity(OnboardingActivity activity) {
            injectOnboardingActivity2(activity);
        }

        @Override
        public void injectSplashActivity(SplashActivity activity) {
            injectSplashActivity2(activity);
        }

        @Override
        public void injectAnalyticsActivity(AnalyticsActivity activity) {
            injectAnalyticsActivity2(activity);
        }

        @Override
        public void injectSearchActivity(SearchActivity activity) {
            injectSearchActivity2(activity);
        }

        @Override
        public void injectPermissionActivity(PermissionActivity activity) {
            injectPermissionActivity2(activity);
        }

        /**
         * Performs no injection: a LoginFlowActivity passed here is left with its fields
         * unchanged.
         */
        @Override
        public void injectLoginFlowActivity(LoginFlowActivity activity) {
        }

        /**
         * Writes the BaseInjectionActivity field first, then the four FlowActivity fields.
         * Singleton values come from the root's providers via get() at the moment of injection.
         * The presenter and navigator are produced by this component's own flowPresenter() and
         * navigator() methods.
         */
        private FlowActivity injectFlowActivity2(FlowActivity instance) {
            BaseInjectionActivity_MembersInjector.injectAnalyticsService(instance, singletonC.provideAnalyticsServiceProvider.get());
            FlowActivity_MembersInjector.injectFlowPresenter(instance, flowPresenter());
            FlowActivity_MembersInjector.injectSearchResultManager(instance, singletonC.searchResultManagerProvider.get());
            FlowActivity_MembersInjector.injectNavigator(instance, navigator());
            FlowActivity_MembersInjector.injectSessionExpireHandler(instance, singletonC.sessionExpireHandlerProvider.get());
            return instance;
        }

        /**
         * Only the screen tracker declared on BaseActivity is set; onboarding adds no fields of
         * its own to inject.
         */
        private OnboardingActivity injectOnboardingActivity2(OnboardingActivity instance) {
            BaseActivity_MembersInjector.injectScreenTracker(instance, screenTracker());
            return instance;
        }

        /**
         * Identical to the onboarding case: one BaseActivity field, filled from screenTracker().
         */
        private SplashActivity injectSplashActivity2(SplashActivity instance) {
            BaseActivity_MembersInjector.injectScreenTracker(instance, screenTracker());
            return instance;
        }

        /**
         * Same single-field injection as the splash and onboarding activities.
         */
        private AnalyticsActivity injectAnalyticsActivity2(AnalyticsActivity instance) {
            BaseActivity_MembersInjector.injectScreenTracker(instance, screenTracker());
            return instance;
        }

        /**
         * Fills the base-class analytics field and then six SearchActivity fields. The analytics
         * service is fetched from the same root provider twice, once for the base field and once
         * for the activity's own field. The location provider comes from a root method rather than
         * a provider field.
         */
        private SearchActivity injectSearchActivity2(SearchActivity instance) {
            BaseInjectionActivity_MembersInjector.injectAnalyticsService(instance, singletonC.provideAnalyticsServiceProvider.get());
            SearchActivity_MembersInjector.injectScreenTracker(instance, screenTracker());
            SearchActivity_MembersInjector.injectMSearchManager(instance, singletonC.provideSearchManagerProvider.get());
            SearchActivity_MembersInjector.injectMRecentsManager(instance, singletonC.provideRecentsManagerProvider.get());
            SearchActivity_MembersInjector.injectMAnalyticsService(instance, singletonC.provideAnalyticsServiceProvider.get());
            SearchActivity_MembersInjector.injectMLocationProvider(instance, singletonC.rxLocationProvider());
            // The scheduler is obtained by calling the module factory directly with the root's
            // rxModule instance on each injection, not through a cached provider.
            SearchActivity_MembersInjector.injectMSchedulerProvider(instance, RxModule_ProvideSchedulerFactory.provideScheduler(singletonC.rxModule));
            return instance;
        }

        private PermissionActivity injectPermissionActivity2(PermissionActivity instance) {
            // The permission flow object comes from the root's provider; this is the only field
            // set on PermissionActivity.
            PermissionActivity_MembersInjector.injectPermissionFlow(instance, singletonC.providesAndroidPermissionFlow$permissions_releaseProvider.get());
            return instance;
        }
    }

    /**
     * Collects the activity for a new ActivityCImpl; one builder is tied to a single root and
     * retained component pair given at construction.
     */
    private static final class ActivityCBuilder implements CyriLorApplication_HiltComponents.ActivityC.Builder {
        private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

        private final ActivityRetainedCImpl activityRetainedCImpl;

        /**
         * Null until activity(...) is called; build() refuses to proceed while it is still null.
         */
        private android.app.Activity activity;

        private ActivityCBuilder(DaggerCyriLorApplication_HiltComponents_SingletonC singletonC,
            ActivityRetainedCImpl activityRetainedCImpl) {
            this.singletonC = singletonC;
            this.activityRetainedCImpl = activityRetainedCImpl;
        }

        @Override
        public ActivityCBuilder activity(android.app.Activity activity) {
            // Rejects a null activity immediately with a NullPointerException from Dagger's
            // Preconditions, so a missing activity is caught at the setter rather than later.
            this.activity = Preconditions.checkNotNull(activity);
            return this;
        }

        @Override
        public CyriLorApplication_HiltComponents.ActivityC build() {
            // Throws IllegalStateException if activity(...) was never called, enforcing the
            // required call order of setter before build().
            Preconditions.checkBuilderRequirement(activity, android.app.Activity.class);
            // Each build() call returns a new ActivityCImpl; calling it twice on one builder
            // yields two separate components sharing the same ancestors.
            return new ActivityCImpl(singletonC, activityRetainedCImpl, activity);
        }
    }
}
