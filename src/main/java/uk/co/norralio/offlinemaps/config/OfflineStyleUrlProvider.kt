package uk.co.norralio.offlinemaps.config

import uk.co.norralio.offlinemaps.model.LayerType

/**
 * The host app's style URL of each layer an offline map can hold.
 */
interface OfflineStyleUrlProvider {
    fun getStyleUrl(layerType: LayerType): String
}
