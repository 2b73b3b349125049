package uk.co.norralio.cyrilor.app.feature.offline.screen.download.extension

import androidx.compose.runtime.mutableStateOf
import com.mapbox.maps.CameraOptions
import kotlinx.coroutines.flow.MutableSharedFlow
import pl.solnobex.maps.MapManager
import pl.solnobex.maps.mapbox.MapBoxMapManager
import uk.co.norralio.map.compose.contract.MapContract
import uk.co.norralio.map.compose.contract.MapEvent
import uk.co.norralio.offlinemaps.model.Bounds

/** The download screen's map: its manager while the map is shown, and the area the map shows. */
class MapContractState : MapContract {
    override val mapEvent = MutableSharedFlow<MapEvent>()

    val mapManager = mutableStateOf<MapBoxMapManager?>(null)

    override fun onMapReady(mapManager: MapManager) {
        this.mapManager.value = mapManager as MapBoxMapManager
    }

    override fun onMapDestroy(mapManager: MapManager) {
        this.mapManager.value = null
    }

    /** The area the map shows now, with its zoom and loaded style, or null before the map is ready. */
    fun shownArea(): ShownArea? {
        val mapboxMap = mapManager.value?.mapContainer?.mapboxMap ?: return null
        val bounds = mapboxMap.coordinateBoundsForCamera(CameraOptions())
        return ShownArea(
            Bounds(latitudeNorth = bounds.north(), latitudeSouth = bounds.south(), longitudeEast = bounds.east(), longitudeWest = bounds.west()),
            mapboxMap.cameraState.zoom,
            mapboxMap.style?.styleURI,
        )
    }

    data class ShownArea(val bounds: Bounds, val zoom: Double, val styleUrl: String?)
}
