package uk.co.norralio.offlinemaps.smartmap

import uk.co.norralio.offlinemaps.model.MapDefinition
import uk.co.norralio.offlinemaps.model.OfflineMap
import uk.co.norralio.offlinemaps.model.SmartMap
import uk.co.norralio.offlinemaps.repository.MapRepository
import uk.co.norralio.offlinemaps.util.id.MapIdGenerator

/**
 * Keeps the user's smart maps (paper maps' areas) among the device's offline maps, ready to download, each under
 * its product (the definition's smart map); a product already kept is left as it is (with its download).
 */
class SmartMapSaver(private val repository: MapRepository, private val idGenerator: MapIdGenerator = MapIdGenerator()) {
    suspend fun save(productId: String, definition: MapDefinition) {
        if (repository.getOfflineMaps().none { it.definition.smartMap?.productId == productId }) {
            val smartMap = definition.copy(smartMap = SmartMap(productId, ""))
            repository.insertOfflineMap(OfflineMap(id = idGenerator.generateMapId(smartMap), definition = smartMap))
        }
    }
}
