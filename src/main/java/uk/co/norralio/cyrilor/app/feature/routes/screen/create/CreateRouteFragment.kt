package uk.co.norralio.cyrilor.app.feature.routes.screen.create

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import pl.solnobex.maps.MapManager
import pl.solnobex.maps.extensions.toCamera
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
     * Scoped to the activity, so the bottom-navigation flag set here is seen by the activity and
     * outlives this fragment; the view models below are scoped to this fragment.
     */
    private val mainActivityViewModel: MainActivityViewModel by activityViewModels()
    private val mapControlViewModel: MapControlViewModel by viewModels()
    private val createRouteViewModel: CreateRouteViewModel by viewModels()
    private val searchViewModel: SearchViewModel by viewModels()
    private val locationSearchViewModel: LocationSearchViewModel by viewModels()

    private val navigator: Navigator by navigatorLazy()

    /**
     * Both stay null until onMapReady and are cleared again in onMapDestroy, so every use goes
     * through a null check.
     */
    private var mapManager: MapManager? = null
    private var editRouteManager: EditRouteManager? = null

    private val mapContract = object : MapContract {
        // With the default settings there is no replay, so events emitted while nothing collects
        // are dropped.
        override val mapEvent = MutableSharedFlow<Any>()

        override val locationMode
            get() = mapControlViewModel.locationMode

        override fun onCameraChanged(camera: Camera) {
            createRouteViewModel.onCameraMove(camera)
            // Bearing is nullable and is forwarded only when present.
            camera.bearing?.let {
                mapControlViewModel.onBearingChanged(it.toDouble())
            }
        }

        override fun onMapClickListener(coordinates: Coordinates) {
            createRouteViewModel.onMapClick(coordinates)
        }

        // Clearing both references turns later idle, location and route-drawing calls into no-ops
        // instead of touching a destroyed map.
        override fun onMapDestroy(manager: MapManager) {
            editRouteManager = null
            mapManager = null
        }

        override fun onMapIdle(camera: Camera) {
            // Idle events can arrive before onMapReady or after onMapDestroy, so they are ignored
            // then.
            val manager = mapManager ?: return
            // The manager is assumed to be a MapBoxMapManager; any other implementation fails this
            // cast.
            val bounds = (manager as MapBoxMapManager).mapController.visibleBounds()
            mapControlViewModel.onCameraIdle(camera.zoom, camera.bearing, bounds)

            val style = activeStyleProvider.currentStyle()
            // Style state is updated only once a style is active; camera state is updated even
            // without one.
            if (style != null) {
                mapControlViewModel.updateStyleState(camera.zoom, style.type, bounds)
            }
        }

        override fun onMapLongClickListener(coordinates: Coordinates) {
            createRouteViewModel.onMapLongClick(coordinates)
        }

        override fun onMapReady(manager: MapManager) {
            mapManager = manager
            // Created before the listeners below, so the waypoint click listener can be attached
            // in the same call.
            editRouteManager = EditRouteManagerImpl(
                requireContext(),
                manager
            )

            (manager as MapBoxMapManager).apply {
                addOnMapLoadedListener {
                    createRouteViewModel.onMapLoaded()
                }

                editRouteManager?.let {
                    (it as EditRouteManagerImpl).setOnWaypointClickListener(
                        createRouteViewModel::onWaypointClicked
                    )
                }

                setOnCameraMoveStartedListener {
                    mapControlViewModel.onCameraMoveStarted()
                }

                setGestureMoveListener(
                    GestureMoveListener(
                        { mapControlViewModel.onMapMoved() },
                        {}
                    )
                )
            }
        }

        // Observers are registered only here, so route, waypoint and search output is drawn only
        // after a style exists. They are tied to viewLifecycleOwner and are removed when the view
        // is destroyed.
        override fun onStyleLoaded() {
            createRouteViewModel.apply {
                navigation.observe(viewLifecycleOwner) { data ->
                    navigate(data)
                }

                selectedWaypoint.observe(viewLifecycleOwner) {
                    observeSelectedWaypoint(it)
                }
                selectedRoutePoint.observe(viewLifecycleOwner) { coordinate ->
                    observeSelectedRoutePoint(coordinate)
                }
                viewLifecycleOwner.lifecycleScope.launch {
                    observeRouteSuspend(this)
                }
            }
            mapControlViewModel.apply {
                mapControlState.observe(viewLifecycleOwner) {
                    observeMapControl(it)
                }
                navigation.observe(viewLifecycleOwner) { data ->
                    navigate(data)
                }
            }

            searchViewModel.apply {
                viewLifecycleOwner.lifecycleScope.launch {
                    observeSearchSuspend()
                }
                viewLifecycleOwner.lifecycleScope.launch {
                    observeLabelSuspend()
                }
            }

            mapManager?.let { manager ->
                mapControlViewModel.updateProvidersToDisplay(MapManagerExtensions.getProvidersToDisplay(manager))
            }

            // The current camera is passed to the view model before the route is loaded or
            // imported.
            mapManager?.let { manager ->
                createRouteViewModel.onCameraMove((manager as MapBoxMapManager).mapController.mapboxMap.toCamera())

                createRouteViewModel.apply {
                    // A GPX path means import; without one, a route is loaded instead.
                    val gpx = gpxPath
                    if (gpx == null) {
                        loadRoute()
                    } else {
                        importGpx(gpx)
                    }
                }
            }
        }

        override fun showUserLocation() {
            mapManager?.let { manager ->
                (manager as MapBoxMapManager).showLocation(
                    LocationConfig.locationConfiguration(), LocationConfig.locationChangeProvider()
                )
            }
        }

        override fun updateBearings(coordinates: Coordinates): Double? =
            mapControlViewModel.calculateBearing(coordinates)
    }

    /**
     * Returns null and draws nothing while no edit manager exists.
     */
    private fun showRouteLine(line: Line) =
        editRouteManager?.let { manager ->
            (manager as EditRouteManagerImpl).drawTrail(
                TrailConfig(
                    key = TrailLineKey.Route,
                    startCoordinates = line.start.toMapCoordinates(),
                    endCoordinates = line.end.toMapCoordinates(),
                    coordinates = line.coordinates,
                    colorActive = RouteStyle.activeColor,
                    colorDisabled = RouteStyle.disabledColor
                )
            )
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = composeView {
        MapScreenContent(
            mapContract = mapContract,
            screen = Enums.MapScreenOverlay.CREATE_ROUTE
        )

        MapNavigation(
            navigator = navigator,
            mapControlViewModel = mapControlViewModel,
            locationSearchViewModel = locationSearchViewModel,
            createRouteViewModel = createRouteViewModel,
            placeSearchCallback = { placeSearch, categorySearch, conceptId ->
                searchViewModel.onPlaceSearch(null, placeSearch, categorySearch, conceptId)
            }
        )

        DraftComposable(draftMode = createRouteViewModel.draftMode)
    }

    override fun onStop() {
        val draftMode = createRouteViewModel.draftMode
        // Only a draft in Save mode is handed to the view model on stop. This runs before
        // super.onStop().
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
        screenTracker.trackScreen(analyticsScreenProps(getString(R.string.screen_name_plot_route)))
        // Enabled from the start and bound to viewLifecycleOwner, so every back press goes to the
        // view model while the view exists, and the callback is removed with it.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    createRouteViewModel.onBackPressed()
                }
            }
        )

        // Results are read from the navigation_create back-stack entry under "SAVED_STATE_KEY". If
        // that entry is absent, nothing is observed.
        navigator.getCurrentBackStackEntry(R.id.navigation_create)
            ?.savedStateHandle
            ?.getLiveData<String>("SAVED_STATE_KEY")
            ?.observe(viewLifecycleOwner){
                searchViewModel.onSavedStateChanged(it)
            }

        // Hidden via the activity-scoped view model, so this persists after the fragment leaves
        // unless it is reset elsewhere.
        mainActivityViewModel.setBottomNavigationHidden(true)
    }
}
