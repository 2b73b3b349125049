/*
 * Supplies Android fragments and views with their collaborators by setting their fields. Each
 * public inject method on the fragment-level component hands the instance to a private method of
 * the same name with a 2 suffix, and that method sets fields one at a time through static
 * *_MembersInjector helpers. Values come from three places: the activity-level component (screen
 * tracker, navigator, route restore service), the application-wide component's provider fields and
 * factory methods, and this fragment-level component's own factory methods such as the presenters.
 * A few collaborators, mostly dialogs, are built with new during each injection and are not shared
 * between fragments. A fragment's fields stay unset until its inject method has run, because
 * nothing here fills them lazily.
 */
package uk.co.norralio.cyrilor;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.ar.app.arpreview.ArFragment;
import uk.co.norralio.cyrilor.ar.app.arpreview.ArFragment_MembersInjector;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseFragment;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseFragment_MembersInjector;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseSetupFragment;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseSetupFragment_MembersInjector;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseUpdateFragment;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseUpdateFragment_MembersInjector;
import uk.co.norralio.cyrilor.ar.app.introduction.ArIntroductionView;
import uk.co.norralio.cyrilor.ar.app.introduction.ArIntroductionView_MembersInjector;
import uk.co.norralio.cyrilor.ar.app.layers.ArLayerChooserFragment;
import uk.co.norralio.cyrilor.ar.app.layers.ArLayerChooserFragment_MembersInjector;
import uk.co.norralio.cyrilor.home.app.HomeFragment;
import uk.co.norralio.cyrilor.home.app.HomeFragment_MembersInjector;
import uk.co.norralio.cyrilor.home.app.SummaryCardFragment;
import uk.co.norralio.cyrilor.home.app.SummaryCardFragment_MembersInjector;
import uk.co.norralio.cyrilor.home.app.direction.GetDirectionsFragment;
import uk.co.norralio.cyrilor.home.app.direction.GetDirectionsFragment_MembersInjector;
import uk.co.norralio.cyrilor.home.app.screen.OfflineMapDisabledFragment;
import uk.co.norralio.cyrilor.home.app.screen.OfflineMapDisabledFragment_MembersInjector;
import uk.co.norralio.cyrilor.home.app.screen.dialog.GetDirectionsDialog;
import uk.co.norralio.cyrilor.information.AboutFragment;
import uk.co.norralio.cyrilor.information.AboutFragment_MembersInjector;
import uk.co.norralio.cyrilor.information.BaseLegendFragment_MembersInjector;
import uk.co.norralio.cyrilor.information.LegendAUFragment;
import uk.co.norralio.cyrilor.information.LegendFragment;
import uk.co.norralio.cyrilor.information.LegendFragment_MembersInjector;
import uk.co.norralio.cyrilor.information.LegendGBFragment;
import uk.co.norralio.cyrilor.information.LegendNIFragment;
import uk.co.norralio.cyrilor.information.LegendNZFragment;
import uk.co.norralio.cyrilor.information.LegendUSFragment;
import uk.co.norralio.cyrilor.information.PdfFragment;
import uk.co.norralio.cyrilor.information.PdfFragment_MembersInjector;
import uk.co.norralio.cyrilor.launch.freesubs.FreeSubscriptionFragment;
import uk.co.norralio.cyrilor.launch.subscribe.AlreadySubscriberDialogDelegate;
import uk.co.norralio.cyrilor.launch.subscribe.SubscribeFragment;
import uk.co.norralio.cyrilor.launch.subscribe.SubscribeFragment_MembersInjector;
import uk.co.norralio.cyrilor.loginflow.LoginFragment;
import uk.co.norralio.cyrilor.loginflow.RegisterFragment;
import uk.co.norralio.cyrilor.loginflow.reset.ResetPasswordFragment;
import uk.co.norralio.cyrilor.mapselector.fragment.InfoScreenFragment;
import uk.co.norralio.cyrilor.mapselector.fragment.InfoScreenFragment_MembersInjector;
import uk.co.norralio.cyrilor.permission.PermissionRationaleDialog;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceFragment;
import uk.co.norralio.cyrilor.routes.activity.screen.ActivitySelectorFragment;
import uk.co.norralio.cyrilor.routes.difficulty.DifficultiesFragment;
import uk.co.norralio.cyrilor.routes.discovery.screen.RouteDiscoveryFragment;
import uk.co.norralio.cyrilor.routes.editActivity.EditActivityFragment;
import uk.co.norralio.cyrilor.routes.filter.app.DiscoveryFilterFragment;
import uk.co.norralio.cyrilor.routes.follow.app.FollowAndRecordControlPanelFragment;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteCompleteFragment;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteControlPanelFragment;
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportFragment;
import uk.co.norralio.cyrilor.routes.gpx.importer.app.RouteImportDialogFragment;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.RouteListFragment;
import uk.co.norralio.cyrilor.routes.list.screen.routes.RoutesFragment;
import uk.co.norralio.cyrilor.routes.metadata.app.RouteMetadataFragment;
import uk.co.norralio.cyrilor.routes.recordActivity.control.RecordActivityControlPanelFragment;
import uk.co.norralio.cyrilor.routes.recordActivity.options.TrackOptionsFragment;
import uk.co.norralio.cyrilor.routes.saveActivity.app.SaveActivityFragment;
import uk.co.norralio.cyrilor.routes.screen.edit.EditRouteFragment;
import uk.co.norralio.cyrilor.routes.style.RouteStylingFragment;
import uk.co.norralio.cyrilor.routes.style.preference.PreferencesActivityStyleFragment;
import uk.co.norralio.cyrilor.routes.style.preference.PreferencesRouteStyleFragment;
import uk.co.norralio.cyrilor.routes.summary.app.RouteOptionsFragment;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryFragment;
import uk.co.norralio.cyrilor.routes.summary.app.dialog.SharePublicRouteDialog;
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportFragment;
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportReasonsFragment;
import uk.co.norralio.cyrilor.routes.tracking.TrackActivityFragment;
import uk.co.norralio.cyrilor.routes.tracking.TrackingFinishedFragment;
import uk.co.norralio.ui.bottomSheet.anchor.AnchorBottomSheetFragment;

