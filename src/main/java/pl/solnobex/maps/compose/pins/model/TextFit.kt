package pl.solnobex.maps.compose.pins.model

import com.mapbox.maps.extension.style.layers.properties.generated.IconTextFit

/**
 * How a pin's icon is stretched to fit its text.
 */
enum class TextFit(val iconTextFit: IconTextFit) {
    NONE(IconTextFit.NONE),
    WIDTH(IconTextFit.WIDTH),
    HEIGHT(IconTextFit.HEIGHT),
    BOTH(IconTextFit.BOTH);

    companion object {
        fun fromIconTextFit(fit: IconTextFit?): TextFit? = entries.firstOrNull { it.iconTextFit == fit }
    }
}
