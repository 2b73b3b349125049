/*
 * Declares the app's whole Dagger/Hilt object graph as a tree of components nested in one holder
 * class. SingletonC is the root. Small builder modules make ActivityRetainedC and ServiceC its
 * children, ActivityC and ViewModelC children of ActivityRetainedC, FragmentC and ViewC children
 * of ActivityC, and ViewWithFragmentC a child of FragmentC. Each level gets bindings from the
 * modules it lists and inherits every binding of its ancestors. Android classes are
 * member-injected by the component that implements their injector interface, and Hilt's component
 * managers reach each child through builder entry points the parent implements.
 */
package uk.co.norralio.cyrilor;

import androidx.hilt.work.HiltWrapper_WorkerFactoryModule;

import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;

import javax.inject.Singleton;

import main.uk.co.ordnancesurvey.configuration.ConfigModule;

import uk.co.norralio.map.di.event.EventModule;
import uk.co.norralio.map.screen.MapViewModel_HiltModules;
import uk.co.norralio.cyrilor.account.di.AccountModule;
import uk.co.norralio.cyrilor.activities.work.MigrateLocalActivitiesWorker_HiltModule;
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesModule;
import uk.co.norralio.cyrilor.activitiyuser.HiltWrapper_ActivitiesModule_Bindings;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule;
import uk.co.norralio.cyrilor.app.dialog.BaseDialogFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.ar.app.arpreview.ArFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseSetupFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseUpdateFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.ar.app.introduction.ArIntroductionView_GeneratedInjector;
import uk.co.norralio.cyrilor.ar.app.layers.ArLayerChooserFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.ar.di.ArModule;
import uk.co.norralio.cyrilor.config.di.FeatureModule;
import uk.co.norralio.cyrilor.di.HiltWrapper_TooltipModule_Bindings;
import uk.co.norralio.cyrilor.di.ManagerModule;
import uk.co.norralio.cyrilor.di.ServiceModule;
import uk.co.norralio.cyrilor.di.TooltipModule;
import uk.co.norralio.cyrilor.di.activity.ActivityModule;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule;
import uk.co.norralio.cyrilor.di.module.AppAggregatorModule;
import uk.co.norralio.cyrilor.di.module.ApplicationModule;
import uk.co.norralio.cyrilor.di.notification.NotificationModule;
import uk.co.norralio.cyrilor.di.parser.ParserModule;
import uk.co.norralio.cyrilor.di.preference.HiltWrapper_PreferenceModule_Bindings;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule;
import uk.co.norralio.cyrilor.di.rx.RxModule;
import uk.co.norralio.cyrilor.di.wear.WearModule;
import uk.co.norralio.cyrilor.elevation.di.ElevationModule;
import uk.co.norralio.cyrilor.flow.FlowActivity_GeneratedInjector;
import uk.co.norralio.cyrilor.flow.FlowContainerView_GeneratedInjector;
import uk.co.norralio.cyrilor.home.app.HomeFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.home.app.SummaryCardFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.home.app.SummaryCardViewModel_HiltModules;
import uk.co.norralio.cyrilor.home.app.direction.GetDirectionsFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.home.app.direction.GetDirectionsViewModel_HiltModules;
import uk.co.norralio.cyrilor.home.app.screen.OfflineMapDisabledFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.home.app.screen.dialog.MapProvidersDialog_GeneratedInjector;
import uk.co.norralio.cyrilor.home.app.screen.dialog.MapProvidersViewModel_HiltModules;
import uk.co.norralio.cyrilor.home.menu.MenuView_GeneratedInjector;
import uk.co.norralio.cyrilor.information.AboutFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.information.LegendAUFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.information.LegendFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.information.LegendGBFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.information.LegendNIFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.information.LegendNZFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.information.LegendUSFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.information.PdfFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.launch.freesubs.FreeSubscriptionFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.launch.onboarding.OnboardingActivity_GeneratedInjector;
import uk.co.norralio.cyrilor.launch.signup.di.NewsletterModule;
import uk.co.norralio.cyrilor.launch.splash.SplashActivity_GeneratedInjector;
import uk.co.norralio.cyrilor.launch.splash.SplashViewModel_HiltModules;
import uk.co.norralio.cyrilor.launch.subscribe.SubscribeFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.launch.subscribe.SubscribeViewModel_HiltModules;
import uk.co.norralio.cyrilor.location.di.LocationModule;
import uk.co.norralio.cyrilor.loginflow.LoginFlowActivity_GeneratedInjector;
import uk.co.norralio.cyrilor.loginflow.LoginFlowViewModel_HiltModules;
import uk.co.norralio.cyrilor.loginflow.LoginFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.loginflow.LoginViewModel_HiltModules;
import uk.co.norralio.cyrilor.loginflow.RegisterFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.loginflow.RegisterViewModel_HiltModules;
import uk.co.norralio.cyrilor.loginflow.freetrial.FreeSubscriptionModule;
import uk.co.norralio.cyrilor.loginflow.reset.ResetPasswordFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.loginflow.reset.ResetPasswordViewModel_HiltModules;
import uk.co.norralio.cyrilor.map.di.MapModule;
import uk.co.norralio.cyrilor.map.di.MapStylesModule;
import uk.co.norralio.cyrilor.mapselector.fragment.InfoScreenFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.mapselector.fragment.MapSelectorFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.mapselector.viewmodel.InfoScreenViewModel_HiltModules;
import uk.co.norralio.cyrilor.mapselector.viewmodel.MapSelectorViewModel_HiltModules;
import uk.co.norralio.cyrilor.migration.worker.CleanChannelWorker_HiltModule;
import uk.co.norralio.cyrilor.myaccount.MyAccountFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.myaccount.MyAccountViewModel_HiltModules;
import uk.co.norralio.cyrilor.myaccount.subscriptions.SubscriptionManagementFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.myaccount.subscriptions.SubscriptionManagementViewModel_HiltModules;
import uk.co.norralio.cyrilor.myaccount.subscriptions.cancel.CancelSubscriptionFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.myaccount.subscriptions.cancel.CancelSubscriptionViewModel_HiltModules;
import uk.co.norralio.cyrilor.myaccount.success.ContinueSuccessFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.myaccount.success.UpgradeSuccessFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.myactivities.activityOverview.ActivityOverviewFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.myactivities.activityOverview.ActivityOverviewSheetFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.myactivities.activityOverview.ActivityOverviewViewModel_HiltModules;
import uk.co.norralio.cyrilor.myactivities.activityOverview.OverviewOptionsFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.myactivities.activityOverview.OverviewOptionsViewModel_HiltModules;
import uk.co.norralio.cyrilor.myactivities.addactivity.AddActivityFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.myactivities.addactivity.AddActivityViewModel_HiltModules;
import uk.co.norralio.cyrilor.myactivities.dashboard.MyActivitiesFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.myactivities.dashboard.MyActivitiesViewModel_HiltModules;
import uk.co.norralio.cyrilor.myactivities.faq.HistoryInfoFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.myactivities.faq.HistoryInfoViewModel_HiltModules;
import uk.co.norralio.cyrilor.myactivities.history.HistoryFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.myactivities.history.HistoryViewModel_HiltModules;
import uk.co.norralio.cyrilor.myactivities.period.PeriodFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.myactivities.period.PeriodViewModel_HiltModules;
import uk.co.norralio.cyrilor.offline.di.OfflineModule;
import uk.co.norralio.cyrilor.offline.screen.map.DownloadMapFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.offline.screen.map.DownloadMapViewModel_HiltModules;
import uk.co.norralio.cyrilor.offline.screen.mymaps.OfflineMapsFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.offline.screen.mymaps.OfflineMapsViewModel_HiltModules;
import uk.co.norralio.cyrilor.offline.screen.redeem.SmartmapRedeemFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.offline.screen.redeem.SmartmapRedeemViewModel_HiltModules;
import uk.co.norralio.cyrilor.offline.screen.redeem.di.RedeemModule;
import uk.co.norralio.cyrilor.offline.screen.redeem.view.SmartmapVoucherEditText_GeneratedInjector;
import uk.co.norralio.cyrilor.offline.screen.save.SaveOfflineMapFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.offline.screen.save.SaveOfflineMapViewModel_HiltModules;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.SmartMapsFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.SmartMapsViewModel_HiltModules;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule;
import uk.co.norralio.cyrilor.offline.screen.summary.SummaryFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.offline.screen.summary.SummaryViewModel_HiltModules;
import uk.co.norralio.cyrilor.offline.screen.upsell.SmartmapUpSellFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.offline.screen.upsell.SmartmapUpSellViewModel_HiltModules;
import uk.co.norralio.cyrilor.optin.OptInFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.optin.OptInViewModel_HiltModules;
import uk.co.norralio.cyrilor.preferences.analytics.AnalyticsActivity_GeneratedInjector;
import uk.co.norralio.cyrilor.preferences.analytics.AnalyticsViewModel_HiltModules;
import uk.co.norralio.cyrilor.preferences.mobiledata.MobileDataUsagePreferenceFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.preferences.mobiledata.MobileDataUsagePreferencesViewModel_HiltModules;
import uk.co.norralio.cyrilor.preferences.mypreferences.MyPreferencesFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.preferences.mypreferences.MyPreferencesViewModel_HiltModules;
import uk.co.norralio.cyrilor.preferences.record.RecordPreferenceFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.preferences.record.RecordPreferenceViewModel_HiltModules;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceViewModel_HiltModules;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceViewModel_HiltModules;
import uk.co.norralio.cyrilor.preferences.work.PreferenceSyncWorker_HiltModule;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule;
import uk.co.norralio.cyrilor.routes.activity.recording.di.RecorderModule;
import uk.co.norralio.cyrilor.routes.activity.screen.ActivitySelectorFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.activity.screen.ActivitySelectorViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.difficulty.DifficultiesFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.difficulty.DifficultiesViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoveryModule;
import uk.co.norralio.cyrilor.routes.discovery.screen.RouteDiscoveryFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.discovery.screen.RouteDiscoveryViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.editActivity.EditActivityFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.editActivity.EditActivityViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.filter.app.DiscoveryFilterFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.filter.app.DiscoveryFilterViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.follow.app.FollowAndRecordControlPanelFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteCompleteFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteCompleteViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteControlPanelFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportDialogFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.gpx.importer.app.RouteImportDialogFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.gpx.importer.app.RouteImportViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.RouteListFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.RouteListViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.widget.RouteWidget_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.list.screen.routes.RoutesFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.list.screen.routes.RoutesViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.metadata.app.RouteMetadataFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.recordActivity.control.RecordActivityControlPanelFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.recordActivity.options.TrackOptionsFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.recordActivity.options.TrackOptionsViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.saveActivity.app.SaveActivityFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.saveActivity.app.SaveActivityViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.screen.edit.EditRouteFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.screen.edit.EditRouteViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint.WayPointViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint.display.WayPointDialogFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint.edit.EditWayPointDialogFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint.edit.EditWayPointDialogViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.style.RouteStylingFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.style.RouteStylingViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.style.preference.PreferencesActivityStyleFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.style.preference.PreferencesRouteStyleFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.style.preference.PreferencesStyleFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.style.preference.PreferencesStylingViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.summary.app.RouteOptionsFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.summary.app.RouteOptionsViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportReasonsFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportReasonsViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.tracking.TrackActivityFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.tracking.TrackActivityViewModel_HiltModules;
import uk.co.norralio.cyrilor.routes.tracking.TrackingAndroidService_GeneratedInjector;
import uk.co.norralio.cyrilor.routes.tracking.TrackingFinishedFragment_GeneratedInjector;
import uk.co.norralio.cyrilor.search.app.SearchActivity_GeneratedInjector;
import uk.co.norralio.cyrilor.secure.SecureModule;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule;
import uk.co.norralio.cyrilor.user.di.UserModule;
import uk.co.norralio.cyrilor.wear.WearService_GeneratedInjector;
import uk.co.norralio.cyrilor.widgets.compass.CompassWidget_GeneratedInjector;
import uk.co.norralio.cyrilor.widgets.control.ControlViewModel_HiltModules;
import uk.co.norralio.permissions.PermissionActivity_GeneratedInjector;
import uk.co.norralio.permissions.di.PermissionModule;
import uk.co.norralio.ui.bottomSheet.anchor.AnchorBottomSheetFragment_GeneratedInjector;

