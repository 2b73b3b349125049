/*
 * The four geometry kinds a map layer can be drawn as.
 */
package pl.solnobex.maps.model.layer

enum class LayerType {
    CIRCLE,
    FILL,
    LINE,
    SYMBOL
}
