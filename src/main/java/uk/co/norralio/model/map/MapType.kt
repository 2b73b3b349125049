package uk.co.norralio.model.map

/**
 * The kinds of map the app can show. The three leisure types are the paper-map styles: automatic
 * scale, 1:25 000 and 1:50 000. [value] is the style's id, which also names its stored style file.
 */
enum class MapType(val value: String) {
    STANDARD("standard"),
    OUTDOORS("outdoors"),
    LEISURE("leisure"),
    LEISURE_25K("leisure_25k"),
    LEISURE_50K("leisure_50k"),
    AERIAL("aerial"),
    GREENSPACE("greenspace"),
    OFFROAD_ROUTING("offroad_routing"),
    ;

    companion object {
        /** True for the leisure types; false for any other type and for null. */
        fun isLeisure(type: MapType?): Boolean = type == LEISURE || type == LEISURE_25K || type == LEISURE_50K
    }
}
