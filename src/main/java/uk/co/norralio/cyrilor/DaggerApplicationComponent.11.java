/*
 * Fills the dependency fields of screens, widgets and background services by passing each
 * instance, together with a value, to static MembersInjector helpers. Values come from two places:
 * the Provider fields held by this component, read with get() at the moment of injection, and
 * getter helpers such as getNavigator() or the various presenter getters. Every inject method
 * mutates the object it receives and returns that same object, so a caller can inject and use the
 * result in one expression. Injection only works once the Provider fields it touches are assigned,
 * because get() is called on them with no null check.
 */
package uk.co.norralio.cyrilor;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.cyrilor.account.AccountService;
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.RecordRouteAddActivityFragment;
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.RecordRouteAddActivityFragment_MembersInjector;
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.RouteAddActivityFragment_MembersInjector;
import uk.co.norralio.cyrilor.app.alerts.AlertService;
import uk.co.norralio.cyrilor.mapbox.RouteLayer;
import uk.co.norralio.cyrilor.network.NetworkService;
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
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceFragment;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceFragment_MembersInjector;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceFragment;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceFragment_MembersInjector;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferencePresenter;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.routes.RouteActionsWidget;
import uk.co.norralio.cyrilor.routes.RouteActionsWidget_MembersInjector;
import uk.co.norralio.cyrilor.routes.RouteDetailsWidget;
import uk.co.norralio.cyrilor.routes.RouteDetailsWidgetPresenter;
import uk.co.norralio.cyrilor.routes.RouteDetailsWidget_MembersInjector;
import uk.co.norralio.cyrilor.routes.discovery.app.RouteDiscoveryListFragment;
import uk.co.norralio.cyrilor.routes.discovery.app.RouteDiscoveryListFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.discovery.app.RouteDiscoveryPresenter;
import uk.co.norralio.cyrilor.routes.discovery.app.RouteFilterPresenter;
import uk.co.norralio.cyrilor.routes.discovery.app.RoutesFilterFragment;
import uk.co.norralio.cyrilor.routes.discovery.app.RoutesFilterFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService;
import uk.co.norralio.cyrilor.routes.elevation.app.ElevationWidget;
import uk.co.norralio.cyrilor.routes.elevation.app.ElevationWidget_MembersInjector;
import uk.co.norralio.cyrilor.routes.follow.FollowRouteManager;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteAndroidService;
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteAndroidService_MembersInjector;
import uk.co.norralio.cyrilor.routes.follow.routeinfo.RouteInfoFragment;
import uk.co.norralio.cyrilor.routes.follow.routeinfo.RouteInfoFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportFragment;
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.ExportGpxNotification;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.GpxExportManager;
import uk.co.norralio.cyrilor.routes.gpx.exporter.service.GpxExportAndroidService;
import uk.co.norralio.cyrilor.routes.gpx.exporter.service.GpxExportAndroidService_MembersInjector;
import uk.co.norralio.cyrilor.routes.gpx.importer.app.RouteImportFragment;
import uk.co.norralio.cyrilor.routes.gpx.importer.app.RouteImportFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportAndroidService;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportAndroidService_MembersInjector;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportManager;
import uk.co.norralio.cyrilor.routes.list.app.RoutesFragment;
import uk.co.norralio.cyrilor.routes.list.app.RoutesFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.metadata.app.RouteMetadataFragment;
import uk.co.norralio.cyrilor.routes.metadata.app.RouteMetadataFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapWidget;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapWidget_MembersInjector;
import uk.co.norralio.cyrilor.routes.recorder.app.RecorderAndroidService;
import uk.co.norralio.cyrilor.routes.recorder.app.RecorderAndroidService_MembersInjector;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordingManager;
import uk.co.norralio.cyrilor.routes.style.UserRouteStylingFragment;
import uk.co.norralio.cyrilor.routes.style.UserRouteStylingFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryFragment;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryFragment_MembersInjector;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryWidget;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryWidgetPresenter;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryWidget_MembersInjector;
import uk.co.norralio.cyrilor.widgets.DistanceFilterWidget;
import uk.co.norralio.cyrilor.widgets.DistanceFilterWidget_MembersInjector;

