package uk.co.norralio.offlinemaps.remover

/**
 * Removes an offline map from this device.
 */
interface MapRemover {
    suspend fun removeOfflineMap(id: Long): RemoveResult

    /** The same removal, under the name the home location feature calls it by. */
    suspend fun remove(id: Long): RemoveResult = removeOfflineMap(id)
}
