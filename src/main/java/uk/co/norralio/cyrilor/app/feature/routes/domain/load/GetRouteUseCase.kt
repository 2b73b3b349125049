/*
 * Loads one route by id as a domain Route, or null: the repository's route stream is mapped to
 * domain form and N is applied to the mapped flow.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.load

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import uk.co.norralio.model.route.Route
import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.repository.route.flow.FlowRouteRepository

class GetRouteUseCase(
    private val routeRepository: FlowRouteRepository,
) : ParametrizedUseCase<Route?, Long> {

    override suspend fun execute(params: Long): Route? = observeRoute(id = params)

    suspend fun observeRoute(
        id: Long,
    ): Route? {
        // A null route from the repository stays null rather than failing the mapping.
        return routeRepository.getRouteFlow(id)
            .map { route -> route?.toDomain() }
            .first()
    }
}
