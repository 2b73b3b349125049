/*
 * Injects dependencies into Android fragments through a chain of Hilt components. The
 * application-wide component holds module instances and application-level bindings, an
 * activity-level component supplies the screen tracker and navigator, and a per-fragment component
 * writes those values into each fragment's fields. A fragment component comes from
 * FragmentCBuilder, which must be given the Fragment before build() is called; the resulting
 * FragmentCImpl keeps references back to the application and activity components. Each private
 * inject method fills one fragment type by calling static helpers on that type's MembersInjector,
 * setting inherited fields such as the screen tracker before the fragment's own, and returns the
 * same instance. Module instances reach the application component through the nested Builder,
 * whose setters reject null.
 */
package uk.co.norralio.cyrilor;

import androidx.fragment.app.Fragment;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

import main.uk.co.ordnancesurvey.configuration.ConfigModule;
import uk.co.norralio.analytics.BaseFragment_MembersInjector;
import uk.co.norralio.map.di.event.EventModule;
import uk.co.norralio.cyrilor.account.di.AccountModule;
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesModule;
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule;
import uk.co.norralio.cyrilor.app.dialog.BaseDialogFragment;
import uk.co.norralio.cyrilor.ar.di.ArModule;
import uk.co.norralio.cyrilor.config.di.FeatureModule;
import uk.co.norralio.cyrilor.di.ManagerModule;
import uk.co.norralio.cyrilor.di.ServiceModule;
import uk.co.norralio.cyrilor.di.TooltipModule;
import uk.co.norralio.cyrilor.di.activity.ActivityModule;
import uk.co.norralio.cyrilor.di.coroutine.CoroutineModule;
import uk.co.norralio.cyrilor.di.module.ApplicationModule;
import uk.co.norralio.cyrilor.di.parser.ParserModule;
import uk.co.norralio.cyrilor.di.preference.PreferenceModule;
import uk.co.norralio.cyrilor.di.rx.RxModule;
import uk.co.norralio.cyrilor.elevation.di.ElevationModule;
import uk.co.norralio.cyrilor.home.app.screen.dialog.GetDirectionsDialog;
import uk.co.norralio.cyrilor.home.app.screen.dialog.MapProvidersDialog;
import uk.co.norralio.cyrilor.launch.signup.di.NewsletterModule;
import uk.co.norralio.cyrilor.location.di.LocationModule;
import uk.co.norralio.cyrilor.loginflow.freetrial.FreeSubscriptionModule;
import uk.co.norralio.cyrilor.map.di.MapModule;
import uk.co.norralio.cyrilor.offline.di.OfflineModule;
import uk.co.norralio.cyrilor.offline.screen.redeem.di.RedeemModule;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule;
import uk.co.norralio.cyrilor.permission.PermissionRationaleDialog;
import uk.co.norralio.cyrilor.preferences.ColorWarningDialog;
import uk.co.norralio.cyrilor.preferences.UnsavedPreferencesDialog;
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule;
import uk.co.norralio.cyrilor.routes.activity.recording.di.RecorderModule;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoveryModule;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteControlPanelFragment;
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportDialogFragment;
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportFragment;
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.gpx.importer.app.RouteImportDialogFragment;
import uk.co.norralio.cyrilor.routes.gpx.importer.app.RouteImportDialogFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.RouteListFragment;
import uk.co.norralio.cyrilor.routes.list.screen.routeList.RouteListFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.list.screen.routes.RoutesFragment;
import uk.co.norralio.cyrilor.routes.list.screen.routes.RoutesFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.metadata.app.RouteMetadataFragment;
import uk.co.norralio.cyrilor.routes.metadata.app.RouteMetadataFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.recordActivity.control.RecordActivityControlPanelFragment;
import uk.co.norralio.cyrilor.routes.recordActivity.options.TrackOptionsFragment;
import uk.co.norralio.cyrilor.routes.recordActivity.options.TrackOptionsFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.saveActivity.app.DiscardActivityDialog;
import uk.co.norralio.cyrilor.routes.saveActivity.app.SaveActivityFragment;
import uk.co.norralio.cyrilor.routes.saveActivity.app.SaveActivityFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.screen.edit.EditRouteFragment;
import uk.co.norralio.cyrilor.routes.screen.edit.EditRouteFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.screen.edit.dialog.DiscardEditDialog;
import uk.co.norralio.cyrilor.routes.screen.edit.dialog.DraftDialog;
import uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint.display.WayPointDialogFragment;
import uk.co.norralio.cyrilor.routes.screen.edit.dialog.waypoint.edit.EditWayPointDialogFragment;
import uk.co.norralio.cyrilor.routes.style.BaseStylingFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.style.RouteStylingFragment;
import uk.co.norralio.cyrilor.routes.style.preference.PreferencesActivityStyleFragment;
import uk.co.norralio.cyrilor.routes.style.preference.PreferencesRouteStyleFragment;
import uk.co.norralio.cyrilor.routes.style.preference.PreferencesStyleFragment;
import uk.co.norralio.cyrilor.routes.style.preference.StyleConfirmResetDialog;
import uk.co.norralio.cyrilor.routes.summary.app.RouteOptionsFragment;
import uk.co.norralio.cyrilor.routes.summary.app.RouteOptionsFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryFragment;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.summary.app.dialog.DeleteRouteConfirmationDialog;
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportFragment;
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportReasonsFragment;
import uk.co.norralio.cyrilor.routes.summary.app.report.RouteReportReasonsFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.tracking.FinishFollowWarningDialog;
import uk.co.norralio.cyrilor.routes.tracking.StopFollowWarningDialog;
import uk.co.norralio.cyrilor.routes.tracking.TrackActivityFragment;
import uk.co.norralio.cyrilor.routes.tracking.TrackActivityFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.tracking.TrackingFinishedFragment;
import uk.co.norralio.cyrilor.routes.tracking.TrackingFinishedFragment_MembersInjector;
import uk.co.norralio.cyrilor.secure.SecureModule;
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule;
import uk.co.norralio.cyrilor.user.di.UserModule;
import uk.co.norralio.permissions.di.PermissionModule;
import uk.co.norralio.ui.bottomSheet.anchor.AnchorBottomSheetFragment;

