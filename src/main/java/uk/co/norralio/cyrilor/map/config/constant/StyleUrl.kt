/*
 * Supplies the style URLs used by the map styles. The standard URL is read from FeatureConfig
 * again on every access. The others are fixed when the object is built, three of them by appending
 * a map-style-api path to the configured consumer platform base URL.
 */
package uk.co.norralio.cyrilor.map.config.constant

import javax.inject.Inject
import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.cyrilor.config.feature.FeatureConfig

/**
 * The default URLs for the map styles.
 */
class StyleUrl @Inject constructor(
    configuration: Configuration,
    val featureConfig: FeatureConfig
) {

    /**
     * The standard map style is retrieved from the feature config.
     */
    val standardStyleUrl: String
        get() = featureConfig.standardStyle()

    val NIGHT_STYLE_URL: String =
        "https://cdn.styles.example/MapStyles/MapStyleNight.json"
    val AERIAL_STYLE_URL: String = "https://config-mobile-aerial.tiles.example/aerial-v2.json"
    val GREENSPACE_STYLE_URL: String =
        "https://cdn.styles.example/MapStyles/MapStyleGreenspace.json"
    val NCN_STYLE_URL: String = "https://config.current.ncn.maps.styles.example/ncn.json"
    /**
     * Plain string concatenation adds no separator, so the base URL must end with a slash. This
     * URL and the 25k and 50k URLs differ only in their style query value.
     */
    val LEISURE_STYLE_URL: String =
        "${configuration.CONSUMER_PLATFORM_URL}map-style-api/v2/mapstyle?legacyLayer=true&style=AUTO"
    val OFFROAD_STYLE_URL: String =
        "https://cdn.styles.example/MapStyles/MapStyleOffroadRouting.json"
    val LEISURE_OFFLINE_STYLE_URL: String =
        "https://config.current.leisure.maps.styles.example/leisure_topo_offline.json"
    val LEISURE_25K_STYLE_URL: String =
        "${configuration.CONSUMER_PLATFORM_URL}map-style-api/v2/mapstyle?legacyLayer=true&style=EXPLORER"
    val LEISURE_50K_STYLE_URL: String =
        "${configuration.CONSUMER_PLATFORM_URL}map-style-api/v2/mapstyle?legacyLayer=true&style=LANDRANGER"
}
