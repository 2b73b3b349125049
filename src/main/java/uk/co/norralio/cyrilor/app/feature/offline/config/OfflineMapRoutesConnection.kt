package uk.co.norralio.cyrilor.app.feature.offline.config

import kotlinx.coroutines.flow.first
import uk.co.norralio.offlinemaps.model.OfflineMap
import uk.co.norralio.offlinemaps.routes.RouteNotSyncedException
import uk.co.norralio.offlinemaps.routes.RoutesConnection
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository
import uk.co.norralio.route.repository.route.remote.RemoteRouteRepository
import uk.co.norralio.route.sync.RouteSync

/**
 * The app's routes as the offline maps library sees them: a map belongs to the stored route whose
 * offlineMapId is the map's id.
 */
class OfflineMapRoutesConnection(
    private val routeMetadataRepository: FlowRouteMetadataRepository,
    private val remoteRouteRepository: RemoteRouteRepository,
    private val routeSync: RouteSync,
) : RoutesConnection {

    override suspend fun getRelatedRouteId(offlineMap: OfflineMap): String? {
        val route = routeMetadataRepository.getAllRoutesFlow().first()
            .firstOrNull { it.offlineMapId == offlineMap.id.toString() } ?: return null
        return route.serverId ?: throw RouteNotSyncedException("Route ${route.localId} has no server id")
    }

    override fun requestRoutesSync() {
        routeSync.sync()
    }
}
