/*
 * Runs a map screen for plotting a route. A Compose view draws the screen, while a MapContract
 * object takes the map's callbacks and passes them to the create-route and map-control view
 * models. When the map is ready, the fragment keeps its manager, builds an edit-route manager over
 * it and registers click, load, waypoint, camera-move and gesture listeners. Only after the style
 * loads does it start collecting view-model flows: it redraws the route line, syncs selection
 * highlights and moves the camera to search results, then loads a saved route or imports a GPX
 * path. onMapDestroy clears both managers, so later drawing calls through them do nothing.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import com.mapbox.maps.plugin.gestures.gestures
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterNotNull
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.map.model.LocationMode
import uk.co.norralio.model.search.toPOICategory
import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.cyrilor.app.feature.map.config.trail.SelectedTrailPoint
import uk.co.norralio.cyrilor.app.feature.map.model.MapNavigation
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlState
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.LocationItem
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem
import uk.co.norralio.map.extension.toMapCoordinates

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import pl.solnobex.maps.MapManager
import pl.solnobex.maps.mapbox.MapBoxMapManager
import pl.solnobex.maps.mapbox.listener.GestureMoveListener
import pl.solnobex.maps.model.Camera

import uk.co.norralio.analytics.analyticsScreenProps
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.map.extension.toMapCoordinates
import uk.co.norralio.map.extension.MapManagerExtensions
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.navigatorLazy
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeView
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker
import uk.co.norralio.cyrilor.app.feature.location.config.LocationConfig
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.config.trail.route.RouteStyle
import uk.co.norralio.cyrilor.app.feature.map.manager.edit.EditRouteManager
import uk.co.norralio.cyrilor.app.feature.map.manager.edit.EditRouteManagerImpl
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailConfig
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailLineKey
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProvider
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.DraftMode
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.Line
import uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

class CreateRouteFragment : Hilt_CreateRouteFragment() {

    @Inject
    internal lateinit var screenTracker: ScreenTracker

    @Inject
    internal lateinit var activeStyleProvider: ActiveStyleProvider

    /**
     * Scoped to the host activity rather than this fragment, so the bottom-navigation flag set
     * below reaches the activity's UI.
     */
    internal val mainActivityViewModel: Lazy<MainActivityViewModel> = activityViewModels()
    internal val mapControlViewModel: MapControlViewModel by viewModels()
    internal val createRouteViewModel: CreateRouteViewModel by viewModels()
    /**
     * Held as a Lazy rather than delegated, so callers read it through value; the view model is
     * created on first access.
     */
    internal val searchViewModel: Lazy<SearchViewModel> = viewModels()
    internal val locationSearchViewModel: Lazy<LocationSearchViewModel> = viewModels()

    internal val navigator: Lazy<Navigator> = navigatorLazy()

    /**
     * Set in onMapReady and cleared in onMapDestroy; it is null before the map is ready and after
     * it is destroyed, and every user checks for that.
     */
    internal var mapManager: MapManager? = null
    /**
     * Built over mapManager in onMapReady and cleared with it, so both share the same lifetime.
     */
    internal var editRouteManager: EditRouteManager? = null

    internal val mapContract = object : MapContract {
        // A shared flow with no replay, so an event emitted while nothing collects is not kept for
        // a later collector.
        override val mapEvent = MutableSharedFlow<MapEvent>()

        override fun getLocationMode() = mapControlViewModel.locationMode

        // Every camera change goes to the route view model, but the bearing is forwarded only when
        // the camera reports one.
        override fun onCameraChanged(camera: Camera) {
            createRouteViewModel.onCameraMove(camera)
            camera.bearing?.let {
                mapControlViewModel.onBearingChanged(it)
            }
        }

        // Not part of MapContract; only the Mapbox click listener registered in onMapReady calls
        // it.
        fun onMapClickListener(coordinates: Coordinates) {
            createRouteViewModel.onMapClick(coordinates)
        }

        override fun onMapDestroy(manager: MapManager) {
            editRouteManager = null
            mapManager = null
        }

        // Does nothing until the map is ready, and assumes the Mapbox implementation, since the
        // cast throws for any other MapManager.
        override fun onMapIdle(camera: Camera) {
            val manager = mapManager ?: return
            val bounds = (manager as MapBoxMapManager).mapController.visibleBounds()
            mapControlViewModel.onCameraIdle(camera.zoom, camera.bearing, bounds)

            // The style state is refreshed only while a style is active; with none, only the
            // camera-idle update runs.
            val style = activeStyleProvider.currentStyle()
            if (style != null) {
                mapControlViewModel.updateStyleState(camera.zoom, style.type, bounds)
            }
        }

        override fun onMapLongClickListener(coordinates: Coordinates) {
            createRouteViewModel.onMapLongClick(coordinates)
        }

        // The edit manager must be assigned before the apply block, because the waypoint listener
        // is attached through editRouteManager inside it.
        override fun onMapReady(manager: MapManager) {
            mapManager = manager
            editRouteManager = EditRouteManagerImpl(
                requireContext(),
                manager
            )

            (manager as MapBoxMapManager).apply {
                // Converts the Mapbox point to Coordinates as latitude then longitude, and returns
                // true to mark the click as handled.
                mapView.gestures.addOnMapClickListener { point -> onMapClickListener(Coordinates(point.latitude(), point.longitude())); true }
                addOnMapLoadedListener {
                    createRouteViewModel.onMapLoaded()
                }

                editRouteManager?.let {
                    (it as EditRouteManagerImpl).setOnWaypointClickListener(
                        createRouteViewModel::onWaypointSelected
                    )
                }

                setOnCameraMoveStartedListener {
                    mapControlViewModel.onCameraMoveStarted()
                }

                // Only the first callback does work, reporting the move to the control view model;
                // the second always answers false.
                setGestureMoveListener(
                    GestureMoveListener(
                        { mapControlViewModel.onMapMoved() },
                        { _, _ -> false }
                    )
                )
            }
        }

        // Observers are attached here rather than in onViewCreated, so no route drawing or
        // navigation happens until the map style has loaded.
        override fun onStyleLoaded() {
            createRouteViewModel.apply {
                navigateTo.asLiveData().observe(viewLifecycleOwner) { data ->
                    navigate(data)
                }

                selectedWaypoint.asLiveData().observe(viewLifecycleOwner) {
                    observeSelectedWaypoint(it)
                }
                trailSelectedPoint.asLiveData().observe(viewLifecycleOwner) { coordinate ->
                    observeSelectedRoutePoint(coordinate)
                }
                // The launched coroutine's scope is passed in but not used; the collection runs
                // until the view's lifecycle scope is cancelled.
                viewLifecycleOwner.lifecycleScope.launch {
                    observeRouteSuspend(this)
                }
                // The R8-split observers: the map's aerial 3D state, and the view model's map actions.
                viewLifecycleOwner.lifecycleScope.launch { this@CreateRouteFragment.createRouteFragmentSetupObservers1() }
                viewLifecycleOwner.lifecycleScope.launch { this@CreateRouteFragment.createRouteFragmentSetupObservers24(this@apply) }
            }
            mapControlViewModel.apply {
                controlState.asLiveData().observe(viewLifecycleOwner) {
                    observeMapControl(it)
                }
                navigation.observe(viewLifecycleOwner) { data ->
                    navigate(data)
                }
                // Map control events are handled by a helper object built around this fragment.
                mapControlEvents.observe(viewLifecycleOwner, CreateRouteFragmentSetupObservers31(this@CreateRouteFragment)::invoke)
            }

            searchViewModel.apply {
                viewLifecycleOwner.lifecycleScope.launch {
                    observeSearchSuspend()
                }
                viewLifecycleOwner.lifecycleScope.launch {
                    observeLabelSuspend()
                }
            }

            // The providers shown by the controls come from the manager's extension function, read
            // once per style load.
            mapManager?.let { manager ->
                mapControlViewModel.setProvidersToDisplay(with(MapManagerExtensions) { manager.getProvidersToDisplay() })
            }

            // The current camera is pushed first so the view model knows the position. A non-null
            // gpxPath means an import; otherwise the route is loaded through loadRoute.
            mapManager?.let { manager ->
                createRouteViewModel.onCameraMove(manager.cameraManager.camera)

                createRouteViewModel.apply {
                    val gpx = gpxPath
                    if (gpx == null) {
                        loadRoute()
                    } else {
                        importGpx(gpx)
                    }
                }
            }
        }

        // Has no effect when the map is not ready; it again assumes the Mapbox manager.
        override fun showUserLocation() {
            mapManager?.let { manager ->
                (manager as MapBoxMapManager).showLocation(
                    LocationConfig.locationConfiguration(), LocationConfig.locationChangeProvider()
                )
            }
        }

        // The bearing comes from the control view model and may be null.
        override fun updateBearings(coordinates: Coordinates): Double? =
            mapControlViewModel.calculateBearing(coordinates)
    }

    /**
     * Returns null when there is no edit manager. The line is drawn under TrailLineKey.Route.id,
     * the same key removeTrail uses when the route becomes empty.
     */
    internal fun showRouteLine(line: Line) =
        editRouteManager?.let { manager ->
            (manager as EditRouteManagerImpl).drawTrail(
                TrailConfig(
                    key = TrailLineKey.Route.id,
                    startCoordinates = line.start.toMapCoordinates(),
                    endCoordinates = line.end.toMapCoordinates(),
                    coordinates = line.coordinates,
                    colorActive = RouteStyle.activeColor,
                    colorDisabled = RouteStyle.disabledColor
                )
            )
        }

    /**
     * The returned view is a Compose host whose content is built from this fragment.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {
        // The map screen of the create overlay, with its navigation and draft: the create screen (the Create destination's).
        CreateRouteContent(this).invoke()
    }

    /**
     * Only a Save draft mode forwards onStop to the view model; every other mode does nothing
     * before the superclass call.
     */
    override fun onStop() {
        val draftMode = createRouteViewModel.draftMode
        when (draftMode) {
            is DraftMode.Save -> {
                createRouteViewModel.onStop()
            }

            else -> {}
        }
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Reports the screen each time the view is created, so returning from the back stack
        // counts again.
        screenTracker.trackScreen(analyticsScreenProps(getString(R.string.screen_name_plot_route)))
        // Enabled from the start and tied to the view lifecycle, so system back goes to the view
        // model instead of popping the fragment, and only while the view exists.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    createRouteViewModel.onBackClicked()
                }
            }
        )

        // getBackStackEntry throws when the destination is not on the back stack; runCatching
        // turns that into null, and then no query observer is added. A string stored under the key
        // becomes the search query.
        runCatching { navigator.value.navController.getBackStackEntry(R.id.navigation_create) }.getOrNull()
            ?.savedStateHandle
            ?.getLiveData<String>("SAVED_STATE_KEY")
            ?.observe(viewLifecycleOwner){
                searchViewModel.value.onQueryChanged(it)
            }

        // Hides the activity's bottom navigation while this screen's view is created.
        mainActivityViewModel.value.setBottomNavigationHidden(true)
    }

    // The fragment's observers, written from their calls in onStyleLoaded.

    /** The view model's navigation: as the fragment's R8-split observer follows it. */
    private fun navigate(navigation: CreateRouteNavigation) = CreateRouteFragmentSetupObservers21(this).invoke(navigation)

    /** The map controls' settings: as the fragment's R8-split observer opens them. */
    private fun navigate(navigation: MapNavigation) = CreateRouteFragmentSetupObservers32(this).invoke(navigation)

    /**
     * Only a WaypointItem.Key is passed on; null or any other subtype reaches selectWaypoint as
     * null.
     */
    private fun observeSelectedWaypoint(waypoint: WaypointItem?) {
        editRouteManager?.selectWaypoint(waypoint as? WaypointItem.Key)
    }

    /**
     * The selected trail point is passed straight to the edit manager, null included.
     */
    private fun observeSelectedRoutePoint(point: SelectedTrailPoint?) {
        editRouteManager?.selectPoint(point)
    }

    /** The route as edited is drawn from its first to its last point. */
    private suspend fun observeRouteSuspend(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        // For each state, an empty track removes the route line. Otherwise the first and last
        // coordinates become its ends; with points A, B and C, the line runs from A to C through
        // all three.
        createRouteViewModel.viewState.collect { state ->
            val coordinates = state.route.allTrackCoordinates
            if (coordinates.isEmpty()) editRouteManager?.removeTrail(TrailLineKey.Route.id)
            else showRouteLine(Line(coordinates.first(), coordinates.last(), coordinates.toMapCoordinates()))
        }
    }

    /** While the map follows the user's location, it is shown. */
    private fun observeMapControl(state: MapControlState) {
        // Any mode other than None shows the user location again, on every control-state emission.
        if (state.locationMode != LocationMode.None) mapContract.showUserLocation()
    }

    /** A place picked in the search: the map moves to it. */
    private suspend fun observeSearchSuspend() {
        // Null selections are skipped, and only Location results move the camera, to a fixed zoom
        // of 13.0.
        searchViewModel.value.selectedResults.filterNotNull().collect { result ->
            if (result is LocationSearchResult.Location) mapManager?.moveCamera(Camera(result.location.toMapCoordinates(), 13.0))
        }
    }

    /** A POI picked in the search is the place a point can be added at. */
    private suspend fun observeLabelSuspend() {
        // Nulls are not filtered here, so a null result, a non-Location result or one whose
        // category does not map to a POI clears selectedLocation to null.
        searchViewModel.value.selectedResults.collect { result ->
            val location = result as? LocationSearchResult.Location
            createRouteViewModel.selectedLocation.value =
                location?.category?.toPOICategory()?.let { LocationItem.POI(it, location.location) }
        }
    }
}
