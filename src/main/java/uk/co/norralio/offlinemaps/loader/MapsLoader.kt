package uk.co.norralio.offlinemaps.loader

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import uk.co.norralio.offlinemaps.model.OfflineMap

/**
 * Loads the offline maps that a map engine holds.
 */
interface MapsLoader {
    suspend fun loadMaps(): List<OfflineMap>

    /** The maps the user made by choosing an area: every map the engine holds. */
    suspend fun loadCustomMaps(): List<OfflineMap> = loadMaps()

    /** The custom maps as a flow, read when it is collected. */
    fun loadCustomMapsFlow(): Flow<List<OfflineMap>> = flow { emit(loadCustomMaps()) }
}
