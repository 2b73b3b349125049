package uk.co.norralio.cyrilor.app.feature.map.domain

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.offline.model.OfflineMap
import uk.co.norralio.offline.repository.OfflineMapsRepository

/** The offline map products the user holds, as they change. */
class GetAllOfflineMapsUseCase(private val repository: OfflineMapsRepository) {
    fun execute(): Flow<List<OfflineMap>> = repository.offlineMapsFlow
}
