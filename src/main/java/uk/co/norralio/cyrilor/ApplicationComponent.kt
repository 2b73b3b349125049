/*
 * Declares the single Dagger component for the app. Dagger generates its implementation
 * (DaggerApplicationComponent, by Dagger's naming) from the modules listed in the annotation, and
 * checks at build time that every dependency asked for by an @Inject member has exactly one
 * binding. Each method is a members-injection entry point for an object that is created outside
 * Dagger; that object calls the matching inject after it exists so its fields get filled. Objects
 * scoped @Singleton are shared only across calls on the same component instance, so every caller
 * must use one instance.
 */
package uk.co.norralio.cyrilor

import android.content.ClipboardManager

import dagger.Component

import javax.inject.Singleton

import uk.co.norralio.cyrilor.account.AccountService
import uk.co.norralio.cyrilor.account.di.AccountModule
import uk.co.norralio.cyrilor.activitiyuser.ActivitiesModule
import uk.co.norralio.cyrilor.activitiyuser.addactivity.ManualActivityFragment
import uk.co.norralio.cyrilor.activitiyuser.history.ActivityHistoryFragment
import uk.co.norralio.cyrilor.activitiyuser.myactivities.MyActivitiesFragment
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.FollowRouteAddActivityFragment
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.FollowRouteAddActivityPresenter
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.RecordRouteAddActivityFragment
import uk.co.norralio.cyrilor.activitiyuser.routeactivity.RouteAddActivityFragment
import uk.co.norralio.cyrilor.analytics.di.AnalyticsModule
import uk.co.norralio.cyrilor.app.BaseInjectionActivity
import uk.co.norralio.cyrilor.ar.app.arpreview.ArFragment
import uk.co.norralio.cyrilor.ar.app.arpreview.ArPreview
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseFragment
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseSetupFragment
import uk.co.norralio.cyrilor.ar.app.databasesetup.ArDatabaseUpdateFragment
import uk.co.norralio.cyrilor.ar.app.introduction.ArIntroductionView
import uk.co.norralio.cyrilor.ar.app.layers.ArLayerChooserFragment
import uk.co.norralio.cyrilor.ar.di.ArModule
import uk.co.norralio.cyrilor.config.di.ConfigModule
import uk.co.norralio.cyrilor.di.presenter.PresenterModule
import uk.co.norralio.cyrilor.di.viewmodel.ViewModelModule
import uk.co.norralio.cyrilor.elevation.di.ElevationModule
import uk.co.norralio.cyrilor.flow.FlowActivity
import uk.co.norralio.cyrilor.flow.FlowContainerView
import uk.co.norralio.cyrilor.home.app.HomeMapView
import uk.co.norralio.cyrilor.home.app.HomeView
import uk.co.norralio.cyrilor.home.menu.MenuView
import uk.co.norralio.cyrilor.home.pin.PinMenuView
import uk.co.norralio.cyrilor.home.pin.PinPointView
import uk.co.norralio.cyrilor.home.pin.PinSearchView
import uk.co.norralio.cyrilor.home.pin.StrokeTextView
import uk.co.norralio.cyrilor.homelocation.di.HomeLocationModule
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationFragment
import uk.co.norralio.cyrilor.homelocation.screen.HomeLocationMapView
import uk.co.norralio.cyrilor.information.AboutFragment
import uk.co.norralio.cyrilor.information.BrowserFragment
import uk.co.norralio.cyrilor.information.LegendFragment
import uk.co.norralio.cyrilor.information.PdfFragment
import uk.co.norralio.cyrilor.landrover.api.products.LandRoverModule
import uk.co.norralio.cyrilor.launch.LaunchModule
import uk.co.norralio.cyrilor.launch.forgot.ForgotPasswordFragment
import uk.co.norralio.cyrilor.launch.inspirationstory.InspirationStoryFragment
import uk.co.norralio.cyrilor.launch.login.LoginFragment
import uk.co.norralio.cyrilor.launch.signup.SignUpFragment
import uk.co.norralio.cyrilor.launch.splash.SplashView
import uk.co.norralio.cyrilor.launch.subscribe.LoginAlert
import uk.co.norralio.cyrilor.launch.subscribe.SubscribeFragment
import uk.co.norralio.cyrilor.launch.whatsincluded.WhatsIncludedDetailView
import uk.co.norralio.cyrilor.launch.whatsincluded.WhatsIncludedView
import uk.co.norralio.cyrilor.map.styles.ActiveStyleImpl
import uk.co.norralio.cyrilor.map.styles.di.LayerModule
import uk.co.norralio.cyrilor.mapbox.MapboxMapView
import uk.co.norralio.cyrilor.mapboxlegacy.di.MapboxModule
import uk.co.norralio.cyrilor.mapchooser.screens.BasemapChooserFragment
import uk.co.norralio.cyrilor.myaccount.LogoutFragment
import uk.co.norralio.cyrilor.myaccount.MyAccountFragment
import uk.co.norralio.cyrilor.mypreferences.MyPreferencesFragment
import uk.co.norralio.cyrilor.offline.di.OfflineModule
import uk.co.norralio.cyrilor.offline.screen.map.DownloadMapFragment
import uk.co.norralio.cyrilor.offline.screen.map.DownloadMapView
import uk.co.norralio.cyrilor.offline.screen.mymaps.OfflineMapsFragment
import uk.co.norralio.cyrilor.offline.screen.redeem.SmartmapRedeemFragment
import uk.co.norralio.cyrilor.offline.screen.redeem.di.RedeemModule
import uk.co.norralio.cyrilor.offline.screen.redeem.view.SmartmapVoucherEditText
import uk.co.norralio.cyrilor.offline.screen.save.SaveOfflineMapFragment
import uk.co.norralio.cyrilor.offline.screen.smartmaps.SmartMapsFragment
import uk.co.norralio.cyrilor.offline.screen.smartmaps.di.SmartMapsModule
import uk.co.norralio.cyrilor.offline.screen.summary.SummaryFragment
import uk.co.norralio.cyrilor.offline.screen.upsell.SmartmapUpSellFragment
import uk.co.norralio.cyrilor.packages.di.PackageModule
import uk.co.norralio.cyrilor.preferences.speed.SpeedPreferenceFragment
import uk.co.norralio.cyrilor.preferences.unit.UnitPreferenceFragment
import uk.co.norralio.cyrilor.retrofit.di.RetrofitModule
import uk.co.norralio.cyrilor.routes.RouteActionsWidget
import uk.co.norralio.cyrilor.routes.RouteDetailsCardWidget
import uk.co.norralio.cyrilor.routes.RouteDetailsWidget
import uk.co.norralio.cyrilor.routes.activity.app.ActivitySelectorFragment
import uk.co.norralio.cyrilor.routes.di.RouteModule
import uk.co.norralio.cyrilor.routes.discovery.app.RouteDiscoveryListFragment
import uk.co.norralio.cyrilor.routes.discovery.app.RouteFilterSummary
import uk.co.norralio.cyrilor.routes.discovery.app.RoutesFilterFragment
import uk.co.norralio.cyrilor.routes.discovery.di.DiscoverModule
import uk.co.norralio.cyrilor.routes.editing.app.RouteEditorDetailsWidget
import uk.co.norralio.cyrilor.routes.editing.app.RouteEditorFragment
import uk.co.norralio.cyrilor.routes.editing.app.RouteEditorView
import uk.co.norralio.cyrilor.routes.elevation.RouteElevationServiceImpl
import uk.co.norralio.cyrilor.routes.elevation.app.ElevationWidget
import uk.co.norralio.cyrilor.routes.elevation.mpchart.ElevationMPLineChartWidget
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteAndroidService
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteFragment
import uk.co.norralio.cyrilor.routes.follow.app.FollowRouteView
import uk.co.norralio.cyrilor.routes.follow.routeinfo.RouteInfoFragment
import uk.co.norralio.cyrilor.routes.gpx.exporter.app.RouteExportFragment
import uk.co.norralio.cyrilor.routes.gpx.exporter.service.GpxExportAndroidService
import uk.co.norralio.cyrilor.routes.gpx.importer.app.RouteImportFragment
import uk.co.norralio.cyrilor.routes.gpx.importer.service.GpxImportAndroidService
import uk.co.norralio.cyrilor.routes.list.app.AbstractRoutesPresenter
import uk.co.norralio.cyrilor.routes.list.app.AbstractRoutesView
import uk.co.norralio.cyrilor.routes.list.app.DiscoveredRoutesView
import uk.co.norralio.cyrilor.routes.list.app.FavouriteRoutesView
import uk.co.norralio.cyrilor.routes.list.app.MyRoutesPresenter
import uk.co.norralio.cyrilor.routes.list.app.MyRoutesView
import uk.co.norralio.cyrilor.routes.list.app.RoutesFragment
import uk.co.norralio.cyrilor.routes.metadata.app.RouteMetadataFragment
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapButton
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapService
import uk.co.norralio.cyrilor.routes.offlinemap.RouteOfflineMapWidget
import uk.co.norralio.cyrilor.routes.rating.AddRouteRatingFragment
import uk.co.norralio.cyrilor.routes.rating.RouteRatingWidget
import uk.co.norralio.cyrilor.routes.recorder.app.RecordRouteView
import uk.co.norralio.cyrilor.routes.recorder.app.RecorderAndroidService
import uk.co.norralio.cyrilor.routes.recorder.app.RecorderRouteFragment
import uk.co.norralio.cyrilor.routes.recorder.di.RecorderModule
import uk.co.norralio.cyrilor.routes.service.LegacyRouteServiceImpl
import uk.co.norralio.cyrilor.routes.style.GpxRouteStylingFragment
import uk.co.norralio.cyrilor.routes.style.UserRouteStylingFragment
import uk.co.norralio.cyrilor.routes.style.di.RouteStyleModule
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryFragment
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryMapView
import uk.co.norralio.cyrilor.routes.summary.app.RouteSummaryWidget
import uk.co.norralio.cyrilor.routes.sunrisechart.SunriseMPLineChartWidget
import uk.co.norralio.cyrilor.search.app.SearchActivity
import uk.co.norralio.cyrilor.secure.SecureModule
import uk.co.norralio.cyrilor.subscription.di.SubscriptionsModule
import uk.co.norralio.cyrilor.user.di.UserModule
import uk.co.norralio.cyrilor.widgets.DistanceFilterWidget
import uk.co.norralio.cyrilor.widgets.compass.CompassWidget

