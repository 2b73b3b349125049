/*
 * Maps the library's text justification to the Mapbox value a symbol layer takes, and back again
 * by scanning the entries for an equal value.
 */
package pl.solnobex.maps.compose.pins.model

/**
 * Alignment of the lines of a pin's text.
 */
enum class TextJustify(
    val textJustify: com.mapbox.maps.extension.style.layers.properties.generated.TextJustify
) {
    AUTO(com.mapbox.maps.extension.style.layers.properties.generated.TextJustify.AUTO),
    LEFT(com.mapbox.maps.extension.style.layers.properties.generated.TextJustify.LEFT),
    CENTER(com.mapbox.maps.extension.style.layers.properties.generated.TextJustify.CENTER),
    RIGHT(com.mapbox.maps.extension.style.layers.properties.generated.TextJustify.RIGHT);

    companion object {
        /**
         * A null or unmatched Mapbox value gives null; the Mapbox RIGHT gives RIGHT.
         */
        fun fromTextJustify(
            justify: com.mapbox.maps.extension.style.layers.properties.generated.TextJustify?
        ): TextJustify? = entries.firstOrNull { it.textJustify == justify }
    }
}
