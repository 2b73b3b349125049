/*
 * Runs both deletions inside runCatching, so an exception from either becomes a Failure with
 * REMOVE_ERROR, and the result is Success only when both return.
 */
package uk.co.norralio.offlinemaps.remover

import uk.co.norralio.offlinemaps.downloader.custom.storage.FilesTilesStorage
import uk.co.norralio.offlinemaps.model.ErrorStatus
import uk.co.norralio.offlinemaps.repository.MapRepository

/**
 * Deletes the tiles that only this map uses, then the map itself.
 */
class OfflineMapRemover(
    private val repository: MapRepository,
    private val storage: FilesTilesStorage
) : MapRemover {

    override suspend fun removeOfflineMap(id: Long): RemoveResult =
        runCatching {
            // If this throws, the database row is left in place, so the map keeps its row and a
            // later removal can try again.
            storage.deleteFetch(id)
            repository.deleteOfflineMap(id)
        }.fold(
            onSuccess = { RemoveResult.Success },
            onFailure = { RemoveResult.Failure(ErrorStatus.REMOVE_ERROR) }
        )
}
