/*
 * Assigns dependencies to fragment instances. Each inject…2 method takes a fragment, sets its
 * fields through static injector helpers, and returns the same object for chaining. Values come
 * from three places: the activity component in activityCImpl (screen tracker and navigator), the
 * application component in singletonC (alert and analytics services, style providers, unit
 * preferences, style URL, rating view), and helper methods on the fragment component itself (style
 * map handler, cluster configuration). Dialog objects are built with new on every call, so no two
 * fragments share a dialog instance. Every method first sets the screen tracker declared on the
 * shared base fragment, then the members the concrete fragment type declares.
 */
package uk.co.norralio.cyrilor;

import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.mapselector.fragment.MapSelectorFragment;
import uk.co.norralio.cyrilor.mapselector.fragment.MapSelectorFragment_MembersInjector;
import uk.co.norralio.cyrilor.myaccount.LogoutConfirmDialog;
import uk.co.norralio.cyrilor.myaccount.MyAccountFragment;
import uk.co.norralio.cyrilor.myaccount.MyAccountFragment_MembersInjector;
import uk.co.norralio.cyrilor.myaccount.subscriptions.SubscriptionManagementFragment;
import uk.co.norralio.cyrilor.myaccount.subscriptions.SubscriptionManagementFragment_MembersInjector;
import uk.co.norralio.cyrilor.myaccount.subscriptions.cancel.CancelSubscriptionFragment;
import uk.co.norralio.cyrilor.myaccount.subscriptions.cancel.CancelSubscriptionFragment_MembersInjector;
import uk.co.norralio.cyrilor.myaccount.success.ContinueSuccessFragment;
import uk.co.norralio.cyrilor.myaccount.success.ContinueSuccessFragment_MembersInjector;
import uk.co.norralio.cyrilor.myaccount.success.UpgradeSuccessFragment;
import uk.co.norralio.cyrilor.myaccount.success.UpgradeSuccessFragment_MembersInjector;
import uk.co.norralio.cyrilor.myactivities.activityOverview.ActivityOverviewFragment;
import uk.co.norralio.cyrilor.myactivities.activityOverview.ActivityOverviewFragment_MembersInjector;
import uk.co.norralio.cyrilor.myactivities.activityOverview.ActivityOverviewSheetFragment;
import uk.co.norralio.cyrilor.myactivities.activityOverview.DiscardDraftDialog;
import uk.co.norralio.cyrilor.myactivities.activityOverview.OverviewOptionsFragment;
import uk.co.norralio.cyrilor.myactivities.activityOverview.OverviewOptionsFragment_MembersInjector;
import uk.co.norralio.cyrilor.myactivities.addactivity.AddActivityFragment;
import uk.co.norralio.cyrilor.myactivities.addactivity.AddActivityFragment_MembersInjector;
import uk.co.norralio.cyrilor.myactivities.dashboard.MyActivitiesFragment;
import uk.co.norralio.cyrilor.myactivities.dashboard.MyActivitiesFragment_MembersInjector;
import uk.co.norralio.cyrilor.myactivities.faq.HistoryInfoFragment;
import uk.co.norralio.cyrilor.myactivities.faq.HistoryInfoFragment_MembersInjector;
import uk.co.norralio.cyrilor.myactivities.history.HistoryFragment;
import uk.co.norralio.cyrilor.myactivities.history.HistoryFragment_MembersInjector;
import uk.co.norralio.cyrilor.myactivities.history.RouteDeletedDialog;
import uk.co.norralio.cyrilor.myactivities.period.PeriodFragment;
import uk.co.norralio.cyrilor.myactivities.period.PeriodFragment_MembersInjector;
import uk.co.norralio.cyrilor.offline.screen.map.DownloadMapFragment;
import uk.co.norralio.cyrilor.offline.screen.map.DownloadMapFragment_MembersInjector;
import uk.co.norralio.cyrilor.offline.screen.mymaps.OfflineMapsFragment;
import uk.co.norralio.cyrilor.offline.screen.mymaps.OfflineMapsFragment_MembersInjector;
import uk.co.norralio.cyrilor.offline.screen.redeem.SmartmapRedeemFragment;
import uk.co.norralio.cyrilor.offline.screen.redeem.SmartmapRedeemFragment_MembersInjector;
import uk.co.norralio.cyrilor.offline.screen.save.SaveOfflineMapFragment;
import uk.co.norralio.cyrilor.offline.screen.save.SaveOfflineMapFragment_MembersInjector;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.SmartMapsFragment;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.SmartMapsFragment_MembersInjector;
import uk.co.norralio.cyrilor.offline.screen.summary.SummaryFragment;
import uk.co.norralio.cyrilor.offline.screen.summary.SummaryFragment_MembersInjector;
import uk.co.norralio.cyrilor.offline.screen.upsell.SmartmapUpSellFragment;
import uk.co.norralio.cyrilor.offline.screen.upsell.SmartmapUpSellFragment_MembersInjector;
import uk.co.norralio.cyrilor.optin.OptInFragment;
import uk.co.norralio.cyrilor.optin.OptInFragment_MembersInjector;
import uk.co.norralio.cyrilor.permission.PermissionRationaleDialog;
import uk.co.norralio.cyrilor.preferences.UnsavedPreferencesDialog;
import uk.co.norralio.cyrilor.preferences.mobiledata.MobileDataUsagePreferenceFragment;
import uk.co.norralio.cyrilor.preferences.mobiledata.MobileDataUsagePreferenceFragment_MembersInjector;
import uk.co.norralio.cyrilor.preferences.mypreferences.MyPreferencesFragment;
import uk.co.norralio.cyrilor.preferences.mypreferences.MyPreferencesFragment_MembersInjector;
import uk.co.norralio.cyrilor.preferences.record.RecordPreferenceFragment;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceFragment;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceFragment_MembersInjector;
import uk.co.norralio.cyrilor.preferences.speed.SpeedsConfirmResetDialog;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceFragment;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.activity.screen.ActivitySelectorFragment;
import uk.co.norralio.cyrilor.routes.activity.screen.ActivitySelectorFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.difficulty.DifficultiesFragment;
import uk.co.norralio.cyrilor.routes.discovery.screen.RouteDiscoveryFragment;
import uk.co.norralio.cyrilor.routes.discovery.screen.RouteDiscoveryFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.editActivity.DeleteActivityDialog;
import uk.co.norralio.cyrilor.routes.editActivity.EditActivityFragment;
import uk.co.norralio.cyrilor.routes.editActivity.EditActivityFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.filter.app.DiscoveryFilterFragment;
import uk.co.norralio.cyrilor.routes.filter.app.DiscoveryFilterFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.follow.app.FollowAndRecordControlPanelFragment;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteCompleteFragment;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteCompleteFragment_MembersInjector;

