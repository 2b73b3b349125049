/*
 * Exposes a route's stored metadata as a flow of domain Route objects, emitting again whenever the
 * repository flow for that id emits.
 */
package uk.co.norralio.cyrilor.routes.domain

import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.domain.ParametrizedUseCase
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository

class GetRouteMetadataFlowUseCase @Inject constructor(
    private val routeRepository: FlowRouteMetadataRepository
) : ParametrizedUseCase<Long, Flow<Route?>> {

    /**
     * A missing entity maps to null, so it does not end or fail the flow.
     */
    override suspend fun execute(params: Long): Flow<Route?> =
        routeRepository.getRouteByIdFlow(params).map { entity ->
            entity?.toDomain()
        }
}
