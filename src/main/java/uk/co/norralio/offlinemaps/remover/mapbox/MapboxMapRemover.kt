/*
 * Removes a map by finding the engine's offline region whose identifier equals the map id and
 * purging it, turning the engine's two callbacks into one suspended result.
 */
package uk.co.norralio.offlinemaps.remover.mapbox

import com.mapbox.maps.OfflineRegionManager
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import uk.co.norralio.offlinemaps.model.ErrorStatus
import uk.co.norralio.offlinemaps.remover.MapRemover
import uk.co.norralio.offlinemaps.remover.RemoveResult

/**
 * Removes a map downloaded as a Mapbox offline region, with its tiles, from the engine.
 */
class MapboxMapRemover(private val regionManager: OfflineRegionManager) : MapRemover {

    override suspend fun removeOfflineMap(id: Long): RemoveResult = suspendCancellableCoroutine { continuation ->
        regionManager.getOfflineRegions { regions ->
            val region = regions.getValue()?.firstOrNull { it.getIdentifier() == id }
            // A failed region list (no value) and an id with no region both end here as Failure
            // with REMOVE_ERROR; otherwise the purge callback decides the result.
            if (region == null) continuation.resume(RemoveResult.Failure(ErrorStatus.REMOVE_ERROR))
            else region.purge { result ->
                continuation.resume(if (result.isValue) RemoveResult.Success else RemoveResult.Failure(ErrorStatus.REMOVE_ERROR))
            }
        }
    }
}

object MapboxMapRemoverInjector {
    /**
     * Each call builds a new remover on a fresh OfflineRegionManager.
     */
    fun getMapRemover(): MapRemover = MapboxMapRemover(OfflineRegionManager())
}
