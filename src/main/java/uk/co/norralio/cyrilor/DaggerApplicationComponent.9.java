/*
 * Implements ApplicationComponent as a members injector for the app's application object,
 * activities, fragments, Android services, widgets and views. Every public inject overload
 * forwards its argument unchanged to a helper named after the argument's type, and that helper
 * sets the object's dependencies in place. For the application object, values come from two
 * javax.inject Provider fields and from getter methods, and each one is written through
 * CyriLorApplication_MembersInjector in a fixed order. The two provider fields are shared state
 * read on every application injection, so they must be non-null before inject(CyriLorApplication)
 * runs. Java picks the overload from the argument's compile-time type, not its runtime class.
 */
package uk.co.norralio.cyrilor;

import androidx.lifecycle.ViewModelProvider;

import javax.inject.Provider;
import uk.co.norralio.cyrilor.activitiyuser.addactivity.ManualActivityFragment;
import uk.co.norralio.cyrilor.activitiyuser.history.ActivityHistoryFragment;
import uk.co.norralio.cyrilor.activitiyuser.myactivities.MyActivitiesFragment;
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.FollowRouteAddActivityFragment;
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.RecordRouteAddActivityFragment;
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.RouteAddActivityFragment;
import uk.co.norralio.cyrilor.app.BaseInjectionActivity;
import uk.co.norralio.cyrilor.ar.app.arpreview.ArFragment;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseFragment;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseSetupFragment;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseUpdateFragment;
import uk.co.norralio.cyrilor.ar.app.introduction.ArIntroductionView;
import uk.co.norralio.cyrilor.ar.app.layers.ArLayerChooserFragment;
import uk.co.norralio.cyrilor.flow.FlowActivity;
import uk.co.norralio.cyrilor.flow.FlowContainerView;
import uk.co.norralio.cyrilor.home.app.HomeMapView;
import uk.co.norralio.cyrilor.home.app.HomeView;
import uk.co.norralio.cyrilor.home.menu.MenuView;
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationFragment;
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationMapView;
import uk.co.norralio.cyrilor.information.AboutFragment;
import uk.co.norralio.cyrilor.information.BrowserFragment;
import uk.co.norralio.cyrilor.information.LegendFragment;
import uk.co.norralio.cyrilor.information.PdfFragment;
import uk.co.norralio.cyrilor.launch.forgot.ForgotPasswordFragment;
import uk.co.norralio.cyrilor.launch.inspirationstory.InspirationStoryFragment;
import uk.co.norralio.cyrilor.launch.login.LoginFragment;
import uk.co.norralio.cyrilor.launch.signup.SignUpFragment;
import uk.co.norralio.cyrilor.launch.splash.SplashView;
import uk.co.norralio.cyrilor.launch.subscribe.LoginAlert;
import uk.co.norralio.cyrilor.launch.subscribe.SubscribeFragment;
import uk.co.norralio.cyrilor.launch.whatsincluded.WhatsIncludedView;
import uk.co.norralio.cyrilor.mapbox.MapboxMapView;
import uk.co.norralio.cyrilor.mapchooser.screens.BasemapChooserFragment;
import uk.co.norralio.cyrilor.myaccount.LogoutFragment;
import uk.co.norralio.cyrilor.myaccount.MyAccountFragment;
import uk.co.norralio.cyrilor.mypreferences.MyPreferencesFragment;
import uk.co.norralio.cyrilor.offline.screen.map.DownloadMapFragment;
import uk.co.norralio.cyrilor.offline.screen.map.DownloadMapView;
import uk.co.norralio.cyrilor.offline.screen.mymaps.OfflineMapsFragment;
import uk.co.norralio.cyrilor.offline.screen.redeem.SmartmapRedeemFragment;
import uk.co.norralio.cyrilor.offline.screen.save.SaveOfflineMapFragment;
import uk.co.norralio.cyrilor.offline.screen.smartmaps.SmartMapsFragment;
import uk.co.norralio.cyrilor.offline.screen.summary.SummaryFragment;
import uk.co.norralio.cyrilor.offline.screen.upsell.SmartmapUpSellFragment;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceFragment;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceFragment;
import uk.co.norralio.cyrilor.routes.RouteActionsWidget;
import uk.co.norralio.cyrilor.routes.RouteDetailsCardWidget;
import uk.co.norralio.cyrilor.routes.RouteDetailsWidget;
import uk.co.norralio.cyrilor.routes.activity.app.ActivitySelectorFragment;
import uk.co.norralio.cyrilor.routes.discovery.app.RouteDiscoveryListFragment;
import uk.co.norralio.cyrilor.routes.discovery.app.RouteFilterSummary;
import uk.co.norralio.cyrilor.routes.discovery.app.RoutesFilterFragment;
import uk.co.norralio.cyrilor.routes.editing.app.RouteEditorDetailsWidget;
import uk.co.norralio.cyrilor.routes.editing.app.RouteEditorView;
import uk.co.norralio.cyrilor.routes.elevation.app.ElevationWidget;
import uk.co.norralio.cyrilor.routes.elevation.mpchart.ElevationMPLineChartWidget;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteAndroidService;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteView;
import uk.co.norralio.cyrilor.routes.follow.routeinfo.RouteInfoFragment;
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportFragment;
import uk.co.norralio.cyrilor.routes.gpx.exporter.service.GpxExportAndroidService;
import uk.co.norralio.cyrilor.routes.gpx.importer.app.RouteImportFragment;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportAndroidService;
import uk.co.norralio.cyrilor.routes.list.app.AbstractRoutesView;
import uk.co.norralio.cyrilor.routes.list.app.DiscoveredRoutesView;
import uk.co.norralio.cyrilor.routes.list.app.FavouriteRoutesView;
import uk.co.norralio.cyrilor.routes.list.app.MyRoutesView;
import uk.co.norralio.cyrilor.routes.list.app.RoutesFragment;
import uk.co.norralio.cyrilor.routes.metadata.app.RouteMetadataFragment;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapButton;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapWidget;
import uk.co.norralio.cyrilor.routes.rating.AddRouteRatingFragment;
import uk.co.norralio.cyrilor.routes.rating.RouteRatingWidget;
import uk.co.norralio.cyrilor.routes.recorder.app.RecordRouteView;
import uk.co.norralio.cyrilor.routes.recorder.app.RecorderAndroidService;
import uk.co.norralio.cyrilor.routes.style.GpxRouteStylingFragment;
import uk.co.norralio.cyrilor.routes.style.UserRouteStylingFragment;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryFragment;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryMapView;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryWidget;
import uk.co.norralio.cyrilor.routes.sunrisechart.SunriseMPLineChartWidget;
import uk.co.norralio.cyrilor.search.app.SearchActivity;
import uk.co.norralio.cyrilor.secure.DeviceSessionRepository;
import uk.co.norralio.cyrilor.widgets.DistanceFilterWidget;
import uk.co.norralio.cyrilor.widgets.compass.CompassWidget;

