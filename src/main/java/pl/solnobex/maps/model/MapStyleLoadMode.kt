package pl.solnobex.maps.model

/**
 * Where a map style is loaded from: its URL, or a style JSON kept on the device.
 */
sealed class MapStyleLoadMode {
    data class Uri(val uri: String) : MapStyleLoadMode()
    data class Json(val json: String) : MapStyleLoadMode()
}