/**
 * Holds only nested types. Dagger reads their annotations at build time and creates the concrete
 * component classes from them, so editing a module list or an implements clause here changes which
 * bindings each Android class can reach, and a mistake fails the build rather than the running
 * app.
 */
public final class CyriLorApplication_HiltComponents {
  /**
   * The holder is never instantiated; only its nested types are used, so the constructor is
   * private.
   */
  private CyriLorApplication_HiltComponents() {
  }

  /**
   * View component for views created inside a fragment, made a child of FragmentC by
   * ViewWithFragmentCBuilderModule. It lists no modules and implements no injector interface, so
   * it adds no bindings of its own and directly injects none of the classes named here. Anything
   * it resolves comes from FragmentC or the levels above. Its job is to give FragmentC's
   * ViewWithFragmentComponentBuilderEntryPoint a builder to return.
   */
  @Subcomponent
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Dagger implements this builder for the subcomponent. Its seed and build methods all come
     * from the Hilt builder interface it extends, and the empty body adds none.
     * ViewWithFragmentCBuilderModule binds it to ViewWithFragmentComponentBuilder, which is the
     * type the view component manager asks for, so the link between the two names lives in that
     * module.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Per-fragment component, made a child of ActivityC by FragmentCBuilderModule. Fragment-level
   * objects may therefore depend on activity, retained and singleton bindings, but nothing above
   * may depend on them. Each *_GeneratedInjector interface it implements adds an inject method for
   * one class, so only the classes named in that list are member-injected here; a class left off
   * has no inject method at this level. FragmentEntryPoint hands fragments the default ViewModel
   * factory setup. ViewWithFragmentComponentBuilderEntryPoint exposes the builder of the child
   * declared by the listed module.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class
      }
  )
  public abstract static class FragmentC implements FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, BaseDialogFragment_GeneratedInjector, ArFragment_GeneratedInjector, ArDatabaseFragment_GeneratedInjector, ArDatabaseSetupFragment_GeneratedInjector, ArDatabaseUpdateFragment_GeneratedInjector, ArIntroductionView_GeneratedInjector, ArLayerChooserFragment_GeneratedInjector, HomeFragment_GeneratedInjector, SummaryCardFragment_GeneratedInjector, GetDirectionsFragment_GeneratedInjector, OfflineMapDisabledFragment_GeneratedInjector, MapProvidersDialog_GeneratedInjector, AboutFragment_GeneratedInjector, LegendAUFragment_GeneratedInjector, LegendFragment_GeneratedInjector, LegendGBFragment_GeneratedInjector, LegendNIFragment_GeneratedInjector, LegendNZFragment_GeneratedInjector, LegendUSFragment_GeneratedInjector, PdfFragment_GeneratedInjector, FreeSubscriptionFragment_GeneratedInjector, SubscribeFragment_GeneratedInjector, LoginFragment_GeneratedInjector, RegisterFragment_GeneratedInjector, ResetPasswordFragment_GeneratedInjector, InfoScreenFragment_GeneratedInjector, MapSelectorFragment_GeneratedInjector, MyAccountFragment_GeneratedInjector, SubscriptionManagementFragment_GeneratedInjector, CancelSubscriptionFragment_GeneratedInjector, ContinueSuccessFragment_GeneratedInjector, UpgradeSuccessFragment_GeneratedInjector, ActivityOverviewFragment_GeneratedInjector, ActivityOverviewSheetFragment_GeneratedInjector, OverviewOptionsFragment_GeneratedInjector, AddActivityFragment_GeneratedInjector, MyActivitiesFragment_GeneratedInjector, HistoryInfoFragment_GeneratedInjector, HistoryFragment_GeneratedInjector, PeriodFragment_GeneratedInjector, DownloadMapFragment_GeneratedInjector, OfflineMapsFragment_GeneratedInjector, SmartmapRedeemFragment_GeneratedInjector, SaveOfflineMapFragment_GeneratedInjector, SmartMapsFragment_GeneratedInjector, SummaryFragment_GeneratedInjector, SmartmapUpSellFragment_GeneratedInjector, OptInFragment_GeneratedInjector, MobileDataUsagePreferenceFragment_GeneratedInjector, MyPreferencesFragment_GeneratedInjector, RecordPreferenceFragment_GeneratedInjector, SpeedPreferenceFragment_GeneratedInjector, UnitPreferenceFragment_GeneratedInjector, ActivitySelectorFragment_GeneratedInjector, DifficultiesFragment_GeneratedInjector, RouteDiscoveryFragment_GeneratedInjector, EditActivityFragment_GeneratedInjector, DiscoveryFilterFragment_GeneratedInjector, FollowAndRecordControlPanelFragment_GeneratedInjector, FollowRouteCompleteFragment_GeneratedInjector, FollowRouteControlPanelFragment_GeneratedInjector, RouteExportDialogFragment_GeneratedInjector, RouteExportFragment_GeneratedInjector, RouteImportDialogFragment_GeneratedInjector, RouteListFragment_GeneratedInjector, RoutesFragment_GeneratedInjector, RouteMetadataFragment_GeneratedInjector, RecordActivityControlPanelFragment_GeneratedInjector, TrackOptionsFragment_GeneratedInjector, SaveActivityFragment_GeneratedInjector, EditRouteFragment_GeneratedInjector, WayPointDialogFragment_GeneratedInjector, EditWayPointDialogFragment_GeneratedInjector, RouteStylingFragment_GeneratedInjector, PreferencesActivityStyleFragment_GeneratedInjector, PreferencesRouteStyleFragment_GeneratedInjector, PreferencesStyleFragment_GeneratedInjector, RouteOptionsFragment_GeneratedInjector, RouteSummaryFragment_GeneratedInjector, RouteReportFragment_GeneratedInjector, RouteReportReasonsFragment_GeneratedInjector, TrackActivityFragment_GeneratedInjector, TrackingFinishedFragment_GeneratedInjector, AnchorBottomSheetFragment_GeneratedInjector {
    // Builder bound to FragmentComponentBuilder by FragmentCBuilderModule and returned through
    // ActivityC's FragmentComponentBuilderEntryPoint. Hilt's fragment component manager calls it
    // to make one FragmentC for each fragment instance, so fragment-level objects are never shared
    // between two fragments. As with the other builders, the empty body adds no seed method of its
    // own.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * View component made a child of ActivityC by ViewCBuilderModule, and a sibling of FragmentC. It
   * injects the five view classes whose injector interfaces it implements. Because it sits under
   * the activity rather than under a fragment, those views can use activity, retained and
   * singleton bindings but nothing installed only in FragmentC. That is the difference from
   * ViewWithFragmentC. It installs no modules of its own.
   */
  @Subcomponent
  public abstract static class ViewC implements ViewComponent, GeneratedComponent, FlowContainerView_GeneratedInjector, MenuView_GeneratedInjector, SmartmapVoucherEditText_GeneratedInjector, RouteWidget_GeneratedInjector, CompassWidget_GeneratedInjector {
    /**
     * Builder bound to ViewComponentBuilder by ViewCBuilderModule and exposed through ActivityC's
     * ViewComponentBuilderEntryPoint; its seed methods come entirely from that Hilt interface.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Component Hilt opens for one ViewModel, made a child of ActivityRetainedC by
   * ViewModelCBuilderModule, so a ViewModel's dependencies can come from retained and singleton
   * bindings but never from activity or fragment ones. Each *_HiltModules.BindsModule supplies the
   * binding that builds one ViewModel class. This list names the same classes in the same order as
   * the KeyModule list in ActivityRetainedC, so a ViewModel added to or removed from one list is
   * mirrored in the other. ManagerModule is installed only at this level, so ViewModels see its
   * bindings while activities, fragments, views and services do not.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          ActivityOverviewViewModel_HiltModules.BindsModule.class,
          ActivitySelectorViewModel_HiltModules.BindsModule.class,
          AddActivityViewModel_HiltModules.BindsModule.class,
          AnalyticsViewModel_HiltModules.BindsModule.class,
          CancelSubscriptionViewModel_HiltModules.BindsModule.class,
          ControlViewModel_HiltModules.BindsModule.class,
          DifficultiesViewModel_HiltModules.BindsModule.class,
          DiscoveryFilterViewModel_HiltModules.BindsModule.class,
          DownloadMapViewModel_HiltModules.BindsModule.class,
          EditActivityViewModel_HiltModules.BindsModule.class,
          EditRouteViewModel_HiltModules.BindsModule.class,
          EditWayPointDialogViewModel_HiltModules.BindsModule.class,
          FollowRouteCompleteViewModel_HiltModules.BindsModule.class,
          GetDirectionsViewModel_HiltModules.BindsModule.class,
          HistoryInfoViewModel_HiltModules.BindsModule.class,
          HistoryViewModel_HiltModules.BindsModule.class,
          InfoScreenViewModel_HiltModules.BindsModule.class,
          LoginFlowViewModel_HiltModules.BindsModule.class,
          LoginViewModel_HiltModules.BindsModule.class,
          MapProvidersViewModel_HiltModules.BindsModule.class,
          MapSelectorViewModel_HiltModules.BindsModule.class,
          MobileDataUsagePreferencesViewModel_HiltModules.BindsModule.class,
          MyAccountViewModel_HiltModules.BindsModule.class,
          MyActivitiesViewModel_HiltModules.BindsModule.class,
          MyPreferencesViewModel_HiltModules.BindsModule.class,
          MapViewModel_HiltModules.BindsModule.class,
          OfflineMapsViewModel_HiltModules.BindsModule.class,
          OptInViewModel_HiltModules.BindsModule.class,
          OverviewOptionsViewModel_HiltModules.BindsModule.class,
          PeriodViewModel_HiltModules.BindsModule.class,
          PreferencesStylingViewModel_HiltModules.BindsModule.class,
          RecordPreferenceViewModel_HiltModules.BindsModule.class,
          RegisterViewModel_HiltModules.BindsModule.class,
          ResetPasswordViewModel_HiltModules.BindsModule.class,
          RouteDiscoveryViewModel_HiltModules.BindsModule.class,
          RouteExportViewModel_HiltModules.BindsModule.class,
          RouteImportViewModel_HiltModules.BindsModule.class,
          RouteListViewModel_HiltModules.BindsModule.class,
          RouteOptionsViewModel_HiltModules.BindsModule.class,
          RouteReportReasonsViewModel_HiltModules.BindsModule.class,
          RouteReportViewModel_HiltModules.BindsModule.class,
          RouteStylingViewModel_HiltModules.BindsModule.class,
          RouteSummaryViewModel_HiltModules.BindsModule.class,
          RoutesViewModel_HiltModules.BindsModule.class,
          SaveActivityViewModel_HiltModules.BindsModule.class,
          SaveOfflineMapViewModel_HiltModules.BindsModule.class,
          SmartMapsViewModel_HiltModules.BindsModule.class,
          SmartmapRedeemViewModel_HiltModules.BindsModule.class,
          SummaryCardViewModel_HiltModules.BindsModule.class,
          SmartmapUpSellViewModel_HiltModules.BindsModule.class,
          SpeedPreferenceViewModel_HiltModules.BindsModule.class,
          SplashViewModel_HiltModules.BindsModule.class,
          SubscribeViewModel_HiltModules.BindsModule.class,
          SubscriptionManagementViewModel_HiltModules.BindsModule.class,
          SummaryViewModel_HiltModules.BindsModule.class,
          TrackActivityViewModel_HiltModules.BindsModule.class,
          TrackOptionsViewModel_HiltModules.BindsModule.class,
          UnitPreferenceViewModel_HiltModules.BindsModule.class,
          WayPointViewModel_HiltModules.BindsModule.class,
          ManagerModule.class,
          WearModule.class
      }
  )
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // Builder bound to ViewModelComponentBuilder by ViewModelCBuilderModule. The ViewModel factory
    // uses it to open this component for the ViewModel being requested, then reads the per-class
    // bindings through HiltViewModelFactory.ViewModelFactoriesEntryPoint, which the component
    // implements.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Per-activity component, made a child of ActivityRetainedC by ActivityCBuilderModule.
   * HiltWrapper_ActivityModule contributes activity-level bindings. The DefaultViewModelFactories
   * module, together with ActivityEntryPoint and the ActivityCreatorEntryPoint, lets an activity
   * obtain the factory that decides which ViewModels Hilt builds. FragmentCBuilderModule and
   * ViewCBuilderModule declare its two children, and the two builder entry points it implements
   * expose their builders. Its seven *_GeneratedInjector interfaces are the only activities
   * member-injected here.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class,
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class
      }
  )
  public abstract static class ActivityC implements ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, FlowActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector, SplashActivity_GeneratedInjector, LoginFlowActivity_GeneratedInjector, AnalyticsActivity_GeneratedInjector, SearchActivity_GeneratedInjector, PermissionActivity_GeneratedInjector {
    // Builder bound to ActivityComponentBuilder by ActivityCBuilderModule and returned through
    // ActivityRetainedC's ActivityComponentBuilderEntryPoint. This is how a fresh ActivityC is
    // created for each activity instance, while the retained parent may outlive it.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Component Hilt keeps for one activity across configuration changes, made a child of SingletonC
   * by ActivityRetainedCBuilderModule and parent of ActivityC and ViewModelC. The ViewModel
   * KeyModules sit here, one level above ViewModelC, so the keys they contribute can be resolved
   * from ActivityC, where the factory entry points are, before any ViewModelC exists. The
   * lifecycle module supplies what ActivityRetainedLifecycleEntryPoint exposes, and
   * ActivityComponentBuilderEntryPoint hands out the builder for the activity child.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          ActivityOverviewViewModel_HiltModules.KeyModule.class,
          ActivitySelectorViewModel_HiltModules.KeyModule.class,
          AddActivityViewModel_HiltModules.KeyModule.class,
          AnalyticsViewModel_HiltModules.KeyModule.class,
          CancelSubscriptionViewModel_HiltModules.KeyModule.class,
          ControlViewModel_HiltModules.KeyModule.class,
          DifficultiesViewModel_HiltModules.KeyModule.class,
          DiscoveryFilterViewModel_HiltModules.KeyModule.class,
          DownloadMapViewModel_HiltModules.KeyModule.class,
          EditActivityViewModel_HiltModules.KeyModule.class,
          EditRouteViewModel_HiltModules.KeyModule.class,
          EditWayPointDialogViewModel_HiltModules.KeyModule.class,
          FollowRouteCompleteViewModel_HiltModules.KeyModule.class,
          GetDirectionsViewModel_HiltModules.KeyModule.class,
          HistoryInfoViewModel_HiltModules.KeyModule.class,
          HistoryViewModel_HiltModules.KeyModule.class,
          InfoScreenViewModel_HiltModules.KeyModule.class,
          LoginFlowViewModel_HiltModules.KeyModule.class,
          LoginViewModel_HiltModules.KeyModule.class,
          MapProvidersViewModel_HiltModules.KeyModule.class,
          MapSelectorViewModel_HiltModules.KeyModule.class,
          MobileDataUsagePreferencesViewModel_HiltModules.KeyModule.class,
          MyAccountViewModel_HiltModules.KeyModule.class,
          MyActivitiesViewModel_HiltModules.KeyModule.class,
          MyPreferencesViewModel_HiltModules.KeyModule.class,
          MapViewModel_HiltModules.KeyModule.class,
          OfflineMapsViewModel_HiltModules.KeyModule.class,
          OptInViewModel_HiltModules.KeyModule.class,
          OverviewOptionsViewModel_HiltModules.KeyModule.class,
          PeriodViewModel_HiltModules.KeyModule.class,
          PreferencesStylingViewModel_HiltModules.KeyModule.class,
          RecordPreferenceViewModel_HiltModules.KeyModule.class,
          RegisterViewModel_HiltModules.KeyModule.class,
          ResetPasswordViewModel_HiltModules.KeyModule.class,
          RouteDiscoveryViewModel_HiltModules.KeyModule.class,
          RouteExportViewModel_HiltModules.KeyModule.class,
          RouteImportViewModel_HiltModules.KeyModule.class,
          RouteListViewModel_HiltModules.KeyModule.class,
          RouteOptionsViewModel_HiltModules.KeyModule.class,
          RouteReportReasonsViewModel_HiltModules.KeyModule.class,
          RouteReportViewModel_HiltModules.KeyModule.class,
          RouteStylingViewModel_HiltModules.KeyModule.class,
          RouteSummaryViewModel_HiltModules.KeyModule.class,
          RoutesViewModel_HiltModules.KeyModule.class,
          SaveActivityViewModel_HiltModules.KeyModule.class,
          SaveOfflineMapViewModel_HiltModules.KeyModule.class,
          SmartMapsViewModel_HiltModules.KeyModule.class,
          SmartmapRedeemViewModel_HiltModules.KeyModule.class,
          SummaryCardViewModel_HiltModules.KeyModule.class,
          SmartmapUpSellViewModel_HiltModules.KeyModule.class,
          SpeedPreferenceViewModel_HiltModules.KeyModule.class,
          SplashViewModel_HiltModules.KeyModule.class,
          SubscribeViewModel_HiltModules.KeyModule.class,
          SubscriptionManagementViewModel_HiltModules.KeyModule.class,
          SummaryViewModel_HiltModules.KeyModule.class,
          TrackActivityViewModel_HiltModules.KeyModule.class,
          TrackOptionsViewModel_HiltModules.KeyModule.class,
          UnitPreferenceViewModel_HiltModules.KeyModule.class,
          WayPointViewModel_HiltModules.KeyModule.class
      }
  )
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // Builder bound to ActivityRetainedComponentBuilder by ActivityRetainedCBuilderModule and
    // reached through SingletonC's ActivityRetainedComponentBuilderEntryPoint. Hilt's
    // retained-component manager uses it to create the retained component that later activity
    // components are built from.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Per-service component, made a child of SingletonC by ServiceCBuilderModule. Services see
   * singleton bindings plus those of WearModule, but nothing from the activity, fragment or
   * ViewModel branch. The two injector interfaces it implements are the only service classes
   * member-injected here.
   */
  @Subcomponent(
      modules = {
          WearModule.class
      }
  )
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent, TrackingAndroidService_GeneratedInjector, WearService_GeneratedInjector {
    // Builder bound to ServiceComponentBuilder by ServiceCBuilderModule and exposed through
    // SingletonC's ServiceComponentBuilderEntryPoint, which Hilt's service component manager calls
    // to make a ServiceC for each service.
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Singleton
  @Component(
      modules = {
          ConfigModule.class,
          ApplicationContextModule.class,
          ApplicationModule.class,
          AppAggregatorModule.class,
          MapModule.class,
          ActivityModule.class,
          ServiceModule.class,
          PermissionModule.class,
          RxModule.class,
          AnalyticsModule.class,
          CoroutineModule.class,
          LocationModule.class,
          UserModule.class,
          NewsletterModule.class,
          RetrofitModule.class,
          SubscriptionsModule.class,
          RouteModule.class,
          DiscoveryModule.class,
          SecureModule.class,
          ArModule.class,
          NotificationModule.class,
          ParserModule.class,
          PreferenceModule.class,
          TooltipModule.class,
          OfflineModule.class,
          SmartMapsModule.class,
          PreferenceSyncWorker_HiltModule.class,
          CleanChannelWorker_HiltModule.class,
          MapStylesModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          FeatureModule.class,
          MigrateLocalActivitiesWorker_HiltModule.class,
          AccountModule.class,
          RecorderModule.class,
          WearModule.class,
          EventModule.class,
          FreeSubscriptionModule.class,
          RedeemModule.class,
          ElevationModule.class,
          ActivitiesModule.class,
          ActivityModule.Bindings.class,
          HiltWrapper_ActivitiesModule_Bindings.class,
          HiltWrapper_PreferenceModule_Bindings.class,
          HiltWrapper_TooltipModule_Bindings.class,
          HiltWrapper_WorkerFactoryModule.class
      }
  )
  public abstract static class SingletonC implements HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, CyriLorApplication_GeneratedInjector {
  }

  /**
   * The subcomponents attribute makes ViewWithFragmentC a child of whichever component installs
   * this module, which here is only FragmentC.
   */
  @Module(
      subcomponents = CyriLorApplication_HiltComponents.ViewWithFragmentC.class
  )
  interface ViewWithFragmentCBuilderModule {
    /**
     * Lets anything asking for Hilt's generic ViewWithFragmentComponentBuilder receive this
     * subcomponent's own Builder. This binding is what lets FragmentC's
     * ViewWithFragmentComponentBuilderEntryPoint resolve.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(
        CyriLorApplication_HiltComponents.ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, so FragmentC becomes a child of the activity component and each
   * fragment can reach its host activity's bindings.
   */
  @Module(
      subcomponents = CyriLorApplication_HiltComponents.FragmentC.class
  )
  interface FragmentCBuilderModule {
    /**
     * Maps FragmentC.Builder onto FragmentComponentBuilder, the type returned by ActivityC's
     * FragmentComponentBuilderEntryPoint.
     */
    @Binds
    FragmentComponentBuilder bind(CyriLorApplication_HiltComponents.FragmentC.Builder builder);
  }

  /**
   * Installed only in ActivityC, which makes ViewC a sibling of FragmentC under the activity
   * rather than a child of any fragment.
   */
  @Module(
      subcomponents = CyriLorApplication_HiltComponents.ViewC.class
  )
  interface ViewCBuilderModule {
    /**
     * Maps ViewC.Builder onto ViewComponentBuilder, the type ActivityC exposes through
     * ViewComponentBuilderEntryPoint.
     */
    @Binds
    ViewComponentBuilder bind(CyriLorApplication_HiltComponents.ViewC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC rather than ActivityC, so ViewModelC sits beside the activity
   * component and a ViewModel, which can outlive its activity, never holds activity- or
   * fragment-level objects.
   */
  @Module(
      subcomponents = CyriLorApplication_HiltComponents.ViewModelC.class
  )
  interface ViewModelCBuilderModule {
    /**
     * Maps ViewModelC.Builder onto ViewModelComponentBuilder, which the ViewModel factory uses to
     * open a component for each ViewModel it creates.
     */
    @Binds
    ViewModelComponentBuilder bind(CyriLorApplication_HiltComponents.ViewModelC.Builder builder);
  }

  /**
   * Installed in ActivityRetainedC, making ActivityC its child so every activity component created
   * after a configuration change resolves against the same retained parent.
   */
  @Module(
      subcomponents = CyriLorApplication_HiltComponents.ActivityC.class
  )
  interface ActivityCBuilderModule {
    /**
     * Maps ActivityC.Builder onto ActivityComponentBuilder, returned by ActivityRetainedC's
     * ActivityComponentBuilderEntryPoint.
     */
    @Binds
    ActivityComponentBuilder bind(CyriLorApplication_HiltComponents.ActivityC.Builder builder);
  }

  /**
   * Installed in SingletonC, so ActivityRetainedC, and through it the whole activity, fragment,
   * view and ViewModel branch, hangs off the root.
   */
  @Module(
      subcomponents = CyriLorApplication_HiltComponents.ActivityRetainedC.class
  )
  interface ActivityRetainedCBuilderModule {
    /**
     * Maps ActivityRetainedC.Builder onto ActivityRetainedComponentBuilder, the type SingletonC
     * exposes through its ActivityRetainedComponentBuilderEntryPoint.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(
        CyriLorApplication_HiltComponents.ActivityRetainedC.Builder builder);
  }

  /**
   * Installed in SingletonC, which leaves the root as ServiceC's only ancestor.
   */
  @Module(
      subcomponents = CyriLorApplication_HiltComponents.ServiceC.class
  )
  interface ServiceCBuilderModule {
    /**
     * Maps ServiceC.Builder onto ServiceComponentBuilder, returned by SingletonC's
     * ServiceComponentBuilderEntryPoint. Like the other builder bindings, it only ties a Hilt
     * interface to a concrete Builder and creates no component by itself.
     */
    @Binds
    ServiceComponentBuilder bind(CyriLorApplication_HiltComponents.ServiceC.Builder builder);
  }
}
