package uk.co.norralio.cyrilor.app.feature.home.domain.sync

import kotlinx.coroutines.flow.firstOrNull

import uk.co.norralio.activities.sync.ActivitySync
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository

class SyncActivitiesWithRoutesUseCase(
    private val activitySync: ActivitySync,
    private val flowRouteMetadataRepository: FlowRouteMetadataRepository,
) : UseCase<Unit> {

    override suspend fun execute() {
        // Takes one snapshot. An empty flow skips the sync, but an empty route list still syncs
        // with an empty map.
        val routes = flowRouteMetadataRepository.getAllRoutesFlow().firstOrNull()
        val routeMap = routes?.associate {
            // A route without localId throws and aborts the sync. For duplicate localIds, the last
            // serverId wins.
            requireNotNull(it.localId) to it.serverId
        }
        if (routeMap != null) {
            activitySync.sync(routeMap)
        }
    }
}
