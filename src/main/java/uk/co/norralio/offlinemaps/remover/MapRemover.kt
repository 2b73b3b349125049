package uk.co.norralio.offlinemaps.remover

/**
 * Removes an offline map from this device.
 */
interface MapRemover {
    suspend fun removeOfflineMap(id: Long): RemoveResult
}
