package uk.co.norralio.cyrilor.app.feature.routes.domain

import kotlinx.coroutines.flow.Flow
import uk.co.norralio.cyrilor.app.core.domain.UseCase
import uk.co.norralio.model.route.Route
import uk.co.norralio.route.model.mapper.toDomain
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepository
import uk.co.norralio.route.repository.metadata.FlowRouteMetadataRepositoryImpl

/** The routes on this device that the user owns (created or imported), as they change. */
class MyRoutesUseCase(private val flowRouteMetadataRepository: FlowRouteMetadataRepository) :
    UseCase<Flow<List<Route>>> {
    // As SharedRoutesUseCase: the owned routes' query is on the implementation only.
    override suspend fun execute(): Flow<List<Route>> =
        (flowRouteMetadataRepository as FlowRouteMetadataRepositoryImpl).getMyRoutesFlow().toDomain()
}
