package uk.co.norralio.cyrilor.app.feature.map.style.provider

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import uk.co.norralio.cyrilor.app.feature.map.config.constant.StyleUrl
import uk.co.norralio.cyrilor.map.api.MapStyleApi
import uk.co.norralio.cyrilor.map.repository.MapStyleRepository
import uk.co.norralio.cyrilor.mapbox.style.MapboxStyleUrls
import uk.co.norralio.model.event.StyleEvent
import uk.co.norralio.model.map.MapType

/**
 * The map views' style events (MapViewModel's eventStyle): the URI of the active style, sent again on each new pick. The
 * leisure styles load through [mapStyleRepository] (a downloaded style file, else the bundled one), as the legacy
 * MapboxMapView loads "leisure", "leisure_25k" and "leisure_50k"; aerial through [styleUrl]; the others through the
 * legacy styles' URLs. A style with no URI (outdoors) sends none: the map keeps the style it has.
 */
fun ActiveStyleProvider.styleEvents(
    mapStyleRepository: MapStyleRepository,
    styleUrl: StyleUrl,
    scope: CoroutineScope,
): MutableSharedFlow<StyleEvent> = MutableSharedFlow<StyleEvent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST).also { events ->
    scope.launch {
        activeStyleFlow.collect { style ->
            val uri = when (style.type) {
                MapType.LEISURE -> mapStyleRepository.getStyleUri(MapStyleApi.MapStyle.AUTO)
                MapType.LEISURE_25K -> mapStyleRepository.getStyleUri(MapStyleApi.MapStyle.EXPLORER)
                MapType.LEISURE_50K -> mapStyleRepository.getStyleUri(MapStyleApi.MapStyle.LANDRANGER)
                MapType.AERIAL -> styleUrl.AERIAL_STYLE_URL
                MapType.STANDARD -> MapboxStyleUrls.STANDARD_STYLE_URL
                MapType.GREENSPACE -> MapboxStyleUrls.GREENSPACE_STYLE_URL
                MapType.OFFROAD_ROUTING -> MapboxStyleUrls.OFFROAD_STYLE_URL
                MapType.OUTDOORS -> null
            }
            uri?.let { events.emit(StyleEvent(it)) }
        }
    }
}
