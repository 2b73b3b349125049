package uk.co.norralio.cyrilor.app.feature.pois.map.component

import androidx.compose.runtime.Composable
import org.json.JSONObject
import pl.solnobex.maps.compose.MapState
import pl.solnobex.maps.compose.animation.MapViewportState
import uk.co.norralio.cyrilor.app.feature.pois.map.POIMapViewModel
import uk.co.norralio.model.map.Coordinates
import uk.co.norralio.model.pois.POICategory

/**
 * The map's points of interest, a layer of the map style's own tiles whose tap hands [onPoiSelected] the place's
 * coordinates, category and properties: the map stand-in draws no style layers, so there is nothing to tap.
 */
@Composable
fun POIMapComponents(
    @Suppress("UNUSED_PARAMETER") poiMapViewModel: POIMapViewModel?,
    @Suppress("UNUSED_PARAMETER") category: POICategory?,
    @Suppress("UNUSED_PARAMETER") onPoiSelected: (Coordinates, POICategory, JSONObject) -> Unit,
    @Suppress("UNUSED_PARAMETER") mapState: MapState,
    @Suppress("UNUSED_PARAMETER") mapViewportState: MapViewportState,
) {
}
