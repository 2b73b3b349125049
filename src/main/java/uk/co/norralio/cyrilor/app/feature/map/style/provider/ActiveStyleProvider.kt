package uk.co.norralio.cyrilor.app.feature.map.style.provider

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.cyrilor.app.feature.map.config.style.MapStyle
import uk.co.norralio.cyrilor.app.feature.map.config.style.overlay.Overlay

/** The map style that is shown and the overlays selected over it. */
interface ActiveStyleProvider {
    val activeStyleFlow: Flow<MapStyle>
    val selectedZoomLevelFlow: Flow<Set<Overlay>>

    fun currentStyle(): MapStyle

    suspend fun setStyle(style: MapStyle)

    /** Switches each given overlay on (true) or off (false); overlays not given keep their state. */
    suspend fun setOverlays(overlays: Map<Overlay, Boolean>)
}
