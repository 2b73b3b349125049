/*
 * Hosts the route-discovery map screen: it builds a Compose view around RoutesScreen and passes it
 * mapContract, the object through which the map reports its lifecycle, camera moves, clicks and
 * style loads. onMapReady stores the MapManager and creates the discovery and pin helpers. The
 * first onStyleLoaded for each view registers the view-model observers that draw routes, move the
 * pin and navigate. onMapDestroy and onDestroyView clear the map helpers and reset the
 * registration flag, so a recreated view registers its observers again. The "key" argument drives
 * a one-time GPX import in onCreate and the starting camera position in onMapReady.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.discovery

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import pl.solnobex.maps.MapManager
import pl.solnobex.maps.extensions.MapboxExtensions
import pl.solnobex.maps.mapbox.listener.GestureMoveListener
import pl.solnobex.maps.model.Camera

import uk.co.norralio.analytics.createScreenProps
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.map.compose.contract.MapInteractionEvent
import uk.co.norralio.map.extension.MapManagerExtensions.getProvidersToDisplay
import uk.co.norralio.map.extension.MapManagerExtensions.moveCameraToBounds
import uk.co.norralio.map.extension.MapManagerExtensions.moveCameraToCenterWithRadius
import uk.co.norralio.map.extension.MapManagerExtensions.moveCameraToCoordinatesWithZoom
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.R
import uk.co.norralio.cyrilor.app.core.extension.navigation.fragmentNavigator
import uk.co.norralio.cyrilor.app.core.util.compose.composeFragmentView
import uk.co.norralio.cyrilor.app.feature.analytics.event.AnalyticsEvent
import uk.co.norralio.cyrilor.app.feature.analytics.event.legacy.LegacyEventName
import uk.co.norralio.cyrilor.app.feature.analytics.helper.tracking.ScreenTracker
import uk.co.norralio.cyrilor.app.feature.location.config.LocationConfig
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.config.discovery.ClusterConfiguration
import uk.co.norralio.cyrilor.app.feature.map.manager.discovery.DiscoveryManagerImpl
import uk.co.norralio.cyrilor.app.feature.map.manager.pin.PinManager
import uk.co.norralio.cyrilor.app.feature.map.model.MapNavigation
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocation
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationNavigation
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewState
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.GetLocationActionsUseCase
import uk.co.norralio.cyrilor.app.feature.map.style.provider.ActiveStyleProvider
import uk.co.norralio.cyrilor.app.feature.offline.util.extension.BoundsExtensions.toMapBounds
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.model.CreateRouteScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.details.model.RouteDetailsNavigationReason
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.details.screen.directions.GetDirectionsViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.BoundsConfig
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveryAction
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.DiscoveryNavigation
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.model.RoutesScreenKey
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

@AndroidEntryPoint(Fragment::class)
class RoutesFragment : Hilt_RoutesFragment() {

    @Inject lateinit var screenTracker: ScreenTracker

    internal val mapControlViewModel by viewModels<MapControlViewModel>()
    /**
     * This is the only view model taken from the activity, so its bottom-navigation lock is shared
     * with the activity. The others are scoped to this fragment.
     */
    internal val mainActivityViewModel by activityViewModels<MainActivityViewModel>()
    internal val miniCompassViewModel by viewModels<MiniCompassViewModel>()
    internal val discoveryViewModel by viewModels<DiscoveryViewModel>()
    internal val findRoutesFilterViewModel by viewModels<FindRoutesFilterViewModel>()
    internal val searchViewModel by viewModels<SearchViewModel>()
    internal val locationSearchViewModel by viewModels<LocationSearchViewModel>()
    internal val droppedLocationViewModel by viewModels<DroppedLocationViewModel>()
    internal val getDirectionsViewModel by viewModels<GetDirectionsViewModel>()

    /**
     * These three stay null until onMapReady and are set back to null in onMapDestroy. Every
     * caller goes through ?., so calls made before the map is ready or after it is destroyed do
     * nothing.
     */
    internal var mapManager: MapManager? = null
    internal var pinManager: PinManager? = null
    @Inject lateinit var clusterConfiguration: ClusterConfiguration
    internal var discoveryManager: DiscoveryManagerImpl? = null
    @Inject lateinit var activeStyleProvider: ActiveStyleProvider

    /** Set once the style observers are registered for the current view. */
    private var styleObserversRegistered = false

    internal val navigator by fragmentNavigator()

    /**
     * Its callbacks read and replace the fragment's nullable map fields, so each one must cope
     * with those fields being null.
     */
    internal val mapContract =
        object : MapContract {

            // Built with the default MutableSharedFlow constructor, so it has no replay and no
            // extra buffer. A ScrollStart or ScrollEnd emitted while nothing collects is dropped
            // rather than kept for a later subscriber.
            private val mapEventFlow = MutableSharedFlow<MapEvent>()

            override val mapEvent: MutableSharedFlow<MapEvent>
                get() = mapEventFlow

            override fun getLocationMode() = mapControlViewModel.locationMode

            override fun onCameraChanged(camera: Camera) {
                // A camera without a bearing leaves the control state unchanged.
                camera.bearing?.let(mapControlViewModel::onBearingChanged)
            }

            // The pin is removed while pinManager is still set. Once the references are cleared,
            // every ?. call on them is a no-op until the next onMapReady.
            override fun onMapDestroy(mapManager: MapManager) {
                pinManager?.removePin()
                pinManager = null
                discoveryManager = null
                this@RoutesFragment.mapManager = null
            }

            // Camera state is pushed only when the map returns bounds. Style coverage also needs a
            // current style, so a null style skips only the second update.
            override fun onMapIdle(camera: Camera) {
                val mapBoundingBox = mapManager?.getMapBounds()
                if (mapBoundingBox != null) {
                    mapControlViewModel.updateCameraState(
                        zoom = camera.zoom,
                        bearing = camera.bearing,
                        bounds = mapBoundingBox,
                    )

                    val activeMapStyle = activeStyleProvider.currentStyle()
                    if (activeMapStyle != null) {
                        mapControlViewModel.updateStyleCoverage(
                            zoom = camera.zoom,
                            style = activeMapStyle.type,
                            bounds = mapBoundingBox,
                        )
                    }
                }
            }

            // Ignored until the map is ready. The open bottom sheet is dismissed before the
            // dropped location opens at the pressed point, with the current camera, and the
            // DropPin event is tracked.
            override fun onMapLongClickListener(point: Coordinates) {
                mapManager?.let { mapManager ->
                    mapControlViewModel.dismissBottomSheet()
                    droppedLocationViewModel.showLocation(
                        DroppedLocation(
                            coordinates = point,
                            zoom = mapManager.getCamera().current,
                            screenType = GetLocationActionsUseCase.ScreenType.OTHER,
                            name = null,
                        ),
                    )
                    droppedLocationViewModel.analyticsHelper.trackEvent(AnalyticsEvent(LegacyEventName.DropPin))
                }
            }

            // The manager is stored first, so the other callbacks can use it. DiscoveryManagerImpl
            // is added as an observer of the view's lifecycle, not the fragment's.
            override fun onMapReady(mapManager: MapManager) {
                this@RoutesFragment.mapManager = mapManager
                discoveryManager =
                    DiscoveryManagerImpl(clusterConfiguration.config, mapManager).apply {
                        viewLifecycleOwner.lifecycle.addObserver(this)
                    }

                pinManager = PinManager(requireContext(), mapManager)
                // The layer id is read when the click happens, so the query uses the marker layer
                // the map has at that moment.
                mapManager.setSymbolClickListener { event ->
                    lifecycleScope.launch {
                        // Runs in the fragment's lifecycleScope. The callback passes the queried
                        // features, together with the camera at the time of the query, to the
                        // control view model.
                        mapManager.setQueriedFeatures(
                            event.x.toFloat(),
                            event.y.toFloat(),
                            listOf(mapManager.markerManager.layerId),
                        ) {
                            mapControlViewModel.handleSymbolClick(
                                symbols = it,
                                mapCamera = mapManager.getCamera(),
                            )
                        }
                    }
                }
                // Line clicks query the same marker layer as symbol clicks and differ only in the
                // handler that gets the result.
                mapManager.setLineClickListener { event ->
                    lifecycleScope.launch {
                        mapManager.setQueriedFeatures(
                            event.x.toFloat(),
                            event.y.toFloat(),
                            listOf(mapManager.markerManager.layerId),
                        ) {
                            mapControlViewModel.handleLineClick(
                                lines = it,
                                mapCamera = mapManager.getCamera(),
                            )
                        }
                    }
                }
                // New bounds reach the discovery view model before ScrollEnd is emitted, so route
                // loading for the new area starts before listeners learn that scrolling has
                // stopped.
                mapManager.setOnMoveEndListener {
                    discoveryViewModel.onBoundsUpdated(
                        mapManager.getMapBoundingBox(),
                    )
                    lifecycleScope.launch { mapEventFlow.emit(MapInteractionEvent.ScrollEnd) }
                }
                // The first lambda reports the start of a gesture as ScrollStart. The second
                // lambda is left empty, so no event is sent for that stage.
                mapManager.setGestureMoveListener(
                    GestureMoveListener(
                        {
                            lifecycleScope.launch {
                                mapEventFlow.emit(MapInteractionEvent.ScrollStart)
                            }
                        },
                        {},
                    ),
                )

                // onCreate has already cleared importGpxXml from this key, so only its search part
                // matters here.
                val discoveryKey =
                    arguments?.getParcelable<RoutesScreenKey>("key")

                // Camera priority: bounds first, then centre with radius, then centre alone at
                // zoom 13.0. Example: a search with a centre but no bounds or radius moves the
                // camera to that centre at zoom 13.0. If neither bounds nor centre is set, the
                // camera stays where the map put it.
                discoveryKey?.search?.let {
                    if (it.bounds != null) {
                        mapManager.moveCameraToBounds(
                            mapView = requireView(),
                            bounds = it.bounds!!.toMapBounds(),
                        )
                    } else if (it.center != null) {
                        if (it.radius != null) {
                            mapManager.moveCameraToCenterWithRadius(
                                mapView = requireView(),
                                centre = it.center!!,
                                radius = it.radius!!,
                            )
                        } else {
                            mapManager.moveCameraToCoordinatesWithZoom(
                                location = it.center!!,
                                zoom = 13.0,
                            )
                        }
                    }
                }
            }

            // Does nothing until the map is ready. The style and provider come from LocationConfig
            // on each call.
            override fun showUserLocation() {
                mapManager?.let { mapManager ->
                    val locationConfiguration = LocationConfig.locationConfiguration
                    val locationChangeProvider =
                        LocationConfig.getDefaultLocationChangeProvider()
                    mapManager.showMyLocation(
                        style = locationConfiguration,
                        provider = locationChangeProvider,
                    )
                }
            }

            // The first style load for a view registers the observers. Later loads, such as a
            // style switch, only redraw the routes. The provider, bounds and dropped-location
            // refresh below run on every load.
            override fun onStyleLoaded() {
                if (!styleObserversRegistered) {
                    styleObserversRegistered = true
                    // A null emission or a null routes list becomes an empty list, which clears
                    // the routes layer.
                    discoveryViewModel.discoveredRoutes.asLiveData().observe(viewLifecycleOwner) {
                        observeDiscoveredRoutes(it?.routes.orEmpty())
                    }
                    discoveryViewModel.selectedRouteIndex.observe(
                        viewLifecycleOwner,
                        this@RoutesFragment::observeSelectedRoute,
                    )
                    discoveryViewModel.updateBounds.observe(
                        viewLifecycleOwner,
                        this@RoutesFragment::observeBounds,
                    )
                    discoveryViewModel.actions.asLiveData().observe(
                        viewLifecycleOwner,
                        this@RoutesFragment::observeDiscoveryActions,
                    )

                    // This resolves to the DiscoveryNavigation overload of observeNavigation.
                    // Kotlin picks the overload from the flow's element type.
                    discoveryViewModel.navigationEvents.asLiveData().observe(
                        viewLifecycleOwner,
                        this@RoutesFragment::observeNavigation,
                    )

                    with(mapControlViewModel) {
                        // The button state is fed back into the same view model that exposes it.
                        outdoorLocationButtonState.observe(viewLifecycleOwner) { state ->
                            mapControlViewModel.onLocationButtonStateChanged(state)
                        }
                        navigation.observe(
                            viewLifecycleOwner,
                            this@RoutesFragment::observeNavigation,
                        )
                        expandedState.observe(
                            viewLifecycleOwner,
                            this@RoutesFragment::observeExpandedState,
                        )
                    }
                    with(searchViewModel) {
                        // The collection runs in the view's lifecycleScope, so it stops with the
                        // view. Resetting the flag in onDestroyView lets the next view start it
                        // again.
                        viewLifecycleOwner.lifecycleScope.launch {
                            selectedResults.collect { hits ->
                                mapControlViewModel.onSearchResultSelected(hits)
                            }
                        }
                    }

                    droppedLocationViewModel.viewState.observe(
                        viewLifecycleOwner,
                        this@RoutesFragment::observeDroppedLocationViewState,
                    )

                    // Null events are skipped. Non-null events go to the DroppedLocationNavigation
                    // overload.
                    droppedLocationViewModel.event.observe(viewLifecycleOwner) {
                        it?.let(this@RoutesFragment::observeNavigation)
                    }

                    getDirectionsViewModel.navigation.observe(
                        viewLifecycleOwner,
                        this@RoutesFragment::observeGetDirectionsNavigation,
                    )
                    // The collection lasts as long as the view, so the last known location is
                    // updated only while the screen is shown.
                    viewLifecycleOwner.lifecycleScope.launch {
                        getDirectionsViewModel.locationProvider.locationUpdates()
                            .collect {
                                // Updates that carry no location are skipped, so the last known
                                // location is not overwritten.
                                it?.let { location ->
                                    getDirectionsViewModel.setLastKnownLocation(location)
                                }
                            }
                    }
                } else {
                    // A new style comes without the route layers, so the routes found are drawn again.
                    observeDiscoveredRoutes(discoveryViewModel.discoveredRoutes.value?.routes.orEmpty())
                }

                // Runs after every style load, because the providers to display are read from the
                // map as it is now.
                mapManager?.let {
                    mapControlViewModel.setProvidersToDisplay(it.getProvidersToDisplay())
                }

                // Bounds are sent again and the dropped location is refreshed, so route data and
                // the pin match the newly loaded style.
                mapManager?.let { mapManager ->
                    discoveryViewModel.onBoundsUpdated(
                        mapManager.getMapBoundingBox(),
                    )
                    droppedLocationViewModel.refreshMapLocation()
                }
            }

            // Delegates to the control view model, and its nullable result is passed back to the
            // map unchanged.
            override fun updateBearings(point: Coordinates): Double? {
                return mapControlViewModel.calculateBearing(point)
            }
        }

    /**
     * The key is rewritten with importGpxXml = null after navigating. When onCreate runs again
     * with the same arguments, for example after the fragment is recreated, the import screen does
     * not open a second time.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A pending GPX import opens the route creation screen once and is then cleared from the arguments.
        arguments?.getParcelable<RoutesScreenKey>("key")?.importGpxXml?.let {
            navigator.navigate(
                RoutesFragmentDirections.NavigateToRouteCreate(CreateRouteScreenKey.ImportGpx(buildFile = it)),
            )
            // The key is read again because the let only holds the GPX content, and the copy must
            // keep every other field of the key.
            val key = arguments?.getParcelable<RoutesScreenKey>("key")
            arguments = (arguments ?: Bundle()).apply {
                putParcelable(
                    "key",
                    key?.copy(importGpxXml = null),
                )
            }
        }
    }

    /**
     * The search handler turns an empty query into null. Example: searchQuery "" becomes null,
     * while "lake" is kept.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        composeFragmentView {
            RoutesScreen(
                mapContract = mapContract,
                findRoutesFilterViewModel = findRoutesFilterViewModel,
                mapControlViewModel = mapControlViewModel,
                mainActivityViewModel = mainActivityViewModel,
                miniCompassViewModel = miniCompassViewModel,
                searchNavigationHandler = {
                    val key =
                        RoutesFragmentDirections.navigateToInitialFindRouteSearch(
                            searchKey =
                                it.copy(
                                    searchQuery =
                                        it.searchQuery?.takeIf {
                                            it.isNotEmpty()
                                        },
                                    center =
                                        it.center?.apply {
                                            // Inside apply, it is still the search key, not the
                                            // centre. The centre object is changed in place to the
                                            // camera target when the key carries one, and
                                            // otherwise keeps its own coordinates.
                                            coordinates =
                                                it.mapCamera?.current?.target?.mapCoordinates ?: coordinates
                                        },
                                ),
                        )
                    navigator.navigate(key)
                },
                onGetDirectionGoClick = { key -> getDirectionsViewModel.getDirectionsGo(key) },
            )
        }

    /**
     * The flag is reset because the old observers were tied to the destroyed view's lifecycle
     * owner. Without the reset, the next view's first style load would only redraw the routes and
     * never register the observers.
     */
    override fun onDestroyView() {
        mapControlViewModel.onDestroyView()
        styleObserversRegistered = false
        super.onDestroyView()
    }

    /**
     * Each new view logs a screen view and unlocks the bottom navigation. observeExpandedState
     * locks it again while the sheet is expanded.
     */
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        screenTracker.trackScreen(
            props = createScreenProps(getString(R.string.screen_name_find_routes_map)),
        )
        mainActivityViewModel.lockDiscoveryPinPadBottomNavigation(isLocked = false)
    }

    /**
     * An empty list clears the layer instead of drawing nothing, so routes from the previous area
     * do not stay on the map. Both branches do nothing while discoveryManager is null.
     */
    private fun observeDiscoveredRoutes(routes: List<Route>) =
        when {
            routes.isEmpty() -> discoveryManager?.clearAllRoutesLayer()
            else -> discoveryManager?.displayDataOnMap(routes)
        }

    private fun observeSelectedRoute(route: Route?) {
        discoveryManager?.showSelectedRoute(route)
    }

    private fun observeBounds(bounds: BoundsConfig) {
        mapControlViewModel.setUpdateBounds(bounds)
    }

    /**
     * Only legend and marker visibility actions are handled here, and the else branch ignores
     * every other action.
     */
    private fun observeDiscoveryActions(discoveryActions: DiscoveryAction) {
        when (discoveryActions) {
            is DiscoveryAction.SetLegendVisibility -> mapControlViewModel.setLegendVisibility(discoveryActions.visible)

            is DiscoveryAction.SetMarkerVisibility -> mapControlViewModel.setMarkerVisibility(discoveryActions.visible)

            else -> Unit
        }
    }

    /**
     * Only route-details navigation is acted on. Its serverId is passed as the area name.
     */
    private fun observeNavigation(navigation: DiscoveryNavigation) {
        when (navigation) {
            is DiscoveryNavigation.RouteDetails ->
                navigateToRouteDetails(
                    discoveryRouteId = navigation.routeId,
                    discoveryAreaName = navigation.serverId,
                )

            else -> Unit
        }
    }

    /**
     * Any map navigation is forwarded as its screen key, with no filtering.
     */
    private fun observeNavigation(navigation: MapNavigation) {
        navigator.navigate(navigation.screenKey)
    }

    /**
     * The bottom navigation is locked exactly while the expanded state is true.
     */
    private fun observeExpandedState(isExpanded: Boolean) {
        mainActivityViewModel.lockDiscoveryPinPadBottomNavigation(isLocked = isExpanded)
    }

    /**
     * The pin is added or moved while the state is expanded, and removed otherwise, through
     * pinManager. When the state is null, the pin is removed too.
     */
    private fun observeDroppedLocationViewState(droppedLocationViewState: DroppedLocationViewState?) {
        // The elvis branch runs whenever the let yields null. That includes a null state, and also
        // the case where pinManager is null, when removePin is a no-op as well.
        droppedLocationViewState?.let {
            pinManager?.update(it)
        } ?: pinManager?.removePin()
    }

    /**
     * Only a cancelled dropped location clears the pinned location; other navigation is ignored.
     */
    private fun observeNavigation(navigation: DroppedLocationNavigation) {
        when (navigation) {
            is DroppedLocationNavigation.Cancelled -> mapControlViewModel.removePinnedLocation()

            else -> Unit
        }
    }

    /**
     * Reacts to navigation events coming from the get-directions view model.
     */
    private fun observeGetDirectionsNavigation(getDirectionsNavigation: GetDirectionsNavigation) {
        // A cancel leaves this screen through navigateUp; any other navigation is ignored.
        when (getDirectionsNavigation) {
            is GetDirectionsNavigation.Cancel -> navigator.navigateUp()

            else -> Unit
        }
    }

    /**
     * Missing arguments become fixed values. Example: navigateToRouteDetails() with no arguments
     * navigates with (-1L, null, -1L, false, OTHER), and a given route id 42 replaces only the
     * first -1L.
     */
    internal fun navigateToRouteDetails(
        discoveryRouteId: Long? = null,
        discoveryAreaName: String? = null,
    ) = navigator.navigate(
        RoutesFragmentDirections.NavigateToRouteDetails(
            discoveryRouteId ?: -1L,
            discoveryAreaName,
            -1L,
            false,
            RouteDetailsNavigationReason.OTHER,
        ),
    )

    /** Draws the found routes on the map as they come (observeRoutesState). */
    internal suspend fun collectRoutesState(): Nothing =
        discoveryViewModel.discoveredRoutes.collect { observeDiscoveredRoutes(it?.routes.orEmpty()) }

    /** The attribution's info button (RoutesContent): the map's centre and zoom go to the controls, as the Maps tab's do. */
    internal fun onAttributesClicked() {
        (mapManager as? pl.solnobex.maps.mapbox.MapBoxMapManager)?.cameraHelper?.let {
            // Runs only when the manager is a MapBoxMapManager with a camera helper. Otherwise the
            // click does nothing.
            mapControlViewModel.onCameraPositionChanged(it.getCenter(), it.getCameraState().zoom)
        }
    }
}
