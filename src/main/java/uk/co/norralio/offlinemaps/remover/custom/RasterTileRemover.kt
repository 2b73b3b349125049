/*
 * Deletes a region's tiles through the tile storage and turns the outcome into a RemoveResult;
 * removal by region wrapper is refused outright.
 */
package uk.co.norralio.offlinemaps.remover.custom

import uk.co.norralio.offlinemaps.downloader.custom.storage.FilesTilesStorage
import uk.co.norralio.offlinemaps.downloader.custom.storage.TilesStorage
import uk.co.norralio.offlinemaps.downloader.wrapper.OfflineRegionWrapper
import uk.co.norralio.offlinemaps.model.ErrorStatus
import uk.co.norralio.offlinemaps.remover.RemoveResult
import uk.co.norralio.offlinemaps.remover.TileRemover

class RasterTileRemover(val storage: TilesStorage) : TileRemover {

    /**
     * Always throws, so callers must use removeTiles instead.
     */
    override suspend fun remove2(wrapper: OfflineRegionWrapper) : Any?{
        throw UnsupportedOperationException("operation not supported = please use remove(List<Tile>)")
    }

    suspend fun removeTiles(regionId: Long, tilesList: List<Any>): RemoveResult {
        // Any exception is captured in the Result rather than propagated, including the cast
        // failing when storage is not a FilesTilesStorage, so both cases return
        // Failure(REMOVE_ERROR).
        val success = runCatching { (storage as FilesTilesStorage).deleteTiles(regionId, tilesList); }
        return if (success.isSuccess) {
            RemoveResult.Success
        } else {
            RemoveResult.Failure(ErrorStatus.REMOVE_ERROR)
        }
    }
}
