package pl.solnobex.maps.compose.style.model

/**
 * The map projection; DEFAULT keeps the style's own.
 */
enum class Projection {
    DEFAULT,
    MERCATOR,
    GLOBE
}
