package uk.co.norralio.offlinemaps.model

/**
 * The map style (layer) whose tiles an offline map holds; [value] is how it is stored.
 */
enum class LayerType(val value: String) {
    STANDARD("standard"),
    LEISURE("leisure"),
    EXPLORER("explorer"),
    LANDRANGER("landranger"),
    AERIAL("aerial");

    companion object {
        fun fromValue(value: String): LayerType =
            values().firstOrNull { it.value == value } ?: throw IllegalArgumentException("Unknown layer $value")
    }
}
