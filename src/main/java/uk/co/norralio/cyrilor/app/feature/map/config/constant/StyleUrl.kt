package uk.co.norralio.cyrilor.app.feature.map.config.constant

/**
 * The URLs of the map styles that offline maps are stored with.
 */
class StyleUrl {
    val AERIAL_STYLE_URL: String = "https://config-mobile-aerial.tiles.example/aerial-v2.json"
    val LEISURE_OFFLINE_STYLE_URL: String =
        "https://config.current.leisure.maps.styles.example/leisure_topo_offline.json"
}