/**
 * Implements ApplicationComponent by holding one Provider per dependency the inject methods read
 * directly; presenters and the navigator that have no field here are obtained through getter calls
 * instead.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Read by four injectors, for the download, offline maps, redeem and smart maps fragments, each
   * calling get() once per injection.
   */
  private Provider<AlertService> provideAlertServiceProvider;

  /**
   * Read by the route styling and download map fragment injectors.
   */
  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  /**
   * The most widely read provider here: the routes filter fragment and the elevation, distance
   * filter and route details widgets each take a unit preference value from it.
   */
  private Provider<UnitPreferenceProvider> provideUnitPreferenceProvider;

  /**
   * Used only when injecting the recorder background service.
   */
  private Provider<RecordingManager> recordingManagerProvider;

  /**
   * Read only by the route summary fragment injector, which sets its route layer field.
   */
  private Provider<RouteLayer> routeLayerProvider;

  private Provider<AccountService> provideAccountServiceProvider;

  /**
   * Unlike most fragment presenters, which come from getter calls, this presenter is taken from a
   * provider field, as are the filter and unit preference presenters below.
   */
  private Provider<RouteDiscoveryPresenter> routeDiscoveryPresenterProvider;

  private Provider<RouteFilterPresenter> routeFilterPresenterProvider;

  private Provider<UnitPreferencePresenter> unitPreferencePresenterProvider;

  /**
   * Read only by the GPX import service injector.
   */
  private Provider<GpxImportManager> providesGpxImportManagerProvider;

  /**
   * This and the notification provider below are both read by the GPX export service injector, one
   * get() call each.
   */
  private Provider<GpxExportManager> gpxExportManagerProvider;

  private Provider<ExportGpxNotification> exportGpxNotificationProvider;

  private Provider<FollowRouteManager> followRouteManagerProvider;

  /**
   * This and the network service provider below are read only by the elevation widget injector.
   */
  private Provider<RouteElevationService> provideMapElevationServiceProvider;

  private Provider<NetworkService> provideNetworkServiceProvider;

  /**
   * The summary and details widget presenters come from provider fields, while the offline map and
   * actions widget presenters come from getter calls.
   */
  private Provider<RouteSummaryWidgetPresenter> routeSummaryWidgetPresenterProvider;

  private Provider<RouteDetailsWidgetPresenter> routeDetailsWidgetPresenterProvider;

  private RecordRouteAddActivityFragment injectRecordRouteAddActivityFragment(
      RecordRouteAddActivityFragment instance) {
    // The navigator is set through RouteAddActivityFragment's injector, so this instance is passed
    // to that helper as a RouteAddActivityFragment; the presenter is then set through the record
    // fragment's own injector.
    RouteAddActivityFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    RecordRouteAddActivityFragment_MembersInjector.injectMPresenter(
        instance, getRecordRouteAddActivityPresenter());
    return instance;
  }

  private RouteDiscoveryListFragment injectRouteDiscoveryListFragment(
      RouteDiscoveryListFragment instance) {
    // Three fields are set in order: the navigator from getNavigator(), then the account service
    // and discovery presenter from their providers, one get() each.
    RouteDiscoveryListFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    RouteDiscoveryListFragment_MembersInjector.injectMAccountService(
        instance, provideAccountServiceProvider.get());
    RouteDiscoveryListFragment_MembersInjector.injectMRouteDiscoveryPresenter(
        instance, routeDiscoveryPresenterProvider.get());
    return instance;
  }

  private RouteExportFragment injectRouteExportFragment(RouteExportFragment instance) {
    // Presenter first, then navigator; both come from getter calls, so this injection touches no
    // Provider field.
    RouteExportFragment_MembersInjector.injectMPresenter(instance, getRouteExportPresenter());
    RouteExportFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  private RoutesFilterFragment injectRoutesFilterFragment(RoutesFilterFragment instance) {
    // Each injection makes one get() call on the filter presenter provider and one on the unit
    // preference provider, then asks for a navigator.
    RoutesFilterFragment_MembersInjector.injectMRouteFilterPresenter(
        instance, routeFilterPresenterProvider.get());
    RoutesFilterFragment_MembersInjector.injectMUnitPreferenceProvider(
        instance, provideUnitPreferenceProvider.get());
    RoutesFilterFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  private RouteImportFragment injectRouteImportFragment(RouteImportFragment instance) {
    // The import presenter is obtained through getRouteImportPresenter(), the same pattern as the
    // export fragment above.
    RouteImportFragment_MembersInjector.injectMRouteImportPresenter(
        instance, getRouteImportPresenter());
    RouteImportFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  private RouteInfoFragment injectRouteInfoFragment(RouteInfoFragment instance) {
    // Navigator is requested before the presenter here; the order only decides which getter runs
    // first.
    RouteInfoFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    RouteInfoFragment_MembersInjector.injectMPresenter(instance, getRouteInfoPresenter());
    return instance;
  }

  private RouteMetadataFragment injectRouteMetadataFragment(RouteMetadataFragment instance) {
    // Only two fields are set, the metadata presenter and the navigator, both through getter
    // calls.
    RouteMetadataFragment_MembersInjector.injectMRouteMetadataPresenter(
        instance, getRouteMetadataPresenter());
    RouteMetadataFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  private RouteSummaryFragment injectRouteSummaryFragment(RouteSummaryFragment instance) {
    // The route layer is the only value here taken from a provider; the presenter and navigator
    // come from getters, giving three fields set per call.
    RouteSummaryFragment_MembersInjector.injectMRouteLayer(
        instance, routeLayerProvider.get());
    RouteSummaryFragment_MembersInjector.injectMPresenter(
        instance, getRouteSummaryPresenter());
    RouteSummaryFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  private RoutesFragment injectRoutesFragment(RoutesFragment instance) {
    // Two fields set: the routes presenter and the navigator.
    RoutesFragment_MembersInjector.injectMPresenter(instance, getRoutesPresenter());
    RoutesFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  private SpeedPreferenceFragment injectSpeedPreferenceFragment(
      SpeedPreferenceFragment instance) {
    // Navigator first, then the speed preference presenter from its getter.
    SpeedPreferenceFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    SpeedPreferenceFragment_MembersInjector.injectMPresenter(
        instance, getSpeedPreferencePresenter());
    return instance;
  }

  private UnitPreferenceFragment injectUnitPreferenceFragment(UnitPreferenceFragment instance) {
    // The unit preference presenter is read from its provider on every injection, not cached on
    // this component between calls.
    UnitPreferenceFragment_MembersInjector.injectMUnitPreferencePresenter(
        instance, unitPreferencePresenterProvider.get());
    UnitPreferenceFragment_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  private UserRouteStylingFragment injectUserRouteStylingFragment(
      UserRouteStylingFragment instance) {
    // This fragment gets no navigator; it receives only the analytics service and a styling
    // presenter.
    UserRouteStylingFragment_MembersInjector.injectMAnalyticsService(
        instance, provideAnalyticsServiceProvider.get());
    UserRouteStylingFragment_MembersInjector.injectMPresenter(
        instance, getUserRouteStylingPresenter());
    return instance;
  }

  private DownloadMapFragment injectDownloadMapFragment(DownloadMapFragment instance) {
    // For one call, the alert service provider's get() runs, then getNavigator(), then the
    // analytics provider's get(); three fields are set before the same fragment is returned.
    DownloadMapFragment_MembersInjector.injectAlertService(
        instance, provideAlertServiceProvider.get());
    DownloadMapFragment_MembersInjector.injectNavigator(instance, getNavigator());
    DownloadMapFragment_MembersInjector.injectAnalyticsService(
        instance, provideAnalyticsServiceProvider.get());
    return instance;
  }

  private OfflineMapsFragment injectOfflineMapsFragment(OfflineMapsFragment instance) {
    // For example, injectOfflineMapsFragment(f) calls getNavigator() once and
    // provideAlertServiceProvider.get() once, stores both into f and returns f.
    OfflineMapsFragment_MembersInjector.injectNavigator(instance, getNavigator());
    OfflineMapsFragment_MembersInjector.injectAlertService(
        instance, provideAlertServiceProvider.get());
    return instance;
  }

  private SmartmapRedeemFragment injectSmartmapRedeemFragment(SmartmapRedeemFragment instance) {
    // Same two dependencies as the offline maps fragment, set in the reverse order.
    SmartmapRedeemFragment_MembersInjector.injectAlertService(
        instance, provideAlertServiceProvider.get());
    SmartmapRedeemFragment_MembersInjector.injectNavigator(instance, getNavigator());
    return instance;
  }

  private SaveOfflineMapFragment injectSaveOfflineMapFragment(SaveOfflineMapFragment instance) {
    // Only the navigator is injected; no provider field is read.
    SaveOfflineMapFragment_MembersInjector.injectNavigator(instance, getNavigator());
    return instance;
  }

  private SmartMapsFragment injectSmartMapsFragment(SmartMapsFragment instance) {
    // Navigator and alert service, the same pair the offline maps fragment receives.
    SmartMapsFragment_MembersInjector.injectNavigator(instance, getNavigator());
    SmartMapsFragment_MembersInjector.injectAlertService(
        instance, provideAlertServiceProvider.get());
    return instance;
  }

  private SummaryFragment injectSummaryFragment(SummaryFragment instance) {
    // Navigator is the sole dependency set for this summary fragment.
    SummaryFragment_MembersInjector.injectNavigator(instance, getNavigator());
    return instance;
  }

  private SmartmapUpSellFragment injectSmartmapUpSellFragment(SmartmapUpSellFragment instance) {
    // Navigator only, like the save and summary fragments.
    SmartmapUpSellFragment_MembersInjector.injectNavigator(instance, getNavigator());
    return instance;
  }

  private GpxExportAndroidService injectGpxExportAndroidService(
      GpxExportAndroidService instance) {
    // Background services get no navigator; this one receives the export manager and the export
    // notification, each from its own provider.
    GpxExportAndroidService_MembersInjector.injectMGpxExportManager(
        instance, gpxExportManagerProvider.get());
    GpxExportAndroidService_MembersInjector.injectMExportGpxNotification(
        instance, exportGpxNotificationProvider.get());
    return instance;
  }

  private GpxImportAndroidService injectGpxImportAndroidService(
      GpxImportAndroidService instance) {
    // A single field is set, the import manager, read from providesGpxImportManagerProvider.
    GpxImportAndroidService_MembersInjector.injectMGpxImportManager(
        instance, providesGpxImportManagerProvider.get());
    return instance;
  }

  private RecorderAndroidService injectRecorderAndroidService(RecorderAndroidService instance) {
    // The recording manager is the only value injected into the recorder service.
    RecorderAndroidService_MembersInjector.injectMRecordingManager(
        instance, recordingManagerProvider.get());
    return instance;
  }

  private FollowRouteAndroidService injectFollowRouteAndroidService(
      FollowRouteAndroidService instance) {
    // The follow route manager is read from its provider and stored on the service; nothing else
    // is set.
    FollowRouteAndroidService_MembersInjector.injectMFollowRouteManager(
        instance, followRouteManagerProvider.get());
    return instance;
  }

  private ElevationWidget injectElevationWidget(ElevationWidget instance) {
    // Three provider reads per call: elevation service, unit preference provider and network
    // service, in that order, with no getter calls.
    ElevationWidget_MembersInjector.injectMElevationService(
        instance, provideMapElevationServiceProvider.get());
    ElevationWidget_MembersInjector.injectMUnitPreferenceProvider(
        instance, provideUnitPreferenceProvider.get());
    ElevationWidget_MembersInjector.injectMNetworkService(
        instance, provideNetworkServiceProvider.get());
    return instance;
  }

  private RouteSummaryWidget injectRouteSummaryWidget(RouteSummaryWidget instance) {
    // The presenter comes from a provider field while the navigator comes from getNavigator().
    RouteSummaryWidget_MembersInjector.injectMPresenter(
        instance, routeSummaryWidgetPresenterProvider.get());
    RouteSummaryWidget_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

  private RouteOfflineMapWidget injectRouteOfflineMapWidget(RouteOfflineMapWidget instance) {
    // Navigator first, then the presenter from getRouteOfflineMapWidgetPresenter().
    RouteOfflineMapWidget_MembersInjector.injectMNavigator(instance, getNavigator());
    RouteOfflineMapWidget_MembersInjector.injectMPresenter(
        instance, getRouteOfflineMapWidgetPresenter());
    return instance;
  }

  private DistanceFilterWidget injectDistanceFilterWidget(DistanceFilterWidget instance) {
    // Only the unit preference provider is injected, so this widget's lone dependency comes from
    // the shared provider field.
    DistanceFilterWidget_MembersInjector.injectMUnitPreferenceProvider(
        instance, provideUnitPreferenceProvider.get());
    return instance;
  }

  private RouteActionsWidget injectRouteActionsWidget(RouteActionsWidget instance) {
    // A single presenter field, filled from a getter call rather than a provider.
    RouteActionsWidget_MembersInjector.injectMPresenter(instance, getRouteActionsWidgetPresenter());
    return instance;
  }

  private RouteDetailsWidget injectRouteDetailsWidget(RouteDetailsWidget instance) {
    // Sets three fields: unit preference value and presenter from providers, then the navigator
    // from its getter; the same widget is returned.
    RouteDetailsWidget_MembersInjector.injectMUnitPreferenceProvider(
        instance, provideUnitPreferenceProvider.get());
    RouteDetailsWidget_MembersInjector.injectMPresenter(
        instance, routeDetailsWidgetPresenterProvider.get());
    RouteDetailsWidget_MembersInjector.injectMNavigator(instance, getNavigator());
    return instance;
  }

}
