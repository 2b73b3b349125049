package uk.co.norralio.cyrilor.routes.domain

import javax.inject.Inject
import uk.co.norralio.model.route.Route
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository
import uk.co.norralio.cyrilor.app.feature.routes.domain.load.GetRouteUseCase
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase

/**
 * The stored route with the given server id, or null when no route with that id is stored.
 */
class GetLocalRouteByServerIdUseCase @Inject constructor(
    private val routeMetadataRepository: FlowRouteMetadataRepository,
    private val getRouteUseCase: GetRouteUseCase
) : ParametrizedUseCase<Route?, String> {
    override suspend fun execute(serverId: String): Route? =
        routeMetadataRepository.getLocalRouteId(serverId)?.let { getRouteUseCase.execute(it) }
}
