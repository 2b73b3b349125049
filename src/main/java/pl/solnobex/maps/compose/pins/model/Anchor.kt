/*
 * Maps the library's pin anchor to the pair of Mapbox anchors, icon and text, that style layers
 * take, and back again by scanning the entries for an equal value.
 */
package pl.solnobex.maps.compose.pins.model

import com.mapbox.maps.extension.style.layers.properties.generated.IconAnchor
import com.mapbox.maps.extension.style.layers.properties.generated.TextAnchor

/**
 * The part of an icon or a text that sits on the pin's coordinates.
 */
enum class Anchor(val iconAnchor: IconAnchor, val textAnchor: TextAnchor) {
    /**
     * Each entry pairs the icon and text anchors of the same name.
     */
    CENTER(IconAnchor.CENTER, TextAnchor.CENTER),
    LEFT(IconAnchor.LEFT, TextAnchor.LEFT),
    RIGHT(IconAnchor.RIGHT, TextAnchor.RIGHT),
    TOP(IconAnchor.TOP, TextAnchor.TOP),
    BOTTOM(IconAnchor.BOTTOM, TextAnchor.BOTTOM),
    TOP_LEFT(IconAnchor.TOP_LEFT, TextAnchor.TOP_LEFT),
    TOP_RIGHT(IconAnchor.TOP_RIGHT, TextAnchor.TOP_RIGHT),
    BOTTOM_LEFT(IconAnchor.BOTTOM_LEFT, TextAnchor.BOTTOM_LEFT),
    BOTTOM_RIGHT(IconAnchor.BOTTOM_RIGHT, TextAnchor.BOTTOM_RIGHT);

    companion object {
        /**
         * Both lookups scan the entries in order; a null or unmatched anchor gives null.
         */
        fun fromIconAnchor(anchor: IconAnchor?): Anchor? = entries.firstOrNull { it.iconAnchor == anchor }
        fun fromTextAnchor(anchor: TextAnchor?): Anchor? = entries.firstOrNull { it.textAnchor == anchor }
    }
}
