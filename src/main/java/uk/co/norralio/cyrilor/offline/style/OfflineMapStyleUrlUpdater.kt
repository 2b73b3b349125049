/*
 * Decides whether an offline map's saved style URL is out of date and rewrites it. Maps with a
 * smartMap definition expect a style path built from their product id, which is prefixed with the
 * platform base URL when written. All other maps expect the fixed leisure offline style URL.
 * update can first clear the map's stored data through the remover, then passes the new URL to the
 * style updater.
 */
package uk.co.norralio.cyrilor.offline.style

import javax.inject.Inject

import uk.co.norralio.configuration.core.Configuration
import uk.co.norralio.offlinemaps.model.OfflineMap
import uk.co.norralio.offlinemaps.remover.MapRemover
import uk.co.norralio.offlinemaps.style.StyleUrlUpdater
import uk.co.norralio.cyrilor.map.config.constant.StyleUrl

/**
 * This class is to check if a [OfflineMap] style is outdated and work out how to update it.
 */
class OfflineMapStyleUrlUpdater @Inject constructor(
    private val configuration: Configuration,
    private val mapRemover: MapRemover,
    private val styleUrlUpdater: StyleUrlUpdater,
    private val styleUrl: StyleUrl,
) : MapStyleUrlUpdater {

    override suspend fun shouldUpdate(map: OfflineMap): Boolean {
        return if (map.isSmartMap()) {
            // Only the path suffix is compared, so with productId 42 any stored URL ending in
            // mapstyle/42 counts as current.
            !map.definition.layer.styleUrl.endsWith(map.getStyleUrl())
        } else {
            !(map.definition.layer.styleUrl == styleUrl.LEISURE_OFFLINE_STYLE_URL)
        }
    }

    override suspend fun update(map: OfflineMap, withRemoving: Boolean) {
        if (withRemoving) {
            mapRemover.clear(map.id)
        }
        styleUrlUpdater.updateUrl(
            map.id,
            map.getUpdatedStyleUrl()
        )
    }

    private fun OfflineMap.getUpdatedStyleUrl(): String {
        return when (isSmartMap()) {
            true -> {
                configuration.CONSUMER_PLATFORM_URL + getStyleUrl()
            }
            false -> {
                styleUrl.LEISURE_OFFLINE_STYLE_URL
            }
        }
    }

    private fun OfflineMap.getStyleUrl(): String {
        return "map-style-api/v2/mapstyle/${definition.smartMap?.productId}"
    }

    private fun OfflineMap.isSmartMap(): Boolean {
        return definition.smartMap != null
    }
}
