package uk.co.norralio.cyrilor.app.feature.offline.config

import uk.co.norralio.cyrilor.app.feature.map.config.constant.StyleUrl
import uk.co.norralio.offlinemaps.config.OfflineStyleUrlProvider
import uk.co.norralio.offlinemaps.model.LayerType

/** Aerial maps keep the aerial style; every other layer is stored with its topographic style. */
class OfflineStyleUrlProviderImpl(
    private val styleUrl: StyleUrl,
    private val topoResolver: OfflineTopoStyleUrlResolver,
) : OfflineStyleUrlProvider {

    override fun getStyleUrl(layerType: LayerType): String =
        if (layerType == LayerType.AERIAL) styleUrl.AERIAL_STYLE_URL else topoResolver.resolve()
}