@Singleton
@Component(modules = arrayOf(AccountModule::class,
        ActivitiesModule::class,
        AnalyticsModule::class,
        ApplicationModule::class,
        ArModule::class,
        ConfigModule::class,
        DiscoverModule::class,
        ElevationModule::class,
        HomeLocationModule::class,
        LaunchModule::class,
        LayerModule::class,
        MapboxModule::class,
        uk.co.norralio.cyrilor.di.Module::class,
        OfflineModule::class,
        PackageModule::class,
        PresenterModule::class,
        RecorderModule::class,
        RedeemModule::class,
        RetrofitModule::class,
        RouteModule::class,
        RouteStyleModule::class,
        SecureModule::class,
        SmartMapsModule::class,
        SubscriptionsModule::class,
        UserModule::class,
        ViewModelModule::class,
        LandRoverModule::class))
interface ApplicationComponent {

    fun inject(app: uk.co.norralio.cyrilor.CyriLorApplication)

    /**
     * AccountService is filled by members injection rather than built by Dagger, so whoever
     * creates it has to call this before it uses its injected fields.
     */
    fun inject(service: AccountService)

    /**
     * All overloads share the name inject and are chosen by the static type of the argument at the
     * call site, so a FollowRouteAddActivityPresenter argument reaches its own overload even
     * though it sits among fragments.
     */
    fun inject(f: ManualActivityFragment)
    fun inject(f: ActivityHistoryFragment)
    fun inject(f: MyActivitiesFragment)
    fun inject(f: FollowRouteAddActivityFragment)
    fun inject(f: FollowRouteAddActivityPresenter)
    fun inject(f: RecordRouteAddActivityFragment)
    fun inject(f: RouteAddActivityFragment)