/**
 * Application-wide component: nested fragment components reach its bindings, such as
 * rateAppDelegateView(), activeStyleProvider() and provideAlertServiceProvider, through a
 * reference to this object.
 */
public final class DaggerCyriLorApplication_HiltComponents_SingletonC extends CyriLorApplication_HiltComponents.SingletonC {
  /**
   * Self-reference under the same name that nested components use for their own field, so code
   * reads singletonC.x at every level.
   */
  private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC = this;

  /**
   * Module instance kept for the lifetime of the component; it is final, so it cannot be replaced
   * after construction.
   */
  private final AccountModule accountModule;

  /**
   * Component for one fragment: every inject method here takes a fragment, assigns fields on it
   * and does not create the fragment itself. Activity-scoped values come from activityCImpl and
   * application-wide values from singletonC, so two fragments hosted by the same activity are
   * given values by the same activity component.
   */
  private static final class FragmentCImpl extends CyriLorApplication_HiltComponents.FragmentC {
    /**
     * Link to the application component, used for application-wide bindings such as the alert
     * service provider and the active style provider.
     */
    private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

    /**
     * Link to the owning activity's component; each call to screenTracker() or navigator() goes
     * through it.
     */
    private final ActivityCImpl activityCImpl;

    /**
     * Only the inherited screen tracker is set; this fragment receives nothing of its own.
     */
    private FollowRouteControlPanelFragment injectFollowRouteControlPanelFragment2(
        FollowRouteControlPanelFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      return instance;
    }

