/*
 * Turns the repository's stream of stored route metadata for one id into a stream of domain
 * routes, emitting null whenever the repository emits null.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.load

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository

class GetRouteMetadataFlowUseCase(
    private val routeRepository: FlowRouteMetadataRepository,
) : ParametrizedUseCase<Flow<Route?>, Long> {

    override suspend fun execute(params: Long): Flow<Route?> = observeRouteMetadata(id = params)

    suspend fun observeRouteMetadata(
        id: Long,
    ): Flow<Route?> {
        // The mapping runs on each emission, so later metadata changes reach collectors as new
        // Route values.
        return routeRepository.getRouteByIdFlow(id).map { routeMetadata ->
            routeMetadata?.toDomain()
        }
    }
}