    fun inject(v: BaseInjectionActivity)

    /**
     * Each AR type has its own overload. A type missing from this list fails to compile at its
     * inject call, unless a supertype overload matches; in that case only that supertype's fields
     * are filled.
     */
    fun inject(v: ArFragment)
    fun inject(v: ArPreview)
    fun inject(v: ArDatabaseFragment)
    fun inject(v: ArDatabaseSetupFragment)
    fun inject(v: ArDatabaseUpdateFragment)
    fun inject(v: ArIntroductionView)
    fun inject(v: ArLayerChooserFragment)

    /**
     * Kotlin picks the most specific applicable overload, so if FlowActivity also extends
     * BaseInjectionActivity, a FlowActivity argument lands here and gets fields from both levels.
     */
    fun inject(s: FlowActivity)
    fun inject(v: FlowContainerView)

    /**
     * These home types are injected in place; every dependency they declare must be bound in some
     * listed module, or Dagger rejects the component at build time.
     */
    fun inject(v: HomeMapView)
    fun inject(v: HomeView)
    fun inject(v: MenuView)
    fun inject(v: PinMenuView)
    fun inject(v: PinPointView)
    fun inject(v: PinSearchView)
    fun inject(v: StrokeTextView)

    fun inject(f: HomeLocationFragment)
    fun inject(s: HomeLocationMapView)

