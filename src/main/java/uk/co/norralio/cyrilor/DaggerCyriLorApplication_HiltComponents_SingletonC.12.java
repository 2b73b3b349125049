/*
 * Exposes the application's ViewModels through a Hilt singleton component. A nested
 * ViewModel-scope component keeps one javax.inject Provider per ViewModel type and returns them as
 * a map from fully qualified class name to provider. A ViewModelCImpl receives the singleton
 * component, an activity-retained component and a SavedStateHandle. It stores the two components
 * first, then passes the handle to initialize. getHiltViewModelMap reads all 59 provider fields,
 * so each must be set before it is called. SwitchingProvider objects hold references to all three
 * component levels plus an integer id.
 */
package uk.co.norralio.cyrilor;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;
import uk.co.norralio.map.screen.MapViewModel;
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
import uk.co.norralio.cyrilor.routes.activity.screen.ActivitySelectorViewModel;
import uk.co.norralio.cyrilor.routes.difficulty.DifficultiesViewModel;
import uk.co.norralio.cyrilor.routes.discovery.screen.RouteDiscoveryViewModel;
import uk.co.norralio.cyrilor.routes.editActivity.EditActivityViewModel;
import uk.co.norralio.cyrilor.routes.filter.app.DiscoveryFilterViewModel;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteCompleteViewModel;
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportViewModel;
import uk.co.norralio.cyrilor.routes.gpx.importer.app.RouteImportViewModel;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.RouteListViewModel;
import uk.co.norralio.cyrilor.routes.list.screen.routes.RoutesViewModel;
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
import uk.co.norralio.cyrilor.widgets.control.ControlViewModel;

/**
 * Application-wide component that extends the SingletonC type declared in
 * CyriLorApplication_HiltComponents. Its nested component classes take this instance as a
 * constructor argument and keep a reference to it, so every level below shares one singleton
 * object.
 */
public final class DaggerCyriLorApplication_HiltComponents_SingletonC extends CyriLorApplication_HiltComponents.SingletonC {
  /**
   * A final self-reference, equal to this for the object's whole life. Code in this class can hand
   * it to nested components the same way they pass their own singletonC field on to their
   * children.
   */
  private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Component for ViewModel scope. It is static, so it has no implicit link to an enclosing
   * SingletonC and gets one explicitly through its constructor. Each instance is built for exactly
   * one SavedStateHandle.
   */
  private static final class ViewModelCImpl extends CyriLorApplication_HiltComponents.ViewModelC {
    /**
     * Each of the 59 provider fields from here down is for one ViewModel type and is read by
     * getHiltViewModelMap. None is final, and the constructor body does not assign them directly.
     * A field that has not been assigned is null, and a null one makes the map build throw.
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

    private Provider<TrackActivityViewModel> trackActivityViewModelProvider;

    private Provider<TrackOptionsViewModel> trackOptionsViewModelProvider;

    private Provider<UnitPreferenceViewModel> unitPreferenceViewModelProvider;

    private Provider<WayPointViewModel> wayPointViewModelProvider;

    /**
     * A final self-reference, like singletonC in the outer class, so this component can be passed
     * on as viewModelCImpl wherever a ViewModelCImpl argument is needed.
     */
    private final ViewModelCImpl viewModelCImpl = this;

    /**
     * The parent singleton component. It is final and set once in the constructor, so it cannot be
     * swapped after creation.
     */
    private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

    /**
     * The activity-retained parent component, also final and set once. Together with singletonC,
     * it links this ViewModel component to both enclosing scopes. The providers that the component
     * builds can then be handed all three levels.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * Private, so instances can only be created by code inside the outer class. The
     * SavedStateHandle is not kept in a field by the constructor; it goes straight to initialize
     * as its only argument.
     */
    private ViewModelCImpl(DaggerCyriLorApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, SavedStateHandle savedStateHandleParam) {
      // Both parent references are assigned before initialize is called, so any use of them during
      // initialize sees the components passed in, not null. Moving the initialize call above these
      // two lines would lose that guarantee.
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      initialize(savedStateHandleParam);
    }

