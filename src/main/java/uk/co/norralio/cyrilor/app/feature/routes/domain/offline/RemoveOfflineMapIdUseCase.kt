/*
 * Passes a Long map ID to the route metadata repository so that the ID is removed from route
 * metadata.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.offline

import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryImpl

internal class RemoveOfflineMapIdUseCase(
    private val flowRouteMetadataRepository: FlowRouteMetadataRepository,
) : ParametrizedUseCase<Unit, Long> {
    /**
     * The injected repository must be FlowRouteMetadataRepositoryImpl, because the cast throws
     * ClassCastException for any other implementation.
     */
    override suspend fun execute(params: Long) {
        (flowRouteMetadataRepository as FlowRouteMetadataRepositoryImpl).removeOfflineMapId(mapId = params)
    }
}
