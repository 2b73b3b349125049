package uk.co.norralio.cyrilor.app.feature.offline.domain.smart

import uk.co.norralio.offline.model.OfflineMap
import uk.co.norralio.offline.repository.OfflineMapsRepository

/**
 * Brings the user's smart maps (offline map products) up to date: each map that [fetchSmartMaps] gives is saved
 * in [repository]. The smart maps' server API is in no file of this build, so the component gives no source yet.
 */
class SyncSmartMapsUseCase(
    private val repository: OfflineMapsRepository,
    private val fetchSmartMaps: suspend () -> List<OfflineMap>,
) {
    suspend fun execute() {
        fetchSmartMaps().forEach(repository::save)
    }
}
