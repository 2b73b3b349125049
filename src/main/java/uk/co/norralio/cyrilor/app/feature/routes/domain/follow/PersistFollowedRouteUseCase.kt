/*
 * Marks a stored route as followed by reaching through the route metadata repository to its DAO
 * and calling moveAsFollowedRoute with the route's local id. Both casts assume the concrete
 * repository and DAO classes, so any other implementation makes execute throw ClassCastException
 * before anything is written.
 */
package uk.co.norralio.cyrilor.app.feature.routes.domain.follow

import uk.co.norralio.cyrilor.wearcommon.core.domain.ParametrizedUseCase
import uk.co.norralio.route.repository.database.dao.RoutesDaoWithMemoryCacheImpl
import uk.co.norralio.route.repository.database.repository.metadata.LocalRouteMetadataRepositoryImpl
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryImpl

class PersistFollowedRouteUseCase(
    private val flowRouteMetadataRepository: FlowRouteMetadataRepository
) : ParametrizedUseCase<Unit, Long> {

    override suspend fun execute(routeLocalId: Long) {
        val routesDao = ((flowRouteMetadataRepository as FlowRouteMetadataRepositoryImpl)
            .localRouteMetadataRepository as LocalRouteMetadataRepositoryImpl).routesDao

        // Moves the route to the followed routes inside a database transaction.
        (routesDao as RoutesDaoWithMemoryCacheImpl).moveAsFollowedRoute(routeLocalId)
    }
}