/*
 * Fragment member-injection helpers that push screen tracking, navigation and
 * dialog or service dependencies into each fragment type.
 */
public final class DaggerCyriLorApplication_HiltComponents_SingletonC extends CyriLorApplication_HiltComponents.SingletonC {
  /**
   * Reference to the application component itself. Nested component classes reach application-wide
   * factory methods and service providers through a field of this name, as FragmentCImpl does
   * below.
   */
  private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Fragment-level component. Screen tracking and navigation are not built here; each call is
   * forwarded to the enclosing activity component. Application-wide values are read through
   * singletonC.
   */
  private static final class FragmentCImpl extends CyriLorApplication_HiltComponents.FragmentC {
    /**
     * Application component that supplies the alert and analytics service providers and the style,
     * unit-preference, style URL and rating-view helpers used by several injectors below.
     */
    private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

    /**
     * Enclosing activity component. Each injector calls its screenTracker() and navigator() on
     * every injection, and nothing here caches those results.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Sets the map selector's screen tracker and navigator. Both come from activityCImpl, so the
     * fragment navigates through the same activity-level navigator as its sibling screens.
     */
    private MapSelectorFragment injectMapSelectorFragment2(MapSelectorFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      MapSelectorFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Besides the tracker and navigator, gives the account screen a newly constructed
     * LogoutConfirmDialog. Each call creates a separate dialog object, so injecting two account
     * fragments never makes them share one.
     */
    private MyAccountFragment injectMyAccountFragment2(MyAccountFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      MyAccountFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      MyAccountFragment_MembersInjector.injectLogoutConfirmDialog(instance, new LogoutConfirmDialog());
      return instance;
    }

    /**
     * Subscription management only needs the shared tracker plus the activity navigator; no
     * service or dialog is assigned here.
     */
    private SubscriptionManagementFragment injectSubscriptionManagementFragment2(SubscriptionManagementFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      SubscriptionManagementFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Cancel-subscription screen: assigns the base tracker, then its own navigator field, both
     * from the activity component.
     */
    private CancelSubscriptionFragment injectCancelSubscriptionFragment2(
        CancelSubscriptionFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      CancelSubscriptionFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * The success screen after continuing gets only the tracker and the navigator.
     */
    private ContinueSuccessFragment injectContinueSuccessFragment2(ContinueSuccessFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      ContinueSuccessFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Mirrors injectContinueSuccessFragment2 for the upgrade success screen: tracker first, then
     * navigator.
     */
    private UpgradeSuccessFragment injectUpgradeSuccessFragment2(UpgradeSuccessFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      UpgradeSuccessFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Among the heaviest injections in this class. The activity overview needs application-level
     * style data (activeStyleProvider from singletonC), the activity navigator, two fresh dialogs
     * (delete and discard-draft), and the style map handler built by this fragment component. The
     * delete dialog is a new DeleteActivityDialog, separate from the one
     * injectEditActivityFragment2 creates.
     */
    private ActivityOverviewFragment injectActivityOverviewFragment2(
        ActivityOverviewFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      ActivityOverviewFragment_MembersInjector.injectActiveStyleProvider(instance, singletonC.activeStyleProvider());
      ActivityOverviewFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      ActivityOverviewFragment_MembersInjector.injectDeleteDialog(instance, new DeleteActivityDialog());
      ActivityOverviewFragment_MembersInjector.injectDiscardDraftDialog(instance, new DiscardDraftDialog());
      // currentStyleMapProviderHandler() is called on this fragment component rather than on
      // singletonC or activityCImpl, and is invoked again for each fragment that needs it.
      ActivityOverviewFragment_MembersInjector.injectCurrentStyleMapProviderHandler(instance, currentStyleMapProviderHandler());
      return instance;
    }

    /**
     * The bottom sheet only receives the screen tracker. Three other fragments below (record
     * preferences, difficulties and the follow/record control panel) are treated the same way.
     */
    private ActivityOverviewSheetFragment injectActivityOverviewSheetFragment2(
        ActivityOverviewSheetFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      return instance;
    }

    /**
     * Options screen for an activity overview: tracker plus navigator.
     */
    private OverviewOptionsFragment injectOverviewOptionsFragment2(OverviewOptionsFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      OverviewOptionsFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * The add-activity form receives the tracker and the activity navigator, nothing more.
     */
    private AddActivityFragment injectAddActivityFragment2(AddActivityFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      AddActivityFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Dashboard of the user's activities: tracker and navigator from the activity component.
     */
    private MyActivitiesFragment injectMyActivitiesFragment2(MyActivitiesFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      MyActivitiesFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * FAQ-style history info screen; same two assignments as the other navigation-only fragments.
     */
    private HistoryInfoFragment injectHistoryInfoFragment2(HistoryInfoFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      HistoryInfoFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * History gets a fresh RouteDeletedDialog on each injection, together with the tracker and
     * navigator.
     */
    private HistoryFragment injectHistoryFragment2(HistoryFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      HistoryFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      HistoryFragment_MembersInjector.injectRouteDeletedDialog(instance, new RouteDeletedDialog());
      return instance;
    }

    /**
     * Period screen: tracker, then navigator.
     */
    private PeriodFragment injectPeriodFragment2(PeriodFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      PeriodFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Download map needs the widest mix of sources: alert and analytics services obtained with
     * get() on the application providers, the navigator from the activity, the active style
     * provider from singletonC, and the style map handler from this component. Whether get()
     * returns a shared or a new service object depends on how those providers are built.
     */
    private DownloadMapFragment injectDownloadMapFragment2(DownloadMapFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      DownloadMapFragment_MembersInjector.injectAlertService(instance, singletonC.provideAlertServiceProvider.get());
      DownloadMapFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      DownloadMapFragment_MembersInjector.injectAnalyticsService(instance, singletonC.provideAnalyticsServiceProvider.get());
      DownloadMapFragment_MembersInjector.injectActiveStyleProvider(instance, singletonC.activeStyleProvider());
      DownloadMapFragment_MembersInjector.injectCurrentStyleMapProviderHandler(instance, currentStyleMapProviderHandler());
      return instance;
    }

    /**
     * Offline maps list: navigator from the activity, alert service from the application provider.
     */
    private OfflineMapsFragment injectOfflineMapsFragment2(OfflineMapsFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      OfflineMapsFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      OfflineMapsFragment_MembersInjector.injectAlertService(instance, singletonC.provideAlertServiceProvider.get());
      return instance;
    }

    /**
     * Redeem screen: the alert service is fetched from the application provider before the
     * navigator is assigned. The two assignments do not depend on each other.
     */
    private SmartmapRedeemFragment injectSmartmapRedeemFragment2(SmartmapRedeemFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      SmartmapRedeemFragment_MembersInjector.injectAlertService(instance, singletonC.provideAlertServiceProvider.get());
      SmartmapRedeemFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * The save-offline-map screen reads two plain values from singletonC: the rating view from
     * rateAppDelegateView() and the map style URL from styleUrl(). Both are re-evaluated on every
     * injection.
     */
    private SaveOfflineMapFragment injectSaveOfflineMapFragment2(SaveOfflineMapFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      SaveOfflineMapFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      SaveOfflineMapFragment_MembersInjector.injectRateAppDelegateView(instance, singletonC.rateAppDelegateView());
      SaveOfflineMapFragment_MembersInjector.injectStyleUrl(instance, singletonC.styleUrl());
      return instance;
    }

    /**
     * Smart maps list: same pairing as injectOfflineMapsFragment2, a navigator plus the
     * application alert service.
     */
    private SmartMapsFragment injectSmartMapsFragment2(SmartMapsFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      SmartMapsFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      SmartMapsFragment_MembersInjector.injectAlertService(instance, singletonC.provideAlertServiceProvider.get());
      return instance;
    }

    /**
     * Summary screen for offline maps: tracker and navigator only.
     */
    private SummaryFragment injectSummaryFragment2(SummaryFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      SummaryFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Upsell screen: tracker and navigator, with no alert service, unlike the neighbouring offline
     * screens.
     */
    private SmartmapUpSellFragment injectSmartmapUpSellFragment2(SmartmapUpSellFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      SmartmapUpSellFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Opt-in screen: tracker and navigator.
     */
    private OptInFragment injectOptInFragment2(OptInFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      OptInFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Mobile-data preference screen: the two activity-level values, tracker then navigator.
     */
    private MobileDataUsagePreferenceFragment injectMobileDataUsagePreferenceFragment2(
        MobileDataUsagePreferenceFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      MobileDataUsagePreferenceFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Top-level preferences screen; navigation goes through the activity navigator like the other
     * preference screens.
     */
    private MyPreferencesFragment injectMyPreferencesFragment2(MyPreferencesFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      MyPreferencesFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Record preferences receive only the screen tracker, with no navigator, unlike the other
     * preference screens here.
     */
    private RecordPreferenceFragment injectRecordPreferenceFragment2(RecordPreferenceFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      return instance;
    }

    /**
     * The speed preference screen gets two separately constructed dialogs, one for confirming a
     * reset and one for unsaved changes. Both are new per injection and are not shared with any
     * other screen.
     */
    private SpeedPreferenceFragment injectSpeedPreferenceFragment2(SpeedPreferenceFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      SpeedPreferenceFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      SpeedPreferenceFragment_MembersInjector.injectSpeedsConfirmResetDialog(instance, new SpeedsConfirmResetDialog());
      SpeedPreferenceFragment_MembersInjector.injectUnsavedPreferencesDialog(instance, new UnsavedPreferencesDialog());
      return instance;
    }

    /**
     * Unit preferences: tracker and navigator.
     */
    private UnitPreferenceFragment injectUnitPreferenceFragment2(UnitPreferenceFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      UnitPreferenceFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Activity selector for routes: tracker and navigator from activityCImpl.
     */
    private ActivitySelectorFragment injectActivitySelectorFragment2(
        ActivitySelectorFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      ActivitySelectorFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Difficulties screen: screen tracker only.
     */
    private DifficultiesFragment injectDifficultiesFragment2(DifficultiesFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      return instance;
    }

    /**
     * Route discovery combines the activity navigator, the application style provider, cluster
     * configuration and style map handler from this fragment component, and a new
     * PermissionRationaleDialog. clusterConfiguration() is called fresh on each injection, like
     * the style map handler.
     */
    private RouteDiscoveryFragment injectRouteDiscoveryFragment2(RouteDiscoveryFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      RouteDiscoveryFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      RouteDiscoveryFragment_MembersInjector.injectActiveStyleProvider(instance, singletonC.activeStyleProvider());
      RouteDiscoveryFragment_MembersInjector.injectClusterConfiguration(instance, clusterConfiguration());
      RouteDiscoveryFragment_MembersInjector.injectPermissionDialog(instance, new PermissionRationaleDialog());
      RouteDiscoveryFragment_MembersInjector.injectCurrentStyleMapProviderHandler(instance, currentStyleMapProviderHandler());
      return instance;
    }

    /**
     * Edit activity gets its own new DeleteActivityDialog. It is a different object from the one
     * injectActivityOverviewFragment2 assigns, even though both have the same type.
     */
    private EditActivityFragment injectEditActivityFragment2(EditActivityFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      EditActivityFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      EditActivityFragment_MembersInjector.injectDeleteDialog(instance, new DeleteActivityDialog());
      return instance;
    }

    /**
     * The discovery filter takes unit preferences from singletonC.unitPreferenceProvider(),
     * alongside the usual tracker and navigator.
     */
    private DiscoveryFilterFragment injectDiscoveryFilterFragment2(DiscoveryFilterFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      DiscoveryFilterFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      DiscoveryFilterFragment_MembersInjector.injectUnitPreferenceProvider(instance, singletonC.unitPreferenceProvider());
      return instance;
    }

    /**
     * Follow-and-record control panel: screen tracker only, with no navigator.
     */
    private FollowAndRecordControlPanelFragment injectFollowAndRecordControlPanelFragment2(
        FollowAndRecordControlPanelFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      return instance;
    }

    /**
     * Route-complete screen: tracker then navigator, both supplied by the activity component.
     */
    private FollowRouteCompleteFragment injectFollowRouteCompleteFragment2(
        FollowRouteCompleteFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      FollowRouteCompleteFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }
  }
}
