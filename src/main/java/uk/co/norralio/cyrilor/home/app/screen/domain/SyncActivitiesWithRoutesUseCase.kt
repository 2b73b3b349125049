/*
 * Takes the first list of all route metadata that the flow emits, maps each route's local id to
 * its server id, and passes that map to activity sync; if the flow ends without emitting, no sync
 * runs.
 */
package uk.co.norralio.cyrilor.home.app.screen.domain

import javax.inject.Inject

import kotlinx.coroutines.flow.firstOrNull

import uk.co.norralio.activities.sync.ActivitySync
import uk.co.norralio.cyrilor.domain.UseCase
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository

class SyncActivitiesWithRoutesUseCase @Inject constructor(
    private val activitySync: ActivitySync,
    private val flowRouteMetadataRepository: FlowRouteMetadataRepository
) : UseCase<Unit> {
    override suspend fun execute() {
        flowRouteMetadataRepository
            .getAllRoutesFlow()
            // convert list to map with key being local id and value being server id
            .firstOrNull()
            ?.associate { requireNotNull(it.localId) to it.serverId }
            ?.let { activitySync.synchronize(it) }
    }
}
