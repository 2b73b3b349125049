package uk.co.norralio.offlinemaps.loader

import uk.co.norralio.offlinemaps.model.OfflineMap

/**
 * Loads the offline maps that a map engine holds.
 */
interface MapsLoader {
    suspend fun loadMaps(): List<OfflineMap>
}
