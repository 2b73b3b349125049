/*
 * Holds one map composable's camera as Compose snapshot state, so reads of camera follow its
 * changes. Across a recreation it is written as a flat list of five nullable doubles and rebuilt
 * from the same order.
 */
package pl.solnobex.maps.compose.animation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import pl.solnobex.maps.model.Camera
import pl.solnobex.maps.model.MapCoordinates

/**
 * The camera of one map composable. A null camera leaves the map where its settings put it; the
 * camera's centre, zoom, bearing and pitch are kept across a recreation.
 */
@Stable
class MapViewportState(initialCamera: Camera? = null) {

    var camera: Camera? by mutableStateOf(initialCamera)

    companion object {
        // A null camera saves nothing, so after a recreation the init lambda builds a state with
        // no camera; insets are not among the saved values.
        @Suppress("UNUSED_PARAMETER")
        fun save(scope: SaverScope, state: MapViewportState): ArrayList<Double?>? = state.camera?.let {
            arrayListOf(it.coordinate?.latitude, it.coordinate?.longitude, it.zoom, it.bearing, it.pitch)
        }

        private fun restore(saved: ArrayList<Double?>): MapViewportState {
            // Destructuring reads positions 0 to 4, matching save's order of latitude, longitude,
            // zoom, bearing, pitch.
            val (latitude, longitude, zoom, bearing, pitch) = saved
            // A coordinate needs both halves: latitude 52.2 with a null longitude restores no
            // coordinate.
            val coordinate = if (latitude != null && longitude != null) MapCoordinates(latitude, longitude) else null
            return MapViewportState(Camera(coordinate, zoom, bearing, pitch))
        }

        val Saver: Saver<MapViewportState, ArrayList<Double?>> =
            Saver(save = { save(this, it) }, restore = ::restore)
    }
}

@Composable
fun rememberMapViewportState(): MapViewportState =
    rememberSaveable(saver = MapViewportState.Saver) { MapViewportState() }