    /**
     * Keys are fully qualified class names, such as
     * "uk.co.norralio.cyrilor.loginflow.LoginViewModel". A key that differs from the
     * ViewModel's real class name (a typo, or a class moved to another package without updating
     * its string) leaves that ViewModel out of any lookup by its class name.
     */
    @Override
    public Map<String, Provider<ViewModel>> getHiltViewModelMap() {
      // Builds a new immutable map on every call. The map holds the current provider references
      // under their class-name keys; callers share the providers, but each gets its own map. The
      // raw (Provider) casts are needed because Java generics are invariant: a
      // Provider<LoginViewModel> is not a Provider<ViewModel>. Guava's builder throws
      // NullPointerException for a null provider field, and build() throws
      // IllegalArgumentException if a key repeats. The 59 is only a sizing hint that matches the
      // field count. For example, uk.co.norralio.map.screen.MapViewModel is the one key outside
      // the cyrilor package, and it maps to mapViewModelProvider.
      return ImmutableMap.<String, Provider<ViewModel>>builderWithExpectedSize(59).put("uk.co.norralio.cyrilor.myactivities.activityOverview.ActivityOverviewViewModel", ((Provider) activityOverviewViewModelProvider)).put("uk.co.norralio.cyrilor.routes.activity.screen.ActivitySelectorViewModel", ((Provider) activitySelectorViewModelProvider)).put("uk.co.norralio.cyrilor.myactivities.addactivity.AddActivityViewModel", ((Provider) addActivityViewModelProvider)).put("uk.co.norralio.cyrilor.preferences.analytics.AnalyticsViewModel", ((Provider) analyticsViewModelProvider)).put("uk.co.norralio.cyrilor.myaccount.subscriptions.cancel.CancelSubscriptionViewModel", ((Provider) cancelSubscriptionViewModelProvider)).put("uk.co.norralio.cyrilor.widgets.control.ControlViewModel", ((Provider) controlViewModelProvider)).put("uk.co.norralio.cyrilor.routes.difficulty.DifficultiesViewModel", ((Provider) difficultiesViewModelProvider)).put("uk.co.norralio.cyrilor.routes.filter.app.DiscoveryFilterViewModel", ((Provider) discoveryFilterViewModelProvider)).put("uk.co.norralio.cyrilor.offline.screen.map.DownloadMapViewModel", ((Provider) downloadMapViewModelProvider)).put("uk.co.norralio.cyrilor.routes.editActivity.EditActivityViewModel", ((Provider) editActivityViewModelProvider)).put("uk.co.norralio.cyrilor.routes.screen.edit.EditRouteViewModel", ((Provider) editRouteViewModelProvider)).put("uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint.edit.EditWayPointDialogViewModel", ((Provider) editWayPointDialogViewModelProvider)).put("uk.co.norralio.cyrilor.routes.follow.app.FollowRouteCompleteViewModel", ((Provider) followRouteCompleteViewModelProvider)).put("uk.co.norralio.cyrilor.home.app.direction.GetDirectionsViewModel", ((Provider) getDirectionsViewModelProvider)).put("uk.co.norralio.cyrilor.myactivities.faq.HistoryInfoViewModel", ((Provider) historyInfoViewModelProvider)).put("uk.co.norralio.cyrilor.myactivities.history.HistoryViewModel", ((Provider) historyViewModelProvider)).put("uk.co.norralio.cyrilor.mapselector.viewmodel.InfoScreenViewModel", ((Provider) infoScreenViewModelProvider)).put("uk.co.norralio.cyrilor.loginflow.LoginFlowViewModel", ((Provider) loginFlowViewModelProvider)).put("uk.co.norralio.cyrilor.loginflow.LoginViewModel", ((Provider) loginViewModelProvider)).put("uk.co.norralio.cyrilor.home.app.screen.dialog.MapProvidersViewModel", ((Provider) mapProvidersViewModelProvider)).put("uk.co.norralio.cyrilor.mapselector.viewmodel.MapSelectorViewModel", ((Provider) mapSelectorViewModelProvider)).put("uk.co.norralio.map.screen.MapViewModel", ((Provider) mapViewModelProvider)).put("uk.co.norralio.cyrilor.preferences.mobiledata.MobileDataUsagePreferencesViewModel", ((Provider) mobileDataUsagePreferencesViewModelProvider)).put("uk.co.norralio.cyrilor.myaccount.MyAccountViewModel", ((Provider) myAccountViewModelProvider)).put("uk.co.norralio.cyrilor.myactivities.dashboard.MyActivitiesViewModel", ((Provider) myActivitiesViewModelProvider)).put("uk.co.norralio.cyrilor.preferences.mypreferences.MyPreferencesViewModel", ((Provider) myPreferencesViewModelProvider)).put("uk.co.norralio.cyrilor.offline.screen.mymaps.OfflineMapsViewModel", ((Provider) offlineMapsViewModelProvider)).put("uk.co.norralio.cyrilor.optin.OptInViewModel", ((Provider) optInViewModelProvider)).put("uk.co.norralio.cyrilor.myactivities.activityOverview.OverviewOptionsViewModel", ((Provider) overviewOptionsViewModelProvider)).put("uk.co.norralio.cyrilor.myactivities.period.PeriodViewModel", ((Provider) periodViewModelProvider)).put("uk.co.norralio.cyrilor.routes.style.preference.PreferencesStylingViewModel", ((Provider) preferencesStylingViewModelProvider)).put("uk.co.norralio.cyrilor.preferences.record.RecordPreferenceViewModel", ((Provider) recordPreferenceViewModelProvider)).put("uk.co.norralio.cyrilor.loginflow.RegisterViewModel", ((Provider) registerViewModelProvider)).put("uk.co.norralio.cyrilor.loginflow.reset.ResetPasswordViewModel", ((Provider) resetPasswordViewModelProvider)).put("uk.co.norralio.cyrilor.routes.discovery.screen.RouteDiscoveryViewModel", ((Provider) routeDiscoveryViewModelProvider)).put("uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportViewModel", ((Provider) routeExportViewModelProvider)).put("uk.co.norralio.cyrilor.routes.gpx.importer.app.RouteImportViewModel", ((Provider) routeImportViewModelProvider)).put("uk.co.norralio.cyrilor.routes.list.screen.routeList.RouteListViewModel", ((Provider) routeListViewModelProvider)).put("uk.co.norralio.cyrilor.routes.summary.app.RouteOptionsViewModel", ((Provider) routeOptionsViewModelProvider)).put("uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportReasonsViewModel", ((Provider) routeReportReasonsViewModelProvider)).put("uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportViewModel", ((Provider) routeReportViewModelProvider)).put("uk.co.norralio.cyrilor.routes.style.RouteStylingViewModel", ((Provider) routeStylingViewModelProvider)).put("uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryViewModel", ((Provider) routeSummaryViewModelProvider)).put("uk.co.norralio.cyrilor.routes.list.screen.routes.RoutesViewModel", ((Provider) routesViewModelProvider)).put("uk.co.norralio.cyrilor.routes.saveActivity.app.SaveActivityViewModel", ((Provider) saveActivityViewModelProvider)).put("uk.co.norralio.cyrilor.offline.screen.save.SaveOfflineMapViewModel", ((Provider) saveOfflineMapViewModelProvider)).put("uk.co.norralio.cyrilor.offline.screen.smartmaps.SmartMapsViewModel", ((Provider) smartMapsViewModelProvider)).put("uk.co.norralio.cyrilor.offline.screen.redeem.SmartmapRedeemViewModel", ((Provider) smartmapRedeemViewModelProvider)).put("uk.co.norralio.cyrilor.offline.screen.upsell.SmartmapUpSellViewModel", ((Provider) smartmapUpSellViewModelProvider)).put("uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceViewModel", ((Provider) speedPreferenceViewModelProvider)).put("uk.co.norralio.cyrilor.launch.splash.SplashViewModel", ((Provider) splashViewModelProvider)).put("uk.co.norralio.cyrilor.launch.subscribe.SubscribeViewModel", ((Provider) subscribeViewModelProvider)).put("uk.co.norralio.cyrilor.myaccount.subscriptions.SubscriptionManagementViewModel", ((Provider) subscriptionManagementViewModelProvider)).put("uk.co.norralio.cyrilor.home.app.SummaryCardViewModel", ((Provider) summaryCardViewModelProvider)).put("uk.co.norralio.cyrilor.offline.screen.summary.SummaryViewModel", ((Provider) summaryViewModelProvider)).put("uk.co.norralio.cyrilor.routes.tracking.TrackActivityViewModel", ((Provider) trackActivityViewModelProvider)).put("uk.co.norralio.cyrilor.routes.recordActivity.options.TrackOptionsViewModel", ((Provider) trackOptionsViewModelProvider)).put("uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceViewModel", ((Provider) unitPreferenceViewModelProvider)).put("uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint.WayPointViewModel", ((Provider) wayPointViewModelProvider)).build();
    }

