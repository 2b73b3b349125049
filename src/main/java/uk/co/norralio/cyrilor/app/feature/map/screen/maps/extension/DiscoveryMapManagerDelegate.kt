/*
 * A MapContract for the route discovery map. onMapReady wires view-model flows to the map manager,
 * and onMapDestroy cancels the collectors it started and clears the shared manager. On ready, the
 * manager is published, path conditions get the starting camera, a Mapbox idle listener reports
 * visible bounds to discovery, a filter's point moves the camera, and two lifecycle-scoped
 * collectors start. rememberMapManagerDelegate keeps one delegate across recompositions and builds
 * a new one only when a keyed input changes.
 */
package uk.co.norralio.cyrilor.app.feature.map.screen.maps.extension

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.extensions.MapboxExtensions
import pl.solnobex.maps.mapbox.MapBoxMapManager
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.map.screen.MapViewModel
import uk.co.norralio.model.route.SearchFilter
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.model.MapAction
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.pois.map.POIMapViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.DiscoveryViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.discovery.extension.MapContractState
import uk.co.norralio.cyrilor.app.feature.routes.screen.filter.FindRoutesFilterViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel
import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.search.model.result.RouteSearchResult

/**
 * Joins the route discovery screen's view models to its map: once the map is ready its manager goes into
 * [mapContractState], the controls' map events (north up) reach the map, and a picked search result moves the map
 * (a place: the routes are then found in its area) or opens the route. All of it stops with the map.
 */
internal class DiscoveryMapManagerDelegate @JvmOverloads constructor(
    private val discoveryViewModel: DiscoveryViewModel,
    private val mapControlViewModel: MapControlViewModel,
    private val searchViewModel: SearchViewModel,
    private val pathConditionsViewModel: PathConditionsViewModel,
    private val navigator: Navigator,
    private val lifecycleOwner: LifecycleOwner,
    private val mapContractState: MapContractState,
    private val searchFilter: SearchFilter? = null,
) {
    /**
     * One contract per delegate. Its jobs field carries state from onMapReady to onMapDestroy, so
     * each ready should be paired with a destroy.
     */
    private val contract: MapContract = object : MapContract {
        // With no replay, events emitted while nothing collects mapEvent are lost. The one extra
        // slot lets an emit return without suspending while a subscriber is still taking the
        // previous event.
        override val mapEvent = MutableSharedFlow<MapEvent>(extraBufferCapacity = 1)

        // These are the collectors started by the latest onMapReady.
        private var jobs: List<Job> = emptyList()

        override fun onMapReady(mapManager: MapManager) {
            // The manager is published first, so readers of mapContractState have it before any
            // camera move below.
            mapContractState.mapManagerState.value = mapManager
            // Path conditions start from the camera as the map first opens.
            pathConditionsViewModel.onCameraMoved(mapManager.cameraManager.camera)
            // The collectors run in the lifecycle owner's scope, so they also end when that
            // lifecycle is destroyed.
            val scope = lifecycleOwner.lifecycleScope
            // The routes are found in the area the map comes to rest on (first the one it opens on).
            (mapManager as? MapBoxMapManager)?.let { manager ->
                manager.addOnMapIdleListener { discoveryViewModel.onBoundsUpdated(MapboxExtensions.visibleBounds(manager.mapView.mapboxMap)) }
            }
            // A filter near a point (a find-routes link's) opens the map on that point.
            searchFilter?.nearPoint?.let { mapManager.moveCamera(MapAction.OpenCoordinatesWithZoom(it, 13.0).toCamera()) }
            // Two collectors: map events from the controls, and picked search results.
            jobs = listOf(
                scope.launch { mapControlViewModel.mapEvents.collect { mapEvent.emit(it) } },
                scope.launch {
                    // Null selections are skipped, and each non-null pick is handled as it
                    // arrives.
                    searchViewModel.selectedResults.filterNotNull().collect { result ->
                        when (result) {
                            is LocationSearchResult.Location -> {
                                // A place with bounds gets OpenMap, which frames them at their
                                // centre and fitting zoom through toCamera. Without bounds, the
                                // map centres on its point at zoom 13.
                                val action = result.bounds?.let { MapAction.OpenMap(it) }
                                    ?: MapAction.OpenCoordinatesWithZoom(result.location, 13.0)
                                // The camera is moved directly here, not through a maps view-model
                                // action.
                                mapManager.moveCamera(action.toCamera())
                                // Discovery is sent bounds here only when the result has them. A
                                // point-only result sends none from this branch. The fields are
                                // reordered into the map library's Bounds as north, east, south,
                                // west.
                                result.bounds?.let { bounds ->
                                    discoveryViewModel.onBoundsUpdated(
                                        pl.solnobex.maps.model.Bounds(bounds.latitudeNorth, bounds.longitudeEast, bounds.latitudeSouth, bounds.longitudeWest)
                                    )
                                }
                            }
                            is RouteSearchResult -> navigator.navigate(SingleRouteDestination.Details(serverId = result.serverID))
                        }
                    }
                },
            )
        }

        override fun onMapDestroy(mapManager: MapManager) {
            // Cancelling stops both collectors, so map events and search picks no longer reach
            // this manager.
            jobs.forEach(Job::cancel)
            // Clearing the manager tells readers of mapContractState that there is no live map.
            mapContractState.mapManagerState.value = null
        }
    }

    /** The map's contract, for the map scaffold. */
    val mapContract: State<MapContract> = mutableStateOf(contract)
}

