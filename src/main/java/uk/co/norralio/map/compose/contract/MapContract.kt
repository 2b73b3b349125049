package uk.co.norralio.map.compose.contract

import kotlinx.coroutines.flow.MutableSharedFlow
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
}
