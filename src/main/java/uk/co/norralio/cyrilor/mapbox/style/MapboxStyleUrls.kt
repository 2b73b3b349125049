/*
 * Holds the map style locations as compile-time constants: eight remote style JSON URLs and eight
 * style files bundled with the app. Because each value is const, it is inlined where it is used,
 * so changing one means recompiling those call sites.
 */
package uk.co.norralio.cyrilor.mapbox.style

object MapboxStyleUrls {
    const val LEISURE_STYLE_URL = "https://cdn.mapstyles.example/LEISURE_STYLE_KEY/MapStyles/OSMapStyleLeisure.json"
    const val LEISURE_SMARTMAP_URL = "https://config.leisure.tiles.example/leisure_smartmap_currrent.json"
    const val LEISURE_OFFLINE_STYLE_URL = "https://config.leisure.tiles.example/leisure_offline.json"
    const val AERIAL_STYLE_URL = "https://config.aerial.tiles.example/aerial.json"
    const val STANDARD_STYLE_URL = "https://cdn.mapstyles.example/STYLE_KEY/MapStyles/OSMapStyleStandard.json"
    const val GREENSPACE_STYLE_URL = "https://cdn.mapstyles.example/STYLE_KEY/MapStyles/OSMapStyleGreenspace.json"
    const val NIGHT_STYLE_URL = "https://cdn.mapstyles.example/STYLE_KEY/MapStyles/OSMapStyleNight.json"
    const val OFFROAD_STYLE_URL = "https://cdn.mapstyles.example/STYLE_KEY/MapStyles/OSMapStyleOffroadRouting.json"

    const val LEISURE_25K_STYLE_URL = "asset://styles/leisure_1_25.json"
    const val LEISURE_50K_STYLE_URL = "asset://styles/leisure_1_50.json"
    const val LEISURE_250K_STYLE_URL = "asset://styles/leisure_auto.json"
    const val STANDARD_STYLE_ASSETS = "asset://styles/OSMapStyleStandard.json"
    const val GREENSPACE_STYLE_ASSETS = "asset://styles/OSMapStyleGreenspace.json"
    const val AERIAL_STYLE_ASSETS = "asset://styles/OSMapStyleAerial.json"
    const val NIGHT_STYLE_ASSETS = "asset://styles/OSMapStyleNight.json"
    const val OFFROAD_STYLE_ASSETS = "asset://styles/OSMapStyleOffroadRouting.json"
}
