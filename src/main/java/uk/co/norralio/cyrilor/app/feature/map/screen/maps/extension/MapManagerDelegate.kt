package uk.co.norralio.cyrilor.app.feature.map.screen.maps.extension

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.mapbox.MapBoxMapManager
import pl.solnobex.maps.model.Camera
import pl.solnobex.maps.model.MapCoordinates
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.map.screen.MapViewModel
import uk.co.norralio.model.map.Bounds
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocation
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.DroppedLocationViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.location.GetLocationActionsUseCase
import uk.co.norralio.cyrilor.app.core.feature.navigation.Navigator
import uk.co.norralio.cyrilor.app.feature.livedata.screen.create.CreateReportViewModel
import uk.co.norralio.cyrilor.app.feature.livedata.screen.map.PathConditionsViewModel
import uk.co.norralio.cyrilor.app.feature.main.MainActivityViewModel
import uk.co.norralio.cyrilor.app.feature.map.model.MapAction
import uk.co.norralio.cyrilor.app.feature.map.screen.component.compass.MiniCompassViewModel
import uk.co.norralio.cyrilor.app.feature.offline.util.extension.BoundsExtensions.toBounds
import uk.co.norralio.cyrilor.app.feature.map.screen.component.control.MapControlViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapoptions.MapOptionsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.component.mapselector.MapSelectorViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.legends.MapLegendsViewModel
import uk.co.norralio.cyrilor.app.feature.map.screen.maps.MapsViewModel
import uk.co.norralio.cyrilor.app.feature.pins.screen.details.PinDetailsViewModel
import uk.co.norralio.cyrilor.app.feature.pois.map.POIMapViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.LocationSearchViewModel
import uk.co.norralio.cyrilor.app.feature.search.screen.SearchViewModel
import uk.co.norralio.cyrilor.app.core.feature.navigation.compose.navigation.route.SingleRouteDestination
import uk.co.norralio.search.model.result.LocationSearchResult
import uk.co.norralio.search.model.result.RouteSearchResult
import uk.co.norralio.search.model.result.SearchResult
import kotlin.math.ln
import kotlin.math.max

/**
 * Joins the maps screen's view models to its map: once the map is ready its manager goes into [mapContractState],
 * the controls' map events (north up) reach the map and the map's bearing the controls, the maps view model's map
 * actions (a deep link's or a key's area or point) and the search's picked results move its camera or open a route;
 * the top bar's clear button clears the search, and the mini compass's tap turns the map north up; the area the map
 * comes to rest on ranks the place search's results.
 * All of it stops with the map.
 */
internal class MapManagerDelegate @JvmOverloads constructor(
    mainActivityViewModel: MainActivityViewModel,
    private val mapsViewModel: MapsViewModel,
    mapViewModel: MapViewModel,
    private val mapControlViewModel: MapControlViewModel,
    private val miniCompassViewModel: MiniCompassViewModel,
    mapOptionsViewModel: MapOptionsViewModel,
    pinDetailsViewModel: PinDetailsViewModel,
    private val searchViewModel: SearchViewModel,
    private val locationSearchViewModel: LocationSearchViewModel,
    private val pathConditionsViewModel: PathConditionsViewModel,
    createReport: CreateReportViewModel,
    pointOfInterestViewModel: POIMapViewModel,
    mapSelectorViewModel: MapSelectorViewModel,
    mapLegendsViewModel: MapLegendsViewModel,
    private val navigator: Navigator,
    context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val mapContractState: MapContractState,
    private val droppedLocationViewModel: DroppedLocationViewModel? = null,
) {
    val contract: MapContract = object : MapContract {
        override val mapEvent = MutableSharedFlow<MapEvent>(extraBufferCapacity = 1)

        private var jobs: List<Job> = emptyList()

        override fun onMapReady(mapManager: MapManager) {
            mapContractState.mapManager.value = mapManager
            val scope = lifecycleOwner.lifecycleScope
            pathConditionsViewModel.onCameraMoved(mapManager.cameraManager.camera)
            (mapManager as? MapBoxMapManager)?.addOnMapIdleListener {
                mapControlViewModel.onBearingChanged(it.bearing)
                // as the fragment's OnReadyBoundsListener: place search ranks places nearer the area shown first
                locationSearchViewModel.setSearchBounds(mapManager.getCameraBoundingBoxProjection().toBounds())
            }
            jobs = listOf(
                scope.launch { mapControlViewModel.mapEvents.collect { mapEvent.emit(it) } },
                scope.launch { mapsViewModel.mapActionFlow.filterNotNull().collect {
                    mapManager.moveCamera(it.toCamera())
                    pathConditionsViewModel.onCameraMoved(mapManager.cameraManager.camera)
                } },
                scope.launch { searchViewModel.selectedResults.filterNotNull().collect { showSearchResult(it) } },
                scope.launch { mapsViewModel.clearSearch.collect { searchViewModel.onClearSearch() } },
                // the mini compass's tap turns the map north up
                scope.launch { miniCompassViewModel.compassClicked.collect { mapControlViewModel.onBearingClicked() } },
                // while the map follows the user, it moves to each fix
                scope.launch { mapControlViewModel.followedLocation.collect {
                    mapManager.moveCamera(Camera(coordinate = MapCoordinates(it.latitude, it.longitude)))
                    pathConditionsViewModel.onCameraMoved(mapManager.cameraManager.camera)
                } },
            )
        }

        /** A picked place: the map shows its area, or its point at zoom 13; a picked route opens its details. */
        private fun showSearchResult(result: SearchResult) {
            when (result) {
                is LocationSearchResult.Location -> mapsViewModel.publish(
                    result.bounds?.let { MapAction.OpenMap(it) } ?: MapAction.OpenCoordinatesWithZoom(result.location, 13.0)
                )
                is RouteSearchResult -> navigator.navigate(SingleRouteDestination.Details(serverId = result.serverID))
            }
        }

        /** A press on the map leaves locate-me mode and shows the pressed point's sheet (coordinates, grid reference). */
        override fun onMapLongClickListener(coordinates: Coordinates) {
            val mapManager = mapContractState.mapManager.value as? MapManager ?: return
            mapControlViewModel.onExitLocateMe()
            droppedLocationViewModel?.showLocation(
                DroppedLocation(
                    coordinates = coordinates,
                    zoom = mapManager.cameraManager.camera.zoom ?: 13.0,
                    screenType = GetLocationActionsUseCase.ScreenType.OTHER,
                    name = null,
                ),
            )
        }

        override fun onMapDestroy(mapManager: MapManager) {
            jobs.forEach(Job::cancel)
            mapContractState.mapManager.value = null
        }
    }
}

/** The camera that shows an action's area (its centre, at the zoom that fits its width unless one is given) or point. */
internal fun MapAction.toCamera(): Camera = when (this) {
    is MapAction.OpenMap -> Camera(coordinate = bounds.center(), zoom = bounds.fittingZoom())
    is MapAction.OpenMapWithZoom -> Camera(coordinate = bounds.center(), zoom = zoom)
    is MapAction.OpenCoordinatesWithZoom -> Camera(coordinate = MapCoordinates(coordinates.latitude, coordinates.longitude), zoom = zoom)
}

private fun Bounds.center() = MapCoordinates((latitudeNorth + latitudeSouth) / 2, (longitudeEast + longitudeWest) / 2)

/** The zoom at which the bounds' width fills a 256-pixel tile (the whole world at zoom 0). */
private fun Bounds.fittingZoom(): Double = ln(360.0 / max(longitudeEast - longitudeWest, 1e-6)) / ln(2.0)