    fun inject(f: AboutFragment)
    fun inject(f: BrowserFragment)
    fun inject(f: LegendFragment)
    fun inject(f: PdfFragment)

    fun inject(f: ForgotPasswordFragment)
    fun inject(f: InspirationStoryFragment)
    fun inject(f: LoginFragment)
    fun inject(f: SignUpFragment)
    fun inject(s: SplashView)
    fun inject(s: LoginAlert)
    fun inject(s: SubscribeFragment)
    fun inject(v: WhatsIncludedDetailView)
    fun inject(v: WhatsIncludedView)

    fun inject(a: ActiveStyleImpl)
    fun inject(s: MapboxMapView)

    fun inject(f: BasemapChooserFragment)
    fun inject(f: LogoutFragment)
    fun inject(f: MyAccountFragment)
    fun inject(f: MyPreferencesFragment)
    fun inject(f: DownloadMapFragment)
    fun inject(s: DownloadMapView)
    fun inject(s: OfflineMapsFragment)
    fun inject(f: SmartmapRedeemFragment)
    fun inject(view: SmartmapVoucherEditText)
    fun inject(f: SaveOfflineMapFragment)
    fun inject(f: SmartMapsFragment)
    fun inject(f: SummaryFragment)
    fun inject(f: SmartmapUpSellFragment)

    fun inject(f: SpeedPreferenceFragment)
    fun inject(f: UnitPreferenceFragment)

    fun inject(clipboardManager: ClipboardManager)

    fun inject(v: RouteActionsWidget)
    fun inject(v: RouteDetailsCardWidget)
    fun inject(v: RouteDetailsWidget)

    fun inject(f: ActivitySelectorFragment)
    fun inject(f: RouteDiscoveryListFragment)
    fun inject(v: RouteFilterSummary)
    fun inject(f: RoutesFilterFragment)

    fun inject(detailsWidget: RouteEditorDetailsWidget)
    fun inject(f: RouteEditorFragment)
    fun inject(v: RouteEditorView)

    fun inject(s: RouteElevationServiceImpl)
    fun inject(w: ElevationWidget)
    fun inject(w: ElevationMPLineChartWidget)

    fun inject(service: FollowRouteAndroidService)
    fun inject(f: FollowRouteFragment)
    fun inject(v: FollowRouteView)

    fun inject(f: RouteInfoFragment)

    fun inject(f: RouteExportFragment)
    fun inject(service: GpxExportAndroidService)

    fun inject(f: RouteImportFragment)
    fun inject(service: GpxImportAndroidService)

    /**
     * Abstract base types and concrete types are both listed. The overload for a concrete type
     * fills the fields of that type and all its supertypes, whereas calling the base overload with
     * a concrete object fills only the base's fields and leaves the rest unset.
     */
    fun inject(p: AbstractRoutesPresenter)
    fun inject(v: AbstractRoutesView)
    fun inject(v: DiscoveredRoutesView)
    fun inject(v: FavouriteRoutesView)
    fun inject(p: MyRoutesPresenter)
    fun inject(v: MyRoutesView)
    fun inject(f: RoutesFragment)

    fun inject(f: RouteMetadataFragment)

    fun inject(b: RouteOfflineMapButton)
    fun inject(s: RouteOfflineMapService)
    fun inject(w: RouteOfflineMapWidget)

    fun inject(f: AddRouteRatingFragment)
    fun inject(w: RouteRatingWidget)

    fun inject(v: RecordRouteView)
    fun inject(s: RecorderAndroidService)
    fun inject(f: RecorderRouteFragment)

    /**
     * Service classes in this list receive their fields by members injection, so the call has to
     * happen before their first use; Dagger keeps no record of whether it has run.
     */
    fun inject(s: LegacyRouteServiceImpl)

    fun inject(f: GpxRouteStylingFragment)
    fun inject(f: UserRouteStylingFragment)

    fun inject(f: RouteSummaryFragment)
    fun inject(v: RouteSummaryMapView)
    fun inject(v: RouteSummaryWidget)

    fun inject(w: SunriseMPLineChartWidget)

    fun inject(s: SearchActivity)

    /**
     * A call site holding one of these widgets as a broader type, such as View, matches no
     * overload and fails to compile, because no inject here accepts View.
     */
    fun inject(w: DistanceFilterWidget)
    fun inject(w: CompassWidget)
}
