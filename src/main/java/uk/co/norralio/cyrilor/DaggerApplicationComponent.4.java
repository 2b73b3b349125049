/*
 * Builds the app's presenters, use cases and a few services by pulling dependencies from the
 * provider fields and the four module fields, then handing them to constructors, `newInstance`
 * factories or module provide methods. Each private getter creates a new object on every call.
 * Getters that need another built object, such as the rate-app delegate or the favourite-route use
 * cases, call the matching getter, so nested objects are new each time too. Every provider field a
 * getter reads must be assigned before that getter runs, or `get()` throws a
 * `NullPointerException`.
 */
package uk.co.norralio.cyrilor;
import android.content.Context;
import android.content.SharedPreferences;

import javax.inject.Provider;

import uk.co.norralio.analytics.AnalyticsService;
import uk.co.norralio.domain.interactor.AddFavouriteRouteUseCase;
import uk.co.norralio.domain.interactor.AddFavouriteRouteUseCase_Factory;
import uk.co.norralio.domain.interactor.DeleteFavouriteRouteUseCase;
import uk.co.norralio.domain.interactor.DeleteFavouriteRouteUseCase_Factory;
import uk.co.norralio.domain.interactor.SyncErrorAlertsUseCase;
import uk.co.norralio.domain.interactor.SyncFavouriteRoutesUseCase;
import uk.co.norralio.domain.interactor.SyncRoutesUseCase;
import uk.co.norralio.domain.repository.RouteRepository;
import uk.co.norralio.fileio.FileIoService;
import uk.co.norralio.offlinemaps.downloader.MapDownloader;
import uk.co.norralio.offlinemaps.loader.MapsLoader;
import uk.co.norralio.offlinemaps.remover.MapRemover;
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.FollowRouteAddActivityPresenter;
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.FollowRouteAddActivityPresenter_Factory;
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.RecordRouteAddActivityPresenter;
import uk.co.norralio.cyrilor.ar.app.arpreview.ArPresenter;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseSetupPresenter;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseSetupPresenter_Factory;
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseUpdatePresenter_Factory;
import uk.co.norralio.cyrilor.ar.app.layers.ArLayerChooserPresenter;
import uk.co.norralio.cyrilor.ar.interactor.CancelArDatabaseDownloadUseCase;
import uk.co.norralio.cyrilor.ar.interactor.DownloadArDataUseCase;
import uk.co.norralio.cyrilor.ar.interactor.DownloadArDatabaseUseCase;
import uk.co.norralio.cyrilor.ar.service.ArDataService;
import uk.co.norralio.cyrilor.ar.service.ArPlacesService;
import uk.co.norralio.cyrilor.ar.service.LayerPreferencesService;
import uk.co.norralio.cyrilor.di.Module_ProvideSchedulerFactory;
import uk.co.norralio.cyrilor.di.presenter.PresenterModule;
import uk.co.norralio.cyrilor.di.presenter.PresenterModule_ProvideRouteRatingPresenterFactory;
import uk.co.norralio.cyrilor.di.presenter.PresenterModule_ProvidesGpxRouteStylingPresenterFactory;
import uk.co.norralio.cyrilor.location.LocationService;
import uk.co.norralio.cyrilor.location.bearing.BearingService;
import uk.co.norralio.cyrilor.mypreferences.MyPreferencesPresenter;
import uk.co.norralio.cyrilor.network.NetworkService;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferencePresenter;
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceProvider;
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceProvider;
import uk.co.norralio.cyrilor.rateapp.mvpcomposition.RateAppDelegatePresenter;
import uk.co.norralio.cyrilor.resolveinfo.ResolveInfoService;
import uk.co.norralio.cyrilor.retrofit.CyriLorSSLSocketFactory;
import uk.co.norralio.cyrilor.routes.RouteActionsWidgetPresenter_Factory;
import uk.co.norralio.cyrilor.routes.di.RouteModule;
import uk.co.norralio.cyrilor.routes.di.RouteModule_ProvideRateAppDelegatePresenterFactory;
import uk.co.norralio.cyrilor.routes.draft.RouteDraftService;
import uk.co.norralio.cyrilor.routes.editing.app.EditRouteDetailsPresenter;
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationService;
import uk.co.norralio.cyrilor.routes.elevation.mpchart.ElevationMPLineChartPresenter;
import uk.co.norralio.cyrilor.routes.follow.routeinfo.RouteInfoPresenter;
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportPresenter;
import uk.co.norralio.cyrilor.routes.gpx.exporter.di.GpxExportManager;
import uk.co.norralio.cyrilor.routes.gpx.importer.app.RouteImportPresenter;
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportManager;
import uk.co.norralio.cyrilor.routes.list.app.RoutesPresenter;
import uk.co.norralio.cyrilor.routes.map.layer.DataSource;
import uk.co.norralio.cyrilor.routes.metadata.app.RouteMetadataPresenter;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapButtonPresenter;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapService;
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapWidgetPresenter;
import uk.co.norralio.cyrilor.routes.rating.AddRouteRatingPresenter;
import uk.co.norralio.cyrilor.routes.rating.RouteRatingPresenter;
import uk.co.norralio.cyrilor.routes.recorder.service.RecordService;
import uk.co.norralio.cyrilor.routes.service.FavouriteRoutesRepository;
import uk.co.norralio.cyrilor.routes.service.RouteMetadataDBService;
import uk.co.norralio.cyrilor.routes.style.GpxRouteStylingPresenter;
import uk.co.norralio.cyrilor.routes.style.UserRouteStylingPresenter;
import uk.co.norralio.cyrilor.routes.style.service.RouteStylePreferencesService;
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryPresenter;
import uk.co.norralio.cyrilor.sensor.RotationVectorService;
import uk.co.norralio.cyrilor.user.preferences.SyncUserPreferencesUseCase;
import uk.co.norralio.cyrilor.util.ComposedScheduler;
import uk.co.norralio.cyrilor.widgets.compass.CompassPresenter;
import uk.co.norralio.routesync.service.GpxService;

