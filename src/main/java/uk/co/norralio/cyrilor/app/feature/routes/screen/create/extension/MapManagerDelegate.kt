/*
 * Wires the create-route view models to a map through one MapContract. onMapReady puts the map
 * manager and a new edit-route manager into the shared MapContractState, registers a tap listener
 * and starts collectors on the lifecycle owner's scope. onMapDestroy cancels those collectors,
 * unregisters the listener and sets both states back to null. Route, style, selection, camera and
 * control events flow from view-model flows to the map, while map taps and waypoint taps flow back
 * into CreateRouteViewModel. sendMapEvent forwards events only while the state it is given holds a
 * map manager.
 */
package uk.co.norralio.cyrilor.app.feature.routes.screen.create.extension

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.mapbox.maps.plugin.gestures.OnMapClickListener
import com.mapbox.maps.plugin.gestures.gestures
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.mapbox.MapBoxMapManager
import pl.solnobex.maps.model.Camera
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.map.extension.toMapCoordinates
import uk.co.norralio.map.screen.MapViewModel
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.map.config.trail.route.RouteStyle
import uk.co.norralio.cyrilor.app.feature.map.manager.edit.EditRouteManagerImpl
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailConfig
import uk.co.norralio.cyrilor.app.feature.map.manager.trail.TrailLineKey
import uk.co.norralio.cyrilor.app.feature.map.model.MapAction
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.extension.toCamera
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.pois.map.POIMapViewModel
import uk.co.norralio.cyrilor.app.feature.routes.screen.create.CreateRouteViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel

/**
 * Joins the create-route screen's view models to its map, as the fragment's map contract did: once the map is ready
 * its manager and the route's edit manager go into [mapContractState]; a tap on the map adds a point to the route;
 * the route being edited is drawn as a trail in the user's route style, and a tap on a waypoint's marker selects it;
 * the controls' map events reach the map, a picked place moves the map, and a zoom-in request zooms in. All of it
 * stops with the map.
 */
@Suppress("LongParameterList")
internal class MapManagerDelegate(
    val viewModel: CreateRouteViewModel,
    val mapViewModel: MapViewModel,
    val mapControlViewModel: MapControlViewModel,
    val locationSearchViewModel: LocationSearchViewModel,
    val searchViewModel: SearchViewModel,
    val pathConditionsViewModel: PathConditionsViewModel,
    val createReportViewModel: CreateReportViewModel,
    val poiMapViewModel: POIMapViewModel,
    val mapSelectorViewModel: MapSelectorViewModel,
    val context: Context,
    val lifecycleOwner: LifecycleOwner,
    val mapContractState: MapContractState,
) {
    /** The map's contract, for the map scaffold. */
    val contract: MapContract = object : MapContract {
        // A buffer of one lets tryEmit succeed without suspending while the collector is busy. A
        // further tryEmit before that slot frees is dropped, and with no collector every event is
        // lost, since nothing is replayed.
        override val mapEvent = MutableSharedFlow<MapEvent>(extraBufferCapacity = 1)

        // Collectors started by onMapReady, kept so onMapDestroy can cancel them.
        private var jobs: List<Job> = emptyList()

        private val mapClickListener = OnMapClickListener { point ->
            viewModel.onMapClick(Coordinates(latitude = point.latitude(), longitude = point.longitude()))
            // Returning true marks the tap as handled, so Mapbox calls no click listener
            // registered after this one.
            true
        }

        override fun onMapReady(mapManager: MapManager) {
            mapContractState.mapManagerState.value = mapManager
            val editRouteManager = EditRouteManagerImpl(context, mapManager).apply {
                // A marker tap writes the waypoint into selectedWaypoint. The selectedWaypoint
                // collector below then passes it on to selectWaypoint, so a selection made on the
                // map and one made on the screen take the same path.
                setOnWaypointClickListener { waypoint -> viewModel.selectedWaypoint.value = waypoint }
            }
            mapContractState.editRouteManagerState.value = editRouteManager
            (mapManager as? MapBoxMapManager)?.mapView?.gestures?.addOnMapClickListener(mapClickListener)
            pathConditionsViewModel.onCameraMoved(mapManager.cameraManager.camera)
            val scope = lifecycleOwner.lifecycleScope
            jobs = listOf(
                scope.launch {
                    // combine redraws when either the route or the style changes, once both have
                    // emitted. For example, a style change with an unchanged route republishes the
                    // same coordinates with the new line style.
                    combine(viewModel.viewState, viewModel.routeStyle, ::Pair).collect { (state, style) ->
                        val coordinates = state.route.allTrackCoordinates
                        // An empty track removes the Route trail instead of publishing a line with
                        // no points.
                        if (coordinates.isEmpty()) {
                            editRouteManager.removeTrail(TrailLineKey.Route.id)
                        } else {
                            // A null routeStyle falls back to RouteStyle.LINE_STYLE.
                            editRouteManager.publishTrail(
                                TrailConfig(
                                    key = TrailLineKey.Route.id,
                                    coordinates = coordinates.map { it.toMapCoordinates() },
                                    lineStyle = style?.let { RouteStyle.toLineStyle(it).toLineStyle() } ?: RouteStyle.LINE_STYLE,
                                ),
                            )
                        }
                    }
                },
                scope.launch { viewModel.selectedWaypoint.collect { editRouteManager.selectWaypoint(it as? uk.co.norralio.cyrilor.app.feature.routes.screen.details.model.waypoint.WaypointItem.Key) } },
                scope.launch { mapControlViewModel.mapEvents.collect { mapEvent.emit(it) } },
                scope.launch {
                    // Each event zooms one level in from the current camera. An unknown zoom
                    // counts as 0, so it becomes 1; a zoom of 12.5 becomes 13.5.
                    viewModel.zoomInEvents.collect {
                        val camera = mapManager.cameraManager.camera
                        mapManager.moveCamera(Camera(zoom = (camera.zoom ?: 0.0) + 1))
                    }
                },
                scope.launch {
                    // filterNotNull skips null selections, and only Location results move the map.
                    searchViewModel.selectedResults.filterNotNull().collect { result ->
                        if (result is LocationSearchResult.Location) {
                            // A result with bounds frames those bounds; without them, the camera
                            // centres on its location at zoom 13.0.
                            val action = result.bounds?.let { MapAction.OpenMap(it) } ?: MapAction.OpenCoordinatesWithZoom(result.location, 13.0)
                            mapManager.moveCamera(action.toCamera())
                        }
                    }
                },
            )
        }

        override fun onMapDestroy(mapManager: MapManager) {
            // Cancelling first stops the collectors from drawing on, or moving, a map that is
            // being destroyed.
            jobs.forEach(Job::cancel)
            (mapManager as? MapBoxMapManager)?.mapView?.gestures?.removeOnMapClickListener(mapClickListener)
            // Clearing both states makes sendMapEvent a no-op until the next onMapReady.
            mapContractState.editRouteManagerState.value = null
            mapContractState.mapManagerState.value = null
        }
    }

    /** Hands [event] to the map. */
    fun sendMapEvent(mapContractState: MapContractState, event: MapEvent) {
        // The check reads the state passed in, not the delegate's own field. tryEmit never
        // suspends, so the event is dropped if the buffer is full.
        if (mapContractState.mapManager != null) contract.mapEvent.tryEmit(event)
    }
}