/**
 * Silences unchecked and raw-type warnings across the whole component, including every nested type
 * declared inside it.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class DaggerCyriLorApplication_HiltComponents_SingletonC extends CyriLorApplication_HiltComponents.SingletonC {
  // The application component keeps a reference to itself under the same name that nested
  // components use for their own reference to it, so lookups such as
  // singletonC.provideAlertServiceProvider read the same way everywhere.
  private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC = this;

  // Fragment-level component that resolves each fragment's dependencies. It is a static nested
  // class, so it cannot reach the outer component implicitly. It keeps explicit references to the
  // application and activity components and reads from them during every injection.
  private static final class FragmentCImpl extends CyriLorApplication_HiltComponents.FragmentC {
    /**
     * Application-wide component, read through provider fields with get() (alert service,
     * resources, search result manager) and through factory methods (activeStyleProvider,
     * routeDiscoveryManager, bearingFactory, rateAppDelegateView).
     */
    private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

    /**
     * Parent activity-level component. It is the only source here of screenTracker(), navigator()
     * and routeRestoreService(), so every fragment injected by this instance gets those from the
     * same activity component.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Public entry point that overrides the abstract method of FragmentC. It forwards the fragment
     * unchanged to the matching private method and ignores whatever that method returns.
     */
    @Override
    public void injectUnitPreferenceFragment(UnitPreferenceFragment fragment) {
      injectUnitPreferenceFragment2(fragment);
    }

    @Override
    public void injectActivitySelectorFragment(ActivitySelectorFragment fragment) {
      injectActivitySelectorFragment2(fragment);
    }

    @Override
    public void injectDifficultiesFragment(DifficultiesFragment fragment) {
      injectDifficultiesFragment2(fragment);
    }

    @Override
    public void injectRouteDiscoveryFragment(RouteDiscoveryFragment fragment) {
      injectRouteDiscoveryFragment2(fragment);
    }

    @Override
    public void injectEditActivityFragment(EditActivityFragment fragment) {
      injectEditActivityFragment2(fragment);
    }

    @Override
    public void injectDiscoveryFilterFragment(DiscoveryFilterFragment fragment) {
      injectDiscoveryFilterFragment2(fragment);
    }

    @Override
    public void injectFollowAndRecordControlPanelFragment(FollowAndRecordControlPanelFragment fragment) {
      injectFollowAndRecordControlPanelFragment2(fragment);
    }

    @Override
    public void injectFollowRouteCompleteFragment(FollowRouteCompleteFragment fragment) {
      injectFollowRouteCompleteFragment2(fragment);
    }

    @Override
    public void injectFollowRouteControlPanelFragment(FollowRouteControlPanelFragment fragment) {
      injectFollowRouteControlPanelFragment2(fragment);
    }

    @Override
    public void injectRouteExportFragment(RouteExportFragment fragment) {
      injectRouteExportFragment2(fragment);
    }

    @Override
    public void injectRouteImportDialogFragment(RouteImportDialogFragment fragment) {
      injectRouteImportDialogFragment2(fragment);
    }

    @Override
    public void injectRouteListFragment(RouteListFragment fragment) {
      injectRouteListFragment2(fragment);
    }

    @Override
    public void injectRoutesFragment(RoutesFragment fragment) {
      injectRoutesFragment2(fragment);
    }

    @Override
    public void injectRouteMetadataFragment(RouteMetadataFragment fragment) {
      injectRouteMetadataFragment2(fragment);
    }

    @Override
    public void injectRecordActivityControlPanelFragment(RecordActivityControlPanelFragment fragment) {
      injectRecordActivityControlPanelFragment2(fragment);
    }

    @Override
    public void injectTrackOptionsFragment(TrackOptionsFragment fragment) {
      injectTrackOptionsFragment2(fragment);
    }

    @Override
    public void injectSaveActivityFragment(SaveActivityFragment fragment) {
      injectSaveActivityFragment2(fragment);
    }

    @Override
    public void injectEditRouteFragment(EditRouteFragment fragment) {
      injectEditRouteFragment2(fragment);
    }

    @Override
    public void injectRouteStylingFragment(RouteStylingFragment fragment) {
      injectRouteStylingFragment2(fragment);
    }

    @Override
    public void injectPreferencesActivityStyleFragment(PreferencesActivityStyleFragment fragment) {
      injectPreferencesActivityStyleFragment2(fragment);
    }

    @Override
    public void injectPreferencesRouteStyleFragment(PreferencesRouteStyleFragment fragment) {
      injectPreferencesRouteStyleFragment2(fragment);
    }

    @Override
    public void injectRouteOptionsFragment(RouteOptionsFragment fragment) {
      injectRouteOptionsFragment2(fragment);
    }

    @Override
    public void injectRouteSummaryFragment(RouteSummaryFragment fragment) {
      injectRouteSummaryFragment2(fragment);
    }

    @Override
    public void injectRouteReportFragment(RouteReportFragment fragment) {
      injectRouteReportFragment2(fragment);
    }

    @Override
    public void injectRouteReportReasonsFragment(RouteReportReasonsFragment fragment) {
      injectRouteReportReasonsFragment2(fragment);
    }

    @Override
    public void injectTrackActivityFragment(TrackActivityFragment fragment) {
      injectTrackActivityFragment2(fragment);
    }

    @Override
    public void injectTrackingFinishedFragment(TrackingFinishedFragment fragment) {
      injectTrackingFinishedFragment2(fragment);
    }

    /**
     * Same one-line forwarding as the overrides above. No extra work happens between the public
     * call and the private method that sets the fields.
     */
    @Override
    public void injectAnchorBottomSheetFragment(AnchorBottomSheetFragment fragment) {
      injectAnchorBottomSheetFragment2(fragment);
    }

    @CanIgnoreReturnValue
    private ArFragment injectArFragment2(ArFragment instance) {
      // The screen tracker is set through the BaseFragment helper, and passing an ArFragment there
      // compiles only because ArFragment is assignable to that helper's parameter type. Most
      // methods below follow the same order: base-type fields first, then the fragment's own.
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      // arPresenter() is resolved on this fragment-level component, not fetched from the activity
      // or application component.
      ArFragment_MembersInjector.injectMPresenter(instance, arPresenter());
      ArFragment_MembersInjector.injectMNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    @CanIgnoreReturnValue
    private ArDatabaseFragment injectArDatabaseFragment2(ArDatabaseFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      ArDatabaseFragment_MembersInjector.injectMNavigator(instance, activityCImpl.navigator());
      // The alert service is read from the application component's provider at injection time, so
      // the fragment keeps whatever instance that provider returned at that moment.
      ArDatabaseFragment_MembersInjector.injectMAlertService(instance, singletonC.provideAlertServiceProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private ArDatabaseSetupFragment injectArDatabaseSetupFragment2(ArDatabaseSetupFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      // The setup fragment is passed to the ArDatabaseFragment helpers for the navigator and alert
      // service, which requires it to be assignable to that helper's parameter type. Only the
      // presenter on the next line uses the setup fragment's own helper.
      ArDatabaseFragment_MembersInjector.injectMNavigator(instance, activityCImpl.navigator());
      ArDatabaseFragment_MembersInjector.injectMAlertService(instance, singletonC.provideAlertServiceProvider.get());
      ArDatabaseSetupFragment_MembersInjector.injectMPresenter(instance, arDatabaseSetupPresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ArDatabaseUpdateFragment injectArDatabaseUpdateFragment2(ArDatabaseUpdateFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      // Mirrors the setup fragment step for step. The two differ only in which presenter factory
      // supplies the final field.
      ArDatabaseFragment_MembersInjector.injectMNavigator(instance, activityCImpl.navigator());
      ArDatabaseFragment_MembersInjector.injectMAlertService(instance, singletonC.provideAlertServiceProvider.get());
      ArDatabaseUpdateFragment_MembersInjector.injectMPresenter(instance, arDatabaseUpdatePresenter());
      return instance;
    }

    @CanIgnoreReturnValue
    private ArIntroductionView injectArIntroductionView2(ArIntroductionView instance) {
      // No screen tracker is set for this view. Only the navigator is injected, unlike most
      // fragments here, which begin with the BaseFragment helper.
      ArIntroductionView_MembersInjector.injectMNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    @CanIgnoreReturnValue
    private ArLayerChooserFragment injectArLayerChooserFragment2(ArLayerChooserFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      ArLayerChooserFragment_MembersInjector.injectMPresenter(instance, arLayerChooserPresenter());
      ArLayerChooserFragment_MembersInjector.injectMNavigator(instance, activityCImpl.navigator());
      // Resources come from the application-level provider, while the presenter and navigator
      // above come from this component and the activity component.
      ArLayerChooserFragment_MembersInjector.injectMResources(instance, singletonC.provideResourcesProvider.get());
      return instance;
    }

    @CanIgnoreReturnValue
    private HomeFragment injectHomeFragment2(HomeFragment instance) {
      // The widest injection in this class, with sixteen fields. The navigator and route restore
      // service come from the activity component. The style provider, search results, alert
      // service, route discovery, bearing factory and rate-app view come from the application
      // component. Compass, presenter, map alerts, pin menu, clustering and style handler come
      // from this fragment component.
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      HomeFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      HomeFragment_MembersInjector.injectRouteRestoreService(instance, activityCImpl.routeRestoreService());
      HomeFragment_MembersInjector.injectActiveStyleProvider(instance, singletonC.activeStyleProvider());
      // The search result manager is read through a provider field with get(), while the style
      // provider above comes from a method call on the same component. Both are evaluated once
      // each time this fragment is injected.
      HomeFragment_MembersInjector.injectSearchResultManager(instance, singletonC.searchResultManagerProvider.get());
      HomeFragment_MembersInjector.injectCompassService(instance, compassService());
      HomeFragment_MembersInjector.injectPresenter(instance, homeMapPresenter());
      // Two separate alert bindings reach HomeFragment: mapAlertService() from this component
      // here, and the application-wide alert service on the next line. They go into different
      // fields and are not interchangeable.
      HomeFragment_MembersInjector.injectMapAlertService(instance, mapAlertService());
      HomeFragment_MembersInjector.injectAlertService(instance, singletonC.provideAlertServiceProvider.get());
      HomeFragment_MembersInjector.injectPinMenuPresenter(instance, pinMenuPresenter());
      HomeFragment_MembersInjector.injectRouteDiscoveryManager(instance, singletonC.routeDiscoveryManager());
      HomeFragment_MembersInjector.injectClusterConfiguration(instance, clusterConfiguration());
      HomeFragment_MembersInjector.injectBearingFactory(instance, singletonC.bearingFactory());
      HomeFragment_MembersInjector.injectRateAppDelegateView(instance, singletonC.rateAppDelegateView());
      HomeFragment_MembersInjector.injectCurrentStyleMapProviderHandler(instance, currentStyleMapProviderHandler());
      // A new PermissionRationaleDialog is constructed for every HomeFragment injection. It takes
      // no constructor arguments and comes from no component, so two fragments never share one.
      HomeFragment_MembersInjector.injectPermissionDialog(instance, new PermissionRationaleDialog());
      return instance;
    }

    @CanIgnoreReturnValue
    private SummaryCardFragment injectSummaryCardFragment2(SummaryCardFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      SummaryCardFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      // The directions dialog and the share dialog two lines down are built with new and no
      // arguments, while the auto-recording dialog between them is resolved through this
      // component's autoRecordingDialog() method.
      SummaryCardFragment_MembersInjector.injectGetDirectionsDialog(instance, new GetDirectionsDialog());
      SummaryCardFragment_MembersInjector.injectAutoRecordingDialog(instance, autoRecordingDialog());
      SummaryCardFragment_MembersInjector.injectSharePublicRouteDialog(instance, new SharePublicRouteDialog());
      return instance;
    }

    @CanIgnoreReturnValue
    private GetDirectionsFragment injectGetDirectionsFragment2(GetDirectionsFragment instance) {
      // GetDirectionsFragment gets only the navigator. Unlike most fragments here, no screen
      // tracker is set.
      GetDirectionsFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    @CanIgnoreReturnValue
    private OfflineMapDisabledFragment injectOfflineMapDisabledFragment2(OfflineMapDisabledFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      OfflineMapDisabledFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    @CanIgnoreReturnValue
    private AboutFragment injectAboutFragment2(AboutFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      AboutFragment_MembersInjector.injectMNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    @CanIgnoreReturnValue
    private LegendAUFragment injectLegendAUFragment2(LegendAUFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      // The country-specific legend fragments (AU, GB, NI, NZ, US) set their navigator through the
      // BaseLegendFragment helper, whereas LegendFragment below uses its own LegendFragment helper
      // for the same kind of field.
      BaseLegendFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    @CanIgnoreReturnValue
    private LegendFragment injectLegendFragment2(LegendFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      // LegendFragment sets its navigator through its own helper rather than the
      // BaseLegendFragment one used for the country legends, so the two groups must be changed
      // separately.
      LegendFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    @CanIgnoreReturnValue
    private LegendGBFragment injectLegendGBFragment2(LegendGBFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      // Identical to the AU legend injection. Only the fragment type passed to the shared helpers
      // differs.
      BaseLegendFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    @CanIgnoreReturnValue
    private LegendNIFragment injectLegendNIFragment2(LegendNIFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      BaseLegendFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    @CanIgnoreReturnValue
    private LegendNZFragment injectLegendNZFragment2(LegendNZFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      BaseLegendFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    @CanIgnoreReturnValue
    private LegendUSFragment injectLegendUSFragment2(LegendUSFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      BaseLegendFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    @CanIgnoreReturnValue
    private PdfFragment injectPdfFragment2(PdfFragment instance) {
      // PdfFragment receives only the navigator. Like GetDirectionsFragment and
      // ArIntroductionView, it skips the BaseFragment screen tracker.
      PdfFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    @CanIgnoreReturnValue
    private FreeSubscriptionFragment injectFreeSubscriptionFragment2(FreeSubscriptionFragment instance) {
      // The only field set for this fragment is the screen tracker. The login, register and
      // reset-password fragments below follow the same single-field pattern.
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      return instance;
    }

    @CanIgnoreReturnValue
    private SubscribeFragment injectSubscribeFragment2(SubscribeFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      // The alert service is fetched from the same application-level provider used by HomeFragment
      // and the AR database fragments.
      SubscribeFragment_MembersInjector.injectAlertService(instance, singletonC.provideAlertServiceProvider.get());
      // A fresh AlreadySubscriberDialogDelegate is created for each SubscribeFragment injection,
      // so every subscribe screen holds its own delegate.
      SubscribeFragment_MembersInjector.injectAlreadySubscriberDialogDelegate(instance, new AlreadySubscriberDialogDelegate());
      return instance;
    }

    @CanIgnoreReturnValue
    private LoginFragment injectLoginFragment2(LoginFragment instance) {
      // Only the screen tracker is injected. Any other collaborators the login screen uses are not
      // set by this component.
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      return instance;
    }

    @CanIgnoreReturnValue
    private RegisterFragment injectRegisterFragment2(RegisterFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      return instance;
    }

    @CanIgnoreReturnValue
    private ResetPasswordFragment injectResetPasswordFragment2(ResetPasswordFragment instance) {
      // Same single-field injection as the login and register fragments: only the screen tracker
      // from the activity component.
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      return instance;
    }

    @CanIgnoreReturnValue
    private InfoScreenFragment injectInfoScreenFragment2(InfoScreenFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      // InfoScreenFragment takes the usual pair, the screen tracker and then the navigator, both
      // from the activity component.
      InfoScreenFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }
  }
}
