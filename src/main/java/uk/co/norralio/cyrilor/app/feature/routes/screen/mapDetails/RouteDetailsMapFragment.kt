/*
 * Hosts a route's map in a composed view and connects it to the route-details, map-control,
 * compass and sharing view models. The map reports its lifecycle through `mapContract`.
 * `onMapReady` stores the map manager, loads the route from the navigation arguments and creates a
 * `DetailsManager` to draw it. `onStyleLoaded` then subscribes the observers that pass view-model
 * output to that details manager or to navigation. `mapManager` and `detailsManager` are shared
 * state: they are set in `onMapReady`, cleared in `onMapDestroy`, and every observer reaches them
 * through safe calls, so emissions outside that window do nothing.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.internal.managers.ViewComponentManager
import uk.co.norralio.cyrilor.app.core.util.intent.IntentUtils
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.mapbox.MapBoxMapManager
import pl.solnobex.maps.mapbox.listener.GestureMoveListener
import pl.solnobex.maps.model.Camera
import uk.co.norralio.analytics.analyticsScreenProps
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.map.extension.MapManagerExtensions
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.lazyNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker
import uk.co.norralio.cyrilor.app.feature.location.config.LocationConfig
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.manager.details.DetailsManager
import uk.co.norralio.cyrilor.app.feature.map.manager.details.DetailsManagerImpl
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.RouteDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.ChangeVisibilityToShareViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.visibility.SharingState
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.ViewState
import uk.co.norralio.cyrilor.app.feature.routes.screen.mapDetails.model.Navigation
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint
import uk.co.norralio.cyrilor.app.feature.map.model.MapNavigation
import uk.co.norralio.cyrilor.wearcommon.feature.tracking.TrackingMode
import uk.co.norralio.model.map.Bounds

/**
 * Shows the map for a route's details.
 */
@AndroidEntryPoint
class RouteDetailsMapFragment : Hilt_RouteDetailsMapFragment() {

    /**
     * Scoped to the activity, so the bottom-navigation visibility set here goes to the
     * activity-wide instance.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    private val navArgs: RouteDetailsMapFragmentArgs by navArgs()

    internal val navigator by lazyNavigator()

    internal val mapControlViewModel: MapControlViewModel by viewModels()
    /**
     * Scoped to the `route_details_graph` navigation graph, so this instance is shared with the
     * other destinations in that graph, while the `viewModels()` ones live only as long as this
     * fragment.
     */
    internal val routeDetailsViewModel: RouteDetailsViewModel by hiltNavGraphViewModels(R.id.route_details_graph)
    internal val routeDetailsMapViewModel: RouteDetailsMapViewModel by viewModels()
    internal val changeVisibilityToShareViewModel: ChangeVisibilityToShareViewModel by viewModels()
    internal val miniCompassViewModel: MiniCompassViewModel by viewModels()