public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read through get() once per call to inject(CyriLorApplication), as the first step. If this
   * field is null, that call throws before any member of the application has been set.
   */
  private Provider<ViewModelProvider.Factory> provideViewModelFactoryProvider;

  /**
   * Read second during application injection. If this field is null, or its get() throws, the
   * application keeps the view model factory it was just given, and the device session repository,
   * offline library, feature config and Mapbox config stay unset.
   */
  private Provider<DeviceSessionRepository> provideDeviceSessionRepositoryProvider;

  /**
   * A screen's fragment and its view are separate types with separate overloads. For example,
   * DownloadMapFragment and DownloadMapView must each be passed in their own call, and injecting
   * one sets nothing on the other.
   */
  @Override
  public void inject(DownloadMapView view) {
    injectDownloadMapView(view);
  }

  @Override
  public void inject(HomeLocationMapView view) {
    injectHomeLocationMapView(view);
  }

  /**
   * The application object is filled in place and the caller goes on using its own reference.
   * Injecting the same instance twice calls the providers and getters again and overwrites the
   * members set the first time.
   */
  @Override
  public void inject(CyriLorApplication application) {
    injectCyriLorApplication(application);
  }

  @Override
  public void inject(FlowActivity activity) {
    injectFlowActivity(activity);
  }

  /**
   * Overload choice is fixed at compile time. A FlowActivity or SearchActivity held in a variable
   * declared as BaseInjectionActivity lands in this overload, not the more specific one. Callers
   * that want the type-specific helper must pass a reference of that exact declared type.
   */
  @Override
  public void inject(BaseInjectionActivity activity) {
    injectBaseInjectionActivity(activity);
  }

  @Override
  public void inject(SearchActivity activity) {
    injectSearchActivity(activity);
  }

  @Override
  public void inject(ManualActivityFragment fragment) {
    injectManualActivityFragment(fragment);
  }

  @Override
  public void inject(ActivityHistoryFragment fragment) {
    injectActivityHistoryFragment(fragment);
  }

  @Override
  public void inject(MyActivitiesFragment fragment) {
    injectMyActivitiesFragment(fragment);
  }

  /**
   * RouteAddActivityFragment, FollowRouteAddActivityFragment and RecordRouteAddActivityFragment
   * each have their own overload. Which helper runs depends on the declared type of the argument
   * at the call site, so the same rule applies as for the activity overloads.
   */
  @Override
  public void inject(RouteAddActivityFragment fragment) {
    injectRouteAddActivityFragment(fragment);
  }

  @Override
  public void inject(AboutFragment fragment) {
    injectAboutFragment(fragment);
  }

  @Override
  public void inject(ActivitySelectorFragment fragment) {
    injectActivitySelectorFragment(fragment);
  }

  @Override
  public void inject(AddRouteRatingFragment fragment) {
    injectAddRouteRatingFragment(fragment);
  }

  @Override
  public void inject(ArFragment fragment) {
    injectArFragment(fragment);
  }

  @Override
  public void inject(ArDatabaseFragment fragment) {
    injectArDatabaseFragment(fragment);
  }

  @Override
  public void inject(ArDatabaseSetupFragment fragment) {
    injectArDatabaseSetupFragment(fragment);
  }

  @Override
  public void inject(ArDatabaseUpdateFragment fragment) {
    injectArDatabaseUpdateFragment(fragment);
  }

  @Override
  public void inject(ArLayerChooserFragment fragment) {
    injectArLayerChooserFragment(fragment);
  }

  @Override
  public void inject(BasemapChooserFragment fragment) {
    injectBasemapChooserFragment(fragment);
  }

  @Override
  public void inject(BrowserFragment fragment) {
    injectBrowserFragment(fragment);
  }

  @Override
  public void inject(FollowRouteAddActivityFragment fragment) {
    injectFollowRouteAddActivityFragment(fragment);
  }

  @Override
  public void inject(GpxRouteStylingFragment fragment) {
    injectGpxRouteStylingFragment(fragment);
  }

  @Override
  public void inject(HomeLocationFragment fragment) {
    injectHomeLocationFragment(fragment);
  }

  @Override
  public void inject(LegendFragment fragment) {
    injectLegendFragment(fragment);
  }

  @Override
  public void inject(PdfFragment fragment) {
    injectPdfFragment(fragment);
  }

  @Override
  public void inject(ForgotPasswordFragment fragment) {
    injectForgotPasswordFragment(fragment);
  }

  @Override
  public void inject(LoginFragment fragment) {
    injectLoginFragment(fragment);
  }

  @Override
  public void inject(SignUpFragment fragment) {
    injectSignUpFragment(fragment);
  }

  @Override
  public void inject(SubscribeFragment fragment) {
    injectSubscribeFragment(fragment);
  }

  @Override
  public void inject(LogoutFragment fragment) {
    injectLogoutFragment(fragment);
  }

  @Override
  public void inject(MyAccountFragment fragment) {
    injectMyAccountFragment(fragment);
  }

  @Override
  public void inject(MyPreferencesFragment fragment) {
    injectMyPreferencesFragment(fragment);
  }

  @Override
  public void inject(RecordRouteAddActivityFragment fragment) {
    injectRecordRouteAddActivityFragment(fragment);
  }

  @Override
  public void inject(RouteDiscoveryListFragment fragment) {
    injectRouteDiscoveryListFragment(fragment);
  }

  @Override
  public void inject(RouteExportFragment fragment) {
    injectRouteExportFragment(fragment);
  }

  @Override
  public void inject(RoutesFilterFragment fragment) {
    injectRoutesFilterFragment(fragment);
  }

  @Override
  public void inject(RouteImportFragment fragment) {
    injectRouteImportFragment(fragment);
  }

  @Override
  public void inject(RouteInfoFragment fragment) {
    injectRouteInfoFragment(fragment);
  }

  @Override
  public void inject(RouteMetadataFragment fragment) {
    injectRouteMetadataFragment(fragment);
  }

  @Override
  public void inject(RouteSummaryFragment fragment) {
    injectRouteSummaryFragment(fragment);
  }

  @Override
  public void inject(RoutesFragment fragment) {
    injectRoutesFragment(fragment);
  }

  @Override
  public void inject(SpeedPreferenceFragment fragment) {
    injectSpeedPreferenceFragment(fragment);
  }

  @Override
  public void inject(UnitPreferenceFragment fragment) {
    injectUnitPreferenceFragment(fragment);
  }

  @Override
  public void inject(UserRouteStylingFragment fragment) {
    injectUserRouteStylingFragment(fragment);
  }

  @Override
  public void inject(DownloadMapFragment fragment) {
    injectDownloadMapFragment(fragment);
  }

  @Override
  public void inject(OfflineMapsFragment fragment) {
    injectOfflineMapsFragment(fragment);
  }

  @Override
  public void inject(SmartmapRedeemFragment fragment) {
    injectSmartmapRedeemFragment(fragment);
  }

  @Override
  public void inject(SaveOfflineMapFragment fragment) {
    injectSaveOfflineMapFragment(fragment);
  }

  @Override
  public void inject(SmartMapsFragment fragment) {
    injectSmartMapsFragment(fragment);
  }

  @Override
  public void inject(SummaryFragment fragment) {
    injectSummaryFragment(fragment);
  }

  @Override
  public void inject(SmartmapUpSellFragment fragment) {
    injectSmartmapUpSellFragment(fragment);
  }

  /**
   * The four Android service overloads follow the same pattern as the screens. The service is
   * handed straight to its helper, and nothing is returned to the caller.
   */
  @Override
  public void inject(GpxExportAndroidService service) {
    injectGpxExportAndroidService(service);
  }

  @Override
  public void inject(GpxImportAndroidService service) {
    injectGpxImportAndroidService(service);
  }

  @Override
  public void inject(RecorderAndroidService service) {
    injectRecorderAndroidService(service);
  }

  @Override
  public void inject(FollowRouteAndroidService service) {
    injectFollowRouteAndroidService(service);
  }

  @Override
  public void inject(ElevationWidget widget) {
    injectElevationWidget(widget);
  }

  @Override
  public void inject(RouteSummaryWidget widget) {
    injectRouteSummaryWidget(widget);
  }

  @Override
  public void inject(RouteOfflineMapWidget widget) {
    injectRouteOfflineMapWidget(widget);
  }

  @Override
  public void inject(DistanceFilterWidget widget) {
    injectDistanceFilterWidget(widget);
  }

  @Override
  public void inject(RouteActionsWidget widget) {
    injectRouteActionsWidget(widget);
  }

  @Override
  public void inject(RouteDetailsWidget widget) {
    injectRouteDetailsWidget(widget);
  }

  /**
   * RouteOfflineMapButton and RouteOfflineMapWidget are distinct parameter types, so a button and
   * a widget for the same route are injected by separate calls.
   */
  @Override
  public void inject(RouteOfflineMapButton button) {
    injectRouteOfflineMapButton(button);
  }

  @Override
  public void inject(RouteDetailsCardWidget widget) {
    injectRouteDetailsCardWidget(widget);
  }

  @Override
  public void inject(CompassWidget widget) {
    injectCompassWidget(widget);
  }

  @Override
  public void inject(RouteRatingWidget widget) {
    injectRouteRatingWidget(widget);
  }

  @Override
  public void inject(ElevationMPLineChartWidget widget) {
    injectElevationMPLineChartWidget(widget);
  }

  @Override
  public void inject(RouteEditorDetailsWidget widget) {
    injectRouteEditorDetailsWidget(widget);
  }

  @Override
  public void inject(RouteFilterSummary summary) {
    injectRouteFilterSummary(summary);
  }

  @Override
  public void inject(SunriseMPLineChartWidget widget) {
    injectSunriseMPLineChartWidget(widget);
  }

  @Override
  public void inject(MapboxMapView view) {
    injectMapboxMapView(view);
  }

  @Override
  public void inject(FlowContainerView view) {
    injectFlowContainerView(view);
  }

  @Override
  public void inject(RouteEditorView view) {
    injectRouteEditorView(view);
  }

  @Override
  public void inject(MenuView view) {
    injectMenuView(view);
  }

  @Override
  public void inject(SplashView view) {
    injectSplashView(view);
  }

  @Override
  public void inject(WhatsIncludedView view) {
    injectWhatsIncludedView(view);
  }

  @Override
  public void inject(InspirationStoryFragment fragment) {
    injectInspirationStoryFragment(fragment);
  }

  @Override
  public void inject(HomeView view) {
    injectHomeView(view);
  }

  @Override
  public void inject(HomeMapView view) {
    injectHomeMapView(view);
  }

  @Override
  public void inject(ArIntroductionView view) {
    injectArIntroductionView(view);
  }

  @Override
  public void inject(RecordRouteView view) {
    injectRecordRouteView(view);
  }

  /**
   * Like the BaseInjectionActivity overload, this one catches any argument whose declared type is
   * AbstractRoutesView. A MyRoutesView, FavouriteRoutesView or DiscoveredRoutesView reaches its
   * own overload only when the call site uses that concrete type.
   */
  @Override
  public void inject(AbstractRoutesView view) {
    injectAbstractRoutesView(view);
  }

  @Override
  public void inject(RouteSummaryMapView view) {
    injectRouteSummaryMapView(view);
  }

  @Override
  public void inject(FollowRouteView view) {
    injectFollowRouteView(view);
  }

  /**
   * Only the declared argument type MyRoutesView selects this overload. The same object passed
   * through an AbstractRoutesView reference goes to injectAbstractRoutesView instead.
   */
  @Override
  public void inject(MyRoutesView view) {
    injectMyRoutesView(view);
  }

  @Override
  public void inject(FavouriteRoutesView view) {
    injectFavouriteRoutesView(view);
  }

  @Override
  public void inject(DiscoveredRoutesView view) {
    injectDiscoveredRoutesView(view);
  }

  /**
   * The LoginAlert overload ends the set. Any further injectable type needs both an interface
   * declaration and a matching overload and helper here.
   */
  @Override
  public void inject(LoginAlert alert) {
    injectLoginAlert(alert);
  }

  /**
   * Sets the application's members one after another and returns the same object it was given. If
   * a provider or getter throws, members set before it keep their values and the ones after it
   * stay unset. Reordering these lines changes which members survive a failed injection.
   * inject(CyriLorApplication) ignores the returned reference.
   */
  private CyriLorApplication injectCyriLorApplication(CyriLorApplication instance) {
    // The view model factory is set first, straight from its provider. A failure in any later line
    // still leaves this member set on the application.
    CyriLorApplication_MembersInjector.injectViewModelFactory(instance, provideViewModelFactoryProvider.get());
    // The device session repository comes from the second provider field. For example, if
    // getOfflineLibrary() throws on the next line, these first two members are set and the last
    // three are not.
    CyriLorApplication_MembersInjector.injectMDeviceSessionRepository(instance, provideDeviceSessionRepositoryProvider.get());
    // Unlike the first two members, the offline library comes from a getter on this class rather
    // than from a Provider field.
    CyriLorApplication_MembersInjector.injectOfflineLibrary(instance, getOfflineLibrary());
    // The member is FeatureConfig, but its value comes from getFeatureConfigSetup(). If that
    // getter throws, the view model factory, device session repository and offline library are
    // already set and the Mapbox config is not.
    CyriLorApplication_MembersInjector.injectFeatureConfig(instance, getFeatureConfigSetup());
    // The Mapbox config is set last, so it is the only member left unset when just this getter
    // fails.
    CyriLorApplication_MembersInjector.injectMapboxConfig(instance, getMapboxConfig());
    // The same object that came in is returned, already modified.
    return instance;
  }
}