/**
 * Generated application component. Its private helper methods assemble presenters, use cases and
 * services from the component's providers and modules.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Provider fields are not final. What `get()` returns, whether a shared or a new instance,
   * depends on the provider assigned here, not on the getters that read it.
   */
  private Provider<RouteMetadataDBService> provideRouteMetadataServiceProvider;

  private Provider<GpxService> provideGpxServiceProvider;

  private Provider<LayerPreferencesService> provideLayerPreferencesServiceProvider;

  private Provider<SpeedPreferenceProvider> provideSpeedPreferenceProvider;

  /**
   * Written with its full package name because the simple name `ComposedScheduler` already refers
   * to the imported `uk.co.norralio.cyrilor.util` class held by
   * `provideComposedSchedulerProvider`. The getters pass this older scheduler type to most
   * presenters and use cases.
   */
  private Provider<uk.co.norralio.rx.scheduler.ComposedScheduler>
      provideLegacyComposedSchedulerProvider;

  private Provider<UnitPreferenceProvider> provideUnitPreferenceProvider;

  private Provider<ArDataService> provideArDataServiceProvider;

  private Provider<LocationService> provideLocationServiceProvider;

  private Provider<RotationVectorService> provideRotationVectorServiceProvider;

  private Provider<BearingService> provideAzimuthServiceProvider;

  private Provider<NetworkService> provideNetworkServiceProvider;

  private Provider<SharedPreferences> provideSharedPreferencesProvider;

  private Provider<RouteStylePreferencesService> provideRouteStylePreferencesServiceProvider;

  private Provider<RecordService> provideRecordServiceProvider;

  /**
   * The package-name string is read only by `getResolveInfoService`, which pairs it with the
   * package manager.
   */
  private Provider<String> providePackageNameProvider;

  private Provider<FileIoService> provideFileIoServiceProvider;

  private Provider<GpxImportManager> providesGpxImportManagerProvider;

  private Provider<RouteElevationService> provideMapElevationServiceProvider;

  /**
   * Scheduler of the `cyrilor.util` type, used by `getSyncUserPreferencesUseCase` and
   * `getRouteSummaryPresenter` rather than the legacy scheduler.
   */
  private Provider<ComposedScheduler> provideComposedSchedulerProvider;

  private Provider<DataSource> provideDataSourceProvider;

  private Provider<SyncRoutesUseCase> syncRoutesUseCaseProvider;

  private Provider<SyncFavouriteRoutesUseCase> syncFavouriteRoutesUseCaseProvider;

  private Provider<SyncErrorAlertsUseCase> syncErrorAlertsUseCaseProvider;

  private Provider<GpxExportManager> gpxExportManagerProvider;

  private Provider<RouteRepository> provideRouteRepositoryProvider;

  /**
   * The application `Context` is read only to build `CyriLorSSLSocketFactory`.
   */
  private Provider<Context> provideAppContextProvider;

  private Provider<RouteOfflineMapService> providesRouteOfflineMapServiceProvider;

  private Provider<FavouriteRoutesRepository> provideFavouriteRoutesRepositoryProvider;

  private Provider<AnalyticsService> provideAnalyticsServiceProvider;

  private Provider<MapDownloader> provideMapDownloaderProvider;

  private Provider<MapRemover> provideMapRemoverProvider;

  private Provider<MapsLoader> provideMapsLoaderProvider;

  private Provider<RouteDraftService> routeDraftServiceProvider;

  private Provider<ArPlacesService> arPlacesServiceProvider;

  /**
   * Held as a provider, so the setup and update presenters get this download use case through
   * `get()`. The cancel and download-data use cases are built fresh by their getters.
   */
  private Provider<DownloadArDatabaseUseCase> downloadArDatabaseUseCaseProvider;

  /**
   * The module objects are final and passed into the static factory methods on each call. Their
   * provide methods are invoked directly each time rather than through a cached provider.
   */
  private final uk.co.norralio.cyrilor.di.Module module;

  private final PresenterModule presenterModule;

  private final RouteModule routeModule;

  private final ApplicationModule applicationModule;

  /**
   * Delegates to the route module's provide method with three use cases built by their own
   * getters. Every caller gets its own delegate, so `AddRouteRatingPresenter` and
   * `FollowRouteAddActivityPresenter` never share one through this path.
   */
  private RateAppDelegatePresenter getRateAppDelegatePresenter() {
    // Argument order must match the provide method's parameter list. The module instance comes
    // first because the static factory calls the method on it.
    return RouteModule_ProvideRateAppDelegatePresenterFactory.provideRateAppDelegatePresenter(
        routeModule,
        getSendFeedbackUseCase(),
        getChangeRateAppStateUseCase(),
        getShouldPromptRateAppUseCase());
  }

  /**
   * Combines the route repository, the legacy scheduler and analytics with a freshly built
   * rate-app delegate.
   */
  private AddRouteRatingPresenter getAddRouteRatingPresenter() {
    return new AddRouteRatingPresenter(
        provideRouteRepositoryProvider.get(),
        provideLegacyComposedSchedulerProvider.get(),
        provideAnalyticsServiceProvider.get(),
        getRateAppDelegatePresenter());
  }

  /**
   * Gets its scheduler from `Module_ProvideSchedulerFactory` on each call instead of from a
   * provider field. The presenter also takes AR data, unit preference, location and
   * rotation-vector services plus a permission helper.
   */
  private ArPresenter getArPresenter() {
    return new ArPresenter(
        provideArDataServiceProvider.get(),
        provideUnitPreferenceProvider.get(),
        provideLocationServiceProvider.get(),
        provideRotationVectorServiceProvider.get(),
        Module_ProvideSchedulerFactory.provideScheduler(module),
        getRxPermission());
  }

  /**
   * Uses the same two inputs as `getDownloadArDataUseCase`, the legacy scheduler and the AR places
   * service. A new instance is made on each call.
   */
  private CancelArDatabaseDownloadUseCase getCancelArDatabaseDownloadUseCase() {
    return new CancelArDatabaseDownloadUseCase(
        provideLegacyComposedSchedulerProvider.get(), arPlacesServiceProvider.get());
  }

  private DownloadArDataUseCase getDownloadArDataUseCase() {
    return new DownloadArDataUseCase(
        provideLegacyComposedSchedulerProvider.get(), arPlacesServiceProvider.get());
  }

  /**
   * Passes the preferences service, network service, the provider-held download use case and two
   * freshly built AR use cases to the factory's `newInstance`. The argument order has to match
   * that method exactly.
   */
  private ArDatabaseSetupPresenter getArDatabaseSetupPresenter() {
    return ArDatabaseSetupPresenter_Factory.newInstance(
        getArDatabasePreferencesService(),
        provideNetworkServiceProvider.get(),
        downloadArDatabaseUseCaseProvider.get(),
        getCancelArDatabaseDownloadUseCase(),
        getDownloadArDataUseCase(),
        getRxPermission());
  }

  /**
   * Takes the same six arguments in the same order as `getArDatabaseSetupPresenter`. The return
   * type is `Object`, so a caller needing the presenter's own type must cast.
   */
  private Object getArDatabaseUpdatePresenter() {
    return ArDatabaseUpdatePresenter_Factory.newInstance(
        getArDatabasePreferencesService(),
        provideNetworkServiceProvider.get(),
        downloadArDatabaseUseCaseProvider.get(),
        getCancelArDatabaseDownloadUseCase(),
        getDownloadArDataUseCase(),
        getRxPermission());
  }

  /**
   * Needs only the layer preferences service.
   */
  private ArLayerChooserPresenter getArLayerChooserPresenter() {
    return new ArLayerChooserPresenter(provideLayerPreferencesServiceProvider.get());
  }

  /**
   * Constructed from the application `Context` taken from `provideAppContextProvider`.
   */
  private CyriLorSSLSocketFactory getCyriLorSSLSocketFactory() {
    return new CyriLorSSLSocketFactory(provideAppContextProvider.get());
  }

  /**
   * The scheduler comes straight from the module factory and the rate-app delegate is built new.
   * The remaining six arguments come from providers or `getAddActivityUseCase`.
   */
  private FollowRouteAddActivityPresenter getFollowRouteAddActivityPresenter() {
    return FollowRouteAddActivityPresenter_Factory.newInstance(
        provideRouteMetadataServiceProvider.get(),
        getAddActivityUseCase(),
        provideUnitPreferenceProvider.get(),
        provideAnalyticsServiceProvider.get(),
        Module_ProvideSchedulerFactory.provideScheduler(module),
        provideRouteRepositoryProvider.get(),
        provideNetworkServiceProvider.get(),
        getRateAppDelegatePresenter());
  }

  /**
   * Goes through `PresenterModule`'s provide method, so any extra setup done there applies. Style
   * preferences, route repository, draft service and the legacy scheduler are passed in that
   * order.
   */
  private GpxRouteStylingPresenter getGpxRouteStylingPresenter() {
    return PresenterModule_ProvidesGpxRouteStylingPresenterFactory.providesGpxRouteStylingPresenter(
        presenterModule,
        provideRouteStylePreferencesServiceProvider.get(),
        provideRouteRepositoryProvider.get(),
        routeDraftServiceProvider.get(),
        provideLegacyComposedSchedulerProvider.get());
  }

  /**
   * The only consumer of the `cyrilor.util` scheduler besides the route summary presenter. It also
   * combines the unit, route-style and speed preference sources.
   */
  private SyncUserPreferencesUseCase getSyncUserPreferencesUseCase() {
    return new SyncUserPreferencesUseCase(
        provideUnitPreferenceProvider.get(),
        provideRouteStylePreferencesServiceProvider.get(),
        provideSpeedPreferenceProvider.get(),
        provideComposedSchedulerProvider.get());
  }

  /**
   * Wraps a newly built sync-preferences use case, so each presenter owns its own use case.
   */
  private MyPreferencesPresenter getMyPreferencesPresenter() {
    return new MyPreferencesPresenter(getSyncUserPreferencesUseCase());
  }

  /**
   * Shares the metadata service, add-activity use case and unit preference with the follow-route
   * variant. Instead of scheduler, analytics, network and rate-app pieces, it adds the record
   * service.
   */
  private RecordRouteAddActivityPresenter getRecordRouteAddActivityPresenter() {
    return new RecordRouteAddActivityPresenter(
        provideRouteMetadataServiceProvider.get(),
        getAddActivityUseCase(),
        provideUnitPreferenceProvider.get(),
        provideRecordServiceProvider.get());
  }

  /**
   * Gets the package manager from `ApplicationModule`'s static factory on each call, paired with
   * the provided package name.
   */
  private ResolveInfoService getResolveInfoService() {
    return new ResolveInfoService(
        ApplicationModule_ProvidePackageManagerFactory.providePackageManager(applicationModule),
        providePackageNameProvider.get());
  }

  /**
   * Builds a new `ResolveInfoService` for each presenter and takes the scheduler from the module
   * factory.
   */
  private RouteExportPresenter getRouteExportPresenter() {
    return new RouteExportPresenter(
        provideFileIoServiceProvider.get(),
        getResolveInfoService(),
        Module_ProvideSchedulerFactory.provideScheduler(module));
  }

  /**
   * Depends only on the GPX import manager and a module-supplied scheduler.
   */
  private RouteImportPresenter getRouteImportPresenter() {
    return new RouteImportPresenter(
        providesGpxImportManagerProvider.get(),
        Module_ProvideSchedulerFactory.provideScheduler(module));
  }

  /**
   * Unlike most presenters here it reads `SharedPreferences` directly, alongside the repository
   * and legacy scheduler.
   */
  private RouteInfoPresenter getRouteInfoPresenter() {
    return new RouteInfoPresenter(
        provideRouteRepositoryProvider.get(),
        provideLegacyComposedSchedulerProvider.get(),
        provideSharedPreferencesProvider.get());
  }

  /**
   * The widest constructor in the group, with ten arguments. Several share no type, but the order
   * must still follow the constructor's parameters, and the add-activity use case is built new per
   * call.
   */
  private RouteMetadataPresenter getRouteMetadataPresenter() {
    return new RouteMetadataPresenter(
        provideLegacyComposedSchedulerProvider.get(),
        provideGpxServiceProvider.get(),
        routeDraftServiceProvider.get(),
        provideMapElevationServiceProvider.get(),
        provideRouteMetadataServiceProvider.get(),
        provideRouteRepositoryProvider.get(),
        provideRecordServiceProvider.get(),
        getAddActivityUseCase(),
        provideUnitPreferenceProvider.get(),
        provideAnalyticsServiceProvider.get());
  }

  /**
   * `provideComposedSchedulerProvider.get()` is called twice, once for each scheduler parameter.
   * Whether both arguments are the same object depends on that provider.
   */
  private RouteSummaryPresenter getRouteSummaryPresenter() {
    return new RouteSummaryPresenter(
        provideComposedSchedulerProvider.get(),
        provideComposedSchedulerProvider.get(),
        provideDataSourceProvider.get(),
        provideRouteRepositoryProvider.get(),
        provideRouteStylePreferencesServiceProvider.get(),
        getRouteRestoreService(),
        provideGpxServiceProvider.get());
  }

  /**
   * All four inputs come from provider fields: three sync use cases and the export manager. No new
   * objects are built here beyond the presenter.
   */
  private RoutesPresenter getRoutesPresenter() {
    return new RoutesPresenter(
        syncRoutesUseCaseProvider.get(),
        syncFavouriteRoutesUseCaseProvider.get(),
        syncErrorAlertsUseCaseProvider.get(),
        gpxExportManagerProvider.get());
  }

  /**
   * Combines speed and unit preferences.
   */
  private SpeedPreferencePresenter getSpeedPreferencePresenter() {
    return new SpeedPreferencePresenter(
        provideSpeedPreferenceProvider.get(), provideUnitPreferenceProvider.get());
  }

  /**
   * Needs only the route-style preferences service.
   */
  private UserRouteStylingPresenter getUserRouteStylingPresenter() {
    return new UserRouteStylingPresenter(provideRouteStylePreferencesServiceProvider.get());
  }

  /**
   * The scheduler is taken from the module factory. The offline-map service, downloader, remover
   * and loader come from providers, so their sharing follows those providers.
   */
  private RouteOfflineMapWidgetPresenter getRouteOfflineMapWidgetPresenter() {
    return new RouteOfflineMapWidgetPresenter(
        Module_ProvideSchedulerFactory.provideScheduler(module),
        provideRouteRepositoryProvider.get(),
        providesRouteOfflineMapServiceProvider.get(),
        provideMapDownloaderProvider.get(),
        provideMapRemoverProvider.get(),
        provideMapsLoaderProvider.get());
  }

  /**
   * Built through the generated factory's `newInstance` with the legacy scheduler and the
   * favourites repository.
   */
  private AddFavouriteRouteUseCase getAddFavouriteRouteUseCase() {
    return AddFavouriteRouteUseCase_Factory.newInstance(
        provideLegacyComposedSchedulerProvider.get(), provideFavouriteRoutesRepositoryProvider.get());
  }

  /**
   * Uses the same two inputs as the add use case. Each call makes a separate instance.
   */
  private DeleteFavouriteRouteUseCase getDeleteFavouriteRouteUseCase() {
    return DeleteFavouriteRouteUseCase_Factory.newInstance(
        provideLegacyComposedSchedulerProvider.get(),
        provideFavouriteRoutesRepositoryProvider.get());
  }

  /**
   * Pairs a new add use case with a new delete use case. The result is typed `Object`, so callers
   * must cast.
   */
  private Object getRouteActionsWidgetPresenter() {
    return RouteActionsWidgetPresenter_Factory.newInstance(
        getAddFavouriteRouteUseCase(), getDeleteFavouriteRouteUseCase());
  }

  /**
   * Builds its own route-restore service and add-favourite use case on every call, separate from
   * any held by `getRouteActionsWidgetPresenter`.
   */
  private RouteOfflineMapButtonPresenter getRouteOfflineMapButtonPresenter() {
    return new RouteOfflineMapButtonPresenter(
        Module_ProvideSchedulerFactory.provideScheduler(module),
        providesRouteOfflineMapServiceProvider.get(),
        provideRouteRepositoryProvider.get(),
        getRouteRestoreService(),
        getAddFavouriteRouteUseCase(),
        provideMapDownloaderProvider.get(),
        provideMapsLoaderProvider.get(),
        provideAnalyticsServiceProvider.get());
  }

  /**
   * The compass takes its bearing from the service stored under the azimuth provider field.
   */
  private CompassPresenter getCompassPresenter() {
    return new CompassPresenter(provideAzimuthServiceProvider.get());
  }

  /**
   * Routed through `PresenterModule` like the GPX styling presenter, with the module instance as
   * the first argument.
   */
  private RouteRatingPresenter getRouteRatingPresenter() {
    return PresenterModule_ProvideRouteRatingPresenterFactory.provideRouteRatingPresenter(
        presenterModule,
        provideRouteRepositoryProvider.get(),
        provideLegacyComposedSchedulerProvider.get());
  }

  /**
   * Combines elevation data, the legacy scheduler, unit preference and the network service.
   */
  private ElevationMPLineChartPresenter getElevationMPLineChartPresenter() {
    return new ElevationMPLineChartPresenter(
        provideMapElevationServiceProvider.get(),
        provideLegacyComposedSchedulerProvider.get(),
        provideUnitPreferenceProvider.get(),
        provideNetworkServiceProvider.get());
  }

  /**
   * Uses the GPX service, the elevation service, the legacy scheduler and speed preference, passed
   * in that order.
   */
  private EditRouteDetailsPresenter getEditRouteDetailsPresenter() {
    return new EditRouteDetailsPresenter(
        provideGpxServiceProvider.get(),
        provideMapElevationServiceProvider.get(),
        provideLegacyComposedSchedulerProvider.get(),
        provideSpeedPreferenceProvider.get());
  }
}