    /**
     * Callback object the composed map drives; its overrides read and write the fragment's
     * `mapManager` and `detailsManager` fields.
     */
    internal val mapContract = object : MapContract {
        override val mapEvent = MutableSharedFlow<MapEvent>()

        override fun onStyleLoaded() {
            // Observers are registered only once the map style has loaded, so route drawing and
            // camera work reach a ready map. Binding them to `viewLifecycleOwner` removes them
            // when the view is destroyed.
            routeDetailsViewModel.detailsViewState.observe(viewLifecycleOwner, ::observeDetailsViewState)
            routeDetailsViewModel.detailsBounds.observe(viewLifecycleOwner, ::observeDetailsBounds)
            routeDetailsViewModel.navigation.observe(viewLifecycleOwner, ::observeDetailsNavigation)
            routeDetailsMapViewModel.selectedRoutePoint.observe(viewLifecycleOwner, ::observeSelectedRoutePoint)
            routeDetailsMapViewModel.selectedWaypoint.observe(viewLifecycleOwner, ::observeSelectedWaypoint)
            routeDetailsMapViewModel.detailsMapNavigation.observe(viewLifecycleOwner, ::observeDetailsMapNavigation)
            mapControlViewModel.mapControlEvents.observe(viewLifecycleOwner) { observeMapControlEvents(it) }
            mapControlViewModel.mapNavigation.observe(viewLifecycleOwner, ::observeMapNavigation)
            // Launched in the view lifecycle scope, so the collection is cancelled together with
            // the view.
            viewLifecycleOwner.lifecycleScope.launch {
                observeMapFlows()
            }
            changeVisibilityToShareViewModel.sharingState.observe(viewLifecycleOwner, ::observeChangeVisibilityToShareNavigation)
            // If no manager has been stored yet, no map-type providers are offered at this point.
            mapManager?.let {
                mapControlViewModel.onMapTypeProvidersAvailable(MapManagerExtensions.getProvidersToDisplay(it))
            }
        }

        // Uses the same location configuration and change provider as `onMapReady`, going through
        // the MapBox-specific manager.
        override fun showUserLocation() {
            (mapManager as MapBoxMapManager?)?.setLocationUiVisible(
                LocationConfig.locationConfiguration(),
                LocationConfig.locationChangeProvider()
            )
        }

        // Reports zoom, bearing and the visible bounds read from the MapBox map controller; it is
        // skipped while no manager is held.
        override fun onMapIdle(camera: Camera) {
            mapManager?.let {
                mapControlViewModel.onMapIdle(
                    zoomLevel = camera.zoom,
                    bearing = camera.bearing,
                    bounds = (it as MapBoxMapManager).mapController.getMapBounds()
                )
            }
        }

        override fun onCameraChanged(camera: Camera) {
            // Camera changes without a bearing are not forwarded, so the control view model only
            // receives actual rotation values.
            camera.bearing?.let { rotation ->
                mapControlViewModel.onCameraChange(rotation)
            }
        }

        override fun getLocationMode() = mapControlViewModel.currentLocationMode

        // Hands each location update to the control view model, which decides whether the map mode
        // must change.
        override fun updateBearings(coordinates: Coordinates) = mapControlViewModel.switchMapModeIfNeeded(coordinates)

        // Runs before any route data is requested: it stores the manager first, because the
        // details manager and the observers depend on it.
        override fun onMapReady(manager: MapManager) {
            this@RouteDetailsMapFragment.mapManager = manager

            // The route from the navigation key becomes the trail the details view model loads.
            routeDetailsViewModel.onTrailIdReceived(navArgs.key.route)
            // The waypoint the details opened the map with (none: no waypoint preselected).
            routeDetailsMapViewModel.selectedWaypoint.value = navArgs.key.startWaypoint
            (manager as MapBoxMapManager).setLocationUiVisible(
                LocationConfig.locationConfiguration(),
                LocationConfig.locationChangeProvider()
            )
            // The details manager observes the view lifecycle. A tap on the drawn route goes to
            // `onRoutePointSelected`, and the resulting selection comes back through
            // `observeSelectedRoutePoint`, which marks the point through this same manager.
            createDetailsManager(requireContext(), manager).apply {
                viewLifecycleOwner.lifecycle.addObserver(this)
                clickHandler.onClick = { point -> routeDetailsMapViewModel.onRoutePointSelected(point) }
                detailsManager = this
            }
            routeDetailsViewModel.onRetryMapDetailsLoading(false)
            manager.apply {
                // Map taps, feature taps and gesture starts are forwarded to the map view model;
                // the gesture-end callback is empty, so only the start of a move is reported.
                setOnMapClickListener { routeDetailsMapViewModel.onMapClicked() }
                setOnFeatureClickListener { routeDetailsMapViewModel.onFeatureClicked() }
                setGestureMoveListener(
                    GestureMoveListener({ routeDetailsMapViewModel.onMapMoveStarted() }, {})
                )
            }
        }

        override fun onMapDestroy(manager: MapManager) {
            // Details are removed while the manager is still reachable. Clearing both fields
            // afterwards turns later observer emissions into no-ops rather than calls on a
            // destroyed map.
            detailsManager?.removeAllDetails()
            detailsManager = null
            this@RouteDetailsMapFragment.mapManager = null
        }
    }

    /**
     * Non-null only between `onMapReady` and `onMapDestroy`.
     */
    internal var mapManager: MapManager? = null

    /**
     * Created in `onMapReady` from the current map manager; null whenever no map is available.
     */
    internal var detailsManager: DetailsManager? = null

    private fun createDetailsManager(context: Context, mapManager: MapManager): DetailsManagerImpl {
        return DetailsManagerImpl(context, mapManager)
    }

    /**
     * Each emitted state builds a new `SetupObserversRouteSummary` bound to this fragment and
     * invokes it with that state; the other `SetupObservers…` delegates below follow the same
     * pattern.
     */
    private fun observeDetailsViewState(viewState: ViewState) = SetupObserversRouteSummary(this)(viewState)

