package pl.solnobex.maps.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.runtime.saveable.rememberSaveable

/**
 * The state of one map composable, shared by the content drawn on it. It keeps nothing across a
 * recreation, so a restored screen gets a new one.
 */
@Stable
class MapState {

    companion object {
        @Suppress("UNUSED_PARAMETER")
        fun save(scope: SaverScope, state: MapState): Any? = null

        val Saver: Saver<MapState, Any> = Saver(save = { save(this, it) }, restore = { MapState() })
    }
}

@Composable
fun rememberMapState(): MapState = rememberSaveable(saver = MapState.Saver) { MapState() }