    /**
     * Sets the inherited screen tracker first, then the presenter and navigator declared by
     * RouteExportFragment.
     */
    private RouteExportFragment injectRouteExportFragment2(RouteExportFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      // The presenter comes from this component's routeExportPresenter() rather than from the
      // activity or application component.
      RouteExportFragment_MembersInjector.injectMPresenter(instance, routeExportPresenter());
      RouteExportFragment_MembersInjector.injectMNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * No screen tracker is set here, unlike most fragments in this class; only the navigator is
     * assigned.
     */
    private RouteImportDialogFragment injectRouteImportDialogFragment2(
        RouteImportDialogFragment instance) {
      RouteImportDialogFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Screen tracker first, then the navigator, both taken from the activity component.
     */
    private RouteListFragment injectRouteListFragment2(RouteListFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      RouteListFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Sets no screen tracker; mixes activity-level (navigator), application-level
     * (rateAppDelegateView) and per-fragment values.
     */
    private RoutesFragment injectRoutesFragment2(RoutesFragment instance) {
      RoutesFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      // Taken from the application component, not the activity one.
      RoutesFragment_MembersInjector.injectRateAppDelegateView(instance, singletonC.rateAppDelegateView());
      // Each injection builds a new GetDirectionsDialog and a new DeleteRouteConfirmationDialog,
      // so two RoutesFragment instances never share these dialog objects.
      RoutesFragment_MembersInjector.injectGetDirectionsDialog(instance, new GetDirectionsDialog());
      // Unlike the two dialogs built inline, this one comes from this component's
      // autoRecordingDialog() method.
      RoutesFragment_MembersInjector.injectAutoRecordingDialog(instance, autoRecordingDialog());
      RoutesFragment_MembersInjector.injectDeleteConfirmationDialog(instance, new DeleteRouteConfirmationDialog());
      return instance;
    }

    /**
     * Screen tracker, then the presenter from routeMetadataPresenter(), then the navigator.
     */
    private RouteMetadataFragment injectRouteMetadataFragment2(RouteMetadataFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      RouteMetadataFragment_MembersInjector.injectRouteMetadataPresenter(instance, routeMetadataPresenter());
      RouteMetadataFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Like the follow-route panel above, this fragment only receives the inherited screen tracker.
     */
    private RecordActivityControlPanelFragment injectRecordActivityControlPanelFragment2(
        RecordActivityControlPanelFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      return instance;
    }

    /**
     * Screen tracker, then navigator; no other fields are set.
     */
    private TrackOptionsFragment injectTrackOptionsFragment2(TrackOptionsFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      TrackOptionsFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Sets screen tracker and navigator, then gives the fragment its own new
     * DiscardActivityDialog.
     */
    private SaveActivityFragment injectSaveActivityFragment2(SaveActivityFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      SaveActivityFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      // A fresh DiscardActivityDialog is created on every injection.
      SaveActivityFragment_MembersInjector.injectDiscardDialog(instance, new DiscardActivityDialog());
      return instance;
    }

    /**
     * Combines the inherited screen tracker, two application- or activity-level values, two newly
     * created dialogs and a handler from this component.
     */
    private EditRouteFragment injectEditRouteFragment2(EditRouteFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      // The style provider is read from the application component each time a fragment is
      // injected.
      EditRouteFragment_MembersInjector.injectActiveStyleProvider(instance, singletonC.activeStyleProvider());
      EditRouteFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      EditRouteFragment_MembersInjector.injectDraftDialog(instance, new DraftDialog());
      EditRouteFragment_MembersInjector.injectDiscardEditDialog(instance, new DiscardEditDialog());
      // Comes from this component's currentStyleMapProviderHandler(); RouteSummaryFragment and
      // TrackActivityFragment receive theirs from the same method.
      EditRouteFragment_MembersInjector.injectCurrentStyleMapProviderHandler(instance, currentStyleMapProviderHandler());
      return instance;
    }

    /**
     * Apart from the screen tracker, every field is set through
     * BaseStylingFragment_MembersInjector, so this fragment and the two preference style fragments
     * below are filled identically; a change to the base styling fields has to be made in all
     * three methods. Each call creates three new dialogs, so injecting all three fragment types
     * creates nine dialog objects.
     */
    private RouteStylingFragment injectRouteStylingFragment2(RouteStylingFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      BaseStylingFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      BaseStylingFragment_MembersInjector.injectStyleConfirmResetDialog(instance, new StyleConfirmResetDialog());
      BaseStylingFragment_MembersInjector.injectUnsavedPreferencesDialog(instance, new UnsavedPreferencesDialog());
      BaseStylingFragment_MembersInjector.injectColorWarningDialog(instance, new ColorWarningDialog());
      return instance;
    }

    /**
     * Same steps, in the same order, as injectRouteStylingFragment2, with its own new dialog
     * instances.
     */
    private PreferencesActivityStyleFragment injectPreferencesActivityStyleFragment2(
        PreferencesActivityStyleFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      BaseStylingFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      BaseStylingFragment_MembersInjector.injectStyleConfirmResetDialog(instance, new StyleConfirmResetDialog());
      BaseStylingFragment_MembersInjector.injectUnsavedPreferencesDialog(instance, new UnsavedPreferencesDialog());
      BaseStylingFragment_MembersInjector.injectColorWarningDialog(instance, new ColorWarningDialog());
      return instance;
    }

    /**
     * Same steps, in the same order, as injectRouteStylingFragment2, with its own new dialog
     * instances.
     */
    private PreferencesRouteStyleFragment injectPreferencesRouteStyleFragment2(
        PreferencesRouteStyleFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      BaseStylingFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      BaseStylingFragment_MembersInjector.injectStyleConfirmResetDialog(instance, new StyleConfirmResetDialog());
      BaseStylingFragment_MembersInjector.injectUnsavedPreferencesDialog(instance, new UnsavedPreferencesDialog());
      BaseStylingFragment_MembersInjector.injectColorWarningDialog(instance, new ColorWarningDialog());
      return instance;
    }

    /**
     * Here the delete dialog is set before the navigator; each call builds a new
     * DeleteRouteConfirmationDialog.
     */
    private RouteOptionsFragment injectRouteOptionsFragment2(RouteOptionsFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      RouteOptionsFragment_MembersInjector.injectDeleteConfirmationDialog(instance, new DeleteRouteConfirmationDialog());
      RouteOptionsFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Sets seven fields: values from the activity component, application bindings, a handler from
     * this component and a new PermissionRationaleDialog.
     */
    private RouteSummaryFragment injectRouteSummaryFragment2(RouteSummaryFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      RouteSummaryFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      RouteSummaryFragment_MembersInjector.injectActiveStyleProvider(instance, singletonC.activeStyleProvider());
      // get() is called during injection, so the fragment holds the AlertService returned at that
      // moment, not the provider.
      RouteSummaryFragment_MembersInjector.injectAlertService(instance, singletonC.provideAlertServiceProvider.get());
      RouteSummaryFragment_MembersInjector.injectRateAppDelegateView(instance, singletonC.rateAppDelegateView());
      RouteSummaryFragment_MembersInjector.injectCurrentStyleMapProviderHandler(instance, currentStyleMapProviderHandler());
      RouteSummaryFragment_MembersInjector.injectPermissionDialog(instance, new PermissionRationaleDialog());
      return instance;
    }

    /**
     * Screen tracker, then navigator.
     */
    private RouteReportFragment injectRouteReportFragment2(RouteReportFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      RouteReportFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Screen tracker, then navigator.
     */
    private RouteReportReasonsFragment injectRouteReportReasonsFragment2(
        RouteReportReasonsFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      RouteReportReasonsFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Sets the most fields of any method in this class: two new warning dialogs, the alert
     * service, the navigator, the style provider, a new permission dialog and the style map
     * provider handler.
     */
    private TrackActivityFragment injectTrackActivityFragment2(TrackActivityFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      // Both warning dialogs are created fresh for each TrackActivityFragment.
      TrackActivityFragment_MembersInjector.injectStopFollowWarningDialog(instance, new StopFollowWarningDialog());
      TrackActivityFragment_MembersInjector.injectFinishFollowWarningDialog(instance, new FinishFollowWarningDialog());
      TrackActivityFragment_MembersInjector.injectAlertService(instance, singletonC.provideAlertServiceProvider.get());
      TrackActivityFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      TrackActivityFragment_MembersInjector.injectActiveStyleProvider(instance, singletonC.activeStyleProvider());
      TrackActivityFragment_MembersInjector.injectPermissionDialog(instance, new PermissionRationaleDialog());
      TrackActivityFragment_MembersInjector.injectCurrentStyleMapProviderHandler(instance, currentStyleMapProviderHandler());
      return instance;
    }

    /**
     * Screen tracker, then navigator.
     */
    private TrackingFinishedFragment injectTrackingFinishedFragment2(
        TrackingFinishedFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      TrackingFinishedFragment_MembersInjector.injectNavigator(instance, activityCImpl.navigator());
      return instance;
    }

    /**
     * Only the inherited screen tracker is set.
     */
    private AnchorBottomSheetFragment injectAnchorBottomSheetFragment2(
        AnchorBottomSheetFragment instance) {
      BaseFragment_MembersInjector.injectScreenTracker(instance, activityCImpl.screenTracker());
      return instance;
    }

    /**
     * Empty body: the dialog is accepted and left unchanged, with no fields assigned.
     */
    @Override
    public void injectEditWayPointDialogFragment(EditWayPointDialogFragment editWayPointDialogFragment) {
    }

    /**
     * Empty body: the dialog is accepted and left unchanged.
     */
    @Override
    public void injectWayPointDialogFragment(WayPointDialogFragment wayPointDialogFragment) {
    }

    /**
     * Empty body: the dialog is accepted and left unchanged.
     */
    @Override
    public void injectBaseDialogFragment(BaseDialogFragment baseDialogFragment) {
    }

    /**
     * Empty body: the fragment is accepted and left unchanged.
     */
    @Override
    public void injectPreferencesStyleFragment(PreferencesStyleFragment preferencesStyleFragment) {
    }

    /**
     * Empty body: the dialog is accepted and left unchanged.
     */
    @Override
    public void injectMapProvidersDialog(MapProvidersDialog mapProvidersDialog) {
    }

    /**
     * Empty body: the dialog is accepted and left unchanged.
     */
    @Override
    public void injectRouteExportDialogFragment(RouteExportDialogFragment routeExportDialogFragment) {
    }
  }

  /**
   * Builder for a FragmentCImpl: call fragment(...) with the fragment first, then build(). The
   * builder is mutable and is not reset by build(), so calling build() twice gives two components
   * for the same fragment.
   */
  private static final class FragmentCBuilder implements CyriLorApplication_HiltComponents.FragmentC.Builder {
    private final DaggerCyriLorApplication_HiltComponents_SingletonC singletonC;

    /**
     * Passed through to each FragmentCImpl that build() creates.
     */
    private final ActivityRetainedCImpl activityRetainedCImpl;

    private final ActivityCImpl activityCImpl;

    /**
     * Stays null until fragment(...) is called; build() checks it.
     */
    private Fragment fragment;

    /**
     * Parent components are fixed at construction; only the fragment is supplied later.
     */
    private FragmentCBuilder(DaggerCyriLorApplication_HiltComponents_SingletonC singletonC,
        ActivityRetainedCImpl activityRetainedCImpl, ActivityCImpl activityCImpl) {
      this.singletonC = singletonC;
      this.activityRetainedCImpl = activityRetainedCImpl;
      this.activityCImpl = activityCImpl;
    }

    /**
     * Returns this builder so the build() call can be chained.
     */
    @Override
    public FragmentCBuilder fragment(Fragment fragment) {
      // A null fragment throws NullPointerException here, so a null can only reach build() if this
      // method was never called.
      this.fragment = Preconditions.checkNotNull(fragment);
      return this;
    }

    /**
     * Creates a new FragmentCImpl on every call.
     */
    @Override
    public CyriLorApplication_HiltComponents.FragmentC build() {
      // Throws IllegalStateException naming Fragment if fragment(...) was never called, before any
      // component is constructed.
      Preconditions.checkBuilderRequirement(fragment, Fragment.class);
      // The new component takes the parent components passed to this builder's constructor and the
      // fragment that was set.
      return new FragmentCImpl(singletonC, activityRetainedCImpl, activityCImpl, fragment);
    }
  }

  /**
   * Collects module instances for the application component; each setter returns this builder so
   * calls can be chained.
   */
  public static final class Builder {
    /**
     * Each field holds one module instance; a field stays null until a value is assigned to it.
     */
    private ApplicationContextModule applicationContextModule;

    private ConfigModule configModule;

    /**
     * Assigned by accountModule(...) below.
     */
    private AccountModule accountModule;

    private ApplicationModule applicationModule;

    private LocationModule locationModule;

    private PermissionModule permissionModule;

    private AnalyticsModule analyticsModule;

    private RetrofitModule retrofitModule;

    private ServiceModule serviceModule;

    private TooltipModule tooltipModule;

    private RxModule rxModule;

    private UserModule userModule;

    private CoroutineModule coroutineModule;

    private MapModule mapModule;

    private ArModule arModule;

    private OfflineModule offlineModule;

    private SecureModule secureModule;

    private ElevationModule elevationModule;

    private PreferenceModule preferenceModule;

    private SubscriptionsModule subscriptionsModule;

    private FeatureModule featureModule;

    private ManagerModule managerModule;

    private FreeSubscriptionModule freeSubscriptionModule;

    private NewsletterModule newsletterModule;

    private ParserModule parserModule;

    private RouteModule routeModule;

    private EventModule eventModule;

    private RecorderModule recorderModule;

    private DiscoveryModule discoveryModule;

    private ActivityModule activityModule;

    private SmartMapsModule smartMapsModule;

    private RedeemModule redeemModule;

    /**
     * Private, so only code within the enclosing class can create a Builder.
     */
    private Builder() {
    }

    /**
     * Stores the given module, replacing any earlier value; a null argument throws.
     */
    public Builder accountModule(AccountModule accountModule) {
      // checkNotNull throws NullPointerException on null and otherwise returns its argument, so
      // the field is never set to null through this method.
      this.accountModule = Preconditions.checkNotNull(accountModule);
      return this;
    }

    /**
     * @deprecated This module is declared, but an instance is not used in the component. This method is
     *     ignored. You should remove this call from your code.
     */
    @Deprecated
    public Builder activitiesModule(ActivitiesModule activitiesModule) {
      // The argument is still checked, so passing null throws NullPointerException even though the
      // value is not kept.
      Preconditions.checkNotNull(activitiesModule);
      return this;
    }
  }
}
