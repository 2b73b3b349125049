package uk.co.norralio.offlinemaps.remover

import uk.co.norralio.offlinemaps.downloader.wrapper.OfflineRegionWrapper

/**
 * Removes the stored tiles of an offline region.
 */
interface TileRemover {
    suspend fun remove2(wrapper: OfflineRegionWrapper): Any?
}
