package uk.co.norralio.cyrilor.app.feature.map.config.style

import uk.co.norralio.model.map.MapType
import uk.co.norralio.cyrilor.app.feature.map.config.style.overlay.Overlay

/**
 * One base map the user can pick in the map selector: its id, its [MapType], the overlays that can
 * be shown over it and what the selector shows for it.
 */
interface MapStyle {
    val id: String
    val type: MapType
    val overlays: List<Overlay>
    val selectorInfo: SelectorInfo
}

/** The selector's texts and images of a [MapStyle]; a null title shows the invalid-map text. */
data class SelectorInfo(
    val title: Int?,
    val description: Int,
    val source: Int?,
    val cover: Int,
    val thumbnail: Int,
)