    /**
     * A generic Provider that keeps the singleton, activity-retained and ViewModel components plus
     * an integer id. Being static, it does not capture an enclosing ViewModelCImpl; the one it
     * works with is passed in explicitly, like the other two components.
     */
    private static final class SwitchingProvider<T> implements Provider<T> {
      /**
       * Reference to the top-level component. It is final and given at construction, so every
       * object reached through this provider sees the same singleton instance for the provider's
       * whole life.
       */
      private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

      /**
       * The activity-retained component passed in at construction. It is kept alongside the other
       * two so this provider can reach the middle scope directly, without going through
       * viewModelCImpl.
       */
      private final ActivityRetainedCImpl activityRetainedCImpl;

      /**
       * The ViewModel-scope component passed in at construction. Because the class is static, this
       * field is the only link the provider has to that component.
       */
      private final ViewModelCImpl viewModelCImpl;

      /**
       * An integer set by whoever creates the provider and never changed afterwards. It is the one
       * field that is not a component reference, so providers built over the same three components
       * can differ only in this value.
       */
      private final int id;

      /**
       * Package-private constructor. It stores each argument exactly as given, without null
       * checks, so a null component goes unnoticed until something later dereferences it.
       */
      SwitchingProvider(DaggerCyriLorApplication_HiltComponents_SingletonC singletonC,
          ActivityRetainedCImpl activityRetainedCImpl, ViewModelCImpl viewModelCImpl, int id) {
        // All four assignments target final fields. Each is therefore written exactly once, here,
        // and the provider's components and id stay fixed from construction on.
        this.singletonC = singletonC;
        this.activityRetainedCImpl = activityRetainedCImpl;
        this.viewModelCImpl = viewModelCImpl;
        this.id = id;
      }
    }
  }
}
