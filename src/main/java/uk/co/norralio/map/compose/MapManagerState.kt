package uk.co.norralio.map.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import pl.solnobex.maps.MapManager

/** The map manager of an [OsMapScaffold]'s map while the map is up (null before it is ready and after it is gone). */
@Stable
class MapManagerState {
    var mapManager: MapManager? by mutableStateOf(null)
        internal set
}

@Composable
fun rememberMapManagerState(): MapManagerState = remember { MapManagerState() }
