package uk.co.norralio.offline.repository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import uk.co.norralio.offline.model.OfflineMap

/** The offline map products the user holds, kept for the process; a map saved again under its id replaces it. */
class OfflineMapsRepository {
    private val maps = MutableStateFlow<List<OfflineMap>>(emptyList())

    val offlineMapsFlow: StateFlow<List<OfflineMap>> = maps.asStateFlow()

    fun save(map: OfflineMap) = maps.update { current -> current.filterNot { it.id == map.id } + map }
}
