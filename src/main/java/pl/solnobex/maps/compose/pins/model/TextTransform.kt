/*
 * Maps the library's letter case setting to the Mapbox value a symbol layer takes, and back again
 * by scanning the entries for an equal value.
 */
package pl.solnobex.maps.compose.pins.model

/**
 * Letter case applied to a pin's text.
 */
enum class TextTransform(
    val textTransform: com.mapbox.maps.extension.style.layers.properties.generated.TextTransform
) {
    NONE(com.mapbox.maps.extension.style.layers.properties.generated.TextTransform.NONE),
    UPPERCASE(com.mapbox.maps.extension.style.layers.properties.generated.TextTransform.UPPERCASE),
    LOWERCASE(com.mapbox.maps.extension.style.layers.properties.generated.TextTransform.LOWERCASE);

    companion object {
        /**
         * A null or unmatched Mapbox value gives null; the Mapbox UPPERCASE gives UPPERCASE.
         */
        fun fromTextTransform(
            transform: com.mapbox.maps.extension.style.layers.properties.generated.TextTransform?
        ): TextTransform? = entries.firstOrNull { it.textTransform == transform }
    }
}
