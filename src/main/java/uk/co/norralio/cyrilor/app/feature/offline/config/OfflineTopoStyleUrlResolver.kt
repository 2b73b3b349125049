package uk.co.norralio.cyrilor.app.feature.offline.config

import uk.co.norralio.cyrilor.app.feature.map.config.constant.StyleUrl

/** The style URL that topographic (leisure) offline maps are stored with: the offline topo style. */
class OfflineTopoStyleUrlResolver(private val styleUrl: StyleUrl) {

    fun resolve(): String = styleUrl.LEISURE_OFFLINE_STYLE_URL
}
