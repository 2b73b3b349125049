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
import androidx.navigation.navArgs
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

/**
 * Shows the map for a route's details.
 */
@AndroidEntryPoint
class RouteDetailsMapFragment : Hilt_RouteDetailsMapFragment() {

    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()

    private val navArgs: RouteDetailsMapFragmentArgs by navArgs()

    private val navigator by lazyNavigator()

    private val mapControlViewModel: MapControlViewModel by viewModels()
    /**
     * Scoped to the route details nav graph, so this instance is shared with the graph's other
     * destinations. The view models below belong to this fragment only.
     */
    private val routeDetailsViewModel: RouteDetailsViewModel by hiltNavGraphViewModels(R.id.route_details_graph)
    private val routeDetailsMapViewModel: RouteDetailsMapViewModel by viewModels()
    private val changeVisibilityToShareViewModel: ChangeVisibilityToShareViewModel by viewModels()
    private val miniCompassViewModel: MiniCompassViewModel by viewModels()

    private val mapContract = object : MapContract {
        override val mapEvent = MutableSharedFlow<Any>()

        // Observers are registered only once the map style has loaded, so their updates always
        // have a style to draw on. They are tied to viewLifecycleOwner and are dropped when the
        // view is destroyed.
        override fun onStyleLoaded() {
            routeDetailsViewModel.detailsViewState.observe(viewLifecycleOwner, ::observeDetailsViewState)
            routeDetailsViewModel.detailsBounds.observe(viewLifecycleOwner, ::observeDetailsBounds)
            routeDetailsViewModel.detailsNavigation.observe(viewLifecycleOwner, ::observeDetailsNavigation)
            routeDetailsMapViewModel.selectedRoutePoint.observe(viewLifecycleOwner, ::observeSelectedRoutePoint)
            routeDetailsMapViewModel.selectedWaypoint.observe(viewLifecycleOwner, ::observeSelectedWaypoint)
            routeDetailsMapViewModel.detailsMapNavigation.observe(viewLifecycleOwner, ::observeDetailsMapNavigation)
            mapControlViewModel.mapControlEvents.observe(viewLifecycleOwner) { observeMapControlEvents(it) }
            mapControlViewModel.mapNavigation.observe(viewLifecycleOwner, ::observeMapNavigation)
            viewLifecycleOwner.lifecycleScope.launch {
                observeMapFlows()
            }
            changeVisibilityToShareViewModel.sharingState.observe(viewLifecycleOwner, ::observeChangeVisibilityToShareNavigation)
            // Map type providers can only be offered once a manager is set. Before onMapReady, and
            // after onMapDestroy, this is skipped.
            mapManager?.let {
                mapControlViewModel.onMapTypeProvidersAvailable(MapManagerExtensions.getProvidersToDisplay(it))
            }
        }

        override fun showUserLocation() {
            (mapManager as MapBoxMapManager?)?.setLocationUiVisible(
                LocationConfig.locationConfiguration(),
                LocationConfig.locationChangeProvider()
            )
        }

        // Idle events that arrive while no manager is held are ignored. The bounds come from the
        // MapBox controller, so the manager must be a MapBoxMapManager.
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
            // Bearing is nullable, so rotation is forwarded only when the camera reports one.
            camera.bearing?.let { rotation ->
                mapControlViewModel.onCameraChange(rotation.toDouble())
            }
        }

        override fun getLocationMode() = mapControlViewModel.currentLocationMode

        override fun updateBearings(coordinates: Coordinates) = mapControlViewModel.switchMapModeIfNeeded(coordinates)

        // The manager is stored first so that other callbacks can use it from then on.
        override fun onMapReady(manager: MapManager) {
            this@RouteDetailsMapFragment.mapManager = manager

            routeDetailsViewModel.onTrailIdReceived(navArgs.mapDetailsParameters.trailId)
            // A selected waypoint that is not a WaypointItem.Key becomes null, leaving no waypoint
            // preselected.
            routeDetailsMapViewModel.selectedWaypointKey.value =
                navArgs.mapDetailsParameters.selectedWaypoint as? WaypointItem.Key
            (manager as MapBoxMapManager).setLocationUiVisible(
                LocationConfig.locationConfiguration(),
                LocationConfig.locationChangeProvider()
            )
            // The details manager follows the view lifecycle. Its route point clicks go to the map
            // view model as selections.
            createDetailsManager(requireContext(), manager).apply {
                viewLifecycleOwner.lifecycle.addObserver(this)
                clickHandler.onClick = { point -> routeDetailsMapViewModel.onRoutePointSelected(point) }
                detailsManager = this
            }
            routeDetailsViewModel.onRetryMapDetailsLoading(false)
            (manager as MapBoxMapManager).apply {
                // Map clicks, feature clicks and the start of a gesture move are forwarded. The
                // gesture end callback does nothing.
                setOnMapClickListener { routeDetailsMapViewModel.onMapClicked() }
                setOnFeatureClickListener { routeDetailsMapViewModel.onFeatureClicked() }
                setGestureMoveListener(
                    GestureMoveListener({ routeDetailsMapViewModel.onMapMoveStarted() }, {})
                )
            }
        }

        // Drawn details are removed and both references cleared, so later callbacks find null and
        // do nothing.
        override fun onMapDestroy(manager: MapManager) {
            detailsManager?.removeAllDetails()
            detailsManager = null
            this@RouteDetailsMapFragment.mapManager = null
        }
    }

    /**
     * Null before onMapReady and after onMapDestroy.
     */
    private var mapManager: MapManager? = null

    private var detailsManager: DetailsManager? = null

    private fun createDetailsManager(context: Context, mapManager: MapManager): DetailsManagerImpl {
        return DetailsManagerImpl(context, mapManager)
    }

    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        composeView { RouteDetailsMapFragmentContent(this) }

    @Inject
    lateinit var screenTracker: ScreenTracker

    override fun onDestroyView() {
        super.onDestroyView()
        // Lets the control view model release state tied to this view.
        mapControlViewModel.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenTracker.trackScreen(analyticsScreenProps(screenName = getString(R.string.screen_name_route_map)))

        mapControlViewModel.onViewCreated()

        // This screen keeps the bottom navigation visible.
        mainActivityViewModel.toggleBottomNavigationVisibility(visible = true)
    }
}
