/*
 * Moves the local metadata repository's blocking work off the caller's thread. Flows are shifted
 * with flowOn, so the DAO query and RouteConverter mapping run on the dispatcher while collection
 * stays in the caller's context. One-shot calls use withContext instead. The dispatcher defaults
 * to Dispatchers.IO and can be replaced through the constructor.
 */
package uk.co.norralio.route.repository.metadata

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext
import uk.co.norralio.route.repository.database.repository.metadata.LocalRouteMetadataRepository

class FlowRouteMetadataRepositoryImpl(
    val localRouteMetadataRepository: LocalRouteMetadataRepository,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO,
) : FlowRouteMetadataRepository {

    override fun getAllRoutesFlow() = localRouteMetadataRepository.getAllRoutesFlow().flowOn(dispatcher)

    override fun getRouteByIdFlow(routeId: Long) =
        localRouteMetadataRepository.getRouteByIdFlow(routeId).flowOn(dispatcher)

    override fun getRouteByServerIdFlow(serverId: String) =
        localRouteMetadataRepository.getRouteByServerIdFlow(serverId).flowOn(dispatcher)

    override fun routesByIds(ids: List<Long>) =
        localRouteMetadataRepository.getRoutesByIdsFlow(ids).flowOn(dispatcher)

    /**
     * The routes the user made.
     */
    fun getMyRoutesFlow() = localRouteMetadataRepository.getMyRoutesFlow().flowOn(dispatcher)

    override suspend fun getLocalRouteId(serverId: String): Long? = withContext(dispatcher) {
        localRouteMetadataRepository.getRouteByServerId(serverId)?.localId
    }

    override suspend fun moveAsFollowedRoute(routeId: Long) = withContext(dispatcher) {
        localRouteMetadataRepository.moveAsFollowedRoute(routeId)
    }

    /**
     * Forgets the offline map of every route that points at it; the map itself is not touched.
     */
    suspend fun removeOfflineMapId(mapId: Long) = withContext(dispatcher) {
        // The local repository keys offline maps by string, so the numeric id is passed as its
        // decimal text, with 17 becoming "17".
        localRouteMetadataRepository.removeOfflineMapId(mapId.toString())
    }
}