    private fun observeDetailsBounds(bounds: Bounds?) = SetupObserversBounds(this)(bounds)

    // The bodies of the fragment's observers below are those of its R8-split function-reference pieces
    // (ShareRouteNavigationHandler, SelectedTrailPointHandler, WaypointKeyHandler, NavigationHandler), which
    // extend Kotlin's internal FunctionReferenceImpl and so can't be compiled as source.

    /** Only Share is handled here: the share sheet offers the route's link. */
    private fun observeDetailsNavigation(navigation: RouteDetailsNavigation) {
        if (navigation is RouteDetailsNavigation.Share) {
            val title = getString(R.string.route_details_share_route)
            // The share sheet receives the route URL and the localized title, with the fragment's
            // context passed typed as Hilt's fragment context wrapper.
            IntentUtils.share(context as ViewComponentManager.FragmentContextWrapper?, navigation.url, title)
        }
    }

    /** A point picked on the trail stops the map following the user; its mark follows the selection, null included. */
    private fun observeSelectedRoutePoint(point: SelectedTrailPoint?) {
        if (point != null) mapControlViewModel.onExitLocateMe()
        detailsManager?.selectPoint(point)
    }

    /**
     * A null key passes through to the details manager as well, so clearing the selection reaches
     * the map.
     */
    private fun observeSelectedWaypoint(key: WaypointItem.Key?) {
        detailsManager?.selectWaypoint(key)
    }

    /** Start opens tracking following the route; Back pops this destination. */
    private fun observeDetailsMapNavigation(navigation: Navigation) {
        if (navigation is Navigation.Start) {
            navigateToFollowRouteScreen(navigation.routeId)
        } else if (navigation == Navigation.Back.INSTANCE) {
            findNavController().popBackStack()
        }
    }

    private fun observeMapControlEvents(event: Unit) = SetupObserversResetBearing(this)(event)

    private fun observeMapNavigation(navigation: MapNavigation) = SetupObserversNavigation(this)(navigation)

    /**
     * Suspends for as long as the helper collects, which is why it is launched from a coroutine in
     * `onStyleLoaded`.
     */
    private suspend fun observeMapFlows() = SetupObserversRepeatOnLifecycle(this)()

    /** A route made public is read again and shared; offline, the unavailable dialog shows. Either way the state goes back to Idle. */
    private fun observeChangeVisibilityToShareNavigation(state: SharingState) {
        if (state is SharingState.Changed) {
            routeDetailsViewModel.reloadRoute()
            routeDetailsViewModel.shareRoute()
            // Resetting to Idle matters because LiveData replays its last value to new observers.
            // Without it, a recreated view would reload and share again, or show the offline
            // dialog again.
            changeVisibilityToShareViewModel.mutableSharingState.value = SharingState.Idle.instance
        } else if (state is SharingState.NoInternet) {
            routeDetailsViewModel.showDialog(RouteDetailsDialog.UnavailableOffline)
            changeVisibilityToShareViewModel.mutableSharingState.value = SharingState.Idle.instance
        }
    }

    /** Tracking opens following the route. */
    internal fun navigateToFollowRouteScreen(routeId: Long) = navigator.navigate(
        RouteDetailsMapFragmentDirections.navigateToTracking(routeId, trackingAction = null, trackingMode = TrackingMode.Follow),
    )

    /**
     * The map and its controls come from the composed content built by `OnCreateViewContent`,
     * which receives this fragment.
     */
    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView { OnCreateViewContent(this)() }

    /**
     * Injected by Hilt before the view exists, so it is ready by the time `onViewCreated` runs.
     */
    @Inject
    lateinit var screenTracker: ScreenTracker

    override fun onDestroyView() {
        super.onDestroyView()
        // The parent teardown runs first; the control view model is then told the view is gone,
        // while the view model itself outlives the view.
        mapControlViewModel.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen is tracked each time a view is created, including when the fragment returns
        // from the back stack with a new view.
        screenTracker.trackScreen(analyticsScreenProps(screenName = getString(R.string.screen_name_route_map)))

        mapControlViewModel.onViewCreated()

        // The bottom navigation is shown again whenever this map view is created.
        mainActivityViewModel.setBottomNavigationVisible(isVisible = true)
    }
}