/** The route discovery screen's [DiscoveryMapManagerDelegate], made again when any of the view models changes. */
@Suppress("LongParameterList")
@Composable
internal fun rememberMapManagerDelegate(
    @Suppress("UNUSED_PARAMETER") mainActivityViewModel: MainActivityViewModel,
    @Suppress("UNUSED_PARAMETER") mapViewModel: MapViewModel,
    mapControlViewModel: MapControlViewModel,
    discoveryViewModel: DiscoveryViewModel,
    @Suppress("UNUSED_PARAMETER") miniCompassViewModel: MiniCompassViewModel,
    @Suppress("UNUSED_PARAMETER") mapOptionsViewModel: MapOptionsViewModel,
    @Suppress("UNUSED_PARAMETER") pinDetailsViewModel: PinDetailsViewModel,
    searchViewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") locationSearchViewModel: LocationSearchViewModel,
    pathConditionsViewModel: PathConditionsViewModel,
    @Suppress("UNUSED_PARAMETER") createReportViewModel: CreateReportViewModel,
    @Suppress("UNUSED_PARAMETER") filterViewModel: FindRoutesFilterViewModel,
    @Suppress("UNUSED_PARAMETER") poiMapViewModel: POIMapViewModel,
    @Suppress("UNUSED_PARAMETER") mapSelectorViewModel: MapSelectorViewModel,
    navigator: Navigator,
    mapContractState: MapContractState,
    searchFilter: SearchFilter?,
): State<DiscoveryMapManagerDelegate> {
    // The lifecycle owner from the composition. Its lifecycleScope runs the delegate's collectors.
    val lifecycleOwner = LocalLifecycleOwner.current
    // A change in any of these keys builds a new delegate. searchFilter is not a key, so a new
    // filter alone keeps the delegate made with the first one.
    return remember(discoveryViewModel, mapControlViewModel, searchViewModel, pathConditionsViewModel, navigator, lifecycleOwner, mapContractState) {
        // The delegate is held in a State, which the caller reads. Only a change of key replaces
        // it.
        mutableStateOf(
            DiscoveryMapManagerDelegate(
                discoveryViewModel, mapControlViewModel, searchViewModel, pathConditionsViewModel, navigator, lifecycleOwner, mapContractState,
                searchFilter,
            )
        )
    }
}
