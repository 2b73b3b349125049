package uk.co.norralio.map.compose.contract

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import pl.solnobex.maps.model.Camera
import uk.co.norralio.map.model.LocationMode
import pl.solnobex.maps.MapManager
import uk.co.norralio.model.map.Coordinates

/**
 * What a map screen tells its map and hears from it: the one-off [mapEvent]s the map carries out, and the map's
 * life (ready, destroyed) as the map scaffold reports it.
 */
interface MapContract {
    val mapEvent: MutableSharedFlow<MapEvent>

    fun onMapReady(mapManager: MapManager)

    fun onMapDestroy(mapManager: MapManager) {}

    /** The map was pressed (a long click) at [coordinates]. */
    fun onMapLongClickListener(coordinates: Coordinates) {}

    /** The map's style has loaded: what the screen draws can be added. */
    fun onStyleLoaded() {}

    /** The user's location is to be shown on the map. */
    fun showUserLocation() {}

    /** The camera came to rest at [camera]. */
    fun onMapIdle(camera: Camera) {}

    /** The camera moved to [camera]. */
    fun onCameraChanged(camera: Camera) {}

    /** How the map follows the user's location. */
    fun getLocationMode(): Flow<LocationMode> = flowOf(LocationMode.None)

    /** The user is at [coordinates]: the bearing the map turns to, null to keep it. */
    fun updateBearings(coordinates: Coordinates): Double? = null
}
